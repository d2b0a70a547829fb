/*
 * Shows the store screen and starts payments for its packages. On a normal launch it fetches
 * regular and special packages, sorts the regular ones by price and then makes a second,
 * subscription request that PackagesCallback handles. When opened through a link that carries a
 * payment result, it shows the outcome instead. specialPackage, regularPackages and
 * purchaseHandler are shared between the callbacks and the click handlers, so purchaseHandler must
 * be created in onCreate before any purchase reaches its fallback path.
 */
package com.bs.doostino.app.activity.shop

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialogs.listeners.PaymentRequester
import butterknife.ButterKnife
import butterknife.OnClick
import app.shop.subscribe.PackagesCallback
import app.shop.subscribe.PurchaseDialogListener
import app.shop.subscribe.ResultDialogListener
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.shop.adapter.ShoppingAdapter
import com.bs.doostino.app.event.LoadProfileEvent
import com.bs.doostino.app.model.PackageResponse
import com.bs.doostino.app.model.PackageResponse.Package
import com.bs.doostino.app.model.StoreCheckResponse
import com.bs.doostino.app.myApplication
import com.google.gson.Gson
import com.std.doostino.app.BuildConfig
import com.std.doostino.app.R
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import app.layout.binding.ShopBinding
import navigation.NavigationClickListener
import app.network.ApiClient
import com.bs.doostino.app.model.StatusResponse
import org.json.JSONObject
import app.payment.PaymentCallback
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShopActivity : AppCompatActivity(), ShoppingAdapter.ItemClickListener {
    lateinit var binding: ShopBinding
    var shoppingAdapter: ShoppingAdapter? = null
    /**
     * Created in onCreate. startPurchase dereferences it with !! on its last branch, so that
     * branch depends on onCreate having run.
     */
    private var purchaseHandler: PaymentRequester? = null
    /**
     * Set only when the package response has a non-empty special list. btnBuy requires it to be
     * non-null.
     */
    private var specialPackage: Package? = null
    /**
     * Replaced, not appended to, by each successful response's regular list, which is then sorted
     * in place.
     */
    var regularPackages: MutableList<Package> = ArrayList()
    private fun loadPackages() {
        // Each flavor argument is "true" only when BuildConfig.FLAVOR equals that name and null
        // otherwise, so at most one of the three is "true".
        ApiClient.getApiCalls(this).StorePackage(
            if (BuildConfig.FLAVOR == "cafe") "true" else null,
            if (BuildConfig.FLAVOR == "myket") "true" else null, if (BuildConfig.FLAVOR == "google") "true" else null
        ).enqueue(object : Callback<PackageResponse> {
            // A failure is only printed. The lists keep their previous contents and no dialog is
            // shown.
            override fun onFailure(call: Call<PackageResponse>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<PackageResponse>, response: Response<PackageResponse>) {
                // The subscription request below is sent only from this branch. An unsuccessful
                // response, an empty body or a null regular list stops both loads.
                if (response.isSuccessful && response.body() != null && response.body()!!.regular != null) {
                    regularPackages = response.body()!!.regular
                    // With BY_PRICE, prices 100, 300, 200 end up as 300, 200, 100. Comparator(...)
                    // wraps the lambda so Collections.sort can take it.
                    Collections.sort(regularPackages, Comparator(PriceComparator.BY_PRICE))
                    // Only the first special package is kept, and any later ones are ignored.
                    if (!response.body()!!.special.isEmpty()) {
                        specialPackage = response.body()!!.special.get(0)
                    }

                    //subscribe
                    ApiClient.getApiCalls(this@ShopActivity).StorePackage(
                        "subscription",
                        if (BuildConfig.FLAVOR == "cafe") "true" else null,
                        if (BuildConfig.FLAVOR == "myket") "true" else null,
                        if (BuildConfig.FLAVOR == "google") "true" else null, null, "new"
                    ).enqueue(
                        PackagesCallback(this@ShopActivity)
                    )
                }
            }
        })

    }

    /**
     * The route is picked in order: an active VPN shows a warning dialog first, a
     * profile flag of 1 uses the Zarrin payment call, and anything else goes through
     * purchaseHandler.
     */
    fun startPurchase(pack: Package) {
        if (AppUtils.isVpnActive()) {
            AppUtils.showStyledDialog(
                this,
                getString(R.string.continuee),
                getString(R.string.pay_attention),
                "لطفا قبل از پرداخت فیلترشکن (وی پی ان) خود را خاموش کنید.",
                PurchaseDialogListener(this, pack),
                R.drawable.dialog_info
            )
        } else if (PreferenceStore.getProfile(this).flag == 1) {
            val paymentHelper = PaymentRequester(this)
            // The stored PaymentID is cleared before the new payment request is sent.
            PreferenceStore.putString(this, "PaymentID", null)
            // The response goes to a PaymentCallback around a fresh PaymentRequester rather than
            // purchaseHandler.
            ApiClient.getApiCalls(this).PaymentZarrin(pack._id, "com.std.doostino.app").enqueue(
                PaymentCallback(paymentHelper)
            )
        } else {
            purchaseHandler!!.startPayment(pack)
        }
    }

    @OnClick
    fun btnBuy() {
        // Storing the package as PreferenceStore.currentPackage before payment matters because
        // onCreate reads it when the result link returns, to pick the success message.
        PreferenceStore.putString(this, "PaymentID", null)
        PreferenceStore.currentPackage = specialPackage
        startPurchase(specialPackage!!)
    }

    val cachedPackages = ArrayList<Package>()

    @OnClick
    fun checkPayment() {
        if ("playstore_fa".contains("playstore")) {
            // A successful reply with a positive sum shows the credited amount formatted by
            // AppUtils.formatNumber. A sum of zero or less shows the other message, and a failed
            // or empty reply shows nothing.
            ApiClient.getApiCalls(this).StoreRecheck().enqueue(
                object : Callback<StoreCheckResponse> {
                    override fun onFailure(call: Call<StoreCheckResponse>, t: Throwable) {}
                    override fun onResponse(
                        call: Call<StoreCheckResponse>,
                        response: Response<StoreCheckResponse>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.sum > 0)
                                AppUtils.showStyledDialog(
                                    this@ShopActivity,
                                    "بستن", "بررسی خریدهای ناموفق",
                                    "مبلغ " + AppUtils.formatNumber(response.body()!!.sum) + " به حساب شما منظور شد.",
                                    null,
                                    R.drawable.dialog_info
                                )
                            else AppUtils.showStyledDialog(
                                this@ShopActivity,
                                "بستن", "بررسی خریدهای ناموفق",
                                "هیچ خرید ناموفقی تایید نشد!\n\n" +
                                        "اگر خریدی تایید نشد مبلغ کسر شده تا نهایتا ۷۲ ساعت آینده از سمت بانک برگشت خواهد خورد.",
                                null,
                                R.drawable.dialog_info
                            )
                        }
                    }
                }
            )
        } else {
            val list = ArrayList<Package>()
            list.addAll(cachedPackages)
            list.addAll(regularPackages)
            purchaseHandler!!
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The report holds a header line plus resultCode serialized by Gson, so -1 becomes "-1".
        // requestCode and data are not included.
        val reportBuilder = StringBuilder()
        reportBuilder.append("ShopActivity onActivityResult").append("\n")
            .append(Gson().toJson(resultCode))
        val message = reportBuilder.toString()
        val cid = myApplication.connectionId
        // The report is posted only when the "log_server" setting is on.
        if (myApplication.getSettingBoolean("log_server")) {
            val user = PreferenceStore.getProfile(this)
            val postData: MutableMap<String, String> = HashMap()
            // userId and userName are added only when a profile exists, while "data" is always
            // sent. The map becomes one JSON object string such as
            // {"userId":…,"userName":…,"data":…}.
            if (user != null) {
                postData["userId"] = user.id
                postData["userName"] = user.name
            }
            postData["data"] = message
            val jsonObject = JSONObject(postData).toString()
            // Both the response and any failure are ignored.
            ApiClient.getApiCalls(this)
                .ServiceLog(jsonObject)
                .enqueue(object : Callback<StatusResponse> {
                    override fun onResponse(
                        call: Call<StatusResponse>,
                        response: Response<StatusResponse>
                    ) {
                    }

                    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {}
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Binding runs after setContentView because it looks up views in the content view that was
        // just set.
        ButterKnife.bind(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))
        purchaseHandler = PaymentRequester(this)
        // Link data means the screen was opened with a payment result in the "result" and "user"
        // query parameters. Without it, packages are simply loaded.
        val appLinkData = intent.data
        if (appLinkData != null) {
            val result = appLinkData.getQueryParameter("result")
            val userId = appLinkData.getQueryParameter("user")
            // "fail" shows an error dialog and reloads packages, and "success" shows a result
            // dialog without loading packages. Any other value, or no "result" at all, shows no
            // dialog and loads nothing.
            if (result != null && result == "fail") {
                AppUtils.showStyledDialog(
                    this,
                    getString(R.string.close),
                    getString(R.string.transaction_result),
                    getString(R.string.buy_not_finished),
                    null, R.drawable.dialog_error
                )
                loadPackages()
            } else if (result != null && result == "success") {
                // This is true only when the link's user equals the stored profile id. For
                // example, user=abc with profile id abc refreshes the profile through
                // LoadProfileEvent(true), and any other user is treated as a gift purchase.
                val forCurrentUser = userId != null && userId == PreferenceStore.getProfile(this).id
                if (forCurrentUser) {
                    EventBus.getDefault().post(LoadProfileEvent(true))
                }
                val currentPackage = PreferenceStore.currentPackage
                // The message is chosen as follows. A stored package whose type is not "shop"
                // gives buy_unblock_success for "unblock" and buy_vip_success otherwise. Otherwise
                // buy_success is shown for the current user and buy_gift_success for anyone else,
                // so a null package with a different user gives buy_gift_success.
                AppUtils.showStyledDialog(
                    this, getString(R.string.close), getString(R.string.transaction_result),
                    getString(
                        if (currentPackage != null && currentPackage.type != "shop") {
                            if (PreferenceStore.currentPackage.type == "unblock") R.string.buy_unblock_success else R.string.buy_vip_success
                        } else if (forCurrentUser) {
                            R.string.buy_success
                        } else {
                            R.string.buy_gift_success
                        }
                    ),
                    ResultDialogListener(forCurrentUser, this), R.drawable.dialog_success
                )
            }
        } else loadPackages()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
