/*
 * Shows a list of reaction strings, one TextView per row, and highlights the row that matches the
 * user's current reaction. A tap reaches TxtActionClickListener, which calls ViewHolder.txtAction,
 * which hands the tapped text to the adapter's listener if one is set. The highlight test compares
 * each string's first code point with the integer parsed from MyReaction.getReaction().
 */
package com.bs.doostino.app.activity.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.model.ChatHistory;
import com.std.doostino.app.R;

import java.util.ArrayList;
import java.util.List;

public final class ReactionAdapter extends RecyclerView.Adapter<ReactionAdapter.ViewHolder> {
    /**
     * Set from outside after construction; while it is null, taps on rows are ignored.
     */
    public ReactionSelectListener listener;
    public final List<String> items;
    public final ChatHistory.MyReaction myReaction;

    public interface ReactionSelectListener {
        void onReactionSelected(String reaction);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAction)
        TextView txtAction;

        @OnClick
        public void txtAction(View v) {
            if (ReactionAdapter.this.listener != null) {
                ReactionAdapter.this.listener.onReactionSelected(((TextView) v).getText().toString());
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Butter Knife finds the generated ReactionAdapter$ViewHolder_ViewBinding by this
            // class's binary name, and that binding fills txtAction and attaches its click
            // listener.
            ButterKnife.bind(this, itemView);
        }
    }

    public ReactionAdapter(ChatActivity activity, ArrayList<String> items, ChatHistory.MyReaction reaction) {
        this.items = items;
        myReaction = reaction;
        activity.getLayoutInflater();
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReactionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_reaction_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String reaction = items.get(position);
        holder.txtAction.setText(reaction);
        // Example: for the item "A", codePointAt(0) is 65, so a stored reaction "65" highlights
        // that row. parseInt throws on a non-numeric reaction, and codePointAt throws on an empty
        // item.
        if (myReaction != null && myReaction.getReaction() != null && reaction.codePointAt(0) == Integer.parseInt(myReaction.getReaction())) {
            holder.txtAction.setBackgroundResource(R.drawable.reaction_selected_bg);
        } else {
            // Rows are recycled, so a reused holder must drop any highlight from its earlier
            // position.
            holder.txtAction.setBackground(null);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the first UTF-16 unit widened to long, for example 65 for "A"; RecyclerView
        // reads it only when stable ids are on.
        return items.get(position).charAt(0);
    }
}
