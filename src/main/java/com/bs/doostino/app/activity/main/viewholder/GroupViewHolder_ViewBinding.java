package com.bs.doostino.app.activity.main.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewUtils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

/**
 * Binds nine required views. root and deletedLayout are never touched in bind(), but the layout
 * must still contain them or binding fails.
 */
public class GroupViewHolder_ViewBinding implements Unbinder {
    public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
        target.root = ViewUtils.findRequiredView(R.id.root, source, "field 'root'");
        target.deletedLayout = ViewUtils.findRequiredView(R.id.deletedLayout, source, "field 'deletedLayout'");
        target.txtName = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtName, source, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        target.txtStatus = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtStatus, source, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtLastMessage = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtLastMessage, source, "field 'txtLastMessage'"), R.id.txtLastMessage, "field 'txtLastMessage'", AppCompatTextView.class);
        target.imgAvatar = ViewUtils.castView(ViewUtils.findRequiredView(R.id.imgAvatar, source, "field 'imgAvatar'"), R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        target.txtOnline = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtOnline, source, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
        target.txtUnread = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtUnread, source, "field 'txtUnread'"), R.id.txtUnread, "field 'txtUnread'", TextView.class);
        target.imgDone = ViewUtils.castView(ViewUtils.findRequiredView(R.id.imgDone, source, "field 'imgDone'"), R.id.imgDone, "field 'imgDone'", ImageView.class);
    }
}
