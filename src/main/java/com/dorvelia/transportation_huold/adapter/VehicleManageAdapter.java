/*
 * Fills item_asset_manage rows for the vehicle list with the plate number, one line combining
 * vehicle type and order count, and an audit-status label chosen from the status code.
 */
package com.dorvelia.transportation_huold.adapter;

import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.TruckListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VehicleManageAdapter extends BaseQuickAdapter<TruckListEntity,BaseViewHolder> {

    public VehicleManageAdapter() {
        super(R.layout.item_asset_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckListEntity item) {
        helper.setText(R.id.tv_name,item.getPlate_num()).
                setText(R.id.tv_content,String.format("车型:%s  接单数:%s",
                        item.getClass_name(),item.getSingular_num()));
        // The label starts empty, so a code outside the four listed clears the label instead of
        // leaving a recycled row's text.
        String status = "";
        ///是否通过审核，0：未审核；1:审核通过；2：审核不通过；-1，已删除
        if("0".equals(item.getStatus())){
            status = "待审核";
        }else if("1".equals(item.getStatus())){
            status = "审核通过";
        }else if("2".equals(item.getStatus())){
            status = "审核未通过";
        }else if("-1".equals(item.getStatus())){
            status = "已删除";
        }
        // The status label is written as text into the view with id iv_arrow.
        helper.setText(R.id.iv_arrow,status);

    }
}
