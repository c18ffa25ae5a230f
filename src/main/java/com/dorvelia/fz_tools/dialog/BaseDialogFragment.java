/*
 * Base for dialog fragments: subclasses inflate and bind the content, while this class removes the
 * title bar and sizes the window to a fraction of the screen width once it is shown. Any subclass
 * state that initView reads must be set before the dialog is shown.
 */
package com.dorvelia.fz_tools.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹窗基类: 子类给出布局(inflaterView)并初始化(initView), 宽度为屏幕的 getWidthScale()
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Read in onCreateView, so subclasses must change it before the view is created.
     */
    protected boolean mIsCanceledOnTouch = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded as a plain fragment. The title feature
        // must be requested before the dialog's content is set, which DialogFragment does after
        // onCreateView.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(mIsCanceledOnTouch);
        }
        View root = inflaterView(inflater, container, savedInstanceState);
        initView(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Set after super.onStart, which shows the dialog: a screen 1080 px wide with the
            // default 0.8 gives 864 px.
            params.width = (int) (dm.widthPixels * getWidthScale());
            getDialog().getWindow().setAttributes(params);
        }
    }

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    protected abstract void initView(View root);

    protected float getWidthScale() {
        return 0.8f;
    }

    protected int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 2.75 is 13.75,
        // which gives 14.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void showDialog(FragmentActivity activity, String tag) {
        show(activity.getSupportFragmentManager(), tag);
    }
}
