/*
 * Shows a dialog with a title, one text input and confirm/cancel buttons, and passes what the user
 * typed to a callback the caller supplies. Callers configure it through chained setters that only
 * store values in fields. initView reads those fields once to fill and style the views that
 * inflaterView builds. onClick then sends each button tap to the confirm or cancel listener and
 * decides whether the dialog closes. The fields are read only in initView, so the setters must run
 * before the view is created.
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
 * 带editext
 */

public class CommonDialogEt extends BaseDialogFragment implements View.OnClickListener {

    /**
     * These stay null until initView assigns them from the inflated layout, and onClick reads
     * mTvContent, so taps depend on initView having run.
     */
    private TextView mTvTitle,mTvCancel,mTvConfirm;
    private EditText mTvContent;
    private String mTitle, mCencelText, mConfirmText,mContent;
    private String additionalContent;
    /**
     * When false, initView hides the cancel button and reshapes the confirm button; by default
     * both buttons are shown.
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
        return inflater.inflate(R.layout.layout_common_dialoget, container, false);
    }

    @Override
    protected void initView(View mRootView) {
        // The root gets a white fill with a 5dp radius, which dp2px converts to pixels.
        mRootView.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(),R.color.white),dp2px(5)));
        mTvConfirm = mRootView.findViewById(R.id.tv_confirm);
        mTvCancel = mRootView.findViewById(R.id.tv_cancel);
        mTvTitle = mRootView.findViewById(R.id.tv_title);
        mTvContent = mRootView.findViewById(R.id.tv_content);
        mTvTitle.setText(mTitle);
        // Only a null label falls back to the built-in default text; an empty string leaves the
        // button blank.
        mTvConfirm.setText(mConfirmText == null ? "确定" : mConfirmText);
        mTvCancel.setText(mCencelText == null ? "取消" : mCencelText);
        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        // Confirm uses the main color and cancel uses light grey, and each passes a single
        // non-zero 5dp radius among its four corner arguments.
        mTvConfirm.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(),R.color.mainColor),0,0,dp2px(5),0));
        mTvCancel.setBackgroundDrawable(CornerUtils.cornerDrawable(0xffeeeeee,0,0,0,dp2px(5)));
        // Without cancel, confirm is redrawn with two non-zero radii, and GONE removes cancel from
        // the layout instead of only hiding it.
        if(!mIsCancel){
            mTvConfirm.setBackgroundDrawable(CornerUtils.cornerDrawable(ContextCompat.getColor(getActivity(),R.color.mainColor),0,0,dp2px(5),dp2px(5)));
            mTvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected float getWidthScale() {
        return 0.7f;
    }

    public CommonDialogEt setTitle(String content) {
        mTitle = content;
        return this;
    }

    public CommonDialogEt setConfirmText(String str) {
        this.mConfirmText = str;
        return this;
    }

    public CommonDialogEt setCancelText(String str) {
        this.mCencelText = str;
        return this;
    }

    /**
     * This can only turn the cancel button off; no setter turns it back on.
     */
    public CommonDialogEt setNoCancel(){
        this.mIsCancel = false;
        return this;
    }


    public CommonDialogEt setConfirmClicks(OnConfirmClicks onClicks){
        this.onConfirmClick = onClicks;
        return this;
    }
    public CommonDialogEt setCancleClick(OnCancleClick onClick){
        this.onCancleClick = onClick;
        return this;
    }

    /**
     * Writes the inherited mIsCanceledOnTouch field and returns this for chaining.
     */
    public CommonDialogEt setIsCanceledOnTouch(boolean isCancel){
        this.mIsCanceledOnTouch = isCancel;
        return this;
    }

    @Override
    public void onClick(View v) {
        // A confirm tap with a listener and text such as "abc" calls OnConfirmClicks("abc") and
        // returns before dismiss. With empty text it calls OnConfirmClicks(null) and falls through
        // to dismiss. A confirm tap with no listener only dismisses.
        int id = v.getId();
        if (id == R.id.tv_confirm && onConfirmClick != null) {
            String content = mTvContent.getText().toString();
            if(!TextUtils.isEmpty(content)) {
                // the dialog is left open when text was entered
                onConfirmClick.OnConfirmClicks(content);
                return;
            }
            // An empty field is reported as null rather than "", so listeners must accept null.
            onConfirmClick.OnConfirmClicks(null);
        }
        // Cancel calls its listener if one is set and always goes on to dismiss below.
        if (id == R.id.tv_cancel && onCancleClick != null) {
            onCancleClick.onCancleClick();
        }
        // Every tap reaches this except a confirm tap that has a listener and non-empty text.
        dismiss();
    }
}
