/*
 * Success-or-failure callback: success delivers a list of billing detail entities, and failure
 * delivers a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.BillingDetailsEntity;

import java.util.List;

/**
 * 消费明细 接口回调
 */
public interface BillingDetailsInterface {
    void onSuccess(List<BillingDetailsEntity> billingDetailsEntities);

    void onFail(String msg);
}
