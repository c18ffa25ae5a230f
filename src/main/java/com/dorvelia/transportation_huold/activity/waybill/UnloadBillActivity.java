/*
 * Reuses the LoadingBillActivity screen for the unloading weigh slip by returning false from
 * isLoading; openActivity passes only the waybill id, under "waybill_id".
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.app.Activity;
import android.content.Intent;

/**
 * 上传卸货磅单: 与上传装货磅单同一页面, 提交卸货重量
 */
public class UnloadBillActivity extends LoadingBillActivity {

    public static void openActivity(Activity activity, String waybillId, String carrierNum) {
        activity.startActivity(new Intent(activity, UnloadBillActivity.class).putExtra("waybill_id", waybillId));
    }

    @Override
    protected boolean isLoading() {
        return false;
    }
}
