package com.skydoves.androidveil

import android.view.View

/**
 * Internal extension function to convert float values to pixel values.
 *
 * @param view The view.
 * @receiver Float The value of float type in dp.
 * @return The converted to pixel value.
 */
internal fun Float.dp2px(view: View): Float {
  val scale = view.resources.displayMetrics.density
  // At density 2.0, 10f becomes 10 * 2.0 + 0.5 = 20.5 pixels.
  return this.times(scale).plus(0.5f)
}
