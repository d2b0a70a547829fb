/*
 * Connects the nine views of GroupViewHolder using ButterKnife's internal Utils. findRequiredView
 * throws when an id is missing under the root view, and castView throws when the view is not of
 * the field's type. root and deletedLayout are stored as plain Views, so they are not cast. No
 * target is kept, and unbind does nothing.
 */
package com.bs.doostino.app.activity.main.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

public class GroupViewHolder_ViewBinding implements Unbinder {
    public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.deletedLayout = Utils.findRequiredView(source, R.id.deletedLayout, "field 'deletedLayout'");
        // The description string names the field in the exception raised if the lookup or the cast
        // fails.
        target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        target.txtStatus = Utils.castView(Utils.findRequiredView(source, R.id.txtStatus, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtLastMessage = Utils.castView(Utils.findRequiredView(source, R.id.txtLastMessage, "field 'txtLastMessage'"), R.id.txtLastMessage, "field 'txtLastMessage'", AppCompatTextView.class);
        target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar'"), R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        target.txtOnline = Utils.castView(Utils.findRequiredView(source, R.id.txtOnline, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
        target.txtUnread = Utils.castView(Utils.findRequiredView(source, R.id.txtUnread, "field 'txtUnread'"), R.id.txtUnread, "field 'txtUnread'", TextView.class);
        target.imgDone = Utils.castView(Utils.findRequiredView(source, R.id.imgDone, "field 'imgDone'"), R.id.imgDone, "field 'imgDone'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
