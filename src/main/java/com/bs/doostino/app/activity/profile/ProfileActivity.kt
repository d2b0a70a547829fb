/*
 * Shows the user's profile from a stored copy, then refreshes it from the server and lets the user
 * change the avatar, add gallery images or post a story. Profile data flows from PreferenceStore
 * into user, then bindProfileViews; loadProfile fetches, saves and re-binds, then sets the avatar
 * review banner. Image requests flow showImageSourceDialog → permission check → openGalleryPicker
 * → pickImageLauncher → UCrop → onActivityResult, which sends the cropped file to the caption
 * sheet, an upload, or background scoring. imageSource and cropSourceUri carry state between those
 * steps, so the source must be recorded before picking. EventBus registration in onCreate is
 * paired with unregistering in onDestroy.
 */
package com.bs.doostino.app.activity.profile

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.MultipartBody
import com.github.florent37.runtimepermission.RuntimePermission
import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import app.adapters.ChatRoomAdapter
import app.holders.GifClickViewHolder
import app.holders.StoryViewHolder

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.NsfwScoreCoroutine
import app.chat.SuccessDialogAction
import app.dialogs.listeners.MenuItem
import app.dialogs.listeners.MenuItemListener
import app.dialogs.listeners.MultiClickListener
import app.dialogs.listeners.showBottomSheetMenu
import com.bs.doostino.app.dialogs.listeners.PermissionDialogs
import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.event.AvatarVerificationEvent
import app.images.FileUtils
import app.images.ImageLoader
import app.images.UploadHelper
import com.bs.doostino.app.model.ProfileResponse
import com.bs.doostino.app.model.ProfileUploadResponse
import com.bs.doostino.app.model.StoryResponse
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import app.network.ApiClient
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import com.std.doostino.app.databinding.ActivityProfileBinding
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.Calendar

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit delivers enqueue callbacks on the main thread on Android, so the response handlers
 * below touch views and user directly. user is the one profile copy that binding, uploads and the
 * avatar tap all read.
 */
class ProfileActivity : AppCompatActivity() {

    lateinit var binding: ActivityProfileBinding
    /**
     * Holds whichever dialog was shown most recently (upload progress or an avatar notice), so
     * upload callbacks can update and dismiss it.
     */
    @JvmField
    var progressDialog: CallbackEvent? = null
    /**
     * Compared against "avatar", "gallery" and "story"; it chooses the crop ratio and what happens
     * to the cropped file.
     */
    var imageSource = ""


    /**
     * Created on the first bindProfileViews with an empty list; later binds reuse it and never
     * reset its items.
     */
    lateinit var storyAdapter: ChatRoomAdapter<StoryResponse.Story, StoryViewHolder>
    /**
     * Seeded from the stored profile in onCreate and replaced by each successful loadProfile;
     * every read goes through safe calls, so a null user leaves views blank instead of crashing.
     */
    var user: Users.User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so the @OnClick methods below are wired to views that already
        // exist.
        ButterKnife.bind(this)
        binding.btnEffect.visibility = if (AppUtils.isIdSet()) View.GONE else View.VISIBLE

        // Only the stored copy is read here; views are first bound in onResume, which follows
        // onCreate, so cached data appears before the server reply.
        user = PreferenceStore.getProfile(this)
        // Likers (page 1) and the user's own stories are requested in parallel; their results are
        // handled by the callback classes, not by this activity's methods.
        ApiClient.getApiCalls(this).profileGetLiker(1).enqueue(ProfileLikersCallback(this))
        ApiClient.getApiCalls(this).StoryMySelf().enqueue(ProfileStoryCallback(this))
        // Registering lets the AvatarVerificationEvent subscriber below receive posts until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun AvatarVerificationEvent(event: AvatarVerificationEvent) {
        runOnUiThread { loadProfile(true) }
    }

    /**
     * Writes the current user into every profile view. It can run repeatedly, from onResume and
     * after each load, because subscription rows are cleared first and both adapters are created
     * only once.
     */
    fun bindProfileViews() {

        // Any exception while building subscription rows is reported to Crashlytics and only hides
        // the VIP card; the rest of the binding still runs.
        try {
            if (user?.subscriptions?.isNotEmpty() == true) {
                // Old rows are removed first so a repeated bind does not stack duplicates.
                binding.subscriptionLayout.removeAllViews()
                for (item in user?.subscriptions!!) {
                    val label = LayoutInflater.from(this)
                        .inflate(R.layout.view_subscription, null) as TextView
                    // Each row reads as package title, two spaces, the valid-to label, then the
                    // expiry date.
                    label.text = item.`package`.title + "  " + getString(R.string.validto) + " " + item.expireDate
                    // The left icon depends on subscribeType; any unknown type gets 0, which means
                    // no drawable.
                    label.setCompoundDrawablesWithIntrinsicBounds(
                        when (item.subscribeType) {
                            "remove_ads" -> R.drawable.vip_card_24
                            "golden" -> 2131231094
                            "view" -> R.drawable.viewer
                            else -> 0
                        }, 0, 0, 0
                    )
                    binding.subscriptionLayout.addView(label)
                }
                binding.vipCard.visibility = View.VISIBLE
            } else {
                binding.vipCard.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            binding.vipCard.visibility = View.GONE
        }

        binding.txtName.text = user?.name
        val stringCity = user?.city
        // When city is null the location line is not touched and keeps whatever text it had
        // before.
        if (stringCity !=null) {
            // The city value may hold a tab-separated pair, and the part after the first tab is
            // shown. Without a tab, the whole value is used.
            val citySplit = stringCity.split("\t")
            if (citySplit.size > 1) {
                // With age 25.0 and city "X\tY", this shows 25 followed by the suffix and then Y.
                // A null age leaves the number blank.
                binding.txtLocation.text = "${user?.age?.toInt() ?: ""} ساله از ${citySplit[1]}"
            } else {
                binding.txtLocation.text = "${user?.age?.toInt() ?: ""} ساله از ${user?.city}"
            }
        }

        binding.txtLikeCount.text = user?.likedCount.toString()
        // A null credit is formatted as 0.
        binding.txtCredit.text = AppUtils.formatNumber(user?.credit ?: 0)
        binding.txtCredit.setOnClickListener(MultiClickListener(this, 3))

        // The remove-avatar button appears only when the user has an avatar.
        binding.imgRemoveAvatar.visibility = if (user?.avatar != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.txtAbout.text = user?.about
        // Shown only for text longer than one character, so null, empty or single-character values
        // hide it.
        binding.txtAbout.visibility = if ((user?.about?.length ?: 0) > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ImageLoader.loadImage(user, binding.imgAvatar, 0, DeleteChatListener())

        // ::isInitialized guards the lateinit field, so the adapter, its empty list and the
        // recycler assignment happen once.
        if (!::storyAdapter.isInitialized) {
            storyAdapter = ChatRoomAdapter(
                ProfileStoryHolderFactory,
                StoryViewHolderBinder(
                    this
                )
            )
            val emptyList = ArrayList<StoryResponse.Story>()
            storyAdapter.setItems(emptyList)

            binding.storyRecyclerView.adapter = storyAdapter
        }

        // Created once, but the recycler is handed this same adapter again at the end of every
        // bind.
        if (!::galleryAdapter.isInitialized){
            galleryAdapter = ChatRoomAdapter(GalleryViewHolderFactory, GalleryItemBinder(this))
        }

        // A copy, so the placeholder added below never enters user.gallery. A null gallery skips
        // setItems, and the adapter keeps its previous items.
        val gallery = user?.gallery?.let { ArrayList(it) }

        if (gallery !=null){
            val count = gallery.size
            // Adds one empty Gallery entry as an extra item while the count is below the server
            // setting, to a copy, so the user's own list never holds it.
            if (count < myApplication.getSettingInt("gallery_max_count")){
                gallery.add(Users.User.Gallery())
            }

            galleryAdapter.setItems(gallery)
        }

        binding.galleryRecyclerView.adapter = galleryAdapter
    }

    /**
     * Bottom sheet where the user writes a caption over the cropped story image. The OK listener
     * receives the file, the text field, the colour group and the dialog, so the upload itself
     * happens in ProfilePhotoUploadClickListener.
     */
    fun showStoryTextSheet(file: File) {

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        val view = layoutInflater.inflate(R.layout.bottomsheet_story_text, null)
        // The !! assertions fail immediately if the layout lacks any of these views.
        val imgImage = view.findViewById<ImageView>(R.id.imgImage)!!
        val editMessage = view.findViewById<TextView>(R.id.editMessage)!!
        val groupColors = view.findViewById<RadioGroup>(R.id.groupColors)!!
        val txtText = view.findViewById<TextView>(R.id.txtText)!!
        val btnOk = view.findViewById<Button>(R.id.btnOk)!!

        btnOk.setOnClickListener(ProfilePhotoUploadClickListener(groupColors, this, file, editMessage, dialog))
        // Keeps the preview label in step with the text field on every edit.
        editMessage.addTextChangedListener(MirrorTextWatcher(txtText))
        groupColors.setOnCheckedChangeListener(ProfileColorChangeListener(txtText, this))

        // Show the selected image
        Glide.with(this).load(file).into(imgImage)
        dialog.setContentView(view)
        // Expanded on open so the whole sheet is visible without dragging.
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // design_bottom_sheet is the Material sheet container; it exists only once setContentView
        // has run, so the background is swapped after that call.
        dialog.findViewById<View>(R.id.design_bottom_sheet)!!.setBackgroundResource(R.drawable.bottom_sheet_white_corner)
        dialog.show()

    }

    /**
     * Records which feature the image is for, then shows the source menu. The camera entry
     * requests permissions at once; the gallery entry only checks them.
     */
    fun showImageSourceDialog(source: String) {
        // Set before the menu appears, because the crop ratio and the post-crop branch both read
        // it later.
        imageSource = source
        showBottomSheetMenu(R.menu.gallery_image_source, object : MenuItemListener {
            override fun onItemSelected(item: MenuItem) {
                when (item.id) {
                    R.id.mnuCamera -> {
                        // The list depends on SDK: API 33 and up adds the media read permissions
                        // plus write storage, older versions read and write storage. The result
                        // goes to CameraPermissionListener.
                        RuntimePermission.askPermission(this@ProfileActivity)
                            .request(
                                arrayListOf(
                                    Manifest.permission.CAMERA,
                                ).apply {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        add(android.Manifest.permission.READ_MEDIA_IMAGES)
                                        add(android.Manifest.permission.READ_MEDIA_AUDIO)
                                        add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    } else {
                                        add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                        add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

                                    }
                                }
                            )
                            .ask(CameraPermissionListener(this@ProfileActivity))

                    }

                    R.id.mnuGallery -> {
                        // API 34 and up needs only the user-selected-media permission; API 33
                        // needs both image and video read; older versions need external storage
                        // read.
                        val hasPermission = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                                ContextCompat.checkSelfPermission(
                                    this@ProfileActivity,
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                ) == PackageManager.PERMISSION_GRANTED
                            }
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                ContextCompat.checkSelfPermission(
                                    this@ProfileActivity,
                                    Manifest.permission.READ_MEDIA_IMAGES
                                ) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(
                                            this@ProfileActivity,
                                            Manifest.permission.READ_MEDIA_VIDEO
                                        ) == PackageManager.PERMISSION_GRANTED
                            }
                            else -> {
                                ContextCompat.checkSelfPermission(
                                    this@ProfileActivity,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                            }
                        }

                        // Nothing is requested on this path: a missing permission only shows
                        // PermissionDialogs.showRationale, and a later result with request code
                        // 1001 can open the picker.
                        if (hasPermission) {
                            openGalleryPicker()
                        } else {
                            PermissionDialogs.showRationale(this@ProfileActivity)
                        }

                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Fetches the profile, stores it, re-binds the views and sets the avatar review banner. A true
     * flag also refreshes the small avatar from the saved copy. Failures are only printed, so the
     * screen keeps its cached data.
     */
    fun loadProfile(AvatarVerificationEvent: Boolean) {
        ApiClient.getApiCalls(this).profile().enqueue(object : Callback<ProfileResponse> {
            override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<ProfileResponse>,
                response: Response<ProfileResponse>,
            ) {
                // A non-2xx reply or an empty body changes nothing on screen.
                if (response.isSuccessful && response.body() != null) {

                    val profile = response.body()!!.user
                    // user is replaced before saving and binding, so bindProfileViews reads the
                    // new data.
                    this@ProfileActivity.user = profile

                    PreferenceStore.saveProfile(profile)

                    if (AvatarVerificationEvent){
                        Log.i("event00","AvatarVerificationEvent accepted")
                        val view = binding.imgSmallAvatar
                        // Reads back the profile just saved, so the small avatar shows the same
                        // data as the rest of the screen.
                        view.setUser(PreferenceStore.getProfile(view.context))
                        view.refreshAvatar()
                    }

                    bindProfileViews()

                    // The close button shows only when the banner flag is set and the avatar is
                    // not pending, so a banner under review cannot be dismissed.
                    binding.imgPendingClose.visibility = if (PreferenceStore.getBoolean("avatar_pending_show") && this@ProfileActivity.user?.lastAvatarStatus != "pending"){View.VISIBLE}else{View.GONE}

                    var message = PreferenceStore.getString("avatar_message")

                    binding.txtPending.text = message

                    // Banner text depends on lastAvatarStatus: "failed" shows the server's reason,
                    // "pending" a waiting notice, and any other value, including null, an approved
                    // notice.
                    if (this@ProfileActivity.user?.lastAvatarStatus == "failed"){
                        binding.txtPending.text = this@ProfileActivity.user?.avatarFailedReason
                    }else if (this@ProfileActivity.user?.lastAvatarStatus == "pending"){
                        binding.txtPending.text = "وضعیت عکس ارسال شده: در حال بررسی"
                    }else{
                        binding.txtPending.text = "عکس پروفایل شما تایید شد"
                    }

                    // Clearing the local flag once the server stops reporting pending lets
                    // imgSmallAvatar offer a new upload again.
                    if (this@ProfileActivity.user?.lastAvatarStatus != "pending") {
                        this@ProfileActivity.user?.hasPendingAvatar = false
                    }
                    ViewUtils.show(
                        binding.txtPending
                    )

                    // The background is green for success, gray for pending and red for everything
                    // else.
                    binding.pendingLayout.setBackgroundResource(if (this@ProfileActivity.user?.lastAvatarStatus == "success"){R.drawable.green_hint_cornerbox}else if (this@ProfileActivity.user?.lastAvatarStatus == "pending"){R.drawable.gray_hint_cornerbox}else{
                        R.drawable.red_hint_cornerbox})

                    // Visibility follows only the stored flag, which a pending avatar upload sets
                    // and imgPendingClose clears.
                    binding.pendingLayout.visibility = if (!PreferenceStore.getBoolean("avatar_pending_show")){View.GONE}else{View.VISIBLE}
                }
            }
        })
    }

    /**
     * Binds the cached user for an immediate screen, then reloads. This also runs on return from
     * ProfileEditActivity, so edits appear.
     */
    override fun onResume() {
        super.onResume()
        bindProfileViews()
        loadProfile(false)
    }

    /**
     * Asks for any openable image through ACTION_GET_CONTENT; if no app can handle it, launch
     * throws and a toast is shown instead.
     */
    fun openGalleryPicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            pickImageLauncher.launch(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The last picked image, kept so a result with request code 9005 can crop it again.
     */
    var cropSourceUri: Uri? = null

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A result without data returns without cropping; a cancelled pick never reaches
                // here.
                val uri = result.data?.data ?: return@registerForActivityResult
                cropSourceUri = uri

                // Avatar and gallery crop to 1:1; any other source, stories included, crops to
                // 9:16.
                val options = UCrop.Options().apply {
                    when (imageSource) {
                        "avatar", "gallery" -> {
                            optionBundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 1f)
                            optionBundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)
                        }
                        else -> {
                            optionBundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 9f)
                            optionBundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 16f)
                        }
                    }
                }

                // A millisecond timestamp name in cacheDir gives each crop its own output file.
                val destinationUri = Uri.fromFile(
                    File(cacheDir, Calendar.getInstance().timeInMillis.toString() + ".jpg")
                )

                // Output is capped at 800×800. start(activity) returns the result through
                // onActivityResult with UCrop.REQUEST_CROP, not through a launcher.
                UCrop.of(cropSourceUri!!, destinationUri)
                    .withOptions(options)
                    .withMaxResultSize(800, 800)
                    .start(this@ProfileActivity)
            }
        }

    /**
     * Uploads the cropped avatar as form field "image" with isVerify "false" and shows progress in
     * progressDialog. On success, the server's isAdminAvatarCheck decides between the
     * pending-review state and an immediate profile reload.
     */
    fun uploadAvatar(file: File) {

        progressDialog = AppUtils.showActionDialog(this, "در حال ذخیره تغییرات", getString(R.string.please_wait), null, null, R.drawable.dialog_upload)


        val req = UploadHelper(
            file,
            "image/jpeg",
            object : UploadHelper.UploadProgressCallback {
                override fun onUploadStart() {

                }

                override fun onUploadProgress(progress: Int) {
                    // Progress is reported against a maximum of 100.
                    progressDialog?.updateProgress(100, progress)
                }
            })

        val multipart =
            MultipartBody.Builder().setType(MultipartBody.FORM).addPart(
                MultipartBody.Part.createFormData(
                    "image",
                    file.name,
                    req
                )
            ).addFormDataPart("isVerify", "false").build()

            ApiClient.getApiCalls(this).profileUploadAI(multipart).enqueue(object :
                Callback<ProfileUploadResponse> {
                override fun onFailure(call: Call<ProfileUploadResponse>, t: Throwable) {
                    // runCatching discards any exception from dismiss, so the Crashlytics report
                    // and the error dialog still run.
                    runCatching {
                        progressDialog?.dismiss()
                    }
                    FirebaseCrashlytics.getInstance().recordException(t)
                    AppUtils.showStyledDialog(this@ProfileActivity, getString(R.string.close), getString(R.string.file_was_not_uploaded), "", null, R.drawable.dialog_error)

                }

                override fun onResponse(
                    call: Call<ProfileUploadResponse>,
                    response: Response<ProfileUploadResponse>,
                ) {
                    runCatching {
                        progressDialog?.dismiss()
                    }
                    // Success needs both a 2xx status and operation equal to "success"; otherwise
                    // the server's error text is shown when present, or a generic upload error.
                    if (response.isSuccessful && response.body()?.operation == "success") {
                        var message = getString(R.string.saved)

                        // Copies isAdminAvatarCheck into user.hasPendingAvatar as a side effect of
                        // the test, so while it is true, tapping the small avatar shows only the
                        // waiting notice.
                        if (response.body()?.let {
                                user?.hasPendingAvatar = it.isAdminAvatarCheck
                                it.isAdminAvatarCheck }==true){
                            // The message includes remainingUploads from the reply, so the user
                            // sees how many uploads are left for the day.
                            message = "عکست با موفقیت برای ما ارسال شد.\n\nبعد از بررسی عکست توسط الگوریتم های پیشرفته، تغییراتی که دادی اعمال میشه و بهت اطلاع رسانی میشه\u2764\ufe0f\n\nبرای امروز فقط ${response.body()?.remainingUploads.toString()} نوبت دیگر مجاز به ارسال عکس پروفایل هستید."
                            binding.pendingLayout.setBackgroundResource(R.drawable.gray_hint_cornerbox)
                            ViewUtils.hide(binding.imgPendingClose)
                            binding.txtPending.text = "وضعیت عکس ارسال شده: در حال بررسی"
                            // Stored so the banner stays visible after leaving and reopening the
                            // screen, until imgPendingClose clears the flag.
                            PreferenceStore.putBoolean(this@ProfileActivity,"avatar_pending_show", true)
                            PreferenceStore.putString(this@ProfileActivity,"avatar_message","وضعیت عکس ارسال شده: در حال بررسی")

                            ViewUtils.show(
                                binding.pendingLayout
                            )
                        }else{
                            // Without admin review the new avatar is already applied, so a reload
                            // picks it up.
                            loadProfile(false)
                        }

                        AppUtils.showStyledDialog(this@ProfileActivity,
                            "متوجه شدم", getString(R.string.profile),
                            message, null, R.drawable.dialog_success)

                    } else {

                        if (response.body()?.error != null){
                            AppUtils.showStyledDialog(this@ProfileActivity,  getString(R.string.close),
                                response.body()?.error,
                                "", null, R.drawable.dialog_warning)
                        }else{
                            AppUtils.showStyledDialog(this@ProfileActivity,  getString(R.string.close),
                                getString(R.string.file_was_not_uploaded),
                                "", null, R.drawable.dialog_error)
                        }
                    }
                }
            })

    }

    /**
     * Uploads one gallery image as form field "file". Success reloads the profile, which refreshes
     * the gallery and its placeholder; any other outcome shows the upload error.
     */
    fun uploadGalleryImage(mFile: File) {
        progressDialog = AppUtils.showActionDialog(this, "در حال آپلود تصویر", getString(R.string.please_wait), null, null, R.drawable.dialog_upload)
        val req = UploadHelper(
            mFile,
            "image/jpeg",
            object : UploadHelper.UploadProgressCallback {
                override fun onUploadStart() {

                }

                override fun onUploadProgress(progress: Int) {
                    Log.i("progress", "%" + progress)
                    progressDialog?.updateProgress(100, progress)
                }
            })

        val multipart =
            MultipartBody.Builder().setType(MultipartBody.FORM).addPart(
                MultipartBody.Part.createFormData(
                    "file",
                    mFile.name,
                    req
                )
            ).build()

        ApiClient.getApiCalls(this).profileUploadGallery(multipart)
            .enqueue(object : Callback<ProfileUploadResponse> {
                override fun onFailure(call: Call<ProfileUploadResponse>, t: Throwable) {
                        t.printStackTrace()
                        progressDialog?.dismiss()
                        AppUtils.showIconDialog(R.drawable.dialog_error, this@ProfileActivity,getString(R.string.close), getString(R.string.file_was_not_uploaded))
                }

                override fun onResponse(
                    call: Call<ProfileUploadResponse>,
                    response: Response<ProfileUploadResponse>,
                ) {
                    progressDialog?.dismiss()
                    if (response.isSuccessful && response.body()?.operation == "success") {
                        loadProfile(false)
                    } else {
                        AppUtils.showIconDialog(R.drawable.dialog_error, this@ProfileActivity, getString(R.string.close),
                            getString(R.string.file_was_not_uploaded))
                    }
                }
            })
    }

    /**
     * Handles UCrop's result and request code 9005; any result other than RESULT_OK is ignored.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                // data!! expects every OK crop result to carry an Intent.
                val resultUri: Uri? = data!!.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
                // FileUtils converts the crop output URI into a file path for upload or preview.
                val file = File(FileUtils.getPath(this,resultUri))

                // Stories skip the nudity check and upload, and go straight to the caption sheet.
                if (imageSource == "story"){
                    showStoryTextSheet(file)
                }else {

                    // Server setting; when false the file goes directly to the upload that matches
                    // imageSource.
                    val isNudeActive = myApplication.getSettingBoolean("nude_detect_active")

                    if (!isNudeActive) {

                        when (imageSource) {
                            "avatar" -> {
                                uploadAvatar(file)
                            }
                            "gallery" -> {
                                uploadGalleryImage(file)
                            }
                            "story" -> {
                                showStoryTextSheet(file)
                            }
                        }
                    }else{
                        // When detection is enabled, AvatarNudityCheckHandler decides what to do
                        // with the file after scoring, which runs in the background.
                        val nudeCheckHandler = AvatarNudityCheckHandler(this, file)
                        // GlobalScope on the IO dispatcher runs the scoring off the main thread
                        // and independent of this activity's lifecycle.
                        GlobalScope.launch(Dispatchers.IO) {
                            NsfwScoreCoroutine(file, nudeCheckHandler).score()
                        }
                    }
                }
            } else if (requestCode == 9005) {
                // Re-crops cropSourceUri with the same ratio rules as pickImageLauncher;
                // cropSourceUri must already be set by an earlier pick, or the !! throws.
                val options = UCrop.Options().apply {
                    when (imageSource) {
                        "avatar", "gallery" -> {
                            optionBundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 1f)
                            optionBundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)
                        }
                        else -> {
                            optionBundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 9f)
                            optionBundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 16f)
                        }
                    }
                }

                val destinationUri = Uri.fromFile(
                    File(cacheDir, Calendar.getInstance().timeInMillis.toString() + ".jpg")
                )

                UCrop.of(cropSourceUri!!, destinationUri)
                    .withOptions(options)
                    .withMaxResultSize(800, 800)
                    .start(this)
            }
        }
    }

    @OnClick(R.id.imgBack)
    fun imgBack() {
        this.onBackPressed()
    }

    @OnClick(R.id.imgEdit)
    fun imgEdit() {
        startActivity(Intent(this, ProfileEditActivity::class.java))
    }

    /**
     * Hides the banner now and clears the flag, so later loadProfile calls keep it hidden.
     */
    @OnClick(R.id.imgPendingClose)
    fun imgPendingClose() {
        ViewUtils.hide(
            binding.pendingLayout
        )

        PreferenceStore.putBoolean(this,"avatar_pending_show", false)
    }

    @OnClick(R.id.imgRemoveAvatar)
    fun imgRemoveAvatar() {
        // A confirmation dialog; the delete action is handed to DeleteChatListener built with this
        // activity and 1.
        AppUtils.showMultiButtonDialog(this, "حذف عکس", getString(R.string.cancel), null, "حذف عکس","عکست حذف میشه، مطمئنی؟\n\nتوجه: اگر حسابت تایید هویت شده با حذف یا تغییر عکست نیاز میشه مجدد مراحل تایید هویت رو انجام بدی!", null ,

            app.dialogs.listeners.DeleteChatListener(this, 1), null, null, R.drawable.dialog_error, null)
    }

    @OnClick(R.id.imgWizard)
    fun imgWizard(){
        AvatarEffectBottomSheet(this).show()
    }

    /**
     * While an avatar awaits review only an info notice appears. Otherwise a guide dialog opens,
     * and its action, SuccessDialogAction with 2, continues the flow.
     */
    @OnClick(R.id.imgSmallAvatar)
    fun imgSmallAvatar() {

        if (user?.hasPendingAvatar == true) {
             progressDialog = AppUtils.showStyledDialog(
                this, "متوجه شدم", "توجه کنید", "عکسی که فرستادی هنوز تایید نشده و در مرحله بررسیه\n\n" +
                        "تا دقایقی دیگه نتیجه بررسی بهت اطلاع داده میشه\n\n" +
                        "لطفا فعلا صبر کنید...", null, R.drawable.dialog_info
            )

            return
        }

        progressDialog = AppUtils.showStyledDialog(
            this, "انتخاب عکس", "عکس پروفایل",  "توجه: هوش مصنوعی برنامه فقط عکس \"چهره واقعی\" شما را تایید خواهد کرد، داخل عکس باید \"فقط چهره شما\" و بصورت \"واضح\" و \"چهره کامل\" قرار داشته باشد مگر نه تایید نخواهد شد.\n\n\n" +
                    "لطفا قبل از ارسال عکس موارد ذکر شده را حتما بررسی کنید.", SuccessDialogAction(this, 2), 0
        )


        // The body view is looked up on the dialog after it is shown and aligned to the right.
        val txtTv2 = progressDialog?.dialog?.findViewById<TextView>(R.id.tv2)
        txtTv2?.gravity = Gravity.RIGHT

        // Cancelable, so the guide can be dismissed without picking.
        progressDialog?.dialog?.setCancelable(true)

    }

    /**
     * Only request code 1001 is handled; it ends in the gallery picker or a dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1001) {
            // On API 34 and up only the user-selected-media result counts: granted opens the
            // picker, and anything else returns silently.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val index = permissions.indexOf("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")

                if (index != -1 && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    openGalleryPicker()
                }
                return
            }

            // حالت کلی برای بقیه ورژن‌ها
            for (i in grantResults.indices) {
                // The first denied entry picks a dialog and returns, so the picker opens only when
                // every entry was granted; an empty result array also opens it.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // Counts as permanent when no rationale should be shown for storage read and,
                    // on API 33 and up, also none for image and video read; the settings dialog is
                    // then offered.
                    val permanentlyDenied =
                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) &&
                                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO))

                    if (permanentlyDenied) {
                        AlertDialog.Builder(this)
                            .setTitle("دسترسی ضروری")
                            .setMessage("شما دسترسی را رد کرده‌اید. برای ادامه باید دسترسی را از تنظیمات فعال کنید")
                            .setPositiveButton("برو به تنظیمات", GoToSettingsListener(this))
                            .setNegativeButton("بعداً", null)
                            .show()
                    } else {
                        AlertDialog.Builder(this)
                            .setTitle("نیاز به دسترسی")
                            .setMessage("برای نمایش محتوای مدیا، برنامه نیاز به دسترسی به رسانه‌های شما دارد")
                            .setPositiveButton("متوجه شدم", ProfileDialogClickListener(this))
                            .setNegativeButton("لغو", null)
                            .show()
                    }
                    return
                }
            }

            openGalleryPicker()
        }
    }
    companion object {
        const val defaultValue = 0 // مقدار پیش‌فرض
    }

    /**
     * lateinit and created on the first bindProfileViews; reading it before that throws.
     */
    lateinit var galleryAdapter: ChatRoomAdapter<Users.User.Gallery, GifClickViewHolder>
}
