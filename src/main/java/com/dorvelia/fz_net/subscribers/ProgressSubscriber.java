/*
 * Base observer for requests: on subscribe it hands out the Disposable and may show a cancelable
 * loading dialog, and on error or completion it closes the dialog. Each failure that reaches
 * onError is passed to onApiError as an ApiException, which shows a toast by default. Cancelling
 * the dialog disposes the request.
 */
package com.dorvelia.fz_net.subscribers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.progress.ProgressCancelListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调: 显示加载框, 所有失败(包括网络异常)都交给onApiError
 */
public abstract class ProgressSubscriber<T> implements Observer<T>, SubscriberOnNextListener<T>, ProgressCancelListener {

    private final Context mContext;
    private final boolean mShowProgress;
    private ProgressDialog mDialog;
    private Disposable mDisposable;

    public ProgressSubscriber(Context context) {
        this(context, true);
    }

    public ProgressSubscriber(Context context, boolean showProgressDialog) {
        mContext = context;
        mShowProgress = showProgressDialog;
    }

    /**
     * Subclass hook called with the same Disposable on subscribe, before any dialog is shown, so
     * the owner can dispose the request later.
     */
    protected abstract void getDisposable(Disposable d);

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        getDisposable(d);
        // The dialog needs an Activity that is not finishing; with any other Context, or with
        // showProgressDialog false, the request runs without a dialog.
        if (mShowProgress && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage("加载中...");
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancelProgress();
                }
            });
            mDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        if (e instanceof ApiException) {
            onApiError((ApiException) e);
        } else {
            // Non-API failures, such as IO or parse errors, are wrapped with code -1 and get a
            // prefix in front of the original message.
            onApiError(new ApiException(-1, "网络异常: " + e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    @Override
    public void onApiError(ApiException e) {
        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelProgress() {
        // After dispose RxJava sends no further events, so onError and onComplete do not run for a
        // cancelled request; the dialog closes through its own cancel.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void dismissProgress() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
