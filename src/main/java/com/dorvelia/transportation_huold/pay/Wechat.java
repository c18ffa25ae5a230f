/*
 * Sends a WeChat pay request built from server-issued prepay fields. The constructor creates the
 * API and registers Constants.WX_APP_ID before pay can be called. pay copies each field of
 * WxPayEntity into a PayReq and only reports whether the request could be handed over.
 */
package com.dorvelia.transportation_huold.pay;

import android.content.Context;
import android.widget.Toast;

import com.dorvelia.fz_tools.entity.WxPayEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: 把服务器给的预支付参数交给微信; 支付是否成功以服务器收到的支付通知为准
 */
public class Wechat {

    private final Context mContext;
    private final IWXAPI mApi;

    public Wechat(Context context) {
        mContext = context;
        mApi = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID);
        mApi.registerApp(Constants.WX_APP_ID);
    }

    public void pay(WxPayEntity entity) {
        PayReq req = new PayReq();
        req.appId = entity.getAppid();
        req.partnerId = entity.getPartnerid();
        req.prepayId = entity.getPrepayid();
        req.packageValue = entity.getPackageValue();
        req.nonceStr = entity.getNoncestr();
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        // sendReq returns false when the request was not passed to WeChat. A true result only
        // means WeChat received it, not that the payment went through.
        if (!mApi.sendReq(req)) {
            Toast.makeText(mContext, "无法打开微信, 请确认已安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
