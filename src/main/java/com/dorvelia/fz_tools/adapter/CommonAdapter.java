/*
 * Generic BaseQuickAdapter whose rows share one layout and are filled by a caller-supplied
 * listener, so screens need no adapter subclass.
 */
package com.dorvelia.fz_tools.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvelia.fz_tools.listener.OnBindViewHolderListener;

/**
 * 通用列表适配器: 行的绑定交给 OnBindViewHolderListener
 */
public class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final OnBindViewHolderListener<T> mListener;

    private CommonAdapter(@LayoutRes int layoutResId, OnBindViewHolderListener<T> listener) {
        super(layoutResId);
        mListener = listener;
    }

    public static <T> CommonAdapter<T> getInstance(@LayoutRes int layoutResId, OnBindViewHolderListener<T> listener) {
        return new CommonAdapter<>(layoutResId, listener);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // BaseQuickAdapter calls this for each bound row; getInstance passes the listener through
        // unchecked, so it must not be null.
        mListener.convert(helper, item);
    }
}
