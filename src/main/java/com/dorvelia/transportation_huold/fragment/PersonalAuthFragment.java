/*
 * Loads the current user's verification record from logisticalApi, fills the text fields and four
 * picture slots, and locks parts of the form according to the record's status string. Tapping a
 * picture slot either enlarges the stored URL (status "2") or saves the slot in mType and opens
 * the picker. The cropped file is uploaded, and onUploadingSuccess routes the returned id and URLs
 * back to that slot. The region row opens a display-sized popup whose choice arrives through send
 * and rebuilds place_id. submit hands every field and picture id to AuthenticationPresenter, whose
 * onSuccess shows a dialog that finishes the activity.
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

public class PersonalAuthFragment extends BaseMvpPhotoFragment implements UploadingPictureInterface, PublicInterface, AddressPicker.OnEnsureClickListener {

    @BindView(R.id.tv_name)
    EditText mTvName;//姓名
    @BindView(R.id.tv_address)
    TextView mTvAddress;//所在地区
    @BindView(R.id.tv_detail_address)
    EditText mTvDetailAddress;//详细地址
    @BindView(R.id.et_number)
    EditText mEtNumber;//身份证号码
    @BindView(R.id.iv_pic1)
    ImageView mIvPic1;
    @BindView(R.id.iv_pic2)
    ImageView mIvPic2;
    @BindView(R.id.iv_pic3)
    ImageView mIvPic3;
    @BindView(R.id.iv_license_pic3)
    ImageView mIvPic4;
    @BindView(R.id.bt_submit)
    ShapeButton shapeButton;
    @BindView(R.id.iv_name_clear)
    ImageView imageViewClear;
    @BindView(R.id.iv_detail_address)
    ImageView imageViewClear2;
    @BindView(R.id.iv_number_clear)
    ImageView imageViewClear3;
    @BindView(R.id.iv_license_permit_clean)
    ImageView imageViewClear4;
    @BindView(R.id.et_license_permit_num)
    EditText mEdlysxkz;//许可证号
    @BindView(R.id.ll_address)
    LinearLayout linearLayout;
    /**
     * Picture ids for slots 1 to 4, passed to postPersonalAuth. Only onUploadingSuccess or
     * submit's status "3" branch sets them, never the loaded record, so they stay null until then.
     */
    private String mPath0 = null;
    private String mPath1 = null;
    private String mPath2 = null;
    private String mPath3 = null;
    private UploadingPictureNewPresenter mUploadingPicturePresenter;
    private ViewVehicleLargeMapDialog viewVehicleLargeMapDialog;
    private AuthenticationPresenter mAuthenticationPresenter;
    private AddressPicker mAddressPicker;
    private CommonDialog mCommonDialog;
    private LogisticalApi logisticalApi;
    private List<City> mCityList;
    /**
     * Set just before showPicturePicker and read when the upload returns, so the result goes to
     * whichever slot was tapped last.
     */
    private int mType; //1-图片1（身份证正面），2-图片2（身份证背面），3-图片3（手持身份证），4-图片4
    /**
     * URLs the large-image dialog shows in status "2". They are filled from the loaded record and
     * replaced by the cut image URL after an upload.
     */
    private String pic;  //图片1
    private String pic2;//图片2
    private String pic3;//图片3
    private String pic4;//图片4
    /**
     * True once a slot has been re-uploaded on this screen; in status "3", submit sends "0" in
     * place of the id for every slot still false.
     */
    private boolean iSpic = false;
    private boolean iSpic2 = false;
    private boolean iSpic3 = false;
    private boolean iSpic4 = false;
    private AuthEntity mAuthEntity;
    /**
     * Id of the loaded record, passed as the first argument of postPersonalAuth alongside
     * App.getUserId().
     */
    private String uid;
    /**
     * Comma-joined region ids sent on submit; taken from the record and rebuilt by send.
     */
    private String place_id;
    /**
     * Status string of the loaded record. It is null until initData's response arrives, and while
     * null every picture tap opens the picker.
     */
    private String authP;
    /**
     * Created on the first showPopupWindow call and reused afterwards; send dismisses it, so send
     * needs it to exist.
     */
    private PopupWindow cRightPopupWindow;
    /**
     * Ids from the last region choice in send; only their join into place_id is sent onward.
     */
    private String paovinveid, cityid, districtid, districtcode;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_personal_auth, container, false);
    }


    @Override
    protected void initView(View parentView) {
        // ButterKnife binding must run before any @BindView field is touched, including by
        // setUiFunction.
        super.initView(parentView);
        ButterKnife.bind(this, parentView);
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("个人认证")
                .setContent("个人认证信息已提交到后台进行审核，请耐心等待！")
                .setNoCancel();
        // Confirming this dialog, which onSuccess shows, finishes the host activity.
        mCommonDialog.setConfirmClick(new OnConfirmClick() {
            @Override
            public void onConfirmClick() {
                getActivity().finish();
            }
        });
        mAddressPicker = new AddressPicker();
        // City data arrives asynchronously, so the picker gets its list only when this callback
        // runs. The picker reports choices to onCityClick.
        LoadCityData.initData(mContext,  new Consumer<List<City>>() {
            @Override
            public void accept(List<City> cityList) throws Exception {
                mCityList = cityList;
                mAddressPicker.setCities(mCityList);
            }
        });
        mAddressPicker.setOnEnsureClickListener(this);
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        viewVehicleLargeMapDialog = new ViewVehicleLargeMapDialog();
    }

    @Override
    public void initPresenter() {
        mUploadingPicturePresenter = new UploadingPictureNewPresenter(this, getActivity());
        mAuthenticationPresenter = new AuthenticationPresenter(getActivity(), this);
    }

    @Override
    protected void onCrop(String path) {
        // The upload result comes back through onUploadingSuccess, because this fragment is handed
        // to the presenter as its view.
        mUploadingPicturePresenter.upPictureNew(path, App.getUserId());
    }

    //处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshSupplyListEntity entity) {
        initData(); //支付成功后返回刷新
    }


    @Override
    public void initData() {
        // The raw response goes through HttpResultFunc before the subscriber receives an
        // AuthEntity.
        Observable<AuthEntity> observable = logisticalApi.getAuth(App.getUserId()).map(new HttpResultFunc<AuthEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<AuthEntity>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                // Registered in mDisposables, the shared set of this fragment's requests.
                mDisposables.add(d);

            }

            @Override
            public void onNext(AuthEntity authEntity) {
                mAuthEntity = authEntity;
                // uid is the record's id, distinct from App.getUserId(); submit sends both.
                uid = authEntity.getId();
                setUiFunction(authEntity);
            }

            @Override
            public void onApiError(ApiException e) {
            }
        });
    }

    /**
     * Copies the record into the form. Each text and picture is set only when its value is not "",
     * so blank values keep what the layout or user had; a null value still passes, since only ""
     * is skipped. The status string then decides what stays editable.
     */
    private void setUiFunction(AuthEntity authEntity) {
        mAuthEntity = authEntity;
        authP = authEntity.getStatus();
        place_id = authEntity.getPlace_id();
        if (!"".equals(authEntity.getName())) {
            mTvName.setText(authEntity.getName());
        }
        if (!"".equals(authEntity.getPlace_name())) {
            mTvAddress.setText(authEntity.getPlace_name());
        }

        if (!"".equals(authEntity.getAddress())) {
            mTvDetailAddress.setText(authEntity.getAddress());
        }
        if (!"".equals(authEntity.getId_card())) {
            mEtNumber.setText(authEntity.getId_card());
        }
        if (!"".equals(authEntity.getId_pic_front())) {
            // pic is stored alongside the image so that a later tap in status "2" can enlarge it.
            pic = authEntity.getId_pic_front();
            GlideUtils.getInstance().load(PersonalAuthFragment.this, authEntity.getId_pic_front(), mIvPic1);
        }
        if (!"".equals(authEntity.getId_pic_back())) {
            pic2 = authEntity.getId_pic_back();
            GlideUtils.getInstance().load(PersonalAuthFragment.this, authEntity.getId_pic_back(), mIvPic2);
        }
        if (!"".equals(authEntity.getId_pic_hold())) {
            pic3 = authEntity.getId_pic_hold();
            GlideUtils.getInstance().load(PersonalAuthFragment.this, authEntity.getId_pic_hold(), mIvPic3);
        }

        if (!"".equals(authEntity.getPermit_pic())) {
            pic4 = authEntity.getPermit_pic();
            GlideUtils.getInstance().load(PersonalAuthFragment.this, authEntity.getPermit_pic(), mIvPic4);
        }
        // The placeholder is the field's hint, so submit sends the empty number unless the user
        // types one.
        if ("".equals(authEntity.getPermit_num())) {
            mEdlysxkz.setHint("暂无数据");
        } else {
            mEdlysxkz.setText(authEntity.getPermit_num());
        }

        // Status "1": the button reads 审核中, and every text input, clear icon, the region row and
        // all four picture slots stop taking focus or clicks.
        if ("1".equals(authEntity.getStatus())) {
            shapeButton.setText("审核中");
            shapeButton.setClickable(false);
            mTvName.setFocusable(false);
            mTvAddress.setFocusable(false);
            mTvDetailAddress.setFocusable(false);
            mEdlysxkz.setFocusable(false);
            mEtNumber.setFocusable(false);
            imageViewClear.setClickable(false);
            imageViewClear2.setClickable(false);
            imageViewClear3.setClickable(false);
            imageViewClear4.setClickable(false);
            linearLayout.setClickable(false);
            mIvPic1.setClickable(false);
            mIvPic2.setClickable(false);
            mIvPic3.setClickable(false);
            mIvPic4.setClickable(false);
        }

        // Status "2": the button is hidden and the text inputs lock. The picture slots stay
        // clickable so that onClick can open their large view.
        if ("2".equals(authEntity.getStatus())) {
            shapeButton.setVisibility(View.GONE);
            mTvName.setFocusable(false);
            mTvAddress.setFocusable(false);
            mTvDetailAddress.setFocusable(false);
            mEtNumber.setFocusable(false);
            mEdlysxkz.setFocusable(false);
            imageViewClear.setClickable(false);
            imageViewClear2.setClickable(false);
            imageViewClear3.setClickable(false);
            imageViewClear4.setClickable(false);
            linearLayout.setClickable(false);
        }

        // Status "3" leaves everything editable; submit then sends "0" for each picture not
        // re-uploaded.
        if ("3".equals(authEntity.getStatus())) {
            shapeButton.setText("重新提交");
        }
    }


    @OnClick({R.id.ll_address, R.id.iv_name_clear, R.id.iv_license_permit_clean, R.id.iv_pic2, R.id.iv_license_pic3, R.id.bt_submit, R.id.iv_detail_address, R.id.iv_number_clear, R.id.iv_pic1, R.id.iv_pic3})
    public void onClick(View view) {
        // Picture slots map to mType in layout order: iv_pic1 to 1, iv_pic2 to 2, iv_pic3 to 3,
        // and iv_license_pic3 to 4.
        switch (view.getId()) {


            case R.id.ll_address:
                showPopupWindow();
                break;
            case  R.id.iv_name_clear:
                mTvName.setText("");
                break;
            case R.id.iv_license_permit_clean:
                mEdlysxkz.setText("");
                break;
            case R.id.iv_pic2:
                if ("2".equals(authP)) { //审核通过
                    viewVehicleLargeMapDialog.setImgUrl(pic2).showDialog(getActivity(), "pic");
                } else {
                    mType = 2;
                    showPicturePicker();
                }
                break;
            case R.id.iv_license_pic3:
                if ("2".equals(authP)) { //审核通过
                    viewVehicleLargeMapDialog.setImgUrl(pic4).showDialog(getActivity(), "pic");
                } else {
                    mType = 4;
                    showPicturePicker();
                }
                break;
            case R.id.bt_submit:
                submit();
                break;
            case R.id.iv_detail_address:
                mTvDetailAddress.setText("");
                break;
            case R.id.iv_number_clear:
                mEtNumber.setText("");
                break;
            case R.id.iv_pic1:
                if ("2".equals(authP)) { //审核通过
                    viewVehicleLargeMapDialog.setImgUrl(pic).showDialog(getActivity(), "pic");
                } else {
                    mType = 1;
                    showPicturePicker();
                }
                break;
            case R.id.iv_pic3:
                if ("2".equals(authP)) { //审核通过
                    viewVehicleLargeMapDialog.setImgUrl(pic3).showDialog(getActivity(), "pic");
                } else {
                    mType = 3;
                    showPicturePicker();
                }
                break;
            default:
                break;
        }
    }

    private void submit() {
        // All five texts are trimmed. The shown region text and place_id are sent as separate
        // arguments.
        String name = mTvName.getText().toString().trim();
        String address = mTvAddress.getText().toString().trim();
        String detailAddress = mTvDetailAddress.getText().toString().trim();
        String number = mEtNumber.getText().toString().trim();
        String Dxukez = mEdlysxkz.getText().toString().trim();

        //如果原来有的 保存原来的   原来没有地点保存
        if ("3".equals(authP)) { //重新提交
            // Example: in status "3" the user re-uploads only slot 2. iSpic2 is then true and
            // mPath1 keeps the new id, while mPath0, mPath2 and mPath3 become "0".
            if (!iSpic) {
                mPath0 = "0";
            }
            if (!iSpic2) {
                mPath1 = "0";
            }
            if (!iSpic3) {
                mPath2 = "0";
            }
            if (!iSpic4) {
                mPath3 = "0";
            }
        }
        // Picture ids go in slot order 1 to 4, with the permit number last. Outside status "3", a
        // slot with no upload on this screen is sent as null.
        mAuthenticationPresenter.postPersonalAuth(uid, App.getUserId(), name, place_id, address, detailAddress, number, mPath0, mPath1, mPath2, mPath3, Dxukez);

    }

    @Override
    public void onUploadingSuccess(UpLoadEntity upLoadEntity) {
        // Routes the result by the slot tapped last. It stores the pic id for submit and the cut
        // image URL for the large view, then shows the original image in the slot.
        switch (mType) {
            case 1:
                mPath0 = upLoadEntity.getPic_id();
                pic = upLoadEntity.getCutImgUrl();
                GlideUtils.getInstance().load(PersonalAuthFragment.this, upLoadEntity.getOriImg(), mIvPic1);
                // Marks the slot as re-uploaded so that a status "3" submit keeps this id.
                iSpic = true;
                break;
            case 2:
                mPath1 = upLoadEntity.getPic_id();
                pic2 = upLoadEntity.getCutImgUrl();
                GlideUtils.getInstance().load(PersonalAuthFragment.this, upLoadEntity.getOriImg(), mIvPic2);
                iSpic2 = true;
                break;
            case 3:
                mPath2 = upLoadEntity.getPic_id();
                pic3 = upLoadEntity.getCutImgUrl();
                GlideUtils.getInstance().load(PersonalAuthFragment.this, upLoadEntity.getOriImg(), mIvPic3);
                iSpic3 = true;
                break;
            case 4:
                mPath3 = upLoadEntity.getPic_id();
                pic4 = upLoadEntity.getCutImgUrl();
                GlideUtils.getInstance().load(PersonalAuthFragment.this, upLoadEntity.getOriImg(), mIvPic4);
                iSpic4 = true;
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the presenter is created in initPresenter, not in this method.
        if (mAuthenticationPresenter != null) {
            mAuthenticationPresenter.onDestroy();
        }
    }

    @Override
    public void onSuccess() {
        mCommonDialog.show(getFragmentManager(), "onSuccess");
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onCityClick(String city) {
        mTvAddress.setText(city);
    }

    /**
     * Region picker shown below the address row. The window and its content are created once, at
     * full display size: inflating the content again would add its picker fragment a second time.
     */
    public void showPopupWindow() {
        View view = cRightPopupWindow == null ? getLayoutInflater().inflate(R.layout.pop_address_pik_fragment, null) : cRightPopupWindow.getContentView();
        // Width and height are read from the default display on every call, but they apply only
        // when the window is first created.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        if (cRightPopupWindow == null) {
            cRightPopupWindow = new PopupWindow(view, width, height, true);
        }

        // Reinstalled on every call. A touch outside arrives as ACTION_OUTSIDE because outside
        // touches are enabled below, and it is consumed after dismissing. Other events return
        // false so the window handles them normally.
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
        cRightPopupWindow.setContentView(view);
        cRightPopupWindow.update();
        cRightPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cRightPopupWindow.setOutsideTouchable(true);
        // Anchored under the region row; because the window is display-sized, it covers the screen
        // below that row.
        cRightPopupWindow.showAsDropDown(linearLayout);
    }


    /**
     * Takes the region chosen in the popup and closes the popup. When shi is "市辖区" it is left out.
     * Example: sheng "A", shi "市辖区", qu "B" with ids 10, 20, 30 shows "A,B" and sets place_id
     * "20,30". With shi "C" instead, it shows "A,C,B" and place_id "10,20,30".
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
