/*
 * Builds sample list content from a single string.
 */
package com.dorvelia.transportation_huold.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试数据
 */
public class ListData {

    /**
     * Returns a new ArrayList holding content eleven times, so callers can modify it freely. A
     * null argument gives eleven null entries.
     */
    public static List<String> getTestData(String content) {
        List<String> stringList = new ArrayList<>();
        stringList.add(content);
        stringList.add(content);
        stringList.add(content);
        stringList.add(content);
        stringList.add(content);
        stringList.add(content);
        stringList.add(content);
        stringList.add(content);
        stringList.add(content);
        stringList.add(content);
        stringList.add(content);
        return stringList;
    }


}
