/*
 * Base for the app's activities. It wraps each subclass layout in a shared frame with a back
 * button, a title and a right-hand text or icon, and it runs a fixed start-up order. Each instance
 * is registered with AppManager for its lifetime. It also owns a CompositeDisposable that is
 * disposed in onDestroy. Subclasses must call setContentView inside setRootView before they use
 * setTitle, setRight or setRightIcon, because those title-bar fields are only looked up there.
 */
package com.dorvelia.fz_tools.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvelia.fz_tools.R;
import com.dorvelia.fz_tools.utils.AppManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Activity基类: onCreate里依次调用 setRootView → initView → initData; 带标题栏(返回、标题、右侧文字或图标)
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Activity mActivity;
    /**
     * Subclasses add their request disposables here so that the requests end with the activity.
     */
    protected CompositeDisposable mDisposables = new CompositeDisposable();
    protected ImageView mIv_Right;
    protected TextView mTv_right;
    private View mTitleBar;
    private TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Registering here lets AppManager.finishActivity close this activity by its class;
        // onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        // setRootView runs first because initView and initData usually look up views that only
        // exist once the content is set.
        setRootView();
        initView();
        initData();
    }

    public abstract void setRootView();

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // The subclass layout is inflated into base_content inside activity_base, so findViewById
        // in the subclass still reaches its own views through the wrapped root.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        ViewGroup content = root.findViewById(R.id.base_content);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        mTitleBar = root.findViewById(R.id.base_title_bar);
        mTvTitle = root.findViewById(R.id.base_title);
        mTv_right = root.findViewById(R.id.base_right_text);
        mIv_Right = root.findViewById(R.id.base_right_icon);
        // The right text and the right icon share this listener, so either one triggers
        // onRightClick; only the one made visible can be tapped.
        View.OnClickListener right = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick();
            }
        };
        mTv_right.setOnClickListener(right);
        mIv_Right.setOnClickListener(right);
        root.findViewById(R.id.base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The wrapped root, not the subclass layout, becomes the window content.
        super.setContentView(root);
    }

    /**
     * 设置标题, 同时显示标题栏
     */
    public void setTitle(String title) {
        // mTitleBar is null until setContentView has run, so calling this earlier throws.
        mTitleBar.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    public void setRight(String text) {
        mTv_right.setVisibility(View.VISIBLE);
        mTv_right.setText(text);
    }

    public void setRightIcon(int res) {
        mIv_Right.setVisibility(View.VISIBLE);
        mIv_Right.setImageResource(res);
    }

    protected void onRightClick() {
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void ShowToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        // Pending requests are cancelled after the activity is unregistered.
        mDisposables.dispose();
    }
}
