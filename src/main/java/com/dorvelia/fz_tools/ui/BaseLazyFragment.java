/*
 * Delays a fragment's data loading until it is both resumed and not hidden, and then calls
 * lazyLoadData at most once for each created view. It covers the two ways a fragment becomes
 * visible: resuming while already shown, and being shown with show() while already resumed.
 * Because of this, it works with containers that switch fragments by hide and show.
 */
package com.dorvelia.fz_tools.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载的Fragment: 第一次显示时才调用 lazyLoadData 加载数据
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean mLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The flag resets on every view creation, so a rebuilt view loads its data again. It is
        // cleared after super.onCreateView, so anything initData did does not count as the lazy
        // load.
        mLoaded = false;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment added but hidden does not load on resume; it waits for
        // onHiddenChanged(false).
        if (!isHidden()) {
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment that is not yet resumed does nothing here; the later onResume does
        // the load instead.
        if (!hidden && isResumed()) {
            load();
        }
    }

    private void load() {
        // The flag is set before the call, so a load that fails or throws is not retried until the
        // view is recreated.
        if (!mLoaded) {
            mLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();
}
