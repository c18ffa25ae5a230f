/*
 * Fills item_vehicle_details rows with a truck's plate, cargo name, addresses, logistics company
 * and transport status. A null item is skipped entirely, so that row keeps its previous contents.
 */
package com.dorvelia.transportation_huold.adapter;

import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.TruckStatusEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VehicleDetailsAdapter extends BaseQuickAdapter<TruckStatusEntity,BaseViewHolder> {

    public VehicleDetailsAdapter() {
        super(R.layout.item_vehicle_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckStatusEntity item) {
        if (item !=null){
            // The two prefixed parts are joined with two spaces. For example, plate X and cargo Y
            // give "车牌号:X  货物名称:Y".
            helper.setText(R.id.tv_name, String.format("%s  %s","车牌号:"+item.getPlate_num(),"货物名称:"+item.getCargo_name())).
                    setText(R.id.tv_loading_address,item.getLoading_address()).
                    setText(R.id.tv_unloading_address,item.getUnloading_address()).
                    setText(R.id.tv_company,"物流公司:"+item.getLogistical_name());
            String status;
            String truck_status = item.getTransport_status();
            // A String switch throws NullPointerException when transport_status is null. Codes "1"
            // and "2" get their own labels, and every other value shows the unloaded label.
            switch (truck_status){
                case "1":
                    status = "待装货";
                    break;
                case "2":
                    status = "运输中";
                    break;
                default:
                    status = "已卸货";
            }
            helper.setText(R.id.truck_status,status);
        }
    }
}
