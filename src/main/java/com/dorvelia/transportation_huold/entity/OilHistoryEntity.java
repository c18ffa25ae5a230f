/*
 * Groups card_info with recharge_list; serializing an instance also serializes both, so they must
 * be Serializable.
 */
package com.dorvelia.transportation_huold.entity;

import java.io.Serializable;
import java.util.List;

public class OilHistoryEntity implements Serializable {
    public OilCardInfoEntity card_info;
    public List<OilHistoryListEntity> recharge_list;
}
