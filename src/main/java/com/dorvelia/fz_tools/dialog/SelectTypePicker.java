/*
 * Dialog that lists the given strings as tappable rows under a title; tapping a row passes its
 * text and index to the listener and closes the dialog. The title and data are read in initView,
 * so they must be set before the dialog is shown.
 */
package com.dorvelia.fz_tools.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvelia.fz_tools.R;
import com.dorvelia.fz_tools.listener.OnVehicleTypeClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型选择: 标题和一列选项, 点选后回调文字和位置
 */
public class SelectTypePicker extends BaseDialogFragment {

    private String mTitle;
    /**
     * setData stores the caller's list itself, not a copy; it must not be null, since initView
     * calls size on it.
     */
    private List<String> mData = new ArrayList<>();
    private OnVehicleTypeClickListener mListener;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_select_type, container, false);
    }

    @Override
    protected void initView(View root) {
        ((TextView) root.findViewById(R.id.tv_type_title)).setText(mTitle);
        LinearLayout list = root.findViewById(R.id.ll_type_list);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < mData.size(); i++) {
            TextView item = (TextView) inflater.inflate(R.layout.item_select_type, list, false);
            item.setText(mData.get(i));
            // Copied into a final local so that each anonymous click listener keeps its own row
            // index.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnVehicleTypeClick(mData.get(position), position);
                    }
                    dismiss();
                }
            });
            // Rows are added in list order, so a row's index in the layout matches its position in
            // mData.
            list.addView(item);
        }
    }

    public SelectTypePicker setTitle(String title) {
        mTitle = title;
        return this;
    }

    public SelectTypePicker setData(List<String> data) {
        mData = data;
        return this;
    }

    public void setOnTypeClickListener(OnVehicleTypeClickListener listener) {
        mListener = listener;
    }
}
