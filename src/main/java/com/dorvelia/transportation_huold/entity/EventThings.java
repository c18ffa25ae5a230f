/*
 * Immutable event carrying one int: type is final and set only by the constructor.
 */
package com.dorvelia.transportation_huold.entity;

/**
 * 油卡充值后的刷新事件 (EventBus). type 100 让油卡分配记录重新加载.
 */
public class EventThings {

    private final int type;

    public EventThings(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
