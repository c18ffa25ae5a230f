/*
 * Fetches the province list with postProvince for the current user. Each entry becomes a City
 * holding only its name, and the list goes to the caller's consumer once the request succeeds. The
 * disposable is not kept anywhere, and errors are left to ProgressSubscriber.
 */
package com.dorvelia.transportation_huold.utils;

import android.content.Context;

import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.entity.City;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.CityEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器的城市数据: 向服务器取省份列表, 取到后交给 consumer
 */
public class LoadCityData {

    public static void initData(Context context, final Consumer<List<City>> consumer) {
        Observable<List<CityEntity>> observable = RetrofitFactory.createRetrofit(SupplyApi.class)
                .postProvince(App.getUserId()).map(new HttpResultFunc<List<CityEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<CityEntity>>(context, false) {
            @Override
            protected void getDisposable(Disposable d) {
            }

            @Override
            public void onNext(List<CityEntity> provinces) {
                List<City> cities = new ArrayList<>();
                // Keeps the server's order, one City per province; an empty reply gives the
                // consumer an empty list.
                for (CityEntity province : provinces) {
                    cities.add(new City(province.getName()));
                }
                try {
                    // Consumer.accept declares Exception, so any exception it throws leaves onNext
                    // wrapped in a RuntimeException.
                    consumer.accept(cities);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
