/*
 * Handles a delete click on a story. It closes the dialog, requests deletion of the story by its
 * id, and passes the story's list position to StoryRemoveCallback, which receives the reply.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;

import com.bs.doostino.app.model.StoryResponse;

import app.network.ApiClient;
import app.dialogs.ChatDialog;

public final class StoryDeleteClickListener implements View.OnClickListener
{
	public final ChatDialog holder;
	public final ProfileActivity activity;
	public final int position;
	public final StoryResponse.Story item;

	public StoryDeleteClickListener(ChatDialog holder, ProfileActivity activity, int position, StoryResponse.Story story) {
		this.holder = holder;
		this.activity = activity;
		this.position = position;
		this.item = story;
	}

	@Override
	public final void onClick(View view)
	{
		// The dialog closes before the request is sent, so it is gone whether or not the delete
		// succeeds.
		holder.dismiss();
		ApiClient.getApiCalls(activity).StoryDelete(item.get_id()).enqueue(new StoryRemoveCallback(activity, position));
	}
}
