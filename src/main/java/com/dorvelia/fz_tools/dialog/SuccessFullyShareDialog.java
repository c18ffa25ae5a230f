/*
 * Shows a success notice with two actions and reports which one was tapped. Neither tap dismisses
 * the dialog here, so the listener decides when it closes.
 */
package com.dorvelia.fz_tools.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvelia.fz_tools.R;
import com.dorvelia.fz_tools.listener.OnDialogClick;

/**
 * 提交成功: "分享" 回调 onConfirmClick(), "完成" 回调 onCancelClick(); 由调用方关闭
 */
public class SuccessFullyShareDialog extends BaseDialogFragment implements View.OnClickListener {

    private OnDialogClick mListener;

    /**
     * Must be set before the first tap, because onClick calls the listener without checking it.
     */
    public void setOnConfirmClick(OnDialogClick listener) {
        mListener = listener;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_success_share, container, false);
    }

    @Override
    protected void initView(View root) {
        root.findViewById(R.id.tv_success_share).setOnClickListener(this);
        root.findViewById(R.id.tv_success_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the share view reports onConfirmClick, with no argument; the close view and any
        // other id report onCancelClick.
        if (v.getId() == R.id.tv_success_share) {
            mListener.onConfirmClick();
        } else {
            mListener.onCancelClick();
        }
    }
}
