/*
 * Lists the districts for a stored parent id and passes a tapped district to the enclosing
 * PopAdressPikFragment. initData builds the API client, sets the list layout, attaches the tap
 * handler and then calls getDistrict. getDistrict reads the parent id saved under "cpid", and the
 * response replaces both the list and the adapter.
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
import com.dorvelia.transportation_huold.entity.CityEntity;
import com.dorvelia.transportation_huold.listener.RecyclerViewClickListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DistrictFragment extends BaseFragment {

    private SupplyApi mSupplyApi;
    @BindView(R.id.city_rv)
    RecyclerView recyclerView;

    private RecyclerviewAdpader recyclerviewAdpader;
    /**
     * Holds the current response; the tap handler reads from it by position, so it must hold the
     * same data as the adapter.
     */
    private List<CityEntity> list;
    private String dpid;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        return inflater.inflate(R.layout.activity_city_district, container, false);
    }
    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        ButterKnife.bind(this, parentView);

    }

    @Override
    protected void initData() {
        mSupplyApi=RetrofitFactory.createRetrofit(SupplyApi.class);
        // A layout manager is set only when none exists, so running initData again keeps the
        // existing one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recyclerView.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), new RecyclerViewClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The tap is ignored unless this fragment sits inside a PopAdressPikFragment; the
                // chosen name, id and code all come from list at the tapped position.
                Fragment parentFragment = getParentFragment();
                if (parentFragment != null && parentFragment instanceof PopAdressPikFragment) {
                    PopAdressPikFragment fragment = (PopAdressPikFragment) parentFragment;
                    // districtButton is set first, so reciveAddress reads the new district name
                    // from it along with the current provinceButton and cityButton text.
                    fragment.districtButton.setText(list.get(position).getName());
                    fragment.reciveAddress(fragment.provinceButton.getText().toString(), fragment.cityButton.getText().toString(), fragment.districtButton.getText().toString(), list.get(position).getId(),list.get(position).getCode());

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        Log.e("shideyemian","sssssssssssssssssssssssssssssssssssssssssssssssssssssssss");
        getDistrict();
    }

    private void getDistrict() {
        // The parent id is read from SPUtil under "cpid" on each call; when nothing is stored, the
        // default "" is posted unchanged.
        String pid = SPUtil.getInstance(getActivity()).read("cpid", "");
        Observable<List<CityEntity>> observable = mSupplyApi.postCity(pid)
                .map(new HttpResultFunc<List<CityEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<CityEntity>>(mContext,false) {

            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<CityEntity> entity) {
                // Each response builds a fresh copy of the list and a new adapter, so earlier data
                // is replaced, not merged.
                list = new ArrayList<>();
                list.addAll(entity);
                recyclerviewAdpader = new RecyclerviewAdpader(getActivity(), list);
                recyclerView.setAdapter(recyclerviewAdpader);
            }

            @Override
            public void onApiError(ApiException e) {
                // Errors go to the base handler and are logged; the list keeps whatever it showed
                // before.
                super.onApiError(e);
                Log.e("onerroe",e.toString());
            }
        });
    }


}
