/*
 * Confirmation dialog set up by chained setters before it is shown. initView then applies the
 * title, message, button texts, background drawables and whether the cancel button appears.
 * Tapping either button runs that button's callback, if one is set, and then closes the dialog.
 */
package com.dorvelia.fz_tools.dialog;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvelia.fz_tools.R;
import com.dorvelia.fz_tools.listener.OnCancleClick;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.utils.CornerUtils;

/**
 * 通用提示框: 标题、内容、取消和确定
 */
public class CommonDialog extends BaseDialogFragment implements View.OnClickListener {

    private String mTitle, mContent, mCancelText, mConfirmText;
    /**
     * Cleared by setNoCancel and read only in initView, so it must be set before the dialog is
     * shown.
     */
    private boolean mIsCancel = true;
    private OnConfirmClick onConfirmClick;
    private OnCancleClick onCancleClick;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.layout_common_dialog, container, false);
    }

    @Override
    protected void initView(View root) {
        // The root gets a CornerUtils drawable in the white color, with 5 dp converted to pixels
        // for the current density.
        root.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(), R.color.white), dp2px(5)));
        TextView title = root.findViewById(R.id.tv_title);
        TextView content = root.findViewById(R.id.tv_content);
        TextView cancel = root.findViewById(R.id.tv_cancel);
        TextView confirm = root.findViewById(R.id.tv_confirm);
        title.setText(mTitle);
        // A null title hides the title row; the content is shown as given.
        title.setVisibility(mTitle == null ? View.GONE : View.VISIBLE);
        content.setText(mContent);
        // Null button texts fall back to the default labels.
        confirm.setText(mConfirmText == null ? "确定" : mConfirmText);
        cancel.setText(mCancelText == null ? "取消" : mCancelText);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // The two button drawables put the 5 dp value in different argument positions of
        // cornerDrawable; the confirm one is replaced below when cancel is hidden.
        confirm.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(), R.color.mainColor), 0, 0, dp2px(5), 0));
        cancel.setBackgroundDrawable(CornerUtils.cornerDrawable(0xffeeeeee, 0, 0, 0, dp2px(5)));
        // With cancel hidden, confirm is the only button, so its drawable gets the 5 dp value in
        // both of the last two positions.
        if (!mIsCancel) {
            confirm.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(), R.color.mainColor), 0, 0, dp2px(5), dp2px(5)));
            cancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected float getWidthScale() {
        return 0.7f;
    }

    /**
     * Setters return this so calls chain, for example new
     * CommonDialog().setTitle(t).setContent(c).setNoCancel(), before showDialog.
     */
    public CommonDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public CommonDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public String getContent() {
        return mContent;
    }

    public CommonDialog setConfirmText(String text) {
        mConfirmText = text;
        return this;
    }

    public CommonDialog setCancelText(String text) {
        mCancelText = text;
        return this;
    }

    /**
     * 只显示确定按钮
     */
    public CommonDialog setNoCancel() {
        mIsCancel = false;
        return this;
    }

    public CommonDialog setConfirmClick(OnConfirmClick onClick) {
        onConfirmClick = onClick;
        return this;
    }

    public CommonDialog setCancleClick(OnCancleClick onClick) {
        onCancleClick = onClick;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm && onConfirmClick != null) {
            onConfirmClick.onConfirmClick();
        } else if (v.getId() == R.id.tv_cancel && onCancleClick != null) {
            onCancleClick.onCancleClick();
        }
        // Runs after the callback for either button, so the dialog closes even when no callback is
        // set.
        dismiss();
    }
}
