/*
 * Supplies the default list dialog. It extends ListDialogBuilder with ListItem entries and names
 * the dialog layout and the per-row layout. The nested Creator is the public entry point: it hands
 * back a builder whose createDialog makes this class.
 */
package cn.rallera.cplibrary.util.dialog.impl;

import android.app.Activity;
import android.content.Context;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.dialog.ItemAdapter;
import cn.rallera.cplibrary.util.dialog.ListDialogBuilder;
import cn.rallera.cplibrary.util.dialog.ListItem;

import java.util.List;

/**
 * 默认样式的列表对话框：标题、列表和取消。
 */
public class ListDialogFactory extends ListDialogBuilder<ListItem> {

    private ListDialogFactory(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cp_dialog_list;
    }

    @Override
    protected ItemAdapter createAdapter() {
        // The adapter is built from the inherited context and items, with this dialog passed as
        // its third argument; only the row layout is chosen here.
        return new ItemAdapter<ListItem>(context, items, this) {
            @Override
            protected int getItemLayoutRes() {
                return R.layout.cp_item_dialog_list;
            }
        };
    }

    public static class Creator extends ListDialogBuilder.Builder<ListItem> {

        private Creator(Context context, List<ListItem> items) {
            super(context, items);
        }

        /**
         * Callers start here because both constructors are private; the activity serves as the
         * context for the dialog built later.
         */
        public static ListDialogBuilder.Builder create(Activity activity, List<ListItem> items) {
            return new Creator(activity, items);
        }

        /**
         * The builder calls this factory method to get the concrete dialog, which ties Creator to
         * ListDialogFactory.
         */
        @Override
        protected ListDialogBuilder createDialog(Context context) {
            return new ListDialogFactory(context);
        }
    }
}
