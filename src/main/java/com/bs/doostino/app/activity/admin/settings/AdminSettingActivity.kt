/*
 * Shows the app's settings as a list and refreshes it each time a SettingLoaded event arrives on
 * the main thread. onCreate sets up the toolbar, adapter and list, shows the settings already held
 * by myApplication, and only then registers for events; onDestroy unregisters. The adapter is the
 * one piece of shared state, and showSettings needs it set. That holds because onCreate assigns
 * the adapter before the first showSettings call and before any event can be delivered.
 */
package com.bs.doostino.app.activity.admin.settings

import adminsettings2.SettingRowBinder
import adminsettings2.SettingRowFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChatRoomAdapter
import app.ui.ItemViewHolder
import com.bs.doostino.app.event.SettingLoaded
import com.bs.doostino.app.model.AppSettingResponse
import com.bs.doostino.app.myApplication
import com.std.doostino.app.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Admin editor of the app settings: one row a setting as myApplication.appSettings holds it; a
 * tapped row is edited and saved, and the list shows the settings again once they have reloaded.
 */
class AdminSettingActivity : AppCompatActivity() {

    lateinit var adapter: ChatRoomAdapter<AppSettingResponse.Result, ItemViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_setting)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val binder = SettingRowBinder(this)
        // The adapter gets the row factory and the binder's bind method as function references;
        // the binder is built with this activity.
        adapter = ChatRoomAdapter(SettingRowFactory::createViewHolder, binder::bind)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        showSettings()
        // Registering after the first showSettings means onSettingLoaded can only run once the
        // adapter exists. The matching unregister in onDestroy stops events from reaching a
        // destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingLoaded(event: SettingLoaded) {
        showSettings()
    }

    private fun showSettings() {
        // When the application holds no settings yet (null), the list is given an empty list.
        adapter.setItems(myApplication.appSettings ?: emptyList())
    }
}
