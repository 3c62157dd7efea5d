/*
 * Starts an endless spin of the ImageView around its own center, one full 360-degree turn every
 * 1000 ms.
 */
package com.ellavia.essentials.ext

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

fun ImageView.animationStart() {
    val animation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    animation.duration = 1000
    animation.repeatCount = Animation.INFINITE

    this.startAnimation(animation)
}
