/*
 * Inflates view_profile_story into a new StoryViewHolder, taking layout parameters from the parent
 * without attaching to it; position is ignored.
 */
package com.bs.doostino.app.activity.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R
import app.holders.StoryViewHolder

object ProfileStoryHolderFactory : (ViewGroup, Int) -> StoryViewHolder {
    override fun invoke(parent: ViewGroup, position: Int): StoryViewHolder =
        StoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_profile_story, parent, false))
}
