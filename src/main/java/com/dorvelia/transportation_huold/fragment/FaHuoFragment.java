/*
 * Collects one shipping order on a form screen, then either saves it through PublishPresenter or
 * hands it to PublishCompleteInfoActivity for publishing. Until the user accepts the notice popup,
 * clicks on the form's fields show that popup instead of acting, and tv_send runs InfoAuth before
 * anything else. One SelectTypePicker and one EndTimePicker are shared, and the fields mType and
 * pTime record which control opened them so OnVehicleTypeClick and onEnsureClick know where the
 * result goes. postSave reads every field and validates them in a fixed order. It then fills
 * defaults, splits the address texts built by onActivityResult into province, city and detail, and
 * builds the request map. Remark tags arrive through remarkList, and selecting tags rewrites the
 * remarks text and the type string.
 */
package com.dorvelia.transportation_huold.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dorvelia.fz_tools.entity.PublishBean;
import com.dorvelia.fz_tools.entity.ReleaseDetailsEntity;
import com.dorvelia.fz_tools.entity.RemarkEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.listener.OnVehicleTypeClickListener;
import com.dorvelia.fz_tools.mvp.PublishPresenter;
import com.dorvelia.fz_tools.mvp.RemarkPresenter;
import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.activity.my.AuthActivity;
import com.dorvelia.transportation_huold.activity.publish.PublishCompleteInfoActivity;
import com.dorvelia.transportation_huold.activity.publish.SelectAddressActivity;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.RefreshWaybill;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * des:发货界面
 */
public class FaHuoFragment extends BaseFragment implements OnVehicleTypeClickListener,
        OnConfirmClick, EndTimePicker.OnEnsureListener, PublishInterface, RemarkInterface,
        TextWatcher {

    /**
     * Rebuilt on every showPopupWindow call; the tv_next and ll_g handlers dismiss whichever
     * instance is current at that moment.
     */
    private PopupWindow mRightPopupWindow;
    /**
     * Holds text written only by mAmountSwitch's listener, and postSave compares that text, not
     * the switch state, with 需要设置 and 不需要设置 to decide is_loss.
     */
    @BindView(R.id.et_cargo_shunhao)
    EditText mEtCargoShunhao;
    @BindView(R.id.tv_amount_shunhao)
    Switch mAmountSwitch;
    @BindView(R.id.ll_sm)
    LinearLayout linearLayoutsm;
    /**
     * Loss row, visible only while the switch is on; dwxzTextView holds the unit label chosen from
     * mHlshList and dwxzEditText the amount.
     */
    @BindView(R.id.tr_dwxz)
    TableRow tableRow;
    @BindView(R.id.tv_dwxz)
    TextView dwxzTextView;
    @BindView(R.id.et_dwxz)
    EditText dwxzEditText;

    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_receive)
    TextView mTvReceive;
    @BindView(R.id.et_cargo_name)
    RememberEditText mEtCargoName;
    @BindView(R.id.et_cargo_num)
    EditText mEtCargoNum;
    @BindView(R.id.et_cargo_density)
    EditText mEtCargoDensity;
    @BindView(R.id.tv_density)
    TextView mTvDensity;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.et_cargo_price)
    EditText mEtCargoPrice;
    @BindView(R.id.tv_cargo_price)
    TextView mTvCargoPrice;
    @BindView(R.id.et_freight_price)
    EditText mEtFreightPrice;
    @BindView(R.id.tv_freight_price)
    TextView mTvFreightPrice;
    @BindView(R.id.tv_loading_time)
    TextView mTvLoadingTime;//装货截至时间
    @BindView(R.id.tv_loading_time_s)
    TextView sTvLoadingTime;//装货起始时间
    @BindView(R.id.tv_payment_terms)
    TextView mTvPayment;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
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
    @BindView(R.id.tv_selected_1)
    TextView mTvSelected1;
    @BindView(R.id.tv_selected_2)
    TextView mTvSelected2;
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.et_remarks)
    ShapeEditText mEtRemarks;

    private FlowLayoutAdapter flowLayoutAdapter;
    private SelectTypePicker mSelectTypePicker;
    /**
     * Records which control opened the shared picker: 1, 3 and 4 are the unit openers, 6 payment,
     * 7 settlement and 8 loss unit; the time rows set 5, which OnVehicleTypeClick ignores.
     */
    private int mType;
    /**
     * Unit choices; a pick at index pos sets mUnit to pos + 1, so 吨 gives 1 and 车 gives 5,
     * matching the comment on mUnit.
     */
    private List<String> mStringList;
    /**
     * Index 0 maps to mPaymentTerms 2 and index 1 to 3 in OnVehicleTypeClick.
     */
    private List<String> mPaymentList;
    /**
     * Index pos maps to mSettlementTime pos + 1, so 立即结算 gives 1 and 30天内结算 gives 4.
     */
    private List<String> mEndTimeList;
    /**
     * Loss unit labels; postSave sends loss_unit "0" for 千克 and "1" for 千分比.
     */
    private List<String> mHlshList;
    private PublishPresenter mPublishPresenter;
    private CommonDialog mCommonDialog;

    /**
     * Starts as a single space and is replaced by the tag listener with comma-terminated
     * positions, for example "0,2," when tags 0 and 2 are selected and iterated in that order.
     */
    private String mPublishType = " ";
    private int mUnit = 1;//单位，1-吨，2方，3-升,4-趟,5-车
    private int mPaymentTerms = -1;//支付方式 -1=未选择，2=线上支付，3=线下支付
    private int mSettlementTime = -1;//日期 -1=未选择，1=立即结算，2=7天内结算，3=15天内结算，4=30天内结算
    public boolean mIsSave = false;
    /**
     * While true, every clickable field shows the notice popup instead of its action. Only the
     * tv_next button in the popup clears it, and enables the fields the notice disabled.
     */
    private boolean mNeedNotice = true;
    /**
     * Starts true, so the first tv_send click runs InfoAuth instead of opening the address picker;
     * InfoAuth clears it only when either certificate status is "2".
     */
    private boolean mNeedAuth = true;
    private EndTimePicker mEndTimePicker;
    private InputMethodManager imm;
    private List<RemarkEntity> remarkEntityList;
    private SimpleDateFormat df;
    /**
     * Contents of the selected tags, each followed by ";", copied into mEtRemarks on every
     * selection change.
     */
    private String keyWord;
    /**
     * Set to "time" or "stime" when a time row opens the picker, so onEnsureClick knows whether
     * the picked time is the loading deadline or the loading start.
     */
    private String pTime;

    /**
     * Token after the first space of each address text, sent as loading_address and
     * unloading_address.
     */
    private String loading_address1,unloading_address1;
    private String cargo_density,freight_price,cargo_price,payment_terms,press_charges,truck_drawer;
    /**
     * Filled in postSave from the shunhao text and the loss row; is_loss becomes "1" or "0" and
     * loss_unit "0" or "1".
     */
    private String is_loss,loss_unit,loss,loss_d;
    private String todayTime;
    /**
     * Epoch milliseconds parsed in postSave with the yyyy-MM-dd HH:mm pattern, used for the
     * three-hour and ordering checks.
     */
    private long endTime;
    private long nowTime;
    private long startTime;

    /**
     * Read once when the fragment is constructed; InfoAuth reads both again before every check.
     */
    private String isUserCertificate=App.getUserEntity().getIsUserCertificate();
    private String isCompanyCertificate=App.getUserEntity().getIsCompanyCertificate();

    /**
     * Cargo price row, hidden by afterTextChanged while the payment text is 线下支付.
     */
    @BindView(R.id.fahuo_hwdj)
    LinearLayout cargoPriceLayout;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.activity_my_deliver, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        // Binds the annotated views; every later use of them in this class depends on this having
        // run first.
        ButterKnife.bind(this, parentView);

        // One picker instance serves the unit, payment, settlement and loss lists; onClick swaps
        // its data and title before each show.
        mSelectTypePicker = new SelectTypePicker();
        mSelectTypePicker.setTitle("单位选择");
        mStringList = new ArrayList<>();
        mStringList.add("吨");
        mStringList.add("方");
        mStringList.add("升");
        mStringList.add("趟");
        mStringList.add("车");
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

        mHlshList=new ArrayList<>();
        mHlshList.add("千克");
        mHlshList.add("千分比");

        // Shown by onSuccess after a save; its confirm button leads to onConfirmClick.
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("保存信息").setContent("发货信息已保存成功！是否前往运单查看？").setConfirmText("去运单");
        mCommonDialog.setConfirmClick(this);

        mEndTimePicker = new EndTimePicker();
        mEndTimePicker.setOnEnsureListener(this);

        // The first of the two options starts selected, and onClick keeps the pair mutually
        // exclusive.
        mTvSelected1.setSelected(true);

        // The adapter built in initFlowLayout keeps this same list, so remarkList refills it in
        // place rather than replacing it.
        remarkEntityList = new ArrayList<>();
        initFlowLayout();

        //线下支付时隐藏货物单价
        mTvPayment.addTextChangedListener(this);

        //判断是否选择了顺耗
        mAmountSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On gives 需要设置 and shows the loss row, so postSave sends is_loss "1" with the
                // row's values; off gives 不需要设置 and is_loss "0".
                if (isChecked){
                    mEtCargoShunhao.setText("需要设置");
                    tableRow.setVisibility(View.VISIBLE);
                }else{
                    mEtCargoShunhao.setText("不需要设置");
                    tableRow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化标签栏
     */
    private void initFlowLayout() {
        // Remarks are requested here and delivered to remarkList or noRemark through
        // RemarkInterface; the adapter below wraps the list that remarkList fills.
        RemarkPresenter remarkPresenter = new RemarkPresenter(this, getActivity());
        remarkPresenter.getRemarks();
        flowLayoutAdapter = new FlowLayoutAdapter(remarkEntityList, getActivity());
        mFlowLayout.setAdapter(flowLayoutAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Both strings are rebuilt from empty on every change, so they reflect only the
                // current selection; each position indexes remarkEntityList.
                Iterator<Integer> iterator = selectPosSet.iterator();
                keyWord = "";
                mPublishType = "";
                while (iterator.hasNext()) {
                    Integer next = iterator.next();
                    keyWord = keyWord + remarkEntityList.get(next).getContent() + ";";
                    mPublishType = mPublishType + next + ",";
                }
                // Overwrites anything typed in the remarks box with the joined tag contents.
                mEtRemarks.setText(keyWord);
                Log.e("fz", "onSelected: " + keyWord + " ---------" + mPublishType);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Results of its save call come back through onSuccess and onFail from PublishInterface.
        mPublishPresenter = new PublishPresenter(this, mContext);
    }

    @OnClick({R.id.ll_sm, R.id.tv_send, R.id.tv_receive, R.id.et_cargo_name, R.id.et_cargo_num,
            R.id.tv_amount, R.id.ll_time, R.id.et_freight_price, R.id.tv_density,
            R.id.tv_freight_price, R.id.ll_payment, R.id.tv_cargo_price, R.id.ll_end_time,
            R.id.tv_dwxz,
            R.id.et_truck_drawer, R.id.ll_time_s, R.id.et_cargo_density, R.id.et_press_charges,
            R.id.et_truck_tel,
            R.id.et_unloading_contact, R.id.et_unloading_tel, R.id.tv_selected_1,
            R.id.tv_selected_2, R.id.flow_layout, R.id.et_remarks, R.id.tv_save, R.id.tv_publish})
    public void onClick(View view) {
        // Most branches follow one pattern: while mNeedNotice holds the click opens the notice
        // popup, otherwise a selector opens its picker; editable fields do nothing here once the
        // notice is accepted.
        switch (view.getId()) {
            // Only shows the notice; once the notice is accepted this click does nothing.
            case R.id.ll_sm:
                if (mNeedNotice) {
                    showPopupWindow();
                }
                break;
            case R.id.tv_send:
                // For example, on the first click with a certificate status of "2", InfoAuth
                // clears mNeedAuth and nothing opens; the next click reaches the notice or the
                // picker.
                if (mNeedAuth) {
                    InfoAuth();
                } else {
                    if (mNeedNotice) {
                        showPopupWindow();
                    } else {
                        // Request code 1 marks the loading address; onActivityResult writes that
                        // result to mTvSend.
                        SelectAddressActivity.openFragment(mFragment, 1);
                    }
                }
                break;
            case R.id.tv_receive:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    // Request code 2 routes the result to mTvReceive.
                    SelectAddressActivity.openFragment(mFragment, 2);
                }
                break;
            case R.id.et_cargo_name:
                if (mNeedNotice) {
                    // Editable fields are also unfocused and disabled before the notice shows, so
                    // typing cannot start behind it; the notice's tv_next enables them again.
                    mEtCargoName.clearFocus();
                    mEtCargoName.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.et_cargo_num:
                if (mNeedNotice) {
                    mEtCargoNum.clearFocus();
                    mEtCargoNum.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.tv_amount:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    // The three unit openers share one picker; whichever of 1, 3 or 4 is set,
                    // OnVehicleTypeClick updates all three unit labels together.
                    mType = 1;
                    mSelectTypePicker.setData(mStringList).setTitle("单位选择")
                            .show(getActivity().getSupportFragmentManager(), "amount");
                }
                break;
            case R.id.ll_time:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    // Both time rows share the picker and mType 5; pTime is what separates them,
                    // and setting it after show is enough because onEnsureClick runs only when the
                    // user confirms.
                    mType = 5;
                    mEndTimePicker.show(getActivity().getSupportFragmentManager(), "time");
                    pTime="time";
                }
                break;
            case R.id.et_freight_price:
                if (mNeedNotice) {
                    mEtFreightPrice.clearFocus();
                    mEtFreightPrice.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.tv_freight_price:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    mType = 3;
                    mSelectTypePicker.setData(mStringList).setTitle("单位选择")
                            .show(getActivity().getSupportFragmentManager(), "freight");
                }
                break;
            case R.id.ll_payment:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    // The list is passed again on each show because the shared picker may still
                    // hold whichever list was used last.
                    mType = 6;
                    mSelectTypePicker.setData(mPaymentList)
                            .setTitle("支付运费")
                            .show(getActivity().getSupportFragmentManager(), "payment");
                }
                break;
            case R.id.tv_cargo_price:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    mType = 4;
                    mSelectTypePicker.setData(mStringList).setTitle("单位选择")
                            .show(getActivity().getSupportFragmentManager(), "cargo");
                }
                break;
            case R.id.ll_end_time:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    mType = 7;
                    mSelectTypePicker.setData(mEndTimeList)
                            .setTitle("结算时间")
                            .show(getActivity().getSupportFragmentManager(), "end");
                }
                break;
            case R.id.tv_dwxz:
                if(mNeedNotice){
                    showPopupWindow();
                }else {
                    mType=8;
                    mSelectTypePicker.setData(mHlshList).setTitle("单位选择")
                    .show(getActivity().getSupportFragmentManager(),"hlsh");
                }
                break;
            case R.id.et_truck_drawer:
                if (mNeedNotice){
                    mEtTruckDrawer.clearFocus();
                    mEtTruckDrawer.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.ll_time_s:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    mType = 5;
                    mEndTimePicker.show(getActivity().getSupportFragmentManager(), "stime");
                    pTime="stime";
                }
                break;
            case R.id.et_cargo_density:
                if (mNeedNotice){
                    mEtCargoDensity.clearFocus();
                    mEtCargoDensity.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.et_press_charges:
                if (mNeedNotice){
                    mEtPressCharges.clearFocus();
                    mEtPressCharges.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.et_truck_tel:
                if (mNeedNotice){
                    mEtTruckTel.clearFocus();
                    mEtTruckTel.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.et_unloading_contact:
                if (mNeedNotice){
                    mEtUnloadingContact.clearFocus();
                    mEtUnloadingContact.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.et_unloading_tel:
                if (mNeedNotice){
                    mEtUnloadingTel.clearFocus();
                    mEtUnloadingTel.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.tv_selected_1:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    mTvSelected1.setSelected(true);
                    mTvSelected2.setSelected(false);
                }
                break;
            case R.id.tv_selected_2:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    mTvSelected1.setSelected(false);
                    mTvSelected2.setSelected(true);
                }
                break;
            case R.id.flow_layout:
                if (mNeedNotice) {
                    mFlowLayout.clearFocus();
                    mFlowLayout.setEnabled(false);
                    showPopupWindow();
                }
                break;
            case R.id.et_remarks:
                if (mNeedNotice) {
                    mEtRemarks.clearFocus();
                    mEtRemarks.setEnabled(false);
                    showPopupWindow();
                }
                break;

            case R.id.tv_save:
                if (mNeedNotice) {
                    showPopupWindow();
                } else {
                    postSave(true);
                }
                break;
            case R.id.tv_publish:
                // A work_type of "3" read through SPUtil is refused with a toast before the notice
                // check.
                String workType=SPUtil.getInstance(mContext).read("work_type","");
                if("3".equals(workType)){
                    Toast.makeText(getActivity(),"出纳暂无该权限",Toast.LENGTH_LONG).show();
                }else {
                    if (mNeedNotice) {
                        showPopupWindow();
                    } else {
                        // The publish path runs InfoAuth, then postSave(false), which opens
                        // PublishCompleteInfoActivity instead of calling the presenter.
                        InfoAuth();
                        postSave(false);
                    }
                }
                break;
        }
    }

    /**
     * Re-reads both certificate states and sets mNeedAuth; when neither equals "2" it shows a
     * dialog whose confirm opens AuthActivity.
     */
    private void InfoAuth(){
        isUserCertificate=App.getUserEntity().getIsUserCertificate();
        isCompanyCertificate=App.getUserEntity().getIsCompanyCertificate();
        // A status of "2" on either the user or the company certificate is enough to pass.
        if (!isUserCertificate.equals("2") && !isCompanyCertificate.equals("2")){
            CommonDialog dialog=new CommonDialog();
            dialog.setConfirmText("去认证");
            dialog.setCancelText("先看看");
            dialog.setTitle("温馨提示");
            dialog.setContent("您还未认证，是否现在认证?");
            dialog.showDialog(
                    getActivity(),"");
            dialog.setConfirmClick(new OnConfirmClick() {
                @Override
                public void onConfirmClick() {
                    Intent intent=new Intent(getActivity(),AuthActivity.class);
                    startActivity(intent);
                }
            });
            mNeedAuth=true;
        }else{
            mNeedAuth=false;
        }
    }

    /**
     * Shared by save and publish: true sends the map through mPublishPresenter with op_status 0,
     * false copies the values into a ReleaseDetailsEntity and opens PublishCompleteInfoActivity.
     */
    private void postSave(boolean isSave) {
        String loading_address = mTvSend.getText().toString().trim();
        String unloading_address = mTvReceive.getText().toString().trim();
        String cargo_name = mEtCargoName.getText().toString().trim();
        String cargo_num = mEtCargoNum.getText().toString().trim();
        cargo_density = mEtCargoDensity.getText().toString().trim();
        freight_price = mEtFreightPrice.getText().toString().trim();
        cargo_price = mEtCargoPrice.getText().toString().trim();
        String loading_time = mTvLoadingTime.getText().toString().trim();//截至时间
        String start_time = sTvLoadingTime.getText().toString().trim();//起始时间
        press_charges = mEtPressCharges.getText().toString().trim();
        truck_drawer = mEtTruckDrawer.getText().toString().trim();
        String truck_tel = mEtTruckTel.getText().toString().trim();
        String unloading_contact = mEtUnloadingContact.getText().toString().trim();
        String unloading_tel = mEtUnloadingTel.getText().toString();
        String remarks = mEtRemarks.getText().toString().trim();
        String loss_n=mEtCargoShunhao.getText().toString().trim();

        // Only the 需要设置 branch reads the loss row; these two texts are the only ones the switch
        // listener writes.
        if ("需要设置".equals(loss_n)){
            is_loss="1";
            loss_d=dwxzTextView.getText().toString().trim();
            loss=dwxzEditText.getText().toString().trim();

        }else if("不需要设置".equals(loss_n)){
            is_loss="0";
        }


        // Checks run in this order, and the first failure shows a toast and returns, so nothing is
        // saved or opened with a required field missing.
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
        }
        // Density, press charges and truck drawer are optional and default to "0", "0" and 报车后告知.
        if (TextUtils.isEmpty(cargo_density)) {
            cargo_density="0";
        }
        if (TextUtils.isEmpty(freight_price)) {
            Toast.makeText(getActivity(), "请输入运费单价", Toast.LENGTH_LONG).show();
            return;
        }
        payment_terms = mTvPayment.getText().toString().trim();
        Log.e("222", "<<<<<<<<" + payment_terms);
        // Matches afterTextChanged: with 线下支付 shown the cargo price row is hidden and an empty
        // price becomes "0"; any other payment text, including empty before a pick, requires a
        // price.
        if (payment_terms.equals("线下支付")) {
            if (TextUtils.isEmpty(cargo_price)) {
                cargo_price="0";
            }
        } else {
            if (TextUtils.isEmpty(cargo_price)) {
                Toast.makeText(getActivity(), "请输入货物单价", Toast.LENGTH_LONG).show();
                return;
            }
        }

        if (TextUtils.isEmpty(loading_time)) {
            Toast.makeText(getActivity(), "请选择截至时间", Toast.LENGTH_LONG).show();
            return;

        }else if (TextUtils.isEmpty(start_time)){
            Toast.makeText(getActivity(), "请选装车起始时间", Toast.LENGTH_LONG).show();
            return;
        }else {
            try {
                // The current time goes through the same minute-precision format as the picked
                // times, so nowTime is truncated to the minute before comparing.
                df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
                todayTime=df.format(new Date());//当前时间
                endTime=df.parse(loading_time).getTime();//截至时间
                nowTime=df.parse(todayTime).getTime();
                startTime=df.parse(start_time).getTime();//装车起始
            }catch (Exception ex) {
                ex.printStackTrace();
            }
                // The deadline must be at least 3 hours (10,800,000 ms) after now: with now 10:00
                // and a deadline of 12:30 the gap is 9,000,000 ms and the form is rejected, while
                // 13:00 passes.
                if (endTime - nowTime < 3 * 60 * 60 * 1000) {
                    Toast.makeText(getActivity(), "装货截至时间必须大于当前时间3小时", Toast.LENGTH_LONG).show();
                    return;
                } else if (startTime > endTime) {
                    Toast.makeText(getActivity(), "装车起始时间必须晚于装车截止时间", Toast.LENGTH_LONG).show();
                    return;
                }
        }

        // -1 means that picker was never used; OnVehicleTypeClick sets these to 2 or 3 and to 1
        // through 4.
        if (mPaymentTerms == -1) {
            Toast.makeText(getActivity(), "请选择运费支付方", Toast.LENGTH_LONG).show();
            return;
        }else if(mSettlementTime==-1){
            Toast.makeText(getActivity(), "请选择结算时间", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(press_charges)) {
            press_charges="0";
        }
        if (TextUtils.isEmpty(truck_drawer)){
            truck_drawer="报车后告知";
        }

        // Splits the texts built by onActivityResult, so "A-B-C D" gives the region "A-B-C" and
        // the detail "D"; only the token between the first and second space becomes the detail.
        String[] loadaddress = loading_address.split(" ");
        String[] unloadAddress = unloading_address.split(" ");
        String loadaddres = loadaddress[0];
        if (loadaddress.length>1){
            loading_address1 = loadaddress[1];
        }else {
            loading_address1="";
        }
        String[] split = loadaddres.split("-");

        String unloadAddres = unloadAddress[0];
        if (unloadAddress.length>1){
            unloading_address1 = unloadAddress[1];
        }else {
            unloading_address1="";
        }
        String[] split1 = unloadAddres.split("-");
        // Indexing [1] requires the first token to contain a "-", as the text onActivityResult
        // makes from SelectAddressActivity's "Province,City,District" does.
        final String loading_province = split[0];
        String loading_city = split[1];
        final String unloading_province = split1[0];
        String unloading_city = split1[1];


        // Removes every 全 character from the city names before they are sent.
        if(loading_city.contains("全")){
            loading_city = loading_city.replace("全","");
        }
        if(unloading_city.contains("全")){
            unloading_city = unloading_city.replace("全","");
        }

        final Map<String, Object> map = new HashMap<>();
        map.put("loading_province", loading_province);
        map.put("loading_city", loading_city);
        map.put("unloading_province", unloading_province);
        map.put("unloading_city", unloading_city);
        map.put("user_id", App.getUserId());
        // 0 marks a save and 1 a publish.
        map.put("op_status", isSave ? 0 : 1);
        map.put("loading_address", loading_address1);
        map.put("unloading_address",  unloading_address1);
        map.put("cargo_name", cargo_name );
        map.put("cargo_num", cargo_num);
        map.put("cargo_density", cargo_density);
        map.put("freight_price", freight_price);
        map.put("cargo_price", cargo_price);
        map.put("loading_time", loading_time);
        map.put("loading_time_start",start_time);
        map.put("payment_terms", mPaymentTerms);
        map.put("settlement_time", mSettlementTime);
        map.put("press_charges", press_charges);
        map.put("truck_drawer", truck_drawer);
        map.put("truck_tel", truck_tel);
        map.put("unloading_contact", unloading_contact);
        map.put("unloading_tel", unloading_tel);
        // Comma-joined tag positions from the selection listener, or the initial single space when
        // no tag was ever selected.
        map.put("type", mPublishType);
        map.put("remarks", remarks);
        map.put("unit",mUnit);
        map.put("is_loss",is_loss);
        // Maps the loss unit label to "0" for 千克 and "1" for 千分比; with any other label no
        // loss_unit key is added.
        if ("千克".equals(loss_d)){
            map.put("loss_unit","0");
            loss_unit="0";
        }else if ("千分比".equals(loss_d)){
            map.put("loss_unit","1");
            loss_unit="1";
        }
        map.put("loss_num",loss);
        // Only the save path calls the presenter; its success shows mCommonDialog through
        // onSuccess.
        if (isSave) {
            mPublishPresenter.postSave(map);
        } else {
            // The entity carries most of the map's validated and defaulted values, with
            // mPaymentTerms, mSettlementTime and mUnit turned into strings.
            ReleaseDetailsEntity entity = new ReleaseDetailsEntity();
            entity.setCargoDensity(cargo_density);
            entity.setCargoName(cargo_name);
            entity.setCargoNum(cargo_num);
            entity.setCargoPrice(cargo_price);
            entity.setFreightPrice(freight_price);
            entity.setLoading_city(loading_city);
            entity.setLoading_province(loading_province);
            entity.setLoadingAddress(loading_address1);
            entity.setLoadingTime(loading_time);
            entity.setLoading_time_start(start_time);
            entity.setPaymentTerms(mPaymentTerms+"");
            entity.setPressCharges(press_charges);
            entity.setRemarks(remarks);
            entity.setSettlementTime(mSettlementTime+"");
            entity.setTruckDrawer(truck_drawer);
            entity.setTruckTel(truck_tel);
            entity.setUnloading_province(unloading_province);
            entity.setUnloading_city(unloading_city);
            entity.setUnloadingAddress(unloading_address1);
            entity.setLoadingTime(loading_time);
            entity.setUnit(mUnit+"");
            entity.setIs_loss(is_loss);
            entity.setLoss_num(loss);
            entity.setLoss_unit(loss_unit);
            entity.setUnloadingContact(unloading_contact);
            entity.setUnloadingTel(unloading_tel);
            entity.setType(mPublishType+"");
            final Intent intent = new Intent(mContext, PublishCompleteInfoActivity.class);
            intent.putExtra("releaseDetails", entity);
            showActivity(intent);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 match the SelectAddressActivity launches in onClick; other codes
        // and cancelled results leave both texts unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Turns the comma-separated region into a dash-separated one and appends the detail
            // after a space, so "A,B,C" and "D" give "A-B-C D", the shape postSave splits.
            String address = data.getStringExtra("address").replace(",", "-") + " " + data.getStringExtra("detailAddress");
            mTvSend.setText(address);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            String address = data.getStringExtra("address").replace(",", "-") + " " + data.getStringExtra("detailAddress");
            mTvReceive.setText(address);
        }
    }

    @Override
    public void onConfirmClick() {
        // Reached from the saved dialog's confirm; opens MainActivity with type 3 and posts a
        // sticky RefreshWaybill(0) through RxBus.
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
        RxBus.getDefault().postSticky(new RefreshWaybill(0));
    }

    @Override
    public void OnVehicleTypeClick(String item, int pos) {
        // mType tells which control opened the shared picker, and pos is the index into the list
        // it showed.
        switch (mType) {
            case 1://数量
            case 3://运费单价
            case 4://货物价格
                // One choice drives all three unit labels, so amount, freight price and cargo
                // price share a unit; for example pos 1 (方) sets mUnit to 2 and both price labels
                // to 元/方.
                mTvAmount.setText(item);
                mTvFreightPrice.setText(String.format("元/%s", item));
                mTvCargoPrice.setText(String.format("元/%s", item));
                mUnit = pos + 1;
                break;
            case 6://支付运费
                // pos 0 (线上支付) gives 2 and pos 1 (线下支付) gives 3; setting the text also fires
                // afterTextChanged, which shows or hides the cargo price row.
                mPaymentTerms = pos + 2;
                mTvPayment.setText(item);
                break;
            case 7://结算时间
                // pos 0 through 3 become 1 through 4.
                mSettlementTime = pos + 1;
                mTvEndTime.setText(item);
                break;
            case 8://list损耗单位
                // Only the label changes here; postSave turns it into loss_unit.
                dwxzTextView.setText(item);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(PublishBean publishBean) {
        // Shows the saved dialog built in initView when the save succeeds.
        mCommonDialog.show(getActivity().getSupportFragmentManager(), "publish");
    }

    @Override
    public void onFail(String message) {
    }

    @Override
    public void remarkList(List<RemarkEntity> remarkEntities) {
        // Refills the list instance the adapter holds, so notifyDataChanged shows the new tags and
        // selected positions keep indexing that same list.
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
        // pTime picks the target label; the picked string is stored as is and parsed later by
        // postSave with the yyyy-MM-dd HH:mm pattern.
        if ("stime".equals(pTime)) {
            sTvLoadingTime.setText(time);
        }else if ("time".equals(pTime)){
            mTvLoadingTime.setText(time);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // Registered only on mTvPayment, so this runs whenever the payment text changes, including
        // when OnVehicleTypeClick sets it.
        if("线下支付".equals(mTvPayment.getText().toString().trim())){
            cargoPriceLayout.setVisibility(View.GONE);
        }else {
            cargoPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showPopupWindow() {
        // Builds a new popup on each call from the notice layout, sized to the default display's
        // full width and height.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_pop_view_sm, null);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The true argument makes the popup focusable, so it takes input while shown.
        mRightPopupWindow = new PopupWindow(view, width, height, true);
        mRightPopupWindow.setContentView(view);
        TextView nextView = (TextView) view.findViewById(R.id.tv_next);
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNeedNotice=false;
                for (View field : new View[]{mEtCargoName, mEtCargoNum, mEtFreightPrice, mEtTruckDrawer, mEtCargoDensity,
                        mEtPressCharges, mEtTruckTel, mEtUnloadingContact, mEtUnloadingTel, mFlowLayout, mEtRemarks}) {
                    field.setEnabled(true);
                }
                mRightPopupWindow.dismiss();
            }
        });
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_g);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through ll_g leaves mNeedNotice true, so the next field click shows the
                // notice again.
                mRightPopupWindow.dismiss();
            }
        });
        mRightPopupWindow.showAsDropDown(view);
    }

}
