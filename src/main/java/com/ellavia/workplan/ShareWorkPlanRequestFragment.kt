/*
 * Shows the share-work-plan screen for one task: a list of per-day plan rows, a calendar of result
 * days and a single Submit button. The fragment is a thin view over an activity-scoped
 * ShareWorkPlanRequestVm. Row actions arrive through one listener, which either opens a picker or
 * rewrites the view model's workPlanItems. Observers then push that list, the loading flag, the
 * calendar days and form validity back into the views. onViewInflated clears the shared state
 * before it starts the fetch and attaches observers, because the view model outlives this fragment
 * and still holds the previous visit's rows.
 */
package com.ellavia.workplan

import android.annotation.SuppressLint
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.MaterialDatePicker
import com.ellavia.android.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.request.WorkPlanItem
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.workplan.databinding.FragmentShareWorkPlanRequestBinding
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

/**
 * The lint suppression covers the notifyDataSetChanged call made whenever messageEvent fires.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class ShareWorkPlanRequestFragment :
    Hilt_ShareWorkPlanRequestFragment<FragmentShareWorkPlanRequestBinding, ShareWorkPlanRequestVm>() {
    /**
     * Shared with the host activity, so its lists and flags survive between visits to this screen;
     * createViewModel hands this same instance to the base class.
     */
    private val viewModel: ShareWorkPlanRequestVm by activityViewModels()
    public override fun createViewModel() = viewModel
    /**
     * Supplies taskItem, which onViewInflated requires to be non-null.
     */
    private val navArgs by navArgs<ShareWorkPlanRequestFragmentArgs>()

    override val layoutRes: Int
        get() = R.layout.fragment_share_work_plan_request

    /**
     * Handles every row action from AddWorkPlanAdapter. The four picker actions share one pattern:
     * list the option names, preselect the row's current value, and on selection map the chosen
     * name back to its index for onOptionSelected. Example: with options Alpha and Beta and the
     * row on Beta, the dialog opens at position 1, and picking Alpha passes index 0.
     */
    private val listener = OnItemClickListener<AddWorkRequestItemAction> { item ->
        when (item) {
            is AddWorkRequestItemAction.CityAction -> {
                // cityList holds the active cities loaded in fetchCurrentUser. value is captured
                // now, so onOptionSelected compares the pick against the row as it was when the
                // dialog opened.
                val reasonList = viewModel.cityList
                val value = item.requestTimeItem.city
                val reasonNames = ArrayList<String>(reasonList.size)
                for (r in reasonList) {
                    reasonNames.add(r.text)
                }

                var selectedPos = -1
                if (item.requestTimeItem != null) {
                    val names = ArrayList<String>(reasonList.size)
                    for (r in reasonList) {
                        names.add(r.text)
                    }
                    // indexOf gives -1 when the row's value is empty or not among the options, so
                    // nothing is preselected; with duplicate names the first match wins.
                    selectedPos = names.indexOf(value)
                }
                viewModel.showDialog(
                    DialogConfig.SearchableDialog(
                        title = com.ellavia.domain.R.string.select_one,
                        list = reasonNames,
                        selectedPos = selectedPos,
                        selectionCallback = { selected: String ->
                            viewModel.onOptionSelected(reasonNames.indexOf(selected), value, reasonList, item.requestTimeItem, WorkCode.CITY)
                        }
                    )
                )
            }
            is AddWorkRequestItemAction.SiftAction -> {
                // siftList returns the shifts the employee may change, as loaded in
                // fetchCurrentUser.
                val reasonList = viewModel.siftList
                val value = item.requestTimeItem.SiftName
                val reasonNames = ArrayList<String>(reasonList.size)
                for (r in reasonList) {
                    reasonNames.add(r.text)
                }

                var selectedPos = -1
                if (item.requestTimeItem != null) {
                    val names = ArrayList<String>(reasonList.size)
                    for (r in reasonList) {
                        names.add(r.text)
                    }
                    selectedPos = names.indexOf(value)
                }
                viewModel.showDialog(
                    DialogConfig.SearchableDialog(
                        title = com.ellavia.domain.R.string.select_one,
                        list = reasonNames,
                        selectedPos = selectedPos,
                        selectionCallback = { selected: String ->
                            viewModel.onOptionSelected(reasonNames.indexOf(selected), value, reasonList, item.requestTimeItem, WorkCode.SIFT)
                        }
                    )
                )
            }
            is AddWorkRequestItemAction.WorkPlaceAction -> {
                // officeList returns the active offices; the choice is passed as
                // WorkCode.WORKPLACE, which onOptionSelected writes to officeId and office.
                val reasonList = viewModel.officeList
                val value = item.requestTimeItem.office
                val reasonNames = ArrayList<String>(reasonList.size)
                for (r in reasonList) {
                    reasonNames.add(r.text)
                }

                var selectedPos = -1
                if (item.requestTimeItem != null) {
                    val names = ArrayList<String>(reasonList.size)
                    for (r in reasonList) {
                        names.add(r.text)
                    }
                    selectedPos = names.indexOf(value)
                }
                viewModel.showDialog(
                    DialogConfig.SearchableDialog(
                        title = com.ellavia.domain.R.string.select_one,
                        list = reasonNames,
                        selectedPos = selectedPos,
                        selectionCallback = { selected: String ->
                            viewModel.onOptionSelected(reasonNames.indexOf(selected), value, reasonList, item.requestTimeItem, WorkCode.WORKPLACE)
                        }
                    )
                )
            }
            is AddWorkRequestItemAction.WorkModeAction -> {
                // The work mode can be changed only when the share plan details loaded in
                // fetchCurrentUser set isEditWorkMode; otherwise the tap is ignored.
                if (!viewModel.isEditWorkMode) {
                    return@OnItemClickListener
                }
                // workModeList holds the fixed Office and Remote entries; WorkCode.WORKMODE writes
                // to workplaceId and workplace.
                val reasonList = viewModel.workModeList
                val value = item.requestTimeItem.workplace
                val reasonNames = ArrayList<String>(reasonList.size)
                for (r in reasonList) {
                    reasonNames.add(r.text)
                }

                var selectedPos = -1
                if (item.requestTimeItem != null) {
                    val names = ArrayList<String>(reasonList.size)
                    for (r in reasonList) {
                        names.add(r.text)
                    }
                    selectedPos = names.indexOf(value)
                }
                viewModel.showDialog(
                    DialogConfig.SearchableDialog(
                        title = com.ellavia.domain.R.string.select_one,
                        list = reasonNames,
                        selectedPos = selectedPos,
                        selectionCallback = { selected: String ->
                            viewModel.onOptionSelected(reasonNames.indexOf(selected), value, reasonList, item.requestTimeItem, WorkCode.WORKMODE)
                        }
                    )
                )
            }
            is AddWorkRequestItemAction.ResetAll -> {
                // savedItems is the list built from the share plan details at load time, so this
                // returns the rows to their loaded state, dropping edits, copies, removals and
                // added dates.
                viewModel.workPlanItems.asMutable().value = viewModel.savedItems
            }
            is AddWorkRequestItemAction.AddSameDate -> {
                // Opens a single-date picker; the picked day is fetched and added as a new row.
                viewModel.showDatePicker()
            }
            is AddWorkRequestItemAction.CopyToOther -> {
                // A single row has nothing to copy to.
                val currentList = viewModel.workPlanItems.value ?: emptyList()
                if (currentList.size == 1) {
                    return@OnItemClickListener
                }
                val itemToCopy = item.requestTimeItem
                val newList = ArrayList<WorkPlanItem>()
                var found = false
                // Every item from the copied one onwards takes its values, keeping its own row and date
                viewModel.workPlanItems.asMutable().value?.forEach { currentItem ->
                    if (itemToCopy.rowId == currentItem.rowId) {
                        found = true
                    }
                    var newItem = currentItem
                    // Example: with rows A, B, C, D, copying B leaves A alone, re-dates B onto
                    // itself, and turns C and D into copies of B that keep their own rowId and
                    // workDate. If no rowId matches, no row changes.
                    if (found) {
                        newItem = itemToCopy.copy(
                            rowId = currentItem.rowId,
                            workDate = currentItem.workDate
                        )
                        // setDate runs on every copy after its rowId and workDate are replaced.
                        newItem.setDate()
                    }
                    newList.add(newItem)
                }
                viewModel.workPlanItems.asMutable().value = newList
            }
            is AddWorkRequestItemAction.RemoveAction -> {
                val currentList = viewModel.workPlanItems.value ?: emptyList()
                val itemToRemove = item.requestTimeItem
                // Rows are matched by rowId, so only the tapped row is dropped.
                val newList = currentList.filter { it.rowId != itemToRemove.rowId }
                // The last remaining item can no longer be removed
                viewModel.workPlanItems.asMutable().value = if (newList.size == 1) {
                    // Example: removing one of two rows leaves one row, copied with showClose
                    // false; removing one of three leaves two rows with their flags unchanged.
                    mutableListOf(newList[0].copy(showClose = false))
                } else {
                    newList
                }
            }
            is AddWorkRequestItemAction.ChangeDate -> {
                // A date range picker that opens with today as both ends; the confirmed start and
                // end millis go to changeDate, which replaces the rows with that range.
                val builder = MaterialDatePicker.Builder.dateRangePicker()
                builder.setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                builder.setSelection(Pair(DateTime().millis, DateTime().millis))
                val picker = builder.build()
                picker.addOnPositiveButtonClickListener { selection ->
                    viewModel.changeDate(selection)
                }
                // Shown on the activity's fragment manager, tagged with the picker's own toString.
                picker.show(activity?.supportFragmentManager!!, picker.toString())
            }
            is AddWorkRequestItemAction.DetailAction -> {}
        }
    }

    override fun onViewInflated() {
        // taskItem must be set before the fetch below, since fetchCurrentUser reads its employeeId
        // and requestId for the share plan details.
        viewModel.taskItem = navArgs.taskItem!!
        viewModel.titleText.value = getString(com.ellavia.domain.R.string.dat)
        // The adapter's flag follows the append mode at this moment; the isAppendMode observer
        // below replaces the adapter when the mode changes.
        binding.requestList.adapter = AddWorkPlanAdapter(
            listener, viewLifecycleOwner,
            viewModel.isAppendMode.value == true
        )
        // Submit starts disabled and is enabled only by the isFormValid observer below.
        val button = getBottomView().findViewById<EllaViaButton>(R.id.singleBtn).apply {
            setEnable(false)
            setSafeOnClickListener {
                // Nothing happens while the list is empty, even though an empty list counts as
                // valid.
                if (!viewModel.workPlanItems.value.isNullOrEmpty()) {
                    val count = viewModel.entryCount.value
                    // With entryCount null or nonzero, the press moves on to the share plan step
                    // with the task. Starting from the initial 0, a first press only sets
                    // entryCount to 1, and a second press navigates.
                    if (count == null || count != 0) {
                        navController.safeNavigate(
                            ShareWorkPlanRequestFragmentDirections.actionTsharePlanFragment(
                                viewModel.taskItem
                            )
                        )
                    } else if (viewModel.isAppendMode.value == false) {
                        // Outside append mode, the date checked is that of the first calendar
                        // entry, or today if there is none, formatted with DATE_FORMAT to match
                        // the dates in addedItems.
                        val dateTime = viewModel.resultMessage.value?.firstOrNull()?.dateTime ?: DateTime()
                        val alreadySelected = viewModel.addedItems.asMutable().value?.any {
                            it.date == DateTimeUtil.formatDate(dateTime, DATE_FORMAT)
                        } == true
                        if (alreadySelected) {
                            viewModel.postErrorMessage("Date already selected", "3")
                            return@setSafeOnClickListener
                        }
                        viewModel.entryCount.value = 1
                    } else {
                        // In append mode no date check is made.
                        viewModel.entryCount.value = 1
                    }
                }
            }
        }
        // A second adapter instance backs the veil placeholder shown during loading; configure
        // gives it the row layout.
        binding.veilRecycler.apply {
            setAdapter(
                AddWorkPlanAdapter(
                    listener, viewLifecycleOwner,
                    viewModel.isAppendMode.value == true
                )
            )
            configure(R.layout.item_add_work_request)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { loader ->
            if (loader == true) binding.veilRecycler.veil() else binding.veilRecycler.unVeil()
        }
        // Clears the shared view model's rows, pending items and calendar days before any observer
        // is attached, so the first values delivered are empty rather than those of the previous
        // visit.
        viewModel.workPlanItems.asMutable().value = emptyList()
        viewModel.pendingItems.clear()
        viewModel.resultMessage.asMutable().value = emptyList()
        binding.calendarView.setDateConfig(emptyList())
        viewModel.setHeader(viewModel.taskItem.employeeInfo(), R.string.share_plan_task)
        // Loading stays on until the fetch clears it.
        viewModel.isLoading.value = true
        // employeeId is 0 until fetchCurrentUser has stored the user. fetchSharePlanInfo also
        // calls fetchCurrentUser, so both branches reload the user, the option lists and the plan
        // details.
        if (viewModel.employeeId == 0) {
            viewModel.fetchCurrentUser()
        } else {
            viewModel.fetchSharePlanInfo()
        }
        viewModel.resultMessage.observe(viewLifecycleOwner) { data ->
            binding.calendarView.setDateConfig(data)
        }
        // LiveData delivers the current mode at once, so this replaces the adapter made above. A
        // later mode change installs an empty adapter, which is filled on the next workPlanItems
        // emission.
        viewModel.isAppendMode.observe(viewLifecycleOwner) { mode ->
            binding.requestList.adapter = AddWorkPlanAdapter(listener, viewLifecycleOwner, mode == true)
        }
        viewModel.workPlanItems.observe(viewLifecycleOwner) { items ->
            (binding.requestList.adapter as? AddWorkPlanAdapter)?.submitList(items)
        }
        viewModel.isFormValid.observe(viewLifecycleOwner) { valid ->
            button.setEnable(valid == true)
        }
        // Any message event redraws every row without diffing.
        viewModel.messageEvent.observe(viewLifecycleOwner) {
            binding.requestList.adapter?.notifyDataSetChanged()
        }
        // Shows the dialogs the view model requests through showDialog, including the pickers
        // above.
        observeDialogs(viewModel)
    }

    /**
     * The three base-class slots return lazily inflated layouts bound to the view model, so each
     * is inflated once per fragment instance and then reused.
     */
    override fun getBottomView(): View {
        return _bottomView
    }

    override fun getMiddleView(): View {
        return _collapsedView
    }

    override fun getTopView(): View {
        return _expandedView
    }

    /**
     * Holds the singleBtn button that onViewInflated wires up as Submit.
     */
    private val _bottomView by lazy { inflateLayout<ViewDataBinding, ShareWorkPlanRequestVm>(R.layout.inbox_detail_bottom_view, viewModel) }

    private val _collapsedView by lazy {
        inflateLayout<ViewDataBinding, ShareWorkPlanRequestVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    private val _expandedView by lazy {
        inflateLayout<ViewDataBinding, ShareWorkPlanRequestVm>(
            R.layout.inbox_detail_expand_view,
            viewModel,
        )
    }
}
