/*
 * Loads the cities for a province id saved in preferences under "pid" and shows them as a vertical
 * list in a RecyclerView. initView binds the view and initData then builds the API client, sends
 * the request and attaches the tap listener. When the response arrives, onNext fills list and
 * installs a new adapter. A tap on a row, when this fragment sits inside PopAdressPikFragment,
 * hands the city id and name to that parent, swaps its container to a DistrictFragment, checks the
 * qu radio button and saves the id under "cpid".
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

public class CityFragment extends BaseFragment {
    /**
     * Set in initData before getCity is called, which uses it at once.
     */
    private SupplyApi mSupplyApi;
    @BindView(R.id.city_rv)
    RecyclerView recyclerView;
    private String cpid = null;
    /**
     * Replaced on each successful response; the tap handler indexes it by adapter position, so
     * positions match the rows the current adapter shows.
     */
    private List<CityEntity> list;
    private RecyclerviewAdpader recyclerviewAdpader;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_city_city, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        // Fills recyclerView, which initData reads immediately.
        ButterKnife.bind(this, parentView);
    }

    @Override
    protected void initData() {
        mSupplyApi = RetrofitFactory.createRetrofit(SupplyApi.class);
        // A layout manager is only added when the layout did not supply one, so an existing one is
        // kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Falls back to an empty id when no "pid" is stored, and the request is still sent with
        // it.
        String pid = SPUtil.getInstance(getActivity()).read("pid", "");
        getCity(pid);
        recyclerView.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Fragment parentFragment = getParentFragment();
                // Taps only have an effect under a PopAdressPikFragment parent; in any other host
                // they are ignored, and instanceof is also false for null.
                if (parentFragment != null && parentFragment instanceof PopAdressPikFragment) {
                    PopAdressPikFragment fragment = (PopAdressPikFragment) parentFragment;
                    fragment.cityId(list.get(position).getId());
                    DistrictFragment districtFragment = new DistrictFragment();
                    fragment.cityButton.setText(list.get(position).getName());
                    // Replaces the parent's city_framelayout content with the district step, so
                    // the picker moves one level down.
                    fragment.changeFragment(R.id.city_framelayout, districtFragment);
                    fragment.radiogroup.check(R.id.qu);
                    // Saves the tapped city's id in preferences under the key "cpid".
                    SPUtil.getInstance(getActivity()).save("cpid", list.get(position).getId());
                }

            }
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    private void getCity(String pid) {
        // HttpResultFunc maps the raw result of postCity into the List<CityEntity> that onNext
        // receives.
        Observable<List<CityEntity>> observable = mSupplyApi.postCity(pid)
                .map(new HttpResultFunc<List<CityEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<CityEntity>>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                // The subscription is added to mDisposables, the collection shared with the base
                // fragment.
                mDisposables.add(d);
            }
            @Override
            public void onNext(List<CityEntity> cityEntities) {
                Log.e("请求成功", "" + cityEntities.size());
                // A new list is built for each response, so earlier results are dropped.
                list = new ArrayList<>();
                if (list.size() != 0) {
                    list.clear();
                }
                list.addAll(cityEntities);
                //数据请求完成创建Adapter并设置
                recyclerviewAdpader = new RecyclerviewAdpader(getActivity(), list);
                recyclerView.setAdapter(recyclerviewAdpader);
                recyclerviewAdpader.notifyDataSetChanged();
            }
            @Override
            public void onApiError(ApiException e) {
                // The base handling runs first, then the error is logged.
                super.onApiError(e);
                Log.e("onerroe", e.toString());
            }
        });
    }
}
