/*
 * View contract: start loading with a message, stop loading, and show an error tip.
 */
package com.dorvelia.fz_tools._interface;

public interface BaseView {
    void showLoading(String mes);
    void stopLoading();
    void showErrorTip(String msg);

}
