/*
 * Shows the user's invite code and invited-friend count, and shares an invite page to WeChat,
 * WeChat Moments or QQ. initData fetches the code once, and onSuccess writes it into mCode.
 * onConfirmClick later reads mCode back as both the share text and the description. The share
 * button opens ShareDialog, and its typed callback picks the platform and builds the link from the
 * base URL and the current user id. The right title button opens the invite list.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.ShareCodeInterface;
import com.dorvelia.fz_tools.api.UserApi;
import com.dorvelia.fz_tools.dialog.ShareDialog;
import com.dorvelia.fz_tools.listener.OnDialogClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.UrlContents;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.ShareCodeEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 邀请好友: 分享码和已邀请的好友数, 通过微信、朋友圈、QQ分享; 右上角打开邀请列表
 */
public class InviteFriendActivity extends BaseActivity implements ShareCodeInterface, OnDialogClick {

    @BindView(R.id.tv_invite_code)
    TextView mCode;
    @BindView(R.id.tv_invite_num)
    TextView mFriendsNum;
    /**
     * Created once in initView with this activity as its listener, so each share choice arrives at
     * onConfirmClick(String).
     */
    private ShareDialog mShareDialog;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_invite_friend);
        setTitle("邀请好友");
        setRight("邀请列表");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mShareDialog = new ShareDialog();
        mShareDialog.setOnConfirmClick(this);
    }

    @Override
    public void initData() {
        super.initData();
        Observable<ShareCodeEntity> observable = RetrofitFactory.createRetrofit(UserApi.class)
                .postShareCode(App.getUserId()).map(new HttpResultFunc<ShareCodeEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<ShareCodeEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(ShareCodeEntity shareCodeEntity) {
                onSuccess(shareCodeEntity);
            }

            @Override
            public void onApiError(ApiException e) {
                onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onSuccess(ShareCodeEntity shareCodeEntity) {
        mCode.setText(shareCodeEntity.getRand_num());
        mFriendsNum.setText(shareCodeEntity.getFriends_num());
    }

    @Override
    public void onFail(String msg) {
        // On failure the only action is a toast, and the code and count views keep whatever text
        // the layout gave them.
        ShowToast(msg);
    }

    @Override
    protected void onRightClick() {
        showActivity(InviteFriendListActivity.class);
    }

    @OnClick(R.id.tv_invite_share)
    public void onClick(View view) {
        mShareDialog.show(getSupportFragmentManager(), "share");
    }

    @Override
    public void onConfirmClick(String type) {
        // The link is built from the user id alone, so every share by the same user points to the
        // same invite page.
        UMWeb web = new UMWeb(UrlContents.BASE_URL + "App/Public/invite?user_id=" + App.getUserId());
        web.setTitle("邀请好友");
        web.setThumb(new UMImage(this, R.mipmap.about_logo));
        // The text and description are read from the displayed code, so the shared values match
        // what the user sees at that moment.
        web.setDescription(mCode.getText().toString());
        // "qq" selects QQ and "pyq" selects WeChat Moments. Any other value falls back to WeChat
        // friends. Because the literal is written first, a null type simply fails both tests.
        SHARE_MEDIA platform = "qq".equals(type) ? SHARE_MEDIA.QQ : "pyq".equals(type) ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
        new ShareAction(this).withText(mCode.getText().toString()).withMedia(web).setPlatform(platform).share();
    }

    /**
     * Left empty because only the typed confirm callback does any work on this screen.
     */
    @Override
    public void onConfirmClick() {
    }

    @Override
    public void onCancelClick() {
    }
}
