/*
 * Binds a list of CityEntity items into item_city rows, writing each item's name into
 * tv_city_name. The adapter only displays rows and handles no clicks itself.
 */
package com.dorvelia.transportation_huold.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.CityEntity;

import java.util.List;

/**
 * 省 / 市 / 区列表, 每行显示名称; 点击由 RecyclerViewClickListener 处理
 */
public class RecyclerviewAdpader extends RecyclerView.Adapter<RecyclerviewAdpader.ViewHolder> {

    private final Context mContext;
    /**
     * The list is kept by reference, so the row count and contents always reflect the caller's
     * list; after changing it, the caller must notify the adapter.
     */
    private final List<CityEntity> mList;

    public RecyclerviewAdpader(Context context, List<CityEntity> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into mList, which stays valid because getItemCount reports
        // mList.size().
        holder.mTvName.setText(mList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the name view once per inflated row, so rebinding a recycled row only sets its
     * text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_city_name);
        }
    }
}
