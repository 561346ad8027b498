/*
 * Page indicator contract: initView sizes it to a page count, and setCurrent marks one page.
 */
package cn.rallera.cplibrary.widget.rollviewpager;

/**
 * 轮播的页码指示。
 */
public interface HintView {
    void initView(int length);

    void setCurrent(int current);
}
