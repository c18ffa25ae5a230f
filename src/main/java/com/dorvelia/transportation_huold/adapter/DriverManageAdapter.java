/*
 * Shows a driver row with name, phone and a review-status label chosen from the status code.
 */
package com.dorvelia.transportation_huold.adapter;

import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.DriverListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DriverManageAdapter extends BaseQuickAdapter<DriverListEntity, BaseViewHolder> {

    /**
     * The row layout is fixed, so callers supply only data.
     */
    public DriverManageAdapter() {
        super(R.layout.item_asset_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverListEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, "电话:" + item.getMobile());
        // Codes "0", "1", "2" and "-1" map to labels, and the literal-first equals handles a null
        // status. Any other code clears the text so a recycled row drops the old label.
        if ("0".equals(item.getStatus()))
        {
            helper.setText(R.id.iv_arrow,"待审核");
        }else if ("1".equals(item.getStatus()))
        {
            helper.setText(R.id.iv_arrow,"审核通过");
        }else if ("2".equals(item.getStatus()))
        {
            helper.setText(R.id.iv_arrow,"审核未通过");
        }else if ("-1".equals(item.getStatus()))
        {
            helper.setText(R.id.iv_arrow,"已删除");
        }else helper.setText(R.id.iv_arrow,"");

    }


}
