/*
 * Attaches an HplAdapters to the pager and builds a row of page-indicator dots in the given
 * LinearLayout, with one ImageView per contest. All dots start inactive, and the first is marked
 * active when the list is non-empty. A page-change listener then resets every dot to inactive and
 * marks the selected page's dot active, so only one dot appears active. The dots array is shared
 * between the setup loop and that listener.
 */
package com.ellavia.hpl.ext

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.ellavia.android.R
import com.ellavia.domain.model.hpl.Contest
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.hpl.ContestAction
import com.ellavia.hpl.adapters.HplAdapters

fun configureHplAssetsViewPager(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewPager: ViewPager,
    listener: OnItemClickListener<ContestAction>,
    assetsItem: List<Contest>,
    sliderDots: LinearLayout
) {

    val adapter = HplAdapters(context, lifecycleOwner, assetsItem, listener)
    viewPager.adapter = adapter
    viewPager.pageMargin = 0
    val sliderDotspanel: LinearLayout = sliderDots
    val dotscount = assetsItem.size
    // Sized to the contest count so dot i matches page i; with an empty list, no dots are added.
    val dots: Array<ImageView?> = arrayOfNulls<ImageView>(dotscount)

    for (i in 0 until dotscount) {
        dots[i] = ImageView(context)
        dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                        context,
                        R.drawable.assets_non_active_dot
                )
        )
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixel values, so each dot gets 8 pixels on its left and right.
        params.setMargins(8, 0, 8, 0)
        sliderDotspanel.addView(dots[i], params)
    }

    // This guard keeps dots[0] from being read on an empty list, where indexing would throw.
    if (dotscount != 0) {
        dots[0]?.setImageDrawable(
                ContextCompat.getDrawable(
                        context,
                        R.drawable.assets_active_dot
                )
        )
    }

    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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

        // Scroll offsets and scroll state are ignored; only page selection changes the dots.
        override fun onPageScrolled(
            arg0: Int,
            arg1: Float,
            arg2: Int
        ) {
        }

        override fun onPageScrollStateChanged(arg0: Int) {}
    })
}
