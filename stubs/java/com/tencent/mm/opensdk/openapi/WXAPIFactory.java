/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), a billing and sharing service that can't be reached
 * here: only the members this app calls. There is no WeChat app here, so the handle it makes is one to an app
 * that isn't installed, as the real SDK's is on such a phone: sendReq hands nothing on and answers false, and no
 * payment is ever made through it (every order stays unpaid).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
