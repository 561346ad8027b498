/*
 * Stand-in for Tencent IM / TUIKit, which need native code and Tencent's servers that this host
 * lacks (TUIKit was never published). A plain chat service kept in memory: login takes the
 * signature the app's server issued, a sent message shows in the message list, nobody answers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/** The sent messages, one text bubble each on the right. */
public class MessageLayout extends RecyclerView {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public MessageLayout(Context context, final List<MessageInfo> messages) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setGravity(Gravity.END);
                text.setPadding(24, 12, 24, 12);
                text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                final MessageInfo message = messages.get(position);
                ((TextView) holder.itemView).setText(String.valueOf(message.getExtra()));
                // Only long clicks reach the listener; no avatar is drawn, so onUserIconClick is
                // never called, unlike TUIKit.
                holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), message);
                        }
                        return true;
                    }
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Messages here offer no actions, so there is no menu to show. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
    }
}
