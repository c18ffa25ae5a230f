/*
 * Lists payment-style records in a RecyclerView, one row each with a formatted time, an amount and
 * a state label. The label is chosen from pay_status first and from status only when pay_status is
 * "1". A caller-supplied listener receives the entity behind a tapped row. setDatas swaps the
 * whole list and redraws every row.
 */
package com.dorvelia.transportation_huold.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.entity.OilHistoryListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DistributionOilHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null whenever the RecyclerView asks for the item count, because getItemCount
     * calls size() on it without a check.
     */
    private List<OilHistoryListEntity> datas;
    private Context context;

    public interface ViewOnClickListener{
        void layoutOnClickListener(OilHistoryListEntity entity);
    }

    /**
     * Must be set before any row is tapped; the row click calls it with no null check.
     */
    private ViewOnClickListener onClickListener;

    public void setOnClickListener( ViewOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DistributionOilHistoryAdapter(List<OilHistoryListEntity> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * Stores the caller's list reference as it is and refreshes every row, since no finer change
     * notice is sent.
     */
    public void setDatas(List<OilHistoryListEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot uses parent only for layout params; the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_distribution_oil_history_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The listener is set again on every bind. It reads datas at tap time using the
            // position from this bind, so it reports whichever entry is at that index in the
            // current list.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.layoutOnClickListener(datas.get(position));
                }
            });
            if (datas != null && datas.size() > 0) {
                // create_time is in seconds and Date takes milliseconds, so "60" becomes 60000 ms.
                // A null or non-numeric value is caught, and the time text is cleared.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    viewHolder.tvTime.setText(format.format(new Date(Long.parseLong(datas.get(position).getCreate_time()) * 1000)));
                } catch (Exception e) {
                    e.printStackTrace();
                    viewHolder.tvTime.setText("");
                }
                // An amount of "50" is shown as "¥50元".
                viewHolder.tvPrice.setText("¥" + datas.get(position).getAmount() + "元");

                // pay_status "1" picks the label from status codes "0" to "3"; pay_status "0", "2"
                // or "3" picks a payment label. An empty value or an unlisted code leaves tvState
                // as an earlier bind set it.
                if (!TextUtils.isEmpty(datas.get(position).getPay_status())) {
                    if (TextUtils.equals(datas.get(position).getPay_status(), "1")) {
                        if (!TextUtils.isEmpty(datas.get(position).getStatus())) {
                            if (TextUtils.equals(datas.get(position).getStatus(), "0")) {
                                viewHolder.tvState.setText("待确认");
                            } else if (TextUtils.equals(datas.get(position).getStatus(), "1")) {
                                viewHolder.tvState.setText("待分配");
                            } else if (TextUtils.equals(datas.get(position).getStatus(), "2")) {
                                viewHolder.tvState.setText("分配中");
                            } else if (TextUtils.equals(datas.get(position).getStatus(), "3")) {
                                viewHolder.tvState.setText("已分配");
                            }
                        }
                    } else {
                        if (TextUtils.equals(datas.get(position).getPay_status(), "0")) {
                            viewHolder.tvState.setText("待付款");
                        } else if (TextUtils.equals(datas.get(position).getPay_status(), "2")) {
                            viewHolder.tvState.setText("付款中");
                        } else if (TextUtils.equals(datas.get(position).getPay_status(), "3")) {
                            viewHolder.tvState.setText("付款失败");
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks the four views up once per created row, so binds reuse them without further
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView tvTime,
                tvPrice,
                tvState;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.item_distribution_oil_view_layout);
            tvTime = (TextView) itemView.findViewById(R.id.item_distribution_oil_view_time);
            tvPrice = (TextView) itemView.findViewById(R.id.item_distribution_oil_view_price);
            tvState = (TextView) itemView.findViewById(R.id.item_distribution_oil_view_state);
        }
    }
}
