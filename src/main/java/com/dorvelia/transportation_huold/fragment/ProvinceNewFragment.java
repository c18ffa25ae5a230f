/*
 * Shows provinces in a RecyclerView as the first step of PopAdressPikNewFragment's picker.
 * initData builds the SupplyApi client, requests the province list for the current user and
 * attaches an item-tap listener; the reply is appended to list on the RecyclerView's queue and
 * wrapped in a new adapter. A tap takes the entry at the tapped position, moves the parent to a
 * new CityNewFragment, writes the province name on the parent's province button, checks the city
 * radio button and stores the province id both through parentId and in preferences under pid.
 */
package com.dorvelia.transportation_huold.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.adapter.RecyclerviewAdpader;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.CityEntity;
import com.dorvelia.transportation_huold.listener.RecyclerViewClickListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示省份
 */

public class ProvinceNewFragment extends BaseFragment {
    private SupplyApi mSupplyApi;
    @BindView(R.id.city_rv)
    RecyclerView recyclerView;
    /**
     * Same list the adapter is built on, so a tapped adapter position indexes the matching
     * province.
     */
    private List<CityEntity> list;

    private RecyclerviewAdpader recyclerviewAdpader;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.activity_city_province, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        ButterKnife.bind(this, parentView);
    }

    @Override
    protected void initData() {
        super.initData();
        mSupplyApi = RetrofitFactory.createRetrofit(SupplyApi.class);
//获取省
        list = new ArrayList<>();
        getProvince();
        // Set only when the layout has not already supplied a layout manager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recyclerView.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
//获取市
                Fragment parentFragment = getParentFragment();
                // Only a PopAdressPikNewFragment parent is handled, and its provinceButton and
                // radiogroup must already be bound.
                if (parentFragment != null && parentFragment instanceof PopAdressPikNewFragment) {
                    //传递ID
                    PopAdressPikNewFragment pop = (PopAdressPikNewFragment) parentFragment;
                    // A fresh CityNewFragment on each tap, distinct from the parent's cityFragment
                    // field that the city radio button switches to.
                    CityNewFragment cityFragment = new CityNewFragment();
                    pop.changeFragment(R.id.city_framelayout, cityFragment);

                    pop.provinceButton.setText(list.get(position).getName());
                    // RadioGroup.check changes the selection without a click, so the parent's
                    // onClick is not called here.
                    pop.radiogroup.check(R.id.shi);
                    // Must run before the later steps finish, since reciveNewAddress sends this
                    // stored province id.
                    pop.parentId(list.get(position).getId());
                    // Also saved under pid in preferences and read straight back for the log.
                    SPUtil.getInstance(getActivity()).save("pid", list.get(position).getId());
                    Log.e("PID", SPUtil.getInstance(getActivity()).read("pid", ""));

                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    private void getProvince() {
        // HttpResultFunc maps the reply for the current user's id to the province list.
        Observable<List<CityEntity>> observable = mSupplyApi.postProvince(App.getUserId()).map(new HttpResultFunc<List<CityEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<CityEntity>>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(final List<CityEntity> model) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Entries are appended, so a repeated reply would list the provinces
                        // twice.
                        list.addAll(model);
                        recyclerviewAdpader = new RecyclerviewAdpader(getActivity(), list);
                        recyclerView.setAdapter(recyclerviewAdpader);
                    }
                });
            }


            @Override
            public void onApiError(ApiException e) {
                // Delegates to ProgressSubscriber's default error handling.
                super.onApiError(e);
            }
        });
    }
}
