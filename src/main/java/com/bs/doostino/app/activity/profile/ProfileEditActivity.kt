/*
 * Lets a signed-in user edit their own profile, or lets an admin inspect and moderate another user
 * when a serializable "Profile" extra is passed in. onCreate fills the country and province
 * spinners from asset files, then binds either the stored profile at once or the other user after
 * fetchProfile returns from the server. A new avatar goes from the UCrop result in
 * onActivityResult through checkNudeAndApply and applyAvatar's face check to showAvatarPreview,
 * which sets avatarFile. onBackPressed and btnVerify later read avatarFile. The nullable user
 * field is the shared switch: null means own-profile editing, and non-null routes saving and the
 * disable, credit and delete-avatar buttons to admin calls.
 */
package com.bs.doostino.app.activity.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnLongClick
import butterknife.OnTouch
import chat.ChatRoomsPagerFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.BadWordFilter
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.LivenessActivity
import com.bs.doostino.app.activity.LocationActivity
import com.bs.doostino.app.activity.NsfwScoreCoroutine
import com.bs.doostino.app.model.ProfileResponse
import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.std.doostino.app.R
import com.yalantis.ucrop.UCrop
import crash.CrashHandler
import databinding.ActivityProfileEditBinding
import app.dialogs.builder.CallbackEvent
import app.chat.SuccessDialogAction
import app.dialogs.listeners.FaceDetectionFailureListener
import app.dialogs.listeners.FaceDetectionHandler
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.Locale
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.listeners.LocationSettingsCallback
import app.listeners.ProfileActionCallback
import app.listeners.ProfileDeleteCallback
import navigation.NavigationClickListener
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import selection.FaceCheckCallbackListener
import subscription.VipDialogDismissListener
import app.images.FileUtils
import app.images.ImageLoader

/**
 * Most handlers are bound by ButterKnife annotations, so the view ids in the annotations must
 * exist in the layout that ActivityProfileEditBinding inflates.
 */
class ProfileEditActivity : AppCompatActivity() {

    /**
     * Null while editing the signed-in user's own profile. Otherwise it is first set from the
     * "Profile" extra and then replaced by the server copy in fetchProfile, so later reads see the
     * refreshed flags.
     */
    @JvmField
    var user: Users.User? = null
    /**
     * Holds the last avatar image accepted on this screen. onBackPressed counts a non-null value
     * as an unsaved change, and btnVerify accepts it in place of a stored avatar.
     */
    var avatarFile: File? = null

    /**
     * Assigned in onCreate before any other method touches a view, so nothing here may run before
     * onCreate.
     */
    lateinit var binding: ActivityProfileEditBinding

    /**
     * Kept so imgAvatar can reach the shown dialog right after creating it, to right-align its
     * text view and make it cancelable.
     */
    @JvmField
    var avatarDialog: CallbackEvent? = null

    init {
        ArrayList<Any>()
        ArrayList<Any>()
    }

    /**
     * Backs spinnerCity. bindProfile clears and refills this same list with one province's cities
     * before handing it to the spinner again.
     */
    val cityItems = ArrayList<String>()

    init {
        // Camera capture: store the bitmap in the cache and hand it to the square cropper
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null && result.resultCode == RESULT_OK) {
                // A 1:1 ratio together with the 800 x 800 cap below makes the crop a square of at
                // most 800 pixels per side.
                val options = UCrop.Options()
                options.withAspectRatio(1.0f, 1.0f)
                // The captured image is read as a Bitmap from the result's "data" extra. Both
                // non-null assertions throw if the result carries no data or no such extra.
                val extras = result.data?.extras!!
                val bitmap = (extras["data"] as Bitmap?)!!
                val cacheDir: File = this.cacheDir
                // Each capture gets a new time-stamped name, and any existing file with that name
                // is removed first.
                val filename = "image_" + System.currentTimeMillis() + ".jpg"
                val imageFile = File(cacheDir, filename)
                if (imageFile.exists()) imageFile.delete()
                var imageUri: Uri? = null
                try {
                    val outputStream: OutputStream = FileOutputStream(imageFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    // FileProvider only resolves this authority if the manifest declares a
                    // provider with the same string that covers the cache directory.
                    imageUri = FileProvider.getUriForFile(
                        this,
                        "com.std.doostino.app.provider",
                        imageFile
                    )
                } catch (e: Exception) {
                    // If writing fails, imageUri stays null and the assertion in UCrop.of below
                    // throws.
                    Log.e("TAG", "Error saving image to cache: " + e.message)
                }

                // The crop output is named after the stored profile id, so every crop overwrites
                // one cache file. UCrop.start(this) reports back through onActivityResult with
                // REQUEST_CROP.
                val destinationUri = Uri.fromFile(
                    File(this.cacheDir, PreferenceStore.getProfile(this).id + ".jpg")
                )
                UCrop.of(imageUri!!, destinationUri).withOptions(options)
                    .withMaxResultSize(800, 800).start(this)
            }
        }
    }

    /**
     * This launcher is registered as a field because registerForActivityResult must be called
     * before the activity reaches the CREATED state. Its results go to
     * DocumentUploadResultCallback.
     */
    @JvmField
    val livenessLauncher =
        registerForActivityResult(LivenessActivity.Contract(), DocumentUploadResultCallback(this))

    /**
     * Results of this image-picking launcher are handled by ProfilePickImageListener, which
     * receives this activity.
     */
    val photoLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ProfilePickImageListener(this)
        )

    /**
     * Compares the form with the stored profile and only asks about saving when something differs.
     * The check applies only when editing one's own profile.
     */
    override fun onBackPressed() {
        val curr = PreferenceStore.getProfile(this@ProfileEditActivity)
        val gender = if (binding.radioMale.isChecked) "male" else "female"
        // Builds province, a tab, then city, or "-" when the province spinner is hidden, so it can
        // be compared with the stored city string.
        val city =
            if (binding.spinnerOstan.visibility == View.VISIBLE) binding.spinnerOstan.text.toString() + "\t" + binding.spinnerCity.text else "-"
        if (user == null) {
            // Leaves without asking only if no avatar was picked and age, name, gender and city
            // all equal the stored values. For example, a stored age of 25 matches a field holding
            // "25" or "025", since both parse to 25. An empty name or age always leads to the
            // dialog.
            if (avatarFile == null && binding.editAge.text.toString().trim { it <= ' ' }.isNotEmpty()
                && curr.age != null && curr.age?.toInt() == binding.editAge.text.toString().toInt()
                && binding.editName.text.toString().isNotEmpty() && curr.name == binding.editName.text.toString()
                && curr.gender == gender && curr.city == city
            ) {
                super_onBackPressed()
            } else {
                // The dialog's two buttons are handled by ProfileEditSaveListener and
                // LocationSettingsCallback(this, 1).
                AppUtils.showMultiButtonDialog(
                    this,
                    "\u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646",
                    "\u0628\u06cc\u200c\u062e\u06cc\u0627\u0644\u0634",
                    null,
                    "\u0628\u0627 \u062f\u0642\u062a \u0628\u062e\u0648\u0646",
                    "\u0645\u0648\u0627\u0631\u062f\u06cc \u06a9\u0647 \u0627\u0636\u0627\u0641\u0647 \u06cc\u0627 \u0627\u0635\u0644\u0627\u062d \u0634\u062f\u0647 \u0647\u0646\u0648\u0632 \u0630\u062e\u06cc\u0631\u0647 \u0646\u06a9\u0631\u062f\u06cc!\n\u0627\u0637\u0644\u0627\u0639\u0627\u062a\u0648 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u0645\u061f",
                    null, ProfileEditSaveListener(this), LocationSettingsCallback(this, 1), null, R.drawable.dialog_info, null
                )
            }
        } else {
            // An admin viewing another user leaves without any unsaved-change check.
            super_onBackPressed()
        }
    }

    /**
     * Runs the inherited back handling directly, skipping the comparison in onBackPressed. It is
     * public so objects outside this class can call it.
     */
    fun super_onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set as content view before ButterKnife.bind, because ButterKnife
        // looks up the annotated views in the current content view.
        binding = ActivityProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)
        // Installs CrashHandler as the process-wide default for uncaught exceptions on every
        // thread. Each onCreate replaces the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))
        // A "Profile" extra switches the screen into admin mode for that user. Without the extra,
        // user stays null.
        intent.extras?.let {
            user = it.getSerializable("Profile") as Users.User?
        }
        // The disable button only makes sense for another user, so it is hidden in own-profile
        // mode.
        binding.btnDisable.visibility = if (user == null) View.GONE else View.VISIBLE
        // country.txt holds one entry per line. A read error is swallowed and leaves the list
        // partial or empty.
        var reader: BufferedReader? = null
        val countries = ArrayList<String>()
        try {
            reader = BufferedReader(
                InputStreamReader(
                    this.resources.assets.open("country.txt")
                )
            )
            var line: String? = reader.readLine()
            while (line != null) {
                countries.add(line)
                line = reader.readLine()
            }
        } catch (e: IOException) {
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
            }
        }
        binding.spinnerCountry.setItems(countries)
        // The country spinner is shown but cannot be changed. bindProfile still sets its
        // selection.
        binding.spinnerCountry.isEnabled = false
        binding.spinnerCountry.setOnItemSelectedListener(FaceCheckCallbackListener(this))
        // The lines of cities.txt fill spinnerOstan. bindProfile relies on the spinner index
        // equalling the line index in this file.
        val citiesList = loadCities()
        binding.spinnerOstan.setItems(citiesList)
        binding.spinnerCity.setItems(cityItems)
        binding.spinnerOstan.setOnItemSelectedListener(SuccessDialogAction(this, 4))
        // The stored profile is bound immediately. Another user's fields stay empty until
        // fetchProfile's response arrives.
        if (user == null) bindProfile(PreferenceStore.getProfile(this))
        else fetchProfile(user!!)
        // The name is capped at 30 characters for admins and 10 for everyone else.
        val n = if (PreferenceStore.getProfile(this).isAdmin) 30 else 10
        binding.editName.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(n)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * editAbout sets the tag "click" when a non-VIP, non-admin user touches the field. If that
     * user is VIP or admin by the time the screen resumes, the field is enabled here.
     */
    override fun onResume() {
        super.onResume()
        if ((binding.editAbout.tag != null) && (binding.editAbout.tag == "click") && (PreferenceStore.getProfile(
                this
            ).isVIP || PreferenceStore.getProfile(this).isAdmin)
        ) binding.editAbout.isEnabled = true
    }

    /**
     * Admins skip every check. Other users go through face detection only when the
     * "force_use_face_on_avatar" setting is on; otherwise the image is accepted directly.
     */
    fun applyAvatar(file: File) {
        // For admins, avatarFile and the image are set here and then set again by
        // showAvatarPreview with the same file.
        if (PreferenceStore.getProfile(this).isAdmin) {
            avatarFile = file
            ImageLoader.loadCircleAvatar(binding.imgAvatar, file)
            showAvatarPreview(file)
        } else {
            if (!myApplication.getSettingBoolean("force_use_face_on_avatar")) showAvatarPreview(file)
            else {
                val fromFile: Uri = Uri.fromFile(file)
                // Only a picture with exactly one detected face is accepted
                val faceCheckCallback: (List<*>) -> Unit = { faces ->
                    if (faces.isEmpty()) {
                        AppUtils.showStyledDialog(
                            this,
                            getString(R.string.ok),
                            "\u062a\u0634\u062e\u06cc\u0635 \u0686\u0647\u0631\u0647",
                            "\u0639\u06a9\u0633\u06cc \u06a9\u0647 \u0641\u0631\u0633\u062a\u0627\u062f\u06cc \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f!\n\u0639\u06a9\u0633 \u062d\u062a\u0645\u0627 \u0628\u0627\u06cc\u062f \u0648\u0627\u0636\u062d \u0628\u0627\u0634\u0647 \u0648 \u0627\u0632 \u0635\u0648\u0631\u062a \u0648 \u0686\u0647\u0631\u0647 \u0627\u064e\u062a \u0628\u0627\u0634\u0647 \u062a\u0627 \u0645\u0627 \u062a\u0627\u06cc\u06cc\u062f\u0634 \u06a9\u0646\u06cc\u0645.\n\n\u0631\u0627\u0647\u0646\u0645\u0627: \u0627\u06af\u0647 \u0686\u0647\u0631\u0647 \u06a9\u0627\u0645\u0644 \u0645\u0634\u062e\u0635 \u0646\u0628\u0627\u0634\u0647 \u06cc\u0627 \u0639\u06cc\u0646\u06a9 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc \u06cc\u0627 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062c\u0644\u0648\u06cc \u0635\u0648\u0631\u062a\u062a \u0628\u0627\u0634\u0647 \u0628\u0627\u0632\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0645\u06cc\u0634\u0647!",
                            null,
                            R.drawable.dialog_warning
                        )
                    } else if (faces.size > 1) {
                        AppUtils.showStyledDialog(
                            this,
                            getString(R.string.ok),
                            "\u062a\u0634\u062e\u06cc\u0635 \u0686\u0647\u0631\u0647",
                            "\u0641\u0642\u0637 \u06cc\u06a9 \u0686\u0647\u0631\u0647 \u0645\u062c\u0627\u0632\u0647 \u06a9\u0647 \u062a\u0648 \u0639\u06a9\u0633 \u0628\u0627\u0634\u0647\n\n\u062f\u0631 \u0639\u06a9\u0633\u06cc \u06a9\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u062f\u06cc \u0628\u06cc\u0634 \u0627\u0632 \u06cc\u06a9 \u0686\u0647\u0631\u0647 \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0634\u062f!",
                            null,
                            R.drawable.dialog_warning
                        )
                    } else {
                        showAvatarPreview(file)
                    }
                }
                // Only the number of faces found matters to faceCheckCallback. Landmark and
                // classification output is not read anywhere in this class.
                val faceDetector = FaceDetection.getClient(
                    FaceDetectorOptions.Builder()
                        .setLandmarkMode(1)
                        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                        .setClassificationMode(1)
                        .setPerformanceMode(2)
                        .setMinFaceSize(0.1f)
                        .build()
                )
                // An unreadable file is reported to the callback as an empty list, which shows the
                // same dialog as a picture without a face. The return then ends applyAvatar.
                val fromFilePath: InputImage = try {
                    InputImage.fromFilePath(this, fromFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                    faceCheckCallback.invoke(emptyList<Any>())
                    return
                }
                // Detection runs asynchronously. Both listeners run on the main thread, because
                // the callback may open dialogs and touch views.
                val process = faceDetector.process(fromFilePath)
                process.addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD, OnSuccessListener(
                        FaceDetectionHandler(
                            faceDetector,
                            faceCheckCallback
                        )
                    )
                )
                // FaceDetectionFailureListener also receives the callback, so a failed detection
                // can still be reported through the same dialogs.
                process.addOnFailureListener(
                    TaskExecutors.MAIN_THREAD, FaceDetectionFailureListener(
                        faceDetector,
                        faceCheckCallback
                    )
                )
            }
        }
    }

    /**
     * This is the final step of accepting an avatar. It only records and displays the file;
     * nothing is uploaded here.
     */
    fun showAvatarPreview(file: File) {
        avatarFile = file
        ImageLoader.loadCircleAvatar(binding.imgAvatar, file)
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun checkNudeAndApply(file: File) {
        if (!myApplication.getSettingBoolean("nude_detect_active")) {
            applyAvatar(file)
            return
        }
        val nudeCheckHandler = ProfileEditNudeCheckHandler(this, file)
        // Checks the picked image in the background
        GlobalScope.launch(Dispatchers.IO) {
            NsfwScoreCoroutine(file, nudeCheckHandler).score()
        }
    }

    /**
     * Toggles a temporary block on the viewed user. A restricted user is permitted again;
     * otherwise the user is restricted with unit "d" and the "block_user_day" setting. A setting
     * of 0 becomes 3 days, and a setting of 7 stays 7.
     */
    fun restrictUser(reason: String?) {
        val settingInt = myApplication.getSettingInt("block_user_day")
        val call: Call<StatusResponse> = if (user!!.isRestrict) {
            ApiClient.getApiCalls(this).adminPermitUser(if (user != null) user!!.id else null)
        } else {
            ApiClient.getApiCalls(this).adminRestrictUser(
                if (user != null) user!!.id else null,
                "d",
                if (settingInt == 0) 3 else settingInt,
                reason
            )
        }
        call.enqueue(object : Callback<StatusResponse> {
            override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<StatusResponse>,
                response: Response<StatusResponse>
            ) {
                // A successful reply refetches the profile, so bindProfile relabels btnDisable to
                // match the new state. Failures are only logged.
                if (response.isSuccessful && response.body() != null) {
                    fetchProfile(user!!)
                    AppUtils.showCloseDialog(
                        this@ProfileEditActivity,
                        getString(R.string.done),
                        R.drawable.dialog_success
                    )
                }
            }
        })
    }

    /**
     * Each row is a province and a city separated by a tab, as findProvinceForCity reads column 0
     * as the province and column 1 as the city.
     */
    private val CITIES_BY_PROVINCES_PATH = "ostan_city.txt"

    /**
     * Matching is by substring anywhere in the row, so the name may match in either column. For
     * the row "A\tB" and province "A", "B" is added. Rows come back in file order.
     */
    fun findCitiesByProvince(province: String): ArrayList<String> {
        var reader: BufferedReader? = null
        val result = ArrayList<String>()
        try {
            reader = BufferedReader(
                InputStreamReader(
                    this.resources.assets.open(CITIES_BY_PROVINCES_PATH)
                )
            )
            while (true) {
                val row: String? = reader.readLine()
                if (row == null) break
                if (row.contains(province)) {
                    val splitted = row.split("\t".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    result.add(splitted[1])
                }
            }
        } catch (e: IOException) {
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
            }
        }
        return result
    }

    private val CITIES_PATH = "cities.txt"

    /**
     * Returns every line of cities.txt in file order. A read error yields whatever was read before
     * it, possibly nothing.
     */
    fun loadCities(): ArrayList<String> {
        var reader: BufferedReader? = null

        val cities = ArrayList<String>()
        try {
            reader = BufferedReader(
                InputStreamReader(
                    this.resources.assets.open(CITIES_PATH)
                )
            )
            var line: String? = reader.readLine()
            while (line != null) {
                cities.add(line)
                line = reader.readLine()
            }
        } catch (e: IOException) {
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
            }
        }

        return cities
    }

    /**
     * Finds the first row whose second tab-separated column equals city exactly, and returns that
     * row's first column.
     */
    fun findProvinceForCity(city: String): String {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(
                    this.resources.assets.open(CITIES_BY_PROVINCES_PATH)
                )
            )
            var line: String
            do {
                // When no row has city in its second column, an empty province is returned.
                line = reader.readLine() ?: return ""
            } while (line.split("\t").getOrNull(1) != city)
            // The row is split again with trailing empty pieces dropped; column 0 is the same
            // either way.
            val splitted = line.split("\t".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            return splitted[0]
        } catch (e: IOException) {
            return ""
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * The server copy replaces this.user before binding, so later moderation calls use fresh
     * flags. A failure is only logged and leaves the screen unchanged. The assertion on getUser
     * throws if the body has no user.
     */
    fun fetchProfile(user: Users.User) {
        ApiClient.getApiCalls(this).profileUserView(user.getId())
            .enqueue(object : Callback<ProfileResponse> {
                override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<ProfileResponse>,
                    response: Response<ProfileResponse>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        this@ProfileEditActivity.user = response.body()!!.getUser()!!
                        bindProfile(this@ProfileEditActivity.user!!)
                    }
                }
            })
    }

    /**
     * Fills every field from the given user. It serves both the stored own profile and another
     * user's fetched profile.
     */
    fun bindProfile(user: Users.User) {
        // The three labels follow the same order of cases that btnDisable uses: inactive first,
        // then restricted, then active.
        binding.btnDisable.text =
            if (!user.isActive) "فعال کردن" else if (user.isRestrict) "آنبلاک" else "بلاک موقت"
        PreferenceStore.getProfile(this).isAdmin
        binding.txtCredit.text =
            "${AppUtils.formatNumber(user.getCredit())} ${getString(R.string.coin)}"
        binding.txtCredit.visibility =
            if (PreferenceStore.getProfile(this).isAdmin) View.VISIBLE else View.GONE
        binding.editName.setText(user.getName())
        binding.chkPrivate.isChecked = user.isPrivate
        binding.chkCall.isChecked = user.isCallAvailable
        binding.chkGhost.isChecked = user.isGhostMode
        binding.chkGame.isChecked = user.isGameavailable
        // The gender is accepted in either of two spellings each. Any other value leaves both
        // radio buttons unchecked.
        binding.radioMale.isChecked =
            user.getGender() == "male" || user.getGender() == "آقا"
        binding.radioFemale.isChecked =
            user.getGender() == "female" || user.getGender() == "خانم"
        binding.radioMale.isEnabled = true
        binding.radioFemale.isEnabled = true
        // The age is truncated to a whole number. A null age gives an empty field.
        val ageText = user.getAge()?.toInt()?.toString() ?: ""
        binding.editAge.setText(ageText)
        (this.user ?: PreferenceStore.getProfile(this)).isVerified
        // The opened profile's badge wins over the one being shown
        val verifiedUser = this.user ?: user
        binding.imgVerified.visibility =
            if (verifiedUser.isVerified || verifiedUser.isGoldenStar) View.VISIBLE else View.GONE
        if (user.isGoldenStar) binding.imgVerified.setImageResource(R.drawable.ic_star_filled)
        binding.editAbout.setText(user.about)
        // The delete button appears only for another user who has a default avatar.
        binding.btnDeleteAvatar.visibility =
            if (user.getAvatar(Users.AvatarSize.Default) != null && this.user != null) View.VISIBLE else View.GONE
        if (!isFinishing) Glide.with(this)
            .downloadOnly().load(getString(R.string.server) + user.getAvatar(Users.AvatarSize.Default))
            .into(
                object : CustomTarget<File>() {
                    override fun onLoadCleared(
                        placeholder: Drawable?
                    ) {
                    }

                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        // The downloaded file is not used here
                    }
                }
            )
        if (user.city == null) return
        // The city string splits on a tab or a comma, with trailing empty pieces dropped. For
        // example, "\tA\tB", the form btnSave sends, gives ["", "A", "B"], and "A\tB" gives ["A",
        // "B"].
        var splitted = user.city!!.split("\t|,".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // An empty first piece is replaced by a fixed string, which is then matched against the
        // province list. In the three-piece case it is overwritten below anyway.
        if (splitted.isNotEmpty() && splitted[0].isEmpty()) splitted[0] = "\u062a\u0647\u0631\u0627\u0646"
        try {
            // A single piece holds only a city, and the province is looked up from ostan_city.txt.
            // If no line matches, the province is empty and only the country spinner is set.
            if (splitted.size == 1) {
                // Only the city is stored: look up its province
                val cityName = splitted[0]
                splitted = arrayOf(findProvinceForCity(cityName), cityName)
                // Only the first country entry keeps the province and city spinners visible. Any
                // other match for user.country hides them.
                val size = binding.spinnerCountry.getItems<Any>().size
                for (i in 0 until size) {
                    if (binding.spinnerCountry.getItems<Any>()[i] == user.country) {
                        binding.spinnerCountry.selectedIndex = i
                        binding.ostancityTitle.visibility = if (i == 0) View.VISIBLE else View.GONE
                        binding.spinnerOstan.visibility = if (i == 0) View.VISIBLE else View.GONE
                        binding.spinnerCity.visibility = if (i == 0) View.VISIBLE else View.GONE
                        break
                    }
                }
            } else if (splitted.size == 2) {
                binding.spinnerCountry.selectedIndex = 0
            } else if (splitted.size == 3) {
                binding.spinnerCountry.selectedIndex = 0
                splitted[0] = splitted[1]
                splitted[1] = splitted[2]
            }
        } catch (exception: Exception) {
        }
        // First selects the province by its index in cities.txt, then the city within that
        // province's rows. cityItems is replaced only when the city is found. A matching province
        // with no matching city leaves spinnerCity's old items. Errors from short arrays are
        // swallowed.
        try {
            val allCities = loadCities()
            for (index in 0 until allCities.size) {
                if (splitted[0] == allCities[index]) {
                    binding.spinnerOstan.selectedIndex = index
                    val list = findCitiesByProvince(allCities[index])
                    for (index2 in 0 until list.size) {
                        if (splitted[1] == list[index2]) {
                            cityItems.clear()
                            cityItems.addAll(list)
                            binding.spinnerCity.setItems(cityItems)
                            binding.spinnerCity.selectedIndex = index2
                            return
                        }
                    }
                    return
                }
            }
        } catch (exception2: Exception) {
        }
    }

    @OnClick(R.id.imgAvatar)
    fun imgAvatar() {
        // The photo-choice dialog's action is handled by ChatRoomsPagerFragment(this, 1). The
        // dialog's tv2 text view is right-aligned after it is shown.
        avatarDialog = AppUtils.showStyledDialog(
            this,
            "انتخاب عکس",
            "",
            "اگه عکس واقعیمو بذارم چی میشه؟\n\n✅ بقیه زودتر پیاماتو پاسخ میدن\n✅ حسابت دیگه فیک نمیزنه و بهتره\n✅ حسابت بازدید بیشتری دریافت میکنه\n✅ باعث میشه بقیه خودشون بهت پیام بدن",
            ChatRoomsPagerFragment(this, 1),
            0
        )
        val titleView: TextView? = avatarDialog?.dialog?.findViewById<TextView>(R.id.tv2)
        titleView?.gravity = Gravity.RIGHT
        avatarDialog?.dialog?.setCancelable(true)
    }

    @OnClick(R.id.imgWizard)
    fun imgWizard() {
        AvatarEffectBottomSheet(this).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only UCrop results are handled. The output URI is read from UCrop's
        // "com.yalantis.ucrop.OutputUri" extra.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            val selectedFileFromCamera = File(FileUtils.getPath(this, resultUri))
            // An admin editing another user only records the file, with no preview and no check.
            // An admin on their own profile also shows the verified badge. Every other case goes
            // through checkNudeAndApply.
            if (PreferenceStore.getProfile(this).isAdmin && user != null)
                avatarFile = selectedFileFromCamera
            else if (PreferenceStore.getProfile(this).isAdmin) {
                avatarFile = selectedFileFromCamera
                binding.imgVerified.visibility = View.VISIBLE
                checkNudeAndApply(selectedFileFromCamera)
            } else {
                checkNudeAndApply(selectedFileFromCamera)
            }
        }
    }

    @OnTouch(R.id.editAbout)
    fun editAbout(view: View?, event: MotionEvent): Boolean {
        // For non-VIP, non-admin users, lifting a finger on the field tags it, hides the keyboard,
        // moves focus to the name field and shows the VIP dialog. Returning true consumes the
        // event so the field does not start editing. Returning false otherwise keeps normal
        // editing.
        if (event.action == MotionEvent.ACTION_UP && !PreferenceStore.getProfile(this).isVIP && !PreferenceStore.getProfile(this).isAdmin) {
            binding.editAbout.tag = "click"
            binding.editAbout.clearFocus()
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.editAbout.windowToken, 0)
            binding.editName.requestFocus()
            showVipRequiredDialog()
            return true
        }
        return false
    }

    @OnClick(R.id.txtCredit)
    fun txtCredit() {
        // Only admins may edit credit. The input is prefilled with the viewed user's credit, or
        // the admin's own, and AdminCreditDialogListener reads the input on accept.
        if (!PreferenceStore.getProfile(this).isAdmin) return
        val inflate = layoutInflater.inflate(R.layout.view_input_user_credit, null)
        val builder = AlertDialog.Builder(this)
        builder.setTitle("ویرایش اعتبار کاربر")
        builder.setView(inflate)

        val creditInput = inflate.findViewById<EditText>(R.id.editCredit)!!
        creditInput.setText(if (user != null) user!!.credit.toString() else PreferenceStore.getProfile(this).credit.toString())
        builder.setPositiveButton(R.string.accept, AdminCreditDialogListener(creditInput, this))

        builder.create().show()
    }

    @OnClick(R.id.btnSave)
    fun btnSave() {
        val digits = arrayListOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            '\u0660', '\u0661', '\u0663', '\u0662', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669',
            '\u06f0', '\u06f1', '\u06f2', '\u06f3', '\u06f4', '\u06f5', '\u06f6', '\u06f7', '\u06f8', '\u06f9',
            '\u2070', '\u2074', '\u2075',
            '\u2076', '\u2077', '\u2078',
            '\u2079',
            '\u2080',
            '\u2081', '\u2082', '\u2083',
            '\u2084', '\u2085', '\u2086', '\u2087', '\u2088', '\u2089'
        )
        var txt = binding.editName.text.toString()

        for (digit in digits) {
            txt = txt.replace(digit.toString(), "")
        }
        binding.editName.setText(txt)
        binding.editAbout.error = null
        binding.editName.error = null
        // Admins are exempt from the bad-word check on the name.
        if (BadWordFilter.containsBadWord(binding.editName.text.toString()) && !PreferenceStore.getProfile(this).isAdmin) {
            try {
                // The report text is built but not used
                val id = PreferenceStore.getProfile(this).id
                ("\n                    {\"text\":\"" + id + "\n                    " + binding.editName.text
                        + "\"}\n                    ").trimIndent()
            } catch (e: Exception) {
            }
            binding.editName.error = getString(R.string.not_allow_bad_words)
            return
        }
        // Non-admin names need at least 3 characters after trimming, so "ab " (2) is rejected.
        if (binding.editName.text.toString().trim { it <= ' ' }.length < 3 && !PreferenceStore.getProfile(this).isAdmin) {
            binding.editName.error = getString(R.string.name_is_too_short)
            return
        }
        // The age must be present and at least 13. An empty field or "12" stops the save with an
        // error.
        if (binding.editAge.text.toString().length == 0 || binding.editAge.text.toString()
                .toInt() < 13
        ) {
            binding.editAge.error = getString(R.string.age_is_under_18)
            return
        }
        if ((BadWordFilter.containsBadWord(binding.editAbout.text.toString()) && !PreferenceStore.getProfile(this).isAdmin)) {
            try {
                // The report text is built but not used
                val id = PreferenceStore.getProfile(this).id
                ("\n                    {\"text\":\"" + id + "\n                    " + binding.editAbout.text
                        + "\"}\n                    ").trimIndent()
            } catch (e: Exception) {
            }
            binding.editAbout.error = "متن وارد شده مجاز نیست"
            return
        }
        // A non-VIP user's about text is cleared before sending, so it is never submitted.
        if (!PreferenceStore.getProfile(this).isVIP) binding.editAbout.setText("")
        val call2: Call<StatusResponse>
        // An admin editing another user sends only name and about. Gender, age, location and the
        // checkboxes are not sent.
        if (PreferenceStore.getProfile(this).isAdmin && user != null) call2 = ApiClient.getApiCalls(this).adminProfileNameSet(
            if (user != null) user!!.id else null,
            binding.editName.text.toString(),
            binding.editAbout.text.toString()
        ) else {
            // Location is sent as tab, province, tab, city, or "-" when the spinners are hidden.
            // An empty about, or any about from a non-VIP user, is sent as a single zero-width
            // non-joiner.
            call2 = ApiClient.getApiCalls(this).profileSet(
                binding.editName.text.toString(),
                if (binding.radioMale.isChecked) "male" else "female",
                binding.editAge.text.toString(),
                if (binding.spinnerOstan.visibility == View.VISIBLE) "\t" + binding.spinnerOstan.text + "\t" + binding.spinnerCity.text else "-",
                binding.spinnerCountry.text.toString(),
                null,
                null,
                if (binding.editAbout.text.toString().length != 0 && PreferenceStore.getProfile(
                        this
                    ).isVIP
                ) binding.editAbout.text.toString() else "\u200c",
                binding.chkPrivate.isChecked,
                binding.chkCall.isChecked,
                binding.chkGhost.isChecked,
                binding.chkGame.isChecked
            )
        }
        // SaveProfileCallback handles the reply. No fields are locked or cleared here while the
        // request is pending.
        call2.enqueue(SaveProfileCallback(this))
    }

    @OnLongClick(R.id.btnSave)
    fun btnSaveLongCLick() {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "userId",
                if (user == null) PreferenceStore.getProfile(
                    this
                ).id else user!!.id
            )
        )
        Toast.makeText(this, "شناسه کاربری کپی شد.", Toast.LENGTH_SHORT).show()
    }

    @OnClick(R.id.btnDeleteAvatar)
    fun btnDeleteAvatar() {
        // The delete-avatar confirmation is handled by ProfileDeleteCallback(this, 1).
        AppUtils.showMultiButtonDialog(
            this, "حذف عکس", getString(R.string.cancel), null, "حذف عکس",
            "عکست حذف میشه، مطمئنی؟\n\nتوجه: اگر حسابت تایید هویت شده با حذف یا تغییر عکست نیاز میشه مجدد مراحل تایید هویت رو انجام بدی!",
            null, ProfileDeleteCallback(this, 1), null, null, R.drawable.dialog_error, null
        )
    }

    @OnClick(R.id.btnDelete)
    fun btnDelete() {
        // A positive "wait_for_delete_account" value adds a note. Locale.ENGLISH keeps its number
        // in Latin digits.
        val settingInt = myApplication.getSettingInt("wait_for_delete_account")
        var waitNote = ""
        if (settingInt > 0) {
            val waitMessage = String.format(
                Locale.ENGLISH,
                getString(R.string.wait_for_delete_message), settingInt
            )
            // trimIndent drops the blank first and last lines and the 5-space padding, leaving two
            // line breaks before the message, as in "\n\nmsg".
            waitNote = ("\n     \n     \n     " + waitMessage + "\n     ").trimIndent()
        }
        // ProfileActionCallback(this, 2) handles confirmation. The button background is changed on
        // the dialog this call returns.
        AppUtils.showMultiButtonDialog(
            this, getString(R.string.delete_it), getString(R.string.cancel), null,
            getString(R.string.delete_account),
            "حسابت حذف میشه، مطمئنی؟\n\nاگه حذفش کنی دیگه اصلا نمیتونی حسابو برگردونی و هر اطلاعاتی که با این حساب باشه کامل حذف میشه!"
                    + waitNote,
            null,
            ProfileActionCallback(this, 2), null, null, R.drawable.dialog_error,
            "تایید میکنم که میدانم با حذف اکانت همه چیز مثل سکه ها، اشتراک ها و چت ها حذف خواهد شد."
        ).positiveButton.setBackgroundResource(com.syriza.dialog.R.drawable.btn_natural_red_selector)
    }

    @OnClick(R.id.btnVerify)
    fun btnVerify() {
        // Verification needs an avatar, either already stored or newly picked on this screen.
        // Without one, only a hint dialog appears. Otherwise the confirmation is handled by
        // ProfileEditDialogListener.
        if (PreferenceStore.getProfile(this).getAvatar(Users.AvatarSize.Default) == null && avatarFile == null) AppUtils.showStyledDialog(
            this,
            "متوجه شدم",
            "راهنمای برنامه",
            "اول عکستو بذار روی پروفایلت!\nبعدش که عکس گذاشتی میتونی برای تایید هویت اقدام کنی.",
            null,
            R.drawable.dialog_warning
        )
        else AppUtils.showTwoButtonDialog(
            this,
            "ادامه",
            "بی\u200cخیال",
            "با دقت بخون",
            "بعد از تایید هویت و وریفای شدن حسابت (اسم، جنسیت، سن) قفل میشن و دیگه نمیتونی تغییر بدی!\nقبل تایید هویت حتما این سه مورد رو با دقت بررسی کن❤️",
            ProfileEditDialogListener(this),
            R.drawable.dialog_info
        )
    }

    @OnClick(R.id.chkGhost)
    fun chkGhost() {
        // Ghost mode is VIP-only. A non-VIP tap is reverted at once and the VIP dialog is shown.
        if (binding.chkGhost.isChecked && !PreferenceStore.getProfile(this).isVIP) {
            binding.chkGhost.isChecked = false
            showVipRequiredDialog()
        }
    }

    fun showVipRequiredDialog() {
        // The dialog's buttons are handled by ShopNavigationAction(this, 0) and
        // VipDialogDismissListener(this, 1).
        AppUtils.showMultiButtonDialog(
            this, getString(R.string.subscribe), getString(R.string.ok), null, getString(R.string.specialVIP),
            "\u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 VIP \u0645\u062c\u0627\u0632 \u0627\u0633\u062a\u060c \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u06cc\u0631\u06cc\u062f \u0648 \u0627\u0632 \u06a9\u0644\u06cc \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u0630\u0627\u0628 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0644\u0630\u062a \u0628\u0628\u0631\u06cc\u062f.\ufe0f",
            null, ShopNavigationAction(this, 0), VipDialogDismissListener(this, 1), null, 0, null
        )
    }

    @OnClick(R.id.btnDisable)
    fun btnDisable() {
        // An active, restricted user is unblocked by restrictUser(null). An active, unrestricted
        // user gets a reason picker first. An inactive user is reactivated through
        // adminUserActive.
        if (user!!.isActive) {
            if (user!!.isRestrict) restrictUser(null) else {
                val reasons: ArrayList<String> =
                    arrayListOf(
                        "اسم پروفایل شما نامناسب بود",
                        "عکس پروفایل شما نامناسب بود",
                        "متن بایو پروفایل شما نامناسب بود",
                        "پیام نامناسب در چت\u200cروم ارسال کردید",
                        "به درخواست و گزارش کاربران بلاک شدید",
                        "پیام نامناسب به پشتیبانی ارسال کردید",
                        "پیام غیرضروری به پشتیبانی ارسال کردید",
                        "به درخواست خودتان بلاک شدید",
                        "تصویر ارسالی استوری نامناسب بود"
                    )
                AppUtils.showListDialog(
                    this, reasons, "علت بلاک", "بلاک موقت",
                    object : MaterialDialog.ButtonCallback() {
                        override fun onPositive(dialog: MaterialDialog) {
                            val selected = dialog.selectedIndices
                            // An empty selection returns without dismissing, so the admin stays in
                            // the dialog. Choosing reasons 0 and 2 sends those two texts, each
                            // followed by a line break.
                            if (selected != null && selected.isEmpty()) return
                            val sb = StringBuilder()
                            for (num in dialog.selectedIndices!!) {
                                sb.append(reasons[num!!])
                                sb.append("\n")
                            }
                            dialog.dismiss()
                            restrictUser(sb.toString())
                        }
                    }
                )
            }

        } else ApiClient.getApiCalls(this).adminUserActive(
            if (user != null) user!!.id else null
        ).enqueue(ProfileEditResponseCallback(this))
    }

    @OnLongClick(R.id.btnDisable)
    fun btnDisableLong() {
        // A long press on an active user offers a deactivation with the same reasons and the
        // "block_user_day" length; 0 again means 3. Any other case reactivates the user.
        if (user != null && user!!.isActive == true) {
            val reasons: ArrayList<String> = arrayListOf(
                "اسم پروفایل شما نامناسب بود",
                "عکس پروفایل شما نامناسب بود",
                "متن بایو پروفایل شما نامناسب بود",
                "پیام نامناسب در چت\u200cروم ارسال کردید",
                "به درخواست و گزارش کاربران بلاک شدید",
                "پیام نامناسب به پشتیبانی ارسال کردید",
                "پیام غیرضروری به پشتیبانی ارسال کردید",
                "به درخواست خودتان بلاک شدید",
                "تصویر ارسالی استوری نامناسب بود"
            )
            AppUtils.showListDialog(
                this, reasons, "علت بلاک", "بلاک دائم",
                object : MaterialDialog.ButtonCallback() {
                    override fun onPositive(dialog: MaterialDialog) {
                        val selected = dialog.selectedIndices
                        if (selected != null && selected.isEmpty()) return
                        val sb = StringBuilder()
                        for (num in dialog.selectedIndices!!) {
                            sb.append(reasons[num!!])
                            sb.append("\n")
                        }
                        val settingInt = myApplication.getSettingInt("block_user_day")
                        ApiClient.getApiCalls(
                            this@ProfileEditActivity
                        ).adminDeactiveUser(
                            if (user != null)
                                user!!.id else null,
                            "d",
                            if (settingInt == 0) 3 else settingInt,
                            true,
                            sb.toString()
                        ).enqueue(BlockUserCallback(dialog, this@ProfileEditActivity))
                    }
                }
            )
        } else {
            ApiClient.getApiCalls(this).adminUserActive(
                if (user != null) user!!.id else null
            ).enqueue(ProfileEditResponseCallback(this))
        }
    }

    @OnClick(R.id.btnLocation)
    fun btnLocation() {
        // LocationActivity is started without extras and without waiting for a result.
        startActivity(Intent(this, LocationActivity::class.java))
    }
}
