/*
 * Pages a fixed list of MyWishItem cards in a ViewPager. Each instantiateItem inflates a new
 * binding with no view recycling. It fills the title with the wish count, styles the card by
 * WishingStatus, and shows up to four wisher avatars. It then adds the root to the container and
 * returns that root as the page key. isViewFromObject and destroyItem both depend on the key being
 * the page view itself.
 */
package com.ellavia.tasks.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.ellavia.android.R
import com.ellavia.domain.model.wishes.MyWishItem
import com.ellavia.domain.model.wishes.WishingStatus
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.tasks.databinding.ItemFeedBirthdayWishesBinding
import com.ellavia.tasks.model.MyWishAction
import com.ellavia.tasks.model.SocialWishesAction

class MyWishesSliderAdapter(
    private val context: Context,
    private val wishListener: OnItemClickListener<SocialWishesAction>,
    private val wishesItem: List<MyWishItem>,
) : PagerAdapter() {

    /**
     * Identity comparison works because instantiateItem returns the root view as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * The list is fixed at construction, so the count never changes for this adapter.
     */
    override fun getCount(): Int = wishesItem.size

    override fun getPageWidth(position: Int): Float {
        // At 0.8 width the next card peeks in at the side, while a single card takes the full
        // width.
        return if (wishesItem.size == 1) 1F else 0.8F
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because every key comes from instantiateItem, which returns a View.
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflation uses no parent and no attach, and the root is added to the container
        // explicitly at the end.
        val binding = DataBindingUtil.inflate<ItemFeedBirthdayWishesBinding>(LayoutInflater.from(context), com.ellavia.android.R.layout.item_feed_birthday_wishes, null, false)

        // Array order maps wish indexes 0 to 3 onto image1View to image4View.
        val views = arrayOf(
            binding.image1View, binding.image2View, binding.image3View, binding.image4View
        )

        if (wishesItem.isNotEmpty()) {
            val myWish = wishesItem[position]
            // The count is substituted into the wished format string, so a count of 5 fills in
            // "5".
            binding.titleText.text = String.format(
                context.resources.getString(com.ellavia.domain.R.string.wished), myWish.count.toString()
            )

            // Cards with a count of zero get no title click, so no MyWishAction can be sent for
            // them.
            if (myWish.count > 0) {
                binding.titleText.setSafeOnClickListener { wishListener.onItemClick(MyWishAction(myWish)) }
            }

            // Types other than these three keep the layout's default background, slogan and icon.
            when (myWish.type) {
                WishingStatus.BIRTHDAY -> {
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.birthday_bg
                        )
                    )
                    binding.sloganText.setText(com.ellavia.domain.R.string.happy_birthday)
                    binding.sloganText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.birthday
                        )
                    )
                    binding.iconImage.setImageResource(R.drawable.ic_gift_birthday)
                }

                WishingStatus.JOINING -> {
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.joining_bg
                        )
                    )
                    binding.sloganText.setText(com.ellavia.domain.R.string.happy_joining_anniversary)
                    binding.sloganText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.joining
                        )
                    )
                    binding.iconImage.setImageResource(R.drawable.ic_gift_joining)
                }

                WishingStatus.WEDDING -> {
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wedding_bg
                        )
                    )
                    binding.sloganText.setText(com.ellavia.domain.R.string.wedding_anniversary)
                    binding.sloganText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wedding
                        )
                    )
                    binding.iconImage.setImageResource(R.drawable.ic_gift_wedding)
                }

                else -> Unit
            }

            // With six wishes, only the first four avatars are made visible and loaded. With fewer
            // than four, the remaining views keep the visibility set in the layout.
            myWish.wishes.forEachIndexed { index, wish ->
                if (index < 4) {
                    views[index].visibility = View.VISIBLE
                    views[index].loadImage(
                        wish.employeeInfo.employeeImage,
                        wish.employeeInfo.employeeName
                    )
                }
            }
        }
        // The page must be in the container before it is returned, because ViewPager expects
        // instantiateItem to add it.
        container.addView(binding.root)
        return binding.root
    }
}
