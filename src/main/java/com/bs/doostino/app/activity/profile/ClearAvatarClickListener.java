/*
 * On click, posts a SelectedAvatarEffect named "none" through the shared event dispatcher, so
 * every subscriber to that event receives it.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;

import com.bs.doostino.app.event.SelectedAvatarEffect;

import events.EventDispatcher;

public final class ClearAvatarClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View view)
	{
		EventDispatcher.getInstance().post(new SelectedAvatarEffect("none"));
	}
}
