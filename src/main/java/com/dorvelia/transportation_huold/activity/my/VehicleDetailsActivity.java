/*
 * Shows one vehicle, fetched by the id passed through openActivity, together with its transport
 * orders, and lets the user edit or delete it. initData reads the id, creates the AssetApi client
 * and loads the detail; the truck bean from that response is kept in mTruckDetail, which the edit
 * button hands to VehicleEditedNewActivity. Delete asks for confirmation first, then posts the
 * same id; on a success code it posts a RefreshAssetListEntity over EventBus and closes the
 * screen.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.adapter.VehicleDetailsAdapter;
import com.dorvelia.transportation_huold.api.AssetApi;
import com.dorvelia.transportation_huold.entity.RefreshAssetListEntity;
import com.dorvelia.transportation_huold.entity.VehicleDetailEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆详情: 车辆信息和它的运输记录; 编辑, 删除
 */
public class VehicleDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_plate_num)
    TextView mTvPlateNum;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.tv_trailer_num)
    TextView mTvTrailerNum;
    @BindView(R.id.tv_payload)
    TextView mTvPayload;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;

    /**
     * Created in initData and reused by deleteVehicle, so both requests share one client.
     */
    private AssetApi mAssetApi;
    private VehicleDetailsAdapter mVehicleDetailsAdapter;
    /**
     * Stays null until the detail request delivers; onRightClick ignores the edit button until
     * then.
     */
    private VehicleDetailEntity.TruckDetailBean mTruckDetail;
    /**
     * Vehicle id from the "id" extra; sent by both the detail request and the delete request.
     */
    private String mId;

    /**
     * Puts the id under "id", the same key initData reads back.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, VehicleDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_vehicle_details);
        setTitle("车辆详情");
        // Taps on this right-hand title button arrive in onRightClick.
        setRight("编辑");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mRvOrder.setLayoutManager(new LinearLayoutManager(this));
        mVehicleDetailsAdapter = new VehicleDetailsAdapter();
        mRvOrder.setAdapter(mVehicleDetailsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mId = getIntent().getStringExtra("id");
        mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);
        // The map step turns the API response into the VehicleDetailEntity that onNext receives.
        Observable<VehicleDetailEntity> observable = mAssetApi.postVehicleDetail(mId)
                .map(new HttpResultFunc<VehicleDetailEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<VehicleDetailEntity>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                // Each subscription is collected in mDisposables from BaseActivity, together with
                // the one made by deleteVehicle.
                mDisposables.add(d);
            }

            @Override
            public void onNext(VehicleDetailEntity value) {
                mTruckDetail = value.getTruck_detail();
                mTvPlateNum.setText(mTruckDetail.getPlate_num());
                mTvClassName.setText("车辆分类:" + mTruckDetail.getClass_name());
                mTvTrailerNum.setText("挂车车牌:" + mTruckDetail.getTrailer_num());
                // Example: payload "30" and curb weight "12" give "核定载质量:30吨  整备质量:12吨".
                mTvPayload.setText(String.format("核定载质量:%s吨  整备质量:%s吨", mTruckDetail.getPayload(), mTruckDetail.getCurb_weight()));
                // setNewData replaces whatever rows the adapter held with this vehicle's order
                // list.
                mVehicleDetailsAdapter.setNewData(value.getOrder_list());
            }
        });
    }

    @Override
    protected void onRightClick() {
        if (mTruckDetail != null) {
            Intent intent = new Intent(this, VehicleEditedNewActivity.class);
            // The whole bean travels as an extra, which putExtra only accepts for Serializable or
            // Parcelable types.
            intent.putExtra("data", mTruckDetail);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_delete)
    public void onClick() {
        new CommonDialog().setTitle("温馨提示")
                .setContent("确定删除该车辆吗?")
                .setConfirmClick(new OnConfirmClick() {
                    @Override
                    public void onConfirmClick() {
                        deleteVehicle();
                    }
                })
                .showDialog(this, "delete");
    }

    private void deleteVehicle() {
        // No HttpResultFunc map here, so onNext gets the raw BaseHttpResult and can read both its
        // message and its code.
        Observable<BaseHttpResult> observable = mAssetApi.postDeleteVehicle(mId);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                // The server message is shown whatever the code, so a failure reason reaches the
                // user too.
                ShowToast(value.getMessage());
                if (value.getCode() == BaseHttpResult.SUCCESS) {
                    // Only a success code reaches this branch, so on failure the screen stays
                    // open.
                    EventBus.getDefault().post(new RefreshAssetListEntity(1));
                    finish();
                }
            }
        });
    }
}
