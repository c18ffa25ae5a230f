/*
 * Immutable event holding one final int that subscribers read through getType.
 */
package com.dorvelia.transportation_huold.entity;

/**
 * 发布或保存货源后经 RxBus 发出的粘性事件, 让运单页刷新.
 */
public class RefreshWaybill {

    private final int type;

    public RefreshWaybill(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
