/*
 * Subclass of WaybillDetailActivitys that adds no behaviour of its own. The screen, its data
 * loading and its click handling all come from the parent.
 */
package com.dorvelia.transportation_huold.activity.home;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivitys;

/**
 * 货源详情的另一个名字: 同 WaybillDetailActivitys 一个页面、一套逻辑 (抢单、打电话都是它的 onClick), 调用方都打开
 * WaybillDetailActivitys. 这里只有旧绑定 SupplyDetailActivity_ViewBinding 要的视图字段.
 */
public class SupplyDetailActivity extends WaybillDetailActivitys {

    ShapeButton mBtStart;
    TextView tvStartAddress;
    TextView tvStartDetailAddress;
    TextView tvDestination;
    TextView tvDetailDestination;
    TextView goodsInfo;
    TextView cargoDensity;
    TextView freightPrice;
    TextView cargoPrice;
    TextView loadingTime;
    TextView paymentTerms;
    TextView settlementTime;
    TextView pressCharges;
    TextView textView2;
    TextView truckDrawer;
    TextView truckTel;
    TextView unloadingContact;
    TextView unloadingTel;
    TextView remarks;
    ImageView ivHeader;
    TextView tvName;
    TextView tvUserInfo;
    RatingBar tlRatingBar;
    ImageView ivPhone;
}
