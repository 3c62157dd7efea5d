/*
 * Dialog that shows the other reviews passed in through its navigation arguments.
 */
package com.ellavia.performancereview.otherreviews

import androidx.fragment.app.viewModels
import com.ellavia.performancereview.databinding.FragmentOtherReviewsBinding
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.performancereview.OtherReviewItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OtherReviewsDialog : Hilt_OtherReviewsDialog<FragmentOtherReviewsBinding, OtherReviewVm>() {

    /**
     * createViewModel returns this same instance, and it is also set on the binding, so the base
     * class and the layout share one view model.
     */
    private val viewModel by viewModels<OtherReviewVm>()
    private val navArgs by navArgs<OtherReviewsDialogArgs>()
    private val listener = object : OnItemClickListener<OtherReviewItem> {
        override fun onItemClick(item: OtherReviewItem) {
        }
    }

    override val layoutRes: Int = R.layout.fragment_other_reviews

    override fun createViewModel(): OtherReviewVm = viewModel

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.other_reviews)
        binding.otherReviewVm = viewModel
        // The navigation arguments are copied into a new list and published through the view
        // model's live data.
        viewModel.otherReviews.asMutable().value = navArgs.otherReviewItems.toMutableList()
        // The adapter gets the listener, which is called when a row's download icon is tapped.
        binding.reviewList.adapter = OtherReviewAdapter(listener)
    }
}
