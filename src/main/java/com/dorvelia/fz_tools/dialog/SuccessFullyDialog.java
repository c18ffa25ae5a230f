/*
 * Shows a one-line success message from the dialog_success layout, copying the title set
 * beforehand into its text view when the view is built.
 */
package com.dorvelia.fz_tools.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvelia.fz_tools.R;

/**
 * 成功提示 (如 "支付成功"), 只有标题; 由调用方关闭
 */
public class SuccessFullyDialog extends BaseDialogFragment {

    private String mTitle;

    /**
     * Returns this so calls can be chained. Call it before the view is built, because initView
     * reads mTitle only once.
     */
    public SuccessFullyDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_success, container, false);
    }

    @Override
    protected void initView(View root) {
        ((TextView) root.findViewById(R.id.tv_success_title)).setText(mTitle);
    }
}
