/*
 * Keeps the template search dialog's views in step with a SearchTemplateVm. It observes five
 * LiveData fields and records each change as a bit in mDirtyFlags, and executeBindings then
 * redraws only the views whose inputs are dirty. The search box works both ways: searchQuery
 * values are written into the text field, and typed text is written back to searchQuery.
 * isKraSearch chooses which result list is visible and which hint is shown. The empty view appears
 * only when nothing is loading, a query is typed and both result lists are empty.
 */
package com.ellavia.goals.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.card.MaterialCardView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.inbox.TagCompetencyDetail
import com.ellavia.domain.model.inbox.TagKeyResultAreaDetails
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.widget.EllaViaEmptyView
import com.ellavia.goals.creategoal.SearchTemplateVm
import com.skydoves.androidveil.VeilRecyclerFrameView

class ViewDialogTemplateSearchBindingImpl : ViewDialogTemplateSearchBinding {
  constructor(bindingComponent: DataBindingComponent?, root: View) :
      this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
      null, sViewsWithIds))

  /**
   * mapBindings has placed tagged views at indices 0–4 and the id-only views from sViewsWithIds at
   * 5–7. The 5 passed to super is the number of LiveData slots, ids 0–4, used by onFieldChange and
   * updateLiveDataRegistration.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
      super(bindingComponent, root, 5,
      bindings[5] as Guideline?,
      bindings[6] as Guideline?,
      bindings[7] as MaterialCardView?,
      bindings[3] as VeilRecyclerFrameView?,
      bindings[2] as VeilRecyclerFrameView?,
      bindings[1] as AppCompatEditText?
      ) {
    (bindings[0] as ConstraintLayout).setTag(null)
    // emptyView is held by this class itself, taken from index 4; clearing each tag removes the
    // layout markers used to find the views.
    this.emptyView = bindings[4] as EllaViaEmptyView
      this.emptyView.setTag(null)
    this.templateRecycler.setTag(null)
    this.recommendedRecycler.setTag(null)
    this.searchEditText.setTag(null)
    setRootTag(root)
    // Starts from the all-bindings bit, so the first executeBindings reads every field and
    // installs the text watcher.
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x40 alone is enough, since every field mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x40L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  /**
   * Returns false for any id but the view model's, so callers can tell that the variable does not
   * belong to this layout.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
        // binding id of the viewModel variable
        23 -> {
            setViewModel(variable as SearchTemplateVm?)
        }
        else -> {
            variableSet = false
        }
    }
    return variableSet
  }

  override fun setViewModel(ViewModel: SearchTemplateVm?) {
    this.mViewModel = ViewModel
    synchronized(this) {
        // 0x20 is part of every field mask, so a new view model re-reads and re-registers all five
        // LiveData fields; only the text-watcher step, which tests 0x40 alone, is skipped.
        mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
    super.requestRebind()
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration: 0 competencyDetails, 1
   * isKraSearch, 2 loaderState, 3 keyResultAreaDetails, 4 searchQuery. Unknown slots report no
   * change.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelCompetencyDetails(`object` as LiveData<List<TagCompetencyDetail>>?, fieldId)
        }
        1 -> {
            return onChangeViewModelIsKraSearch(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        2 -> {
            return onChangeViewModelLoaderStateState(`object` as LiveData<Boolean>?, fieldId)
        }
        3 -> {
            return onChangeViewModelKeyResultAreaDetails(`object` as LiveData<List<TagKeyResultAreaDetails>>?, fieldId)
        }
        4 -> {
            return onChangeViewModelSearchQuery(`object` as MutableLiveData<String>?, fieldId)
        }
    }
    return false
  }

  private fun onChangeViewModelCompetencyDetails(
      ViewModelCompetencyDetails: LiveData<List<TagCompetencyDetail>>?, fieldId: Int): Boolean {
    // Only fieldId 0, the LiveData value as a whole, marks the field dirty; the four handlers
    // below follow the same rule, each with its own bit.
    when (fieldId) {
        0 -> {
          synchronized(this) {
              mDirtyFlags = mDirtyFlags or 0x1L
          }
          return true
        }
    }
    return false
  }

  private fun onChangeViewModelIsKraSearch(
      ViewModelIsKraSearch: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
    when (fieldId) {
        0 -> {
          synchronized(this) {
              mDirtyFlags = mDirtyFlags or 0x2L
          }
          return true
        }
    }
    return false
  }

  private fun onChangeViewModelLoaderStateState(
      ViewModelLoaderStateState: LiveData<Boolean>?, fieldId: Int): Boolean {
    when (fieldId) {
        0 -> {
          synchronized(this) {
              mDirtyFlags = mDirtyFlags or 0x4L
          }
          return true
        }
    }
    return false
  }

  private fun onChangeViewModelKeyResultAreaDetails(
      ViewModelKeyResultAreaDetails: LiveData<List<TagKeyResultAreaDetails>>?, fieldId: Int):
      Boolean {
    when (fieldId) {
        0 -> {
          synchronized(this) {
              mDirtyFlags = mDirtyFlags or 0x8L
          }
          return true
        }
    }
    return false
  }

  private fun onChangeViewModelSearchQuery(ViewModelSearchQuery: MutableLiveData<String>?,
      fieldId: Int): Boolean {
    when (fieldId) {
        0 -> {
          synchronized(this) {
              mDirtyFlags = mDirtyFlags or 0x10L
          }
          return true
        }
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    // Takes and clears the flags under the lock, so a change that arrives while views are being
    // updated sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val viewModel = mViewModel
    var viewModelCompetencyDetails: List<TagCompetencyDetail>? = null
    var viewModelIsKraSearch: Boolean = false
    var viewModelKeyResultAreaDetailsIsEmpty: Boolean = false
    var viewModelCompetencyDetailsIsEmpty: Boolean = false
    var viewModelIsNotKraSearch: Boolean = false
    var viewModelKeyResultAreaDetails: List<TagKeyResultAreaDetails>? = null
    var hasSearchQuery: Boolean = false
    var viewModelCompetencyDetailsLiveData: LiveData<List<TagCompetencyDetail>>? = null
    var competencyHint: String? = null
    var kraHint: String? = null
    var searchHint: String? = null
    var viewModelKeyResultAreaDetailsLiveData: LiveData<List<TagKeyResultAreaDetails>>? = null
    var viewModelIsKraSearchLiveData: MutableLiveData<Boolean>? = null
    var viewModelNotLoading: Boolean = false
    var viewModelSearchQuery: String? = null
    var viewModelSearchQueryLiveData: MutableLiveData<String>? = null
    var viewModelLoaderStateState: LiveData<Boolean>?
    if ((dirtyFlags and 0x7fL) != 0L) {

        // Each mask joins a field bit with 0x20 and 0x40, e.g. 0x61 = competencyDetails, viewModel
        // or all bindings. Re-registering on each read keeps the observer on the current view
        // model's LiveData.
        if ((dirtyFlags and 0x61L) != 0L) {
                // read viewModel.competencyDetails
                viewModelCompetencyDetailsLiveData = viewModel?.competencyDetails
            updateLiveDataRegistration(0, viewModelCompetencyDetailsLiveData)
                    // read viewModel.competencyDetails.getValue()
                    viewModelCompetencyDetails = viewModelCompetencyDetailsLiveData?.getValue()
        }
        if ((dirtyFlags and 0x62L) != 0L) {
                // read viewModel.isKraSearch
                viewModelIsKraSearchLiveData = viewModel?.isKraSearch
            updateLiveDataRegistration(1, viewModelIsKraSearchLiveData)
                    // read viewModel.isKraSearch.getValue()
                    viewModelIsKraSearch = viewModelIsKraSearchLiveData?.getValue() ?: false
            // Records the isKraSearch branch, 0x4000 for true and 0x2000 for false, so that only
            // the matching hint string is built below.
            dirtyFlags = if (viewModelIsKraSearch) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
                        // read !viewModel.isKraSearch.getValue()
                        viewModelIsNotKraSearch = !viewModelIsKraSearch
        }
        // 0x7d is every field bit except isKraSearch, since the empty view depends on loader,
        // query and both lists but not on the search mode.
        if ((dirtyFlags and 0x7dL) != 0L) {
                        // read viewModel.loaderState
                        viewModelLoaderStateState = viewModel?.loaderState
                    updateLiveDataRegistration(2, viewModelLoaderStateState)
            viewModelNotLoading = !(viewModelLoaderStateState?.getValue() ?: false)
            // A null loader value counts as not loading; only that branch, 0x100, goes on to read
            // the query for the empty-view test.
            dirtyFlags = if (viewModelNotLoading) dirtyFlags or 0x100L else dirtyFlags or 0x80L
        }
        if ((dirtyFlags and 0x68L) != 0L) {
                // read viewModel.keyResultAreaDetails
                viewModelKeyResultAreaDetailsLiveData = viewModel?.keyResultAreaDetails
            updateLiveDataRegistration(3, viewModelKeyResultAreaDetailsLiveData)
                    // read viewModel.keyResultAreaDetails.getValue()
                    viewModelKeyResultAreaDetails = viewModelKeyResultAreaDetailsLiveData?.getValue()
        }
        if ((dirtyFlags and 0x70L) != 0L) {
                // read viewModel.searchQuery
                viewModelSearchQueryLiveData = viewModel?.searchQuery
            updateLiveDataRegistration(4, viewModelSearchQueryLiveData)
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQuery = viewModelSearchQueryLiveData?.getValue()
        }
    }
    if ((dirtyFlags and 0x6000L) != 0L) {
            // read viewModel.labelTitles
            val viewModelLabelTitles: LabelTitles? = viewModel?.labelTitles
            if ((dirtyFlags and 0x2000L) != 0L) {
                // Both hints fill one format string, with either the competency or the key result
                // area title from labelTitles.
                competencyHint = String.format(searchEditText.getResources().getString(com.ellavia.domain.R.string.search_by_tag), viewModelLabelTitles?.getCompetencyTitle())
            }
            if ((dirtyFlags and 0x4000L) != 0L) {
                kraHint = String.format(searchEditText.getResources().getString(com.ellavia.domain.R.string.search_by_tag), viewModelLabelTitles?.getKraTitle())
            }
    }

    // The query is read again because this step also runs when only loaderState changed. With
    // flags 0x4 the 0x70 block was skipped, and viewModelSearchQuery would still be null.
    if ((dirtyFlags and 0x100L) != 0L) {
            // read viewModel.searchQuery.getValue().length() > 0
            if (viewModel != null) {
                viewModelSearchQueryLiveData = viewModel.searchQuery
            }
            updateLiveDataRegistration(4, viewModelSearchQueryLiveData)
            if (viewModelSearchQueryLiveData != null) {
                viewModelSearchQuery = viewModelSearchQueryLiveData.getValue()
            }
            // A null query counts as length 0, so "ab" gives true, while null or "" give false.
            hasSearchQuery = (viewModelSearchQuery?.length ?: 0) > 0
    }
    if ((dirtyFlags and 0x7dL) != 0L) {
            // read !viewModel.loaderState.getValue() && viewModel.searchQuery.getValue().length() > 0
            if (!viewModelNotLoading) {
                // While loading, the query is ignored and the 0x800 branch is taken.
                hasSearchQuery = false
            }
            dirtyFlags = if (hasSearchQuery) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
    } else {
            // When none of the empty-view inputs changed, the chain stops here and the empty view
            // is left as it is.
            hasSearchQuery = false
    }
    if ((dirtyFlags and 0x62L) != 0L) {
            searchHint = if (viewModelIsKraSearch) kraHint else competencyHint
    }
    // The list is read fresh because this path can run when only the loader or the query changed.
    if ((dirtyFlags and 0x1000L) != 0L) {
            // read viewModel.keyResultAreaDetails.getValue().empty
            if (viewModel != null) {
                viewModelKeyResultAreaDetailsLiveData = viewModel.keyResultAreaDetails
            }
            updateLiveDataRegistration(3, viewModelKeyResultAreaDetailsLiveData)
            if (viewModelKeyResultAreaDetailsLiveData != null) {
                viewModelKeyResultAreaDetails = viewModelKeyResultAreaDetailsLiveData.getValue()
            }
            // A null list leaves the flag false, so the empty view stays hidden until the list has
            // a value.
            if (viewModelKeyResultAreaDetails != null) {
                viewModelKeyResultAreaDetailsIsEmpty = viewModelKeyResultAreaDetails.isEmpty()
            }
    }
    if ((dirtyFlags and 0x7dL) != 0L) {
            // read !viewModel.loaderState.getValue() && viewModel.searchQuery.getValue().length() > 0 && viewModel.keyResultAreaDetails.getValue().empty
            if (!hasSearchQuery) {
                viewModelKeyResultAreaDetailsIsEmpty = false
            }
            dirtyFlags = if (viewModelKeyResultAreaDetailsIsEmpty) dirtyFlags or 0x400L else dirtyFlags or 0x200L
    } else {
            viewModelKeyResultAreaDetailsIsEmpty = false
    }
    // The competency list is checked only once the key result area list is empty, a query is typed
    // and nothing is loading.
    if ((dirtyFlags and 0x400L) != 0L) {
            // read viewModel.competencyDetails.getValue().empty
            if (viewModel != null) {
                viewModelCompetencyDetailsLiveData = viewModel.competencyDetails
            }
            updateLiveDataRegistration(0, viewModelCompetencyDetailsLiveData)
            if (viewModelCompetencyDetailsLiveData != null) {
                viewModelCompetencyDetails = viewModelCompetencyDetailsLiveData.getValue()
            }
            if (viewModelCompetencyDetails != null) {
                viewModelCompetencyDetailsIsEmpty = viewModelCompetencyDetails.isEmpty()
            }
    }
    // read !viewModel.loaderState.getValue() && viewModel.searchQuery.getValue().length() > 0 && viewModel.keyResultAreaDetails.getValue().empty && viewModel.competencyDetails.getValue().empty
    if ((dirtyFlags and 0x7dL) == 0L || !viewModelKeyResultAreaDetailsIsEmpty) {
            // Clears the flag unless the whole condition holds. Not loading, query "ab" and both
            // lists empty give true; loading, a non-empty list or a null list give false.
            viewModelCompetencyDetailsIsEmpty = false
    }
    if ((dirtyFlags and 0x7dL) != 0L) {
            BaseAdapter.setVisible(emptyView, viewModelCompetencyDetailsIsEmpty)
    }
    if ((dirtyFlags and 0x62L) != 0L) {
            // The recyclers are exclusive: templateRecycler holds competency results and shows
            // when isKraSearch is false, and recommendedRecycler holds key result area results and
            // shows when it is true.
            BaseAdapter.setVisible(templateRecycler, viewModelIsNotKraSearch)
            BaseAdapter.setVisible(recommendedRecycler, viewModelIsKraSearch)
            searchEditText.setHint(searchHint)
    }
    if ((dirtyFlags and 0x61L) != 0L) {
        // Relies on the inner adapters already being SearchCompetencyAdapter and
        // SearchTemplateAdapter, since setSearchCompetency and setSearchKra cast without checking.
        setSearchCompetency(templateRecycler, viewModelCompetencyDetails)
    }
    if ((dirtyFlags and 0x68L) != 0L) {
        setSearchKra(recommendedRecycler, viewModelKeyResultAreaDetails)
    }
    if ((dirtyFlags and 0x70L) != 0L) {
        TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchQuery)
    }
    if ((dirtyFlags and 0x40L) != 0L) {
        // Installed only on full rebinds (0x40), after construction or invalidateAll, not on each
        // query change.
        TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextandroidTextAttrChanged)
    }
  }
    /**
     * Shown only for a finished, typed search that found nothing in either list.
     */
    val emptyView: EllaViaEmptyView
    // Inverse binding: writes the edited text back to viewModel.searchQuery
    val searchEditTextandroidTextAttrChanged = object : InverseBindingListener {
        // Does nothing without a view model or a searchQuery. Otherwise, setting value notifies
        // the slot 4 observer, which sets 0x10 and schedules a rebind that writes the text back.
        override fun onChange() {
            val searchText = TextViewBindingAdapter.getTextString(searchEditText)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelSearchQuery = viewModel.searchQuery
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.value = searchText
                }
            }
        }
    }
    companion object {
        /**
         * Views found by id rather than by tag; 5–7 are their indices in the array given to the
         * private constructor.
         */
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.guidelineLeft, 5)
                put(R.id.guidelineRight, 6)
                put(R.id.materialCardSearch, 7)
            }
        }
    }
  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 0x40. Only bits
   * 0x1–0x40 are stored here; the higher branch bits exist only inside executeBindings.
   */
  var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.competencyDetails
        flag 1 (0x2L): viewModel.isKraSearch
        flag 2 (0x4L): viewModel.loaderState
        flag 3 (0x8L): viewModel.keyResultAreaDetails
        flag 4 (0x10L): viewModel.searchQuery
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): viewModel.loaderState is true
        flag 8 (0x100L): viewModel.loaderState is false
        flag 9 (0x200L): keyResultAreaDetails not empty or no search query
        flag 10 (0x400L): keyResultAreaDetails empty with a search query
        flag 11 (0x800L): no search query
        flag 12 (0x1000L): search query not empty while not loading
        flag 13 (0x2000L): viewModel.isKraSearch is false
        flag 14 (0x4000L): viewModel.isKraSearch is true
    flag mapping end*/
}
