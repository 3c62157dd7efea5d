/*
 * Shows a rating scale for the performance cycle passed in the navigation arguments.
 * onViewInflated binds the view model, starts the goal-scale load (type 0) and then registers
 * RatingScaleObserver on loading and tabPosition, so those observers follow the load's state.
 * createViewModel returns the single viewModels instance, so every call shares the same state.
 */
package com.ellavia.performancereview.viewscale

import androidx.fragment.app.viewModels
import com.ellavia.performancereview.databinding.FragmentRatingScaleBinding
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.performancereview.RatingScaleAdapter
import rating_scale.RatingScaleObserver

class RatingScaleDialog : Hilt_RatingScaleDialog<FragmentRatingScaleBinding, RatingScaleVm>() {

    internal val viewModel: RatingScaleVm by viewModels()

    internal val args: RatingScaleDialogArgs by navArgs()

    override val layoutRes: Int = R.layout.fragment_rating_scale

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.rating_scale)
        binding.ratingScaleVm = createViewModel()
        createViewModel().fetchScaleRating(args.performanceCycleId, 0)
        binding.rvRatingScale.setAdapter(RatingScaleAdapter(viewLifecycleOwner))
        binding.rvRatingScale.configure(R.layout.shimmer_inbox_list_item)

        // The number given to each observer picks which value it handles: 0 for the loading flag
        // and 1 for tabPosition.
        createViewModel().loading.observe(viewLifecycleOwner, RatingScaleObserver(this, 0))
        createViewModel().tabPosition.observe(viewLifecycleOwner, RatingScaleObserver(this, 1))
    }

    override fun createViewModel(): RatingScaleVm = viewModel
}
