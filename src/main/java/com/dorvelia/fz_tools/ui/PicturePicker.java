/*
 * Helps pick one image through the system gallery. intent() builds the ACTION_PICK request, and
 * path() turns the returned Uri into a file path. A file Uri is used as it is; any other Uri is
 * streamed into a new cache file, so callers always get a path they can open with ordinary file
 * APIs.
 */
package com.dorvelia.fz_tools.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图: 向系统相册要一张图片, 再把选中的图片变成本地文件路径
 */
public class PicturePicker {

    /**
     * The request code used with startActivityForResult and checked again in BasePhotoActivity.
     */
    public static final int REQUEST_PICTURE = 0x3a1;

    public static Intent intent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * 相册返回的文件路径; content:// 的图片先复制到缓存目录
     */
    public static String path(Context context, Intent data) {
        // A null intent and an intent without data both end in null.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        // A file Uri already names a path on disk, so nothing is copied.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The millisecond timestamp in the name keeps one pick from overwriting an earlier copy in
        // the cache directory.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file.getPath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
