// Stand-in for stfalcon ChatKit (com.github.stfalcon-studio:Chatkit, JitPack only; the app used a fork): the messages, newest first, with a date header above each day.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import messages.ChatMessageItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Adapter of a MessagesList. It keeps the messages newest first (the list is laid out bottom up)
 * and puts a date header after the last message of each day, so that it shows above that day.
 */
public class MessagesListAdapter<MESSAGE extends ChatMessageItem> extends RecyclerView.Adapter<ViewHolder>
        implements RecyclerScrollMoreListener.OnLoadMoreListener {

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> messages = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private MessagesListStyle style;
    private OnLoadMoreListener loadMoreListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /** Adds a new message at the bottom; with scroll the list moves to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        messages.add(0, message);
        refreshItems();
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Adds older messages above the ones shown, given newest first (or oldest first with reverse). */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) Collections.reverse(older);
        this.messages.addAll(older);
        refreshItems();
    }

    /** Replaces the message with the same id; false when there is none. */
    public boolean update(MESSAGE message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) == message || message.getId() != null && message.getId().equals(messages.get(i).getId())) {
                messages.set(i, message);
                refreshItems();
                return true;
            }
        }
        return false;
    }

    public void deleteById(String id) {
        for (int i = 0; i < messages.size(); i++) {
            if (id.equals(messages.get(i).getId())) {
                messages.remove(i);
                refreshItems();
                return;
            }
        }
    }

    /** The row at an adapter position: a message, or the Date of a header. */
    public Object getItem(int position) {
        return items.get(position);
    }

    /** The adapter position of the message with this id, or -1. */
    public int getMessagePositionById(String id) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof ChatMessageItem && id.equals(((ChatMessageItem) item).getId())) return i;
        }
        return -1;
    }

    public void clear() {
        messages.clear();
        refreshItems();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> onMessageLongClickListener) {
        this.onMessageLongClickListener = onMessageLongClickListener;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    void setStyle(MessagesListStyle style) {
        this.style = style;
    }

    private void refreshItems() {
        items.clear();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            items.add(message);
            Date day = message.getCreatedAt();
            boolean lastOfDay = i + 1 == messages.size() || !sameDay(day, messages.get(i + 1).getCreatedAt());
            if (holders.hasDateHeaders() && day != null && lastOfDay) items.add(day);
        }
        // Every add, update, delete and clear rebuilds the whole row list and redraws every row in
        // this stub, whereas ChatKit's addToStart and addToEnd insert only the new rows with
        // notifyItemRangeInserted, so new rows here get no insert animation.
        notifyDataSetChanged();
    }

    private static boolean sameDay(Date a, Date b) {
        if (a == null || b == null) return a == b;
        Calendar first = Calendar.getInstance();
        first.setTime(a);
        Calendar second = Calendar.getInstance();
        second.setTime(b);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position), senderId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType, imageLoader, style);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = items.get(position);
        ((ViewHolder<Object>) holder).onBind(item);
        if (item instanceof ChatMessageItem) {
            holder.itemView.setOnLongClickListener(view -> {
                if (onMessageLongClickListener == null) return false;
                onMessageLongClickListener.onMessageLongClick((MESSAGE) item);
                return true;
            });
        }
    }

    @Override
    public void onLoadMore(int page, int total) {
        if (loadMoreListener != null) loadMoreListener.onLoadMore(page, messages.size());
    }

    /** Asked for older messages when the user scrolls to the top of the list. */
    public interface OnLoadMoreListener {

        void onLoadMore(int page, int totalItemsCount);
    }

    /** Told of a long press on a message. */
    public interface OnMessageLongClickListener<MESSAGE extends ChatMessageItem> {

        void onMessageLongClick(MESSAGE message);
    }
}
