/*
 * Generic callback whose one method gets a BaseViewHolder and an item of type T.
 */
package com.dorvelia.fz_tools.listener;

import com.chad.library.adapter.base.BaseViewHolder;

public interface OnBindViewHolderListener<T> {
    void convert(BaseViewHolder helper, T item);
}
