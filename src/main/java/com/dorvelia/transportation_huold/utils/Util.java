package com.dorvelia.transportation_huold.utils;

import android.text.TextUtils;

/**
 * 工具类
 */
public class Util {

    /**
     * 车牌号: 省份简称 + 发牌机关字母 + 5位(新能源6位)字母或数字, 末位可为 挂/学/警/港/澳
     */
    private static final String CAR_NUMBER = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]";

    /**
     * 车牌号不对: 空或不合格式时为 true
     */
    public static boolean isCarnumberNO(String carnumber) {
        return TextUtils.isEmpty(carnumber) || !carnumber.matches(CAR_NUMBER);
    }
}
