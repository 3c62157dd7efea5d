/*
 * Pages through an asset's card files in a ViewPager, one page per file. Each page is inflated
 * from assets_image_layout, with its image loaded from the file's virtual path.
 */
package com.ellavia.more.myAssest

import com.ellavia.android.R
import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ellavia.domain.model.more.CardFile
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.more.databinding.AssetsImageLayoutBinding

/*IMAGE SLIDER*/
class AssetsImageSliderAdapter(private val context: Context, private val assetsImageItem : List<CardFile>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return assetsImageItem.size
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without a parent and added to the container by hand below.
        val itemBinding = DataBindingUtil.inflate<AssetsImageLayoutBinding>(LayoutInflater.from(context), R.layout.assets_image_layout, null, false)
        TextBindingAdapter.loadImage(itemBinding.imageAsset, assetsImageItem[position].virtualFilePath)
        container.addView(itemBinding.root)
        // The root view serves as the page key: isViewFromObject matches it by equality and
        // destroyItem removes it.
        return itemBinding.root
    }

    override fun getPageWidth(position: Int): Float {
        // A width of 1f makes each page fill the whole pager.
        return 1f
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
