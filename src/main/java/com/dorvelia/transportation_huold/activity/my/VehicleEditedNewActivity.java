/*
 * Lets the user edit an existing vehicle record passed in through the intent extra "data", then
 * submit it through AssetApi.postEditVehicle. setUiData fills the form from that record and marks
 * each picture already stored on it with "0", and initData loads the vehicle class list into the
 * class dialog. Pictures take a separate path: onClick stores a slot number in mType and opens the
 * picker, onCrop hands the cropped file to UploadingPictureNewPresenter, and onUploadingSuccess
 * stores the returned picture id in the mPath field that mType selects. editVehicle reads the
 * form, the mPath fields, mItemId and pzid at submit time. After a successful edit it posts a
 * refresh event and closes both this screen and VehicleDetailsActivity.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.UploadingPictureInterface;
import com.dorvelia.fz_tools.dialog.SelectTypePicker;
import com.dorvelia.fz_tools.entity.UpLoadEntity;
import com.dorvelia.fz_tools.listener.OnVehicleTypeClickListener;
import com.dorvelia.fz_tools.mvp.UploadingPictureNewPresenter;
import com.dorvelia.fz_tools.ui.BasePhotoActivity;
import com.dorvelia.fz_tools.utils.AppManager;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.AssetApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.CarTruckClassEntity;
import com.dorvelia.transportation_huold.entity.RefreshAssetListEntity;
import com.dorvelia.transportation_huold.entity.VehicleDetailEntity;
import com.dorvelia.transportation_huold.utils.Util;
import com.dorvelia.transportation_huold.view.SelectVehicleModelDialog1;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆编辑
 */

public class VehicleEditedNewActivity extends BasePhotoActivity implements OnVehicleTypeClickListener,
        UploadingPictureInterface, SelectVehicleModelDialog1.OnSelectVehicleModelListener {

    @BindView(R.id.tv_license_plate)
    TextView textViewFl;                    //类型
    @BindView(R.id.tv_glicense_plate)
    TextView textViewPzlx;                     //牌照类型
    /**
     * Made read-only by setUiData when the record's hasBill is "1".
     */
    @BindView(R.id.tv_type)
    EditText textViewCph;                      //车牌号
    @BindView(R.id.tv_singular_num)
    EditText textViewGccp;                     //挂车车牌
    @BindView(R.id.tv_singular_dlys)
    EditText textViewDlys;                    //道路运输证
    @BindView(R.id.tv_singular_xkz)
    EditText textViewXkz;                    //运输许可证
    @BindView(R.id.tv_singular_zbzl)
    EditText textViewZbzl;                    //整备质量
    @BindView(R.id.tv_singular_hdzzl)
    EditText textViewHdzzl;               //核定载质量
    @BindView(R.id.tv_singular_yhmc)
    EditText textViewYhmc;
    @BindView(R.id.iv_driving_license)
    ImageView imageViewClzp;                //车辆照片
    @BindView(R.id.iv_front)
    ImageView imageViewXsz;               //行驶证
    @BindView(R.id.iv_front_fy)
    ImageView imageViewXszFy;             //行驶证副页
    @BindView(R.id.iv_driving_dlyzz)
    ImageView imageViewDlyzz;             //道路运输证
    @BindView(R.id.iv_driving_rchz)
    ImageView imageViewRchz;              //人车合照

    /**
     * Labels offered by mSelectTypePicker. editVehicle turns the shown label back into a code by
     * exact text match, so these strings must stay equal to the ones compared there.
     */
    private List<String> mStringList;
    private SelectTypePicker mSelectTypePicker;

    /**
     * Created in initData, which is why onDestroy checks it for null.
     */
    private UploadingPictureNewPresenter mUploadingPicturePresenter;//图片上传控制器
    private String mPath1 = null;                   //0 为不变;
    /**
     * Slots by picture: mPath2 is the driving licence, mPath3 the road transport certificate,
     * mPath4 the person-and-vehicle photo and mPath5 the licence secondary page. Null or empty
     * means no picture, which blocks submit for the first three.
     */
    private String mPath2 = null;                   //其他为图片 id
    private String mPath3 = null;
    private String mPath4 = null;
    private String mPath5 = null;

    private AssetApi mAssetApi;
    /**
     * Vehicle class id sent as class_id. It starts from the record and is replaced by
     * selectVehicleModel.
     */
    private String mItemId = null;
    private SelectVehicleModelDialog1 mSelectVehicleModelDialog;
    private VehicleDetailEntity.TruckDetailBean mTruckDetail;
    /**
     * Picture slot for the next upload result: 2, 3, 4 or 5, set by onClick just before the picker
     * opens.
     */
    private int mType = -1;                 //类型
    /**
     * Id of the vehicle being edited, sent as truck_id.
     */
    private String mId;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_vehicle_edited_new);
        setTitle("车辆编辑");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mSelectTypePicker = new SelectTypePicker();
        mSelectTypePicker.setTitle("选择牌照类型");
        mStringList = new ArrayList<>();
        mStringList.add("大型汽车牌照");
        mStringList.add("小型汽车牌照");
        mStringList.add("其他牌照");
        mSelectTypePicker.setData(mStringList);
        mSelectTypePicker.setOnTypeClickListener(this);

        // The dialog must exist here, because initData's request later fills it with the class
        // list.
        initDialog();
    }

    @Override
    public void initData() {
        super.initData();
        // Runs first because it reads the "data" extra. Without that extra getParcelableExtra
        // returns null and the first getter call in setUiData throws.
        setUiData();
        mUploadingPicturePresenter = new UploadingPictureNewPresenter(this, this);
        mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);
        // HttpResultFunc unwraps the response to the plain class list for the current user.
        Observable<List<CarTruckClassEntity>> observable = mAssetApi.postCarTruckClass(App.getUserId())
                .map(new HttpResultFunc<List<CarTruckClassEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<CarTruckClassEntity>>(mActivity, false) {
            @Override
            protected void getDisposable(Disposable d) {
                // Stored in mDisposables alongside the edit request's disposable.
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<CarTruckClassEntity> carTruckClassEntities) {
                // Until this arrives, the class dialog has no list from this screen.
                mSelectVehicleModelDialog.setVehicleModelList(carTruckClassEntities);
            }
        });
    }

    private void setUiData() {
        mTruckDetail = getIntent().getParcelableExtra("data");
        mId = mTruckDetail.getId();
        mItemId = mTruckDetail.getClass_id();
        // Initial code only. editVehicle recomputes pzid from the shown label before sending.
        pzid = mTruckDetail.getPlate_type();
        textViewFl.setText(mTruckDetail.getClass_name());
        // Plate type "01" shows the large-vehicle label and "02" the small one. Any other code,
        // for example "03", shows the third label and is later sent back as "99".
        if ("01".equals(mTruckDetail.getPlate_type())) {
            textViewPzlx.setText("大型汽车牌照");
        } else if ("02".equals(mTruckDetail.getPlate_type())) {
            textViewPzlx.setText("小型汽车牌照");
        } else {
            textViewPzlx.setText("其他车牌");
        }
        // A record with hasBill "1" keeps its plate number fixed, though the number is still sent.
        if ("1".equals(mTruckDetail.getHasBill())) {
            textViewCph.setFocusable(false);
            textViewCph.setFocusableInTouchMode(false);
        }
        textViewCph.setText(mTruckDetail.getPlate_num());
        textViewGccp.setText(mTruckDetail.getTrailer_num());
        textViewDlys.setText(mTruckDetail.getCert_num());
        textViewZbzl.setText(mTruckDetail.getCurb_weight());
        textViewHdzzl.setText(mTruckDetail.getPayload());

        // A stored value of "0" means no picture. Any other value is shown with Glide and its slot
        // is set to "0", so submit keeps the stored picture without a new upload and still passes
        // the required-picture checks.
        if (!"0".equals(mTruckDetail.getLicense_pic())) {
            mPath2 = "0";
            GlideUtils.getInstance().load(mActivity, mTruckDetail.getLicense_pic(), imageViewXsz);
        }
        if (!"0".equals(mTruckDetail.getLicense_pic2())) {
            mPath5 = "0";
            GlideUtils.getInstance().load(mActivity, mTruckDetail.getLicense_pic2(), imageViewXszFy);
        }
        if (!"0".equals(mTruckDetail.getCert_pic())) {
            mPath3 = "0";
            GlideUtils.getInstance().load(mActivity, mTruckDetail.getCert_pic(), imageViewDlyzz);
        }
        if (!"0".equals(mTruckDetail.getGroup_pic())) {
            mPath4 = "0";
            GlideUtils.getInstance().load(mActivity, mTruckDetail.getGroup_pic(), imageViewRchz);
        }
    }

    private void initDialog() {
        mSelectVehicleModelDialog = new SelectVehicleModelDialog1();
        mSelectVehicleModelDialog.setOnSelectVehicleModelListener(this);
    }

    @OnClick({R.id.tv_complete, R.id.tv_license_plate, R.id.iv_front, R.id.tv_glicense_plate,
            R.id.iv_front_fy, R.id.iv_driving_dlyzz, R.id.iv_driving_rchz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_complete://完成
                editVehicle();
                break;
            case R.id.tv_license_plate://类型选择
                mSelectVehicleModelDialog.showDialog(this, "model");
                break;
            case R.id.iv_front://上传行驶证
                // mType is set before the picker opens because onUploadingSuccess reads it only
                // when the upload finishes.
                mType = 2;
                showPicturePicker(true, 1);
                break;

            case R.id.tv_glicense_plate://牌照类型
                mSelectTypePicker.showDialog(this, "xinghao");
                break;
            case R.id.iv_front_fy://上传行驶证副页
                mType = 5;
                showPicturePicker(true, 1);
                break;
            case R.id.iv_driving_dlyzz://上传道路运输证
                mType = 3;
                showPicturePicker(true, 1);
                break;
            case R.id.iv_driving_rchz://上传人车合照
                mType = 4;
                showPicturePicker(true, 1);
                break;
            default:
                break;
        }
    }

    private String pzid;

    /**
     * 车辆编辑
     */
    private void editVehicle() {
        // Both picker labels and setUiData's third label map here. Any text other than the two
        // named plates becomes "99".
        String pzlx = textViewPzlx.getText().toString().trim();
        if ("大型汽车牌照".equals(pzlx)) {
            pzid = "01";
        } else if ("小型汽车牌照".equals(pzlx)) {
            pzid = "02";
        } else {
            pzid = "99";
        }

        String Cph = textViewCph.getText().toString().trim();
        if (TextUtils.isEmpty(Cph)) {
            ShowToast("车牌号不能为空");
        } else if (Util.isCarnumberNO(Cph)) {
            ShowToast("车牌号输入有误");
        } else {
            String Gccp = textViewGccp.getText().toString().trim();
            String Dlys = textViewDlys.getText().toString().trim();
            String Zbzl = textViewZbzl.getText().toString().trim();
            // Checks run in order, and the first failure shows a toast and sends nothing. Trailer
            // plate and certificate number may be empty.
            if (TextUtils.isEmpty(Zbzl)) {
                ShowToast("请输入整备质量");
            } else {
                String Hdzzl = textViewHdzzl.getText().toString().trim();
                if (TextUtils.isEmpty(Hdzzl)) {
                    ShowToast("请输入核定载质量");
                } else if (TextUtils.isEmpty(mPath2)) {
                    ShowToast("行驶证照片不能为空");
                } else if (TextUtils.isEmpty(mPath3)) {
                    ShowToast("道路运输证照片不能为空");
                } else if (TextUtils.isEmpty(mPath4)) {
                    ShowToast("人车合照不能为空");
                } else {
                    Map<String, Object> parameter = new HashMap<>();
                    parameter.put("user_id", App.getUserId());
                    parameter.put("truck_id", mId);
                    parameter.put("class_id", mItemId);
                    parameter.put("plate_type", pzid);
                    parameter.put("plate_num", Cph);
                    parameter.put("trailer_num", Gccp);
                    parameter.put("cert_num", Dlys);
                    parameter.put("curb_weight", Zbzl);
                    parameter.put("payload", Hdzzl);
                    if (TextUtils.isEmpty(mPath2)) {
                        parameter.put("license_pic", "");
                    } else {
                        parameter.put("license_pic", mPath2);
                    }
                    if (TextUtils.isEmpty(mPath3)) {
                        parameter.put("cert_pic", "");
                    } else {
                        parameter.put("cert_pic", mPath3);
                    }
                    if (TextUtils.isEmpty(mPath4)) {
                        parameter.put("group_pic", "");
                    } else {
                        parameter.put("group_pic", mPath4);
                    }
                    // With no secondary page, an empty string is sent rather than leaving the key
                    // out.
                    if (TextUtils.isEmpty(mPath5)) {
                        parameter.put("license_pic2", "");
                    } else {
                        parameter.put("license_pic2", mPath5);
                    }
                    Observable<BaseHttpResult> observable = mAssetApi.postEditVehicle(parameter);
                    HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
                        @Override
                        protected void getDisposable(Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(BaseHttpResult baseHttpResult) {
                            ShowToast(baseHttpResult.getMessage());
                            // Subscribers to RefreshAssetListEntity receive the value 1. The
                            // details screen is then closed as well, so the user lands behind it.
                            EventBus.getDefault().post(new RefreshAssetListEntity(1));
                            AppManager.getAppManager().finishActivity(VehicleDetailsActivity.class);
                            finish();
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onCrop(String path) {
        // Uploads under the current user id. The result comes back through onUploadingSuccess,
        // which uses whatever mType holds at that moment.
        mUploadingPicturePresenter.upPictureNew(path, App.getUserId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUploadingPicturePresenter != null) {
            mUploadingPicturePresenter.onDestroy();
        }
    }

    @Override
    public void OnVehicleTypeClick(String item, int pos) {
        //牌照类型
        textViewPzlx.setText(item);
    }

    @Override
    public void onUploadingSuccess(UpLoadEntity upLoadEntity) {
        // Chooses which slot and ImageView receive the returned id and original image.
        if (mType == 1) {

        } else if (mType == 2) {
            mPath2 = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), imageViewXsz);
        } else if (mType == 3) {
            mPath3 = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), imageViewDlyzz);
        } else if (mType == 4) {
            mPath4 = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), imageViewRchz);
        } else {
            // mType 5, and any value not matched above, fills the secondary licence page slot.
            mPath5 = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), imageViewXszFy);
        }
    }

    @Override
    public void selectVehicleModel(String itemText, String itemId) {
        textViewFl.setText(itemText);
        // This id is what editVehicle sends as class_id.
        mItemId = itemId;
    }
}
