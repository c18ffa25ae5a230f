/*
 * Loads one driver, identified by the "id" extra, and lets the owner edit, delete or activate that
 * driver. initData reads the id, creates the asset API and starts two independent requests.
 * getDetail fills the text fields and caches the entity for editing, while the truck request
 * builds the plate line. The right title button sends the cached detail to the edit screen, the
 * activate button collects a password in a dialog and calls activate, and the delete button asks
 * for confirmation before deleteDriver. A successful activation reloads the detail, and a
 * successful delete posts a refresh event and closes the screen.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.dialog.CommonDialogEt;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.listener.OnConfirmClicks;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.waybill.DriverWaybillDetailActivity;
import com.dorvelia.transportation_huold.api.AssetApi;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.DriverListDetailEntity;
import com.dorvelia.transportation_huold.entity.RefreshAssetListEntity;
import com.dorvelia.transportation_huold.entity.TruckListEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 司机详情: 司机信息和跟车车辆; 编辑, 删除, 未设密码的司机设密码激活
 */
public class DriverDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_id_num)
    TextView mTvIdNum;
    @BindView(R.id.tv_cert_num)
    TextView mTvCertNum;
    @BindView(R.id.tv_trucks)
    TextView mTvTrucks;
    @BindView(R.id.tv_activate)
    TextView mTvActivate;

    /**
     * Created once in initData and reused by getDetail, activate and deleteDriver, so none of
     * those can run before initData.
     */
    private AssetApi mAssetApi;
    /**
     * Stays null until the first getDetail response arrives. onRightClick checks it, so tapping
     * edit before the load finishes does nothing.
     */
    private DriverListDetailEntity mDriverDetail;
    /**
     * Kept so that activate can dismiss the dialog only after the server reports success. If
     * activation fails, the dialog stays open for another attempt.
     */
    private CommonDialogEt mActivateDialog;
    /**
     * Driver id from the launching intent. It is sent with every request here and passed on to the
     * edit and waybill screens.
     */
    private String mId;

    /**
     * Start this screen through this method so the "id" extra key matches the one initData reads.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, DriverDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_driver_detail);
        setTitle("司机详情");
        setRight("编辑");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        mId = getIntent().getStringExtra("id");
        mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);
        getDetail();
        // The truck list is requested alongside the detail. Neither request depends on the other,
        // so their responses may arrive in either order.
        Observable<List<TruckListEntity>> observable = RetrofitFactory.createRetrofit(SupplyApi.class)
                .postTruckList(App.getUserId(), mId)
                .map(new HttpResultFunc<List<TruckListEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<TruckListEntity>>(mActivity, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<TruckListEntity> value) {
                StringBuilder plates = new StringBuilder();
                for (TruckListEntity truck : value) {
                    // A two-space separator is added before every plate except the first. For
                    // example, plates A1 and B2 give "A1  B2". An empty list leaves the builder
                    // empty, so the label shows 暂无.
                    plates.append(plates.length() == 0 ? "" : "  ").append(truck.getPlate_num());
                }
                mTvTrucks.setText("跟车车辆:" + (plates.length() == 0 ? "暂无" : plates.toString()));
            }
        });
    }

    /**
     * Also called after a successful activation, so the activate button's visibility is worked out
     * again from the freshly loaded password field.
     */
    private void getDetail() {
        Observable<DriverListDetailEntity> observable = mAssetApi.postDriverDetail(mId)
                .map(new HttpResultFunc<DriverListDetailEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<DriverListDetailEntity>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(DriverListDetailEntity value) {
                mDriverDetail = value;
                mTvName.setText(value.getName());
                mTvMobile.setText("电话:" + value.getMobile());
                mTvIdNum.setText("身份证号:" + value.getId_num());
                mTvCertNum.setText("从业资格证号:" + value.getCert_num());
                // 没有密码的司机还不能登录, 需要激活
                mTvActivate.setVisibility(value.getPassword() == null ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onRightClick() {
        if (mDriverDetail != null) {
            Intent intent = new Intent(this, DriverEditActivity.class);
            // The edit screen receives the already loaded entity plus the id instead of fetching
            // them again. putExtra needs the entity to be Serializable or Parcelable.
            intent.putExtra("data", mDriverDetail);
            intent.putExtra("id", mId);
            startActivity(intent);
        }
    }

    @OnClick({R.id.tv_activate, R.id.tv_delete, R.id.tv_driver_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_driver_order:
                DriverWaybillDetailActivity.openActivity(this, mId);
                break;
            case R.id.tv_activate:
                // A new dialog is created on each tap and replaces the stored reference, so
                // activate always dismisses the one most recently shown.
                mActivateDialog = new CommonDialogEt();
                mActivateDialog.setTitle("设置司机登录密码").setConfirmText("激活").setConfirmClicks(new OnConfirmClicks() {
                    @Override
                    public void OnConfirmClicks(String str) {
                        // A null password shows a prompt and leaves the dialog open. Any non-null
                        // value goes straight to activate without further checks here.
                        if (str == null) {
                            ShowToast("请输入登录密码");
                        } else {
                            activate(str);
                        }
                    }
                }).showDialog(this, "activate");
                break;
            case R.id.tv_delete:
                // The delete request is sent only from the confirm callback, so cancelling the
                // dialog leaves the driver untouched.
                new CommonDialog().setTitle("温馨提示")
                        .setContent("确定删除该司机吗?")
                        .setConfirmClick(new OnConfirmClick() {
                            @Override
                            public void onConfirmClick() {
                                deleteDriver();
                            }
                        })
                        .showDialog(this, "delete");
                break;
        }
    }

    private void activate(String password) {
        Observable<BaseHttpResult> observable = mAssetApi.postDriverActivate(App.getUserId(), mId, password);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                ShowToast(value.getMessage());
                // The server message is shown as a toast whatever the code is. Only
                // BaseHttpResult.SUCCESS dismisses the dialog and reloads the detail.
                if (value.getCode() == BaseHttpResult.SUCCESS) {
                    mActivateDialog.dismiss();
                    getDetail();
                }
            }
        });
    }

    private void deleteDriver() {
        Observable<BaseHttpResult> observable = mAssetApi.postDeleteDriver(mId, App.getUserId(), mId);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                ShowToast(value.getMessage());
                if (value.getCode() == BaseHttpResult.SUCCESS) {
                    // Posts a RefreshAssetListEntity on the default EventBus so that subscribed
                    // lists can reload, then closes this screen because its driver is gone.
                    EventBus.getDefault().post(new RefreshAssetListEntity(2));
                    finish();
                }
            }
        });
    }
}
