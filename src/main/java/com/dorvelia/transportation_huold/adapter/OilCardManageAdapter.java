/*
 * Shows an oil card row: the card number, plus a logo picked by cate_id, where "1" selects one
 * brand and any other value, null included, selects the other.
 */
package com.dorvelia.transportation_huold.adapter;

import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.OilCardEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OilCardManageAdapter extends BaseQuickAdapter<OilCardEntity, BaseViewHolder> {

    public OilCardManageAdapter() {
        super(R.layout.item_oilcard_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilCardEntity item) {
        helper.setText(R.id.tv_card, item.getCard_sn());
        if ("1".equals(item.getCate_id()))
        {
            //中国石化
            helper.setImageResource(R.id.iv_oil_logo,R.drawable.icon_sinopec);

        }else
        {
            //中国石油
            helper.setImageResource(R.id.iv_oil_logo,R.drawable.icon_petrochina);

        }

    }


}
