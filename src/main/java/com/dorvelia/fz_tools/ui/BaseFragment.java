/*
 * Base for the app's fragments. It keeps the attached Context, builds the view in a fixed order
 * (inflaterView, then initView with the result, then initData), offers shortcuts for starting
 * activities, and disposes its CompositeDisposable when the fragment is destroyed.
 */
package com.dorvelia.fz_tools.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment基类: onCreateView里依次调用 inflaterView → initView → initData
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Fragment mFragment = this;
    protected CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is only set once the fragment is attached, so the showActivity helpers need an
        // attached fragment.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses return the view from inflaterView. It is passed to initView before initData
        // runs, and then handed back to the system.
        View view = inflaterView(inflater, container, savedInstanceState);
        initView(view);
        initData();
        return view;
    }

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    protected void initView(View view) {
    }

    protected void initData() {
    }

    /**
     * 数据变化时的回调, 由需要的子类实现
     */
    public void onChange() {
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * The bundle's entries are copied into the intent as extras.
     */
    public void showActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal happens in onDestroy, not onDestroyView, so requests survive a view rebuild
        // while the fragment itself lives on.
        mDisposables.dispose();
    }
}
