/*
 * Presents a dialog with a title, one editable text field and confirm/cancel buttons, and hands
 * the entered text to a callback the caller registers. Chained setters only record labels,
 * listeners and the cancel flag in fields. initView applies those fields once to the views
 * inflated from layout_common_dialogetnew. onClick dispatches each button tap to its listener and
 * chooses whether to dismiss. The fields are used only in initView, so they must be set before the
 * view is built.
 */
package com.dorvelia.fz_tools.dialog;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvelia.fz_tools.R;
import com.dorvelia.fz_tools.listener.OnCancleClick;
import com.dorvelia.fz_tools.listener.OnConfirmClicks;
import com.dorvelia.fz_tools.utils.CornerUtils;

/**
 * @modificationremarks 带editext
 */

public class CommonDialogEtNew extends BaseDialogFragment implements View.OnClickListener {

    /**
     * These are null until initView finds them in the inflated layout, and onClick reads
     * mTvContent, so a tap needs initView to have run first.
     */
    private TextView mTvTitle,mTvCancel,mTvConfirm;
    private EditText mTvContent;
    private String mTitle, mCencelText, mConfirmText,mContent;
    private String additionalContent;
    /**
     * When cleared, initView drops the cancel button and gives confirm a different background; by
     * default it is true, so both buttons appear.
     */
    private boolean mIsCancel = true;
    private OnConfirmClicks onConfirmClick;
    private OnCancleClick onCancleClick;

    public String getAdditionalContent() {
        return additionalContent;
    }

    public void setAdditionalContent(String additionalContent) {
        this.additionalContent = additionalContent;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.layout_common_dialogetnew, container, false);
    }

    @Override
    protected void initView(View mRootView) {
        // Paints the root white with 5dp rounding, in pixels through dp2px.
        mRootView.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(),R.color.white),dp2px(5)));
        mTvConfirm = mRootView.findViewById(R.id.tv_confirm);
        mTvCancel = mRootView.findViewById(R.id.tv_cancel);
        mTvTitle = mRootView.findViewById(R.id.tv_title);
        mTvContent = mRootView.findViewById(R.id.tv_content);
        mTvTitle.setText(mTitle);
        // The default text replaces the label only when it is null; an empty string gives an empty
        // label.
        mTvConfirm.setText(mConfirmText == null ? "确定" : mConfirmText);
        mTvCancel.setText(mCencelText == null ? "取消" : mCencelText);
        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        // Confirm takes the main color and cancel takes light grey, each passing one non-zero 5dp
        // radius among its four corner values.
        mTvConfirm.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(),R.color.mainColor),0,0,dp2px(5),0));
        mTvCancel.setBackgroundDrawable(CornerUtils.cornerDrawable(0xffeeeeee,0,0,0,dp2px(5)));
        // With cancel disabled, confirm gets a second non-zero radius and cancel is set GONE, so
        // it takes no layout space.
        if(!mIsCancel){
            mTvConfirm.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(),R.color.mainColor),0,0,dp2px(5),dp2px(5)));
            mTvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected float getWidthScale() {
        return 0.7f;
    }

    public CommonDialogEtNew setTitle(String content) {
        mTitle = content;
        return this;
    }

    public CommonDialogEtNew setConfirmText(String str) {
        this.mConfirmText = str;
        return this;
    }

    public CommonDialogEtNew setCancelText(String str) {
        this.mCencelText = str;
        return this;
    }

    /**
     * This is one-way: nothing in this class sets mIsCancel back to true.
     */
    public CommonDialogEtNew setNoCancel(){
        this.mIsCancel = false;
        return this;
    }


    public CommonDialogEtNew setConfirmClicks(OnConfirmClicks onClicks){
        this.onConfirmClick = onClicks;
        return this;
    }
    public CommonDialogEtNew setCancleClick(OnCancleClick onClick){
        this.onCancleClick = onClick;
        return this;
    }

    /**
     * Sets the inherited mIsCanceledOnTouch field and returns this so calls can chain.
     */
    public CommonDialogEtNew setIsCanceledOnTouch(boolean isCancel){
        this.mIsCanceledOnTouch = isCancel;
        return this;
    }

    @Override
    public void onClick(View v) {
        // A confirm tap with a listener and input such as "hi" calls OnConfirmClicks("hi") and
        // returns without dismissing. Blank input calls OnConfirmClicks(null) and then dismisses.
        // A confirm tap without a listener just dismisses.
        int id = v.getId();
        if (id == R.id.tv_confirm && onConfirmClick != null) {
            String content = mTvContent.getText().toString();
            if(!TextUtils.isEmpty(content)) {
                // the dialog is left open when text was entered
                onConfirmClick.OnConfirmClicks(content);
                return;
            }
            // An empty field arrives at the listener as null, not "", so it must handle null.
            onConfirmClick.OnConfirmClicks(null);
        }
        // Cancel notifies its listener when one is set and then always reaches dismiss.
        if (id == R.id.tv_cancel && onCancleClick != null) {
            onCancleClick.onCancleClick();
        }
        // Runs for every tap except a confirm tap with a listener and non-empty input.
        dismiss();
    }
}
