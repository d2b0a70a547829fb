package com.bs.doostino.app.activity.spam;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import binding.Utils;

import butterknife.Unbinder;

import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

public class SpamListAdapter$ViewHolder_ViewBinding implements Unbinder {
	public final View avatarView;

	public SpamListAdapter$ViewHolder_ViewBinding(final SpamListAdapter.ViewHolder viewHolder, View view) {
		viewHolder.txtName = Utils.a(Utils.b(R.id.txtName, view, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
		viewHolder.txtStatus = Utils.a(Utils.b(R.id.txtStatus, view, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
		// imgAvatar gets its own debounced click listener, separate from the row listener set in
		// the holder constructor, so avatar taps call imgAvatar instead of onItemClick.
		View findRequiredView = Utils.b(R.id.imgAvatar, view, "field 'imgAvatar' and method 'imgAvatar'");
		viewHolder.imgAvatar = Utils.a(findRequiredView, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
		this.avatarView = findRequiredView;
		findRequiredView.setOnClickListener(new ViewHolderClickListener(viewHolder));
		viewHolder.txtOnline = Utils.a(Utils.b(R.id.txtOnline, view, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
		viewHolder.imgBlock = Utils.a(Utils.b(R.id.imgBlock, view, "field 'imgBlock'"), R.id.imgBlock, "field 'imgBlock'", ImageView.class);
		viewHolder.btnMessage = Utils.a(Utils.b(R.id.btnMessage, view, "field 'btnMessage'"), R.id.btnMessage, "field 'btnMessage'", Button.class);
		viewHolder.blurview = Utils.a(Utils.b(R.id.blurview, view, "field 'blurview'"), R.id.blurview, "field 'blurview'", RealtimeBlurView.class);
	}
}
