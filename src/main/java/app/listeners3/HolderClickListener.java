package app.listeners3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.report.ReportViewHolder;
import app.story.StoryViewHolder;

public final class HolderClickListener implements View.OnClickListener {
    public final int type;
    public final hl.a_2 action;
    public final RecyclerView.b0_2 holder;

    public HolderClickListener(ul.k_2 action, RecyclerView.b0_2 holder, int type) {
        this.type = type;
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        RecyclerView.b0_2 holder = this.holder;
        hl.a_2 action = this.action;
        // The action is stored as hl.a_2 and cast per type; target and holder classes must match
        // the type or the cast fails on click.
        switch (type) {
            case 0:
                tl.l_2 onAvatarClick = (tl.l_2) action;
                AvatarViewHolder avatarViewHolder = (AvatarViewHolder) holder;
                // The holder value is read when clicked, so it reflects the item currently bound.
                onAvatarClick.invoke(avatarViewHolder.h());
                return;
            case 1:
                tl.l_2 onReportClick = (tl.l_2) action;
                ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
                onReportClick.invoke(reportViewHolder.g());
                return;
            // Any type other than 0 or 1 is a story click, which also passes the clicked view.
            default:
                tl.p_2 onStoryClick = (tl.p_2) action;
                StoryViewHolder storyViewHolder = (StoryViewHolder) holder;
                onStoryClick.h(view, storyViewHolder.h());
                return;
        }
    }
}
