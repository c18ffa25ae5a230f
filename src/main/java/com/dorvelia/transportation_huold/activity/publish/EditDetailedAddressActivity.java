/*
 * Detailed-address entry screen: the title is the region passed as "address", and the list under
 * the search field holds at most one row, the trimmed text typed so far. Tapping that row returns
 * it as "detailAddress" with RESULT_OK; the cancel button finishes without setting a result, so
 * the caller sees RESULT_CANCELED.
 */
package com.dorvelia.transportation_huold.activity.publish;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvelia.fz_tools.adapter.CommonAdapter;
import com.dorvelia.fz_tools.listener.OnBindViewHolderListener;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 详细地址: 输入后在列表里点选, 返回 detailAddress; 取消则不返回
 */
public class EditDetailedAddressActivity extends BaseActivity implements OnBindViewHolderListener<String>, TextWatcher {

    @BindView(R.id.rl_list)
    PullRefreshRecyclerView mRlList;
    @BindView(R.id.et_search)
    ShapeEditText mEtSearch;

    private CommonAdapter<String> mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_edit_detailed_address);
        // For example, SelectAddressActivity passes its comma-joined region here, so the title
        // reads "A,B,C".
        setTitle(getIntent().getStringExtra("address"));
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAdapter = CommonAdapter.getInstance(R.layout.item_detailed_address, this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row text is the typed keyword, so the caller receives exactly what was
                // entered, trimmed.
                setResult(RESULT_OK, new Intent().putExtra("detailAddress", mAdapter.getItem(position)));
                finish();
            }
        });
        mRlList.setLinearLayoutManager();
        mRlList.setAdapter(mAdapter);
        // Typing triggers afterTextChanged, which rebuilds the single-row list.
        mEtSearch.addTextChangedListener(this);
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        finish();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_detailed_address, item);
    }

    /**
     * Left empty; only afterTextChanged rebuilds the list.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        List<String> list = new ArrayList<>();
        String keyWord = s.toString().trim();
        // Empty or whitespace-only input gives an empty list, leaving nothing to pick; "  Road 5 "
        // gives one row "Road 5".
        if (!TextUtils.isEmpty(keyWord)) {
            list.add(keyWord);
        }
        // Each keystroke replaces the previous row rather than adding to it.
        mAdapter.setNewData(list);
    }
}
