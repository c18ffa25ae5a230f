/*
 * A form for adding a driver. On start it asks the server for the current user's driver status,
 * and if the user is neither a driver nor tied to a company, it offers to fill the user's own
 * name, phone and ID number into the form. Each picture button stores a slot code in CyType and
 * opens the picker. A cropped image is then uploaded, and the returned picture id and image go
 * into the slot that CyType names. The complete button checks the text fields, builds one
 * parameter map from the fields, the stored picture ids and the status values, and posts it. On
 * success it broadcasts an asset-list refresh and closes the screen.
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
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.UploadingPictureInterface;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.entity.UpLoadEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.mvp.UploadingPictureNewPresenter;
import com.dorvelia.fz_tools.ui.BasePhotoActivity;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.AssetApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.RefreshAssetListEntity;
import com.dorvelia.transportation_huold.entity.StatusEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加司机
 */
public class AddDriverActivity extends BasePhotoActivity implements UploadingPictureInterface {

    /**
     * Built in initView with this activity as both context and callback, so upload results come
     * back through onUploadingSuccess; it is released in onDestroy.
     */
    private UploadingPictureNewPresenter mUploadingPicturePresenter;

    @BindView(R.id.et_driver_name)
    EditText mEtDriverName; //司机姓名
    @BindView(R.id.et_login_number)
    EditText mEtLoginNumber;//电话
    @BindView(R.id.et_sfz)
    EditText mEtSfz;//身份证号
    @BindView(R.id.iv_driving_jsz)
    ImageView imageViewDrivingLicense; // 驾驶证照片
    @BindView(R.id.iv_driving_jszfy)
    ImageView imageViewJszFy;
    @BindView(R.id.et_password)
    EditText mEtPassword; //密码
    @BindView(R.id.et_cyzgz)
    EditText mEtcyzgz;// 从业资格证号
    @BindView(R.id.iv_drivecy)
    ImageView imageViewCy;//从业资格证照片
    @BindView(R.id.iv_card_front)
    ImageView imageViewCardFront; //身份证正面
    @BindView(R.id.iv_card_side)
    ImageView imageViewCardSide; //身份证反面

    /**
     * Picture ids from the upload result. Each stays null until its picture is uploaded. addDriver
     * sends "" for empty ones.
     */
    private String imagejszfy;
    private String imagepath; // 保存驾驶证图片pic_id
    private String imageCy;  //保存从业资格证照片pic_id
    private String imageCardfrond;// 保存身份证正面pic_id
    private String imageCardside;// 保存身份证反面pic_id

    private AssetApi mAssetApi;

    /**
     * Only the most recent tap is kept, so an upload result always goes to the slot tapped last
     * before it arrived; the starting value 0 falls into the secondary-page branch.
     */
    private int CyType; //图片的类型 ‘1:驾驶证， 2：从业资格证， 3：身份证正面，4：身份证反面，其他：驾驶证副页’

    private CommonDialog mCommonDialog;
    /**
     * Filled only when the driver-status request succeeds. addDriver reads getIsDriver() from it,
     * and sends 0 while it is unset.
     */
    private StatusEntity statusEntity;
    /**
     * Sent as self_id in addDriver; it stays 0 unless the user confirms the self-add dialog shown
     * by setUiData, which sets it to 1.
     */
    private int self_id=0;


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_add_driver);
        setTitle("添加司机");
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to happen before any code reads the fields, including the dialog callback in
        // setUiData that fills and disables them.
        ButterKnife.bind(this);
        mUploadingPicturePresenter = new UploadingPictureNewPresenter(this, this);
        // mAssetApi has to exist before getDriverStatus uses it on the next lines.
        mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);

        Log.e("---fz---","--------------------------------");
        // The reply comes back later, so addDriver can run before statusEntity is set.
        getDriverStatus();

    }



    @Override
    protected void onCrop(String path) {

        // Uploads the cropped file under the current user id; onUploadingSuccess then files the
        // returned id by CyType.
        mUploadingPicturePresenter.upPictureNew(path, App.getUserId());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter only exists once initView has run, hence the null check.
        if (mUploadingPicturePresenter != null) {
            mUploadingPicturePresenter.onDestroy();
        }

    }

    @OnClick({R.id.tv_complete, R.id.iv_driver_name, R.id.iv_login_number, R.id.iv_password, R.id.iv_sfz, R.id.iv_drivecy
            , R.id.iv_card_front, R.id.iv_card_side, R.id.iv_driving_jsz, R.id.iv_driving_jszfy})
    public void onClick(View view) {
        // The clear buttons empty their text field; every picture button opens a single-picture
        // picker and records which document slot the coming upload belongs to.
        switch (view.getId()) {
            case R.id.tv_complete:
                addDriver(); //完成
                break;
            case R.id.iv_driver_name:
                mEtDriverName.setText("");
                break;
            case R.id.iv_login_number:
                mEtLoginNumber.setText("");
                break;
            case R.id.iv_password:
                mEtPassword.setText("");
                break;
            case R.id.iv_sfz:
                mEtSfz.setText("");
                break;
            case R.id.iv_driving_jsz: // 驾驶证
                showPicturePicker(true, 1);
                CyType = 1;
                break;
            case R.id.iv_driving_jszfy: // 驾驶证副页
                showPicturePicker(true, 1);
                CyType = 5;
                break;

            case R.id.iv_card_front: // 身份证正面
                showPicturePicker(true, 1);
                CyType = 3;
                break;
            case R.id.iv_card_side: // 身份证反面
                showPicturePicker(true, 1);
                CyType = 4;
                break;
            case R.id.iv_drivecy:
                showPicturePicker(true, 1);
                CyType = 2;
                break;


        }
    }

    private void addDriver() {
        String driverName = mEtDriverName.getText().toString().trim(); // 司机姓名
        String loginNumber = mEtLoginNumber.getText().toString().trim(); // 登录手机号
        String sfz = mEtSfz.getText().toString().trim(); // 身份证号
        String cyzgz = mEtcyzgz.getText().toString().trim();//从业资格证号

        // Checks run in this order: certificate number, name, phone, ID number. The first failure
        // shows a toast and stops the submit. The phone must pass StrUtil.isMobileNO, not just be
        // non-empty.
        if (TextUtils.isEmpty(cyzgz)) {
            ShowToast("请输入从业资格证号");
            return;
        }
        if (TextUtils.isEmpty(driverName)) {
            ShowToast("请输入司机姓名");
            return;
        }
        if (!StrUtil.isMobileNO(loginNumber)) {
            ShowToast("请输入司机电话");
            return;
        }
        if (TextUtils.isEmpty(sfz)) {
            ShowToast("请输入司机身份证号");
            return;
        }

        // Picture keys are optional and each is sent as its id or "". For example, if only the ID
        // front was uploaded, id_pic holds that id while license_pic, license_pic2, cert_pic and
        // id_pic2 are all "".
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("user_id", App.getUserId());
        parameter.put("name", driverName);
        parameter.put("mobile", loginNumber);
        parameter.put("company_id", App.getCompanyId());
        parameter.put("id_num", sfz);
        if (TextUtils.isEmpty(cyzgz)) {
            parameter.put("cert_num", "");
        } else {
            parameter.put("cert_num", cyzgz);
        }
        // "" when no driving licence picture was uploaded.
        parameter.put("license_pic", TextUtils.isEmpty(imagepath) ? "" : imagepath); // 驾驶证
        if (TextUtils.isEmpty(imageCy)) {
            parameter.put("cert_pic", "");
        } else {
            parameter.put("cert_pic", imageCy);
        }
        // Value taken from the status reply stored by setUiData; 0 if that request failed or has not returned.
        parameter.put("isDriver",statusEntity == null ? 0 : statusEntity.getIsDriver());
        parameter.put("self_id",self_id);


        if (TextUtils.isEmpty(imageCardfrond)) { //身份证正面
            parameter.put("id_pic", "");
        } else {
            parameter.put("id_pic", imageCardfrond);
        }
        if (TextUtils.isEmpty(imageCardside)) {
            parameter.put("id_pic2", "");  //身份证反面
        } else {
            parameter.put("id_pic2", imageCardside);
        }
        if (TextUtils.isEmpty(imagejszfy)) {
            parameter.put("license_pic2", "");  //驾驶证副页
        } else {
            parameter.put("license_pic2", imagejszfy);
        }


        // No error handler is overridden here. On success the server message is shown,
        // RefreshAssetListEntity(2) lets listeners reload, and the screen closes.
        Observable<BaseHttpResult> observable = mAssetApi.postDriverAdd(parameter);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                ShowToast(value.getMessage());
                EventBus.getDefault().post(new RefreshAssetListEntity(2));
                finish();
            }
        });

    }

    @Override
    public void onUploadingSuccess(UpLoadEntity upLoadEntity) {

        // Uploading into the same slot again replaces the stored id and the shown image. Only the
        // id is kept for addDriver; getOriImg is used just for display.
        if (CyType == 1) { //驾驶证
            imagepath = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), imageViewDrivingLicense);
        } else if (CyType == 2) { // 从业资格证
            imageCy = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), imageViewCy);
        } else if (CyType == 3) { // 身份证正面
            imageCardfrond = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), imageViewCardFront);
        } else if (CyType == 4) { // 身份证反面
            imageCardside = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), imageViewCardSide);
        }else { // 驾驶证副页
            imagejszfy = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), imageViewJszFy);
        }
    }


    private void getDriverStatus() {
        Log.e("---fz---","--------------1------------------");
        // HttpResultFunc unwraps the reply, so onNext receives a StatusEntity directly.
        Observable<StatusEntity> observable = mAssetApi.postDriverStatus(App.getUserId())
                .map(new HttpResultFunc<StatusEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<StatusEntity>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                Log.e("---fz---","---------------2.1-----------------");
                mDisposables.add(d);
            }

            @Override
            public void onNext(StatusEntity value) {
                Log.e("---fz---","---------------2-----------------");

                setUiData(value); // 赋值
            }

            // Nothing but a log happens on an API error, so statusEntity stays null, no self-add
            // dialog appears, and addDriver sends isDriver 0.
            @Override
            public void onApiError(ApiException e) {

                Log.e("---fz---","---------------2.2-----------------");

            }
        });

    }


    private void setUiData(StatusEntity value) {

        // It is stored before the check so that addDriver and the confirm callback read the same
        // reply.
        statusEntity=value;

        Log.e("---fz---","---------------3-----------------");
        Log.e("---fz---",value.toString());

        // The dialog only appears when both values are 0. For example, isDriver 0 with company_id
        // 5 shows nothing, and the form stays blank.
        if(statusEntity.getIsDriver()==0&&statusEntity.getCompany_id()==0){
            mCommonDialog = new CommonDialog();
            mCommonDialog.setTitle("温馨提示")
                    .setContent("您还未把自己添加为司机,是否要把自己添加为司机")
                    .setConfirmText("立即添加")
                    .setCancelText("添加其他");
            // Confirming copies the name, phone and ID number from the status reply, locks those
            // three fields, and marks the request as self. No cancel listener is set here, so
            // choosing the other option leaves the fields editable and self_id at 0.
            mCommonDialog.setConfirmClick(new OnConfirmClick() {
                @Override
                public void onConfirmClick() {
                    //设置值
                    mEtDriverName.setEnabled(false);
                    mEtDriverName.setText(statusEntity.getName());

                    mEtLoginNumber.setEnabled(false);
                    mEtLoginNumber.setText(statusEntity.getTel());

                    mEtSfz.setEnabled(false);
                    mEtSfz.setText(statusEntity.getId_card());

                    self_id=1;

                }
            })
                    .showDialog(this, "tt");
        }


    }

}
