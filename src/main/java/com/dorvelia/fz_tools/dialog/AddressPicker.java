/*
 * Holds a city list and a listener that receives the chosen city as a string; callers set both,
 * and they default to an empty list and no listener.
 */
package com.dorvelia.fz_tools.dialog;

import com.dorvelia.fz_tools.entity.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择器: 持有城市列表和选中后的回调. 认证页只给它列表和回调 (地区实际由 PopAdressPikNewFragment 选)
 */
public class AddressPicker {

    private List<City> mCities = new ArrayList<>();
    private OnEnsureClickListener mListener;

    public void setCities(List<City> cities) {
        mCities = cities;
    }

    public void setOnEnsureClickListener(OnEnsureClickListener listener) {
        mListener = listener;
    }

    public interface OnEnsureClickListener {
        void onCityClick(String city);
    }
}
