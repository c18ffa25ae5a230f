/*
 * Turns touches on a RecyclerView's rows into click and long-press callbacks that carry the row's
 * adapter position. Each intercepted event first records the row under the touch in shared fields
 * and is then fed to a GestureDetector. A completed single tap makes the detector return true,
 * which reports a click and consumes the event. A long press is reported from the detector's own
 * callback, using the row recorded by the latest event.
 */
package com.dorvelia.transportation_huold.listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView 的条目点击和长按: 按手势找到触摸点下的条目, 回调它的位置
 */
public class RecyclerViewClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;
    private RecyclerView mRecyclerView;
    private View mChild;

    public RecyclerViewClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes mGestureDetector.onTouchEvent return true on the ACTION_UP
                // of a tap, and that is what reports the click in onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // mChild and mRecyclerView come from the latest intercepted event, so the long
                // press goes to the row under the finger.
                if (mChild != null && mListener != null) {
                    mListener.onItemLongClick(mChild, mRecyclerView.getChildAdapterPosition(mChild));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mRecyclerView = rv;
        // Null when the touch falls between or outside rows; then neither callback fires.
        mChild = rv.findChildViewUnder(e.getX(), e.getY());
        if (mChild != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(mChild, rv.getChildAdapterPosition(mChild));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
