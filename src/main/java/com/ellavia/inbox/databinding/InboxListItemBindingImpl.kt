/*
 * Binds one inbox list row to an InboxItem.InboxListItem and its TaskItem. setItem stores the
 * item, sets dirty bit 0 and asks for a rebind. executeBindings later fills the title, subtitle,
 * requester, type label and status views from that item. The only state shared between these calls
 * is the dirtyFlags mask, which is read and written under the binding's own lock. The status icon
 * is red when the task is overdue, green when it is due today, and transparent otherwise.
 */
package com.ellavia.inbox.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.RequestStatus
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.inbox.InboxItem

/**
 * Receives the 11-slot view array from mapBindings and passes each slot, cast to its view type, to
 * the superclass. Slots 7 to 10 are the ones registered in viewsWithIds.
 */
open class InboxListItemBindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : InboxListItemBinding(component, view, 0, os[6] as AppCompatTextView?,
    os[4] as androidx.constraintlayout.widget.ConstraintLayout?,
    os[2] as AppCompatTextView?, os[9] as View?, os[0] as androidx.constraintlayout.widget.ConstraintLayout?,
    os[1] as AppCompatTextView?,
    os[10] as androidx.appcompat.widget.LinearLayoutCompat?,
    os[8] as AppCompatTextView?,
    os[5] as AppCompatTextView?,
    os[3] as AppCompatTextView?,
    os[7] as androidx.constraintlayout.widget.ConstraintLayout?) {

  // bit 0: item changed, bit 1: full rebind; higher bits record the chosen branches
  @JvmField
  var dirtyFlags: Long = -1L

  /**
   * mapBindings walks the view tree into an array of 11 slots, using viewsWithIds to place views
   * that are known only by id.
   */
  constructor(component: DataBindingComponent?, view: View) :
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewsWithIds))

  /**
   * Clears the tags on the bound views and tags the root with this binding. invalidateAll then
   * schedules the first full pass.
   */
  init {
    titleText.tag = null
    containerLayout.tag = null
    subtitleText.tag = null
    statusLayout.tag = null
    dateText.tag = null
    typeText.tag = null
    statusText.tag = null
    setRootTag(view)
    invalidateAll()
  }

  /**
   * Any set bit means executeBindings still has work to do. That includes the initial -1 and the
   * full-rebind bit 2.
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
   * The item is not observed field by field, so no field change ever triggers a rebind; only
   * setItem or invalidateAll does.
   */
  final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  final override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L
    }
    requestRebind()
  }

  /**
   * Only the item variable is accepted, and any other id returns false. A value of another type
   * fails the cast.
   */
  final override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    return if (com.ellavia.domain.BR.item == variableId) {
      setItem(variable as InboxItem.InboxListItem?)
      true
    } else {
      false
    }
  }

  /**
   * The item is stored before bit 0 is set, so the pass that requestRebind starts reads the new
   * item. A null item is allowed and binds empty texts.
   */
  final override fun setItem(item: InboxItem.InboxListItem?) {
    this.mItem = item
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1L
    }
    this.notifyPropertyChanged(com.ellavia.domain.BR.item)
    super.requestRebind()
  }

  final override fun executeBindings() {
    // Copies and zeroes the mask under the lock. A setItem that arrives during this pass then sets
    // fresh bits and causes another pass instead of being lost.
    var dirtyFlags = synchronized (this) {
      val tempValue = this.dirtyFlags
      this.dirtyFlags = 0L
      tempValue
    }

    val item = this.mItem
    // Nonzero when the item changed (1) or a full rebind was asked for (2); when it is 0, nothing
    // is bound.
    val itemFlags = dirtyFlags and 3L

    var taskDesc: String? = null
    var requestStatus: RequestStatus? = null
    var taskLabelText: String? = null
    var isOverdue = false
    var taskRequesterOrCenter: String? = null
    var hasTaskDesc = false
    var dueDays = 0
    var date: String? = null
    var statusColor = 0
    var statusTextId = 0

    if (itemFlags != 0L) {
      val taskItem: TaskItem? = item?.taskItem
      var isSubjectRequest = false
      var inboxSubjectSecOne: String? = null

      // With a null item or null task item, every value keeps its default: null texts, false flags
      // and 0 for days, colour and text id.
      if (taskItem != null) {
        taskDesc = taskItem.inboxSubjectSecTwo
        isSubjectRequest = taskItem.isSubjectRequest
        requestStatus = taskItem.status
        dueDays = taskItem.dueDays
        date = taskItem.date
        inboxSubjectSecOne = taskItem.inboxSubjectSecOne
      }

      if (itemFlags != 0L) {
        // Bits 8 and 4 only record which label branch was taken; nothing later in this pass reads
        // them.
        dirtyFlags = dirtyFlags or (if (isSubjectRequest) {
          8L
        } else {
          4L
        })
      }

      // Null and empty descriptions both give length 0, so the description container is hidden for
      // either.
      val length = if (taskDesc != null) taskDesc.length else 0

      taskLabelText = if (isSubjectRequest) {
        typeText.resources.getString(R.string.empty)
      } else {
        typeText.resources.getString(com.ellavia.domain.R.string.req_for)
      }

      isOverdue = requestStatus === RequestStatus.OVERDUE

      // Bit 128 marks an overdue task. Otherwise bit 64 enables the due-today check below, so that
      // drawable is only loaded when the red one will not be used.
      if ((dirtyFlags and 3L) != 0L) {
        dirtyFlags = if (isOverdue) {
          dirtyFlags or 128L
        } else {
          dirtyFlags or 64L
        }
      }

      if (requestStatus != null) {
        statusColor = requestStatus.color
        statusTextId = requestStatus.textId
      }

      // Trims leading and trailing characters up to and including the space character, so "  Ward
      // 4 " becomes "Ward 4"; a null section stays null.
      taskRequesterOrCenter = inboxSubjectSecOne?.trim { it <= ' ' }
      hasTaskDesc = length > 0
    }

    val dueTodayFlags = 64L and dirtyFlags
    var dueTodayDrawable: Drawable? = null

    // Example: DUE_TODAY is not overdue, so bit 64 is set, bit 32 follows and the green icon is
    // loaded. An item with no status also reaches this block and gets the transparent drawable.
    if (dueTodayFlags != 0L) {
      val isDueToday = requestStatus === RequestStatus.DUE_TODAY

      if (dueTodayFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (isDueToday) {
          32L
        } else {
          16L
        })
      }
      dueTodayDrawable = AppCompatResources.getDrawable(statusText.context,
        if (isDueToday) R.drawable.ic_overdue_green else R.drawable.transparent_bg)
    }

    val bindFlags = dirtyFlags and 3L
    // Overdue wins: with OVERDUE the red icon is used, and the due-today drawable was never
    // computed.
    val statusDrawable: Drawable? = if (bindFlags != 0L) {
      if (isOverdue) AppCompatResources.getDrawable(statusText.context, R.drawable.ic_overdue_red) else dueTodayDrawable
    } else {
      null
    }

    // The subtitle view receives the date, and the dateText view receives the trimmed first
    // subject section.
    if (bindFlags != 0L) {
      TextViewBindingAdapter.setText(titleText, taskDesc)
      BaseAdapter.setVisible(containerLayout, hasTaskDesc)
      TextViewBindingAdapter.setText(subtitleText, date)
      TextViewBindingAdapter.setText(dateText, taskRequesterOrCenter)
      TextViewBindingAdapter.setText(typeText, taskLabelText)
      TextViewBindingAdapter.setDrawableStart(statusText, statusDrawable)
      // A pass before the item is set has no status: colour 0 and text id 0 name no resource.
      if (statusColor != 0) {
        statusText.setTextColor(ContextCompat.getColor(statusText.context, statusColor))
        setStatus(statusText, statusTextId, dueDays)
      }
    }
  }

  companion object {
    @JvmField
    val viewsWithIds = SparseIntArray()

    init {
      // Registers views that have no binding expression at slots 7 to 10, so the constructor can
      // pass them to the superclass.
      viewsWithIds.put(R.id.tv_validity_box, 7)
      viewsWithIds.put(R.id.tv_req_type, 8)
      viewsWithIds.put(R.id.devider, 9)
      viewsWithIds.put(R.id.ll_requested, 10)
    }
  }
}
