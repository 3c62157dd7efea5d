/*
 * Fills a ViewPager with one of three slider adapters, chosen by vpType, and builds a row of page
 * indicator dots in sliderDots. The size of the chosen list sets how many dots are added. The
 * first dot starts active, and a page change listener then repaints every dot as inactive before
 * it marks the selected page's dot active. The Employee goes only to the wishes adapter, and
 * referralListener goes only to the referral adapter.
 */
package com.ellavia.tasks.extensions

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ellavia.android.R
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.wishes.MyWishItem
import com.ellavia.domain.model.wishes.VpType
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.tasks.adapter.MyWishesSliderAdapter
import com.ellavia.tasks.adapter.ReferralSliderAdapter
import com.ellavia.tasks.adapter.WishesSliderAdapter
import com.ellavia.tasks.model.ReferAction
import com.ellavia.tasks.model.SocialWishesAction

fun configureViewPager(
    c: Context,
    viewPager: ViewPager,
    referralListener: OnItemClickListener<ReferAction>,
    wishListener: OnItemClickListener<SocialWishesAction>,
    wishItem: List<WishItem>,
    myWishes: List<MyWishItem>,
    referralItem: List<ReferralItem>,
    sliderDots: LinearLayout,
    vpType: VpType,
    employee: Employee

) {
    // Stays 0 when vpType matches none of the three branches, so no adapter is set and no dots are
    // created.
    var count = 0
    when (vpType) {

        VpType.REFERRAL -> {
            count = referralItem.size
            viewPager.adapter = ReferralSliderAdapter(c, referralListener, referralItem)
        }

        VpType.WISHES -> {
            count = wishItem.size
            viewPager.adapter = WishesSliderAdapter(c, wishListener, wishItem, employee)
        }

        VpType.MY_WISHES -> {
            count = myWishes.size
            viewPager.adapter = MyWishesSliderAdapter(c, wishListener, myWishes)
        }

        else -> {}

    }

    // ViewPager takes this gap between pages in pixels.
    viewPager.pageMargin = 50
    // One indicator dot per page
    val dots = Array(count) { ImageView(c) }

    for (i in 0 until count) {
        dots[i].setImageDrawable(ContextCompat.getDrawable(c, R.drawable.non_active_dot))
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // Sets 8 raw pixels on each side of a dot, not 8 dp.
        params.setMargins(8, 0, 8, 0)
        sliderDots.addView(dots[i], params)
    }
    // Guards the empty case, because with zero items there is no dot to highlight.
    if (dots.isNotEmpty()) {
        dots[0].setImageDrawable(ContextCompat.getDrawable(c, R.drawable.active_dot))
    }
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Resets every dot before highlighting one, so only one dot stays active. For example,
        // moving from page 0 to page 2 of three clears dot 0 and lights dot 2.
        override fun onPageSelected(position: Int) {
            for (i in 0 until count) {
                dots[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        c, R.drawable.non_active_dot
                    )
                )
            }
            dots[position].setImageDrawable(
                ContextCompat.getDrawable(
                    c, R.drawable.active_dot
                )
            )
        }

        override fun onPageScrollStateChanged(state: Int) {}
    })
}
