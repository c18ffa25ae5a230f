/*
 * Declares one callback, taking no arguments, for reacting when progress is cancelled.
 */
package com.dorvelia.fz_net.progress;

/**
 * 对话框取消时的回调
 */
public interface ProgressCancelListener {

    void onCancelProgress();
}
