/*
 * Shows a bottom sheet of avatar effect packages from the store endpoint, where the user can buy
 * an effect, switch to an owned one or turn effects off. onCreate sizes the sheet, registers on
 * the default EventBus, wires the two buttons and starts the first package fetch. A successful
 * purchase and the disable button both end in a SelectedAvatarEffect event. The sheet's own
 * subscriber handles that event: it sends the choice to the server through AvatarSelectCallback,
 * previews the effect on the avatar and refetches the list with that avatar marked. dismiss undoes
 * the bus registration made in onCreate.
 */
package com.bs.doostino.app.activity.profile

import app.adapters.ChatRoomAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.event.SelectedAvatarEffect
import com.bs.doostino.app.model.PackageResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import app.layout.binding.DialogAvatarBottomsheetBinding
import app.chat.holders.SimpleViewHolder
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.dialogs.listeners.PaymentRequester
import app.dialogs.listeners.ViewUtils

class AvatarEffectBottomSheet(val hostContext: Context) : BottomSheetDialog(hostContext) {
    /**
     * The cast throws at construction unless the host context is an Activity; dismiss sets this to
     * null.
     */
    var paymentRequester: PaymentRequester? = PaymentRequester(hostContext as Activity)
    lateinit var binding: DialogAvatarBottomsheetBinding
    /**
     * Only fetchPackages assigns this, and only after a successful reply with a non-empty regular
     * list, so the buy click needs a loaded list before it can read it.
     */
    lateinit var allPackage: List<PackageResponse.Package>
    lateinit var effectAdapter: ChatRoomAdapter<PackageResponse.Package, SimpleViewHolder>
    /** Whether the stored profile owns the package picked last. */
    var isBought = false
    private var changed = false
    var selectedPackage: PackageResponse.Package? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogContent = layoutInflater.inflate(R.layout.dialog_avatar_bottomsheet, null, false)
        binding = DialogAvatarBottomsheetBinding.bind(dialogContent)
        setContentView(binding.root)
        val parentLayout = binding.root
        EventBus.getDefault().register(this)
        val displayMetrics = DisplayMetrics()
        // Reads the current display size so the sheet can span the full screen width.
        window!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val params = parentLayout.layoutParams
        params.width = displayMetrics.widthPixels
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        parentLayout.layoutParams = params
        parentLayout.requestLayout()
        // Opens the sheet fully expanded rather than at its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // This is the Material container that wraps the inflated layout; clearing its background
        // lets the layout's own shape show through.
        val bottomSheetDialog = findViewById<View?>(R.id.design_bottom_sheet)!!
        bottomSheetDialog.setBackgroundResource(android.R.color.transparent)
        binding.btnBuy.setOnClickListener {
            // The purchase flow is started before the selected name is read, and that name is
            // captured once per click, so the onFinished closure marks the avatar that was
            // selected at click time.
            val ok = BuyEnum.ok(hostContext, false, paymentRequester!!, "avatar", null, null)
            var selected: String? = null
            for (avatar in allPackage) {
                if (avatar.isSelected) {
                    selected = avatar.avatarName
                    break
                }
            }
            // onFinished gets the purchase outcome; a false result or no selected package leaves
            // the list and buttons unchanged.
            ok.onFinished = {
                if (it && !selected.isNullOrBlank()) {
                    // Looks the package up again by name, so it only finds it if the list still
                    // holds an entry with that name when the purchase finishes.
                    val avatarSelected = allPackage.firstOrNull { packages -> packages.avatarName == selected }
                    if (avatarSelected != null) {
                        avatarSelected.isBuyed = true
                        avatarSelected.isSelected = true
                        // This reaches this sheet's own subscriber, which stores the choice on the
                        // server and refetches the list.
                        EventBus.getDefault().post(com.bs.doostino.app.event.SelectedAvatarEffect(selected))
                        binding.btnBuy.text = "استفاده کن"
                        binding.btnDisable.visibility = View.VISIBLE
                    }
                }
            }
        }
        binding.btnDisable.setOnClickListener {
            // "none" is the value that means no effect; AvatarSelectCallback hides this button
            // once the server accepts it.
            EventBus.getDefault().post(com.bs.doostino.app.event.SelectedAvatarEffect("none"))
        }
        val profile = PreferenceStore.getProfile(hostContext)
        // A missing profile or missing config entry counts as "none", which hides the disable
        // button below.
        val selectedAvatarEffect = profile?.getConfig("selected_avatar_effect") ?: "none"
        binding.btnDisable.visibility = if (selectedAvatarEffect != "none") View.VISIBLE else View.INVISIBLE
        effectAdapter = ChatRoomAdapter(AvatarEffectViewHolderFactory, PackageItemBinder(this))
        binding.recyclerView.adapter = effectAdapter
        // Passing null marks no package as selected in the first listing; any selection comes from
        // the server's flags.
        fetchPackages(null)
    }

    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        paymentRequester = null
        BuyEnum.drop()
    }

    /**
     * Runs for every SelectedAvatarEffect posted while the sheet is registered, including the ones
     * this sheet posts from its own buttons.
     */
    @Subscribe
    fun SelectedAvatarEffect(selectedAvatarEffect: SelectedAvatarEffect) {
        // For example, choosing "fire" sends selected_avatar_effect = "fire"; the local profile
        // changes only when AvatarSelectCallback gets a success reply.
        ApiClient.getApiCalls(hostContext).ProfileSetConfig("selected_avatar_effect", selectedAvatarEffect.avatar, true).enqueue(AvatarSelectCallback(this, selectedAvatarEffect.avatar))
        binding.imgAvatar.setEffect(selectedAvatarEffect.avatar)
        changed = true
        binding.btnBuy.text = "فعال شود"
        ViewUtils.show(binding.btnDisable)
        ViewCompat.setBackgroundTintList(binding.btnBuy, hostContext.resources.getColorStateList(R.color.color_blue))
        // Refetches so the chosen avatar comes back marked both selected and bought.
        fetchPackages(selectedAvatarEffect.avatar)
    }

    private fun fetchPackages(selectedAvatar: String?) {
        // one flag per store; this build is the "google" store build
        ApiClient.getApiCalls(hostContext).StorePackage("avatar", if ("google" == "cafe") "true" else null, if ("google" == "myket") "true" else null, if ("google" == "google") "true" else null, null, "old").enqueue(object : Callback<PackageResponse> {
            override fun onFailure(call: Call<PackageResponse>, t: Throwable){
                t.printStackTrace()
            }

            override fun onResponse(call: Call<PackageResponse>, response: Response<PackageResponse>){
                if(response.isSuccessful){
                    // If the body is missing or its regular list is empty, the method returns
                    // without updating anything, so the previous list and adapter items stay.
                    allPackage = if (!response.body()?.regular.isNullOrEmpty()) response.body()?.regular!! else return
                    // Sorts the packages in ascending regDate order before they are shown.
                    allPackage = allPackage.sortedBy { it.regDate }
                    selectedAvatar?.let {
                        // Only the first package with the matching name is marked; the other
                        // packages keep the flags the server sent.
                        allPackage.firstOrNull { pack -> pack.avatarName == it }?.apply {
                            isSelected = true
                            isBuyed = true
                        }
                    }
                    effectAdapter.setItems(allPackage)
                }
            }
        })
    }
}
