/*
 * Loads images into ImageViews with Glide, either as they are or cropped to a circle. It works
 * through one shared instance that holds no state. The overloads differ only in whether the
 * request is tied to a Context or to a Fragment.
 */
package com.dorvelia.fz_tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * 图片加载
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void load(Fragment fragment, String url, ImageView imageView) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle instead of the whole
        // context.
        Glide.with(fragment).load(url).into(imageView);
    }

    public void loadCircle(Context context, String url, ImageView imageView) {
        circle(Glide.with(context).load(url).asBitmap(), imageView);
    }

    public void loadCircle(Fragment fragment, String url, ImageView imageView) {
        circle(Glide.with(fragment).load(url).asBitmap(), imageView);
    }

    private void circle(BitmapTypeRequest<String> request, final ImageView imageView) {
        // centerCrop fills the view's shape first, and setResource then replaces the plain bitmap
        // with a circular one.
        request.centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                // A circular RoundedBitmapDrawable clips the bitmap to a circle, which is round
                // when the view is square.
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
