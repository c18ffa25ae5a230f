/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), a billing and sharing service that can't be reached
 * here: only the members this app calls. The base of the requests sent to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
