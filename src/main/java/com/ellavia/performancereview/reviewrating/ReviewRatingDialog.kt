/*
 * Shows a dialog listing the level-wise review details passed in through navigation arguments.
 * Once the layout is inflated, the argument list is pushed into the view model's LiveData, and the
 * binding and a fresh ReviewRatingsAdapter are attached so the list renders from that data.
 */
package com.ellavia.performancereview.reviewrating

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.performancereview.databinding.FragmentReviewRatingDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewRatingDialog : Hilt_ReviewRatingDialog<FragmentReviewRatingDialogBinding, ReviewRatingVm>() {
    private val viewModelLazy by viewModels<ReviewRatingVm>()
    private val argsLazy by navArgs<ReviewRatingDialogArgs>()

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.fragment_review_rating_dialog

    /**
     * Hands back the instance from the viewModels delegate, which is the same one onViewInflated
     * binds and fills.
     */
    override fun createViewModel(): ReviewRatingVm {
        return viewModelLazy
    }


    override fun onViewInflated() {
        // The entry count is appended in parentheses, so three entries give the title text
        // followed by "(3)".
        title = getString(DomainR.string.all_Review_title) + "(" +
                argsLazy.levelWiseDetailList.size + ")"
        binding.reviewRatingVm = viewModelLazy
        // toMutableList copies the arguments into a new list because the LiveData holds a
        // MutableList.
        viewModelLazy.detailsLiveData.asMutable().value =
            argsLazy.levelWiseDetailList.toMutableList()
        binding.ratingList.adapter = ReviewRatingsAdapter()
    }


}
