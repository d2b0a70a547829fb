/*
 * RecyclerView adapter that shows chat-room members, one row per user with a name and an avatar
 * image. Rows are bound with ButterKnife. Tapping a row or its avatar fetches that user's profile
 * through ApiClient, using the ChatroomUsersActivity held by the adapter's listener, and
 * ChatroomUserProfileCallback handles the reply. The creator fills context, users and listener as
 * plain fields after construction.
 */
package com.bs.doostino.app.activity.admin.chatroomusers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.Users;
import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

import java.util.List;

import app.images.ImageLoader;
import app.network.ApiClient;

public final class ChatroomUserListAdapter extends RecyclerView.Adapter<ChatroomUserListAdapter.ViewHolder> {
    /**
     * Used to read the server string resource for avatar URLs, so it must be set before any row
     * with an avatar is bound.
     */
    public Context context;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    public List<Users.User> users;
    /**
     * Both click paths cast this to ChatroomUsersAdapterListener to reach the activity.
     */
    public ChatroomUserListener listener;

    /**
     * Has no methods; the activity is reached through the concrete ChatroomUsersAdapterListener
     * instead.
     */
    public interface ChatroomUserListener {
    }

    /**
     * Row holder: a click on the whole row goes through onClick, and a click on the avatar through
     * imgAvatar. Both send the same profile request.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.btnMessage)
        Button btnMessage;
        @BindView(R.id.blurview)
        RealtimeBlurView blurview;

        /**
         * Unlike onClick, this path skips users with no avatar or when no listener is set, and it
         * swallows any exception raised while setting up the request.
         */
        @OnClick(R.id.imgAvatar)
        public void imgAvatar() {
            ChatroomUserListAdapter adapter = ChatroomUserListAdapter.this;
            // getAdapterPosition() is the holder's adapter position. If the holder has no position, the get throws
            // before the try block is reached.
            Users.User user = adapter.users.get(getAdapterPosition());
            try {
                if (adapter.listener != null && user != null && user.getAvatar() != null) {
                    ChatroomUserListener listener = adapter.listener;
                    String id = user.getId();
                    ChatroomUsersActivity activity = ((ChatroomUsersAdapterListener) listener).activity;
                    activity.getClass();
                    ApiClient.getApiCalls(activity).profileUser(id).enqueue(new ChatroomUserProfileCallback(activity));
                }
            } catch (Exception ignored) {
            }
        }
        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;
        @BindView(R.id.imgBlock)
        ImageView imgBlock;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtOnline)
        TextView txtOnline;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        /**
         * Binds the annotated fields, then makes the whole row view the click target for onClick.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            ChatroomUserListAdapter adapter = ChatroomUserListAdapter.this;
            // Requires the listener to be set, because it is cast and dereferenced here without a
            // check.
            Users.User user = adapter.users.get(getAdapterPosition());
            ChatroomUsersActivity activity = ((ChatroomUsersAdapterListener) adapter.listener).activity;
            String id = user.getId();
            activity.getClass();
            ApiClient.getApiCalls(activity).profileUser(id).enqueue(new ChatroomUserProfileCallback(activity));
        }
    }

    @Override
    public final int getItemCount() {
        List<Users.User> list = this.users;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final long getItemId(int position) {
        // Item ids are simply positions, so an id follows the slot, not the user.
        return position;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Users.User user = this.users.get(position);
        holder.txtName.setText(user.getName());
        // Status, blur and online views are reset on every bind because recycled rows may still
        // hold another user's state.
        holder.txtStatus.setText("");
        holder.blurview.setVisibility(View.GONE);
        holder.txtOnline.setVisibility(View.GONE);
        // A user with no avatar gets a gender icon: "male" gives ic_male and any other value gives
        // ic_female, so getGender must not return null here.
        if (user.getAvatar() == null) {
            ImageLoader.loadDrawable(user.getGender().equals("male") ? R.drawable.ic_male : R.drawable.ic_female, holder.imgAvatar, AppUtils.dpToPx(holder.imgAvatar.getContext(), 50));
            return;
        }
        // The avatar path is appended to the server string; for example, the path "a/b.jpg" is
        // loaded from that string followed by "a/b.jpg". Both branches size the image at 50 dp
        // converted to pixels.
        ImageLoader.loadAvatar(this.context.getResources().getString(R.string.server) + user.getAvatar(), holder.imgAvatar, AppUtils.dpToPx(holder.imgAvatar.getContext(), 50));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_user_list_row, parent, false));
    }
}
