/*
 * Handles the camera permission result for ProfileEditActivity. Granted shows an info dialog whose
 * confirm action goes to ProfileEditDialogListener; denied shows a toast.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.AppUtils
import com.std.doostino.app.R
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener

class ProfileEditCameraPermissionListener(private val activity: ProfileEditActivity) : PermissionListener {

    override fun onAccepted(runtimePermission: RuntimePermission, acceptedPermissionList: List<String>) {
        // Nothing further is started here; any next step is left to ProfileEditDialogListener,
        // which is passed as the dialog's callback.
        AppUtils.showTwoButtonDialog(activity, "ادامه", "بی‌خیال", "با دقت بخون", "بعد از تایید هویت و وریفای شدن حسابت (اسم، جنسیت، سن) قفل میشن و دیگه نمیتونی تغییر بدی!\nقبل تایید هویت حتما این سه مورد رو با دقت بررسی کن❤️", ProfileEditDialogListener(activity), R.drawable.dialog_info)
    }

    override fun onDenied(runtimePermission: RuntimePermission, deniedPermissionList: List<String>, almostDeniedPermissionList: List<String>) {
        AppUtils.showToast(activity, "مجوز دسترسی به دوربین داده نشد!")
    }
}
