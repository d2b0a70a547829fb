package app.profile2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter2.ChatRoomAdapter;
import app.holder.LikerViewHolder;
import app.layout.binding.FragmentLikersBinding;

import com.bs.doostino.app.model.ProfileLikerResponse;

import mc.s_2;

import sc.m_2;

import java.util.Objects;

/**
 * The owner's type depends on which method is called: onRefresh casts it to LikersFragment and
 * execute casts it to m_2, so each instance must only be used through the matching interface.
 */
public final class LikerRefreshHandler
        implements SwipeRefreshLayout.OnRefreshListener, uc.a_2.a_3 {

    public final Object owner;

    public LikerRefreshHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        LikersFragment fragment = (LikersFragment) this.owner;

        int unset = LikersFragment.UNSET;
        // Paging restarts at 1 and the adapter is cleared first, so reloaded likers replace the
        // old list instead of being appended to it.
        fragment.page = 1;

        ChatRoomAdapter<ProfileLikerResponse.Liker, LikerViewHolder> adapter = fragment.adapter;
        Objects.requireNonNull(adapter);
        adapter.clear();
        FragmentLikersBinding binding = fragment.binding;
        Objects.requireNonNull(binding);
        View recyclerView = binding.recyclerView;
        recyclerView.setVisibility(View.GONE);

        fragment.loadLikers();
    }

    @Override
    public Object execute() {
        m_2 task = (m_2) this.owner;

        for (s_2 context : task.b.R()) {
            task.c.a(context, 1);
        }

        return null;
    }
}
