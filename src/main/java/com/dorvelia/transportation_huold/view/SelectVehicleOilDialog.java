/*
 * Dialog for choosing one of the user's trucks, with one row per truck showing its plate number. A
 * tap passes the plate, truck id and both license pictures' ids and photos to the listener, if one
 * is set, and then dismisses. Rows are made only when initView runs, so the truck list has to be
 * set first.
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
import com.dorvelia.transportation_huold.entity.TruckListEntity;

import java.util.List;

/**
 * 油卡申办选车: 列出自己的车辆, 点选后回调车牌号、车辆id和两张行驶证的图片id与地址
 */
public class SelectVehicleOilDialog extends BaseDialogFragment {

    public interface OnSelectTruckListListener {
        void selectTruck(String itemText, String itemId, String itemPicId, String itemPhoto, String itemPicId2, String itemPhoto2);
    }

    /**
     * null 表示车辆列表还没拿到
     */
    private List<TruckListEntity> mTruckList;
    private OnSelectTruckListListener mListener;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_select_type, container, false);
    }

    @Override
    protected void initView(View root) {
        ((TextView) root.findViewById(R.id.tv_type_title)).setText("选择车辆");
        LinearLayout list = root.findViewById(R.id.ll_type_list);
        // Throws if the truck list is still null when the view is built, so setTruckList must come
        // before the dialog is shown.
        for (final TruckListEntity item : mTruckList) {
            TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_select_type, list, false);
            view.setText(item.getPlate_num());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The six values go in the interface's order: plate, id, license_pic,
                        // license_pho, license_pic2, license_pho2.
                        mListener.selectTruck(item.getPlate_num(), item.getId(), item.getLicense_pic(), item.getLicense_pho(),
                                item.getLicense_pic2(), item.getLicense_pho2());
                    }
                    // The dialog dismisses even when no listener is set.
                    dismiss();
                }
            });
            list.addView(view);
        }
    }

    public List<TruckListEntity> getTruckList() {
        return mTruckList;
    }

    public void setTruckList(List<TruckListEntity> truckList) {
        // Stores the caller's list object as is; it is read once, when the view is built.
        mTruckList = truckList;
    }

    public void setOnTruckListListener(OnSelectTruckListListener listener) {
        mListener = listener;
    }
}
