/*
 * Inflates a fixed layout and keeps its radio group, header title, header message and submit
 * button as read-only properties. Callers fill these views themselves. Nothing in this class adds
 * to items.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import java.lang.ref.WeakReference

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ellavia.android.R

/**
 * Inflates view_bottom_radio_group and exposes its header, message, radio group and submit
 * button, with the radio buttons added to it.
 */
class EllaViaRadioGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Weak references let buttons be collected while still listed, so get() on an entry can return
     * null.
     */
    val items: ArrayList<WeakReference<AppCompatRadioButton>> = ArrayList()
    val radioItems: RadioGroup
    val headerTitle: AppCompatTextView
    val headerMessage: AppCompatTextView
    val submitButton: AppCompatButton

    companion object {
        private const val DEFAULT_VALUE = 0
    }
    /**
     * The views must be looked up after inflate, which is why the vals are assigned here and not
     * at declaration.
     */
    init {
        inflate(context, R.layout.view_bottom_radio_group, this)

        radioItems = findViewById(R.id.radio_items)
        headerTitle = findViewById(R.id.headerTitle)
        headerMessage = findViewById(R.id.headerMessage)
        submitButton = findViewById(R.id.submit_button)
    }

}
