package com.dorvelia.transportation_huold.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class DateUtils {

    /**
     * unix 秒 (如 "1500000000") 转成 "yyyy-MM-dd HH:mm"
     */
    public static String timedate(String time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(time) * 1000));
    }
}
