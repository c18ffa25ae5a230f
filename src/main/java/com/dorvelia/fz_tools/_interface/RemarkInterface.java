/*
 * Either a list of RemarkEntity items arrives, or noRemark receives a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.RemarkEntity;

import java.util.List;

/**
 * 获取客户标签的回调
 */
public interface RemarkInterface {
    void noRemark(String msg);

    void remarkList(List<RemarkEntity> remarkEntityList);

}
