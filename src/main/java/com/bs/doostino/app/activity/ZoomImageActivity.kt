/*
 * Inflates a one-image layout, lets Glide fetch the picture named by the string extra into the
 * view, and closes on any tap of that view; Glide.with(this) ties the load to this activity's
 * lifecycle.
 */
package com.bs.doostino.app.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.std.doostino.app.R

/**
 * Shows one picture full screen, the address given in the "Image" extra; a tap closes it.
 */
class ZoomImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom_image)
        val image = findViewById<ImageView>(R.id.imgImage)!!
        Glide.with(this).load(intent.getStringExtra("Image")).into(image)
        image.setOnClickListener { finish() }
    }
}
