/*
 * Shows the customer-service phone number from the layout and, when the call view is tapped, hands
 * that number to the dialer. ButterKnife binds mPhone in initView, and the click handler reads its
 * current text.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;

/**
 * 联系客服: 显示客服电话, 点击拨打 (ACTION_DIAL 只打开拨号界面并填好号码)
 */
public class ContactServiceActivity extends BaseActivity {

    @BindView(R.id.tv_service_phone)
    TextView mPhone;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_contact_service);
        setTitle("联系客服");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_service_call)
    public void onClick(View view) {
        // The text in mPhone is added to "tel:" unchanged, so any spaces or dashes in it also
        // reach the dialer.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone.getText().toString())));
    }
}
