/*
 * Fills each item_supply row of the truck-seeks-cargo list. convert loads the shipper logo as a
 * circle, shortens the loading and unloading place names, and shows the detailed addresses only
 * when both are present. It then picks the price area by pub_mode. Rows are recycled, so each
 * branch sets or hides the views that the other branch changes.
 */
package com.dorvelia.transportation_huold.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.SupplyListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 车找货adapter
 */
public class SupplyAdapter extends BaseQuickAdapter<SupplyListEntity, BaseViewHolder> {

    public SupplyAdapter() {
        super(R.layout.item_supply);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyListEntity item) {
        // A null logo skips image loading entirely.
        if (item.getLogo() != null)
            GlideUtils.getInstance().loadCircle(mContext, item.getLogo(), helper.getView(R.id.iv_head));
        // "省,市,区" shows 市区; a place name with fewer parts is shown whole.
        String[] Logding_place = item.getLoading_place_name().split(",");
        // For example, "A,B,C" gives B and C, "A,B" gives A and B, and "A" gives A with an empty
        // suffix, so the concatenation below never indexes past the array.
        String Logding_place_sh = Logding_place.length > 2 ? Logding_place[1] : Logding_place[0];
        String Logding_place_si = Logding_place.length > 2 ? Logding_place[2] : Logding_place.length > 1 ? Logding_place[1] : "";

        // The unloading place name is shortened by the same rule as the loading place name.
        String[] unLogding_place = item.getUnloading_place_name().split(",");
        String unLogding_place_sh = unLogding_place.length > 2 ? unLogding_place[1] : unLogding_place[0];
        String unLogding_place_si = unLogding_place.length > 2 ? unLogding_place[2] : unLogding_place.length > 1 ? unLogding_place[1] : "";

        helper.setText(R.id.tv_loading_address, Logding_place_sh + Logding_place_si).
                setText(R.id.tv_unloading_address, unLogding_place_sh + unLogding_place_si);
        // Both detailed addresses must be non-empty, and they are then wrapped as "（loading→" and
        // "unloading）". Otherwise the whole address layout is hidden so that no stale text shows.
        if (!TextUtils.isEmpty(item.getLoading_address()) &&!TextUtils.isEmpty(item.getUnloading_address()) )
            helper.setText(R.id.loading_address,"（"+item.getLoading_address()+"→")
                    .setText(R.id.unloading_address,item.getUnloading_address()+"）")
                    .getView(R.id.item_supply_layout).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.item_supply_layout).setVisibility(View.GONE);


        // This text is the default for tv_info and includes the remaining-quantity prefix. Both
        // pub_mode branches below overwrite it.
        helper.setText(R.id.tv_info, String.format("%s/剩余%s%s", item.getCargo_name(), item.getSurplus_num(), StrUtil.formatUnit(item.getCargo_unit())));
        helper.setText(R.id.logic_name, "托运方:" + item.getLogistical_name());
        helper.setText(R.id.created_at, item.getCreate_time());

        // Only fare "1" selects the filled icon, and any other value shows the plain one.
        if ("1".equals(item.getFare()))
            helper.setImageResource(R.id.iv_fare, R.mipmap.fare);
        else
            helper.setImageResource(R.id.iv_fare, R.mipmap.fare_bai);

        // pub_mode 0 means a negotiated price. A fixed label replaces the price, the settlement
        // icon and the unit are hidden, and tv_info drops the remaining prefix.
        if (item.getPub_mode() == 0) {
            helper.setText(R.id.tv_time, String.format("%s", "议价"));
            helper.setVisible(R.id.iv_time,false);
            helper.setVisible(R.id.iv_unit,false);
            helper.setText(R.id.tv_info, String.format("%s/%s%s", item.getCargo_name(), item.getSurplus_num(), StrUtil.formatUnit(item.getCargo_unit())));
        } else if (item.getPub_mode() == 1) {
            // pub_mode 1 shows the freight price with a money unit derived from the cargo unit. It
            // also makes the two views visible again in case a recycled row had them hidden by
            // mode 0.
            helper.setText(R.id.tv_info, String.format("%s/剩余%s%s", item.getCargo_name(), item.getSurplus_num(), StrUtil.formatUnit(item.getCargo_unit())));
            helper.setVisible(R.id.iv_time,true);
            helper.setVisible(R.id.iv_unit,true);
            helper.setText(R.id.tv_time, String.format("%s", item.getFreight_price()));
            helper.setText(R.id.iv_unit, StrUtil.formatMoneyUnit(item.getCargo_unit()));
            // Only settlement codes 1 to 4 pick an icon, and any other code leaves iv_time with
            // whatever image it already had.
            if (item.getSettlement() == 1)
                helper.setImageResource(R.id.iv_time, R.mipmap.settle_x);
            else if (item.getSettlement() == 2)
                helper.setImageResource(R.id.iv_time, R.mipmap.settle_7);
            else if (item.getSettlement() == 3)
                helper.setImageResource(R.id.iv_time, R.mipmap.settle_15);
            else if (item.getSettlement() == 4)
                helper.setImageResource(R.id.iv_time, R.mipmap.settle_30);
        }
    }


}
