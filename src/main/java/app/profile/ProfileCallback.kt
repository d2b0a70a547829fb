/*
 * Retrofit callback for the profile popup's user request. Every response is first reported to App
 * Center Analytics as a profileUserView event, carrying the own user id, the package name, the
 * JSON body and the HTTP code. On a successful body it stores the user on the popup and caches
 * their display data in the local sender table. It then binds the profile and the gallery. For
 * non-admin viewers it either shows the like-button showcase once, whose listener goes on to the
 * tutorial, or starts the tutorial directly.
 */
package app.profile

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.model.ProfileResponse
import com.bs.doostino.app.myApplication
import com.google.gson.Gson
import com.microsoft.appcenter.analytics.Analytics
import com.std.doostino.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.content.res.ResourcesCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

class ProfileCallback(
    private val fragment: ProfilePopup
) :
    Callback<ProfileResponse> {
    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    override fun onResponse(
        call: Call<ProfileResponse>,
        response: Response<ProfileResponse>
    ) {
        val props: HashMap<String, String> = HashMap()

        // Reading the stored profile id may throw; the event is then sent without a userId.
        try {
            props["userId"] = PreferenceStore.getProfile(fragment.context).id
        } catch (ignore: Exception) {
        }

        props["packageName"] = fragment.context.packageName
        // A null body serialises as JSON null, so error responses are still tracked with their
        // code.
        props["response"] = Gson().toJson(response.body())
        props["code"] = response.code().toString()

        Analytics.trackEvent("profileUserView", props)

        if (response.isSuccessful) {
            if (response.body() != null) {
                fragment.profile = response.body()!!.user

                fragment.profile?.let {
                    val senderDao = myApplication.database.senderDao()
                    // The cached row is reused if present, so fields not set below keep their
                    // values; otherwise a new Sender is started.
                    var sender = senderDao.getUser(it.id)
                    if (sender == null) {
                        sender = ChatHistory.Sender()
                    }
                    sender.senderId = it.id
                    sender.version = it.profileVer
                    sender.name = it.name
                    sender.picture = it.avatar
                    sender.picture64 = it.avatar64
                    sender.picture256 = it.avatar256
                    sender.gender = it.gender
                    // Nullable flags are compared with true, so a null value counts as false.
                    sender.setRestrict(it.isRestrict == true)
                    sender.subscribes = it.subscribes
                    sender.setVip(it.isVIP)
                    sender.setActive(it.isActive == true)

                    // Only the first config entry with this key is used; if there is none, the
                    // cached effect is set to null.
                    var selectedEffect =
                        it.config.firstOrNull { it.key == "selected_avatar_effect" }
                    sender.effect = if (selectedEffect != null) {
                        selectedEffect.value
                    } else {
                        null
                    }

                    myApplication.database.senderDao().insert(sender)
                }

                fragment.bindProfile()
                fragment.setupGallery()

                if (!PreferenceStore.getProfile(fragment.context).isAdmin) {
                    // Once LikeShowcaseListener has stored this flag, later opens skip the
                    // showcase and go straight to the tutorial.
                    if (!PreferenceStore.getBoolean("tapraget_profile_popup_once_opened_for_like")) {
                        val typeface = ResourcesCompat.getFont(fragment.context, R.font.iranyekanmobile)
                        val target: TapTarget = TapTarget.forView(
                            fragment.binding.likeButton,
                            fragment.context.getString(R.string.showcase_like_user_title),
                            fragment.context.getString(R.string.showcase_like_user)
                        )
                        target.id(1)
                        target.outerCircleColor(R.color.colorPrimary)
                        target.drawShadow(true)
                        target.dimColorInt(0x55000000)
                        target.titleTypeface(typeface)
                        target.descriptionTypeface(typeface)
                        target.cancelable(false)
                        if (fragment.context != null) {
                            try {
                                // If showing the showcase fails, the exception is swallowed, and
                                // neither the showcase nor the tutorial appears.
                                fragment.showcaseView = TapTargetView.showFor(
                                    fragment,
                                    target,
                                    LikeShowcaseListener(
                                        fragment
                                    )
                                )
                            } catch (ignore: Exception) {
                            }
                        }
                    } else {
                        fragment.showTutorial()
                    }
                }
            }
        }
    }

}
