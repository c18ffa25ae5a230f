package com.dorvelia.fz_tools.entity;

/**
 * 省市区选择器 (AddressPicker) 的一项: 省份名称, 由 LoadCityData 从省份列表得来.
 */
public class City {

    private final String name;

    public City(String name) {
        this.name = name;
    }
}
