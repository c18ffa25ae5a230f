/*
 * Dialog with three wheels: a date within the next 30 days, an hour and a ten-minute slot. On
 * confirm, the selected entries are joined into one date-time string for the listener. The lists
 * are rebuilt each time the view is created, and the hour and minute wheels start at the current
 * time.
 */
package com.dorvelia.fz_tools.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvelia.fz_tools.R;
import com.dorvelia.fz_tools.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择: 日期(今天起30天)、时、分(每10分钟)三个滚轮, 确定后回调 "yyyy-MM-dd HH:mm"
 */
public class EndTimePicker extends BaseDialogFragment implements View.OnClickListener {

    public interface OnEnsureListener {
        void onEnsureClick(String time);
    }

    private OnEnsureListener mListener;
    private WheelView mWvDay;
    private WheelView mWvHour;
    private WheelView mWvMinute;
    private final List<String> mDays = new ArrayList<>();
    private final List<String> mHours = new ArrayList<>();
    private final List<String> mMinutes = new ArrayList<>();

    public void setOnEnsureListener(OnEnsureListener listener) {
        mListener = listener;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_end_time, container, false);
    }

    @Override
    protected void initView(View root) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Cleared first because the lists are final instance fields and initView runs again
        // whenever the view is recreated; without this, entries would be appended twice.
        mDays.clear();
        mHours.clear();
        mMinutes.clear();
        for (int i = 0; i < 30; i++) {
            mDays.add(format.format(calendar.getTime()));
            // Calendar.add carries over month and year ends, so the 30 entries continue past them;
            // the first entry is today.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        for (int i = 0; i < 24; i++) {
            mHours.add(String.format(Locale.CHINA, "%02d", i));
        }
        // Gives six entries: 00, 10, 20, 30, 40, 50.
        for (int i = 0; i < 60; i += 10) {
            mMinutes.add(String.format(Locale.CHINA, "%02d", i));
        }
        mWvDay = root.findViewById(R.id.wv_day);
        mWvHour = root.findViewById(R.id.wv_hour);
        mWvMinute = root.findViewById(R.id.wv_minute);
        mWvDay.setItems(mDays);
        mWvHour.setItems(mHours);
        mWvHour.setCurrentItem(hour);
        mWvMinute.setItems(mMinutes);
        // Picks the slot at or below the current minute: at 14:37 the hour wheel goes to index 14,
        // and the minute wheel goes to 37 / 10 = 3, which is "30".
        mWvMinute.setCurrentItem(minute / 10);
        root.findViewById(R.id.tv_time_ensure).setOnClickListener(this);
        root.findViewById(R.id.tv_time_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time_ensure && mListener != null) {
            // Builds, for example, "<day> 14:30"; the day entry already has the yyyy-MM-dd form.
            mListener.onEnsureClick(mDays.get(mWvDay.getCurrentItem()) + " "
                    + mHours.get(mWvHour.getCurrentItem()) + ":" + mMinutes.get(mWvMinute.getCurrentItem()));
        }
        dismiss();
    }
}
