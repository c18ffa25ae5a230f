/*
 * Edits the user's avatar and nickname. initData fills the views from the cached App user and
 * keeps its logo URL in mLogo. Tapping the avatar opens the BasePhotoActivity picker. The path
 * received in onCrop goes to the upload presenter, and a successful upload replaces mLogo and the
 * displayed image. Saving sends the trimmed nickname and mLogo to the user API, stores the
 * returned user in App and closes the screen. A new avatar is therefore written to the profile
 * only if the user also saves.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.UploadingPictureInterface;
import com.dorvelia.fz_tools._interface.UserEditInterface;
import com.dorvelia.fz_tools.api.UserApi;
import com.dorvelia.fz_tools.entity.UpLoadEntity;
import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.fz_tools.mvp.UploadingPictureNewPresenter;
import com.dorvelia.fz_tools.ui.BasePhotoActivity;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 个人资料: 头像 (点击从相册选择并上传), 昵称; 手机号只显示, 在安全中心修改
 */
public class MyProfileActivity extends BasePhotoActivity implements UserEditInterface, UploadingPictureInterface {

    @BindView(R.id.iv_profile_head)
    ImageView mHead;
    @BindView(R.id.et_profile_name)
    EditText mName;
    @BindView(R.id.tv_profile_phone)
    TextView mPhone;
    /**
     * Created in initView and released in onDestroy. onCrop depends on it, so uploads cannot start
     * before initView.
     */
    private UploadingPictureNewPresenter mUploadPresenter;
    /**
     * The avatar URL sent on save. It starts as the cached user's logo and is replaced by each
     * successful upload.
     */
    private String mLogo;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_profile);
        setTitle("个人资料");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mUploadPresenter = new UploadingPictureNewPresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        UserEntity user = App.getUserEntity();
        mLogo = user.getLogo();
        GlideUtils.getInstance().loadCircle(this, mLogo, mHead);
        mName.setText(user.getNickname());
        // The mobile number goes into a TextView, not an EditText, and save() does not send it, so
        // it cannot be changed on this screen.
        mPhone.setText(user.getMobile());
    }

    @OnClick({R.id.iv_profile_head, R.id.tv_profile_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_profile_head:
                showPicturePicker(true, 1);
                break;
            case R.id.tv_profile_save:
                save();
                break;
        }
    }

    @Override
    protected void onCrop(String path) {
        // The upload starts immediately. mLogo changes only when onUploadingSuccess runs, so a
        // failed upload leaves the previous avatar in place.
        mUploadPresenter.upPictureNew(path, App.getUserId());
    }

    @Override
    public void onUploadingSuccess(UpLoadEntity upLoadEntity) {
        mLogo = upLoadEntity.getOriImg();
        GlideUtils.getInstance().loadCircle(this, mLogo, mHead);
    }

    private void save() {
        String nickname = mName.getText().toString().trim();
        // The nickname is trimmed first, so a name made only of spaces counts as empty and no
        // request is sent.
        if ("".equals(nickname)) {
            ShowToast("昵称不能为空");
            return;
        }
        Observable<UserEntity> observable = RetrofitFactory.createRetrofit(UserApi.class)
                .postUserEdit(App.getUserId(), nickname, mLogo).map(new HttpResultFunc<UserEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<UserEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                // Registers this request's disposable in the inherited mDisposables collection.
                mDisposables.add(d);
            }

            @Override
            public void onNext(UserEntity userEntity) {
                onSuccess(userEntity);
            }

            @Override
            public void onApiError(ApiException e) {
                onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onSuccess(UserEntity userEntity) {
        // Replacing the cached user means later calls to App.getUserEntity return the saved
        // nickname and logo.
        App.setUserEntity(userEntity);
        ShowToast("保存成功");
        finish();
    }

    @Override
    public void onFail(String msg) {
        // On failure the screen stays open with the user's edits still in place, so saving can be
        // tried again.
        ShowToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUploadPresenter.onDestroy();
    }
}
