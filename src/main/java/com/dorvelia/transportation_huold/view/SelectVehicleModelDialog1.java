/*
 * Dialog that builds one row per vehicle class from the list set before it is shown, each row
 * showing the class name. A tap passes that name and the class id to the listener, if one is set,
 * and then dismisses. Rows are made only when initView runs, so the list and the listener must be
 * set before then.
 */
package com.dorvelia.transportation_huold.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvelia.fz_tools.dialog.BaseDialogFragment;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.CarTruckClassEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆分类选择: 列出服务器给的分类, 点选后回调分类名和id
 */
public class SelectVehicleModelDialog1 extends BaseDialogFragment {

    public interface OnSelectVehicleModelListener {
        void selectVehicleModel(String content, String itemId);
    }

    /**
     * Starts empty, so a dialog shown without a list has only its title.
     */
    private List<CarTruckClassEntity> mVehicleModelList = new ArrayList<>();
    private OnSelectVehicleModelListener mListener;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_select_type, container, false);
    }

    @Override
    protected void initView(View root) {
        ((TextView) root.findViewById(R.id.tv_type_title)).setText("选择车辆分类");
        LinearLayout list = root.findViewById(R.id.ll_type_list);
        for (final CarTruckClassEntity item : mVehicleModelList) {
            // Inflated against the list without attaching, so the row takes the list's layout
            // params; addView attaches it below.
            TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_select_type, list, false);
            view.setText(item.getClass_name());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog dismisses even when no listener is set.
                    if (mListener != null) {
                        mListener.selectVehicleModel(item.getClass_name(), item.getId());
                    }
                    dismiss();
                }
            });
            list.addView(view);
        }
    }

    /**
     * Returns the same list object the dialog builds from, not a copy.
     */
    public List<CarTruckClassEntity> getVehicleModelList() {
        return mVehicleModelList;
    }

    /**
     * Must not be null, since initView loops over it.
     */
    public void setVehicleModelList(List<CarTruckClassEntity> vehicleModelList) {
        mVehicleModelList = vehicleModelList;
    }

    public void setOnSelectVehicleModelListener(OnSelectVehicleModelListener listener) {
        mListener = listener;
    }
}
