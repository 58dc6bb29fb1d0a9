/*
 * Shows chat messages in one of two layouts chosen per item. Items whose sender type is exactly
 * "admin" get the receive layout (view type 0), and all others get the sent layout (view type 1).
 * getItemViewType decides the type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder writes the message text into that binding.
 */
package com.solveria.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.ChatItemReceiveBinding;
import com.solveria.databinding.ChatItemSentBinding;
import com.solveria.model.ChatModel;

import java.util.ArrayList;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.AdapterHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Used only as a log tag, and no log call in this class reads it.
     */
    private static final String TAG = "WishListAdapter";

    ArrayList<ChatModel> arrayList;

    Context activity;

    public ChatListAdapter(Context activity, ArrayList<ChatModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public AdapterHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only 0 and 1 come from getItemViewType. Any other value falls through to the sent-layout
        // inflation after the switch.
        switch (viewType) {
            case 0: {
                ChatItemReceiveBinding chatItemReceiveBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.chat_item_receive, viewGroup, false);
                return new AdapterHolder(chatItemReceiveBinding);
            }
            case 1: {
                ChatItemSentBinding chatItemSentBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.chat_item_sent, viewGroup, false);
                return new AdapterHolder(chatItemSentBinding);

            }
        }
        ChatItemSentBinding chatItemSentBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.chat_item_sent, viewGroup, false);
        return new AdapterHolder(chatItemSentBinding);
    }

    @Override
    public void onBindViewHolder(AdapterHolder holder, int pos) {
        ChatModel arrayListItem = arrayList.get(pos);
        // The type is recomputed from the data rather than read from the holder. This works
        // because RecyclerView hands back a holder created for the same type, and only that type's
        // binding field is set.
        switch (getItemViewType(pos)) {
            case 0: {
                holder.receiveBinding.messageTv.setText(arrayListItem.getMessage());
            }

            break;

            case 1: {
                holder.sentBinding.messageTv.setText(arrayListItem.getMessage());
            }

            break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison is case-sensitive, so a sender type of "Admin" or "ADMIN" still gets the
        // sent layout.
        if (arrayList.get(position).getFrom_where().getType().equals("admin")) {
            return 0;// returning 0 for receiver
        } else {
            return 1; // returning 1 for sender
        }
    }

    /**
     * Each constructor fills one binding field and leaves the other null, so code must read the
     * field that matches the view type.
     */
    public static class AdapterHolder extends RecyclerView.ViewHolder {
        ChatItemSentBinding sentBinding;
        ChatItemReceiveBinding receiveBinding;

        public AdapterHolder(ChatItemSentBinding sentBinding) {
            super(sentBinding.getRoot());
            this.sentBinding = sentBinding;
        }

        public AdapterHolder(ChatItemReceiveBinding receiveBinding) {
            super(receiveBinding.getRoot());
            this.receiveBinding = receiveBinding;
        }
    }
}
