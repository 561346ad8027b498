/*
 * Binds a list of text items into RecyclerView rows for the list dialog and styles each row from
 * the shared ListDialogBuilder settings. onCreateViewHolder inflates the subclass's row layout,
 * and the ViewHolder looks up its text and divider views. onBindViewHolder then sets the text,
 * size, color and height, and sends clicks to the listener given to setOnItemClickListener. The
 * builder must be set before binding, because every bind reads its item size, color, height and
 * title flag.
 */
package cn.rallera.cplibrary.util.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.DisplayUtils;

import java.util.List;

public abstract class ItemAdapter<T extends ListItem> extends RecyclerView.Adapter<ItemAdapter<T>.ViewHolder> {
    protected List<T> items;
    protected Context context;
    protected OnItemClickListener itemClickListener;
    protected ListDialogBuilder builder;

    protected ItemAdapter(Context context, List<T> items, ListDialogBuilder builder) {
        this.context = context;
        this.items = items;
        this.builder = builder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // When there is no title above the first row, that row's divider is hidden. INVISIBLE is
        // used rather than GONE, so the divider keeps its space and the first row lines up with
        // the others.
        if (position == 0 && !builder.isShowTitle()) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.textView.setText(items.get(position).getText());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before a listener is set are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(ItemAdapter.this, holder.rootView, position);
                }
            }
        });
        holder.textView.setTextSize(DisplayUtils.floatToInt(context, builder.getItemTextSize()));
        holder.textView.setTextColor(builder.getItemTextColor());
        int height = builder.getItemHeight();
        // WRAP_CONTENT (-2) and MATCH_PARENT (-1) pass through as layout flags. Any other value is
        // taken as dp, so the default of 40 goes through dpToPx.
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
            height = DisplayUtils.dpToPx(context, height);
        }
        holder.textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The row layout must contain views with the ids tv_name and line, which the ViewHolder looks
     * up.
     */
    protected abstract int getItemLayoutRes();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the list keeps the root layout params from XML, so a row fills the
        // list's width; onBindViewHolder sets the text's height.
        View view = LayoutInflater.from(context).inflate(getItemLayoutRes(),
                parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public View line;
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
            line = itemView.findViewById(R.id.line);
            rootView = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItemAdapter adapter, View view, int position);
    }
}
