/*
 * Handles a delete click on a gallery item. It closes the dialog, asks the API to delete the item
 * by its id, and passes the item's list position to GalleryRemoveCallback, which receives the
 * reply.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;

import com.bs.doostino.app.model.Users;

import app.network.ApiClient;
import app.dialogs.ChatDialog;

public final class GalleryDeleteClickListener implements View.OnClickListener
{
	public final ChatDialog holder;
	public final ProfileActivity activity;
	public final int position;
	public final Users.User.Gallery item;

	public GalleryDeleteClickListener(ChatDialog holder, ProfileActivity activity, int position, Users.User.Gallery gallery) {
		this.holder = holder;
		this.activity = activity;
		this.position = position;
		this.item = gallery;
	}

	@Override
	public final void onClick(View view)
	{
		// The dialog is dismissed before the request is sent, so it closes whether or not the
		// delete succeeds.
		holder.dismiss();
		ApiClient.getApiCalls(activity).profileDeleteGallery(item.get_id()).enqueue(new GalleryRemoveCallback(activity, position));
	}
}
