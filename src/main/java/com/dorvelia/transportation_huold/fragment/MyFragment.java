/*
 * Drives the "my account" screen: it shows the current user's avatar, name, balance, points, total
 * information fee and certification status, and opens the account sub-screens. initView seeds
 * state from App's stored user and starts a refresh timer. Every refresh, whether from onResume,
 * onPause or the timer, asks UserPresenter for fresh user info. The result comes back through
 * loginSucceed, which redraws the views and updates the shared-preference cache and App. Taps are
 * gated by the certification status fields and by the work_type value cached in SPUtil. onDestroy
 * stops the timer and releases the presenter.
 */
package com.dorvelia.transportation_huold.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_tools._interface.UserInterface;
import com.dorvelia.fz_tools.dialog.ShareDialog;
import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.fz_tools.mvp.UserPresenter;
import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.my.AuthActivity;
import com.dorvelia.transportation_huold.activity.my.CarActivity;
import com.dorvelia.transportation_huold.activity.my.CarSourceActivity;
import com.dorvelia.transportation_huold.activity.my.ContactServiceActivity;
import com.dorvelia.transportation_huold.activity.my.DetailBillActivity;
import com.dorvelia.transportation_huold.activity.my.DriverActivity;
import com.dorvelia.transportation_huold.activity.my.InviteFriendActivity;
import com.dorvelia.transportation_huold.activity.my.MyBalanceActivity;
import com.dorvelia.transportation_huold.activity.my.MyInfoFeeActivity;
import com.dorvelia.transportation_huold.activity.my.MyProfileActivity;
import com.dorvelia.transportation_huold.activity.my.OilCardActivity;
import com.dorvelia.transportation_huold.activity.my.SettingActivity;
import com.dorvelia.transportation_huold.base.App;

/**
 * 我的信息
 */
public class MyFragment extends BaseFragment implements UserInterface {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.cheliang)
    LinearLayout llCheLiang;
    @BindView(R.id.ll_siji)
    LinearLayout llSiJi;
    @BindView(R.id.ll_zhengguan)
    LinearLayout llZhengGuan;
    @BindView(R.id.ll_info_fee)
    LinearLayout llInfoFee;
    @BindView(R.id.balance)
    TextView mBalance;
    @BindView(R.id.integral)
    TextView mIntegral;
    @BindView(R.id.infomation_fee_all)
    TextView mInfomationFeeAll;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_driver_login)
    LinearLayout llDriverLogin;
    // 认证状态
    private String isUserCertificate;
    /**
     * Certification codes are kept as strings "0" to "3" and compared with equals, so onClick and
     * loginSucceed need them non-null.
     */
    private String isCompanyCertificate;
    private String WorkType;
    /**
     * This holds the stored user from initView until loginSucceed replaces it; the cache saves in
     * onResume, onPause and the timer read from it.
     */
    private UserEntity mUserEntity;
    private ShareDialog mShareDialog;  //分享对话框
    /**
     * The presenter is given this fragment as its UserInterface, so fetched user info is delivered
     * back to loginSucceed.
     */
    private UserPresenter userPresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Binding has to happen before anything below or in loginSucceed touches the bound views.
        ButterKnife.bind(this, view);
        userPresenter = new UserPresenter(this,getActivity());
        mShareDialog=new ShareDialog();
        // The stored user stands in until the first user info arrives, so that onResume, the timer
        // and the taps read its values.
        mUserEntity = App.getUserEntity();
        isUserCertificate = mUserEntity.getIsUserCertificate();
        isCompanyCertificate = mUserEntity.getIsCompanyCertificate();
        //30秒后开始定时刷新用户信息
        handler.postDelayed(runnable, 30 * 1000);

    }


    /**
     * One handler serves all twelve ids. The bundle is created on every tap, but only the
     * ll_info_fee branch fills it.
     */
    @OnClick({R.id.iv_head, R.id.ll_auth, R.id.ll_balance, R.id.ll_point, R.id.ll_info_fee, R.id.iv_setting, R.id.cheliang, R.id.ll_siji, R.id.ll_zhengguan, R.id.ll_share, R.id.ll_service,R.id.ll_driver_login})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_head:
                showActivity(MyProfileActivity.class);
                break;
            case R.id.iv_setting:
                showActivity(SettingActivity.class);
                break;
            case R.id.ll_auth:
                // The first of the four tests that matches launches AuthActivity. A status pair
                // that matches none of them opens nothing.
                if (isUserCertificate.equals("0") && isCompanyCertificate.equals("0")) {
                    showActivity(AuthActivity.class);
                } else if (isUserCertificate.equals("2") || isCompanyCertificate.equals("2")) {
                    showActivity(AuthActivity.class);
                } else if ((isUserCertificate.equals("1") || isCompanyCertificate.equals("1")) && !isUserCertificate.equals("2") && !isCompanyCertificate.equals("2")) {
                    showActivity(AuthActivity.class);
                } else if (isUserCertificate.equals("3") || isCompanyCertificate.equals("3")) {
                    showActivity(AuthActivity.class);
                }
                break;
            case R.id.ll_balance:
                // The balance gate reads the cached values from SPUtil rather than the fields, and
                // the cached status is the user status only. With cache "2" and work_type "1", it
                // opens MyBalanceActivity if a field holds "2". With cache "1" and work_type "1",
                // it opens DetailBillActivity instead. With cache "2" and work_type "2", it shows
                // the no-permission toast.
                String userCertificate = SPUtil.getInstance(mContext).read("isUserCertificate", "");
                String work_type = SPUtil.getInstance(mContext).read("work_type", "");
                if ("2".equals(userCertificate) && !"2".equals(work_type)) {
                    if (isUserCertificate.equals("2") || isCompanyCertificate.equals("2")) {
                        showActivity(MyBalanceActivity.class);
                    } else {
                        Toast.makeText(getContext(), "请先认证", Toast.LENGTH_SHORT).show();
                    }
                } else if ("1".equals(work_type)) {
                    if (isUserCertificate.equals("2") || isCompanyCertificate.equals("2")) {
                        showActivity(DetailBillActivity.class);
                    } else {
                        Toast.makeText(getContext(), "请先认证", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "暂无该权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_info_fee:
                // The fee is put into the bundle before the status check, under the key
                // "informationFee" that MyInfoFeeActivity receives.
                bundle.putString("informationFee", mUserEntity.getInformationFeeAll());
                if (isUserCertificate.equals("2") || isCompanyCertificate.equals("2")) {
                    showActivity(MyInfoFeeActivity.class, bundle);
                } else {
                    Toast.makeText(getContext(), "请先认证", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.cheliang:
                // Work type "3" is refused before the certification check. Any other value,
                // including an empty one, falls through to the status test.
                String work=SPUtil.getInstance(mContext).read("work_type","");
                if (!"3".equals(work)) {
                    if (isUserCertificate.equals("2") || isCompanyCertificate.equals("2")) {
                        showActivity(CarActivity.class);
                    } else {
                        Toast.makeText(getContext(), "请先认证", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(),"出纳暂无该权限",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_siji:
                String work1=SPUtil.getInstance(mContext).read("work_type","");
                if (!"3".equals(work1)) {
                    if (isUserCertificate.equals("2") || isCompanyCertificate.equals("2")) {
                        showActivity(DriverActivity.class);
                    } else {
                        Toast.makeText(getContext(), "请先认证", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(), "出纳暂无该权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_zhengguan:
                // The oil card entry checks only certification, not work_type.
                if (isUserCertificate.equals("2") || isCompanyCertificate.equals("2")) {
                    showActivity(OilCardActivity.class);
                } else {
                    Toast.makeText(getContext(), "请先认证", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share:
                showActivity(InviteFriendActivity.class);
                break;
            case R.id.ll_service:
                showActivity(ContactServiceActivity.class);
                break;
            case R.id.ll_driver_login:
                if(isUserCertificate.equals("2") || isCompanyCertificate.equals("2")){
                    showActivity(CarSourceActivity.class);
                }else{
                    Toast.makeText(getContext(), "请先认证", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // These saves store whatever mUserEntity holds now; loginSucceed saves each entity it
        // receives, so the cache holds the last entity received.
        userPresenter.getUserInfo(App.getUserId());
        SPUtil.getInstance(mContext).save("work_type",mUserEntity.getWork_type());
        SPUtil.getInstance(mContext).save("isUserCertificate",mUserEntity.getIsUserCertificate());

    }
    @Override
    public void onPause() {
        super.onPause();
        // onPause repeats the onResume refresh and cache writes.
        userPresenter.getUserInfo(App.getUserId());
        SPUtil.getInstance(mContext).save("work_type",mUserEntity.getWork_type());
        SPUtil.getInstance(mContext).save("isUserCertificate",mUserEntity.getIsUserCertificate());
    }

    @Override
    public void onSucceed() {

    }

    @Override
    public void loginSucceed(UserEntity userEntity) {
        // The cashier and logistics-name keys are saved only here, from the received entity.
        SPUtil.getInstance(mContext).save("getChuNa",userEntity.getCashier());
        SPUtil.getInstance(mContext).save("logistical_name",userEntity.getLogistical_name());
        mUserEntity = userEntity;
        SPUtil.getInstance(mContext).save("work_type",mUserEntity.getWork_type());
        SPUtil.getInstance(mContext).save("isUserCertificate",mUserEntity.getIsUserCertificate());
        GlideUtils.getInstance().loadCircle(this, userEntity.getLogo(), ivHead);
        tvName.setText(userEntity.getNickname());
        // Storing the entity in App means the next initView seeds from the latest received user.
        App.setUserEntity(userEntity);
        isUserCertificate = userEntity.getIsUserCertificate();
        isCompanyCertificate = userEntity.getIsCompanyCertificate();
        WorkType = userEntity.getWork_type();
        // A balance string of "false" is shown as zero. Any other value is shown after the
        // currency sign as received.
        if (userEntity.getBalance().equals("false")) {
            mBalance.setText("￥ 0");
        } else {
            mBalance.setText("￥" + userEntity.getBalance());
        }
        mIntegral.setText(userEntity.getIntegral());
        if ("".equals(userEntity.getInformationFeeAll())) {
            mInfomationFeeAll.setText("￥ 0");
        } else {
            mInfomationFeeAll.setText("￥ " + userEntity.getInformationFeeAll());
        }
        // These four tests run with no else, so the last match wins. For the pair ("1","2"), the
        // label is set to the reviewing text and then overwritten with the certified text. For
        // ("2","3"), it ends as the failed text.
        if(isUserCertificate.equals("0")&&isCompanyCertificate.equals("0")){
            tvAuth.setText("未认证");
        }
        if(isUserCertificate.equals("1")||isCompanyCertificate.equals("1")){
            tvAuth.setText("认证审核中");
        }
        if(isUserCertificate.equals("2")||isCompanyCertificate.equals("2")){
            tvAuth.setText("已认证");
        }
        if(isUserCertificate.equals("3") || isCompanyCertificate.equals("3")){
            tvAuth.setText("认证未通过");
        }

        // The oil card row is made visible only for reg_type "p" with company id 0. Nothing in
        // this class hides it again.
        if("p".equals(userEntity.getReg_type()) && userEntity.getCompany_id()==0){
            llZhengGuan.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The Handler is tied to the Looper of the thread that constructs the fragment, so the
     * runnable runs there and can call the presenter.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            update();
            // Because the runnable reposts itself, the chain keeps going until onDestroy removes
            // it.
            handler.postDelayed(this, 60 * 1000);//每隔一分刷新
        }

        void update() {
            //刷新用户信息并保存认证状态
            userPresenter.getUserInfo(App.getUserId());
            SPUtil.getInstance(mContext).save("work_type",mUserEntity.getWork_type());
            SPUtil.getInstance(mContext).save("isUserCertificate",mUserEntity.getIsUserCertificate());
        }
    };

    @Override
    public void onDestroy() {
        // Removing the pending callback first stops further refreshes from reaching a destroyed
        // fragment.
        handler.removeCallbacks(runnable);
        super.onDestroy();
        // The presenter is created only in initView, so it can be null if the view was never set
        // up.
        if (userPresenter != null) {
            userPresenter.onDestroy();
        }
    }
}
