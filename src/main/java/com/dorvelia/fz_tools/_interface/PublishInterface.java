/*
 * Success returns a PublishBean result; failure returns a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.PublishBean;

/**
 * 发布货车源回调信息
 */
public interface PublishInterface {
    void onSuccess(PublishBean publishBean);

    void onFail(String msg);
}
