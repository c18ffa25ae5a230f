/*
 * Fills one cargo-listing row from a CarGoListEntity: the loading and unloading places, the
 * freight text with an optional grab count, and a cargo summary whose format depends on the
 * status. Each bind first restores the views whose visibility varies, so that a recycled row does
 * not keep the previous item's state.
 */
package com.dorvelia.transportation_huold.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.dorvelia.fz_tools.entity.CarGoListEntity;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * All three constructors pass straight through to BaseQuickAdapter; the layout id must come from
 * the caller or from the base class.
 */
public class CarGoListAdapter extends BaseQuickAdapter<CarGoListEntity, BaseViewHolder> {
    public CarGoListAdapter(@LayoutRes int layoutResId, @Nullable List<CarGoListEntity> data) {
        super(layoutResId, data);
    }

    public CarGoListAdapter(@Nullable List<CarGoListEntity> data) {
        super(data);

    }

    public CarGoListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarGoListEntity item) {
        String cStatus = String.valueOf(item.getStatus());
        String freightPrice = item.getFreightPrice();
        // Both place names must be non-null, because split is called on them directly.
        String Logding_place=item.getLoading_place_name();
        // A place name with no comma is shown whole. With "A,B,C" the row shows "AB" and drops the
        // third part.
        String[] Logding_place_site = Logding_place.split(",");
        String Logding_place_sh = Logding_place_site[0];
        // An empty name splits to a single empty string, so both parts are empty and the address
        // text is blank.
        String Logding_place_si = Logding_place_site.length > 1 ? Logding_place_site[1] : "";

        String unLogding_place=item.getUnloading_place_name();
        String[] unLogding_place_site = unLogding_place.split(",");
        String unLogding_place_sh = unLogding_place_site[0];
        String unLogding_place_si = unLogding_place_site.length > 1 ? unLogding_place_site[1] : "";
        helper.setText(R.id.tv_loading_address,Logding_place_sh+Logding_place_si)
        .setText(R.id.tv_unloading_address,unLogding_place_sh+unLogding_place_si);
        helper.setVisible(R.id.tv_company,true);
        // The unit is derived once from cargo_unit and appended to every quantity in the cargo
        // summary.
        String unit=StrUtil.formatUnit(String.valueOf(item.getCargo_unit()));
        // Comparing from the literal is null-safe: only pub_mode "0" shows the negotiated-price
        // text and hides the grab count. Any other value, null included, shows the price with its
        // money unit and the count.
        if("0".equals(item.getPub_mode())){
            helper.setVisible(R.id.tv_count,false);
            helper.setText(R.id.tv_company,"  运费: 议价");

        }else{
            helper.setText(R.id.tv_company,"  运费:"+freightPrice+StrUtil.formatMoneyUnit(String.valueOf(item.getCargo_unit())));
            helper.setVisible(R.id.tv_count,true);
            helper.setText(R.id.tv_count,"已抢单("+item.getCount()+")");
            // Registers tv_count as a child click, which BaseQuickAdapter forwards to the
            // adapter's item-child-click listener.
            helper.addOnClickListener(R.id.tv_count);

        }
        // Statuses 1 to 3 share one format. Only 0 hides tv_state, so a recycled row shows it again
        // first. Other codes leave tv_good_info unchanged.
        helper.setVisible(R.id.tv_state,true);
        switch (cStatus) {
            case "0":
                helper
                        .setVisible(R.id.tv_state,false)
                        .setText(R.id.tv_good_info,"  货物名称:  "+item.getCargoName()+"  货物数量:  "+item.getCargoNum()+unit);
                break;
            case "1":
                helper
                        .setText(R.id.tv_good_info,item.getCargoName()+"/"+item.getCargoNum()+unit+"/剩余:"+item.getSurplusNum()+unit);
                break;
            case "2":
                helper
                        .setText(R.id.tv_good_info,item.getCargoName()+"/"+item.getCargoNum()+unit+"/剩余:"+item.getSurplusNum()+unit);
                break;
            case "3":
                helper
                        .setText(R.id.tv_good_info,item.getCargoName()+"/"+item.getCargoNum()+unit+"/剩余:"+item.getSurplusNum()+unit);
                break;
            default:
                break;
        }
    }

}
