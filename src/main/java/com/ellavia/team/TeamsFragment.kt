/*
 * Runs the team screen: onPreBind wires a paged employee list (MyTeamAdapter) and a widget list,
 * then observes TeamsVm and switches views by screenState. Row actions reach one listener, which
 * updates TeamsVm's tab, search, page and selection state and asks it to reload direct (1) or
 * indirect (2) employees. Selection events from the activity-scoped TeamSharedViewModel and
 * multi-select ids can also reload the list or open dialogs. onPreBind must run before onResume,
 * since it creates the adapter both use.
 */
package com.ellavia.team

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.domain.model.SurveyEventType
import com.ellavia.domain.service.ISurveyService
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.gone
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.visible
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.team.databinding.FragmentTeamBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TeamsFragment : Hilt_TeamsFragment<FragmentTeamBinding, TeamsVm>() {

    override val viewModel: TeamsVm by viewModels()
    /**
     * Scoped to the activity, so selection events posted by other screens of that activity reach
     * this fragment.
     */
    private val sharedViewModel: TeamSharedViewModel by activityViewModels()

    @Inject
    lateinit var surveyService: ISurveyService

    override val layoutRes: Int get() = R.layout.fragment_team

    /**
     * Created in onPreBind; onResume and every observer read it, so onPreBind must run first.
     */
    private lateinit var adapter: MyTeamAdapter

    override fun onPreBind() {
        binding.vm = viewModel
        adapter = MyTeamAdapter(
            itemClickListener = listener,
            lifecycleOwner = viewLifecycleOwner
        )
        binding.directItemsList.setAdapter(adapter)
        binding.directItemsList.configure(R.layout.shimmer_request_detail)
        binding.widgetsList.setAdapter(TeamWidgetAdapter())
        binding.widgetsList.configure(R.layout.shimmer_request_detail)
        // Pagination is wired only when the list's layout manager is a LinearLayoutManager; with
        // any other manager, scrolling never reaches PaginationListener.
        val linearLayoutManager =
            binding.directItemsList.getRecyclerView().layoutManager as? LinearLayoutManager
        if (linearLayoutManager != null) {
            binding.directItemsList.getRecyclerView()
                .addOnScrollListener(PaginationListener(viewModel, linearLayoutManager))
        }
        binding.headerText.setSafeOnClickListener {
            viewModel.showAction(null)
        }
        // Acts only on a Pair whose first value differs from currentTab: for Pair(0, keys) while
        // currentTab is 1 it drops the picked employee, stores the keys, shows the list through
        // screen state (1, 1) and loads indirect employees (2).
        sharedViewModel.employeeSelectedEvents.observe(viewLifecycleOwner) { any ->
            if (any is Pair<*, *> && any.first != viewModel.currentTab) {
                val organizationKeys = any.second as? List<OrganizationKey>
                viewModel.selectedEmployee = null
                viewModel.organizationKeys = organizationKeys
                // The adapter gets the keys held by organizationKeysEvent, not the ones just
                // stored, and only when that event is not null.
                viewModel.organizationKeysEvent.value?.let { adapter.selectedValues = it }
                viewModel.screenState.value = Pair(1, 1)
                lifecycleScope.launch {
                    viewModel.loadDirectIndirectEmployees(2)
                }
            }
        }
        viewModel.organizationKeysEvent.observe(viewLifecycleOwner) { organizationKeys ->
            adapter.selectedValues = organizationKeys
        }
        // Shimmer turns on with every load; when loading ends during a swipe refresh it is left
        // for firstPageLoading to clear. loading must never hold null, as the !! throws.
        viewModel.loading.observe(viewLifecycleOwner) { item: Boolean? ->
            if (item!!) updateShimmer(
                true
            ) else {
                if (!viewModel.swipePerformed) updateShimmer(false)
            }
        }
        viewModel.firstPageLoading.observe(viewLifecycleOwner) { firstPageLoading ->
            updateShimmer(
                firstPageLoading
            )
        }
        viewModel.multiSelectIdsEvent.observe(viewLifecycleOwner) { ids ->
            adapter.notifyItemChanged(1)
            // the multi-member action picked opens its dialog for the ids, as TeamsLiveDataObserver's kind 4 does
            ids?.let {
                // ascendingOrder chooses the dialog: true opens assign shift, false mark
                // attendance; a null ids value opens nothing.
                navController.safeNavigate(
                    if (viewModel.ascendingOrder) TeamsFragmentDirections.actionToAssignShiftDialog(it.toIntArray())
                    else TeamsFragmentDirections.actionToMarkAttendanceDialog(it.toIntArray())
                )
            }
            // On the indirect tab the same ids also become the organization keys: selection is
            // cleared, screen state shows (1, selectedTab) and the list reloads, e.g. selectedTab
            // 0 loads direct (1) while 1 or null loads indirect (2).
            if (viewModel.currentTab == MyTeamTab.IndirectTab.tabIndex) {
                ids?.let {
                    viewModel.deselectAllEmployees()
                    viewModel.selectedEmployee = null
                    viewModel.organizationKeys = ids as List<OrganizationKey>
                    viewModel.selectedTab.value?.let { tab -> viewModel.screenState.value = Pair(1, tab) }
                    val directOnly = viewModel.selectedTab.value?.let { tab ->
                        if (tab == 0) 1 else 2
                    } ?: 2
                    viewModel.updateSelectedCount()
                    lifecycleScope.launch {
                        viewModel.loadDirectIndirectEmployees(directOnly)
                    }
                }
            }
        }
        observeDialogs(viewModel)
        viewModel.nextPageLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.progressBar.visible() else binding.progressBar.gone()
        }
        // first picks which views show; second is read only by state 0, as a string resource id,
        // and values other than 0 to 6 change nothing.
        viewModel.screenState.observe(viewLifecycleOwner) { (first, second) ->
            when (first) {
                0 -> {
                    updateLoadingText(second)
                }
                1 -> {
                    binding.btnSeeWidget1.gone()
                    binding.constraintTeamAnnouncement.gone()
                    binding.widgetsList.gone()
                    binding.directItemsList.visible()
                    // Clearing isWidgetExist here keeps a later state 2 from showing the widget
                    // progress bar.
                    viewModel.isWidgetExist = false
                }
                2 -> {
                    binding.directItemsList.gone()
                    binding.shimmerList.gone()
                    binding.widgetsList.gone()
                    binding.btnSeeWidget1.gone()
                    binding.constraintTeamAnnouncement.gone()
                    if (viewModel.isWidgetExist) binding.progressBarWidget.visible() else binding.progressBarWidget.gone()
                }
                3 -> {
                    binding.directItemsList.visible()
                    binding.widgetsList.gone()
                    binding.progressBarWidget.gone()
                }
                4 -> {
                    // State 4 only reveals the employee list and leaves every other view as the
                    // previous state left it.
                    binding.directItemsList.visible()
                }
                5 -> {
                    binding.widgetsList.visible()
                    binding.btnSeeWidget1.visible()
                    binding.constraintTeamAnnouncement.visible()
                    binding.directItemsList.gone()
                    binding.progressBarWidget.gone()
                    binding.shimmerList.gone()
                }
                6->{
                    binding.widgetsList.gone()
                }
            }
        }
        viewModel.actionVisible.observe(viewLifecycleOwner) { visible ->
            if (visible == true) binding.action.visible() else binding.action.gone()
            // a tapped member opens the sheet of actions for them, as TeamsLiveDataObserver's kind 7 does
            if (visible == true) {
                // Resetting to false re-notifies this observer, which hides binding.action again,
                // and keeps a re-created view from reopening the dialog, since it then receives
                // false. A null selectedEmployeeId opens the dialog with 0.
                viewModel.actionVisible.value = false
                navController.safeNavigate(
                    TeamsFragmentDirections.actionToTeamActionDialog(viewModel.selectedEmployeeId.value ?: 0)
                )
            }
        }
        // Tab 0 reloads direct employees (1) and tab 1 fetches widgets; any other value or null
        // does nothing.
        viewModel.selectedTab.observe(viewLifecycleOwner) { item ->
            if (item == 0) {
                viewModel.organizationKeysEvent.value?.let { adapter.selectedValues = it }
                viewModel.loadDirectIndirectEmployees(1)
            }
            if (item == 1) {
                viewModel.getWidgetList()
            }
        }
        binding.teamTabContent.setOnRefreshListener {
            viewModel.organizationKeysEvent.value?.let { adapter.selectedValues = it }
            // Reloads the direct (1) or indirect (2) employees of the list's own tab, currentTab, as
            // the tab action and the next page do; nothing happens while selectedTab is null.
            viewModel.selectedTab.value?.let {
                viewModel.loadDirectIndirectEmployees(if (viewModel.currentTab == MyTeamTab.DirectTab.tabIndex) 1 else 2)
            }
        }
        surveyService.logEvent(SurveyEventType.TEAMS_SCREEN)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the current organization keys each time the fragment resumes; a null event
        // value leaves the adapter's selection as it is.
        viewModel.organizationKeysEvent.value?.let { pair ->
            adapter.selectedValues = pair
        }
    }

    /**
     * One handler for every row action; each branch casts item.item to the row type it expects, so
     * a mismatched pair throws ClassCastException.
     */
    private val listener =
        OnItemClickListener<MyTeamItemAction> { o ->
            when (val item = o) {
                is MyTeamItemAction.SelectAllEmployeeAction -> {
                    viewModel.applySelectAll(item.item as MyTeamItem.SelectionAllEmployee)
                }
                is MyTeamItemAction.TabAction -> {
                    // A null tab value counts as tab 0. Tapping the tab already shown does
                    // nothing; a new tab clears selection and search, restarts paging at page 1
                    // and loads 1 for tab 0 or 2 otherwise, e.g. moving from 0 to 1 loads 2.
                    val selectedTab = (item.item as MyTeamItem.DirectInDirectTabs).selectedTab.value ?: 0
                    if (viewModel.currentTab != selectedTab) {
                        viewModel.deselectAllEmployees()
                        viewModel.showShimmer()
                        if (!viewModel.items.value.isNullOrEmpty()) {
                            // The search bar must be the first item; its results, query and
                            // suggestions are emptied so the new tab starts unfiltered.
                            val searchEmployeeBar =
                                (viewModel.items.value ?: emptyList()).first() as MyTeamItem.SearchEmployeeBar
                            searchEmployeeBar.results = listOf()
                            searchEmployeeBar.query.postValue("")
                            searchEmployeeBar.suggestions.asMutable().postValue(listOf())
                        }
                        viewModel.currentTab = selectedTab
                        viewModel.firstPage = false
                        viewModel.page = 1
                        viewModel.loadDirectIndirectEmployees(if (viewModel.currentTab == 0) 1 else 2)
                    }
                }
                is MyTeamItemAction.SearchEmployeeAction -> {
                    val employeeBar = item.item as MyTeamItem.SearchEmployeeBar
                    viewModel.searchText = ""
                    viewModel.searchText = employeeBar.query.value ?: ""
                    // Any search still running is cancelled so only the latest query's results
                    // arrive.
                    viewModel.updateJob?.cancel()
                    // A blank query reloads the unfiltered list from page 1, a single character
                    // does nothing, text without '#' searches, and text with '#' is taken as a
                    // chosen suggestion, e.g. "Al" searches while "A" waits.
                    if (viewModel.searchText.isBlank()) {
                        viewModel.showShimmer()
                        ((viewModel.items.value ?: emptyList()).first() as MyTeamItem.SearchEmployeeBar).suggestions.asMutable().postValue(
                            listOf()
                        )
                        viewModel.selectedEmployee = null
                        viewModel.page = 1
                        viewModel.firstPage = false
                        viewModel.loadDirectIndirectEmployees(
                            if (viewModel.currentTab == MyTeamTab.DirectTab.tabIndex) 1 else 2
                        )
                    } else if (viewModel.searchText.length < 2) {
                    } else if (!viewModel.searchText.contains("#")) {
                        viewModel.updateJob = viewModel.viewModelScope.launch {
                            viewModel.searchEmployee(employeeBar)
                        }
                    } else {
                        // A suggestion matches only when the query equals its name, four spaces,
                        // '#' and its code exactly; with no match nothing changes, otherwise the
                        // first match becomes selectedEmployee.
                        val selectedEmployees = employeeBar.results.filter { e ->
                            e.employeeName + "    " + "#" + e.employeeCode == employeeBar.query.value
                        }
                        if (selectedEmployees.isEmpty()) {
                        } else {
                            viewModel.selectedEmployee = selectedEmployees[0]
                            viewModel.showShimmer()
                            viewModel.page = 1
                            viewModel.firstPage = false
                            viewModel.loadDirectIndirectEmployees(
                                if (viewModel.currentTab == MyTeamTab.DirectTab.tabIndex) 1 else 2
                            )
                        }
                    }
                }
                is MyTeamItemAction.EmployeeClickAction -> {
                    viewModel.showAction((item.item as MyTeamItem.Employee).employeeInfo)
                }
                is MyTeamItemAction.SelectEmployeeAction -> {
                    val e = item.item as MyTeamItem.Employee
                    // Builds a new list in which every Employee sharing the tapped row's
                    // employeeId gets the opposite of the tapped row's isSelected; other rows are
                    // kept as they are.
                    val newItems = viewModel.items.value?.map { t ->
                        if (t is MyTeamItem.Employee && t.employeeInfo.employeeId == e.employeeInfo.employeeId) {
                            t.withSelected(!e.isSelected)
                        } else {
                            t
                        }
                    }
                    // ss is true when no Employee is left unticked, also with no employees or a
                    // null list; e.g. with two of three ticked, ticking the third makes ss true
                    // and every select-all row shows ticked.
                    val ss = newItems?.none {
                        return@none if (it is MyTeamItem.Employee) !it.isSelected
                        else false
                    } ?: true
                    newItems?.let {
                        it.mapIndexed { i, item ->
                            if (item is MyTeamItem.SelectionAllEmployee) item.selectedState.postValue(
                                ss
                            )
                        }
                    }
                    // set, not posted: the count below reads the ticked rows
                    viewModel.items.asMutable().value = newItems
                    viewModel.updateSelectedCount()
                }
            }
        }

    private fun updateShimmer(show: Boolean) {
        if (show) binding.directItemsList.veil() else binding.directItemsList.unVeil()
    }

    // screen state 0's text; no caller posts that state
    private fun updateLoadingText(textRes: Int) {
        binding.headerText.setText(textRes)
    }
}
