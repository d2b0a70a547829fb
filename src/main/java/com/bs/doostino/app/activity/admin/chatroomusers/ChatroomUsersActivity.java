/*
 * Screen that lists the members of one chat room. onCreate binds the views, reads the ChatRoom
 * passed under the "Chat" extra and titles the screen with its topic. It then attaches an adapter
 * that shares this activity's members list and requests the member list. ChatroomUsersCallback
 * later fills members and refreshes both the adapter and the empty view.
 */
package com.bs.doostino.app.activity.admin.chatroomusers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.doostino.app.model.ChatRoom;
import com.std.doostino.app.R;

import java.util.ArrayList;

import app.network.ApiClient;

public class ChatroomUsersActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtInfo)
    TextView txtInfo;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public ChatroomUserListAdapter adapter;
    public ChatRoom chatRoom;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatroom_user);
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves like the back button.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatroomUsersActivity.this.onBackPressed();
            }
        });
        // Requires the launching intent to carry a serializable ChatRoom under "Chat"; if the
        // intent has no extras, getExtras() returns null and this line throws.
        this.chatRoom = (ChatRoom) getIntent().getExtras().getSerializable("Chat");
        TextView callback = this.txtInfo;
        // The fixed label is followed directly by the room topic.
        callback.setText("کاربران " + this.chatRoom.getTopic());
        // adapter is null on a fresh instance, so the setup branch runs; the else branch only
        // refreshes an adapter that already exists.
        if (this.adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.addItemDecoration(new DividerItemDecoration(this.recyclerView.getContext(), layoutManager.getOrientation()));
            ChatroomUserListAdapter adapter2 = new ChatroomUserListAdapter();
            adapter2.context = this;
            // The adapter holds this same list object, so members added later show up after
            // notifyDataSetChanged.
            adapter2.users = members;
            getLayoutInflater();
            this.adapter = adapter2;
            this.recyclerView.setAdapter(adapter2);
            // Row clicks depend on this listener to reach the activity.
            this.adapter.listener = new ChatroomUsersAdapterListener(this);
        } else {
            this.adapter.notifyDataSetChanged();
        }
        // On a fresh activity members is still empty here, so the empty view stays visible until
        // the response arrives.
        this.empty.setVisibility(this.members.size() != 0 ? View.GONE : View.VISIBLE);
        // ChatroomUsersCallback appends the reply to members.
        ApiClient.getApiCalls(this).adminChatroomUser(1, this.chatRoom.get_id()).enqueue(new ChatroomUsersCallback(this));
    }

    /**
     * Field initialisers run before onCreate, so this list is never null there.
     */
    public final ArrayList members = new ArrayList<>();
}
