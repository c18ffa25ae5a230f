/*
 * Shows one image from a URL in a dialog that closes when the image is tapped. setImgUrl stores
 * the URL, and initView loads it through GlideUtils, so the URL must be set before the dialog
 * builds its view.
 */
package com.dorvelia.fz_tools.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvelia.fz_tools.R;
import com.dorvelia.fz_tools.utils.GlideUtils;

/**
 * 查看大图, 点击关闭
 */
public class ViewVehicleLargeMapDialog extends BaseDialogFragment {

    private String mImgUrl;

    public ViewVehicleLargeMapDialog setImgUrl(String url) {
        mImgUrl = url;
        return this;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_large_map, container, false);
    }

    @Override
    protected void initView(View root) {
        ImageView image = root.findViewById(R.id.iv_large_map);
        // Loads with the hosting activity as context. mImgUrl is read here only once, so a later
        // setImgUrl call does not change the image already shown.
        GlideUtils.getInstance().load(getActivity(), mImgUrl, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected float getWidthScale() {
        // A scale of 1 replaces the inherited width scale so the image is not narrowed.
        return 1f;
    }
}
