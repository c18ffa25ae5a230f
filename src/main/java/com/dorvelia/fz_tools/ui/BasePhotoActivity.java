/*
 * Base for activities that pick a picture from the gallery. showPicturePicker starts
 * PicturePicker's pick intent. onActivityResult matches the reply by request code and result,
 * turns it into a local path, and passes that path to onCrop.
 */
package com.dorvelia.fz_tools.ui;

import android.content.Intent;

/**
 * 需要选图片的Activity: showPicturePicker 打开相册, 选中后回调 onCrop(图片路径)
 */
public abstract class BasePhotoActivity extends BaseActivity {

    /**
     * @param crop  是否裁剪
     * @param count 张数
     */
    protected void showPicturePicker(boolean crop, int count) {
        // The request code must match the one checked in onActivityResult.
        startActivityForResult(PicturePicker.intent(), PicturePicker.REQUEST_PICTURE);
    }

    protected abstract void onCrop(String path);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and replies to other requests are ignored; the super call still runs
        // first for them.
        if (requestCode == PicturePicker.REQUEST_PICTURE && resultCode == RESULT_OK) {
            String path = PicturePicker.path(this, data);
            // A null path, which covers a missing Uri or a failed copy, means onCrop is not
            // called.
            if (path != null) {
                onCrop(path);
            }
        }
    }
}
