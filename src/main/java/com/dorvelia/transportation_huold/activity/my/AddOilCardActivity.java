/*
 * An oil or gas card application form. On start it sets up a two-item card-type picker, asks
 * UserPresenter for the user's details so loginSucceed can prefill name, ID number and phone, and
 * creates the vehicle dialog. initData then loads the user's truck list into that dialog. Picking
 * a truck fills in the plate number and both licence pictures with their ids. Either picture can
 * be replaced by uploading a new photo, and CarType tells onUploadingSuccess which one it is. The
 * next-step button posts the form, then broadcasts a refresh, opens the record screen and closes.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dorvelia.fz_tools._interface.UserInterface;
import com.dorvelia.fz_tools.dialog.SelectTypePicker;
import com.dorvelia.fz_tools.entity.UpLoadEntity;
import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.fz_tools.listener.OnVehicleTypeClickListener;
import com.dorvelia.fz_tools.mvp.UploadingPictureNewPresenter;
import com.dorvelia.fz_tools.mvp.UserPresenter;
import com.dorvelia.fz_tools.ui.BasePhotoActivity;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.RefreshAssetListEntity;
import com.dorvelia.transportation_huold.entity.TruckListEntity;
import com.dorvelia.transportation_huold.view.SelectVehicleOilDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 油卡申办
 */
public class AddOilCardActivity extends BasePhotoActivity implements
        OnVehicleTypeClickListener, UploadingPictureInterface, SelectVehicleOilDialog.OnSelectTruckListListener, UserInterface {

    /**
     * Its getUserInfo result comes back through loginSucceed.
     */
    private UserPresenter userPresenter;

    @BindView(R.id.tv_card_type)
    TextView mTvCardType; //卡片类型
    @BindView(R.id.tv_name)
    EditText mEtName; // 姓名
    @BindView(R.id.tv_card_number)
    EditText mEtCardNumber; // 身份证
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber; // 手机号
    @BindView(R.id.et_plate_number)
    TextView mEtPlateNumber; // 车牌号
    @BindView(R.id.iv_license_p)
    ImageView mIvLicenseP; // 行驶证
    @BindView(R.id.iv_license_f)
    ImageView mIvLicenseF; // 行驶证
    @BindView(R.id.iv_name_clear)
    ImageView mIvNameClear;
    @BindView(R.id.iv_card_number_clear)
    ImageView mIvCardClear;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    @BindView(R.id.tv_go_back)
    TextView mTvGoBack;

    private SupplyApi mSupplyApi;

    private SelectTypePicker mSelectTypePicker;

    /**
     * These texts are what mTvCardType shows, and addOilCard compares that text with "油卡" to
     * choose card_type.
     */
    private List<String> mStringList;

    private UploadingPictureNewPresenter mUploadingPicturePresenter;

    private SelectVehicleOilDialog mSelectVehicleDialog;

    //拍照时分别处理行驶证上传图片
    private String mLicensePid; // 图片id
    /**
     * Both ids are set either by selectTruck or by an upload, whichever came last. They go into
     * the request as they are, with no check.
     */
    private String mLicenseFid; // 图片id
    /**
     * onUploadingSuccess only acts on 1 (first page) or 2 (second page). With any other value,
     * including the starting 0, the upload result is not stored.
     */
    private int CarType;  //拍照的类型

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_add_oil_card);
        setTitle("油卡申办");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mUploadingPicturePresenter = new UploadingPictureNewPresenter(this, this);
        mSelectTypePicker = new SelectTypePicker();
        mSelectTypePicker.setTitle("选择卡片类型"); // dialog title
        mStringList = new ArrayList<>();
        mStringList.add("油卡");
        mStringList.add("气卡");
        mSelectTypePicker.setData(mStringList); // 卡片类型
        mSelectTypePicker.setOnTypeClickListener(this);

        userPresenter = new UserPresenter(this, this);
        // The request runs asynchronously, and loginSucceed fills the fields when it returns.
        userPresenter.getUserInfo(App.getUserId());

        initDialog();
    }

    @OnClick({R.id.tv_card_type, R.id.iv_name_clear, R.id.iv_card_number_clear, R.id.iv_phone_clear, R.id.et_plate_number,
            R.id.iv_license_p, R.id.iv_license_f, R.id.tv_next_step, R.id.tv_go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_card_type:
                mSelectTypePicker.showDialog(this, "cardtype");
                break;
            case R.id.iv_name_clear:
                mEtName.setText("");
                break;
            case R.id.iv_card_number_clear:
                mEtCardNumber.setText("");
                break;
            case R.id.iv_phone_clear:
                mEtPhoneNumber.setText("");
                break;
            case R.id.et_plate_number: //输入车牌号
                // A null list means getNetData's error handler cleared it, or the request has not
                // yet returned. In that case the user is pointed to asset management instead of an
                // empty dialog.
                if (mSelectVehicleDialog.getTruckList() == null) {
                    ShowToast("请到资产管理添加车辆");
                    return;
                }
                mSelectVehicleDialog.showDialog(this, "plate");
                break;
            case R.id.iv_license_p:  //行驶证主页
                showPicturePicker(true, 1);
                CarType = 1;
                break;
            case R.id.iv_license_f: //行驶证副页
                showPicturePicker(true, 1);
                CarType = 2;
                break;
            case R.id.tv_next_step: // 下一步
                addOilCard();
                break;
            case R.id.tv_go_back: //返回
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The API object is created here, so getNetData and addOilCard both depend on initData
        // having run.
        mSupplyApi = RetrofitFactory.createRetrofit(SupplyApi.class);
        getNetData();
    }

    /**
     * 获取车辆列表
     */
    public void getNetData() {

        Observable<List<TruckListEntity>> observable = mSupplyApi.postTruckList1(App.getUserId())
                .map(new HttpResultFunc<List<TruckListEntity>>());
        // The callbacks write into mSelectVehicleDialog, which is created by initDialog. An API
        // error sets the list to null, so a later plate tap shows the hint toast.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<TruckListEntity>>(mActivity, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<TruckListEntity> value) {

                mSelectVehicleDialog.setTruckList(value);
            }

            @Override
            public void onApiError(ApiException e) {
                ShowToast(e.getMessage());
                mSelectVehicleDialog.setTruckList(null);
            }

        });

    }


    @Override
    protected void onCrop(String path) {
        // Uploads the cropped file under the current user id; onUploadingSuccess stores the
        // returned id according to CarType.
        mUploadingPicturePresenter.upPictureNew(path, App.getUserId());

    }

    private void initDialog() {
        mSelectVehicleDialog = new SelectVehicleOilDialog();
        mSelectVehicleDialog.setOnTruckListListener(this);

    }

    @Override
    public void OnVehicleTypeClick(String item, int pos) {
        // Only the text is kept; pos is not used, and addOilCard later maps the text to card_type.
        mTvCardType.setText(item);
    }

    @Override
    public void onUploadingSuccess(UpLoadEntity upLoadEntity) {
        // A new upload overrides the picture id taken from a selected truck, so the user's own
        // photo is what gets sent.
        if (CarType == 1) {
            mLicensePid = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), mIvLicenseP);
        } else if (CarType == 2) {
            mLicenseFid = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), mIvLicenseF);
        }
    }

    @Override
    public void selectTruck(String itemText, String itemId, String itemPicId, String itemPhoto
            , String itemPicId2, String itemPhoto2) {
        // Shows the truck's stored licence photos and takes their ids, so the truck's pictures are
        // sent without any upload. Picking another truck, or uploading later, replaces them.
        mEtPlateNumber.setText(itemText);

        GlideUtils.getInstance().load(mActivity, itemPhoto, mIvLicenseP);

        GlideUtils.getInstance().load(mActivity, itemPhoto2, mIvLicenseF);


        mLicensePid=itemPicId;
        mLicenseFid=itemPicId2;

    }

    @Override
    public void onSucceed() {

    }

    @Override
    public void loginSucceed(UserEntity userEntity) {
        // Prefills the applicant details; the fields stay editable.
        mEtName.setText(userEntity.getLogistical_name());
        mEtCardNumber.setText(userEntity.getId_card());
        mEtPhoneNumber.setText(userEntity.getMobile());
    }


    private void addOilCard() {
        String OilCardType = mTvCardType.getText().toString().trim(); // 卡片类型
        String OilCardName = mEtName.getText().toString().trim(); // 姓名
        String OilCardIdCard = mEtCardNumber.getText().toString().trim(); // 身份证号
        String OilCardPhone = mEtPhoneNumber.getText().toString().trim(); // 电话号
        String OilCardPlate = mEtPlateNumber.getText().toString().trim(); // 车牌号

        // No field is validated before sending; every value goes out trimmed, empty ones included.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("user_id", App.getUserId());

        // Only the exact text "油卡" maps to "1". Any other text, including whatever the view shows
        // before a pick, maps to "2".
        if ("油卡".equals(OilCardType)) {
            parameter.put("card_type", "1");
        } else {
            parameter.put("card_type", "2");
        }

        parameter.put("realname", OilCardName); // 姓名
        parameter.put("id_num", OilCardIdCard); // 身份证号
        parameter.put("tel_num", OilCardPhone); // 联系方式
        parameter.put("plate_num", OilCardPlate); // 车牌号

        parameter.put("license_pic", mLicensePid); // 行驶证主页
        parameter.put("license_pic2", mLicenseFid); //行驶证副页


        Observable<BaseHttpResult> observable = mSupplyApi.postOilCardAdd(parameter);
        // On success it shows the server message, posts RefreshAssetListEntity(2), opens
        // OilCardRecordActivity and then finishes this screen.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                ShowToast(value.getMessage());
                EventBus.getDefault().post(new RefreshAssetListEntity(2));
                showActivity(OilCardRecordActivity.class);
                finish();
            }
        });

    }

}
