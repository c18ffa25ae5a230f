/*
 * Stand-in for the U-Share SDK (com.umeng.socialize), which Maven Central does not serve and whose
 * share targets (QQ, WeChat apps) cannot work here: only the members this app calls. share() records
 * the action as the last share (getLastShare(), for code that checks what was shared) and reports it
 * to the callback as started and then done for its platform.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static ShareAction sLastShare;

    private String mText;
    private UMWeb mMedia;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        sLastShare = this;
        if (mListener != null) {
            mListener.onStart(mPlatform);
            mListener.onResult(mPlatform);
        }
    }

    /** The action whose share() ran last, or null if nothing has been shared. */
    public static ShareAction getLastShare() {
        return sLastShare;
    }

    public String getText() {
        return mText;
    }

    public UMWeb getMedia() {
        return mMedia;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }
}
