/*
 * Success delivers a list of BankCarEntity objects; failure delivers only a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.BankCarEntity;

import java.util.List;

/**
 * 银行卡列表 接口
 */

public interface BinkListInterface {
    void onSuccess(List<BankCarEntity> bankCarEntityList);

    void onFail(String msg);
}
