/*
 * Shows the referral list and routes a tapped item to a screen chosen by the item's action type.
 * onViewInflated binds the view model, gives the adapter the click listener, then starts loading
 * with init. The loaderState observer covers the list with shimmer placeholders while loading and
 * removes them afterwards. Pull-to-refresh calls init again, and any singleEvents emission stops
 * the refresh spinner.
 */
package com.ellavia.referral.referral

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.referral.databinding.FragmentReferralListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralListFragment :
    Hilt_ReferralListFragment<FragmentReferralListBinding, ReferralViewModel>() {

    private val viewModel: ReferralViewModel by viewModels()

    override fun createViewModel() = viewModel

    val toolbarVisible: Boolean = true

    private val args: ReferralListFragmentArgs by navArgs()

    /**
     * Picks the destination from the action's subtype and passes the clicked referralItem as the
     * navigation argument: ReferAction opens the refer request, DetailAction opens one of two
     * detail screens, and ApplyAction opens the refer form.
     */
    private val listener = object : OnItemClickListener<ReferralAction> {
        override fun onItemClick(item: ReferralAction) {
            val action = (item as ReferralAction)
            when (action) {
                is ReferAction -> navController.safeNavigate(
                    ReferralListFragmentDirections.actionToReferRequest(
                        action.referralItem
                    )
                )
                is DetailAction -> {
                    // isReferIjp decides which detail screen opens: job details when true, bonus
                    // details when false.
                    if (action.referralItem.isReferIjp) {
                        navController.safeNavigate(
                            EmptyReferDialogFragmentDirections.actionToReferJobDetailsFragment(
                                action.referralItem
                            )
                        )
                    } else {
                        navController.safeNavigate(
                            EmptyReferDialogFragmentDirections.actionToReferJobBonusDetailsFragment(
                                action.referralItem
                            )
                        )
                    }
                }
                is ApplyAction -> navController.safeNavigate(
                    ReferralListFragmentDirections.actionToIjpReferFormFragment(action.referralItem)
                )
            }
        }
    }

    override val layoutRes: Int get() = R.layout.fragment_referral_list

    override fun onViewInflated() {
        binding.viewModel = viewModel
        observeDialogs(viewModel)

        val adapter = ReferralAdapter(listener)
        binding.wishesRecycler.setAdapter(adapter)
        // The loaderState observer below calls veil and unVeil on this recycler, so the shimmer
        // layout is configured first.
        binding.wishesRecycler.configure(R.layout.shimmer_request_detail)

        viewModel.loaderState.observe(viewLifecycleOwner) { loading ->
            // Show shimmer placeholders while the list is loading
            if (loading) {
                binding.wishesRecycler.veil()
            } else {
                binding.wishesRecycler.unVeil()
            }
        }

        // A swipe reruns the same load as the first display; the spinner stays until singleEvents
        // emits (see below).
        binding.swipeLayout.setOnRefreshListener {
            viewModel.init()
        }
        // args.size fills the format placeholder of the all_jobs string, so a size of 5 puts 5
        // into the title.
        title = getString(com.ellavia.domain.R.string.all_jobs).format(args.size)

        // Runs on every view inflation, so the list reloads each time this view is created again.
        viewModel.init()
        // The payload is ignored, so any event at all ends the pull-to-refresh indicator.
        viewModel.singleEvents.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = false
        }
    }


    /** CallbackRouter's name for the screen's view model. */
    fun getCreateViewModel() = viewModel
}
