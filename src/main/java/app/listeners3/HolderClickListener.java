/*
 * One click listener for three kinds of RecyclerView rows. Types 0 and 1 pass the holder's adapter
 * position to a one-argument callback, and any other type passes the clicked view and the position
 * to a two-argument callback. The two constructors differ only in the callback's arity. The type
 * must match both the callback and the holder class, because onClick casts them.
 */
package app.listeners3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import admin.stories.StoryViewHolder;
import app.admin.report.ReportViewHolder;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HolderClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as the common Function supertype so both constructors can share one field; onClick
     * casts it back.
     */
    public final Function action;
    public final RecyclerView.ViewHolder holder;

    public HolderClickListener(Function1<? super Integer, kotlin.Unit> action, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.action = action;
        this.holder = holder;
    }

    public HolderClickListener(Function2<? super View, ? super Integer, kotlin.Unit> action, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        RecyclerView.ViewHolder holder = this.holder;
        Function action = this.action;
        // The action is stored as a Function and cast per type; target and holder classes must match
        // the type or the cast fails on click.
        switch (type) {
            case 0:
                Function1 onAvatarClick = (Function1) action;
                AvatarViewHolder avatarViewHolder = (AvatarViewHolder) holder;
                // The position is read at click time, so it reflects moves made after binding; it
                // can be RecyclerView.NO_POSITION (-1) when the holder no longer maps to an item.
                onAvatarClick.invoke(avatarViewHolder.getAdapterPosition());
                return;
            case 1:
                Function1 onReportClick = (Function1) action;
                ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
                onReportClick.invoke(reportViewHolder.getAdapterPosition());
                return;
            // Every type other than 0 and 1 lands here, so type 2, for example, expects a
            // Function2 and a StoryViewHolder.
            default:
                Function2 onStoryClick = (Function2) action;
                StoryViewHolder storyViewHolder = (StoryViewHolder) holder;
                // Only this kind also passes the clicked view to its callback.
                onStoryClick.invoke(view, storyViewHolder.getAdapterPosition());
                return;
        }
    }
}
