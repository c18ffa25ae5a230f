/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), a billing and sharing service that can't be reached
 * here: only the members this app calls. The handle on the WeChat app.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands the request to the WeChat app; false when it could not be handed on. */
    boolean sendReq(BaseReq req);
}
