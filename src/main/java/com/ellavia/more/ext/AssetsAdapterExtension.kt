/*
 * Sets up an image slider on a ViewPager for a list of CardFile items, with a row of dot
 * indicators added to sliderDots, one per item. The dots array is shared with the page-change
 * listener, which keeps exactly one dot shown with the active drawable as pages are selected.
 */
package com.ellavia.more.ext

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ellavia.android.R
import com.ellavia.domain.model.more.CardFile
import com.ellavia.more.myAssest.AssetsImageSliderAdapter

fun configureAssetsViewPager(
    context: Context,
    viewPager: ViewPager,
    assetsItem: List<CardFile>,
    sliderDots: LinearLayout
) {
    viewPager.adapter = AssetsImageSliderAdapter(context, assetsItem)

    viewPager.pageMargin = 0
    val dotscount: Int = assetsItem.size
    // Holds one ImageView per asset. An empty list makes no dots, and the loop below is skipped.
    val dots = arrayOfNulls<ImageView>(dotscount)

    for (i in 0 until dotscount) {
        dots[i] = ImageView(context)

        dots[i]!!.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.assets_non_active_dot
            )
        )
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // Margins are raw pixel values, 8 on the left and right of each dot.
        params.setMargins(8, 0, 8, 0)
        sliderDots.addView(dots[i], params)
    }

    // The pager starts on page 0, so the first dot begins active. The size check skips this for an
    // empty list.
    if (dotscount > 0)
        dots[0]?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.assets_active_dot
            )
        )

    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        // Resets every dot to inactive, then marks the selected one. For example, moving to page 2
        // of 4 leaves only dots[2] active.
        override fun onPageSelected(position: Int) {
            for (i in 0 until dotscount) {
                dots[i]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.assets_non_active_dot
                    )
                )
            }
            dots[position]?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.assets_active_dot
                )
            )
        }

        override fun onPageScrolled(
            arg0: Int,
            arg1: Float,
            arg2: Int
        ) {
        }

        override fun onPageScrollStateChanged(arg0: Int) {}
    })
}
