package com.ellavia.attendance

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The mark-attendance swipe: the thumb released at the bar's end marks the attendance; released
 * anywhere else it goes back to the start.
 */
class SwipeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs), SeekBar.OnSeekBarChangeListener {

    var onSwiped: (() -> Unit)? = null

    init {
        setOnSeekBarChangeListener(this)
    }

    fun disableSwipe(disable: Boolean) {
        isEnabled = !disable
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (progress == max) onSwiped?.invoke()
        progress = 0
    }
}
