/*
 * Fragment where a shipper fills in a cargo order and either saves it (status 2) or publishes it
 * (status 1) through PublishPresenter. Address picks come back through onActivityResult into
 * province, city and district fields. Units, payment, settlement and loss unit all come from one
 * shared SelectTypePicker whose callback is routed by mType, and the two time labels share one
 * EndTimePicker routed by pTime. postSave validates the form, requires the loading end at least
 * three hours ahead, then sends either a full or a simple map depending on the mode text. When the
 * presenter reports success, the cargo id is put into a share link and a dialog offers Umeng
 * sharing; each share outcome, or declining to share, leads to publishSuccess.
 */
package com.dorvelia.transportation_huold.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvetec.rememberedittext.RememberEditText;

import com.dorvelia.fz_net.utils.RxBus;
import com.dorvelia.fz_tools._interface.PublishInterface;
import com.dorvelia.fz_tools._interface.RemarkInterface;
import com.dorvelia.fz_tools.adapter.FlowLayoutAdapter;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.dialog.EndTimePicker;
import com.dorvelia.fz_tools.dialog.SelectTypePicker;
import com.dorvelia.fz_tools.dialog.ShareDialog;
import com.dorvelia.fz_tools.dialog.SuccessFullyShareDialog;
import com.dorvelia.fz_tools.entity.PublishBean;
import com.dorvelia.fz_tools.entity.ReleaseDetailsEntity;
import com.dorvelia.fz_tools.entity.RemarkEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.listener.OnDialogClick;
import com.dorvelia.fz_tools.listener.OnVehicleTypeClickListener;
import com.dorvelia.fz_tools.mvp.PublishPresenter;
import com.dorvelia.fz_tools.mvp.RemarkPresenter;
import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.activity.my.AuthActivity;
import com.dorvelia.transportation_huold.activity.publish.SelectAddressActivity;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.RefreshWaybill;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the callback target for its own pickers, dialogs, presenters and the payment label's
 * text watcher, so results from all of them arrive in this class's methods.
 */
public class FaHuoFragmentOne extends BaseFragment implements OnVehicleTypeClickListener, OnConfirmClick, EndTimePicker.OnEnsureListener, PublishInterface,
        RemarkInterface, TextWatcher, OnDialogClick {

    @BindView(R.id.tv_send)
    EditText mTvSend;
    @BindView(R.id.tv_receive)
    EditText mTvReceive;
    @BindView(R.id.et_cargo_name)
    RememberEditText mEtCargoName;
    @BindView(R.id.et_cargo_num)
    EditText mEtCargoNum;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_loading_time)
    TextView mTvLoadingTime;
    @BindView(R.id.et_freight_price)
    EditText mEtFreightPrice;
    @BindView(R.id.tv_freight_price)
    TextView mTvFreightPrice;
    @BindView(R.id.et_cargo_price)
    EditText mEtCargoPrice;
    @BindView(R.id.tv_cargo_price)
    TextView mTvCargoPrice;
    @BindView(R.id.tv_payment_terms)
    TextView mTvPayment;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.et_remarks)
    ShapeEditText mEtRemarks;
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.tv_selected_1)
    TextView mTvSelected1;
    @BindView(R.id.tv_selected_2)
    TextView mTvSelected2;
    private SelectTypePicker mSelectTypePicker;
    private List<String> mStringList;
    private List<String> mPaymentList;
    private List<String> mEndTimeList;
    private List<String> mHlshList;
    /**
     * Starts as a single space and is replaced by the comma-joined positions of the selected
     * remark tags, then sent as remark_ids.
     */
    private String mPublishType = " ";
    /**
     * Server unit code, 1-based over mStringList, so the default 1 matches the first entry, 吨.
     */
    private int mUnit = 1;
    /**
     * -1 means no payment choice has been made yet, and postSave refuses a full-mode send while it
     * stays -1.
     */
    private int mPaymentTerms = -1;
    /**
     * -1 means no settlement period has been chosen yet, and postSave checks for it after
     * mPaymentTerms.
     */
    private int mSettlementTime = -1;

    private EndTimePicker mEndTimePicker;
    /**
     * Records which picker was last opened, so OnVehicleTypeClick knows which fields the picked
     * item belongs to.
     */
    private int mType;

    private RxPermissions mRxPermissions;
    private UMWeb mWeb;
    private List<RemarkEntity> remarkEntityList;
    private FlowLayoutAdapter flowLayoutAdapter;
    private PublishPresenter mPublishPresenter;
    private String name;
    private SimpleDateFormat df;
    private long endTime;
    private long nowTime;
    private long startTime;
    private String todayTime;
    private String url;
    private String keyWord;
    private ProgressDialog mDialog;
    private SuccessFullyShareDialog mSuccessFullyDialog;
    private ShareDialog mShareDialog;
    @BindView(R.id.tv_loading_time_s)
    TextView sTvLoadingTime;
    /**
     * Set to the tag of the time picker just opened ("time" or "stime"), and read by onEnsureClick
     * to choose the label.
     */
    private String pTime;
    @BindView(R.id.ll_sm)
    LinearLayout linearLayoutsm;
    private CommonDialog mCommonDialog;
    @BindView(R.id.tv_amount_shunhao)
    Switch mAmountSwitch;
    @BindView(R.id.et_cargo_shunhao)
    EditText mEtCargoShunhao;
    @BindView(R.id.et_cargo_shunhao_ms)
    EditText et_cargo_shunhao_ms;
    @BindView(R.id.et_cargo_xxf)
    EditText et_cargo_xxf;
    @BindView(R.id.et_cargo_density)
    EditText mEtCargoDensity;
    @BindView(R.id.et_press_charges)
    EditText mEtPressCharges;
    @BindView(R.id.et_truck_drawer)
    EditText mEtTruckDrawer;
    @BindView(R.id.et_truck_tel)
    EditText mEtTruckTel;
    @BindView(R.id.et_unloading_contact)
    EditText mEtUnloadingContact;
    @BindView(R.id.et_unloading_tel)
    EditText mEtUnloadingTel;
    @BindView(R.id.et_cargo_men)
    EditText et_cargo_men;
    @BindView(R.id.et_cargo_mentel)
    EditText et_cargo_mentel;
    @BindView(R.id.tv_amount_shunhao_ms)
    Switch tv_amount_shunhao_ms;
    @BindView(R.id.tr_dwxz)
    TableRow tableRow;
    @BindView(R.id.tableRow_gone)
    TableLayout tableRow_gone;
    @BindView(R.id.tv_dwxz)
    TextView dwxzTextView;
    @BindView(R.id.et_dwxz)
    EditText dwxzEditText;
    @BindView(R.id.fahuo_hwdj)
    LinearLayout cargoPriceLayout;



    /**
     * Read once when the fragment is constructed; InfoAuth reads both values again before each
     * check, so later changes to the user entity are picked up there.
     */
    private String isUserCertificate = App.getUserEntity().getIsUserCertificate();
    private String isCompanyCertificate = App.getUserEntity().getIsCompanyCertificate();
    private String address;
    private String cityid;
    private String districtid;
    private String paovinveid;
    private String detailAddress;
    private String cityid2;
    private String districtid2;
    private String paovinveid2;
    private String undetailAddress;
    private boolean mNeedNotice =  true;
    private String loading_address1;
    private String unloading_address1;
    private ReleaseDetailsEntity releaseInfo;
    private String is_loss;
    private String loss_d;
    private String loss;
    private String cargo_density;
    private String freight_price;
    private String press_charges;
    private String truck_drawer;
    private String payment_terms;
    private String loss_unit;
    private String districtcode2;
    private String districtcode;
    private PopupWindow cRightPopupWindow;

    private int code;
    private PopupWindow mRightPopupWindow;
    private String unaddress;
    public boolean mIsSave = false;
    private String cargo_price;
    private String zhong;
    private String zhong1;
    /**
     * Starts true, so the first tap on the loading address runs InfoAuth instead of opening the
     * picker.
     */
    private boolean mNeedAuth = true;
    private String kai;
    private String kai1;
    private InputMethodManager imm;
    private Map<String, Object> map;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.activity_my_deliver_one, container, false);
    }

    @Override
    protected void initView(final View parentView) {
        super.initView(parentView);
        // Binding must come before any of the @BindView fields below are used.
        ButterKnife.bind(this, parentView);
        mSelectTypePicker = new SelectTypePicker();
        mSelectTypePicker.setTitle("单位选择");

        mStringList = new ArrayList<>();
        mStringList.add("吨");
        mStringList.add("方");
        mStringList.add("升");
        mStringList.add("趟");
        mStringList.add("车");
        // mStringList is the default data; each click handler sets the data and title again before
        // showing, because one picker serves four lists.
        mSelectTypePicker.setData(mStringList);
        mSelectTypePicker.setOnTypeClickListener(this);

        mPaymentList = new ArrayList<>();
        mPaymentList.add("线上支付");
        mPaymentList.add("线下支付");

        mEndTimeList = new ArrayList<>();
        mEndTimeList.add("立即结算");
        mEndTimeList.add("7天内结算");
        mEndTimeList.add("15天内结算");
        mEndTimeList.add("30天内结算");

        mHlshList = new ArrayList<>();
        mHlshList.add("千克");
        mHlshList.add("千分比");
        //提前从文件中获取数据--缓存

        String logName = SPUtil.getInstance(mContext).read("logName", "");
        // Contact name and phone saved earlier in shared preferences prefill the loading contact
        // fields. Empty values leave the fields as they are.
        String logPhoneNumber = SPUtil.getInstance(mContext).read("logPhoneNumber", "");

        if (!TextUtils.isEmpty(logName)){
            et_cargo_men.setText(logName);
        }
        if (!TextUtils.isEmpty(logPhoneNumber)){

            et_cargo_mentel.setText(logPhoneNumber);
        }
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("保存信息").setContent("发货信息已保存成功！是否前往运单查看？")
                .setConfirmText("去运单");
        // Confirm on this dialog goes to this fragment's onConfirmClick(), the same handler that
        // the success dialog uses.
        mCommonDialog.setConfirmClick(this);
        mEndTimePicker = new EndTimePicker();
        mEndTimePicker.setOnEnsureListener(this);
        mTvSelected1.setSelected(true);
        remarkEntityList = new ArrayList<>();
        initFlowLayout();
        // Watching the payment label lets afterTextChanged hide or show the cargo price row
        // whenever a payment method is picked.
        mTvPayment.addTextChangedListener(this);
        // 是否设置损耗
        mAmountSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The text written here, not the switch state, is what postSave compares to decide
                // is_loss. The loss row is shown only while loss is needed.
                if (isChecked){

                    mEtCargoShunhao.setText("需要设置");
                    tableRow.setVisibility(View.VISIBLE);
                }else {
                    mEtCargoShunhao.setText("不需要设置");
                    tableRow.setVisibility(View.GONE);
                }

            }
        });
        tv_amount_shunhao_ms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // As with the loss switch, postSave reads this text: only "完整发布" sends the full
                // map with prices and contacts.
                if (isChecked){


                    et_cargo_shunhao_ms.setText("完整发布");
                    tableRow_gone.setVisibility(View.VISIBLE);
                }else {

                    et_cargo_shunhao_ms.setText("简易发布");
                    tableRow_gone.setVisibility(View.GONE);
                }
            }
        });
        // Starts the mode switch off, which by the listener above means simple publishing with the
        // full-mode table hidden.
        tv_amount_shunhao_ms.setChecked(false);
        mSuccessFullyDialog = new SuccessFullyShareDialog();
        mSuccessFullyDialog.setOnConfirmClick(this);
        mShareDialog = new ShareDialog();
        mShareDialog.setOnConfirmClick(this);

        mRxPermissions = new RxPermissions(getActivity());
        mDialog = new ProgressDialog(getContext());
        url = "http://www.cargo-share.example/index.php/App/Public/share?cargo_id=";
        // Runtime permission requests only apply from Android 6.0 onward. A denial only shows a
        // toast and is not asked again here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //申请存储权限
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                Toast.makeText(getContext(), "没有存储权限，QQ无法正常分享哦，建议你允许！", Toast
                                        .LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Starts loading remark tags and binds the adapter to remarkEntityList. remarkList later
     * refills that same list object, so the adapter sees the new items.
     */
    private void initFlowLayout() {

        RemarkPresenter remarkPresenter = new RemarkPresenter(this, getActivity());
        remarkPresenter.getRemarks();

        flowLayoutAdapter = new FlowLayoutAdapter(remarkEntityList, getActivity());
        mFlowLayout.setAdapter(flowLayoutAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Both strings are rebuilt from scratch on each change. For example, positions 0
                // and 2 with contents A and B give keyWord "A;B;" and mPublishType "0,2,", in the
                // set's iteration order. An empty selection leaves both empty.
                Iterator<Integer> iterator = selectPosSet.iterator();
                keyWord = "";
                mPublishType = "";
                while (iterator.hasNext()) {
                    Integer next = iterator.next();
                    keyWord = keyWord + remarkEntityList.get(next).getContent() + ";";
                    mPublishType = mPublishType + next + ",";
                }
                // Overwrites whatever was typed in the remarks box with the joined tag texts.
                mEtRemarks.setText(keyWord);
                Log.e("fz", "onSelected: " + keyWord + " ---------" + mPublishType);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        mPublishPresenter = new PublishPresenter(this, mContext);
    }

    @OnClick({R.id.tv_amount, R.id.tv_density, R.id.tv_freight_price, R.id.tv_cargo_price, R.id.ll_time, R.id.ll_payment, R.id.ll_end_time, R.id.tv_selected_1,
            R.id.tv_selected_2, R.id.tv_publish, R.id.tv_save, R.id.tv_send, R.id.tv_receive, R.id.ll_sm, R.id.et_cargo_name, R.id.et_cargo_num, R.id.et_freight_price,
            R.id.et_truck_drawer, R.id.et_cargo_density, R.id.et_press_charges, R.id.et_truck_tel, R.id.et_unloading_contact, R.id.et_unloading_tel, R.id.et_remarks, R.id.flow_layout, R.id.ll_time_s,
            R.id.tv_dwxz})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_send: // 装货地址
                // While mNeedAuth is true, a tap only runs the certification check. The address
                // picker opens on a later tap, once InfoAuth has cleared mNeedAuth.
                if (mNeedAuth){

                    InfoAuth();
                }else {
                    SelectAddressActivity.openFragment(mFragment, 1);

                }
                break;
            case R.id.tv_receive: // 卸货地址

                // Unlike the loading address, this opens the picker without a certification check.
                // Request code 2 is matched in onActivityResult.
                SelectAddressActivity.openFragment(mFragment, 2);

                break;
            case R.id.ll_time: // 装货时间--截至时间

                // Type 5 makes OnVehicleTypeClick ignore any list pick. The picked time reaches
                // the labels through onEnsureClick instead.
                mType = 5;
                mEndTimePicker.show(getActivity().getSupportFragmentManager(), "time");
                // pTime is set after show is called but before any user can confirm, so
                // onEnsureClick sees the right tag.
                pTime = "time";

                break;

            case R.id.ll_time_s://开始时间

                mType = 5;
                mEndTimePicker.show(getActivity().getSupportFragmentManager(), "stime");
                pTime = "stime";

                break;
            case R.id.tv_freight_price: // 运费单价
                // Freight and cargo price pickers share mStringList and the same handling, so both
                // update the single unit that is shown on all three labels.
                mType = 3;
                mSelectTypePicker.setData(mStringList).setTitle("单位选择").show(getActivity().getSupportFragmentManager(), "freight");
                break;
            case R.id.ll_payment: // 支付运费
                mType = 6;
                mSelectTypePicker.setData(mPaymentList).setTitle("支付运费").show(getActivity().getSupportFragmentManager(), "payment");
                break;

            case R.id.tv_cargo_price: // 货物单价
                mType = 4;
                mSelectTypePicker.setData(mStringList).setTitle("单位选择").show(getActivity().getSupportFragmentManager(), "cargo");
                break;
            case R.id.ll_end_time: // 结算时间
                mType = 7;
                mSelectTypePicker.setData(mEndTimeList).setTitle("结算时间").show(getActivity().getSupportFragmentManager(), "end");
                break;
            case R.id.tv_dwxz://单位选择
                mType = 8;
                // Loss unit choice: OnVehicleTypeClick only writes it to dwxzTextView, and
                // postSave maps that label to loss_unit.
                mSelectTypePicker.setData(mHlshList).setTitle("单位选择").show(getActivity().getSupportFragmentManager(), "hlsh");
                break;
            case R.id.tv_selected_1:
                mTvSelected1.setSelected(true);
                mTvSelected2.setSelected(false);
                break;
            case R.id.tv_selected_2:
                mTvSelected1.setSelected(false);
                mTvSelected2.setSelected(true);


                break;
            case R.id.tv_save: // 保存按钮
                // Saving skips the work_type and certification checks that publishing runs.
                postSave(2);
                break;
            case R.id.tv_publish://发布的
                String work = SPUtil.getInstance(mContext).read("work_type", "");

                // A stored work_type of "3" blocks publishing with a toast. Any other value,
                // including an empty one, runs InfoAuth and then postSave(1) right after it.
                if (!"3".equals(work)) {

                    InfoAuth();
                    postSave(1);
                } else {
                    Toast.makeText(getActivity(), "出纳暂无该权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
    /**
     * Counts the user as certified when either the personal or the company status equals "2".
     * Otherwise it builds a new prompt dialog, stores it in mCommonDialog and offers AuthActivity
     * on confirm.
     */
    private void InfoAuth() {
        isUserCertificate = App.getUserEntity().getIsUserCertificate();
        isCompanyCertificate = App.getUserEntity().getIsCompanyCertificate();
        if (isUserCertificate.equals("2") || isCompanyCertificate.equals("2")) {
            mNeedAuth = false;
        } else {
            mCommonDialog = new CommonDialog();
            mCommonDialog.setConfirmText("去认证");
            mCommonDialog.setCancelText("先看看");
            mCommonDialog.setTitle("温馨提示");
            mCommonDialog.setContent("您还未认证，是否现在认证?");
            mCommonDialog.showDialog(getActivity(), "");
            mCommonDialog.setConfirmClick(new OnConfirmClick() {
                @Override
                public void onConfirmClick() {
                    // 去认证
                    Intent intent = new Intent(getActivity(), AuthActivity.class);
                    startActivity(intent);
                }
            });

            mNeedAuth = true;
        }
    }


    /**
     * Checks the required fields in a fixed order and stops at the first empty one with a toast.
     * It then checks the time window and sends one of two maps to the presenter. status is passed
     * through unchanged: 1 from publish, 2 from save.
     */
    private void postSave(int status) {

        String loading_address = mTvSend.getText().toString().trim();
        String unloading_address = mTvReceive.getText().toString().trim();

        String cargo_name = mEtCargoName.getText().toString().trim();
        String cargo_num = mEtCargoNum.getText().toString().trim();
        String loading_time = mTvLoadingTime.getText().toString().trim();
        String et_fhms = et_cargo_shunhao_ms.getText().toString().trim();
        String remarks = mEtRemarks.getText().toString().trim();


        if (TextUtils.isEmpty(loading_address)) {
            Toast.makeText(getActivity(), "请输入装货地址", Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(unloading_address)) {
            Toast.makeText(getActivity(), "请输入卸货地址", Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(cargo_name)) {
            Toast.makeText(getActivity(), "请输入货物信息", Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(cargo_num)) {
            Toast.makeText(getActivity(), "请输入货物数量", Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(loading_time)) {
            Toast.makeText(getActivity(), "请选择截至时间", Toast.LENGTH_LONG).show();
            return;
        }
        // Kept for the share title built in onConfirmClick(String).
        name = cargo_name;
        String start_time = sTvLoadingTime.getText().toString().trim();

        // If a parse throws, the catch only logs it. The time fields then keep their earlier
        // values (0 on first use), and the checks below run on those. An empty start time
        // therefore leaves startTime unchanged.
        try {
            // The pattern must match the picker's label format. A label that does not parse throws
            // into the catch below.
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formatting now and parsing it back drops seconds and milliseconds, so nowTime is the
            // current minute and compares evenly with the minute-precision picker values.
            todayTime = df.format(new Date());
            endTime = df.parse(loading_time).getTime();
            this.nowTime = df.parse(todayTime).getTime();
            this.startTime = df.parse(start_time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 10800000 ms is three hours. With now at 11:30 and an end at 14:00, the difference is
        // 9000000 ms, so the save is refused; an end at 14:30 gives exactly 10800000 and passes.
        if (endTime - nowTime < 10800000L) {
            Toast.makeText(getActivity(), "装货截至时间必须大于当前时间3小时", Toast.LENGTH_LONG).show();
            return;
        } else if (startTime > endTime) {
            Toast.makeText(getActivity(), "装车起始时间必须晚于装车截止时间", Toast.LENGTH_LONG).show();
            return;
        }

        // Built fresh on each call, so keys from an earlier attempt never carry over.
        Map<String, Object> map = new HashMap<>();
        // 判断文本框内容
        if ("完整发布".equals(et_fhms)) {

            // Full mode: optional numeric fields default to "0", and the truck tonnage defaults to
            // a fixed text.
            String et_xxf = et_cargo_xxf.getText().toString().trim();
             cargo_density = mEtCargoDensity.getText().toString().trim();
             freight_price = mEtFreightPrice.getText().toString().trim();
             cargo_price  = mEtCargoPrice.getText().toString().trim();
             press_charges = mEtPressCharges.getText().toString().trim();
             truck_drawer = mEtTruckDrawer.getText().toString().trim();
            String truck_tel = mEtTruckTel.getText().toString().trim();
            String unloading_contact = mEtUnloadingContact.getText().toString().trim();
            String unloading_tel = mEtUnloadingTel.getText().toString();
            String loss_n = mEtCargoShunhao.getText().toString().trim();
            // If the text matches neither label, is_loss keeps the value from the previous call
            // (null on first use).
            if ("需要设置".equals(loss_n)) {
                is_loss = "1";
                loss_d = dwxzTextView.getText().toString().trim();
                loss = dwxzEditText.getText().toString().trim();

            } else if ("不需要设置".equals(loss_n)) {
                is_loss = "0";
            }


            if (TextUtils.isEmpty(cargo_density)) {
                cargo_density = "0";
            }
            if (TextUtils.isEmpty(freight_price)) {
                Toast.makeText(getActivity(), "请输入运费单价", Toast.LENGTH_LONG).show();
                return;
            }
            payment_terms = mTvPayment.getText().toString().trim();

            Log.e("222","<<<<<<<<"+payment_terms);

            // Offline payment hides the cargo price row (see afterTextChanged), so an empty price
            // becomes "0" there. Any other payment text requires a price.
            if (payment_terms.equals("线下支付")) {

                if (TextUtils.isEmpty(cargo_price)) {
                    cargo_price = "0";
                }

            } else {
                if (TextUtils.isEmpty(cargo_price)) {
                    Toast.makeText(getActivity(), "请输入货物单价", Toast.LENGTH_LONG).show();
                    return;
                }

            }
            // Both sentinels are checked after the price fields, so a missing price is reported
            // before a missing payment or settlement choice.
            if ((mPaymentTerms == -1)) {
                Toast.makeText(getActivity(), "请选择运费支付方", Toast.LENGTH_LONG).show();
                return;
            } else if ((mSettlementTime == -1)) {
                Toast.makeText(getActivity(), "请选择结算时间", Toast.LENGTH_LONG).show();
                return;
            }

            //信息费
            if (TextUtils.isEmpty(et_xxf)) {
                et_xxf = "0";
            }
            //压车费
            if (TextUtils.isEmpty(press_charges)) {
                press_charges = "0";
            }
            //拖车吨位
            if (TextUtils.isEmpty(truck_drawer)) {

                truck_drawer = "报车后告知";
            }

            map.put("user_id", App.getUserId());
            map.put("cargo_name", cargo_name);
            map.put("cargo_num", cargo_num);
            map.put("cargo_unit", mUnit);
            map.put("cargo_price", cargo_price);
            map.put("freight_price", freight_price);
            map.put("loading_province_id", paovinveid);
            map.put("loading_city_id", cityid);
            map.put("loading_place_code", districtcode);
            map.put("unloading_province_id", paovinveid2);
            map.put("unloading_city_id", cityid2);
            map.put("unloading_place_code", districtcode2);

            map.put("loading_place_name", address);
            map.put("unloading_place_name", unaddress);

            map.put("loading_address", detailAddress);
            map.put("unloading_address", undetailAddress);
            // Millisecond times are sent as whole seconds. For example, 1700000000000 ms becomes
            // 1700000000.
            map.put("loading_time_start", startTime / 1000L);
            map.put("loading_time_end", endTime / 1000L);
            map.put("is_loss", is_loss);

            // loss_d holds the last unit read while loss was needed, so this key can be sent even
            // when is_loss is "0". A label matching neither entry puts no loss_unit key.
            if ("千克".equals(loss_d)) {
                map.put("loss_unit", "0");
                loss_unit = "0";
            } else if ("千分比".equals(loss_d)) {
                map.put("loss_unit", "1");
                loss_unit = "1";
            }

            // Any is_loss other than "0", including null, sends the entered loss value.
            if ("0".equals(is_loss)) {
                map.put("loss_num", "0.00");
            } else {
                map.put("loss_num", loss);
            }

            // Payment codes start at 2 and settlement codes at 1; see OnVehicleTypeClick.
            map.put("payment", mPaymentTerms);
            map.put("settlement", mSettlementTime);
            map.put("extrude_fee", press_charges);
            map.put("info_fee", et_xxf);
            map.put("truck_drawer", truck_drawer);
            map.put("unloading_contact", unloading_contact);
            map.put("unloading_tel", unloading_tel);
            map.put("loading_tel", truck_tel);
            map.put("remark_ids", mPublishType);
            map.put("remarks", remarks);
            // pub_mode 1 marks the full map; the simple map below sends 0.
            map.put("pub_mode", 1);
            map.put("status", status);

            mPublishPresenter.postSave(map);

        } else {

            // Simple mode sends only the cargo, addresses, remarks and loading end time. It has no
            // start time, prices, loss or contacts, and none of the full-mode checks apply.
            map.put("user_id", App.getUserId());
            map.put("cargo_name", cargo_name);
            map.put("cargo_num", cargo_num);
            map.put("cargo_unit", mUnit);

            map.put("loading_province_id", paovinveid);
            map.put("loading_city_id", cityid);
            map.put("loading_place_code", districtcode);
            map.put("unloading_province_id", paovinveid2);
            map.put("unloading_city_id", cityid2);
            map.put("unloading_place_code", districtcode2);

            map.put("loading_place_name", address);
            map.put("unloading_place_name", unaddress);

            map.put("loading_address", detailAddress);
            map.put("unloading_address", undetailAddress);
            map.put("remarks", remarks);
            map.put("pub_mode", 0);
            map.put("loading_time_end",  endTime / 1000L);
            map.put("status", status);

            mPublishPresenter.postSave(map);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 1 and 2 are the ones passed to SelectAddressActivity.openFragment for
        // loading and unloading. The stored ids and codes are what postSave later sends, and the
        // label shows "address,detailAddress".
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 装货地址
            address = data.getStringExtra("address");
            detailAddress = data.getStringExtra("detailAddress");
            paovinveid = data.getStringExtra("shengid");
            cityid = data.getStringExtra("shiid");
            districtid = data.getStringExtra("quid");
            districtcode = data.getStringExtra("qucode");
            mTvSend.setText(address + "," + detailAddress);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            // 卸货地址
            unaddress = data.getStringExtra("address");
            undetailAddress = data.getStringExtra("detailAddress");
            paovinveid2 = data.getStringExtra("shengid");
            cityid2 = data.getStringExtra("shiid");
            districtid2 = data.getStringExtra("quid");
            districtcode2 = data.getStringExtra("qucode");
            mTvReceive.setText(unaddress + "," + undetailAddress);
        }

        // Every result is also passed to the share SDK, so results from share flows started on
        // this screen are delivered.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void OnVehicleTypeClick(String item, int pos) {

        // pos is the index in the list the picker was last given, so its meaning depends on mType.
        switch (mType) {
            case 1:
            case 3:
                mTvAmount.setText(item);
                mTvFreightPrice.setText(String.format("元/%s", item));
                mTvCargoPrice.setText(String.format("元/%s", item));
                // The unit code is 1-based over mStringList, so "吨" gives 1 and "车" gives 5. Both
                // the full and the simple map send mUnit.
                mUnit = pos + 1;
                break;
            case 4:
                mTvAmount.setText(item);
                mTvFreightPrice.setText(String.format("元/%s", item));
                mTvCargoPrice.setText(String.format("元/%s", item));
                mUnit = pos + 1;
                break;
            case 5:
                break;
            case 6:
                // Payment codes: 线上支付 (pos 0) gives 2 and 线下支付 (pos 1) gives 3. Setting the label
                // also fires afterTextChanged.
                mPaymentTerms = pos + 2;
                mTvPayment.setText(item);
                break;
            case 7:
                // Settlement codes 1 to 4, in mEndTimeList order: 立即结算 gives 1 and 30天内结算 gives 4.
                mSettlementTime = pos + 1;
                mTvEndTime.setText(item);
                break;
            case 8:
                dwxzTextView.setText(item);
                break;
        }
    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void remarkList(List<RemarkEntity> remarkEntities) {

        // Refills in place instead of replacing the list, because the adapter and the tag
        // selection listener both hold this list object.
        remarkEntityList.clear();
        remarkEntityList.addAll(remarkEntities);
        flowLayoutAdapter.notifyDataChanged();
    }

    @Override
    public void noRemark(String message) {
        Toast.makeText(mContext, "暂无备注", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEnsureClick(String time) {

        // Any other pTime, such as null before any time tap, leaves both labels unchanged.
        if ("stime".equals(pTime)) {
            sTvLoadingTime.setText(time);
        } else if ("time".equals(pTime)) {
            mTvLoadingTime.setText(time);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 线下支付时隐藏货物单价
        if ("线下支付".equals(mTvPayment.getText().toString().trim())) {

            // Comparing the trimmed label text keeps this check in line with the payment check in
            // postSave.
            cargoPriceLayout.setVisibility(View.GONE);

        } else {

            cargoPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showPopupWindow() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_pop_view_sm, null);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The window is sized to the full display. Tapping tv_next also clears mNeedNotice, while
        // tapping ll_g only closes the window.
        mRightPopupWindow = new PopupWindow(view, width, height, true);
        //设置弹窗的View
        mRightPopupWindow.setContentView(view);
        TextView nextView = (TextView) view.findViewById(R.id.tv_next);
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mNeedNotice = false;
                mRightPopupWindow.dismiss();

            }
        });

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_g);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mRightPopupWindow.dismiss();

            }
        });

        mRightPopupWindow.showAsDropDown(view);

    }

    @Override
    public void onConfirmClick(String type) {

        // The share link already ends with the cargo id set in onSuccess. name and the two address
        // names come from the last postSave and address picks.
        mWeb = new UMWeb(url);
        mWeb.setTitle(address + " ➡ " + unaddress + "\n" + name + "  找车！找车！找车！");//标题
        mWeb.setThumb(new UMImage(getActivity(), R.mipmap.about_logo));  //缩略图
        mWeb.setDescription("运普货，就找货立得！");//描述

        // Only "wx", "qq" and "pyq" start a share; any other type only builds mWeb.
        switch (type) {
            case "wx":
                showShare("wx");

                break;
            case "qq":
                showShare("qq");

                break;
            case "pyq":
                showShare("pyq");

                break;
        }
    }

    @Override
    public void onCancelClick() {

        // Declining to share goes straight to the same navigation that follows a share attempt.
        publishSuccess();
        mSuccessFullyDialog.dismiss();
    }

    @Override
    public void onConfirmClick() {

        // Swaps the success dialog for the share dialog, whose choice comes back through
        // onConfirmClick(String).
        mSuccessFullyDialog.dismiss();
        mShareDialog.show(getActivity().getSupportFragmentManager(), "share");
    }

    @Override
    public void onSuccess(PublishBean publishBean) {

        // The new cargo id replaces any earlier one at the end of the share link before the
        // success dialog can offer sharing.
        url = url.substring(0, url.lastIndexOf('=') + 1) + publishBean.getId();
        Log.e("fz", "onSuccess: " + publishBean.getId());
        mSuccessFullyDialog.show(getActivity().getSupportFragmentManager(), "full");
    }

    private void publishSuccess() {
        // Opens MainActivity with extra type 3 and posts a sticky RefreshWaybill(0). It then saves
        // "State" as "1" in preferences.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
        RxBus.getDefault().postSticky(new RefreshWaybill(0));


        SPUtil.getInstance(getActivity()).save("State", "1");


    }

    /**
     * onStart shows the progress dialog. Success, error and cancel each close it, toast and call
     * publishSuccess, so every share ends on the main screen.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(mDialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
            SocializeUtils.safeCloseDialog(mDialog);
            publishSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(mDialog);
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            publishSuccess();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(mDialog);
            Toast.makeText(getActivity(), "分享已取消", Toast.LENGTH_LONG).show();
            publishSuccess();
        }
    };



    /**
     * All three branches share the same text, media and listener, and differ only in the
     * SHARE_MEDIA platform. An unknown type does nothing.
     */
    public void showShare(String type) {
        switch (type) {
            case "qq":
                new ShareAction(getActivity())
                        .withText("this is title")
                        .withMedia(mWeb)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(mShareListener)
                        .share();
                break;
            case "wx":
                new ShareAction(getActivity())
                        .withText("this is title")
                        .withMedia(mWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(mShareListener)
                        .share();
                break;
            case "pyq":
                new ShareAction(getActivity())
                        .withText("this is title")
                        .withMedia(mWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(mShareListener)
                        .share();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this screen's activity when the fragment is destroyed.
        UMShareAPI.get(getActivity()).release();
    }

    /**
     * 要求快速定位到起点或者终点
     *
     * @param views     弹窗依附的View
     * @param w         1起点，2终点
     */

    public void showPopupWindowCitySend(View views, final int w) {
        // Stores w in code; per the doc above, 1 means start and 2 means end.
        code = w;
        View view = getLayoutInflater().inflate(R.layout.pop_address_pik, null);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The window is created once and reused. Each call inflates a new view and sets it as the
        // content, sized to the full display.
        if (cRightPopupWindow == null) {
            cRightPopupWindow = new PopupWindow(view, width, height, true);
        }
        cRightPopupWindow.setContentView(view);
        cRightPopupWindow.update();
        cRightPopupWindow.setFocusable(true);
        cRightPopupWindow.setTouchable(true);
        // Giving the window a background and making outside touches active lets a touch outside
        // the window dismiss it.
        cRightPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cRightPopupWindow.setOutsideTouchable(true);
        cRightPopupWindow.showAsDropDown(views);

    }

}
