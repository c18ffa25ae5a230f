/*
 * Binds a waybill row. It first writes a full product line, then sorts the item by status and
 * transport_status into mType. Types 1 and 2 show weighbridge-slip upload progress with an icon,
 * type 3 shows a settlement icon, and type 5 hides the state label. The location view is
 * registered as a child click on every bind.
 */
package com.dorvelia.transportation_huold.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.LogWayBIllListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyWaybillListAdapter extends BaseQuickAdapter<LogWayBIllListEntity, BaseViewHolder> {
    public MyWaybillListAdapter(@LayoutRes int layoutResId, @Nullable List<LogWayBIllListEntity> data) {
        super(layoutResId, data);
    }

    public MyWaybillListAdapter(@Nullable List<LogWayBIllListEntity> data) {
        super(data);

    }

    public MyWaybillListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Kept on the adapter, not per row, and reassigned below on every bind: 0 when none of the four
     * conditions matches.
     */
    private int mType;

    @Override
    protected void convert(BaseViewHolder helper, LogWayBIllListEntity item) {
        // Type 0 keeps this full line of plate, cargo name, carrier count and unit; types 1, 2, 3
        // and 5 replace it with the plate number alone.
        helper.setText(R.id.tv_product_info,item.getPlate_num()+"   "+item.getCargoName() + "  " + item.getCarrierNum()+ StrUtil.formatUnit(item.getCargo_unit()));
        // For example, status 1 with transport_status 2 gives type 3. Status 2, or status 1 with a
        // transport_status above 2, falls through to type 0, so only the product line is set.
        if (item.getStatus() == 1 && item.getTransport_status() == 0){
            mType = 1;//待提货 待装车
        }else if (item.getStatus() == 3){
            mType = 5;//已删除
        }else if (item.getStatus() == 1 && item.getTransport_status() == 1){
            mType = 2;//待交货 待卸车
        }else if (item.getStatus() == 1 && item.getTransport_status() == 2){
            mType = 3;//待付款
        }else {
            mType = 0;
        }
        // A recycled row starts as the layout has it: state label shown, location and settlement
        // icon gone.
        helper.setVisible(R.id.tv_state, true);
        helper.getView(R.id.ll_location).setVisibility(View.GONE);
        helper.getView(R.id.logwaylist_jhfs).setVisibility(View.GONE);
        switch (mType){
            case 1:
                helper.setVisible(R.id.ll_location, true);
                helper.setText(R.id.logwaylist_cy, "承运方:" + item.getLogName());
                helper.setText(R.id.tv_product_info,"车牌号:"+item.getPlate_num());
                // Loading_status 0 to 3 each set both the label and the icon; any other value
                // leaves whatever a recycled row showed before.
                if (item.getLoading_status() == 0){
                    helper. setText(R.id.logwaylist_bangdan, "未上传装车磅单");
                    helper.setImageResource(R.id.logwaylist_bangdan_tu, R.mipmap.nyu);
                }else if (item.getLoading_status() == 1){
                    helper.setText(R.id.logwaylist_bangdan, "已上传装车磅单");
                    helper.setImageResource(R.id.logwaylist_bangdan_tu, R.mipmap.cxt);
                }else if (item.getLoading_status() == 3){
                    helper.setText(R.id.logwaylist_bangdan, "审核未通过");
                    helper.setImageResource(R.id.logwaylist_bangdan_tu, R.mipmap.cxt_w);
                }else if (item.getLoading_status() == 2){
                    helper.setText(R.id.logwaylist_bangdan, "审核已通过");
                    helper.setImageResource(R.id.logwaylist_bangdan_tu, R.mipmap.cxt_s);
                }

                break;
            case 2:
                helper.setVisible(R.id.ll_location, true);
                helper.setText(R.id.logwaylist_cy, "承运方:" + item.getLogName());
                helper.setText(R.id.tv_product_info,"车牌号:"+item.getPlate_num());
                if (item.getUnloading_status() == 0){
                    helper. setText(R.id.logwaylist_bangdan, "未上传卸车磅单");
                    helper.setImageResource(R.id.logwaylist_bangdan_tu, R.mipmap.nyu);
                }else if (item.getUnloading_status() == 1){
                    helper.setText(R.id.logwaylist_bangdan, "已上传卸车磅单");
                    helper.setImageResource(R.id.logwaylist_bangdan_tu, R.mipmap.cxt);
                }else if (item.getUnloading_status() == 3){
                    helper.setText(R.id.logwaylist_bangdan, "审核未通过");
                    helper.setImageResource(R.id.logwaylist_bangdan_tu, R.mipmap.cxt_w);
                }else if (item.getUnloading_status() == 2){
                    helper.setText(R.id.logwaylist_bangdan, "审核已通过");
                    helper.setImageResource(R.id.logwaylist_bangdan_tu, R.mipmap.cxt_s);
                }

                break;
            case 3:
                // Settlement codes 1 to 4 choose the icon. Any other code shows the icon view with
                // its previous image.
                helper.setVisible(R.id.logwaylist_jhfs, true);
                helper.setText(R.id.logwaylist_cy, "承运方:" + item.getLogName());
                helper.setText(R.id.tv_product_info,"车牌号:"+item.getPlate_num());
               if (item.getSettlement() == 1){
                        helper.setImageResource(R.id.logwaylist_jhfs, R.mipmap.settle_x);
                    }else if (item.getSettlement() == 2){
                        helper.setImageResource(R.id.logwaylist_jhfs, R.mipmap.settle_7);
                    }else if (item.getSettlement() == 3){
                        helper.setImageResource(R.id.logwaylist_jhfs, R.mipmap.settle_15);
                    }else if (item.getSettlement() == 4){
                        helper.setImageResource(R.id.logwaylist_jhfs, R.mipmap.settle_30);
                    }
                break;
            case 5:
                // Type 5 hides the state label, and ll_location stays gone from the reset above.
                helper.setVisible(R.id.tv_state, false);
                helper.setText(R.id.logwaylist_cy, "承运方:" + item.getLogName());
                helper.setText(R.id.tv_product_info,"车牌号:"+item.getPlate_num());
                break;
            default:

                break;
        }
        // Registered even when ll_location is gone (types 0, 3 and 5); a gone view receives no
        // taps, so the listener fires only for types 1 and 2.
        helper.addOnClickListener(R.id.ll_location);
    }
}
