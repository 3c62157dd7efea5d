/*
 * Shows a list of image URLs as a swipeable full-screen pager with a page indicator and a close
 * button. newInstance stores the list under "full_images", and onViewInflated reads it back to
 * build the adapter and link the indicator to the pager. The indicator shows only when there is
 * more than one image.
 */
package com.ellavia.essentials.ui.fullimageview

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.databinding.FullImageviewDialogBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullImageViewDialog : Hilt_FullImageViewDialog<FullImageviewDialogBinding, FullImageViewVm>() {

    private val viewModel by viewModels<FullImageViewVm>()

    override fun createViewModel() = viewModel
    override val layoutRes: Int get() = R.layout.full_imageview_dialog

    override fun onViewInflated() {
        // The key must match the one newInstance writes.
        val imageUrlList = arguments?.getStringArrayList("full_images")
        binding!!.viewPagerImages.adapter =
            context?.let { imageUrlList?.let { it1 -> FullImageViewAdapter(it, it1) } }
        binding!!.indicatorImages.setViewPager(binding!!.viewPagerImages)
        binding!!.viewPagerImages.setCurrentItem(0, true)
        binding!!.btnClose.setSafeOnClickListener {
            dismiss()
        }
        // Throws if the arguments hold no image list. For example, three URLs show the indicator
        // and one URL hides it.
        binding!!.indicatorImages.isVisible = imageUrlList!!.size > 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This is the only place in this code that sets the image list.
         */
        fun newInstance(list: ArrayList<String>): FullImageViewDialog {
            return FullImageViewDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList("full_images", list)
                }
            }
        }
    }

    override val useFullScreenLayout: Boolean = false
}
