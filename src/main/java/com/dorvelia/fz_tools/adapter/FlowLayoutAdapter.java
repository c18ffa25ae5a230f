/*
 * Feeds RemarkEntity items to a flow layout as tags, one TextView per item showing its content
 * text.
 */
package com.dorvelia.fz_tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dorvelia.fz_tools.R;
import com.dorvelia.fz_tools.entity.RemarkEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 备注标签: 每个标签显示 RemarkEntity 的内容
 */
public class FlowLayoutAdapter extends TagAdapter<RemarkEntity> {

    private final Context mContext;

    public FlowLayoutAdapter(List<RemarkEntity> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public TextView getView(FlowLayout parent, int position, RemarkEntity remarkEntity) {
        // Inflating against the parent without attaching gives the tag the FlowLayout's layout
        // params, and the layout adds the tag itself. The cast needs the root of item_flow_tag to
        // be a TextView.
        TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_tag, parent, false);
        tag.setText(remarkEntity.getContent());
        return tag;
    }
}
