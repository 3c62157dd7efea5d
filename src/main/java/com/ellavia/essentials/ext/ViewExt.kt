package com.ellavia.essentials.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.facebook.shimmer.Shimmer
import com.ellavia.android.R
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * Fills the veil adapter with size placeholder rows, 10 by default.
 */
fun VeilRecyclerFrameView.configure(
    @LayoutRes layoutId: Int,
    size: Int = 10,
    layoutManager: RecyclerView.LayoutManager? = null
) {
    val shimmer = Shimmer.ColorHighlightBuilder()
        .setBaseColor(ContextCompat.getColor(context, R.color.shimmer_base))
        .setHighlightColor(ContextCompat.getColor(context, R.color.shimmer_highlight))
        .setDropoff(0.5f)
        .setDuration(1000)
        .setHighlightAlpha(1f)
        .build()

    // A null layoutManager falls back to a vertical LinearLayoutManager.
    setLayoutManager(layoutManager ?: LinearLayoutManager(context))
    this.shimmer = shimmer
    shimmerEnable = true
    setVeilLayout(layoutId)

    // size placeholder rows, all alike; a size of 0 leaves the list empty.
    addVeiledItems(size)

    this.requestLayout()
}



fun View.debounce(actionToPerform: () -> Unit, delayMillis: Long) {
    // Must run while the view is attached, because handler is null otherwise. The removal clears
    // only this view's earlier debounce posts, which carry the view as their token.
    val viewHandler = handler

    // Remove any previously posted delayed function
    viewHandler.removeCallbacksAndMessages(this)

    // Post the runnable function with a delay
    HandlerCompat.postDelayed(viewHandler, { actionToPerform() }, this, delayMillis)
}

/**
 * Runs a debounced action once its delay is over (DelayedFunctionRunner).
 */
fun invokeDebounced(action: () -> Unit) {
    action()
}

fun TextDrawable.IShapeBuilder.getShape(isRound: Boolean): com.amulyakhare.textdrawable.TextDrawable.IBuilder {
    // The casts assume the receiver is a TextDrawable.Builder; any other implementation throws
    // ClassCastException.
    if (isRound) {
        val shape = OvalShape()
        (this as TextDrawable.Builder).f = shape
        return this
    }
    (this as TextDrawable.Builder).a(4)
    return this
}

fun TextDrawable.IShapeBuilder.getShapeRounded(isRound: Boolean): com.amulyakhare.textdrawable.TextDrawable.IBuilder {
    if (isRound) {
        val shape = OvalShape()
        (this as TextDrawable.Builder).f = shape
        return this
    }
    (this as TextDrawable.Builder).a(6)
    return this
}

fun View.hide() {
    visibility = View.GONE
}

fun View.hide(animate: Boolean = false) {
    if (animate) {
        // Alpha stays at 0 afterwards, and only show(true) fades it back to 1.
        this.animate().alpha(0f).setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            })
    } else {
        visibility = View.GONE
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.invisible(animate: Boolean = false) {
    if (animate) {
        this.animate().alpha(0f).setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.INVISIBLE
                }
            })
    } else {
        visibility = View.INVISIBLE
    }
}

/**
 * color is a color resource id, not a color value.
 */
fun ImageView.setSvgColor(color: Int) {
    this.setColorFilter(
        ContextCompat.getColor(context, color),
        PorterDuff.Mode.SRC_IN
    )
}
fun ImageView.setSvgColor(color: String) {
    // Color.parseColor throws IllegalArgumentException for unknown strings; "#FF0000" works.
    this.setColorFilter(
        Color.parseColor(color),
        PorterDuff.Mode.SRC_IN
    )
}


fun TextView.setTextOrId(@StringRes textId: Int?, text: String?) {
    // The resource id wins when both are given.
    if (textId != null) setText(textId) else setText(text)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.show(animate: Boolean = false) {
    if (animate) {
        // Visibility is set at the start so the fade-in can be seen. The fade runs from the
        // current alpha to 1.
        this.animate().alpha(1f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                visibility = View.VISIBLE
            }
        })
    } else {
        visibility = View.VISIBLE
    }
}

/** Shows the list's shimmer rows (the inbox detail observers' loader). */
fun VeilRecyclerFrameView.showLoading() = veil()

/** Hides the list's shimmer rows. */
fun VeilRecyclerFrameView.hideLoading() = unVeil()

/** Shows the list's shimmer rows under the outlined name that CallbackRouter's refresh calls. */
fun VeilRecyclerFrameView.b() = veil()

/** Hides the list's shimmer rows under the outlined name that the checklist observers call. */
fun VeilRecyclerFrameView.a() = unVeil()

/** The list's adapter, under the name the clearance screens set it by. */
var VeilRecyclerFrameView.adapter: RecyclerView.Adapter<*>?
    get() = getRecyclerView().adapter
    set(value) {
        value?.let { setAdapter(it) }
    }
