/*
 * Binds one row of the inbox search list to an InboxSearchItem, which carries a TaskItem and a
 * selected flag. setItem stores the item, sets dirty bit 0 and requests a rebind. executeBindings
 * then takes and clears the dirtyFlags mask under the lock. When bit 0 or 1 is set, it derives the
 * texts, a selection icon, a row background and a status icon, and pushes them to the views.
 * Selection switches both the icon and the background; the status icon is red when overdue, green
 * when due today, and transparent otherwise.
 */
package com.ellavia.inbox.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.RequestStatus
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.inbox.bulkaction.InboxSearchItem

/**
 * Receives the 11-slot view array and passes each slot, cast to its view type, to the superclass.
 * Slots 8 to 10 are filled through viewsWithIds.
 */
open class InboxSearchListItemBindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : InboxSearchListItemBinding(component, view, 0,
    os[7] as AppCompatTextView?,
    os[6] as androidx.constraintlayout.widget.ConstraintLayout?,
    os[3] as AppCompatTextView?, os[8] as View?, os[0] as androidx.constraintlayout.widget.ConstraintLayout?,
    os[1] as AppCompatTextView?,
    os[9] as androidx.appcompat.widget.LinearLayoutCompat?,
    os[2] as AppCompatImageView?,
    os[5] as AppCompatTextView?,
    os[10] as AppCompatTextView?,
    os[4] as AppCompatTextView?) {

  // bit 0: item changed, bit 1: full rebind; higher bits record the chosen branches
  @JvmField
  var dirtyFlags: Long = -1L

  /**
   * mapBindings collects the row's views into 11 slots, placing the views known only by id through
   * viewsWithIds.
   */
  constructor(component: DataBindingComponent?, view: View) :
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewsWithIds))

  /**
   * Clears the bound views' tags and marks the root with this binding before invalidateAll
   * schedules the first pass. The icon image is included here, unlike in the plain list row.
   */
  init {
    titleText.tag = null
    containerLayout.tag = null
    subtitleText.tag = null
    statusLayout.tag = null
    dateText.tag = null
    iconImage.tag = null
    typeText.tag = null
    statusText.tag = null
    setRootTag(view)
    invalidateAll()
  }

  /**
   * Reports pending work for any set bit, including the initial -1 and the full-rebind bit 2.
   */
  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * No observable fields are tracked, so a selection change inside the same item object is not
   * picked up until setItem or invalidateAll runs again.
   */
  final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Replaces the mask with the full-rebind bit alone, so the next pass recomputes every value from
   * the current item.
   */
  final override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L
    }
    requestRebind()
  }

  /**
   * Accepts only the item variable and returns false for any other id; a value of another type
   * fails the cast.
   */
  final override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    return if (com.ellavia.domain.BR.item == variableId) {
      setItem(variable as InboxSearchItem?)
      true
    } else {
      false
    }
  }

  /**
   * Stores the item before marking bit 0, so the rebind that follows reads this item. A null item
   * binds empty texts and the unselected look.
   */
  final override fun setItem(item: InboxSearchItem?) {
    this.mItem = item
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1L
    }
    this.notifyPropertyChanged(com.ellavia.domain.BR.item)
    super.requestRebind()
  }

  final override fun executeBindings() {
    // Snapshots and clears the mask in one locked step, so bits set by a concurrent setItem lead
    // to a later pass rather than being wiped.
    var dirtyFlags = synchronized (this) {
      val tempValue = this.dirtyFlags
      this.dirtyFlags = 0L
      tempValue
    }

    val item = this.mItem
    // Bit 0 (item changed) or bit 1 (full rebind) enables the whole derivation below.
    val itemFlags = dirtyFlags and 3L

    var taskRightIcon: Drawable? = null
    var taskBackgroundShape: Drawable? = null
    var taskDesc: String? = null
    var requesterOrCenter: String? = null
    var requestStatus: RequestStatus? = null
    var inboxTypeName: String? = null
    var isOverdue = false
    var hasTaskDesc = false
    var days = 0
    var date: String? = null
    var colorInt = 0
    var statusTextId = 0

    if (itemFlags != 0L) {
      var inboxItem: TaskItem? = null
      var isSelected = false

      // A null item leaves the task item null and the row unselected, so the unselected icon and
      // background are still loaded.
      if (item != null) {
        inboxItem = item.taskItem
        isSelected = item.selected
      }

      if (itemFlags != 0L) {
        // Bits 8 and 32 record the selected branch and bits 4 and 16 the unselected one; none of
        // them is read later in this pass.
        dirtyFlags = if (isSelected) {
          dirtyFlags or 8L or 32L
        } else {
          dirtyFlags or 4L or 16L
        }
      }

      if (inboxItem != null) {
        taskDesc = inboxItem.inboxSubjectSecTwo
        requestStatus = inboxItem.status
        days = inboxItem.dueDays
        inboxTypeName = inboxItem.inboxTypeName
        date = inboxItem.date
        requesterOrCenter = inboxItem.inboxSubjectSecOne
      }

      taskRightIcon = AppCompatResources.getDrawable(iconImage.context,
        if (isSelected) R.drawable.in_select else R.drawable.in_unselect)

      // The selected row gets the highlighted search background; an unselected row gets the
      // standard item shape.
      if (isSelected) {
        taskBackgroundShape = AppCompatResources.getDrawable(statusLayout.context, R.drawable.inbox_search_bg_selected)
      } else {
        taskBackgroundShape = AppCompatResources.getDrawable(statusLayout.context, R.drawable.inbox_item_shape)
      }

      // Null and empty descriptions both give length 0, so the description container is hidden for
      // either.
      val length = if (taskDesc != null) taskDesc.length else 0

      // The colour resource and the status text id come from the status; without a status both
      // stay 0.
      if (requestStatus != null) {
        colorInt = requestStatus.color
        statusTextId = requestStatus.textId
      }

      isOverdue = requestStatus === RequestStatus.OVERDUE

      // Bit 512 marks an overdue task. Bit 256 is set otherwise and enables the due-today lookup
      // below.
      if ((dirtyFlags and 3L) != 0L) {
        dirtyFlags = if (isOverdue) {
          dirtyFlags or 512L
        } else {
          dirtyFlags or 256L
        }
      }

      hasTaskDesc = length > 0
    }

    val dueTodayFlags = 256L and dirtyFlags
    var drawable4: Drawable? = null

    // Example: DUE_TODAY sets bit 256 here, then bit 128, and loads the green icon. A task that is
    // neither overdue nor due today gets the transparent drawable.
    if (dueTodayFlags != 0L) {
      val isDueToday = requestStatus === RequestStatus.DUE_TODAY

      if (dueTodayFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (isDueToday) {
          128L
        } else {
          64L
        })
      }
      val drawableId = if (isDueToday) R.drawable.ic_overdue_green else R.drawable.transparent_bg
      drawable4 = AppCompatResources.getDrawable(statusText.context, drawableId)
    }

    val bindFlags = dirtyFlags and 3L
    // The red overdue icon takes precedence; otherwise the drawable chosen in the due-today block
    // is used.
    val drawable3: Drawable? = if (bindFlags != 0L) {
      if (isOverdue) AppCompatResources.getDrawable(statusText.context, R.drawable.ic_overdue_red) else drawable4
    } else {
      null
    }

    if (bindFlags != 0L) {
      TextViewBindingAdapter.setText(titleText, taskDesc)
      BaseAdapter.setVisible(containerLayout, hasTaskDesc)
      TextViewBindingAdapter.setText(subtitleText, date)
      ViewBindingAdapter.setBackground(statusLayout, taskBackgroundShape)
      // The dateText view receives the first subject section, untrimmed here, and the subtitle
      // view receives the date.
      TextViewBindingAdapter.setText(dateText, requesterOrCenter)
      ImageViewBindingAdapter.setImageDrawable(iconImage, taskRightIcon)
      TextViewBindingAdapter.setText(typeText, inboxTypeName)
      TextViewBindingAdapter.setDrawableStart(statusText, drawable3)
      // statusText first receives the type name, the same text that typeText gets. Its colour is
      // then set and setStatus is called with the status text id and due days, in that order.
      TextViewBindingAdapter.setText(statusText, inboxTypeName)
      statusText.setTextColor(ContextCompat.getColor(statusText.context, colorInt))
      setStatus(statusText, statusTextId, days)
    }
  }

  companion object {
    @JvmField
    val viewsWithIds = SparseIntArray()

    init {
      // Registers views that have no binding expression at slots 8 to 10, so mapBindings can place
      // them for the constructor.
      viewsWithIds.put(R.id.devider, 8)
      viewsWithIds.put(R.id.ll_requested, 9)
      viewsWithIds.put(R.id.tvTitle, 10)
    }
  }
}
