/*
 * Shows two tabs, the user's own waybills and carriage waybills, in a SegmentTabLayout over child
 * fragments, plus a tip bar that leads to loading or unloading a waybill. isLoading asks the
 * server for the user's loading state and shows or hides the tip from the first entry; it runs in
 * initView, in each onResume and every 3000 ms through the handler until onDestroyView. Tapping
 * the tip opens LoadingBillActivity or UnloadBillActivity for the stored entry. onResume also
 * reads the preference flags payyi and State to pick the tab.
 */
package com.dorvelia.transportation_huold.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.view.SegmentTabLayout;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.waybill.LoadingBillActivity;
import com.dorvelia.transportation_huold.activity.waybill.UnloadBillActivity;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.LoadingEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WaybillFragment extends BaseFragment {

    @BindView(R.id.tab)
    SegmentTabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Titles in the same order as the fragments added in initView: index 0 is MyWaybillFragment, 1
     * CarriageWaybillFragment.
     */
    private String[] mTitles = {"我的发单", "我的运单"};
    private MyWaybillFragment myWaybillFragment;
    private SupplyApi mSupplyApi;
    /**
     * First entry of the latest non-empty isLoading reply; null until one arrives, and the tip's
     * click handler reads it.
     */
    private LoadingEntity loadingEntity;
    private SharedPreferences sp;

    @BindView(R.id.tv_ts)
    TextView mTextView;
    private Handler handler = new Handler();

    /**
     * Re-posts itself every 3000 ms, so isLoading keeps polling as long as the handler holds this
     * runnable: from initView until onDestroyView.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            update();
            handler.postDelayed(this, 3000);
        }

        void update() {
            isLoading();
        }
    };

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_waybill, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        ButterKnife.bind(this, parentView);
        // The first poll comes after 3000 ms; the direct isLoading call below covers the start.
        handler.postDelayed(runnable, 3000);

        ArrayList<Fragment> baseFragmentList = new ArrayList<>();
        myWaybillFragment = new MyWaybillFragment();
        CarriageWaybillFragment carriageWaybillFragment = new CarriageWaybillFragment();
        baseFragmentList.add(myWaybillFragment);
        baseFragmentList.add(carriageWaybillFragment);
        mTab.setTabData(mTitles, getChildFragmentManager(), R.id.fl_content,
                baseFragmentList);
        // position is 0 unless setFragmentPosition stored another value before this view was
        // built.
        mTab.setCurrentTab(position);
        Log.e("--->>>---", position + "");
        // mSupplyApi must exist before the isLoading call below and before the first poll fires.
        mSupplyApi = RetrofitFactory.createRetrofit(SupplyApi.class);
        isLoading();
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading status "0" opens the loading screen; otherwise unloading "0" with
                // loading not "0" opens unloading, and any other combination does nothing.
                // Example: loading "2", unloading "0" opens UnloadBillActivity.
                if ("0".equals(loadingEntity.getLoading_status())) {
                    LoadingBillActivity.openActivity(getActivity(), loadingEntity.getId(), loadingEntity.getOrder_number());
                } else if ("0".equals(loadingEntity.getUnloading_status()) && !"0".equals(loadingEntity.getLoading_status())) {
                    UnloadBillActivity.openActivity(getActivity(), loadingEntity.getId(), loadingEntity.getOrder_number());
                }
            }
        });
    }

    int position;

    /**
     * Stores the tab index read by initView's setCurrentTab and resets MyWaybillFragment to page
     * 0; myWaybillFragment is created in initView, so this needs initView to have run.
     */
    public void setFragmentPosition(int currentPosition) {
        this.position = currentPosition;
        myWaybillFragment.setCurrentPage(0);
        Log.e("--->>>---", currentPosition + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        String payyi = SPUtil.getInstance(mContext).read("payyi", "");
        // payyi "1" is consumed once: the tab switches to index 1 and the flag is rewritten to
        // "2", so later resumes leave the tab alone.
        if ("1".equals(payyi)) {
            mTab.setCurrentTab(1);
            SPUtil.getInstance(mContext).save("payyi", "2");
        }
        String state = SPUtil.getInstance(mContext).read("State", "");
        // Any non-empty State selects tab 0; it is checked after payyi, so it wins when both are
        // set, and it is not cleared here.
        if (!state.equals("")) {
            mTab.setCurrentTab(0);
        }
        isLoading();
    }

    private void isLoading() {
        Observable<List<LoadingEntity>> observable = mSupplyApi.postIsLoading(App.getUserId()).map(new HttpResultFunc<List<LoadingEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<LoadingEntity>>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<LoadingEntity> model) {
                // The first entry decides; with none the tip is hidden. The tip shows when
                // loading is "0" and status "1", or when unloading is "0" and loading "2".
                if (model.isEmpty()) {
                    mTextView.setVisibility(View.GONE);
                    return;
                }
                loadingEntity = model.get(0);
                if ("0".equals(model.get(0).getLoading_status()) && "1".equals(model.get(0).getStatus())) {
                    mTextView.setVisibility(View.VISIBLE);
                } else if ("0".equals(model.get(0).getUnloading_status()) && "2".equals(model.get(0).getLoading_status())) {
                    mTextView.setVisibility(View.VISIBLE);
                } else {
                    mTextView.setVisibility(View.GONE);
                }
            }

            // Left empty without calling super, so API errors from these repeated polls get no
            // default handling.
            @Override
            public void onApiError(ApiException e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // initView posts the poll again when the view is made anew.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }
}
