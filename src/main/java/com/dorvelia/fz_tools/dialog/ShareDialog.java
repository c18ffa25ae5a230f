/*
 * Shows a share sheet from the dialog_share layout and turns a tap on one of its four text views
 * into a listener call. inflaterView supplies the layout, and initView points all four options at
 * this one onClick. The listener is set from outside through setOnConfirmClick.
 */
package com.dorvelia.fz_tools.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvelia.fz_tools.R;
import com.dorvelia.fz_tools.listener.OnDialogClick;

/**
 * 分享: 微信 "wx"、朋友圈 "pyq"、QQ "qq" 回调 onConfirmClick(type); 取消回调 onCancelClick
 */
public class ShareDialog extends BaseDialogFragment implements View.OnClickListener {

    private OnDialogClick mListener;

    /**
     * This can be called before or after the dialog is shown, because onClick reads the field only
     * when a tap arrives.
     */
    public void setOnConfirmClick(OnDialogClick listener) {
        mListener = listener;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_share, container, false);
    }

    @Override
    protected void initView(View root) {
        root.findViewById(R.id.tv_share_wx).setOnClickListener(this);
        root.findViewById(R.id.tv_share_pyq).setOnClickListener(this);
        root.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        root.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the sheet on every tap, even when no listener is set and nothing
        // else happens.
        dismiss();
        if (mListener == null) {
            return;
        }
        // Each channel maps to a fixed string code. The cancel view and any unmatched id fall
        // through to onCancelClick.
        if (v.getId() == R.id.tv_share_wx) {
            mListener.onConfirmClick("wx");
        } else if (v.getId() == R.id.tv_share_pyq) {
            mListener.onConfirmClick("pyq");
        } else if (v.getId() == R.id.tv_share_qq) {
            mListener.onConfirmClick("qq");
        } else {
            mListener.onCancelClick();
        }
    }
}
