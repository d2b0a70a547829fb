/*
 * Fills a SpamListAdapter.ViewHolder's view fields from its row view and wires the avatar's click
 * to the holder's imgAvatar method through a ViewHolderClickListener. Each lookup fails at once if
 * the row layout lacks the id.
 */
package com.bs.doostino.app.activity.spam;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

public class SpamListAdapter$ViewHolder_ViewBinding implements Unbinder {
	public final View avatarView;

	public SpamListAdapter$ViewHolder_ViewBinding(final SpamListAdapter.ViewHolder viewHolder, View view) {
		viewHolder.txtName = Utils.castView(Utils.findRequiredView(view, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
		viewHolder.txtStatus = Utils.castView(Utils.findRequiredView(view, R.id.txtStatus, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
		// The avatar view is looked up once and serves as both the holder's ImageView and the
		// click target. Its description names the field and the method, so an error message covers
		// both uses.
		View findRequiredView = Utils.findRequiredView(view, R.id.imgAvatar, "field 'imgAvatar' and method 'imgAvatar'");
		viewHolder.imgAvatar = Utils.castView(findRequiredView, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
		this.avatarView = findRequiredView;
		// The debounced listener calls the holder's imgAvatar, which reports the sender's id to
		// the adapter's listener.
		findRequiredView.setOnClickListener(new ViewHolderClickListener(viewHolder));
		viewHolder.txtOnline = Utils.castView(Utils.findRequiredView(view, R.id.txtOnline, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
		viewHolder.imgBlock = Utils.castView(Utils.findRequiredView(view, R.id.imgBlock, "field 'imgBlock'"), R.id.imgBlock, "field 'imgBlock'", ImageView.class);
		viewHolder.btnMessage = Utils.castView(Utils.findRequiredView(view, R.id.btnMessage, "field 'btnMessage'"), R.id.btnMessage, "field 'btnMessage'", Button.class);
		viewHolder.blurview = Utils.castView(Utils.findRequiredView(view, R.id.blurview, "field 'blurview'"), R.id.blurview, "field 'blurview'", RealtimeBlurView.class);
	}

	@Override
	public void unbind() {
	}
}
