/*
 * Success hands over a list of InformationDetailEntity records; failure hands over a message
 * string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.InformationDetailEntity;

import java.util.List;

/**
 * 信息费 接口回调
 */

public interface InformationFeeInterface {
    void onSuccess(List<InformationDetailEntity>informationDetailEntities);
    void onFail(String msg);
}
