/*
 * Shows the province list in a RecyclerView and hands the picked province to a
 * PopAdressPikFragment parent. initData creates the API client, starts the request, then sets the
 * layout manager and a touch-based item click listener; the reply is appended to list and an
 * adapter over that same list is set. A tap reads list at the tapped position, switches the parent
 * to a fresh CityFragment, shows the province name on the parent's province button, checks the
 * city radio button, passes the id through parentId and saves it under the preference key pid.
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

public class ProvinceFragment extends BaseFragment {
    private SupplyApi mSupplyApi;
    @BindView(R.id.city_rv)
    RecyclerView recyclerView;
    /**
     * Backs the adapter; item taps index into it, so it must hold the same entries the adapter
     * shows.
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
        list = new ArrayList<>();
        // The request is asynchronous, so setting the layout manager after starting it still
        // happens before the adapter, which is set only in the posted runnable.
        getProvince();
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Taps are detected by a touch listener on the RecyclerView, which supplies the adapter
        // position used to index list.
        recyclerView.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Fragment parentFragment = getParentFragment();
                if (parentFragment != null && parentFragment instanceof PopAdressPikFragment) {
                    PopAdressPikFragment pop = (PopAdressPikFragment) parentFragment;
                    //传递ID
                    CityFragment cityFragment = new CityFragment();
                    // A new CityFragment is created on every tap rather than reused.
                    pop.changeFragment(R.id.city_framelayout, cityFragment);
                    pop.provinceButton.setText(list.get(position).getName());
                    pop.radiogroup.check(R.id.shi);
                    pop.parentId(list.get(position).getId());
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
        // The user id comes from App; HttpResultFunc maps the reply to the province list.
        Observable<List<CityEntity>> observable = mSupplyApi.postProvince(App.getUserId()).map(new HttpResultFunc<List<CityEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<CityEntity>>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(final List<CityEntity> model) {
                // Posting to the RecyclerView runs the update through its message queue on the UI
                // thread.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Entries are appended, so a second reply would add the provinces again
                        // after the first.
                        list.addAll(model);
                        recyclerviewAdpader = new RecyclerviewAdpader(getActivity(), list);
                        recyclerView.setAdapter(recyclerviewAdpader);
                    }
                });
            }
            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
            }
        });
    }
}
