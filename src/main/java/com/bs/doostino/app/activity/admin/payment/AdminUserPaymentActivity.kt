/*
 * Pages through one user's payments. onCreate reads the profile, finds the progress bar, empty
 * view and title, and wires PaymentViewHolderFactory, PaymentBinder and LoadNextPaymentPageAction
 * around a ChatRoomAdapter. loadPage fetches the current page, replaces the rows on page 1 and
 * appends later pages. It also rewrites the title from the stats block of every good reply.
 */
package com.bs.doostino.app.activity.admin.payment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChatRoomAdapter
import app.admin.list.LoadNextPaymentPageAction
import app.admin.list.PaymentBinder
import app.admin.list.PaymentViewHolderFactory
import app.admin.list.TypedClickListener
import app.chat.listeners.PaymentViewHolder
import app.dialogs.listeners.EndlessScrollListener
import app.network.ApiClient
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.AdminUserPaymentResponse
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * For an admin: the payments of a user (extra "Profile"), a page at a time, with the count and the
 * sum of the user's payments in the title.
 */
class AdminUserPaymentActivity : AppCompatActivity() {

    lateinit var adapter: ChatRoomAdapter<AdminUserPaymentResponse.Payment, PaymentViewHolder>
    lateinit var profile: Users.User
    /**
     * 1-based; no code in this class raises it, and loadPage reads it again when the reply
     * arrives.
     */
    var page = 1
    private lateinit var progressBar: ProgressBar
    private lateinit var empty: View
    private lateinit var title: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_payment)
        profile = intent.getSerializableExtra("Profile") as Users.User
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(TypedClickListener(this, 0))
        progressBar = findViewById(R.id.progressBar)!!
        empty = findViewById(R.id.empty)!!
        title = findViewById(R.id.txtTitle)!!

        adapter = ChatRoomAdapter(PaymentViewHolderFactory.FACTORY, PaymentBinder(this))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(EndlessScrollListener(LoadNextPaymentPageAction(this)))
        loadPage()
    }

    /** Loads the current page: page 1 replaces the rows, a later page adds to them. */
    fun loadPage() {
        // Shown for each request and hidden on every outcome, including a failure.
        progressBar.visibility = View.VISIBLE
        ApiClient.getApiCalls(this).adminUserPayment(page, profile.id).enqueue(object : Callback<AdminUserPaymentResponse> {
            override fun onResponse(call: Call<AdminUserPaymentResponse>, response: Response<AdminUserPaymentResponse>) {
                progressBar.visibility = View.GONE
                val body = response.body()
                // An unsuccessful reply or null body leaves the rows, the title and the empty view
                // as they were.
                if (!response.isSuccessful || body == null) return
                if (page == 1) adapter.setItems(body.payments) else adapter.addItems(body.payments)
                // The totals come from each reply, so every page rewrites the title. The amount is
                // converted to Int, then integer-divided by 10 before formatting, which drops the
                // last digit: 123459 becomes 12345.
                title.text = "${profile.name}: ${body.stats.totalCount} خرید، ${AppUtils.formatNumber(body.stats.totalAmount.toInt() / 10)} تومان"
                empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<AdminUserPaymentResponse>, t: Throwable) {
                progressBar.visibility = View.GONE
                // Only recorded to Crashlytics; page and the rows stay as they were.
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }
}
