/*
 * A view model for a performance screen. It loads performance data for a filter and cycle index,
 * exposes the data through LiveData, and turns the selected tab into a list of items or table
 * rows. getPerformanceData is the main entry point: it stores the response, fills the tab lists,
 * the rating and both tables, then calls refreshTabContent, which reads performanceData,
 * performanceTabs and selectedTabIndex. onChange360Tab, upgradeReviewDetails and selectFilter
 * reload parts of the data and rewrite items. showFilters and showInitiativeActionItems open
 * dialogs whose callbacks lead back into selectFilter and selectInitiativeAction.
 */
package com.ellavia.performance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.UiHelpers
import com.ellavia.android.R
import com.ellavia.domain.model.performance.Labels
import com.ellavia.domain.model.performance.PerformanceData
import com.ellavia.domain.model.performance.PerformanceFilter
import com.ellavia.domain.model.performance.PerformanceTab
import com.ellavia.domain.model.performance.RequestPayload
import com.ellavia.domain.model.performance.Tab
import com.ellavia.domain.model.performance.ThreeSixtyRequest
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.tableviewnew.TableData
import com.ellavia.essentials.widget.tableviewnew.TableRow
import com.ellavia.performance.model.InitiativeAction
import kotlinx.coroutines.launch

class PerformanceVm(
    private val performanceUseCase: IPerformanceUseCase,
    private val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val performanceData = MutableLiveData<PerformanceData>()
    val rating = MutableLiveData<String?>(null)
    val performanceScaleName = MutableLiveData("")
    val items = MutableLiveData<List<PerformanceItem>>()
    val selectedTabIndex = MutableLiveData(0)
    /**
     * 0 makes loadReviewItems build KRA/KPI review items; any other value builds competency items.
     */
    val reviewMode = MutableLiveData(0)
    /**
     * The 360 sub-tab index: onChange360Tab maps 1 to 4 to request codes and anything else to
     * "PR", and refreshTabContent resets it to 0.
     */
    val current360Tab = MutableLiveData(0)
    val isEmptyState = MutableLiveData(false)
    val initiativeAction = SingleLiveData<InitiativeAction>()

    val performanceTabs = SingleLiveData<List<PerformanceTab>>()
    /**
     * Same tabs as performanceTabs, but never empty: when no tabs come back it holds one NONE tab
     * with an empty title.
     */
    val tabsWithFallback = SingleLiveData<List<PerformanceTab>>()
    /**
     * Replaced by a fresh list on each successful load before the feedback rows are added.
     */
    var continuesFeedbackRows = arrayListOf<TableRow>()
    val continuesFeedbackTable =
        MutableLiveData(TableData(continuesFeedbackRows, arrayListOf()))
    val uploadedFileUrl = MutableLiveData("")

    var trainingRows = arrayListOf<TableRow>()
    val trainingTable =
        MutableLiveData(TableData(trainingRows, arrayListOf()))

    /**
     * Position of the chosen period in filterList; stays -1 until selectFilter runs.
     */
    private var filterIndex = -1
    /**
     * Passed to every use-case call here: getPerformanceData, get360 and getReviews.
     */
    var cycleIndex = -1


    /**
     * Builds review items from performanceData.reviewRequest. In mode 0, each rating detail three
     * levels down is copied with labelTitles set to the data's labels, or to an empty Labels when
     * there are none. Any other mode wraps the competency details unchanged. Missing data gives an
     * empty list, and the result is also written to items.
     */
    private fun loadReviewItems() =
        when (reviewMode.value) {
            0 -> performanceData.value?.reviewRequest?.reviewKeyResultAreaDetails?.map { data ->
                PerformanceItem.ReviewKpiMainItem(data.copy(reviewKpiDetails = data.reviewKpiDetails.map { item ->
                    item.copy(reviewKraKpiRatingDetails = item.reviewKraKpiRatingDetails.map { items ->
                        items.copy(
                            labelTitles = performanceData.value?.labels ?: Labels(emptyList())
                        )
                    })
                }))
            }
            else -> performanceData.value?.reviewRequest?.reviewCompetencyDetails?.map { data ->
                PerformanceItem.CompetencyMainItem(data)
            }
        }.orEmpty().also {
            items.value = it
        }

    /**
     * Returns without any change if the tabs or the index are not set or the tab list is empty;
     * selectedTabIndex must be a valid index into that list.
     */
    fun refreshTabContent() {
        val tabsData = performanceTabs.value ?: return
        val selectedIndex = selectedTabIndex.value ?: return
        if (tabsData.isEmpty()) return
        // Both branches pick the same type and leave current360Tab at 0 when it was above 0; the
        // first branch, used when the first tab is 360 and is selected, writes only when the value
        // is above 0.
        val type = if (tabsData[0].type == Tab.THREE_SIXTY && selectedIndex == 0) {
            if ((current360Tab.value ?: 0) > 0) current360Tab.value = 0
            tabsData[selectedIndex].type
        } else {
            current360Tab.value = 0
            tabsData[selectedIndex].type
        }
        when (type) {
            Tab.REVIEW -> loadReviewItems()
            Tab.INITIATIVE -> {
                items.value =
                    performanceData.value?.initiativeData?.initiativeRequestDetails?.map { item ->
                        PerformanceItem.InitiativeItem(item)
                    }.orEmpty()

            }
            Tab.ONE_ON_ON -> {
                items.value = performanceData.value?.oneOnOneList?.map { item ->
                    PerformanceItem.OneOnOneItem(item)
                }.orEmpty()
            }
            Tab.THREE_SIXTY -> {
                items.value = performanceData.value?.threeSixtyList?.map { item ->
                    PerformanceItem.ThreeSixtyItem(item)
                }.orEmpty()
            }
            else -> {}
        }
        // Feedback and training tabs leave items holding the previous tab's list, so their empty
        // state is read from the source lists that fill the tables.
        isEmptyState.value = when (type) {
            // data sources that populate `items`
            Tab.REVIEW, Tab.INITIATIVE, Tab.ONE_ON_ON, Tab.THREE_SIXTY -> items.value.isNullOrEmpty()
            // tabs backed by the feedback/training lists
            Tab.CONTINUES_FEEDBACK -> performanceData.value?.continuesFeedBackList.isNullOrEmpty()
            Tab.TRAINING -> performanceData.value?.trainingList.isNullOrEmpty()
            // other tabs leave the empty state unchanged
            else -> return
        }
    }

    /**
     * Runs in viewModelScope, showing progress first and dismissing the dialog at the end on both
     * success and failure. performanceTabs and selectedTabIndex are set before refreshTabContent
     * runs, because it reads both.
     */
    fun getPerformanceData(value: PerformanceFilter?) = viewModelScope.launch {
        showProgress()

        val response = performanceUseCase.getPerformanceData(value, cycleIndex)
        if (response.succeeded) {
            // A new empty list with a header-less TableData, so a load with no feedback shows an
            // empty table rather than the previous rows.
            continuesFeedbackRows = arrayListOf()
            continuesFeedbackTable.value =
                TableData(continuesFeedbackRows, arrayListOf<String>())
            performanceData.value = response.data
            performanceTabs.value = performanceData.value?.performanceTabs.orEmpty()
            val tabs = performanceData.value?.performanceTabs.orEmpty().ifEmpty {
                listOf(
                    PerformanceTab(
                        menuAccessId = 0,
                        tabPosition = 0,
                        title = R.string.empty,
                        type = Tab.NONE
                    )
                )
            }
            tabsWithFallback.value = tabs
            // The rating is shown only when a scale name is present; for example, a scale name of
            // "" with rating "4" gives a null rating and an empty scale name.
            val finalRating = response.data?.finalRatingDetail?.performanceRatingDetails
            val emptyName = finalRating?.performanceScaleName
            rating.value = if (emptyName.isNullOrEmpty()) null else finalRating?.rating
            performanceScaleName.value = emptyName.orEmpty()
            selectedTabIndex.value = 0
            refreshTabContent()
            continuesFeedbackRows.clear()
            val continuesRequestList = performanceData.value?.continuesFeedBackList
            if (!continuesRequestList.isNullOrEmpty()) {
                val headers = arrayListOf(
                    "S.no.",
                    "Feedback from",
                    "Feedback",
                    "Feedback type",
                    "Linked KPI",
                    "Feedback on",
                    "Attachment"
                )
                // An empty row goes first and the headers go to TableData separately. With two
                // feedback entries the list holds three rows: the blank one, then rows numbered
                // "1" and "2".
                val headerRow = arrayListOf<String>()
                continuesFeedbackRows.add(
                    TableRow(
                        headerRow
                    )
                )
                continuesRequestList.forEachIndexed { index, itemRow ->
                    val row = arrayListOf<String>()
                    row.add((index + 1).toString())
                    row.add(itemRow.feedbackGivenBy.ifEmpty { "-" })
                    row.add(itemRow.message.ifEmpty { "-" })
                    row.add(itemRow.feedbackTypeName.ifEmpty { "-" })
                    // A missing KPI shows as "Not mapped" rather than "-".
                    row.add(itemRow.keyPerformanceIndexName.ifEmpty { "Not mapped" })
                    // formattedDate can be null, so it falls back with ?: instead of ifEmpty.
                    row.add(itemRow.formattedDate ?: "-")
                    row.add(itemRow.uploadedFeedbackFileName.ifEmpty { "-" })

                    continuesFeedbackRows.add(
                        TableRow(
                            row
                        )
                    )
                }
                continuesFeedbackTable.value = TableData(continuesFeedbackRows, headers)
            }

            // Cleared in place rather than reassigned. trainingTable is only given a new value
            // when the list has entries; otherwise it keeps its previous value.
            trainingRows.clear()
            val trainingSource = performanceData.value?.trainingList
            if (!trainingSource.isNullOrEmpty()) {
                val headers = arrayListOf(
                    "S.no.",
                    "Training Name",
                    "Recommended on",
                    "Recommended by",
                    "Review period"
                )
                trainingRows.add(TableRow(arrayListOf()))
                trainingSource.forEachIndexed { index, training ->
                    val row = arrayListOf<String>()
                    row.add((index + 1).toString())
                    row.add(training.trainingName.ifEmpty { "-" })
                    row.add(training.recommendedDateFormatted.ifEmpty { "-" })
                    // A missing employee and an empty name both show as "-".
                    row.add((training.employeeDetails?.employeeName ?: "").ifEmpty { "-" })
                    row.add(training.reviewPeriod.ifEmpty { "-" })
                    trainingRows.add(TableRow(row))
                }
                trainingTable.value = TableData(trainingRows, headers)
            }
            // Selection is reset only after a successful load. refreshTabContent above used tab 0
            // and still used the previous reviewMode.
            UiHelpers.postInt(0, selectedTabIndex)
            UiHelpers.postInt(0, reviewMode)
        } else {
            // On failure only a message is posted; data, tabs and tables keep their previous
            // values.
            postMessage(response.errorMsg)
        }
        dismissDialog()
    }


    /**
     * Reloads the 360 list for the current sub-tab. The id sent is the selected filter's
     * performanceCycleId, held as employeeId.
     */
    fun onChange360Tab() {
        viewModelScope.launch {
            showProgress()
            val employeeId = performanceData.value?.selectedFilter?.performanceCycleId
            // maps the selected 360 sub-tab to its request type code
            val requestType = when (current360Tab.value) {
                1 -> "SB"
                2 -> "CL"
                3 -> "RM"
                4 -> "FN"
                else -> "PR"
            }
            val payload = RequestPayload(
                performanceCycleId = employeeId,
                requestType = requestType
            )
            val response = performanceUseCase.get360(payload, cycleIndex)
            if (response.succeeded) {
                val list = response.data ?: emptyList<ThreeSixtyRequest>()
                // Writes into the current PerformanceData object without giving performanceData a
                // new value, so a later refreshTabContent on the 360 tab sees this list.
                performanceData.value?.threeSixtyList = list
                items.value = list.map { item -> PerformanceItem.ThreeSixtyItem(item) }
                isEmptyState.value = items.value.isNullOrEmpty()
            } else {
                // On failure the list is cleared and the empty state is shown, with no message
                // posted.
                performanceData.value?.threeSixtyList = emptyList()
                items.value = emptyList()
                isEmptyState.value = true
            }
            dismissDialog()
        }
    }

    /**
     * Clears the URL before the request, so the previous path is not left showing. A successful
     * response with no data leaves it empty. No progress dialog is shown.
     */
    fun openUploadedFile(fileName: String) {
        viewModelScope.launch {
            uploadedFileUrl.asMutable().value = ""
            val response = inboxUseCase.getFileVirtualUrl(fileName)
            if (response.succeeded) {
                response.data?.let {
                    uploadedFileUrl.asMutable().value = it.fileVirtualPath
                }
            } else {
                postMessage(response.errorMsg)
            }
        }
    }

    /**
     * reviewRequest is replaced only on success, but loadReviewItems runs either way, so a failure
     * rebuilds items from the previous review data without posting a message.
     */
    fun upgradeReviewDetails(typeId: Int) {
        viewModelScope.launch {
            showProgress()
            val response = performanceUseCase.getReviews(typeId, cycleIndex)
            if (response.succeeded) {
                performanceData.asMutable().value?.reviewRequest = response.data
            }
            loadReviewItems()
            dismissDialog()
        }
    }

    /**
     * Matches by performanceCyclePeriod text, the same strings showFilters lists, so the dialog's
     * choice maps back to the first filter with that period.
     */
    fun selectFilter(value: String) {
        val list = performanceData.value?.filterList?.map { item -> item.performanceCyclePeriod }
        filterIndex = list.orEmpty().indexOf(value)
        val selectedFilter = performanceData.value?.filterList?.get(filterIndex)
        viewModelScope.launch {
            getPerformanceData(selectedFilter)
        }
    }

    /**
     * The dialog's selection goes to selectFilter, which reloads all data for that period.
     */
    fun showFilters() = showDialog(
        DialogConfig.SearchableDialog(
            title = com.ellavia.domain.R.string.filters,
            list = performanceData.value?.filterList.orEmpty().map { it.performanceCyclePeriod },
            selectionCallback = ::selectFilter
        )
    )

    /** The initiative's actions, in selectInitiativeAction's order: comment, activity log, feedback. */
    fun showInitiativeActionItems(index: Int) = showDialog(
        DialogConfig.BottomSheet(
            itemsArrayRes = R.array.performance_initiative_actions,
            selectionCallback = { selectInitiativeAction(it, index) }
        )
    )

    /**
     * action is the position picked in the bottom sheet. The detail's kpi is set in place to the
     * labels' kpi, or "" when there are none, before the single-shot event is emitted; with no
     * initiative data the event carries null.
     */
    fun selectInitiativeAction(action: Int, index: Int) {
        val data = performanceData.value?.initiativeData?.initiativeRequestDetails?.get(index)
        data?.kpi = performanceData.value?.labels?.kpi ?: ""
        initiativeAction.value =
            InitiativeAction(
                action = action,
                initiativeRequestDetail = data
            )
    }
}
