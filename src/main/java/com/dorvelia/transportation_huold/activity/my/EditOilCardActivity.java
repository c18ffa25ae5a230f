/*
 * Edits an existing oil or gas card application. initView binds the form, sets up the card-type
 * picker and the truck dialog, and fills everything from intent extras. initData creates SupplyApi
 * and fetches the user's trucks into the truck dialog. Picking a truck fills the plate and swaps
 * in that truck's license pictures, while tapping a license slot uploads a new picture routed by
 * CarType. editOilCard sends the form as one postOilCardEdit request and, on success, posts
 * RefreshAssetListEntity(2) and finishes.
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
import com.dorvelia.fz_tools.dialog.SelectTypePicker;
import com.dorvelia.fz_tools.entity.UpLoadEntity;
import com.dorvelia.fz_tools.listener.OnVehicleTypeClickListener;
import com.dorvelia.fz_tools.mvp.UploadingPictureNewPresenter;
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
 * 功能描述:修改油卡申办信息
 */

public class EditOilCardActivity extends BasePhotoActivity implements  OnVehicleTypeClickListener, UploadingPictureInterface, SelectVehicleOilDialog.OnSelectTruckListListener {

    @BindView(R.id.tv_card_type)
    TextView mTvCardType;
    @BindView(R.id.tv_name)
    EditText mEtName;
    @BindView(R.id.tv_card_number)
    EditText mEtCardNumber;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    /**
     * Plate field shown as a TextView. It is filled from the "plate" extra or by selectTruck, and
     * tapping it opens the truck dialog.
     */
    @BindView(R.id.et_plate_number)
    TextView mEtPlateNumber;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    @BindView(R.id.iv_name_clear)
    ImageView mIvNameClear;
    @BindView(R.id.iv_card_number_clear)
    ImageView mIvCardClear;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;
    @BindView(R.id.iv_license_p)
    ImageView mIvLicenseP;
    @BindView(R.id.iv_license_f)
    ImageView mIvLicenseF;
    @BindView(R.id.tv_go_back)
    TextView mTvGoBack;
    private SelectTypePicker mSelectTypePicker;
    private List<String> mStringList;
    /**
     * Truck chooser. Its truck list is null until getNetData succeeds and is set back to null on
     * an API error, and the plate click treats null as having no trucks.
     */
    private SelectVehicleOilDialog mSelectVehicleDialog;
    private String mId;
    /**
     * License slot the next upload fills: 1 is front, 2 is back. It stays 0 until a slot is
     * tapped, and onUploadingSuccess ignores any value other than 1 or 2.
     */
    private int CarType;
    private UploadingPictureNewPresenter mUploadingPicturePresenter;
    private SupplyApi mSupplyApi;
    /**
     * Picture ids sent as license_pic and license_pic2. They start from the "pic_id_z" and
     * "pic_id_b" extras. After that, the latest upload or truck choice wins.
     */
    private String mLicensePid;
    private String mLicenseFid;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_edit_oil_card);
        setTitle("修改油卡申办信息");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mUploadingPicturePresenter = new UploadingPictureNewPresenter(this, this);
        //卡片选择器
        mSelectTypePicker = new SelectTypePicker();
        mSelectTypePicker.setTitle("选择卡片类型");
        // editOilCard matches these labels by text ("油卡" becomes 1, anything else 2), so a change
        // here must be mirrored there.
        mStringList = new ArrayList<>();
        mStringList.add("油卡");
        mStringList.add("气卡");
        mSelectTypePicker.setData(mStringList);
        mSelectTypePicker.setOnTypeClickListener(this);
        // Runs after ButterKnife.bind because it writes into the bound views.
        getIntentInFo();
        //车辆选择信息
        initDialog();
    }

    private void getIntentInFo() {
        mId = getIntent().getStringExtra("id");
        // Only a "1" type extra shows 油卡. Any other value, or no extra, shows 气卡, which
        // editOilCard sends as card_type "2" unless the user changes it.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            mTvCardType.setText("油卡");
        } else {
            mTvCardType.setText("气卡");
        }
        mEtName.setText(getIntent().getStringExtra("name"));
        mEtCardNumber.setText(getIntent().getStringExtra("card"));
        mEtPhoneNumber.setText(getIntent().getStringExtra("tel"));
        mEtPlateNumber.setText(getIntent().getStringExtra("plate"));
        // The image URLs and the ids sent later come from separate extras, so the picture shown
        // and the id sent can differ if the extras disagree.
        GlideUtils.getInstance().load(mActivity,getIntent().getStringExtra("licens_z"),mIvLicenseP);
        GlideUtils.getInstance().load(mActivity,getIntent().getStringExtra("licens_b"),mIvLicenseF);
        mLicensePid = getIntent().getStringExtra("pic_id_z");
        mLicenseFid = getIntent().getStringExtra("pic_id_b");
    }

    @OnClick({R.id.tv_card_type, R.id.iv_name_clear, R.id.iv_card_number_clear, R.id.iv_phone_clear, R.id.et_plate_number
            , R.id.iv_license_p, R.id.iv_license_f, R.id.tv_next_step, R.id.tv_go_back})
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
            case R.id.et_plate_number:
                // A null list means the fetch has not succeeded yet or has failed. In that case
                // the user gets a toast asking them to add vehicles in asset management instead of
                // the dialog.
                if (mSelectVehicleDialog.getTruckList() == null) {
                    ShowToast("请到资产管理添加车辆");
                } else {
                    mSelectVehicleDialog.showDialog(this, "plate");
                }
                break;
            case R.id.iv_license_p:
                showPicturePicker(true, 1);
                CarType = 1;
                break;
            case R.id.iv_license_f:
                showPicturePicker(true, 1);
                CarType = 2;
                break;
            case R.id.tv_next_step:
                editOilCard();
                break;
            case R.id.tv_go_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        mSupplyApi = RetrofitFactory.createRetrofit(SupplyApi.class);
        getNetData();
    }

    public void getNetData() {
        // Fetches the current user's trucks. HttpResultFunc maps the response to the
        // List<TruckListEntity> that onNext hands to the dialog.
        Observable<List<TruckListEntity>> observable = mSupplyApi.postTruckList1(App.getUserId())
                .map(new HttpResultFunc<List<TruckListEntity>>());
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
                // Clearing the list makes later plate taps show the add-vehicle toast.
                mSelectVehicleDialog.setTruckList(null);
            }
        });
    }

    @Override
    protected void onCrop(String path) {
        // Uploads each cropped image under the current user's id. onUploadingSuccess decides which
        // slot it fills from CarType.
        mUploadingPicturePresenter.upPictureNew(path, App.getUserId());
    }

    private void initDialog() {
        mSelectVehicleDialog = new SelectVehicleOilDialog();
        mSelectVehicleDialog.setOnTruckListListener(this);
    }

    @Override
    public void OnVehicleTypeClick(String item, int pos) {
        // The picked label goes straight into the card-type field, and editOilCard later reads it
        // back by its text.
        mTvCardType.setText(item);
    }

    @Override
    public void onUploadingSuccess(UpLoadEntity upLoadEntity) {
        // Stores the uploaded pic_id for the slot tapped last and shows the uploaded original
        // image in that slot.
        if (CarType == 1) {
            mLicensePid = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), mIvLicenseP);
        } else if (CarType == 2) {
            mLicenseFid = upLoadEntity.getPic_id();
            GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), mIvLicenseF);
        }
    }

    @Override
    public void selectTruck(String itemText, String itemId, String itemPicId, String itemPhoto, String itemPicId2, String itemPhoto2) {
        mEtPlateNumber.setText(itemText);
        GlideUtils.getInstance().load(mActivity, itemPhoto, mIvLicenseP);
        GlideUtils.getInstance().load(mActivity, itemPhoto2, mIvLicenseF);
        mLicensePid = itemPicId;
        mLicenseFid = itemPicId2;
    }


    private void editOilCard() {
        // No field is checked before sending. Empty strings are sent as they are, and a license id
        // is still null if no extra, upload or truck supplied it.
        String OilCardType = mTvCardType.getText().toString().trim();
        String OilCardName = mEtName.getText().toString().trim();
        String OilCardIdCard = mEtCardNumber.getText().toString().trim();
        String OilCardPhone = mEtPhoneNumber.getText().toString().trim();
        String OilCardPlate = mEtPlateNumber.getText().toString().trim();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("id",mId);
        // Maps the label back to the code getIntentInFo started from: "油卡" gives "1", and "气卡" or
        // any other text gives "2".
        if ("油卡".equals(OilCardType)) {
            parameter.put("card_type", "1");
        } else {
            parameter.put("card_type", "2");
        }
        parameter.put("realname", OilCardName);
        parameter.put("id_num", OilCardIdCard);
        parameter.put("tel_num", OilCardPhone);
        parameter.put("plate_num", OilCardPlate);
        parameter.put("license_pic", mLicensePid);
        parameter.put("license_pic2", mLicenseFid);
        Observable<BaseHttpResult> observable = mSupplyApi.postOilCardEdit(parameter);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                // Registers the subscription in the activity's mDisposables collection.
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                ShowToast(value.getMessage());
                // The success message is shown, listeners get RefreshAssetListEntity(2), and this
                // screen closes.
                EventBus.getDefault().post(new RefreshAssetListEntity(2));
                finish();
            }
        });
    }
}
