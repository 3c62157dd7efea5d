/*
 * Shows a list of referral items as ViewPager pages that are each 80% of the pager's width. For
 * each position, instantiateItem inflates the item layout and fills it from that item: the job
 * title, the coin icon, the action label, and a title style picked by the IJP flag. It then wires
 * two clicks to the listener as ReferAction values. The root view it adds to the container is also
 * the page key. isViewFromObject matches pages against that key, and destroyItem removes it.
 */
package com.ellavia.tasks.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.ellavia.domain.R
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.tasks.databinding.ItemFeedReferralBinding
import com.ellavia.tasks.model.ReferAction

class ReferralSliderAdapter(
    private val context: Context,
    private val referralListener: OnItemClickListener<ReferAction>,
    private val referralItem: List<ReferralItem>
) : PagerAdapter() {

    /**
     * The page count follows the list size, so an empty list produces no pages.
     */
    override fun getCount(): Int = referralItem.size

    /**
     * The key returned by instantiateItem is the inflated root view itself, so an identity check
     * against the view is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        view == `object`

    /**
     * Each page takes 80% of the pager's width. In a 1000 px pager a page is 800 px, which leaves
     * 200 px of the next page in view.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.8f
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        // The view is inflated with no parent and is not attached, because it is added to the
        // container explicitly at the end.
        val binding: ItemFeedReferralBinding = DataBindingUtil.inflate(layoutInflater, com.ellavia.android.R.layout.item_feed_referral, null, false)

        if (referralItem.isNotEmpty()) {
            binding.labelText.setText(referralItem[position].jobTitle)
            // The flag is nullable. Comparing with true treats null as no bonus, which hides the
            // icon.
            if(referralItem[position].isReferralBonus == true){
                binding.coinIcon.show()
            }else{
                binding.coinIcon.hide()
            }
            // A null flag counts as 0. Only the value 1 gets the refer label, the referral title
            // and green text on bg_referral. Any other value gets the ijp title and title_blue
            // text on bg_referral_ijp.
            val isIjp = referralItem[position].isIJP ?: 0
            val color: Int
            val bgColor: Int
            if (isIjp == 1) {
                binding.coinText.text = context.getString(R.string.refer)
                binding.titleText.text = context.getString(R.string.referral)
                color = com.ellavia.android.R.color.green
                bgColor = com.ellavia.android.R.drawable.bg_referral
            } else {
                binding.titleText.text = context.getString(R.string.ijp)
                binding.coinText.text = context.getString(R.string.apply)
                // Only an explicit false turns the label into view. Null or true keeps apply.
                if (referralItem[position].isEnableButton == false) {
                    binding.coinText.text = context.getString(R.string.view)
                }
                bgColor = com.ellavia.android.R.drawable.bg_referral_ijp
                color = com.ellavia.android.R.color.title_blue
            }
            // Both listeners capture this position. A tap on the action label sends ViewIjp and a
            // tap on the job title sends DetailIjp, each with the same item.
            binding.coinText.setSafeOnClickListener {
                if(referralItem.isNotEmpty()){
                    referralListener.onItemClick(ReferAction.ViewIjp(referralItem[position]))
                }
            }
            binding.labelText.setSafeOnClickListener {
                if(referralItem.isNotEmpty()){
                    referralListener.onItemClick(ReferAction.DetailIjp(referralItem[position]))
                }
            }
            // color holds a resource id, so it is resolved to a colour state list before it is
            // applied.
            binding.titleText.setTextColor(ContextCompat.getColorStateList(context, color))
            binding.titleText.setBackgroundResource(bgColor)
        }
        // Adding the root here pairs with removeView in destroyItem.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
