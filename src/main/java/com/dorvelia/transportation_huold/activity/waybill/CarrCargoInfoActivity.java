package com.dorvelia.transportation_huold.activity.waybill;

/**
 * 承运方看到的货物信息的另一个名字 (同样的控件), 由 CarriageCargoInfoActivity 实现
 */
public class CarrCargoInfoActivity extends CarriageCargoInfoActivity {
}
