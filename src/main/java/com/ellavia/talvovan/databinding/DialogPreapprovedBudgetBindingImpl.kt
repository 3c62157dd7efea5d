/*
 * Binds the preapproved budget dialog to a TalvoVanBudgetVm and observes its tableData, isEmpty,
 * loaderState and isSubmitting. Observer slots 0 to 3 each set one dirtyFlags bit (0x1, 0x2, 0x4,
 * 0x8). Replacing the view model sets 0x10, and invalidateAll sets 0x20. executeBindings clears
 * the bits and reads only what they touch. The button, table and empty view visibilities depend on
 * loading and emptiness together, so the pass adds bits 0x40 to 0x200 to decide whether isEmpty
 * must be read at all.
 */
package com.ellavia.talvovan.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.essentials.widget.EllaViaEmptyView
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView
import com.ellavia.essentials.widget.tableviewnew.TableDataMultiple
import com.ellavia.talvovan.budget.TalvoVanBudgetVm

class DialogPreapprovedBudgetBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : DialogPreapprovedBudgetBinding(
  component, view, 4,
  bindings[3] as EllaViaButton,
  bindings[4] as AppCompatTextView,
  bindings[1] as EllaViaTableView
) {
  private var dirtyFlags = -1L
  /**
   * Kept as its own property because the superclass receives only the button, heading and table.
   * Its view comes from slot 2.
   */
  val emptyView: EllaViaEmptyView

  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

  init {
    button.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    emptyView = bindings[2] as EllaViaEmptyView
    emptyView.setTag(null)
    tableView.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
        // 0x20 falls in every read mask, so a full refresh re-reads all four fields.
        dirtyFlags = 0x20L
    }
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
    var variableSet = true
    when (variableId)   {
      // Variable id 23 stores the budget view model and sets 0x10, which is in every read mask, so
      // all four LiveData are re-read and re-registered.
      23 -> {
        this.mBudgetVm = variable as TalvoVanBudgetVm?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        super.requestRebind()
        variableSet = true
      }
      else -> variableSet = false
    }
    return variableSet
  }

  /**
   * Slot numbers match the indices given to updateLiveDataRegistration: 0 table data, 1 isEmpty, 2
   * loader state, 3 isSubmitting.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    when (localFieldId) {
      0 -> {
        return onChangeBudgetVmTableData(`object` as MutableLiveData<TableDataMultiple>?, fieldId)
      }
      1 -> {
        return onChangeBudgetVmIsEmpty(`object` as MutableLiveData<Boolean>?, fieldId)
      }
      2 -> {
        return onChangeBudgetVmLoaderState(`object` as LiveData<Boolean>?, fieldId)
      }
      3 -> {
        return onChangeBudgetVmIsSubmitting(`object` as MutableLiveData<Boolean>?, fieldId)
      }
    }
    return false
  }
  private fun onChangeBudgetVmTableData(budgetVm: MutableLiveData<TableDataMultiple>?, fieldId: Int):
      Boolean  {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }
  private fun onChangeBudgetVmIsEmpty(budgetVm: MutableLiveData<Boolean>?, fieldId: Int): Boolean  {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      return true
    }
    return false
  }
  private fun onChangeBudgetVmLoaderState(budgetVm: LiveData<Boolean>?, fieldId: Int): Boolean  {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4L
      }
      return true
    }
    return false
  }
  private fun onChangeBudgetVmIsSubmitting(budgetVm: MutableLiveData<Boolean>?, fieldId: Int):
      Boolean  {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val budgetVm = this.mBudgetVm
    var viewModelTableData: TableDataMultiple? = null
    var notLoading: Boolean = false
    var viewModelIsSubmittingGetValue: Boolean = false
    if ((dirtyFlags and 0x3fL) != 0L) {
      // Mask 0x31 combines the table data, view model and full-refresh bits.
      if ((dirtyFlags and 0x31L) != 0L) {
        val budgetVmTableData = budgetVm?.tableData
        updateLiveDataRegistration(0, budgetVmTableData)
        viewModelTableData = budgetVmTableData?.value
      }
      // Mask 0x36 also includes the isEmpty bit, because the visibilities below depend on both
      // loading and emptiness. safeUnbox turns a null loader value into false, so an unset loader
      // counts as not loading.
      if ((dirtyFlags and 0x36L) != 0L) {
        val viewModelLoaderState = budgetVm?.loaderState
        updateLiveDataRegistration(2, viewModelLoaderState)
        notLoading = !ViewDataBinding.safeUnbox(viewModelLoaderState?.value)

        if ((dirtyFlags and 0x36L) != 0L) {
          // 0x80 marks that the empty state is needed to resolve the content visibility
          if (notLoading) {
            dirtyFlags = dirtyFlags or 0x80L
            dirtyFlags = dirtyFlags or 0x200L
          } else {
            dirtyFlags = dirtyFlags or 0x40L
            dirtyFlags = dirtyFlags or 0x100L
          }
        }
      }
      if ((dirtyFlags and 0x38L) != 0L) {
        val budgetVmIsSubmitting = budgetVm?.isSubmitting
        updateLiveDataRegistration(3, budgetVmIsSubmitting)
        viewModelIsSubmittingGetValue = ViewDataBinding.safeUnbox(budgetVmIsSubmitting?.value)
      }
    }
    var viewModelIsEmptyGetValue: Boolean = false
    var notEmpty: Boolean = false
    // isEmpty is read, and its observer re-registered, only when not loading (0x80 or 0x200 set).
    // While loading, it keeps its default false.
    if ((dirtyFlags and 0x280L) != 0L) {
      val viewModelIsEmpty = budgetVm?.isEmpty
      updateLiveDataRegistration(1, viewModelIsEmpty)
      viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty?.value)
      if ((dirtyFlags and 0x80L) != 0L) {
        notEmpty = !viewModelIsEmptyGetValue
      }
    }
    var showEmptyView: Boolean = false
    var showContent: Boolean = false
    if ((dirtyFlags and 0x36L) != 0L) {
      // Example: loader false and isEmpty false give notLoading true and notEmpty true, so
      // showContent is true and showEmptyView is false. With the loader true, both stay false
      // whatever isEmpty holds.
      showEmptyView = if (notLoading) viewModelIsEmptyGetValue else false
      showContent = if (notLoading) notEmpty else false
    }
    if ((dirtyFlags and 0x36L) != 0L) {
      BaseAdapter.setVisibleGone(button, showContent)
      BaseAdapter.setVisibleGone(emptyView, showEmptyView)
      BaseAdapter.setVisibleGone(tableView, showContent)
    }
    if ((dirtyFlags and 0x38L) != 0L) {
      // Receives the unboxed isSubmitting value as it is, with null read as false.
      button.setEnable(viewModelIsSubmittingGetValue)
    }
    // Runs on the first pass and on every view model change, as well as on table data updates.
    if ((dirtyFlags and 0x31L) != 0L) {
      tableView.setMultipleSelectTableData(viewModelTableData!!)
    }
  }
  companion object {
    private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts?
    private val sViewsWithIds: android.util.SparseIntArray?
    init {
        sIncludes = null
      sViewsWithIds = android.util.SparseIntArray()
      // Maps the heading id to slot 4, which the private constructor casts to the
      // AppCompatTextView.
      sViewsWithIds.put(R.id.heading, 4)
    }
  }
}
