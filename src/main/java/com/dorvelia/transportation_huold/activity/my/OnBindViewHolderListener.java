/*
 * Callback that fills one row's BaseViewHolder from an item of type T.
 */
package com.dorvelia.transportation_huold.activity.my;

import com.chad.library.adapter.base.BaseViewHolder;

public interface OnBindViewHolderListener<T> {
    void convert(BaseViewHolder helper, T item);
}
