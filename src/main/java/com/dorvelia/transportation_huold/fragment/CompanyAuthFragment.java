/*
 * Loads the current user's company authentication record, fills the form with it and, depending on
 * its status, locks the form or lets the user edit and resubmit it. initData fetches the record,
 * and setUiFunction copies non-empty values into the fields, keeps the record id in uid and the
 * image URLs in pic, pic2 and pic3, and stores the status in authP, which onClick and submit read
 * later. Tapping a picture slot records the slot in mType and opens the picker; the cropped image
 * is uploaded and onUploadingSuccess stores the returned picture id for that slot. The address
 * comes from a popup, and the public send method turns the chosen province, city and district into
 * place_id. submit posts everything through the authentication presenter, and confirming the
 * success dialog finishes the host activity.
 */
package com.dorvelia.transportation_huold.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.PublicInterface;
import com.dorvelia.fz_tools._interface.UploadingPictureInterface;
import com.dorvelia.fz_tools.dialog.AddressPicker;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.dialog.ViewVehicleLargeMapDialog;
import com.dorvelia.fz_tools.entity.City;
import com.dorvelia.fz_tools.entity.UpLoadEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.mvp.AuthenticationPresenter;
import com.dorvelia.fz_tools.mvp.BaseMvpPhotoFragment;
import com.dorvelia.fz_tools.mvp.UploadingPictureNewPresenter;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.AuthEntity;
import com.dorvelia.transportation_huold.entity.RefreshSupplyListEntity;
import com.dorvelia.transportation_huold.utils.LoadCityData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyAuthFragment extends BaseMvpPhotoFragment implements UploadingPictureInterface, PublicInterface, AddressPicker.OnEnsureClickListener {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_detail_address)
    EditText mTvDetailAddress;
    @BindView(R.id.et_business_license)
    EditText mEtBusinessLicense;
    @BindView(R.id.et_license_name)
    EditText mEtLicenseName;
    @BindView(R.id.et_license_number)
    EditText mEtLicenseNumber;
    @BindView(R.id.et_license_permit_num)
    EditText mEtLicensePermit;
    @BindView(R.id.iv_license_pic)
    ImageView mIvLicensePic;
    @BindView(R.id.iv_license_pic2)
    ImageView mIvLicensePic2;
    @BindView(R.id.iv_license_pic3)
    ImageView mIvLicensePic3;
    @BindView(R.id.bt_submit)
    ShapeButton shapeButton;
    @BindView(R.id.iv_name_clear)
    ImageView imageViewC;
    @BindView(R.id.iv_detail_address_clean)
    ImageView imageViewC2;
    @BindView(R.id.iv_business_license_clean)
    ImageView imageViewC3;
    @BindView(R.id.iv_license_name_clean)
    ImageView imageViewC4;
    @BindView(R.id.iv_license_number_clean)
    ImageView imageViewC5;
    @BindView(R.id.iv_license_permit_clean)
    ImageView imageViewC6;
    @BindView(R.id.ll_address)
    LinearLayout linearLayout;

    /**
     * Picture ids returned by the upload for the three image views, which setUiFunction fills with
     * the licence, handler and permit pictures; each stays null until an upload for that slot
     * succeeds in this screen.
     */
    private String mPath0 = null;
    private String mPath1 = null;
    private String mPath2 = null;
    /**
     * Slot 0, 1 or 2 that the next upload result goes to; it is set on the picture tap just before
     * the picker opens and read in onUploadingSuccess, so it must not change between the two.
     */
    private int mType;

    private List<City> mCityList;
    private AddressPicker mAddressPicker;
    private UploadingPictureNewPresenter mUploadingPicturePresenter;
    private AuthenticationPresenter mAuthenticationPresenter;
    private CommonDialog mCommonDialog;
    private LogisticalApi logisticalApi;
    private ViewVehicleLargeMapDialog viewVehicleLargeMapDialog;

    private AuthEntity mAuthEntity;// 申请信息
    private String paovinveid;// 省id
    private String cityid;// 市id
    private String districtid;// 区id
    private String districtcode;// 区编码
    /**
     * Comma-joined region ids sent on submit: taken from the record in setUiFunction and rebuilt
     * by send; onCityClick changes only the displayed text.
     */
    private String place_id;
    /**
     * Id of the fetched authentication record, passed first to postCompanyAuth; null until the
     * response in initData arrives.
     */
    private String uid;
    /**
     * Image URLs from the fetched record, shown full-size when the status is "2"; unlike mPath0..2
     * they are never sent on submit.
     */
    private String pic;
    private String pic2;
    private String pic3;
    private String authP;//认证状态
    /**
     * Address popup, created on the first showPopupWindow call and reused afterwards; send
     * dismisses it.
     */
    private PopupWindow cRightPopupWindow;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_company_auth, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        // Binding must happen before anything below touches a bound view.
        ButterKnife.bind(this, parentView);
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("公司认证")
                .setContent("公司认证信息已提交到后台进行审核，请耐心等待！")
                .setNoCancel();
        // Confirming the success dialog finishes the whole host activity, not just this fragment.
        mCommonDialog.setConfirmClick(new OnConfirmClick() {
            @Override
            public void onConfirmClick() {
                getActivity().finish();
            }
        });
        mAddressPicker = new AddressPicker();
        // City data arrives through a callback, so the picker has no cities until it fires; the
        // listener set below then sends the picker's choice to onCityClick.
        LoadCityData.initData(mContext, new Consumer<List<City>>() {
            @Override
            public void accept(List<City> cities) throws Exception {
                mCityList = cities;
                mAddressPicker.setCities(mCityList);
            }
        });
        mAddressPicker.setOnEnsureClickListener(this);
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        viewVehicleLargeMapDialog = new ViewVehicleLargeMapDialog();
    }

    @OnClick({R.id.ll_address, R.id.iv_name_clear, R.id.iv_license_permit_clean, R.id.iv_detail_address_clean, R.id.iv_business_license_clean, R.id.iv_license_name_clean, R.id.iv_license_number_clean, R.id.iv_license_pic, R.id.iv_license_pic2, R.id.iv_license_pic3, R.id.bt_submit})
    public void onClick(View view) {
        // Clear buttons empty their own field; picture taps depend on authP as fetched last.
        switch (view.getId()) {
            case R.id.ll_address:
                showPopupWindow();
                break;
            case R.id.iv_name_clear:
                mEtName.setText("");
                break;
            case R.id.iv_license_permit_clean:
                mEtLicensePermit.setText("");
                break;
            case R.id.iv_detail_address_clean:
                mTvDetailAddress.setText("");
                break;
            case R.id.iv_business_license_clean:
                mEtBusinessLicense.setText("");
                break;
            case R.id.iv_license_name_clean:
                mEtLicenseName.setText("");
                break;
            case R.id.iv_license_number_clean:
                mEtLicenseNumber.setText("");
                break;
            case R.id.iv_license_pic:
                // With status "2" the picture is only shown enlarged from its server URL;
                // otherwise the slot number is stored before the picker opens so the upload result
                // lands in the matching view and id field.
                if ("2".equals(authP)){
                    viewVehicleLargeMapDialog.setImgUrl(pic).showDialog(getActivity(),"pic");
                }else {
                    mType = 0;
                    showPicturePicker();
                }
                break;
            case R.id.iv_license_pic2:
                if ("2".equals(authP)){
                    viewVehicleLargeMapDialog.setImgUrl(pic2).showDialog(getActivity(),"pic");
                }else {
                    mType = 1;
                    showPicturePicker();
                }
                break;
            case R.id.iv_license_pic3:
                if ("2".equals(authP)){
                    viewVehicleLargeMapDialog.setImgUrl(pic3).showDialog(getActivity(),"pic");
                }else {
                    mType = 2;
                    showPicturePicker();
                }
                break;
            case R.id.bt_submit:
                submit();
                break;
            default:break;
        }
    }

    /**
     * Sends whatever the fields hold, trimmed. Picture slots that were never uploaded go out as
     * null, except when status is "3", where they go out as "0".
     */
    private void submit() {
        String name = mEtName.getText().toString().trim();
        String address = mTvAddress.getText().toString().trim();
        String detailAddress = mTvDetailAddress.getText().toString().trim();
        String businessLicense = mEtBusinessLicense.getText().toString().trim();
        String licenseName = mEtLicenseName.getText().toString().trim();
        String licenseNumber = mEtLicenseNumber.getText().toString().trim();
        String licensePermit = mEtLicensePermit.getText().toString().trim();

        // When status is "3", a picture not uploaded again in this screen is sent as "0", which
        // keeps the stored one.
        if ("3".equals(authP)){
            // The "0" is written into the fields themselves, so a later upload into the same slot
            // still replaces it before the next submit.
            if (mPath0 == null) mPath0 = "0";
            if (mPath1 == null) mPath1 = "0";
            if (mPath2 == null) mPath2 = "0";
        }

        // uid and place_id come from the last fetch or address choice; in the argument list
        // licensePermit sits between the second and third picture ids.
        mAuthenticationPresenter.postCompanyAuth(uid,App.getUserId(), name, place_id, address, detailAddress, businessLicense, licenseName, licenseNumber, mPath0, mPath1, licensePermit, mPath2);
    }

    @Override
    public void initPresenter() {
        mUploadingPicturePresenter = new UploadingPictureNewPresenter(this, getActivity());
        mAuthenticationPresenter = new AuthenticationPresenter(getActivity(), this);
    }

    @Override
    protected void onCrop(String path) {
        // Uploads the cropped file; where the result goes is decided by mType when it returns, not
        // by which slot started the picker.
        mUploadingPicturePresenter.upPictureNew(path, App.getUserId());
    }

    @Override
    public void onUploadingSuccess(UpLoadEntity upLoadEntity) {
        // mType picks the slot: the returned id goes into the matching mPath field for submit, and
        // the original image URL is loaded into the matching view.
        switch (mType) {
            case 0:
                mPath0 = upLoadEntity.getPic_id();
                GlideUtils.getInstance().load(this, upLoadEntity.getOriImg(), mIvLicensePic);
                break;
            case 1:
                mPath1 = upLoadEntity.getPic_id();
                GlideUtils.getInstance().load(this, upLoadEntity.getOriImg(), mIvLicensePic2);
                break;
            case 2:
                mPath2 = upLoadEntity.getPic_id();
                GlideUtils.getInstance().load(this, upLoadEntity.getOriImg(), mIvLicensePic3);
                break;
            default:break;
        }
    }

    @Override
    public void onSuccess() {
        mCommonDialog.show(getFragmentManager(), "auth");
    }

    @Override
    public void onFail(String fail) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The two presenters are released together, and only when both were created.
        if (mUploadingPicturePresenter != null && mAuthenticationPresenter != null) {
            mUploadingPicturePresenter.onDestroy();
            mAuthenticationPresenter.onDestroy();
        }
    }

    @Override
    public void onCityClick(String address) {
        // Only the shown text changes here; place_id keeps the value set by setUiFunction or send.
        mTvAddress.setText(address);
    }

    /**
     * Runs on the main thread for each RefreshSupplyListEntity event and fetches the record again,
     * refreshing the form and its lock state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshSupplyListEntity entity) {
        initData();
    }


    @Override
    public void initData() {
        // Fetches the record for the current user id; HttpResultFunc maps the API response to an
        // AuthEntity before the subscriber sees it.
        Observable<AuthEntity> observable = logisticalApi
                .getAuthUser(App.getUserId())
                .map(new HttpResultFunc<AuthEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<AuthEntity>(mContext) {

            @Override
            protected void getDisposable(Disposable d) {
                // Kept in mDisposables alongside the fragment's other subscriptions.
                mDisposables.add(d);
            }

            @Override
            public void onNext(AuthEntity authEntity) {
                mAuthEntity=authEntity;
                // uid is taken from this record and sent back first in postCompanyAuth.
                uid = authEntity.getId();
                setUiFunction(authEntity);
            }

            @Override
            public void onApiError(ApiException e) {

            }

        });
    }
    /**
     * Values equal to the empty string are skipped so they don't overwrite what the field already
     * holds; any other value replaces the field text or loads the picture.
     */
    private void setUiFunction(AuthEntity authEntity) {
        mAuthEntity = authEntity;
        place_id = authEntity.getPlace_id();

        if (!"".equals(authEntity.getName())){
            mEtName.setText(authEntity.getName());
        }
        if (!"".equals(authEntity.getPlace_name())){
            mTvAddress.setText(authEntity.getPlace_name());
        }
        if (!"".equals(authEntity.getAddress())){
            mTvDetailAddress.setText(authEntity.getAddress());
        }
        if (!"".equals(authEntity.getLicense_num())){
            mEtBusinessLicense.setText(authEntity.getLicense_num());
        }
        if (!"".equals(authEntity.getHandler_name())){
            mEtLicenseName.setText(authEntity.getHandler_name());
        }
        if (!"".equals(authEntity.getHandler_card())){
            mEtLicenseNumber.setText(authEntity.getHandler_card());
        }
        if (!"".equals(authEntity.getPermit_num())){
            mEtLicensePermit.setText(authEntity.getPermit_num());
        }
        if (!"".equals(authEntity.getLicense_pic())){
            pic=authEntity.getLicense_pic();
            GlideUtils.getInstance().load(CompanyAuthFragment.this, authEntity.getLicense_pic(), mIvLicensePic);
        }
        if (!"".equals(authEntity.getHandler_pic())){
            pic2=authEntity.getHandler_pic();
            GlideUtils.getInstance().load(CompanyAuthFragment.this, authEntity.getHandler_pic(), mIvLicensePic2);
        }
        if (!"".equals(authEntity.getPermit_pic())){
            pic3=authEntity.getPermit_pic();
            GlideUtils.getInstance().load(CompanyAuthFragment.this, authEntity.getPermit_pic(), mIvLicensePic3);
        }
        // authP keeps the raw status string for onClick and submit. Status "1" disables the submit
        // button and every control; "2" hides submit and disables the text and address controls
        // but leaves the picture views clickable so they open full-size; "3" keeps everything
        // editable and relabels the button. Any other value leaves the controls as they are.
        authP = authEntity.getStatus();
        if ("1".equals(authEntity.getStatus())){
            shapeButton.setText("审核中");
            shapeButton.setClickable(false);
            mIvLicensePic.setClickable(false);
            mIvLicensePic2.setClickable(false);
            mIvLicensePic3.setClickable(false);
            linearLayout.setClickable(false);
            imageViewC.setClickable(false);
            imageViewC2.setClickable(false);
            imageViewC3.setClickable(false);
            imageViewC4.setClickable(false);
            imageViewC5.setClickable(false);
            imageViewC6.setClickable(false);
            // Turning focus off stops the user typing into the fields; code can still set their
            // text.
            mEtName.setFocusable(false);
            mTvAddress.setFocusable(false);
            mTvDetailAddress.setFocusable(false);
            mEtBusinessLicense.setFocusable(false);
            mEtLicenseName.setFocusable(false);
            mEtLicenseNumber.setFocusable(false);
            mEtLicensePermit.setFocusable(false);
        }else if ("2".equals(authEntity.getStatus())){
            shapeButton.setVisibility(View.GONE);
            linearLayout.setClickable(false);
            imageViewC.setClickable(false);
            imageViewC2.setClickable(false);
            imageViewC3.setClickable(false);
            imageViewC4.setClickable(false);
            imageViewC5.setClickable(false);
            imageViewC6.setClickable(false);
            mEtName.setFocusable(false);
            mTvAddress.setFocusable(false);
            mTvDetailAddress.setFocusable(false);
            mEtBusinessLicense.setFocusable(false);
            mEtLicenseName.setFocusable(false);
            mEtLicenseNumber.setFocusable(false);
            mEtLicensePermit.setFocusable(false);
        }else if ("3".equals(authEntity.getStatus())){
            shapeButton.setText("重新提交");
        }
    }

    //新地址选择
    public void showPopupWindow() {

        // The content view is inflated once (again, it would add its picker fragment a second time)
        // and the window is created once, so its size stays the display size read on first use.
        View contentView = cRightPopupWindow == null ? getLayoutInflater().inflate(R.layout.pop_address_pik_fragment, null) : cRightPopupWindow.getContentView();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        if (cRightPopupWindow == null) {
            cRightPopupWindow = new PopupWindow(contentView, width, height, true);
        }

        // A touch outside the window dismisses it and is consumed; the listener is set again each
        // time the popup is shown.
        cRightPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    cRightPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        cRightPopupWindow.setFocusable(true);
        cRightPopupWindow.setTouchable(true);
        cRightPopupWindow.setContentView(contentView);
        cRightPopupWindow.update();
        cRightPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cRightPopupWindow.setOutsideTouchable(true);

        cRightPopupWindow.showAsDropDown(linearLayout);

    }

    /**
     * Stores the chosen ids and builds place_id and the shown address. When the city name is
     * "市辖区", the city level is dropped from the text and the province id from place_id: for ids
     * "p", "c", "d" and names "A", "市辖区", "B", the text is "A,B" and place_id is "c,d"; otherwise
     * they are "A,<city>,B" and "p,c,d". It dismisses cRightPopupWindow, so showPopupWindow must
     * have created it first.
     */
    public void send(String sheng, String shi, String qu, String shengid, String shiid, String quid, String qucode) {

        paovinveid = shengid;
        cityid = shiid;
        districtid = quid;
        districtcode = qucode;
        if ("市辖区".equals(shi)) {
            mTvAddress.setText(sheng + "," + qu);
            place_id = cityid + "," + districtid;
        } else {
            mTvAddress.setText(sheng + "," + shi + "," + qu);
            place_id = paovinveid + "," + cityid + "," + districtid;
        }

        cRightPopupWindow.dismiss();

    }
}
