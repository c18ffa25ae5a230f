/*
 * Stand-in for the U-Share SDK (com.umeng.socialize), which Maven Central does not serve and whose
 * share targets (QQ, WeChat apps) cannot work here: only the platforms this app shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE
}
