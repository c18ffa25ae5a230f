package com.dorvelia.share;

public final class R {
    public static final class color {
        public static final int umeng_socialize_color_group = 0x7f0d007f;
        public static final int umeng_socialize_comments_bg = 0x7f0d0080;
        public static final int umeng_socialize_divider = 0x7f0d0081;
        public static final int umeng_socialize_edit_bg = 0x7f0d0082;
        public static final int umeng_socialize_grid_divider_line = 0x7f0d0083;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0d0084;
        public static final int umeng_socialize_list_item_textcolor = 0x7f0d0085;
        public static final int umeng_socialize_shareactivity = 0x7f0d0086;
        public static final int umeng_socialize_shareactivitydefault = 0x7f0d0087;
        public static final int umeng_socialize_text_friends_list = 0x7f0d0088;
        public static final int umeng_socialize_text_share_content = 0x7f0d0089;
        public static final int umeng_socialize_text_time = 0x7f0d008a;
        public static final int umeng_socialize_text_title = 0x7f0d008b;
        public static final int umeng_socialize_text_ucenter = 0x7f0d008c;
        public static final int umeng_socialize_ucenter_bg = 0x7f0d008d;
        public static final int umeng_socialize_web_bg = 0x7f0d008e;
    }
    public static final class dimen {
        public static final int alphabet_size = 0x7f090058;
        public static final int umeng_socialize_pad_window_height = 0x7f0900c2;
        public static final int umeng_socialize_pad_window_width = 0x7f0900c3;
    }
    public static final class drawable {
        public static final int umeng_socialize_back_icon = 0x7f0200c4;
        public static final int umeng_socialize_btn_bg = 0x7f0200c5;
        public static final int umeng_socialize_copy = 0x7f0200c6;
        public static final int umeng_socialize_copyurl = 0x7f0200c7;
        public static final int umeng_socialize_delete = 0x7f0200c8;
        public static final int umeng_socialize_edit_bg = 0x7f0200c9;
        public static final int umeng_socialize_fav = 0x7f0200ca;
        public static final int umeng_socialize_menu_default = 0x7f0200cb;
        public static final int umeng_socialize_more = 0x7f0200cc;
        public static final int umeng_socialize_qq = 0x7f0200cd;
        public static final int umeng_socialize_qzone = 0x7f0200ce;
        public static final int umeng_socialize_share_music = 0x7f0200cf;
        public static final int umeng_socialize_share_video = 0x7f0200d0;
        public static final int umeng_socialize_share_web = 0x7f0200d1;
        public static final int umeng_socialize_wechat = 0x7f0200d2;
        public static final int umeng_socialize_wxcircle = 0x7f0200d3;
    }
    public static final class id {
        public static final int progress_bar_parent = 0x7f0f0404;
        public static final int umeng_back = 0x7f0f0400;
        public static final int umeng_share_btn = 0x7f0f0401;
        public static final int umeng_socialize_follow = 0x7f0f0402;
        public static final int umeng_socialize_follow_check = 0x7f0f0403;
        public static final int umeng_socialize_titlebar = 0x7f0f03fe;
        public static final int umeng_title = 0x7f0f03ff;
        public static final int webView = 0x7f0f009f;
    }
    public static final class layout {
        /**  自定义授权页面
         */
        public static final int umeng_socialize_oauth_dialog = 0x7f040104;
    }
    public static final class string {
        public static final int umeng_example_home_btn_plus = 0x7f080061;
        public static final int umeng_socialize_cancel_btn_str = 0x7f080062;
        public static final int umeng_socialize_content_hint = 0x7f080063;
        public static final int umeng_socialize_female = 0x7f080064;
        public static final int umeng_socialize_mail = 0x7f080065;
        public static final int umeng_socialize_male = 0x7f080066;
        public static final int umeng_socialize_send_btn_str = 0x7f080067;
        public static final int umeng_socialize_share = 0x7f080068;
        public static final int umeng_socialize_sina = 0x7f080069;
        public static final int umeng_socialize_sms = 0x7f08006a;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f08006b;
        public static final int umeng_socialize_text_alipay_key = 0x7f08006c;
        public static final int umeng_socialize_text_dingding_key = 0x7f08006d;
        public static final int umeng_socialize_text_douban_key = 0x7f08006e;
        public static final int umeng_socialize_text_dropbox_key = 0x7f08006f;
        public static final int umeng_socialize_text_evernote_key = 0x7f080070;
        public static final int umeng_socialize_text_facebook_key = 0x7f080071;
        public static final int umeng_socialize_text_facebookmessager_key = 0x7f080072;
        public static final int umeng_socialize_text_flickr_key = 0x7f080073;
        public static final int umeng_socialize_text_foursquare_key = 0x7f080074;
        public static final int umeng_socialize_text_googleplus_key = 0x7f080075;
        public static final int umeng_socialize_text_instagram_key = 0x7f080076;
        public static final int umeng_socialize_text_kakao_key = 0x7f080077;
        public static final int umeng_socialize_text_laiwangdynamic_key = 0x7f080078;
        public static final int umeng_socialize_text_line_key = 0x7f080079;
        public static final int umeng_socialize_text_linkedin_key = 0x7f08007a;
        public static final int umeng_socialize_text_more_key = 0x7f08007b;
        public static final int umeng_socialize_text_pinterest_key = 0x7f08007c;
        public static final int umeng_socialize_text_pocket_key = 0x7f08007d;
        public static final int umeng_socialize_text_qq_key = 0x7f08007e;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f08007f;
        public static final int umeng_socialize_text_renren_key = 0x7f080080;
        public static final int umeng_socialize_text_sina_key = 0x7f080081;
        public static final int umeng_socialize_text_tencent_key = 0x7f080082;
        public static final int umeng_socialize_text_tumblr_key = 0x7f080083;
        public static final int umeng_socialize_text_twitter_key = 0x7f080084;
        public static final int umeng_socialize_text_vkontakte_key = 0x7f080085;
        public static final int umeng_socialize_text_waitting_share = 0x7f080086;
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f080087;
        public static final int umeng_socialize_text_weixin_fav_key = 0x7f080088;
        public static final int umeng_socialize_text_weixin_key = 0x7f080089;
        public static final int umeng_socialize_text_wenxin_fav = 0x7f08008a;
        public static final int umeng_socialize_text_whatsapp_key = 0x7f08008b;
        public static final int umeng_socialize_text_ydnote_key = 0x7f08008c;
        public static final int umeng_socialize_text_yixin_key = 0x7f08008d;
        public static final int umeng_socialize_text_yixincircle_key = 0x7f08008e;
        public static final int app_name = 0x7f080049;
    }
    public static final class style {
        public static final int ACPLDialog = 0x7f0a00a2;
        public static final int Theme_UMDefault = 0x7f0a0137;
        public static final int Theme_UMDialog = 0x7f0a0138;
        public static final int umeng_socialize_action_bar_item_im = 0x7f0a019c;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f0a019d;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f0a019e;
        public static final int umeng_socialize_divider = 0x7f0a019f;
        public static final int umeng_socialize_edit_padding = 0x7f0a01a0;
        public static final int umeng_socialize_list_item = 0x7f0a01a1;
        public static final int umeng_socialize_popup_dialog = 0x7f0a01a2;
    }
}
