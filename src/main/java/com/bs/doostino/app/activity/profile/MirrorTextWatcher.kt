/*
 * Copies the edited field's full text into the target TextView after every change, so a label
 * mirrors what is typed. The before-change and during-change hooks do nothing.
 */
package com.bs.doostino.app.activity.profile

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class MirrorTextWatcher(private val target: TextView) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        target.text = editable.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
