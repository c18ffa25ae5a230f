/*
 * Runs a 180-second countdown that ticks each second, disabling a view and showing the seconds
 * left on it, then re-enables it.
 */
package com.dorvelia.fz_tools.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class TimeCountUtil extends CountDownTimer {
    private View view;


    /**
     * view must be a TextView, since onTick and onFinish cast it.
     */
    public TimeCountUtil(View view) {
        super(180000, 1000);
        this.view = view;

    }

    @Override
    public void onFinish() {// 计时完毕时触发
        ((TextView) view).setText("重新获取验证码");
        view.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        ((TextView) view).setText(millisUntilFinished / 1000 + "S后重新发送");
    }

}
