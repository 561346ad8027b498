/*
 * Loading-state item with text only; its image stays at -1, unset.
 */
package cn.rallera.cplibrary.widget.statelayout.item;

public class LoadingItem extends StateItem {

    public LoadingItem(String text) {
        super.setText(text);
    }
}
