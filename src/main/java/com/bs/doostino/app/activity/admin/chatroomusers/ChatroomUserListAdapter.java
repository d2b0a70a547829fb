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
    public Context context;
    public List<Users.User> users;
    public ChatroomUserListener listener;

    public interface ChatroomUserListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        Button btnMessage;
        @BindView
        RealtimeBlurView blurview;

        @OnClick
        public void imgAvatar() {
            ChatroomUserListAdapter adapter = ChatroomUserListAdapter.this;
            // h() is the holder's adapter position. If the holder has no position, the get throws
            // before the try block is reached.
            Users.User user = adapter.users.get(h());
            try {
                // The profile is requested only for users that have an avatar, so a tap on a
                // gender placeholder does nothing.
                if (adapter.listener != null && user != null && user.getAvatar() != null) {
                    ChatroomUserListener listener = adapter.listener;
                    String id = user.getId();
                    // The listener is assumed to be a ChatroomUsersAdapterListener, since the
                    // activity is taken from that type.
                    ChatroomUsersActivity activity = ((ChatroomUsersAdapterListener) listener).activity;
                    activity.getClass();
                    ApiClient.getApiCalls(activity).profileUser(id).enqueue(new ProfileUserCallback(activity));
                }
            } catch (Exception ignored) {
            }
        }
        @BindView
        ImageView imgAvatar;
        @BindView
        ImageView imgBlock;
        @BindView
        TextView txtName;
        @BindView
        TextView txtOnline;
        @BindView
        TextView txtStatus;

        /**
         * Binding runs before the row click listener is set, so the bound views exist when clicks
         * arrive.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Unlike the avatar tap, a row tap requests the profile without any null or avatar
            // check.
            ChatroomUserListAdapter adapter = ChatroomUserListAdapter.this;
            Users.User user = adapter.users.get(h());
            ChatroomUsersActivity activity = ((ChatroomUsersAdapterListener) adapter.listener).activity;
            String id = user.getId();
            activity.getClass();
            ApiClient.getApiCalls(activity).profileUser(id).enqueue(new ProfileUserCallback(activity));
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
        return position;
    }

    @Override
    public final void l(int position, RecyclerView.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Users.User user = this.users.get(position);
        holder.txtName.setText(user.getName());
        // Status, blur and online views are reset on every bind because recycled rows may still
        // hold another user's state. 8 is GONE.
        holder.txtStatus.setText("");
        holder.blurview.setVisibility(8);
        holder.txtOnline.setVisibility(8);
        if (user.getAvatar() == null) {
            // With no avatar, a placeholder is chosen by gender. Any value other than "male" gets
            // the female icon, and a null gender throws.
            ImageLoader.loadAvatar(Integer.valueOf(user.getGender().equals("male") ? R.drawable.ic_male : R.drawable.ic_female), holder.imgAvatar, AppUtils.dpToPx(holder.imgAvatar.getContext(), 50));
            return;
        }
        // The avatar path is relative and is prefixed with the server base string. Both branches
        // load at 50dp.
        ImageLoader.loadAvatar(this.context.getResources().getString(R.string.server) + user.getAvatar(), holder.imgAvatar, AppUtils.dpToPx(holder.imgAvatar.getContext(), 50));
    }

    @Override
    public final RecyclerView.ViewHolder m(RecyclerView parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_user_list_row, parent, false));
    }
}
