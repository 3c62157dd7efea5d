/*
 * Binds a performance screen layout to a PerformanceVm by observing eleven of its LiveData sources
 * and pushing their values into text views, tab bars, tables and a list. Changes are kept as bits
 * in dirtyFlags: onFieldChange sets one bit per LiveData id, while setViewModel and invalidateAll
 * set wider bits. executeBindings takes and clears those bits, recomputes only the sections whose
 * mask matches, and then updates the views. The selected tab's type decides which content views
 * are visible, and three tab listeners write user selections back into view model LiveData.
 */
package com.ellavia.performance.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.ellavia.android.R
import com.ellavia.domain.model.performance.FinalRatingDetail
import com.ellavia.domain.model.performance.PerformanceData
import com.ellavia.domain.model.performance.PerformanceRatingDetails
import com.ellavia.domain.model.performance.PerformanceTab
import com.ellavia.domain.model.performance.Tab
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView
import com.ellavia.essentials.widget.tableviewnew.TableData
import com.ellavia.essentials.widget.tableviewnew.TableRow
import com.ellavia.performance.PerformanceItem
import com.ellavia.performance.PerformanceVm
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * The views used here, such as titleText, the three tab bars and both tables, are held by
 * FragmentPerformanceBinding and filled from the bindings array in the private constructor.
 */
class FragmentPerformanceBindingImpl : FragmentPerformanceBinding {
    /**
     * Bits 0x1 to 0x400 mark LiveData ids 0 to 10, 0x800 a new view model and 0x1000 a full
     * invalidation; bits 0x2000 to 0x100000 are set only on the local copy inside executeBindings
     * to carry tab decisions between its stages. The -1 start value is replaced by 0x1000 when the
     * constructor calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    override fun setViewModel(viewModel: PerformanceVm?) {
        this.mViewModel = viewModel
        // 0x800 is in every LiveData section mask, so the next pass rereads every source from the
        // new view model and moves each registration to the new objects.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x800L }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Local fields
        var dirtyFlags: Long = 0L
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val viewModel: PerformanceVm? = this.viewModel
        var trainingRowsList: ArrayList<TableRow>? = null
        var tabTypeEnum: Tab? = null
        var noTabType = false
        var selectedTabIndexValue: Int? = null
        var selectedTabValue: PerformanceTab? = null
        var performanceItems: List<PerformanceItem>? = null
        var isNameNotEmpty = false
        var ratingValue: String? = null
        var performanceScaleNameValue: String? = null
        var hasRating = false
        var tabsWithFallback: LiveData<*>? = null
        var isEmptyStateUnboxed = false
        var selectedTabIndexObj: MutableLiveData<Int>? = null
        var tabList: List<PerformanceTab>? = null
        var trainingTableValue: TableData? = null
        var current360TabUnboxed = 0
        var selectedIndexUnboxed = 0
        var reviewModeUnboxed = 0
        var continuesFeedbackTableValue: TableData? = null

        // Each nested mask is one source's bit plus 0x1800, so a source is reread when it changed,
        // when the view model was replaced or on full invalidation; e.g. a rating change sets
        // 0x40, which matches only the 0x1840 section.
        if ((dirtyFlags and 0x1fffL) != 0L) {
            if ((dirtyFlags and 0x1801L) != 0L) {
                val continuesFeedbackTableDataObj: LiveData<*>? = viewModel?.continuesFeedbackTable
                // Registering under id 0 routes this LiveData's changes to onFieldChange with
                // localId 0, which sets bit 0x1; with no view model a null LiveData is registered.
                updateLiveDataRegistration(0, continuesFeedbackTableDataObj)
                if (continuesFeedbackTableDataObj != null) {
                    continuesFeedbackTableValue = continuesFeedbackTableDataObj.value as TableData?
                }
            }
            // Selected index and tab list share one section because the selected tab needs both,
            // so a change to either (0x2 or 0x8) recomputes it.
            if ((dirtyFlags and 0x180aL) != 0L) {
                selectedTabIndexObj = viewModel?.selectedTabIndex
                tabsWithFallback = viewModel?.tabsWithFallback
                updateLiveDataRegistration(1, selectedTabIndexObj)
                updateLiveDataRegistration(3, tabsWithFallback)
                if (selectedTabIndexObj != null) {
                    selectedTabIndexValue = selectedTabIndexObj.value
                }
                if (tabsWithFallback != null) {
                    tabList = tabsWithFallback.value as List<PerformanceTab>?
                }
                // safeUnbox turns a null index into 0, so with no selection the first tab is used;
                // e.g. index null and tabs [A, B] picks A.
                selectedIndexUnboxed = ViewDataBinding.safeUnbox(selectedTabIndexValue)
                if (tabList != null) {
                    selectedTabValue = tabList[selectedIndexUnboxed]
                }
                if (selectedTabValue != null) {
                    tabTypeEnum = selectedTabValue.type
                }

                // There is no type when the list, the tab at the index or its type is null; such a
                // tab is later treated as Tab.NONE.
                noTabType = tabTypeEnum == null
                // Bit 0x2000 in this mask is set only later in the pass, so here it matches the
                // same cases as 0x180a; 0x80000 records that a type was found and 0x100000 that
                // none was.
                if ((dirtyFlags and 0x380aL) != 0L) {
                    if (noTabType) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
            }
            if ((dirtyFlags and 0x1804L) != 0L) {
                // The subtitle text follows performanceData, then finalRatingDetail, then
                // performanceRatingDetails, then performanceScaleName; any null link leaves the
                // text null.
                val performanceDataObj: LiveData<*>? = viewModel?.performanceData
                updateLiveDataRegistration(2, performanceDataObj)
                val mPerformanceData = performanceDataObj?.value as PerformanceData?
                var finalRatingDetail: FinalRatingDetail? = null
                if (mPerformanceData != null) {
                    finalRatingDetail = mPerformanceData.finalRatingDetail
                }
                var performanceRatingDetails: PerformanceRatingDetails? = null
                if (finalRatingDetail != null) {
                    performanceRatingDetails = finalRatingDetail.performanceRatingDetails
                }
                if (performanceRatingDetails != null) {
                    performanceScaleNameValue = performanceRatingDetails.performanceScaleName
                }
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                val itemsObj: LiveData<*>? = viewModel?.items
                updateLiveDataRegistration(4, itemsObj)
                if (itemsObj != null) {
                    performanceItems = itemsObj.value as List<PerformanceItem>?
                }
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                val reviewModeObj: MutableLiveData<Int>? = viewModel?.reviewMode
                updateLiveDataRegistration(5, reviewModeObj)
                // A null review mode unboxes to 0, which puts firstTabs on its first tab.
                reviewModeUnboxed = ViewDataBinding.safeUnbox(if (reviewModeObj != null) reviewModeObj.value else null)
            }
            if ((dirtyFlags and 0x1840L) != 0L) {
                val ratingObj: LiveData<*>? = viewModel?.rating
                updateLiveDataRegistration(6, ratingObj)
                if (ratingObj != null) {
                    ratingValue = ratingObj.value as String?
                }
                // The title shows for any non-null rating, an empty string included.
                hasRating = ratingValue != null
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                val trainingTableObj: LiveData<*>? = viewModel?.trainingTable
                updateLiveDataRegistration(7, trainingTableObj)
                if (trainingTableObj != null) {
                    trainingTableValue = trainingTableObj.value as TableData?
                }
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                // This separate performanceScaleName LiveData controls only the subtitle's
                // visibility, while the subtitle text comes from performanceData.
                val performanceScaleNameObj: LiveData<*>? = viewModel?.performanceScaleName
                updateLiveDataRegistration(8, performanceScaleNameObj)
                var performanceScaleNameVal: String? = null
                if (performanceScaleNameObj != null) {
                    performanceScaleNameVal = performanceScaleNameObj.value as String?
                }
                // A null name counts as not empty
                isNameNotEmpty = !(performanceScaleNameVal?.isEmpty() ?: false)
            }
            if ((dirtyFlags and 0x1a00L) != 0L) {
                val current360TabObj: MutableLiveData<Int>? = viewModel?.current360Tab
                updateLiveDataRegistration(9, current360TabObj)
                // A null value unboxes to 0, so thirdTabs falls back to its first tab.
                current360TabUnboxed = ViewDataBinding.safeUnbox(if (current360TabObj != null) current360TabObj.value else null)
            }
            if ((dirtyFlags and 0x1c00L) != 0L) {
                val isEmptyStateObj: LiveData<*>? = viewModel?.isEmptyState
                updateLiveDataRegistration(10, isEmptyStateObj)
                // A null isEmptyState unboxes to false, which hides summaryText.
                isEmptyStateUnboxed = ViewDataBinding.safeUnbox(if (isEmptyStateObj != null) isEmptyStateObj.value as Boolean? else null)
            }
        }
        // Re-read the selected tab when its type was present
        if ((dirtyFlags and 0x80000L) != 0L) {
            // These reads repeat the tab section with the same view model, so tabTypeEnum ends
            // with the same value and ids 1 and 3 are registered again to the same objects.
            if (viewModel != null) {
                selectedTabIndexObj = viewModel.selectedTabIndex
                tabsWithFallback = viewModel.tabsWithFallback
            }
            updateLiveDataRegistration(1, selectedTabIndexObj)
            updateLiveDataRegistration(3, tabsWithFallback)
            if (selectedTabIndexObj != null) {
                selectedTabIndexValue = selectedTabIndexObj.value
            }
            if (tabsWithFallback != null) {
                tabList = tabsWithFallback.value as List<PerformanceTab>?
            }
            selectedIndexUnboxed = ViewDataBinding.safeUnbox(selectedTabIndexValue)
            if (tabList != null) {
                selectedTabValue = tabList[selectedIndexUnboxed]
            }
            if (selectedTabValue != null) {
                tabTypeEnum = selectedTabValue.type
            }
        }
        val tabFlags = dirtyFlags and 0x180aL
        var isTrainingTab = false
        var isContinuesFeedbackTab = false
        var isTab360 = false
        var isReviewTab = false
        if (tabFlags != 0L) {
            // A missing type becomes Tab.NONE, which matches none of the four checks, so on that
            // tab only the performance list is shown.
            val selectedTabEnum = if (noTabType) Tab.NONE else tabTypeEnum
            isTrainingTab = selectedTabEnum == Tab.TRAINING
            isReviewTab = selectedTabEnum == Tab.REVIEW
            isContinuesFeedbackTab = selectedTabEnum == Tab.CONTINUES_FEEDBACK
            isTab360 = selectedTabEnum == Tab.THREE_SIXTY
            if (tabFlags != 0L) {
                // 0x40000 marks the training tab, so that the training rows are checked further
                // down.
                dirtyFlags = if (isTrainingTab) {
                    dirtyFlags or 0x40000L
                } else {
                    dirtyFlags or 0x20000L
                }
            }
            if ((dirtyFlags and 0x180aL) != 0L) {
                // 0x10000 marks the continues feedback tab, so that its rows are checked further
                // down.
                dirtyFlags = if (isContinuesFeedbackTab) {
                    (dirtyFlags or 0x4000L) or 0x10000L
                } else {
                    (dirtyFlags or 0x2000L) or 0x8000L
                }
            }
        }
        val tabVisibilityFlags = dirtyFlags and 0x180aL
        var hasTrainingRows = true
        var showPerformanceList = false
        if (tabVisibilityFlags != 0L) {
            // E.g. REVIEW, THREE_SIXTY and NONE all give true, so the list is visible on every tab
            // except training and continues feedback.
            showPerformanceList = !(isContinuesFeedbackTab || isTrainingTab)
        }
        var showContinuesFeedbackTable = false
        if ((dirtyFlags and 0x10000L) != 0L) {
            // continuesFeedbackRows is a plain list rather than LiveData, so its size is read only
            // in a pass where tab state, the view model or full invalidation changed; a null or
            // empty list hides the table.
            val continuesFeedbackRows: ArrayList<TableRow>? = viewModel?.continuesFeedbackRows
            showContinuesFeedbackTable = (continuesFeedbackRows?.size ?: 0) != 0
        }
        if ((dirtyFlags and 0x40000L) != 0L) {
            if (viewModel != null) {
                trainingRowsList = viewModel.trainingRows
            }
            // trainingRows is read the same way, so hasTrainingRows stays true only on the
            // training tab with at least one row.
            if ((trainingRowsList?.size ?: 0) == 0) {
                hasTrainingRows = false
            }
        } else {
            hasTrainingRows = false
        }
        var showTrainingTable = false
        if (tabVisibilityFlags != 0L) {
            if (!isContinuesFeedbackTab) {
                showContinuesFeedbackTable = false
            }
            // E.g. the training tab with three rows shows summaryTable, while zero rows or any
            // other tab hides it.
            showTrainingTable = if (!isTrainingTab) false else hasTrainingRows
        } else {
            showContinuesFeedbackTable = false
        }
        if ((dirtyFlags and 0x1840L) != 0L) {
            BaseAdapter.setVisible(titleText, hasRating)
            TextViewBindingAdapter.setText(titleText, ratingValue)
        }
        if (tabVisibilityFlags != 0L) {
            // All six visibility updates run only when tab state may have changed. actionButton
            // and contentLayout appear together on the review tab, and thirdTabs appears only on
            // THREE_SIXTY.
            BaseAdapter.setVisible(actionButton, isReviewTab)
            BaseAdapter.setVisible(contentLayout, isReviewTab)
            BaseAdapter.setVisible(loadingView, showPerformanceList)
            BaseAdapter.setVisible(tableView, showContinuesFeedbackTable)
            BaseAdapter.setVisible(thirdTabs, isTab360)
            BaseAdapter.setVisible(summaryTable, showTrainingTable)
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            // Visibility comes from performanceScaleName, and the text set next comes from
            // performanceData, so each one refreshes on its own bit.
            BaseAdapter.setVisible(subtitleText, isNameNotEmpty)
        }
        if ((dirtyFlags and 0x1804L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, performanceScaleNameValue)
        }
        if ((dirtyFlags and 0x1810L) != 0L) {
            // setPerformanceItems passes a null list on as empty.
            setPerformanceItems(loadingView, performanceItems)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            tableView.setTableDataLastColumnClickable(continuesFeedbackTableValue!!)
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            // reviewMode positions firstTabs, and primaryIndexListener copies user changes back
            // into it.
            BaseAdapter.setCurrentTab(firstTabs, reviewModeUnboxed)
        }
        if ((dirtyFlags and 0x1000L) != 0L) {
            // Listeners are attached only on full invalidation, not on a view model change,
            // because each one looks up viewModel at the moment a change happens.
            BaseAdapter.setCurrentTabListener(firstTabs, primaryIndexListener)
            BaseAdapter.setCurrentTabListener(secondTabs, secondaryIndexListener)
            BaseAdapter.setCurrentTabListener(thirdTabs, tertiaryIndexListener)
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
            // secondTabs receives the unboxed selected index, which is 0 when the index is null.
            BaseAdapter.setCurrentTab(secondTabs, selectedIndexUnboxed)
        }
        if ((dirtyFlags and 0x1a00L) != 0L) {
            BaseAdapter.setCurrentTab(thirdTabs, current360TabUnboxed)
        }
        if ((dirtyFlags and 0x1880L) != 0L) {
            TextBindingAdapter.run { summaryTable.bindTableData(trainingTableValue!!) }
        }
        if ((dirtyFlags and 0x1c00L) != 0L) {
            // summaryText is shown only while isEmptyState holds true.
            BaseAdapter.setVisible(summaryText, isEmptyStateUnboxed)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Any set bit counts, including the 0x1000 left by the constructor until the first pass
        // runs.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: 0x1000 is in every section mask, so the next pass rereads
            // every source and reapplies every view.
            dirtyFlags = 0x1000L
        }
        requestRebind()
    }

    public override fun onFieldChange(localId: Int, observable: Any?, fieldId: Int): Boolean {
        // localId is the id passed to updateLiveDataRegistration, and each id sets bit 1 shl
        // localId; e.g. id 6 (rating) sets 0x40. Only fieldId BR._all counts as a change and
        // returns true; other field ids and unknown local ids return false.
        return when (localId) {
            0 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    true
                } else {
                    false
                }
            }

            1 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    true
                } else {
                    false
                }
            }

            2 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    true
                } else {
                    false
                }
            }

            3 -> {
                // Id 3 is tabsWithFallback, observed here as a SingleLiveData.
                val ref = observable as SingleLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    true
                } else {
                    false
                }
            }

            4 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }

            5 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    true
                } else {
                    false
                }
            }

            6 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    true
                } else {
                    false
                }
            }

            7 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    true
                } else {
                    false
                }
            }

            8 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                    true
                } else {
                    false
                }
            }

            9 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                    true
                } else {
                    false
                }
            }

            10 -> {
                val ref = observable as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                    true
                } else {
                    false
                }
            }

            else -> return false
        }
    }

    override fun setVariable(key: Int, data: Any?): Boolean {
        var handled: Boolean
        // Only key 23 is accepted and routed to setViewModel; any other key returns false and
        // leaves the binding unchanged.
        if (23 == key) {
            setViewModel(data as PerformanceVm?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        /**
         * Maps view ids to their slots in the 18-entry array built by mapBindings; the private
         * constructor reads slots 12 to 17 by these indices.
         */
        val viewIdIndices: SparseIntArray = SparseIntArray()

        init {
            viewIdIndices.put(R.id.header, 12)
            viewIdIndices.put(R.id.backIcon, 13)
            viewIdIndices.put(R.id.filter, 14)
            viewIdIndices.put(com.ellavia.domain.R.id.title, 15)
            viewIdIndices.put(R.id.cl_status, 16)
            viewIdIndices.put(R.id.tabs, 17)
        }
    }

    /**
     * Copies the tab position chosen in firstTabs into reviewMode, dropping it when there is no
     * view model or LiveData. Setting the value raises a change on id 5 and a rebind of firstTabs.
     */
    val primaryIndexListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val result = BaseAdapter.getCurrentTab(firstTabs)
                val mViewModel = viewModel
                if (mViewModel != null) {
                    val vmReviewMode: MutableLiveData<Int>? = mViewModel.reviewMode
                    if (vmReviewMode != null) {
                        vmReviewMode.value = result
                    }
                }
            }
        }

    /**
     * Copies the secondTabs position into selectedTabIndex, which on the next pass recomputes the
     * selected tab and all tab-driven visibility.
     */
    val secondaryIndexListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val index = BaseAdapter.getCurrentTab(secondTabs)
                val vm = viewModel
                vm?.selectedTabIndex?.value = index
            }
        }

    /**
     * Copies the thirdTabs position into current360Tab, and drops it when the view model or that
     * LiveData is null.
     */
    val tertiaryIndexListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val tabPosition = BaseAdapter.getCurrentTab(thirdTabs)
                val mViewModel = viewModel
                if (mViewModel != null) {
                    val current360Tab: MutableLiveData<Int>? = mViewModel.current360Tab
                    if (current360Tab != null) {
                        current360Tab.value = tabPosition
                    }
                }
            }
        }

    /**
     * Kept in this class rather than passed to the superclass; assigned from slot 6 and visible
     * only on the review tab.
     */
    val contentLayout: ConstraintLayout

    /**
     * mapBindings collects 18 views from the layout, and views with ids are placed at the slots
     * given by viewIdIndices.
     */
    constructor(component: DataBindingComponent, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, viewIdIndices))

    /**
     * 11 matches LiveData ids 0 to 10 handled in onFieldChange; each slot is cast to a fixed view
     * type, so the layout must hold those types at those positions.
     */
    private constructor(component: DataBindingComponent, view: View, bindings: Array<Any?>) : super(component, view, 11, bindings[13] as AppCompatImageView, bindings[1] as AppCompatTextView, bindings[5] as EllaViaButton, bindings[2] as AppCompatTextView, bindings[16] as ConstraintLayout, bindings[14] as AppCompatTextView, bindings[12] as ConstraintLayout, bindings[10] as VeilRecyclerFrameView, bindings[8] as EllaViaTableView, bindings[7] as TabLayout, bindings[3] as TabLayout, bindings[4] as TabLayout, bindings[17] as ConstraintLayout, bindings[15] as AppCompatTextView, bindings[9] as EllaViaTableView, bindings[11] as AppCompatTextView) {
        // Tags are cleared once mapBindings has located each view.
        this.titleText.setTag(null)
        this.actionButton.setTag(null)
        this.subtitleText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.contentLayout = bindings[6] as ConstraintLayout
        this.contentLayout.setTag(null)
        this.loadingView.setTag(null)
        this.tableView.setTag(null)
        this.firstTabs.setTag(null)
        this.secondTabs.setTag(null)
        this.thirdTabs.setTag(null)
        this.summaryTable.setTag(null)
        this.summaryText.setTag(null)
        setRootTag(view)
        // Called last, so the first pass runs with 0x1000 and fills every view.
        invalidateAll()
    }

}
