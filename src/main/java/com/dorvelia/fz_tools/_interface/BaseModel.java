/*
 * Model contract with one teardown hook that takes no arguments and returns nothing.
 */
package com.dorvelia.fz_tools._interface;

public interface BaseModel {

    /*用于销毁本次关联presenter中的所有引用 （主要是订阅）*/
    void onDestroy();
}
