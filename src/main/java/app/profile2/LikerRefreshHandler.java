/*
 * Handles a swipe-to-refresh by restarting the likers list: page goes back to 1, the adapter is
 * emptied and the list view hidden, then loadLikers runs again.
 */
package app.profile2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ChatRoomAdapter;
import app.holders.LikerViewHolder;
import app.layout.binding.FragmentLikersBinding;

import com.bs.doostino.app.model.ProfileLikerResponse;

import java.util.Objects;

/**
 * Pull-to-refresh of the likers list; the owner is the LikersFragment.
 */
public final class LikerRefreshHandler
        implements SwipeRefreshLayout.OnRefreshListener {

    public final Object owner;

    public LikerRefreshHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // The cast throws ClassCastException if the owner is not a LikersFragment.
        LikersFragment fragment = (LikersFragment) this.owner;

        fragment.page = 1;

        ChatRoomAdapter<ProfileLikerResponse.Liker, LikerViewHolder> adapter = fragment.adapter;
        // Throws if the fragment's adapter or binding has not been set, before anything is reset
        // on screen.
        Objects.requireNonNull(adapter);
        adapter.clear();
        FragmentLikersBinding binding = fragment.binding;
        Objects.requireNonNull(binding);
        View recyclerView = binding.recyclerView;
        recyclerView.setVisibility(View.GONE);

        fragment.loadLikers();
    }
}
