/*
 * Base for fragments that own a presenter and let the user pick a picture. initPresenter runs at
 * the start of onCreateView, before the base class builds the view. showPicturePicker starts
 * PicturePicker for a result, and onActivityResult passes the resolved file path to onCrop.
 */
package com.dorvelia.fz_tools.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.ui.PicturePicker;

/**
 * 带presenter并需要选图片的Fragment: initPresenter 在界面创建前调用; showPicturePicker 选中后回调 onCrop
 */
public abstract class BaseMvpPhotoFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before super so that the presenter already exists when the base class inflates and
        // sets up the view.
        initPresenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void initPresenter();

    protected abstract void onCrop(String path);

    /**
     * An empty default, so subclasses need not override it.
     */
    @Override
    public void initData() {
    }

    protected void showPicturePicker() {
        startActivityForResult(PicturePicker.intent(), PicturePicker.REQUEST_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from PicturePicker's own request code with RESULT_OK counts; cancelled
        // picks and other requests are ignored.
        if (requestCode == PicturePicker.REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            String path = PicturePicker.path(mContext, data);
            // A null path from PicturePicker.path is dropped, so onCrop always gets a non-null
            // value.
            if (path != null) {
                onCrop(path);
            }
        }
    }
}
