/*
 * Takes the draft shipment passed as "releaseDetails", lets the user add an information fee, and
 * forwards the updated draft to PlanPublishDetailActivity under the same key. Each next-step tap
 * writes the current fee before sending, so coming back and changing it sends the revised value.
 */
package com.dorvelia.transportation_huold.activity.publish;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorvelia.fz_tools.entity.ReleaseDetailsEntity;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.waybill.PlanPublishDetailActivity;

/**
 * 完善发货信息: 旧发货页填好的货源 (extra "releaseDetails") 补上信息费, 再到预览页发布
 */
public class PublishCompleteInfoActivity extends BaseActivity {

    private ReleaseDetailsEntity mReleaseDetails;
    private EditText mEtInfoFee;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_publish_complete_info);
        setTitle("完善信息");
    }

    @Override
    public void initView() {
        super.initView();
        // Read once; every tap below changes this same object before sending it on.
        mReleaseDetails = (ReleaseDetailsEntity) getIntent().getSerializableExtra("releaseDetails");
        mEtInfoFee = findViewById(R.id.et_info_fee);
        findViewById(R.id.tv_next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String infoFee = mEtInfoFee.getText().toString().trim();
                // A blank or whitespace-only fee is stored as "0"; " 15 " is stored as "15".
                mReleaseDetails.setInfo_fee(TextUtils.isEmpty(infoFee) ? "0" : infoFee);
                Intent intent = new Intent(mActivity, PlanPublishDetailActivity.class);
                intent.putExtra("releaseDetails", mReleaseDetails);
                startActivity(intent);
            }
        });
    }
}
