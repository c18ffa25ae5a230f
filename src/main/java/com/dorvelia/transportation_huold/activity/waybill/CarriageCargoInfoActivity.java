/*
 * Carrier's view of a shipment: loading, field filling and dialing are inherited from
 * CargoInfoActivity, only the layout differs. After each successful load it hides four table rows
 * when pub_mode is "0" and shows them otherwise.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import com.dorvelia.fz_tools.entity.ReleaseDetailsEntity;
import com.dorvelia.transportation_huold.R;

/**
 * 承运方看到的货物信息: 与货主的货物信息同一页面; 简易发布的货源没有密度、货价、付款和结算, 这几行隐藏
 * (CarrCargoInfoActivity 是它的另一个名字)
 */
public class CarriageCargoInfoActivity extends CargoInfoActivity {

    ImageView mLoadingPhone;
    TableRow tr1;
    TableRow tr2;
    TableRow tr3;
    TableRow tr4;

    /**
     * Uses the "id" extra, which the inherited initData passes to the presenter.
     */
    public static void openActivity(Context context, String cargoId) {
        context.startActivity(new Intent(context, CarriageCargoInfoActivity.class).putExtra("id", cargoId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_carriage_cargo_info);
        setTitle("货物信息");
    }

    @Override
    public void onSuccess(ReleaseDetailsEntity entity) {
        // The parent fills every text field before the rows' visibility is set.
        super.onSuccess(entity);
        // pub_mode "0" hides all four rows; any other value, including null, shows them.
        int visibility = "0".equals(entity.getPub_mode()) ? View.GONE : View.VISIBLE;
        for (TableRow row : new TableRow[]{tr1, tr2, tr3, tr4}) {
            row.setVisibility(visibility);
        }
    }
}
