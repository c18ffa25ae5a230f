/*
 * Callback for a download: progress as written and total float amounts, then success or error.
 */
package com.dorvelia.transportation_huold.utils;

public interface OnDownloadListener {

    void downloadProgress(float written, float total);

    void downloadSuccess();

    void downloadError();
}
