/*
 * Assigns ChatroomUsersActivity's toolbar, info text, empty view and list from the given root
 * view, and throws if any id is missing or has the wrong type. unbind does nothing, so the fields
 * stay set.
 */
package com.bs.doostino.app.activity.admin.chatroomusers;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.std.doostino.app.R;

public class ChatroomUsersActivity_ViewBinding implements Unbinder {
    public ChatroomUsersActivity_ViewBinding(ChatroomUsersActivity target, View view) {
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtInfo = Utils.castView(Utils.findRequiredView(view, R.id.txtInfo, "field 'txtInfo'"), R.id.txtInfo, "field 'txtInfo'", TextView.class);
        // The empty view is not cast, so any View type is accepted for it.
        target.empty = Utils.findRequiredView(view, R.id.empty, "field 'empty'");
        target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
