/*
 * Shows an employee's badges and points in two two-column grids backed by BadgeRewardsVm, and
 * opens a detail dialog when either kind of item is tapped. onPostBind does all the wiring once
 * the binding exists. It seeds the filter label and starts the view model with the employee id
 * from the navigation arguments. It then attaches adapters, pagination and swipe-to-refresh, and
 * routes the info and filter icons to dialogs that observeDialogs displays. Filter type, period
 * and employee id are read from the view model at tap time, so the dialog follows the current
 * filter.
 */
package com.ellavia.badge

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ellavia.badge.databinding.FragmentBadgeRewardsBinding
import com.ellavia.domain.model.more.Point
import com.ellavia.domain.model.tasks.Badge
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BadgeRewardsFragment :
    Hilt_BadgeRewardsFragment<FragmentBadgeRewardsBinding, BadgeRewardsVm>() {

    override val viewModel by viewModels<BadgeRewardsVm>()

    private val navArgs by navArgs<BadgeRewardsFragmentArgs>()

    override val layoutRes = com.ellavia.android.R.layout.fragment_badge_rewards

    /**
     * Badge taps pass the badge id and a null point to the detail dialog.
     */
    private val listener = object : OnItemClickListener<Badge> {
        override fun onItemClick(item: Badge) {
            navController.safeNavigate(
                BadgeRewardsFragmentDirections.actionToDetailDialog(
                    viewModel.filterType,
                    viewModel.period,
                    item.id,
                    viewModel.employeeId,
                    null
                )
            )
        }
    }

    /**
     * Point taps pass DEFAULT_POSITION in the badge id slot together with the tapped Point.
     */
    private val pointsListener = object : OnItemClickListener<Point> {
        override fun onItemClick(item: Point) {
            navController.safeNavigate(
                BadgeRewardsFragmentDirections.actionToDetailDialog(
                    viewModel.filterType,
                    viewModel.period,
                    DEFAULT_POSITION,
                    viewModel.employeeId,
                    item
                )
            )
        }
    }

    override fun onPostBind() {
        binding.vm = viewModel
        // The label starts at the three-month string before the view model is initialised with the
        // employee id.
        viewModel.filterLabel.value = getString(com.ellavia.domain.R.string.three_months)
        viewModel.init(navArgs.employeeId)
        binding.rewardsRecyclerView.run {
            layoutManager = GridLayoutManager(this@BadgeRewardsFragment.context, 2)
            adapter = BadgesAdapter(listener)
        }
        binding.secondRecyclerView.run {
            layoutManager = GridLayoutManager(this@BadgeRewardsFragment.context, 2)
            val pointsAdapter = PointsAdapter(pointsListener)
            adapter = pointsAdapter
            // Here the points adapter gets a list only when selectedFilterTab emits, taking
            // whatever points holds at that moment.
            viewModel.selectedFilterTab.observe(viewLifecycleOwner){ tab ->
                pointsAdapter.submitList(viewModel.points.value)
            }
            (layoutManager as? LinearLayoutManager)?.let { m ->
                binding.secondRecyclerView.addOnScrollListener(PaginationListener(viewModel, m))
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onSwipeRefresh()
        }

        // Any emission of loading stops the refresh spinner, whatever its value.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        viewModel.selectedTab.observe(viewLifecycleOwner) {
        }

        viewModel.selectedFilterTab.observe(viewLifecycleOwner) {

        }

        binding.backImage.setSafeOnClickListener {
            navController.popBackStack()
        }

        binding.infoIcon.setSafeOnClickListener {
            viewModel.showDialog(
                DialogConfig.Alert(
                    messageStringRes = com.ellavia.domain.R.string.points_redeem_info
                )
            )
        }
        binding.footerText.setSafeOnClickListener {
            // Do nothing
        }

        binding.filterIcon.setSafeOnClickListener {
            // The labels and server values come from two resource arrays read index by index.
            // showFilterOptions turns them into the callback run with the chosen index, and
            // filterIndex keeps the previous choice marked.
            val items = resources.getStringArray(com.ellavia.domain.R.array.badge_point_filter_options)
            val servers= resources.getStringArray(com.ellavia.domain.R.array.badge_point_filter_server_values)
            viewModel.showDialog(
                DialogConfig.BottomSheet(
                    titleStringRes = com.ellavia.domain.R.string.filters,
                    itemsArrayRes = com.ellavia.domain.R.array.badge_point_filter_options,
                    selectedIndex = viewModel.filterIndex,
                    selectionCallback = viewModel.showFilterOptions(servers,items)
                )
            )
        }
        // Displays dialogs requested through viewModel.showDialog, including the info alert and
        // the filter sheet above.
        observeDialogs(viewModel)
    }

    companion object {
        /**
         * Passed as the badge id argument when the detail dialog opens for a point.
         */
        const val DEFAULT_POSITION = 0
    }
}
