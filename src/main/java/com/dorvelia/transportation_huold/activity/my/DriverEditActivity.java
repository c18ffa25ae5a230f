/*
 * Lets the user edit an existing driver. initData fills the form and the five picture slots from
 * the DriverListDetailEntity passed as the "data" extra. Tapping a picture slot records the slot
 * in type and opens the picker, and onCrop uploads the cropped image. onUploadingSuccess then
 * routes the upload result back to a slot by that type. On submit, editDriver checks the text
 * fields and sends everything in one postEditDriver request. On success it closes
 * DriverDetailActivity, posts RefreshAssetListEntity(2) and finishes.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.UploadingPictureInterface;
import com.dorvelia.fz_tools.entity.UpLoadEntity;
import com.dorvelia.fz_tools.mvp.UploadingPictureNewPresenter;
import com.dorvelia.fz_tools.ui.BasePhotoActivity;
import com.dorvelia.fz_tools.utils.AppManager;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.AssetApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.DriverListDetailEntity;
import com.dorvelia.transportation_huold.entity.RefreshAssetListEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:编辑司机
 */

public class DriverEditActivity extends BasePhotoActivity implements UploadingPictureInterface {

    /**
     * Driver being edited, read from the intent in initData. Every form field and picture slot is
     * filled from it, so initData dereferences it without a null check.
     */
    private DriverListDetailEntity mDriverDetail;

    @BindView(R.id.tv_sfz)
    EditText mEsfz;

    @BindView(R.id.tv_cyzgz)
    EditText mEcyzgz;

    @BindView(R.id.iv_drive)
    ImageView imageView;

    @BindView(R.id.iv_drivecy)
    ImageView imageViewC;

    @BindView(R.id.iv_card_front)
    ImageView imageViewCardFront;

    @BindView(R.id.iv_card_side)
    ImageView imageViewCardSide;

    @BindView(R.id.iv_driving_jszfy)
    ImageView imageViewDriveFy;

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.et_password)
    EditText mEtPassword;

    @BindView(R.id.et_name)
    EditText mEtName;

    /**
     * Values sent for the five picture slots: license, certificate, ID front, ID back and license
     * back. Each stays null when the driver had no picture and nothing was uploaded. It becomes
     * "0" when initData found an existing picture, and the uploaded pic_id after an upload.
     */
    private String imagepath;
    private String certPpic;
    private String imageCardFront;
    private String imageCardSide;
    private String imageDriveFy;
    /**
     * Slot the next upload belongs to, 1 to 5, as set in onClick. onUploadingSuccess reads it only
     * when the upload result arrives, so it must hold the tapped slot by then.
     */
    private int type;
    private String mId;
    private AssetApi mAssetApi;
    /**
     * Trimmed password text, captured on each submit attempt.
     */
    private String password;
    private UploadingPictureNewPresenter mUploadingPicturePresenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_driver_edit);
        setTitle("编辑司机");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The presenter gets this activity as its UploadingPictureInterface, so upload results
        // come back to onUploadingSuccess.
        mUploadingPicturePresenter = new UploadingPictureNewPresenter(this,this);
    }

    @Override
    protected void onCrop(String path) {
        // Each cropped image is uploaded under the current user's id. The slot it fills is decided
        // later from type, not from the path.
        mUploadingPicturePresenter.upPictureNew(path, App.getUserId());
    }

    @Override
    public void initData() {
        super.initData();
        mDriverDetail = getIntent().getParcelableExtra("data");
        mId = getIntent().getStringExtra("id");
        mEtPhone.setText(mDriverDetail.getMobile());
        // A stored password is never shown. Any non-null value displays the placeholder "000000",
        // which editDriver turns back into an empty password.
        if (mDriverDetail.getPassword() != null) {
            mEtPassword.setText("000000");
        }
        mEtName.setText(mDriverDetail.getName());
        mEsfz.setText(mDriverDetail.getId_num());
        mEcyzgz.setText(mDriverDetail.getCert_num());
        // "0" marks a picture that already exists on the server
        if (mDriverDetail.getLicense_pic() != null) {
            imagepath = "0";
            GlideUtils.getInstance().load(mActivity, mDriverDetail.getLicense_pic(), imageView);
        }
        if (mDriverDetail.getCert_pic() != null) {
            certPpic = "0";
            GlideUtils.getInstance().load(mActivity, mDriverDetail.getCert_pic(), imageViewC);
        }
        if (mDriverDetail.getId_pic() != null) {
            imageCardFront = "0";
            GlideUtils.getInstance().load(mActivity, mDriverDetail.getId_pic(), imageViewCardFront);
        }
        if (mDriverDetail.getId_pic2() != null) {
            imageCardSide = "0";
            GlideUtils.getInstance().load(mActivity, mDriverDetail.getId_pic2(), imageViewCardSide);
        }
        if (mDriverDetail.getLicense_pic2() != null) {
            imageDriveFy = "0";
            GlideUtils.getInstance().load(mActivity, mDriverDetail.getLicense_pic2(), imageViewDriveFy);
        }
        // Created after the form is filled and used only by editDriver.
        mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);
    }

    @OnClick({R.id.tv_complete, R.id.iv_password, R.id.iv_driving_jszfy, R.id.iv_card_front, R.id.iv_card_side, R.id.iv_drivecy, R.id.iv_phone, R.id.iv_name, R.id.iv_drive})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each picture slot opens a single-image picker and records its slot number for
            // onUploadingSuccess, which uses it to choose the field and the ImageView.
            case R.id.iv_driving_jszfy:
                showPicturePicker(true, 1);//显示相册选择器
                type = 5;
                break;
            case R.id.iv_card_side:
                showPicturePicker(true, 1);
                type = 4;
                break;

            case R.id.iv_card_front:
                showPicturePicker(true, 1);
                type = 3;
                break;
            case R.id.iv_drive:
                showPicturePicker(true, 1);
                type = 1;
                break;

            case R.id.iv_drivecy:
                showPicturePicker(true, 1);
                type = 2;
                break;


            case R.id.tv_complete:
                editDriver();
                break;

            // Each clear icon empties only the matching text field.
            case R.id.iv_name:
                mEtName.setText("");
                break;

            case R.id.iv_phone:
                mEtPhone.setText("");
                break;

            case R.id.iv_password:
                mEtPassword.setText("");
                break;

            default:
                break;
        }
    }

    private void editDriver() {
        Map<String, Object> map = new HashMap<>();
        String name = mEtName.getText().toString().trim();
        password = mEtPassword.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String sfz = mEsfz.getText().toString().trim();
        String cyzgz = mEcyzgz.getText().toString().trim();

        // Checks run in order and stop at the first failure with a toast, and nothing is sent. The
        // order is: name present, phone present, password present, then password at least 6
        // characters, e.g. "12345" fails the last check. The ID number and certificate number are
        // not checked and may be sent empty.
        if (TextUtils.isEmpty(name)) {
            ShowToast("请输入司机姓名");
        } else if (TextUtils.isEmpty(phone)) {
            ShowToast("请输入手机号码");
        } else if (TextUtils.isEmpty(password)) {
            ShowToast("请输入登录密码");
        } else if (password.length() < 6) {
            ShowToast("密码长度小于6位");
        } else {
            map.put("driver_id", mId);
            map.put("name", name);
            map.put("mobile", phone);
            // Any password equal to "000000", whether it is the initData placeholder or typed by
            // the user, is sent as an empty string.
            if ("000000".equals(password)) {
                map.put("password", "");
            } else {
                map.put("password", password);
            }
            map.put("id_num", sfz);
            map.put("cert_num", cyzgz);

            // An upload id, "0" for a picture already on the server, or "" when there is none.
            map.put("license_pic", TextUtils.isEmpty(imagepath) ? "" : imagepath);//驾驶证


            // Each picture entry passes through unchanged, except that null and "" both become "".
            if (TextUtils.isEmpty(certPpic)) {
                map.put("cert_pic", "");//从业资格证
            } else {
                map.put("cert_pic", certPpic);//从业资格证
            }


            if (TextUtils.isEmpty(imageCardFront)) {
                map.put("id_pic", "");//身份证正面
            } else {
                map.put("id_pic", imageCardFront);//身份证正面
            }

            if (TextUtils.isEmpty(imageCardSide)) {
                map.put("id_pic2", "");//身份证反面
            } else {
                map.put("id_pic2", imageCardSide);//身份证反面
            }

            if (TextUtils.isEmpty(imageDriveFy)) {
                map.put("license_pic2", "");//驾驶证反面
            } else {
                map.put("license_pic2", imageDriveFy);//驾驶证反面
            }
            Observable<BaseHttpResult> observable = mAssetApi.postEditDriver(map);
            HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {

                @Override
                protected void getDisposable(Disposable d) {
                    // Registers the subscription in the activity's mDisposables collection.
                    mDisposables.add(d);
                }

                @Override
                public void onNext(BaseHttpResult value) {
                    Log.e("------", value.getMessage());
                    ShowToast(value.getMessage());
                    // Success closes any open DriverDetailActivity through AppManager, posts
                    // RefreshAssetListEntity(2) to EventBus subscribers, then finishes this
                    // screen.
                    AppManager.getAppManager().finishActivity(DriverDetailActivity.class);
                    EventBus.getDefault().post(new RefreshAssetListEntity(2));
                    finish();
                }
            });
        }
    }

    @Override
    public void onUploadingSuccess(UpLoadEntity upLoadEntity) {
        // Types 1 to 4 fill license, certificate, ID front and ID back. Any other value, including
        // 5 from the license-back slot, fills license back. The new pic_id replaces any "0" set by
        // initData, and the ImageView shows the uploaded original image.
        if(type == 1){
            imagepath = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(),imageView);
        }else if(type == 2){
            certPpic = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(),imageViewC);
        }else if(type == 3){
            imageCardFront = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(),imageViewCardFront);
        }else if(type == 4){
            imageCardSide = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(),imageViewCardSide);
        }else{
            imageDriveFy = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(),imageViewDriveFy);
        }

    }
}
