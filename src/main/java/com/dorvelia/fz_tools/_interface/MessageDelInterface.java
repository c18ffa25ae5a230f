/*
 * Deletion callback: success carries no data, and failure receives a message string.
 */
package com.dorvelia.fz_tools._interface;

/**
 * 消息删除的回调接口
 */
public interface MessageDelInterface {

    void delMessageSuccess();//删除留言的回调

    void delMessageFail(String s);
}
