/*
 * Implements the row-bind callback for String items with an empty convert, so binding leaves each
 * row's views unchanged.
 */
package com.dorvelia.transportation_huold.listener;

import com.dorvelia.fz_tools.listener.OnBindViewHolderListener;
import com.chad.library.adapter.base.BaseViewHolder;

public class TextAdapter implements OnBindViewHolderListener<String> {
    @Override
    public void convert(BaseViewHolder helper, String item) {
    }
}
