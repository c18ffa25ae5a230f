/*
 * Hosts three child pickers, ProvinceFragment, CityFragment and DistrictFragment, inside
 * city_framelayout and switches between them with three radio buttons. The children pass ids back
 * through parentId and cityId. reciveAddress combines those with the district's id and code and
 * calls sendContent on the host activity. onAttach has to run first, and the host activity must
 * implement MyListener, or the cast there fails.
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

/*
 *	地址选择 弹框选择Fragment
 *
 **/
public class PopAdressPikFragment extends BaseFragment{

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
    private ProvinceFragment provinceFragment;
    private CityFragment cityFragment;
    private  DistrictFragment districtFragment;
    private FragmentTransaction transaction;
    private String cpid;
    private String province;
    private Activity act;
    private BaseFragment currentSupportFragment;
    private MyListener myListener;
    private String paovinveid;
    private String districtid;
    private FragmentManager fragmentManager;
    private String districtcode;
    private String cityid;
    /**
     * A second set of children, separate from the three that initData creates; only setFragments
     * uses this array.
     */
    private Fragment[] fragments = {new ProvinceFragment(), new CityFragment(), new DistrictFragment()};//定义一个fragment数组

    @Override
    public void onAttach(Context context) {//回调接口
        super.onAttach(context);
        this.act = (Activity) context;
        // The host activity, not a parent fragment, receives the result; a host that does not
        // implement MyListener makes this cast throw ClassCastException.
        myListener  = (MyListener) getActivity();//实例化接口
    }

    public interface MyListener{
        public void sendContent(String sheng, String shi, String qu,String shengid,String shiid,String quid,String qucode);
    }

    public static PopAdressPikFragment newInstance() {
        return new PopAdressPikFragment();
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.activity_select_city,container,false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        ButterKnife.bind(this, parentView);
    }

    @Override
    protected void initData() {
        super.initData();

        provinceFragment = new ProvinceFragment();
        cityFragment = new CityFragment();
        districtFragment = new DistrictFragment();
        // Starts on the province list; the other two children are added only when first chosen.
        changeFragment(R.id.city_framelayout, provinceFragment);
    }

    @OnClick({R.id.sheng, R.id.shi, R.id.qu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sheng:
                changeFragment(R.id.city_framelayout, provinceFragment);
                // Returning to an earlier level resets the labels of the later levels to their
                // defaults.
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
     * Shows targetFragment in resView and hides the current child in one transaction, doing
     * nothing if the target is already current. On first use the target is added under its class
     * name as tag. Example: from province, tapping 市 adds cityFragment, hides provinceFragment and
     * shows cityFragment; tapping 省 again only hides and shows. onChange runs before the commit,
     * and commit takes effect later on the main thread.
     */
    public void changeFragment(int resView, BaseFragment targetFragment) {

        if (!targetFragment.equals(currentSupportFragment)) {
            if ( null == fragmentManager ) {
                fragmentManager = getChildFragmentManager();
            }

            transaction = fragmentManager.beginTransaction();
            if (!targetFragment.isAdded()){
                transaction.add(resView, targetFragment,targetFragment.getClass().getName());
            }
            if ( null != currentSupportFragment && currentSupportFragment.isVisible()){
                transaction.hide(currentSupportFragment);
            }
            if (!targetFragment.isVisible()) {
                transaction.show(targetFragment);
            }
            targetFragment.onChange();

            currentSupportFragment = targetFragment;
            transaction.commit();
        }
    }

    /**
     * Only queues hide operations; the caller must commit ft.
     */
    private void hideAllFragments(FragmentTransaction ft) {//隐藏所有显示过的Fragment
        if (provinceFragment != null) {
            ft.hide(provinceFragment);
        }
        if (cityFragment != null) {
            ft.hide(cityFragment);
        }
        if (districtFragment != null) {
            ft.hide(districtFragment);
        }
    }

    /**
     * Shows fragments[index], adding it on first use, and hides every other added child. An index
     * outside 0 to 2 only hides.
     */
    public void setFragments(int index) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //开启事务，fragment的控制是由事务来实现的
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment.isAdded()) {
                fragmentTransaction.hide(fragment);
            }
            if (i == index) {
                if (fragment.isAdded()) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.add(R.id.city_framelayout, fragment);
                }
            }
        }
        fragmentTransaction.commit();//事务提交
    }

     public void reciveAddressCity(String name,String pid) {

    }
    //=================从选择区域传过来===================================
    public void reciveAddress(String sheng,String shi,String qu,String id,String code) {
        // paovinveid and cityid hold whatever parentId and cityId last stored, or null if neither
        // has been called.
        districtid = id; //得到区域Id
        districtcode = code;
        myListener.sendContent(sheng,shi,qu,paovinveid,cityid,districtid,districtcode);
    }
    //=================从省传过来的Id===================================
    public void parentId(String id){
        paovinveid = id;
    }

    //=================从市级传过来的Id===================================
    public void cityId(String id){
        cityid = id;
    }
}
