/*
 * Shows a list of wish items as ViewPager pages that are each 80% of the pager's width. Each page
 * shows the wished person's name, the wish type, an optional year counter, a profile image, and a
 * subtitle built from two values of that person's info. The organisation keys of the employee
 * passed in choose which two values are used. A tap on the wish type sends an OccasionAction
 * unless the page already reads you_wished. A tap on the name sends a UserNameAction. The inflated
 * root is both the page view and its key.
 */
package com.ellavia.tasks.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import com.ellavia.domain.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.tasks.databinding.ItemFeedCelebrationsBinding
import com.ellavia.tasks.model.SocialWishesAction
import com.ellavia.tasks.model.WishActions

class WishesSliderAdapter(
    private val context: Context,
    internal val wishListener: OnItemClickListener<SocialWishesAction>,
    internal val wishesItem: List<WishItem>,
    private val employee: Employee
) : PagerAdapter() {

    /**
     * The page count follows the list size, so an empty list produces no pages.
     */
    override fun getCount(): Int = wishesItem.size

    /**
     * The page key is the root view returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        view == `object`

    /**
     * Each page takes 80% of the pager's width, so part of the next page stays visible.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.8f
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        // The view is inflated unattached and is added to the container at the end of this method.
        val binding: ItemFeedCelebrationsBinding = DataBindingUtil.inflate(layoutInflater, com.ellavia.android.R.layout.item_feed_celebrations, null, false)

        if (wishesItem.isNotEmpty()) {
            val employeeInfo = wishesItem[position].employeeInfo
            binding.titleText.text = employeeInfo.employeeName
            binding.wishTypeText.text = wishesItem[position].wishesType
            // The organisation keys come from the constructor's employee, not from the page's
            // item, so every page picks the same two fields.
            val keyOne = employeeInfo.getSelectedValue(employee.organizationKeyOne)
            val keyTwo = employeeInfo.getSelectedValue(employee.organizationKeyTwo)
            // The subtitle joins the two looked-up values with a comma and a space, for example
            // "A, B".
            binding.subTitleText.text = "$keyOne, $keyTwo"
            // Visibility and text are set separately, so a hidden counter still holds the year
            // text.
            binding.counterYearsText.isVisible = wishesItem[position].isYearCountEnable
            binding.counterYearsText.text = wishesItem[position].yearCountValue
            binding.profileImage.loadImage(employeeInfo.employeeImage, employeeInfo.employeeName)
            // An item that has already been wished has its wish type replaced by you_wished, drawn
            // in gray_wish.
            if (wishesItem[position].wishStatus) {
                binding.wishTypeText.setText(context.getString(R.string.you_wished))
                binding.wishTypeText.setTextColor(
                    ContextCompat.getColor(context, com.ellavia.android.R.color.gray_wish)
                )
            }
            binding.wishTypeText.setSafeOnClickListener {
                if(wishesItem.isNotEmpty()){
                    // The check compares the displayed text, not wishStatus. So any page whose
                    // text equals you_wished sends no OccasionAction.
                    if(binding.wishTypeText.text != context.getString(R.string.you_wished)){
                        wishListener.onItemClick(WishActions.OccasionAction(wishesItem[position]))
                    }
                }
            }
            // A tap on the name sends a UserNameAction carrying this position's item.
            binding.titleText.setOnClickListener {
                wishListener.onItemClick(WishActions.UserNameAction(wishesItem[position]))
            }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
