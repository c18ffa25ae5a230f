package com.dorvelia.fz_tools.view;

/**
 * 轮播指示器
 */
public interface HintView {


    /**
     * 设置当前页位置
     *
     * @param position
     */
    public void setCurrent(int position);

    /**
     * 设置指示器数量
     *
     * @param size
     * @param currentIndex
     */
    public void initView(int size, int currentIndex);

}
