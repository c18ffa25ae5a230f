/*
 * Opening this page starts NewAddBankActivity and closes this one straight away, before any layout
 * is set.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.ShapeTextView;
import com.dorvelia.transportation_huold.R;
import com.example.library.BandCardEditText;

/**
 * 添加银行卡 (旧版表单): 添加银行卡由 NewAddBankActivity 完成, 打开本页即转到新版
 */
public class AddBankActivity extends BaseActivity {

    @BindView(R.id.et_car_host)
    EditText mEtCarHost;
    @BindView(R.id.et_bank_number)
    BandCardEditText mEtBankNumber;
    @BindView(R.id.et_pehone_number)
    EditText mEtPehoneNumber;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.verification_code)
    ShapeTextView mVerificationCode;
    @BindView(R.id.et_bank_branch)
    EditText mEtBankBranch;
    @BindView(R.id.et_province)
    EditText mEtProvince;
    @BindView(R.id.et_city)
    EditText mEtCity;
    @BindView(R.id.et_pic_code)
    EditText etPicCode;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    /**
     * setContentView is never called here. Because of finish(), pressing back in the new page
     * returns to whichever screen opened this one.
     */
    @Override
    public void setRootView() {
        startActivity(new Intent(this, NewAddBankActivity.class));
        finish();
    }

    @OnClick({R.id.verification_code, R.id.iv_pic})
    public void onViewClicked(View view) {
    }
}
