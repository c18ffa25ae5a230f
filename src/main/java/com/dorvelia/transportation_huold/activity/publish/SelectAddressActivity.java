/*
 * Two-step address picker. PopAdressPikFragment reports the chosen province, city and district
 * through sendContent; these are kept in fields while EditDetailedAddressActivity collects the
 * street address. When that step returns RESULT_OK, all values go back to the caller in one result
 * and this screen finishes; a cancelled detail step leaves the user here to pick again.
 */
package com.dorvelia.transportation_huold.activity.publish;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.fragment.PopAdressPikFragment;

/**
 * 选择装货 / 卸货地址: 先选省市区, 再填详细地址. 结果: address ("省,市,区"), detailAddress,
 * shengid, shiid, quid, qucode
 */
public class SelectAddressActivity extends BaseActivity implements PopAdressPikFragment.MyListener {

    /**
     * Request code for the detail step only; callers pass their own codes to openFragment or
     * openActivity.
     */
    private static final int REQUEST_DETAIL = 100;

    /**
     * Held between sendContent and the detail result; picking again overwrites them with the newer
     * region.
     */
    private String mAddress;
    private String mShengId;
    private String mShiId;
    private String mQuId;
    private String mQuCode;

    /**
     * Starting through the fragment delivers the result to that fragment's onActivityResult, not
     * to its activity's.
     */
    public static void openFragment(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SelectAddressActivity.class), requestCode);
    }

    public static void openActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectAddressActivity.class), requestCode);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_select_address);
        setTitle("选择地址");
    }

    @Override
    public void initView() {
        super.initView();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_select_address, PopAdressPikFragment.newInstance()).commit();
    }

    @Override
    public void sendContent(String sheng, String shi, String qu, String shengid, String shiid, String quid, String qucode) {
        // Example: "A", "B", "C" become "A,B,C"; the same string titles the detail screen and is
        // returned as "address".
        mAddress = sheng + "," + shi + "," + qu;
        mShengId = shengid;
        mShiId = shiid;
        mQuId = quid;
        mQuCode = qucode;
        Intent intent = new Intent(this, EditDetailedAddressActivity.class);
        intent.putExtra("address", mAddress);
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as cancel on the detail screen, leaves this screen open.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            Intent result = new Intent();
            result.putExtra("address", mAddress);
            // data is non-null here, since the detail screen only sets RESULT_OK together with an
            // intent.
            result.putExtra("detailAddress", data.getStringExtra("detailAddress"));
            result.putExtra("shengid", mShengId);
            result.putExtra("shiid", mShiId);
            result.putExtra("quid", mQuId);
            result.putExtra("qucode", mQuCode);
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
