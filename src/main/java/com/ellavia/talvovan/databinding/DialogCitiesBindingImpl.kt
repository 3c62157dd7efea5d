/*
 * Binds the cities dialog layout to a CitiesVm and observes its cities and selectedCities
 * LiveData. Each change sets a bit in dirtyFlags: 1 for cities, 2 for chosen cities, 4 for a
 * replaced view model and 8 for a full refresh. requestRebind then schedules a pass.
 * executeBindings takes and clears the bits, re-reads only the lists whose bits are set, and
 * pushes the values into the chips, divider, scroll view, cities list and done button.
 */
package com.ellavia.talvovan.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.ellavia.android.R
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.talvovan.city.CitiesVm
import com.ellavia.talvovan.model.CityItem
import com.skydoves.androidveil.VeilRecyclerFrameView

class DialogCitiesBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : DialogCitiesBinding(
  component, view, 2,
  bindings[8] as ConstraintLayout,
  bindings[2] as EllaViaChipsLayout,
  bindings[3] as View,
  bindings[6] as Guideline,
  bindings[7] as Guideline,
  bindings[1] as NestedScrollView,
  bindings[4] as VeilRecyclerFrameView,
  bindings[5] as EllaViaButton
) {
  /**
   * Starts with every bit set, and init at once narrows it to the full-refresh bit through
   * invalidateAll.
   */
  private var dirtyFlags = -1L

  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds))

  /**
   * Clears the tags on the bound views and tags the root, then calls invalidateAll so that the
   * first pass fills every view.
   */
  init {
    chipsLayout.setTag(null)
    divider.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    scrollView.setTag(null)
    citiesList.setTag(null)
    doneButton.setTag(null)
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
        dirtyFlags = 8L
    }
    requestRebind()
  }

  /**
   * Only variable id 23 is accepted, as the view model. It sets bit 4, so the next pass re-reads
   * and re-registers both lists of the new instance. Any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
    var variableSet = true
    when (variableId)   {
      23 -> {
        this.mViewModel = variable as CitiesVm?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        super.requestRebind()
        variableSet = true
      }
      else -> variableSet = false
    }
    return variableSet
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelCities(`object` as LiveData<List<CityItem>>?, fieldId)
      }
      1 -> {
        return onChangeViewModelSelectedCities(`object` as LiveData<List<CityItem>>?, fieldId)
      }
    }
    return false
  }
  private fun onChangeViewModelCities(viewModel: LiveData<List<CityItem>>?, fieldId: Int): Boolean  {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelSelectedCities(viewModel: LiveData<List<CityItem>>?, fieldId: Int):
      Boolean  {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  override fun executeBindings() {
    // The flags are copied and zeroed under the lock, so changes that arrive during the pass set
    // fresh bits for the next one.
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val viewModel = this.mViewModel
    var viewModelCitiesGetList: List<CityItem>? = null
    var viewModelSelectedCitiesGetList: List<CityItem>? = null
    var viewModelSelectedCitiesGetList1: Boolean = false

    if ((dirtyFlags and 0xfL) != 0L) {
      // Mask 0xd is bits 1, 4 and 8, so cities are re-read when they change, when the view model
      // is replaced or on a full refresh. Mask 0xe does the same for the chosen list with bit 2.
      if ((dirtyFlags and 0xdL) != 0L) {
        val viewModelCities = viewModel?.cities
        updateLiveDataRegistration(0, viewModelCities)
        viewModelCitiesGetList = viewModelCities?.value
      }
      if ((dirtyFlags and 0xeL) != 0L) {
        val viewModelSelectedCities = viewModel?.selectedCities
        updateLiveDataRegistration(1, viewModelSelectedCities)
        viewModelSelectedCitiesGetList = viewModelSelectedCities?.value
        val viewModelSelectedCitiesGetListGetSize = viewModelSelectedCitiesGetList?.size ?: 0

        // For example, a null or empty chosen list gives size 0, so the divider receives false.
        viewModelSelectedCitiesGetList1 = viewModelSelectedCitiesGetListGetSize > 0
      }
    }
    if ((dirtyFlags and 0xeL) != 0L) {
      BaseAdapter.setChipsets(chipsLayout, viewModelSelectedCitiesGetList)
      BaseAdapter.setVisibleGone(divider, viewModelSelectedCitiesGetList1)
      // The content's last laid-out height is 0 before the first layout, so the first pass always
      // wraps. -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
      if (viewModelSelectedCitiesGetList != null) {
        // Caps the scroll area at 700px, otherwise it wraps its content
        scrollView.layoutParams = if ((scrollView.getChildAt(0)?.height ?: 0) >= 700) {
          ViewGroup.LayoutParams(-1, 700)
        } else {
          ViewGroup.LayoutParams(-1, -2)
        }
      }
    }
    if ((dirtyFlags and 0xdL) != 0L) {
      setCities(citiesList, viewModelCitiesGetList)
    }
    // Bit 8 is set only by invalidateAll, so the done button is enabled on full refreshes and not
    // when only the view model or its lists change.
    if ((dirtyFlags and 0x8L) != 0L) {
      with(TextBindingAdapter) { doneButton.bindEnable(true) }
    }
  }
  companion object {
    private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts?
    private val sViewsWithIds: android.util.SparseIntArray?
    init {
        sIncludes = null
      // Maps the ids of the two guidelines and the buttons layout to slots 6 to 8, which the
      // private constructor casts by index.
      sViewsWithIds = android.util.SparseIntArray()
      sViewsWithIds.put(R.id.guidelineLeft, 6)
      sViewsWithIds.put(R.id.guidelineRight, 7)
      sViewsWithIds.put(R.id.buttons, 8)
    }
  }
}
