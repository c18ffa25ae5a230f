package com.dorvelia.transportation_huold.entity;

/**
 * 资产 (车辆, 司机, 油卡) 列表的刷新事件 (EventBus); 订阅方按 type 决定是否重新加载.
 */
public class RefreshAssetListEntity {

    private final int type;

    public RefreshAssetListEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
