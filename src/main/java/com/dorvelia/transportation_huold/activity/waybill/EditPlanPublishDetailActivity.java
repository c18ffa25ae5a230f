/*
 * Edits an existing cargo listing and saves or republishes it. initData reads the cargo id,
 * ReleaseDetailPresenter loads the record, and onSuccess(ReleaseDetailsEntity) fills the form and
 * keeps the raw address names and ids in fields. Pickers and the address screen then change that
 * state through shared fields (mType, pTime, mUnit, mPaymentTerms, mSettlementTime, mPublishType).
 * postSave checks the form and hands a map to PublishPresenter. Its success callback sets the
 * cargo id on the share url and opens a success dialog, then a share dialog, then a share through
 * the share library; every share outcome ends in publishSuccess.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.utils.RxBus;
import com.dorvelia.fz_tools._interface.PublishInterface;
import com.dorvelia.fz_tools._interface.ReleaseDetailInterface;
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
import com.dorvelia.fz_tools.mvp.ReleaseDetailPresenter;
import com.dorvelia.fz_tools.mvp.RemarkPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.MainActivity;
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

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance takes the callbacks of the unit/option picker, the time picker, three presenters,
 * three dialogs and the payment-terms text field. The overloaded onSuccess and onConfirmClick
 * methods are told apart only by their parameter types.
 */
public class EditPlanPublishDetailActivity extends BaseActivity implements OnVehicleTypeClickListener, ReleaseDetailInterface, OnConfirmClick, EndTimePicker.OnEnsureListener, PublishInterface
        , RemarkInterface, TextWatcher, OnDialogClick {
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_receive)
    TextView mTvReceive;
    @BindView(R.id.et_cargo_name)
    EditText mEtCargoName;
    @BindView(R.id.et_cargo_density)
    EditText mEtCargoDensity;
    @BindView(R.id.et_freight_price)
    EditText mEtFreightPrice;
    @BindView(R.id.et_cargo_price)
    EditText mEtCargoPrice;
    @BindView(R.id.tv_cargo_price)
    TextView mTvCargoPrice;
    @BindView(R.id.tv_freight_price)
    TextView mTvFreightPrice;
    @BindView(R.id.tv_loading_time)
    TextView mTvLoadingTime;
    @BindView(R.id.et_press_charges)
    EditText mEtPressCharges;
    @BindView(R.id.tv_payment_terms)
    TextView mTvPaymentTerms;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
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
    @BindView(R.id.et_remarks)
    ShapeEditText mEtRemarks;
    @BindView(R.id.et_cargo_num)
    EditText mEtCargoNum;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.et_cargo_shunhao)
    EditText lossEditText;
    @BindView(R.id.et_cargo_shunhao_ms)
    EditText et_cargo_shunhao_ms;
    @BindView(R.id.et_cargo_xxf)
    EditText et_cargo_xxf;
    @BindView(R.id.tv_amount_shunhao_ms)
    Switch tv_amount_shunhao_ms;

    @BindView(R.id.et_cargo_men)
    EditText et_cargo_men;
    @BindView(R.id.et_cargo_mentel)
    EditText et_cargo_mentel;

    @BindView(R.id.tv_amount_shunhao)
    Switch lossSwitch;
    @BindView(R.id.et_dwxz)
    EditText dwxzEditText;
    @BindView(R.id.tv_dwxz)
    TextView dwxzTextView;
    @BindView(R.id.tr_dwxz)
    TableRow dwxzRow;
    @BindView(R.id.tableRow_gone)
    TableLayout tableRow_gone;

    @BindView(R.id.tv_loading_time_s)
    TextView sTvLoadingTime;

    @BindView(R.id.fahuo_hwdj)
    LinearLayout cargoPriceLayout;
    TextView mTvDensity;
    /**
     * A single picker serves four option lists. Each click handler calls setData to swap in its
     * list before show, and sets mType so OnVehicleTypeClick knows which field the chosen item
     * belongs to.
     */
    private SelectTypePicker mSelectTypePicker;
    /**
     * The order here is the unit code: OnVehicleTypeClick stores pos + 1, so "吨" is 1, "方" 2, "升"
     * 3 and "趟" 4. Reordering the list changes the codes sent as cargo_unit.
     */
    private List<String> mStringList;
    /**
     * mUnit starts at 1 ("吨") until the stored unit arrives. mSettlementTime and mPaymentTerms use
     * -1 for "not chosen", which blocks a full-mode save.
     */
    private int mUnit = 1, mSettlementTime = -1, mPaymentTerms = -1;
    private EndTimePicker mEndTimePicker;
    /**
     * OnVehicleTypeClick maps a position here to pos + 2, so "线上支付" is sent as payment 2 and
     * "线下支付" as 3.
     */
    private List<String> mPaymentList;
    /**
     * postSave does not use the position for these items. It compares the shown text, mapping "千克"
     * to loss_unit "0" and "千分比" to "1", so the strings must stay identical to those checks.
     */
    private List<String> mHlshList;
    /**
     * Positions map to settlement codes pos + 1, from 1 for "立即结算" to 4 for "30天内结算".
     */
    private List<String> mEndTimeList;
    /**
     * The picker that is open. Values 3 and 4 are units, 5 is a time, 6 payment, 7 settlement and
     * 8 the loss unit. Only 3, 4, 6, 7 and 8 are acted on in OnVehicleTypeClick; the time picker
     * uses pTime instead.
     */
    private int mType;
    private CommonDialog mCommonDialog;
    /**
     * Place names, detail addresses and province/city/place codes are filled first by onSuccess
     * and then by onActivityResult. postSave sends these fields, not the text shown in mTvSend and
     * mTvReceive.
     */
    private String address, unaddress, detailAddress, undetailAddress, name, loading_address, cityid, paovinveid, cityid2, paovinveid2,
            districtcode, districtcode2, keyWord = "";
    private String todayTime, unloading_address, loading_address1, unloading_address1, pTime, districtid, districtid2;
    /**
     * Milliseconds of the loading deadline, of the current minute and of the loading start.
     * postSave fills them and compares them.
     */
    private long time, time1, time2;
    private String mId, cargo_density, freight_price, cargo_price, press_charges, truck_drawer, payment_terms, loss, Loading_time_start, loss_unit;
    /**
     * The remark tag ids sent as remark_ids. The server value is loaded here first, and the tag
     * listener replaces it with a comma-joined list of positions.
     */
    private String mPublishType, is_loss, loss_d;
    private RxPermissions mRxPermissions;
    private ProgressDialog mDialog;
    private ReleaseDetailPresenter mReleaseDetailPresenter;
    /**
     * Base share link ending in "="; onSuccess(PublishBean) appends the cargo id after that last
     * "=".
     */
    private String url;
    private ReleaseDetailsEntity releaseInfo;
    private SimpleDateFormat df;
    private List<RemarkEntity> remarkEntityList;
    private FlowLayoutAdapter flowLayoutAdapter;
    private RemarkPresenter mRemarkPresenter;
    private PublishPresenter mPublishPresenter;
    /**
     * Comes from the "isTwice" intent extra and decides whether the publish button is visible.
     */
    private Boolean isTwice;


    /**
     * Builds the option lists and the dialogs. All of this runs before any click can reach the
     * pickers. This save dialog sends its confirm to this activity's onConfirmClick().
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_edit_plan_publish_detail);
        setTitle("货源详情");
        mSelectTypePicker = new SelectTypePicker();
        mSelectTypePicker.setTitle("单位选择");
        mStringList = new ArrayList<>();
        mStringList.add("吨");
        mStringList.add("方");
        mStringList.add("升");
        mStringList.add("趟");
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

        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("保存信息")
                .setContent("发货信息已保存成功！是否前往运单查看？").setConfirmText("去订单");
        mCommonDialog.setConfirmClick(this);
        mEndTimePicker = new EndTimePicker();
        mEndTimePicker.setOnEnsureListener(this);
    }

    /**
     * ButterKnife.bind must come before initFlowLayout, which uses the bound views. The list must
     * exist before the adapter is built, because remarkList later refills that same instance.
     */
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        remarkEntityList = new ArrayList<>();
        initFlowLayout();
    }

    private void initFlowLayout() {
        mRemarkPresenter = new RemarkPresenter(this, this);
        // The remarks arrive later through remarkList, which refills remarkEntityList in place.
        // This makes it safe to hand the still-empty list to the adapter below.
        mRemarkPresenter.getRemarks();
        flowLayoutAdapter = new FlowLayoutAdapter(remarkEntityList, this);
        mFlowLayout.setAdapter(flowLayoutAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Both strings are rebuilt from scratch for every selection change, in the set's
                // iteration order. For example, with positions {0, 2} holding "A" and "B", keyWord
                // becomes "A;B;" and mPublishType "0,2,". Any hand-typed remark is then
                // overwritten by setText.
                Iterator<Integer> sIt = selectPosSet.iterator();
                keyWord = "";
                mPublishType = "";
                while (sIt.hasNext()) {
                    Integer str = sIt.next();
                    keyWord = keyWord + remarkEntityList.get(str).getContent() + ";";
                    mPublishType = mPublishType + str + ",";
                }
                mEtRemarks.setText(keyWord);
                Log.e("fz", "onSelected: " + keyWord + " ---------" + mPublishType);
            }
        });
        // Each change of the payment text, whether from the picker or from onSuccess, runs
        // afterTextChanged, which shows or hides the cargo price row.
        mTvPaymentTerms.addTextChangedListener(this);

        // The switch state is stored as text. postSave reads lossEditText back and sets is_loss to
        // "1" for "需要设置" and "0" for "不需要设置", so these strings must match those checks.
        lossSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    lossEditText.setText("需要设置");
                    dwxzRow.setVisibility(View.VISIBLE);
                } else {
                    lossEditText.setText("不需要设置");
                    dwxzRow.setVisibility(View.GONE);
                }
            }
        });
        // This text selects the save mode. postSave builds the full map only when it reads "完整发布";
        // any other value sends the short form.
        tv_amount_shunhao_ms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    et_cargo_shunhao_ms.setText("完整发布");
                    tableRow_gone.setVisibility(View.VISIBLE);
                } else {
                    et_cargo_shunhao_ms.setText("简易发布");
                    tableRow_gone.setVisibility(View.GONE);
                }
            }
        });
        // Both share dialogs send their clicks to this activity: onConfirmClick() on the success
        // dialog, and onConfirmClick(String) with the platform key on the share dialog.
        mSuccessFullyDialog = new SuccessFullyShareDialog();
        mSuccessFullyDialog.setOnConfirmClick(this);
        mShareDialog = new ShareDialog();
        mShareDialog.setOnConfirmClick(this);
        mRxPermissions = new RxPermissions(this);
        // The progress dialog that mShareListener shows when a share starts and closes on every
        // outcome.
        mDialog = new ProgressDialog(this);
        url = "http://www.share-host.example/index.php/App/Public/share?cargo_id=";
        // The storage permission is requested only on Android M and above, where it is granted at
        // runtime. A refusal only shows a toast and does not block editing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                Toast.makeText(EditPlanPublishDetailActivity.this, "没有存储权限，QQ无法正常分享哦，建议你允许！", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }
    }

    /**
     * The presenter is built before getReleaseDetail runs, and the form is filled once the detail
     * arrives. Without the "isTwice" extra, getBooleanExtra returns false and the publish button
     * stays hidden.
     */
    @Override
    public void initData() {
        super.initData();
        mId = getIntent().getStringExtra("id");
        isTwice = getIntent().getBooleanExtra("isTwice", false);
        mReleaseDetailPresenter = new ReleaseDetailPresenter(this, EditPlanPublishDetailActivity.this);
        mReleaseDetailPresenter.getReleaseDetail(mId);
        mPublishPresenter = new PublishPresenter(this, mActivity);
        if (isTwice) {
            tvPublish.setVisibility(View.VISIBLE);
        } else {
            tvPublish.setVisibility(View.GONE);
        }
    }

    /**
     * Every view here is a picker trigger, a field clear button, or a save/publish action.
     */
    @OnClick({R.id.tv_send, R.id.tv_receive, R.id.iv_cargo_name, R.id.ll_time
            , R.id.tv_freight_price, R.id.ll_payment, R.id.tv_cargo_price, R.id.ll_end_time,
            R.id.tv_dwxz, R.id.iv_truck_drawer, R.id.iv_truck_tel, R.id.iv_unloading_contact, R.id.iv_unloading_tel, R.id.tv_selected_1,
            R.id.tv_selected_2, R.id.tv_save, R.id.tv_publish, R.id.ll_time_s})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                SelectAddressActivity.openActivity(mActivity, 1);
                break;
            case R.id.tv_receive:
                SelectAddressActivity.openActivity(mActivity, 2);
                break;
            case R.id.iv_cargo_name:
                mEtCargoName.setText("");
                break;
            // Both time rows share one EndTimePicker. pTime, "time" or "stime", tells
            // onEnsureClick which label gets the chosen value. It is set after show, but the
            // choice only arrives later through the callback.
            case R.id.ll_time:
                mType = 5;
                mEndTimePicker.show(getSupportFragmentManager(), "time");
                pTime = "time";
                break;

            case R.id.tv_freight_price:
                mType = 3;
                // setData returns the picker, so the list is swapped in the same call that shows
                // it. Units are shared by the freight and cargo price rows, so a unit chosen from
                // either one updates both.
                mSelectTypePicker.setData(mStringList).show(getSupportFragmentManager(), "freight");
                break;
            case R.id.ll_payment:
                mType = 6;
                mSelectTypePicker.setData(mPaymentList).show(getSupportFragmentManager(), "payment");
                break;
            case R.id.tv_cargo_price:
                mType = 4;
                mSelectTypePicker.setData(mStringList).show(getSupportFragmentManager(), "cargo");
                break;
            case R.id.ll_end_time:
                mType = 7;
                mSelectTypePicker.setData(mEndTimeList).show(getSupportFragmentManager(), "end");
                break;
            case R.id.tv_dwxz:
                mType = 8;
                mSelectTypePicker.setData(mHlshList).show(getSupportFragmentManager(), "hlsh");
                break;
            case R.id.iv_truck_drawer:
                mEtTruckDrawer.setText("");
                break;
            case R.id.ll_time_s:
                mType = 5;
                mEndTimePicker.show(getSupportFragmentManager(), "stime");
                pTime = "stime";
                break;
            case R.id.iv_truck_tel:
                mEtTruckTel.setText("");
                break;
            case R.id.iv_unloading_contact:
                mEtUnloadingContact.setText("");
                break;
            case R.id.iv_unloading_tel:
                mEtUnloadingTel.setText("");
                break;
            // The two toggles are mutually exclusive. Selecting one always clears the other.
            case R.id.tv_selected_1:
                mTvSelected1.setSelected(true);
                mTvSelected2.setSelected(false);
                break;
            case R.id.tv_selected_2:
                mTvSelected1.setSelected(false);
                mTvSelected2.setSelected(true);
                break;
            // Saving sends status 2 and goes straight to postSave. Publishing sends status 1, but
            // only after the user confirms the dialog below.
            case R.id.tv_save:
                postSave(2);
                break;
            case R.id.tv_publish:
                // A new dialog is made for each publish click, with its own confirm handler, so
                // this confirm runs postSave(1) and not the activity's onConfirmClick().
                mCommonDialog = new CommonDialog();
                mCommonDialog.setTitle("确认订单").setContent("请确认订单信息是否有误").setConfirmText("确认发布").setCancelText("检查看看");
                mCommonDialog.showDialog(this, "");
                mCommonDialog.setConfirmClick(new OnConfirmClick() {
                    @Override
                    public void onConfirmClick() {
                        postSave(1);
                    }
                });
                break;
        }
    }

    /**
     * Routes the chosen item by mType. For example, choosing "升" (pos 2) from a price row sets
     * mUnit to 3 and both price labels to "元/升". Choosing "线下支付" (pos 1) sets mPaymentTerms to 3,
     * and "15天内结算" (pos 2) sets mSettlementTime to 3. The loss unit (8) only changes the text,
     * which postSave maps later.
     */
    @Override
    public void OnVehicleTypeClick(String item, int pos) {
        switch (mType) {
            case 1:
            case 3:
            case 4:
                mTvAmount.setText(item);
                mTvFreightPrice.setText(String.format("元/%s", item));
                mTvCargoPrice.setText(String.format("元/%s", item));
                mUnit = pos + 1;
                break;
            case 6:
                mPaymentTerms = pos + 2;
                mTvPaymentTerms.setText(item);
                break;
            case 7:
                mSettlementTime = pos + 1;
                mTvEndTime.setText(item);
                break;
            case 8:
                dwxzTextView.setText(item);
                break;
        }
    }

    /**
     * Starts this screen with only the cargo id. initData then reads isTwice as false, so the
     * publish button stays hidden.
     */
    public static void showActivity(Context context, String cargo_id) {
        Intent intent = new Intent(context, EditPlanPublishDetailActivity.class);
        intent.putExtra("id", cargo_id);
        context.startActivity(intent);
    }

    /**
     * Fills every field from the loaded record. Prices and fees of "0.00" are shown as "0". It
     * also seeds the coded state (mUnit, mPaymentTerms, mSettlementTime, mPublishType) and the
     * address fields, so a save made without further edits sends the loaded values back.
     */
    @Override
    public void onSuccess(ReleaseDetailsEntity releaseDetailsEntity) {
        mTvSend.setText(releaseDetailsEntity.getLoading_place_name() + "-" + releaseDetailsEntity.getLoadingAddress());
        mTvReceive.setText(releaseDetailsEntity.getUnloading_place_name() + "-" + releaseDetailsEntity.getUnloadingAddress());
        mEtCargoName.setText(releaseDetailsEntity.getCargoName());
        if ("0.00".equals(releaseDetailsEntity.getCargoDensity())) {
            mEtCargoDensity.setText("0");
        } else {
            mEtCargoDensity.setText(releaseDetailsEntity.getCargoDensity());
        }
        if ("0.00".equals(releaseDetailsEntity.getFreightPrice())) {
            mEtFreightPrice.setText("0");
        } else {
            mEtFreightPrice.setText(releaseDetailsEntity.getFreightPrice());
        }
        if ("0.00".equals(releaseDetailsEntity.getCargoPrice())) {
            mEtCargoPrice.setText("0");
        } else {
            mEtCargoPrice.setText(releaseDetailsEntity.getCargoPrice());
        }

        mTvLoadingTime.setText(releaseDetailsEntity.getLoading_time_end());
        // Each parse uses its own ParsePosition starting at 0, because a ParsePosition moves
        // forward as it is used. The stored deadline and the current time are compared to the
        // second.
        ParsePosition pp = new ParsePosition(0);
        ParsePosition pp1 = new ParsePosition(0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date1 = releaseDetailsEntity.getLoading_time_end();
        Date day = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date2 = df.format(day);
        long time1 = simpleDateFormat.parse(date1, pp).getTime();
        long time2 = simpleDateFormat.parse(df.format(day), pp1).getTime();
        Log.e("time2____", date1 + "====" + time1 + "-----" + df.format(day) + "====" + time2);
        // A deadline that has already passed is replaced by the current time, so the form never
        // starts from a past deadline. The start label below is always set to now; the stored
        // start is only kept in Loading_time_start.
        if (time1 < time2) {
            mTvLoadingTime.setText(date2);
        } else {
            mTvLoadingTime.setText(date1);
        }
        Loading_time_start = releaseDetailsEntity.getLoading_time_start();
        sTvLoadingTime.setText(date2);

        // CompoundButton.setChecked calls the listener only when the state actually changes. The
        // text is therefore set here as well, so lossEditText is right even when the switch
        // already had this state.
        if ("0".equals(releaseDetailsEntity.getIs_loss())) {
            lossEditText.setText("不需要设置");
            lossSwitch.setChecked(false);

        } else {
            lossEditText.setText("需要设置");
            lossSwitch.setChecked(true);
        }
        // Any loss_unit other than "0", including an empty one, is shown as "千分比".
        if ("0".equals(releaseDetailsEntity.getLoss_unit())) {
            dwxzTextView.setText("千克");
        } else {
            dwxzTextView.setText("千分比");
        }
        if ("0.00".equals(releaseDetailsEntity.getLoss_num())) {
            dwxzEditText.setText("0");
        } else {
            dwxzEditText.setText(releaseDetailsEntity.getLoss_num());
        }
        if ("0.00".equals(releaseDetailsEntity.getExtrude_fee())) {
            mEtPressCharges.setText("0");
        } else {
            mEtPressCharges.setText(releaseDetailsEntity.getExtrude_fee());
        }
        if (StrUtil.formatPayMent(releaseDetailsEntity.getPayment()) == null) {
            mTvPaymentTerms.setText("");
        } else {
            mTvPaymentTerms.setText(StrUtil.formatPayMent(releaseDetailsEntity.getPayment()));
        }
        if ("null".equals(StrUtil.formatSettlementTime(releaseDetailsEntity.getSettlement()))) {
            mTvEndTime.setText("");
        } else {
            mTvEndTime.setText(StrUtil.formatSettlementTime(releaseDetailsEntity.getSettlement()));
        }


        mEtTruckDrawer.setText(releaseDetailsEntity.getTruckDrawer());
        mEtTruckTel.setText(releaseDetailsEntity.getLoading_tel());
        mEtUnloadingContact.setText(releaseDetailsEntity.getUnloadingContact());
        mEtUnloadingTel.setText(releaseDetailsEntity.getUnloadingTel());
        mEtRemarks.setText(releaseDetailsEntity.getRemarks());
        mEtCargoNum.setText(releaseDetailsEntity.getCargoNum());
        // The unit label and both price labels are built from the same cargo_unit code. mUnit is
        // only overwritten when that code is not empty, and otherwise keeps its default of 1.
        mTvAmount.setText(StrUtil.formatUnit(String.valueOf(releaseDetailsEntity.getCargo_unit())));
        mTvFreightPrice.setText(String.format("元/%s", StrUtil.formatUnit(String.valueOf(releaseDetailsEntity.getCargo_unit()))));
        mTvCargoPrice.setText(String.format("元/%s", StrUtil.formatUnit(String.valueOf(releaseDetailsEntity.getCargo_unit()))));
        if (!TextUtils.isEmpty(releaseDetailsEntity.getCargo_unit())) {
            mUnit = Integer.parseInt(releaseDetailsEntity.getCargo_unit());
        }

        // A remark_ids of exactly "1" or "2" selects the matching toggle; any other value leaves
        // both off. The raw value also seeds mPublishType, so an unchanged tag selection is saved
        // back as it was loaded.
        mTvSelected1.setSelected("1".equals(releaseDetailsEntity.getRemark_ids()));
        mTvSelected2.setSelected("2".equals(releaseDetailsEntity.getRemark_ids()));
        mPublishType = releaseDetailsEntity.getRemark_ids();
        mPaymentTerms = Integer.parseInt(releaseDetailsEntity.getPayment());
        String settlementTime = releaseDetailsEntity.getSettlement();
        // An empty settlement leaves mSettlementTime at -1, so a full-mode save stops with
        // "请选择结算时间" until one is picked.
        if (!TextUtils.isEmpty(settlementTime)) {
            mSettlementTime = Integer.parseInt(settlementTime);
        }
        if ("0.00".equals(releaseDetailsEntity.getInfo_fee())) {
            et_cargo_xxf.setText("0");
        } else {
            et_cargo_xxf.setText(releaseDetailsEntity.getInfo_fee());
        }

        // A pub_mode of "0" is simple mode and anything else is full mode. The switch listener
        // then writes the mode text that postSave reads, and shows or hides the full-mode table.
        if ("0".equals(releaseDetailsEntity.getPub_mode())) {
            tv_amount_shunhao_ms.setChecked(false);
        } else {
            tv_amount_shunhao_ms.setChecked(true);
        }

        // The raw parts are kept for postSave, which sends these fields and does not rebuild them
        // from the "place-detail" label text.
        address = releaseDetailsEntity.getLoading_place_name();
        unaddress = releaseDetailsEntity.getUnloading_place_name();
        detailAddress = releaseDetailsEntity.getLoadingAddress();
        undetailAddress = releaseDetailsEntity.getUnloadingAddress();
        paovinveid = releaseDetailsEntity.getLoading_province_id();
        cityid = releaseDetailsEntity.getLoading_city_id();
        districtcode = releaseDetailsEntity.getLoading_place_code();
        paovinveid2 = releaseDetailsEntity.getUnloading_province_id();
        cityid2 = releaseDetailsEntity.getUnloading_city_id();
        districtcode2 = releaseDetailsEntity.getUnloading_place_code();
    }

    /**
     * Every outcome ends in publishSuccess, so the user leaves this screen whether the share
     * worked, failed or was cancelled. Each of the three end callbacks closes the progress dialog
     * that onStart opened.
     */
    private UMShareListener mShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            SocializeUtils.safeShowDialog(mDialog);

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(EditPlanPublishDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            SocializeUtils.safeCloseDialog(mDialog);
            publishSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(mDialog);
            Toast.makeText(EditPlanPublishDetailActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            publishSuccess();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(mDialog);
            Toast.makeText(EditPlanPublishDetailActivity.this, "分享已取消", Toast.LENGTH_LONG).show();
            publishSuccess();
        }
    };
    private UMWeb mWeb;
    private SuccessFullyShareDialog mSuccessFullyDialog;
    private ShareDialog mShareDialog;

    /**
     * Builds the web share from url, which already holds the new cargo id, and from address,
     * unaddress and name. name is set to the cargo name in postSave. The type keys "wx", "qq" and
     * "pyq" from the share dialog are passed to showShare unchanged.
     */
    @Override
    public void onConfirmClick(String type) {
        mWeb = new UMWeb(url);
        mWeb.setTitle(address + " ➡ " + unaddress + "\n" + name + "  找车！找车！找车！");
        mWeb.setThumb(new UMImage(this, R.mipmap.about_logo));
        mWeb.setDescription("运危货，就找危货帮！");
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

    /**
     * Declining to share still runs the post-save steps in publishSuccess before the dialog
     * closes.
     */
    @Override
    public void onCancelClick() {
        publishSuccess();
        mSuccessFullyDialog.dismiss();
    }

    /**
     * Confirming the success dialog leads to platform selection in the share dialog. The save
     * dialog built in setRootView also routes its confirm here.
     */
    @Override
    public void onConfirmClick() {
        mSuccessFullyDialog.dismiss();
        mShareDialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * The cargo id replaces any earlier one at the end of the share url, and the success dialog
     * then offers sharing. The same callback serves both save and publish.
     */
    @Override
    public void onSuccess(PublishBean publishBean) {
        // For example, a url ending in "cargo_id=12" with a new id of 40 becomes "...cargo_id=40".
        // Cutting after the last "=" keeps repeated saves from piling ids onto the url.
        url = url.substring(0, url.lastIndexOf('=') + 1) + publishBean.getId();
        Log.e("fz", "onSuccess: " + publishBean.getId());
        mSuccessFullyDialog.show(getSupportFragmentManager(), "full");
    }

    @Override
    public void onFail(String errorMessage) {

    }

    /**
     * Request code 1 fills the loading fields and 2 fills the unloading fields, but only on
     * RESULT_OK. The label is rebuilt as "place-detail", the shape postSave splits. The result is
     * always passed on to UMShareAPI, which needs it to finish a platform share.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            address = data.getStringExtra("address");
            detailAddress = data.getStringExtra("detailAddress");
            paovinveid = data.getStringExtra("shengid");
            cityid = data.getStringExtra("shiid");
            districtid = data.getStringExtra("quid");
            districtcode = data.getStringExtra("qucode");
            mTvSend.setText(address + "-" + detailAddress);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            unaddress = data.getStringExtra("address");
            undetailAddress = data.getStringExtra("detailAddress");
            paovinveid2 = data.getStringExtra("shengid");
            cityid2 = data.getStringExtra("shiid");
            districtid2 = data.getStringExtra("quid");
            districtcode2 = data.getStringExtra("qucode");
            mTvReceive.setText(unaddress + "-" + undetailAddress);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Puts the chosen time in the start or deadline label, following the pTime set by the row that
     * opened the picker. Any other pTime is ignored.
     */
    @Override
    public void onEnsureClick(String time) {
        if ("stime".equals(pTime)) {
            sTvLoadingTime.setText(time);
        } else if ("time".equals(pTime)) {
            mTvLoadingTime.setText(time);
        }
    }

    /**
     * Releases the detail and publish presenters and the share API when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPublishPresenter.onDestroy();
        mReleaseDetailPresenter.onDestroy();
        UMShareAPI.get(this).release();
    }

    /**
     * Refills the same list instance the adapter holds, then notifies it. Assigning a new list
     * here would leave the adapter showing the old one.
     */
    @Override
    public void remarkList(List<RemarkEntity> remarkEntities) {
        remarkEntityList.clear();
        remarkEntityList.addAll(remarkEntities);
        flowLayoutAdapter.notifyDataChanged();
    }

    @Override
    public void noRemark(String message) {
        Toast.makeText(mActivity, "暂无备注", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    boolean isHas, isHave;

    /**
     * When the payment is "线下支付" the cargo price row is hidden. postSave then accepts an empty
     * cargo price and sends "0"; for any other payment text it requires one.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if ("线下支付".equals(mTvPaymentTerms.getText().toString().trim())) {
            cargoPriceLayout.setVisibility(View.GONE);
        } else {
            cargoPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the main screen with type 3 and posts a RefreshWaybill(0) event on RxBus, so waybill
     * views can reload. It also stores "State" = "1" in SPUtil.
     */
    private void publishSuccess() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
        RxBus.getDefault().postSticky(new RefreshWaybill(0));
        SPUtil.getInstance(this).save("State", "1");
    }

    /**
     * Needs mWeb to be built first, which onConfirmClick(String) does just before calling this.
     * The keys map to QQ, WEIXIN and WEIXIN_CIRCLE; any other key shares nothing.
     */
    public void showShare(String type) {
        switch (type) {
            case "qq":
                new ShareAction(this).withText("this is title").withMedia(mWeb)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(mShareListener)
                        .share();
                break;
            case "wx":
                new ShareAction(this).withText("this is title").withMedia(mWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(mShareListener)
                        .share();
                break;
            case "pyq":
                new ShareAction(this).withText("this is title").withMedia(mWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(mShareListener)
                        .share();
                break;
        }
    }

    /**
     * Validation runs in a fixed order, and the first failure shows a toast and sends nothing. The
     * status argument, 2 for save and 1 for publish, is passed through to the map unchanged.
     */
    private void postSave(int status) {
        Map<String, Object> map;
        loading_address = mTvSend.getText().toString().trim();
        unloading_address = mTvReceive.getText().toString().trim();
        String cargo_name = mEtCargoName.getText().toString().trim();
        String cargo_num = mEtCargoNum.getText().toString().trim();
        String loading_time = mTvLoadingTime.getText().toString().trim();
        String et_fhms = et_cargo_shunhao_ms.getText().toString().trim();


        String remarks = mEtRemarks.getText().toString().trim();

        // These checks apply to both modes: addresses, cargo name, quantity and deadline must all
        // be non-empty.
        if (TextUtils.isEmpty(loading_address)) {
            Toast.makeText(this, "请输入装货地址", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(unloading_address)) {
            Toast.makeText(this, "请输入卸货地址", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(cargo_name)) {
            Toast.makeText(this, "请输入货物信息", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(cargo_num)) {
            Toast.makeText(this, "请输入货物数量", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(loading_time)) {
            Toast.makeText(this, "请选择截至时间", Toast.LENGTH_LONG).show();
        } else {

            // The address text must look like "place-detail", as written in onSuccess and
            // onActivityResult. It is split on spaces first, then the first piece on "-". For
            // example "X-Y Z" gives strNew1 ["X-Y", "Z"], strNew3 ["X", "Y"] and loading_address1
            // "Z". A first piece with no "-" (an empty detail, or a space in the place name)
            // leaves strNew3 with one element, and its second part is then taken as "".
            String[] strNew1 = loading_address.split(" ");   //空字符区分装货地址和省市区
            String[] strNew2 = unloading_address.split(" ");
            String[] strNew3 = strNew1[0].split("-");
            loading_address1 = "";
            if (strNew1.length > 1) {
                loading_address1 = strNew1[1];
            }
            unloading_address1 = "";
            String[] strNew4 = strNew2[0].split("-");

            if (strNew2.length > 1) {
                unloading_address1 = strNew2[1];
            }

            String strAddress0 = strNew3[0];//装货地址省市区
            String strAddress1 = strNew3.length > 1 ? strNew3[1] : "";//装货市
            String strAddress2 = strNew4[0];//卸货地址省市区
            String strAddress3 = strNew4.length > 1 ? strNew4[1] : "";//卸货地址区域
            isHas = strAddress3.contains("全");
            isHave = strAddress1.contains("全");
            if (isHave) {
                strAddress1 = strAddress1.replace("全", "");
            }
            if (isHas) {
                strAddress3 = strAddress3.replace("全", "");
            }


            // Kept in a field because the share title built later in onConfirmClick(String) uses
            // it.
            name = cargo_name;

            String start_time = sTvLoadingTime.getText().toString().trim();
            //获取时间戳
            try {
                // The format stops at minutes. DateFormat.parse(String) ignores trailing text, so
                // the seconds in labels set by onSuccess are dropped, and formatting now truncates
                // it to the minute; for example, 10:15:42 becomes 10:15:00.
                df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                //获取当前时间
                todayTime = df.format(new Date());
                time = df.parse(loading_time).getTime();
                time1 = df.parse(todayTime).getTime();
                time2 = df.parse(start_time).getTime();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // 10800000 ms is three hours. For example, a deadline of 14:00 with now at 11:30 gives
            // 9000000, so the save is refused.
            if (time - time1 < 10800000) {
                Toast.makeText(this, "装货截至时间必须大于当前时间3小时", Toast.LENGTH_LONG).show();
            } else if (time2 > time) {
                Toast.makeText(this, "装车起始时间必须晚于装车截止时间", Toast.LENGTH_LONG).show();
            } else {
                map = new HashMap<>();
                // Full mode needs freight price, payment and settlement, and may need a cargo
                // price. Simple mode skips all of these.
                if ("完整发布".equals(et_fhms)) {
                    String et_xxf = et_cargo_xxf.getText().toString().trim();

                    cargo_density = mEtCargoDensity.getText().toString().trim();
                    freight_price = mEtFreightPrice.getText().toString().trim();
                    cargo_price = mEtCargoPrice.getText().toString().trim();
                    press_charges = mEtPressCharges.getText().toString().trim();
                    truck_drawer = mEtTruckDrawer.getText().toString().trim();
                    String truck_tel = mEtTruckTel.getText().toString().trim();
                    String unloading_contact = mEtUnloadingContact.getText().toString().trim();
                    String unloading_tel = mEtUnloadingTel.getText().toString();
                    String loss_n = lossEditText.getText().toString().trim();
                    // Loss amount and unit are read only when loss is on. With any other text,
                    // is_loss keeps the value from an earlier call.
                    if ("需要设置".equals(loss_n)) {
                        is_loss = "1";
                        loss_d = dwxzTextView.getText().toString().trim();
                        loss = dwxzEditText.getText().toString().trim();
                    } else if ("不需要设置".equals(loss_n)) {
                        is_loss = "0";
                    }

                    // An empty density is sent as "0" instead of blocking the save.
                    if (TextUtils.isEmpty(cargo_density)) {
                        cargo_density = "0";
                    }
                    if (TextUtils.isEmpty(freight_price)) {
                        Toast.makeText(this, "请输入运费单价", Toast.LENGTH_LONG).show();
                    } else {
                        payment_terms = mTvPaymentTerms.getText().toString().trim();
                        Log.e("222", "<<<<<<<<" + payment_terms);
                        // A non-empty cargo price is required only when payment is not "线下支付".
                        // This matches the row that afterTextChanged hides.
                        if (payment_terms.equals("线下支付")) {
                            if (TextUtils.isEmpty(cargo_price))
                                cargo_price = "0";
                        } else {
                            if (TextUtils.isEmpty(cargo_price)) {
                                Toast.makeText(this, "请输入货物单价", Toast.LENGTH_LONG).show();
                                // Return ends postSave here, since nothing else is left to run on
                                // this path.
                                return;
                            }
                        }
                        // Both codes start at -1, and only OnVehicleTypeClick or a loaded record
                        // sets a real value.
                        if (mPaymentTerms == -1) {
                            Toast.makeText(this, "请选择运费支付方", Toast.LENGTH_LONG).show();
                        } else if (mSettlementTime == -1) {
                            Toast.makeText(this, "请选择结算时间", Toast.LENGTH_LONG).show();
                        } else {

                            if (TextUtils.isEmpty(et_xxf)) {
                                et_xxf = "0";
                            }

                            if (TextUtils.isEmpty(press_charges)) {
                                press_charges = "0";
                            }
                            if (TextUtils.isEmpty(truck_drawer)) {
                                // An empty driver field is sent as the placeholder "报车后告知" rather
                                // than left blank.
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
                            // Times go to the server in seconds, so the millisecond values are
                            // divided by 1000.
                            long time_start = time2 / 1000;
                            long time_end = time / 1000;
                            map.put("loading_time_start", time_start);
                            map.put("loading_time_end", time_end);
                            map.put("is_loss", is_loss);
                            // loss_unit is only added when loss_d holds one of the two known
                            // texts. With loss off, loss_d keeps whatever an earlier call left
                            // there.
                            if ("千克".equals(loss_d)) {
                                map.put("loss_unit", "0");
                                loss_unit = "0";
                            } else if ("千分比".equals(loss_d)) {
                                map.put("loss_unit", "1");
                                loss_unit = "1";
                            }
                            // With loss off the amount is always sent as "0.00", whatever the
                            // field holds.
                            if ("0".equals(is_loss)) {
                                map.put("loss_num", "0.00");
                            } else {
                                map.put("loss_num", loss);
                            }
                            map.put("payment", mPaymentTerms);
                            map.put("settlement", mSettlementTime);
                            map.put("extrude_fee", press_charges);
                            map.put("info_fee", et_xxf);
                            map.put("truck_drawer", truck_drawer);
                            map.put("unloading_contact", unloading_contact);
                            map.put("unloading_tel", unloading_tel);
                            map.put("loading_tel", truck_tel);
                            // Sends either the loaded remark_ids or the positions joined by the
                            // tag listener, such as "0,2,".
                            map.put("remark_ids", mPublishType);
                            map.put("remarks", remarks);
                            // A pub_mode of 1 marks a full listing; onSuccess reads any non-"0"
                            // value back as full mode.
                            map.put("pub_mode", 1);
                            map.put("status", status);
                            mPublishPresenter.postSave(map);
                        }
                    }
                } else {
                    // The short form sends only the cargo, address, remark and deadline fields,
                    // with pub_mode 0. It sends no prices, payment, settlement or start time, so
                    // those checks do not run in this branch.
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
                    map.put("loading_time_end", time / 1000);
                    map.put("status", status);
                    mPublishPresenter.postSave(map);
                }
            }
        }
    }
}
