package com.dorvelia.fz_tools.entity;

/**
 * 省市区选择器 (AddressPicker) 的一项. 认证页只把 LoadCityData 给出的列表交给选择器, 还没有调用方读取它的字段.
 */
public class City {
}
