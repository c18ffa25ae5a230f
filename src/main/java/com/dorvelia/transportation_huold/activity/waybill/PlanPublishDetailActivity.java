/*
 * Shows a cargo listing prepared on an earlier screen and posts it to the server when the publish
 * button is tapped. The listing arrives as a ReleaseDetailsEntity in the intent extra
 * "releaseDetails". initData creates the PublishPresenter and fills every text view from the
 * entity. onViewClicked copies the same entity into a form map and hands it to the presenter's
 * postSave. The presenter answers through the PublishInterface callbacks; on success the screen
 * opens MainActivity and posts a sticky RefreshWaybill event.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.utils.RxBus;
import com.dorvelia.fz_tools._interface.PublishInterface;
import com.dorvelia.fz_tools.entity.PublishBean;
import com.dorvelia.fz_tools.entity.ReleaseDetailsEntity;
import com.dorvelia.fz_tools.mvp.PublishPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.RefreshWaybill;

import java.util.HashMap;
import java.util.Map;

/**
 * 货源预览: 显示待发布的货源 (extra "releaseDetails"), 点发布后提交, 成功后进入运单页
 */
public class PlanPublishDetailActivity extends BaseActivity implements PublishInterface {

    @BindView(R.id.tv_loading_address)
    TextView tvLoadingAddress;
    @BindView(R.id.tv_loading_detail_address)
    TextView tvLoadingDetailAddress;
    @BindView(R.id.tv_unloading_address)
    TextView tvUnloadingAddress;
    @BindView(R.id.tv_unloading_detail_address)
    TextView tvUnloadingDetailAddress;
    @BindView(R.id.tv_good_info)
    TextView tvGoodInfo;
    @BindView(R.id.cargo_density)
    TextView cargoDensity;
    @BindView(R.id.freight_price)
    TextView freightPrice;
    @BindView(R.id.cargo_price)
    TextView cargoPrice;
    @BindView(R.id.loading_time)
    TextView loadingTime;
    @BindView(R.id.payment_terms)
    TextView paymentTerms;
    @BindView(R.id.settlement_time)
    TextView settlementTime;
    @BindView(R.id.press_charges)
    TextView pressCharges;
    @BindView(R.id.truck_drawer)
    TextView truckDrawer;
    @BindView(R.id.truck_tel)
    TextView truckTel;
    @BindView(R.id.unloading_contact)
    TextView unloadingContact;
    @BindView(R.id.unloading_tel)
    TextView unloadingTel;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.tv_publish)
    TextView tvPublish;

    /**
     * Read once in initData, then shared by the preview and the submitted map, so the fields sent
     * are the ones that were shown.
     */
    private ReleaseDetailsEntity mReleaseDetails;
    /**
     * Created in initData and released in onDestroy.
     */
    private PublishPresenter mPublishPresenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_plan_publish_detail);
        setTitle("货源预览");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        mPublishPresenter = new PublishPresenter(this, mActivity);
        // The extra must be present and hold a ReleaseDetailsEntity, because every following line
        // dereferences it without a check.
        mReleaseDetails = (ReleaseDetailsEntity) getIntent().getSerializableExtra("releaseDetails");
        // One raw unit value drives two suffixes: StrUtil.formatUnit for the quantity and
        // StrUtil.formatMoneyUnit for the two prices.
        String unit = mReleaseDetails.getUnit();
        tvLoadingAddress.setText(mReleaseDetails.getLoading_province() + " " + mReleaseDetails.getLoading_city());
        tvLoadingDetailAddress.setText(mReleaseDetails.getLoadingAddress());
        tvUnloadingAddress.setText(mReleaseDetails.getUnloading_province() + " " + mReleaseDetails.getUnloading_city());
        tvUnloadingDetailAddress.setText(mReleaseDetails.getUnloadingAddress());
        // Name, a space, the number, then the unit suffix; the map later sends the number and the
        // unit as separate fields.
        tvGoodInfo.setText(mReleaseDetails.getCargoName() + " " + mReleaseDetails.getCargoNum() + StrUtil.formatUnit(unit));
        cargoDensity.setText(mReleaseDetails.getCargoDensity());
        freightPrice.setText(mReleaseDetails.getFreightPrice() + StrUtil.formatMoneyUnit(unit));
        cargoPrice.setText(mReleaseDetails.getCargoPrice() + StrUtil.formatMoneyUnit(unit));
        // The loading window reads as start "至" end, where the end is getLoadingTime; the two are
        // submitted separately as loading_time_start and loading_time.
        loadingTime.setText(mReleaseDetails.getLoading_time_start() + " 至 " + mReleaseDetails.getLoadingTime());
        // Payment terms and settlement time are stored as codes and turned into text only for
        // display; the map sends the raw codes.
        paymentTerms.setText(StrUtil.formatPayMent(mReleaseDetails.getPaymentTerms()));
        settlementTime.setText(StrUtil.formatSettlementTime(mReleaseDetails.getSettlementTime()));
        pressCharges.setText(mReleaseDetails.getPressCharges() + "元/天");
        truckDrawer.setText(mReleaseDetails.getTruckDrawer());
        truckTel.setText(mReleaseDetails.getTruckTel());
        unloadingContact.setText(mReleaseDetails.getUnloadingContact());
        unloadingTel.setText(mReleaseDetails.getUnloadingTel());
        remarks.setText(mReleaseDetails.getRemarks());
    }

    @OnClick(R.id.tv_publish)
    public void onViewClicked() {
        // Keys are the server's form field names, and values are the entity's raw getters rather
        // than the formatted display text.
        Map<String, Object> map = new HashMap<>();
        // The publishing user comes from App, not from the entity.
        map.put("user_id", App.getUserId());
        map.put("op_status", 1);
        map.put("loading_province", mReleaseDetails.getLoading_province());
        map.put("loading_city", mReleaseDetails.getLoading_city());
        map.put("unloading_province", mReleaseDetails.getUnloading_province());
        map.put("unloading_city", mReleaseDetails.getUnloading_city());
        map.put("loading_address", mReleaseDetails.getLoadingAddress());
        map.put("unloading_address", mReleaseDetails.getUnloadingAddress());
        map.put("cargo_name", mReleaseDetails.getCargoName());
        map.put("cargo_num", mReleaseDetails.getCargoNum());
        map.put("cargo_density", mReleaseDetails.getCargoDensity());
        map.put("freight_price", mReleaseDetails.getFreightPrice());
        map.put("cargo_price", mReleaseDetails.getCargoPrice());
        map.put("loading_time", mReleaseDetails.getLoadingTime());
        map.put("loading_time_start", mReleaseDetails.getLoading_time_start());
        map.put("payment_terms", mReleaseDetails.getPaymentTerms());
        map.put("settlement_time", mReleaseDetails.getSettlementTime());
        map.put("press_charges", mReleaseDetails.getPressCharges());
        map.put("truck_drawer", mReleaseDetails.getTruckDrawer());
        map.put("truck_tel", mReleaseDetails.getTruckTel());
        map.put("unloading_contact", mReleaseDetails.getUnloadingContact());
        map.put("unloading_tel", mReleaseDetails.getUnloadingTel());
        // type, the loss fields and the info fee are submitted even though this screen never
        // displays them.
        map.put("type", mReleaseDetails.getType());
        map.put("remarks", mReleaseDetails.getRemarks());
        map.put("unit", mReleaseDetails.getUnit());
        map.put("is_loss", mReleaseDetails.getIs_loss());
        map.put("loss_unit", mReleaseDetails.getLoss_unit());
        map.put("loss_num", mReleaseDetails.getLoss_num());
        map.put("info_fee", mReleaseDetails.getInfo_fee());
        // The reply arrives asynchronously in onSuccess or onFail.
        mPublishPresenter.postSave(map);
    }

    @Override
    public void onSuccess(PublishBean publishBean) {
        ShowToast("发布成功");
        // MainActivity is opened with the extra "type" set to 3.
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
        // Posted as a sticky event, so a subscriber that registers after this moment still
        // receives RefreshWaybill(0).
        RxBus.getDefault().postSticky(new RefreshWaybill(0));
    }

    @Override
    public void onFail(String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is shut down after the activity's own teardown, so it stops calling back
        // into this screen.
        mPublishPresenter.onDestroy();
    }
}
