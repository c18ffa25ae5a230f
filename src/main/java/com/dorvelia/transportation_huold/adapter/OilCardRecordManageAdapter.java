/*
 * Binds each oil-card application record to one row of item_oilcard_record_manage. The adapter
 * library calls convert once per item, and convert formats the creation time through DateUtils and
 * turns the card-type and status codes into fixed labels.
 */
package com.dorvelia.transportation_huold.adapter;

import android.text.TextUtils;

import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.OilCardEntity;
import com.dorvelia.transportation_huold.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OilCardRecordManageAdapter extends BaseQuickAdapter<OilCardEntity,BaseViewHolder> {

    public OilCardRecordManageAdapter(){
        super(R.layout.item_oilcard_record_manage);
    }
    @Override
    protected void convert(BaseViewHolder helper, OilCardEntity item) {
        // A null or empty create_time clears the time view, so a recycled row does not keep an
        // earlier record's time.
        if(!TextUtils.isEmpty(item.getCreate_time())){
            helper.setText(R.id.tv_time, DateUtils.timedate(item.getCreate_time()));
        }else{
            helper.setText(R.id.tv_time, "");
        }

        // Only "1" gives the oil-card label, and every other value, null included, shows the
        // gas-card label.
        if("1".equals(item.getCard_type())){
            helper.setText(R.id.tv_type,"油卡");
        }else{
            helper.setText(R.id.tv_type,"气卡");
        }
        // Codes "0", "1" and "2" each have their own label, and any other value, null included,
        // falls through to the not-approved label.
        if("0".equals(item.getStatus())){
            helper.setText(R.id.tv_status,"待审核");
        }else if("1".equals(item.getStatus())){
            helper.setText(R.id.tv_status,"审核通过");
        }else if("2".equals(item.getStatus())){
            helper.setText(R.id.tv_status,"审核中");
        }
        else{
            helper.setText(R.id.tv_status,"审核未通过");
        }
    }
}
