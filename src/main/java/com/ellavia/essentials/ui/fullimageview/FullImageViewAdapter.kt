/*
 * Pages through a list of image URLs, one full-size image per page. For each page, instantiateItem
 * inflates the slider layout and loads the URL with Glide, which shows the highlight color until
 * the image arrives. The page view is added to the container and returned as the page's key.
 * isViewFromObject matches on identity and destroyItem removes the same view, so each key must be
 * the view itself.
 */
package com.ellavia.essentials.ui.fullimageview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ellavia.android.R

class FullImageViewAdapter(
    private val ctx: Context,
    private val imageList: List<String>
) :
    PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view: View =
            LayoutInflater.from(ctx)
                .inflate(R.layout.adapter_full_image_slider, container, false)

        // The cast throws if the layout's imageViewAttachment is not an AppCompatImageView.
        val imageViewAttachment: AppCompatImageView= view.findViewById<View>(R.id.imageViewAttachment) as AppCompatImageView
        Glide.with(imageViewAttachment.context).load(imageList[position])
            .placeholder(R.color.highlight).into(imageViewAttachment)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
