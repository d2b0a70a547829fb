/*
 * Keeps blocked chat senders as a JSON array under the "spamUsers" preference. Gson reads and
 * rewrites the whole array on each call. Lookup, removal, filtering and adding each parse the
 * stored string again, so changes show up in later calls without an in-memory cache.
 */
package com.bs.doostino.app.helper

import androidx.appcompat.app.AppCompatActivity
import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ChatHistory
import com.google.gson.Gson
import java.util.Calendar

class SpamHelper {
	companion object {
		@JvmStatic
		fun getSpammers(): List<ChatHistory.Sender> {
			var spammers: List<ChatHistory.Sender> = ArrayList()
			// The !! throws if the preference is missing; an empty string skips parsing and leaves
			// the list empty.
			val s = PreferenceStore.getString("spamUsers")!!
			if (s.isNotEmpty()) {
				spammers = Gson().fromJson(
					s, SpamSenderListType().type
				)
			}
			return spammers
		}

		@JvmStatic
		fun removeUser(context: AppCompatActivity, user: ChatHistory.Sender) {
			var spammers: MutableList<ChatHistory.Sender> = ArrayList()
			val s = PreferenceStore.getString("spamUsers")!!
			if (s.isNotEmpty()) {
				spammers = Gson().fromJson(
					s, SpamSenderListType().type
				)
			}
			val i = spammers.iterator()
			while (i.hasNext()) {
				// Removing through the iterator drops every entry whose _id matches, including
				// duplicates left by repeated saves.
				if (i.next()._id == user._id) i.remove()
			}

			// Serializes the whole list back over the stored value; an empty list is written as
			// "[]".
			PreferenceStore.putString(context, "spamUsers", Gson().toJson(spammers))
		}

		// Returns null when the message comes from a user marked as spam.
		fun filterSpam(message: ChatHistory): ChatHistory? {
			var spammers: List<ChatHistory.Sender> = ArrayList()
			val s = PreferenceStore.getString("spamUsers")!!
			if (s.isNotEmpty()) {
				spammers = Gson().fromJson(
					s, SpamSenderListType().type
				)
			}
			// Matches on id rather than _id and returns null at the first hit.
			for (spammer in spammers) if (message.user.id == spammer.id) return null

			return message
		}

		fun saveUserAsSpam(context: ChatActivity, sender: ChatHistory.Sender) {
			var spammers: MutableList<ChatHistory.Sender> = ArrayList()
			// Stamps the sender with the current time in epoch milliseconds before it is stored.
			sender.addedDate = Calendar.getInstance().timeInMillis
			val s = PreferenceStore.getString("spamUsers")!!
			if (s.isNotEmpty()) spammers = Gson().fromJson(
				s, SpamSenderListType().type
			)
			// Nothing checks for duplicates, so saving the same sender twice stores two entries.
			spammers.add(sender)
			PreferenceStore.putString(context, "spamUsers", Gson().toJson(spammers))
			ViewUtils.showMessage(
				context, "پیام\u200cهای '" + sender.name + "' تا ۲ روز بهت نمایش داده نمیشه"
			)
		}
	}
}
