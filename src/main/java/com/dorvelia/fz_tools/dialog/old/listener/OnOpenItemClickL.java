/*
 * Callback with one method that takes the same four arguments as an AdapterView item-click
 * handler.
 */
package com.dorvelia.fz_tools.dialog.old.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOpenItemClickL {
    void onOpenItemClick(AdapterView<?> parent, View view, int position, long id);
}
