package cn.rallera.cplibrary.widget.statelayout.holder;

import android.widget.TextView;

/**
 * description：状态view 的 holder 基类
 */
public class StateViewHolder {
    /**
     * A public field with nothing set here; it is null until whoever builds the view assigns it.
     */
    public TextView messageView;
}
