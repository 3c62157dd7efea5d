/*
 * Shows wishes in three tabs (birthday, joining anniversary and wedding), with paging,
 * pull-to-refresh and a count on each tab label. onViewInflated sets up the recycler with an
 * AllWishesAdapter and a PaginationListener bound to the view model. It then loads birthday wishes
 * and all three counts, and observes the view model's LiveData for counts, tab selection, reloads
 * and dialogs. onPostInflate collects wishesFlow while the view is at least STARTED and passes
 * each emission to the adapter. Tab clicks clear the view-model data before loading the new
 * status, then restyle the tabs through selectTab.
 */
package com.ellavia.tasks.wishpackage

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.domain.model.wishes.WishingStatus
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.tasks.HomeSharedViewModel
import com.ellavia.tasks.R
import com.ellavia.tasks.adapter.AllWishesAdapter
import com.ellavia.tasks.databinding.FragmentWishesBinding
import com.ellavia.tasks.model.SocialWishesAction
import com.ellavia.tasks.model.WishActions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WishFragment : Hilt_WishFragment<FragmentWishesBinding, WishViewModel>() {
    companion object {
        /**
         * Serves both as the fallback for a null count and as the count at which a tab's indicator
         * is hidden; a null count becomes 0 and hides the indicator.
         */
        const val defaultIndex = 0
        /**
         * Resolves the color through the view's own context, so the companion object needs no
         * fragment reference.
         */
        private fun applyGrayTextColor(appCompatTextView: AppCompatTextView) {
            appCompatTextView.setTextColor(
                ContextCompat.getColor(
                    appCompatTextView.context,
                    R.color.gray_wish
                )
            )
        }

        // Highlights the tab whose indicator is [view] and hides the other indicators.
        private fun selectTab(fragment: WishFragment, view: View) {
            // View does not override equals, so each branch matches one specific indicator
            // instance, and any other view changes nothing. Each branch shows its own indicator,
            // colors its label green, grays the other two labels and hides the other two
            // indicators.
            when (view) {
                fragment.binding.birthDayView -> {
                    fragment.binding.birthDayView.show()
                    val appCompatTextView = fragment.binding.birthDay
                    appCompatTextView.setTextColor(
                        ContextCompat.getColor(
                            appCompatTextView.context,
                            R.color.green
                        )
                    )
                    applyGrayTextColor(fragment.binding.aniversary)
                    applyGrayTextColor(fragment.binding.wedding)
                    fragment.binding.aniversaryView.hide()
                    fragment.binding.weddingView.hide()

                }
                fragment.binding.aniversaryView -> {
                    fragment.binding.aniversaryView.show()
                    applyGrayTextColor(fragment.binding.birthDay)
                    val appCompatTextView = fragment.binding.aniversary
                    appCompatTextView.setTextColor(
                        ContextCompat.getColor(
                            appCompatTextView.context,
                            R.color.green
                        )
                    )
                    applyGrayTextColor(fragment.binding.wedding)
                    fragment.binding.birthDayView.hide()
                    fragment.binding.weddingView.hide()
                }
                fragment.binding.weddingView -> {
                    fragment.binding.weddingView.show()
                    applyGrayTextColor(fragment.binding.birthDay)
                    applyGrayTextColor(fragment.binding.aniversary)
                    val appCompatTextView = fragment.binding.wedding
                    appCompatTextView.setTextColor(
                        ContextCompat.getColor(
                            appCompatTextView.context,
                            R.color.green
                        )
                    )
                    fragment.binding.aniversaryView.hide()
                    fragment.binding.birthDayView.hide()
                }
            }
        }
    }

    override val layoutRes: Int = R.layout.fragment_wishes

    private val viewModel: WishViewModel by viewModels()
    /**
     * The data argument is handed to the adapter as the employee.
     */
    private val navArgs: WishFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so every fragment of the host activity that requests it gets the
     * same instance.
     */
    private val sharedViewModel: HomeSharedViewModel by activityViewModels()

    /**
     * Returns the same lazily created instance as viewModel, so both names refer to one object.
     */
    public override fun createViewModel(): WishViewModel = viewModel

    override fun onPostInflate() {
        // Launched on the view lifecycle, so the collection ends when the view is destroyed.
        // repeatOnLifecycle cancels it below STARTED and restarts it on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.wishesFlow.collect {
                        // Relies on the adapter installed in onViewInflated being an
                        // AllWishesAdapter, and casts each emission to List<WishItem> without
                        // checking.
                        @Suppress("UNCHECKED_CAST")
                        (binding.wishesRecycler.getRecyclerView().adapter as AllWishesAdapter).submitList(it as List<WishItem>)
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        observeDialogs(createViewModel())

        binding.wishesRecycler.setAdapter(
            activity?.let {
                // The adapter is built only while the fragment has an activity, and receives the
                // click listener defined below.
                AllWishesAdapter(it, listener = listener,
                    employee = navArgs.data
                )
            }
        )
        // Passes a shimmer layout to the recycler wrapper.
        binding.wishesRecycler.configure(
            layoutId = com.ellavia.tasks.R.layout.shimmer_request_detail
        )
        (binding.wishesRecycler.getRecyclerView().layoutManager as? LinearLayoutManager)?.let {
            // Paging is attached only when the layout manager is a LinearLayoutManager, and the
            // view model is given to the listener as its paging target.
            binding.wishesRecycler.getRecyclerView().addOnScrollListener(
                PaginationListener(createViewModel(), it)
            )
        }
        // An update event becomes a call to triggerWishesFlowUpdate, and the collector in
        // onPostInflate picks up whatever wishesFlow emits next.
        createViewModel().updateWishesEvent()
            .observe(
                viewLifecycleOwner,
                {
                    // "== true" ignores both null and false; each event is delivered once.
                    if (it == true) {
                        viewModel.triggerWishesFlowUpdate()
                    }
                }
            )
        // Pull-to-refresh, the activity-wide refresh event and the view model's reload event below
        // all end in the same refresh call.
        binding.swipeLayout.setOnRefreshListener {
            createViewModel().refresh()
        }
        sharedViewModel.refreshEvent.observe(
            viewLifecycleOwner,
            {
                if (it == true) {
                    viewModel.refresh()
                }
            }
        )
        createViewModel().reloadEvent().observe(
            viewLifecycleOwner,
            {
                if (it == true) {
                    viewModel.refresh()
                }
            }
        )
        // The birthday list loads first, and all three counts are requested up front so each label
        // can fill in on its own.
        viewModel.loadWishes(WishingStatus.BIRTHDAY)
        viewModel.loadWishCount(WishingStatus.BIRTHDAY)
        viewModel.loadWishCount(WishingStatus.JOINING)
        viewModel.loadWishCount(WishingStatus.WEDDING)

        // Each label starts with "(0)" appended and keeps it until its count arrives.
        binding.birthDay.text = getString(com.ellavia.domain.R.string.birthDay).plus("(0)")
        binding.aniversary.text =
            getString(com.ellavia.domain.R.string.joining_anniversaries).plus("(0)")
        binding.wedding.text =
            getString(com.ellavia.domain.R.string.wedding_anniversaries).plus("(0)")
        createViewModel().birthdayCount.observe(
            viewLifecycleOwner,
            {
                // A count of 5 appends "(5)" to the label; a count of 0 or null hides the birthday
                // indicator.
                val count = it ?: defaultIndex
                binding.birthDay.text = getString(com.ellavia.domain.R.string.birthDay).plus("($it)")
                if (count == defaultIndex) {
                    binding.birthDayView.hide()
                }
            }
        )

        createViewModel().joiningCount.observe(
            viewLifecycleOwner,
            {
                // Same rule as the birthday count, applied to the joining label and indicator.
                val count = it ?: defaultIndex
                binding.aniversary.text =
                    getString(com.ellavia.domain.R.string.joining_anniversaries).plus("($it)")
                if (count == defaultIndex) {
                    binding.aniversaryView.hide()
                }
            }
        )

        createViewModel().weddingCount.observe(
            viewLifecycleOwner,
            {
                // Same rule again, applied to the wedding label and indicator.
                val count = it ?: defaultIndex
                binding.wedding.text =
                    getString(com.ellavia.domain.R.string.wedding_anniversaries).plus("($it)")
                if (count == defaultIndex) {
                    binding.weddingView.hide()
                }
            }
        )

        // resetData runs before loadWishes, so the new status starts from cleared view-model data.
        // selectTab then restyles the tabs right away, without waiting for selectedTab.
        binding.birthDayLayout.setSafeOnClickListener {
            createViewModel().resetData()
            createViewModel().loadWishes(WishingStatus.BIRTHDAY)
            selectTab(this, binding.birthDayView)
        }

        binding.aniversaryLayout.setSafeOnClickListener {
            createViewModel().resetData()
            createViewModel().loadWishes(WishingStatus.JOINING)
            selectTab(this, binding.aniversaryView)
        }

        binding.weddingLayout.setSafeOnClickListener {
            createViewModel().resetData()
            createViewModel().loadWishes(WishingStatus.WEDDING)
            selectTab(this, binding.weddingView)
        }

        // The value is compared with each status's type. Any value other than the birthday or
        // joining type, null included, selects the wedding tab.
        createViewModel().selectedTab.observe(
            viewLifecycleOwner,
            { typeOfTab ->
                when (typeOfTab) {
                    WishingStatus.BIRTHDAY.type -> selectTab(this, binding.birthDayView)
                    WishingStatus.JOINING.type -> selectTab(this, binding.aniversaryView)
                    else -> selectTab(this, binding.weddingView)
                }
            }
        )
        createViewModel().privateProfileEvent.observe(
            viewLifecycleOwner,
            {
                // Shows the event's value as the message, with a single "Ok" button that only
                // dismisses the dialog.
                AlertDialog.Builder(binding.root.context).apply {
                    setMessage(it)
                    setNegativeButton("Ok") { p0, _ ->
                        p0.dismiss()
                    }
                }.show()
            }
        )
    }

    /**
     * Initialised when the fragment is constructed and handed to the adapter in onViewInflated.
     * The view model and navController are reached only when an item is clicked.
     */
    private val listener = object : OnItemClickListener<SocialWishesAction> { override fun onItemClick(item: SocialWishesAction) {
        // Only the two WishActions cases act; any other SocialWishesAction is ignored.
        when (item) {
            is WishActions.UserNameAction -> {
                // The tapped item's employee id goes to checkDirectoryAccess, and the view model
                // handles the result.
                val emplId = item.wishItem.employeeInfo.employeeId
                createViewModel().checkDirectoryAccess(emplId)
            }
            is WishActions.OccasionAction -> {
                // The new-message screen gets an empty array of items, the tapped item and false.
                navController.safeNavigate(
                    WishFragmentDirections.actionWishFragmentToNewMessageFragment(
                        arrayOf<WishItem>(),
                        item.wishItem,
                        false
                    )
                )
            }
            else -> {}
        }
    } }
}
