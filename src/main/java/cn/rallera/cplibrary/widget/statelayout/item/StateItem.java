/*
 * Mutable image-and-text pair describing one state screen; readers should treat imageRes -1 as no
 * image, and text stays null until set.
 */
package cn.rallera.cplibrary.widget.statelayout.item;

/**
 * description：状态的图片与文字；图片 -1 表示未设置
 */
public class StateItem {
    private int imageRes = -1;
    private String text;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
