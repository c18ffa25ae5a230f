package cn.belvetec.rememberedittext;

public final class R {
    public static final class anim {
        public static final int popup_window_hide = 2131034132;
        public static final int popup_window_show = 2131034133;
    }

    public static final class attr {
        public static final int autoFill = 2130772341;
        public static final int autoSave = 2130772342;
        public static final int deleteIcon = 2130772345;
        public static final int dropDownIcon = 2130772343;
        public static final int dropUpIcon = 2130772344;
        public static final int rememberCount = 2130772347;
        public static final int rememberId = 2130772346;
    }

    public static final class color {
        public static final int material_blue_grey_800 = 2131558464;
        public static final int material_blue_grey_900 = 2131558465;
        public static final int material_blue_grey_950 = 2131558466;
        public static final int material_deep_teal_200 = 2131558467;
        public static final int material_deep_teal_500 = 2131558468;
    }

    public static final class dimen {
        public static final int remember_item_height = 2131296418;
    }

    public static final class drawable {
        public static final int drop_down_bg = 2130837626;
        public static final int ic_delete = 2130837629;
        public static final int ic_drop_down = 2130837630;
        public static final int ic_drop_up = 2130837631;
    }

    public static final class id {
        public static final int popupContent = 2131690363;
        public static final int popupDelete = 2131690362;
        public static final int popupWrapper = 2131690361;
    }

    public static final class layout {
        public static final int item_remember_cache_list = 2130968776;
    }

    public static final class style {
        public static final int RememberEditTextPopupWindowAnim = 2131362015;
    }

    public static final class styleable {
        public static final int[] RememberEditText;
        public static final int RememberEditText_autoFill = 0;
        public static final int RememberEditText_autoSave = 1;
        public static final int RememberEditText_deleteIcon = 4;
        public static final int RememberEditText_dropDownIcon = 2;
        public static final int RememberEditText_dropUpIcon = 3;
        public static final int RememberEditText_rememberCount = 6;
        public static final int RememberEditText_rememberId = 5;

        static {
            RememberEditText = new int[]{cn.belvetec.rememberedittext.R.attr.autoFill, cn.belvetec.rememberedittext.R.attr.autoSave, cn.belvetec.rememberedittext.R.attr.dropDownIcon, cn.belvetec.rememberedittext.R.attr.dropUpIcon, cn.belvetec.rememberedittext.R.attr.deleteIcon, cn.belvetec.rememberedittext.R.attr.rememberId, cn.belvetec.rememberedittext.R.attr.rememberCount};
        }
    }

}
