/*
 * Hosts a three-step province, city and district picker: three radio buttons switch child
 * fragments inside city_framelayout through changeFragment, which hides the current child and
 * shows or adds the target. The child fragments call back into it, passing the chosen province id
 * through parentId, the city id through cityId, and finally the names and district data through
 * reciveNewAddress. reciveNewAddress forwards everything to the parent fragment when that parent
 * is a PersonalAuthFragment or CompanyAuthFragment, so the id setters must run before it or null
 * ids are sent. initView binds the views before initData shows the province step.
 */
package com.dorvelia.transportation_huold.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.transportation_huold.R;

public class PopAdressPikNewFragment extends BaseFragment {
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.sheng)
    RadioButton provinceButton;
    @BindView(R.id.shi)
    RadioButton cityButton;
    @BindView(R.id.qu)
    RadioButton districtButton;
    @BindView(R.id.city_framelayout)
    FrameLayout cityFrameLayout;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * Child last shown by changeFragment; null until the first call, so that first call has
     * nothing to hide.
     */
    private BaseFragment currentSupportFragment;
    private Fragment[] fragments;
    private Activity act;
    private ProvinceNewFragment provinceFragment;
    private CityNewFragment cityFragment;
    private DistrictNewFragment districtFragment;
    /**
     * Province id set through parentId and sent unchanged with every reciveNewAddress call.
     */
    private String paovinveid;
    private String cityid;
    private String province;
    private String districtid;
    private String districtcode;
    private String cpid;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        this.act = (Activity) context;
    }

    public static PopAdressPikNewFragment newInstance() {
        return new PopAdressPikNewFragment();
    }

    {
        // Separate instances from provinceFragment, cityFragment and districtFragment, read only
        // by setFragments, indexed province 0, city 1, district 2.
        fragments = new Fragment[]{new ProvinceNewFragment(), new CityNewFragment(), new DistrictNewFragment()};
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.activity_select_city, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        ButterKnife.bind(this, parentView);

    }

    @Override
    protected void initData() {
        super.initData();
        // These three instances are the ones the radio buttons switch between; the province one is
        // shown first.
        provinceFragment = new ProvinceNewFragment();
        cityFragment = new CityNewFragment();
        districtFragment = new DistrictNewFragment();
        changeFragment(R.id.city_framelayout, provinceFragment);
    }

    @OnClick({R.id.sheng, R.id.shi, R.id.qu})
    public void onClick(View v) {
        switch (v.getId()) {
            // Returning to the province step resets the city and district labels to their
            // defaults, and the city step resets only the district label, since each later pick
            // depends on the earlier one.
            case R.id.sheng:
                changeFragment(R.id.city_framelayout, provinceFragment);
                cityButton.setText("市");
                districtButton.setText("区");
                break;
            case R.id.shi:

                changeFragment(R.id.city_framelayout, cityFragment);

                districtButton.setText("区");
                break;
            case R.id.qu:

                changeFragment(R.id.city_framelayout, districtFragment);

                break;
        }

    }


    /**
     * 替换frame中的fragment
     */
    public void changeFragment(int resView, BaseFragment targetFragment) {
        // Target already current: nothing is committed, so repeated taps on one button do no work.
        if (targetFragment.equals(currentSupportFragment)) {
            return;
        }
        if (null == fragmentManager) {
            fragmentManager = this.getChildFragmentManager();
        }
        transaction = fragmentManager.beginTransaction();
        if (!targetFragment.isAdded()) {
            // The tag is the class name, so two added instances of one class share a tag.
            transaction.add(resView, targetFragment, targetFragment.getClass().getName());
        }
        if (null != currentSupportFragment && currentSupportFragment.isVisible()) {
            transaction.hide(currentSupportFragment);
        }
        if (!targetFragment.isVisible()) {
            transaction.show(targetFragment);
        }
        // onChange runs before commit, while the transaction is still pending.
        targetFragment.onChange();
        currentSupportFragment = targetFragment;
        // commit is asynchronous, so isAdded and isVisible may not reflect this change until the
        // transaction has executed.
        transaction.commit();
    }

    /**
     * Queues a hide for each step fragment that has been created; the caller owns and commits the
     * transaction.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (provinceFragment != null) {
            transaction.hide(provinceFragment);
        }
        if (cityFragment != null) {
            transaction.hide(cityFragment);
        }
        if (districtFragment != null) {
            transaction.hide(districtFragment);
        }
    }

    /**
     * Hides every already-added entry of fragments, then shows the one at position or adds it to
     * city_framelayout; for example position 1 hides province and district and shows or adds the
     * city fragment, while a position outside 0 to 2 only hides.
     */
    public void setFragments(int position) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment.isAdded()) {
                fragmentTransaction.hide(fragment);
            }
            if (i == position) {
                if (fragment.isAdded()) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.add(R.id.city_framelayout, fragment);
                }
            }
        }
        fragmentTransaction.commit();
    }

    public void reciveAddressCity(String name, String id) {
    }

    /**
     * Called with the final names; stores districtid and districtcode and forwards them with the
     * earlier province and city ids. If the parent is null or neither auth type, nothing is sent.
     */
    public void reciveNewAddress(String sheng, String shi, String qu, String districtid, String districtcode) {
        this.districtid = districtid;
        this.districtcode = districtcode;
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            if (parentFragment instanceof PersonalAuthFragment) {
                PersonalAuthFragment personalAuthFragment = (PersonalAuthFragment) parentFragment;
                personalAuthFragment.send(sheng, shi, qu, paovinveid, cityid, districtid, districtcode);
            }

            if (parentFragment instanceof CompanyAuthFragment) {
                CompanyAuthFragment companyAuthFragment = (CompanyAuthFragment) parentFragment;
                companyAuthFragment.send(sheng, shi, qu, paovinveid, cityid, districtid, districtcode);
            }

        }
    }

    /**
     * Set by the province step when a province is tapped.
     */
    public void parentId(String id) {
        paovinveid = id;
    }

    public void cityId(String id) {
        cityid = id;
    }
}
