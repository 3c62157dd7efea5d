/*
 * Observes several values of a leave request fragment, with type choosing how each emitted value
 * updates the fragment's view model or views. Values arrive as Any? and are cast per type, so each
 * observer must watch a source of the matching type. Day-type changes (types 4 to 6) call
 * fetchCount after updating the view model. Type 3 turns the reason text into a message id in
 * selectedTypeIndex, and any unmatched type dismisses the fragment.
 */
package app.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.leave.LeaveTypeStatus
import com.ellavia.leave.RequestLeaveFragment
import com.ellavia.leave.databinding.FragmentRequestLeaveBinding

class LeaveRequestObserver(
  val target: RequestLeaveFragment,
  val type: Int
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (type) {
      0 -> {
        val defaultReason: String = value as String
        // An empty string or the localized yes label counts as a full day; any other text makes it
        // partial.
        target.createViewModel().isFullDay = defaultReason.isEmpty() || defaultReason == target.getString(R.string.yes)
      }
      1 -> {
        @Suppress("UNCHECKED_CAST")
        val defaultReason: List<Nothing> = value as List<Nothing>
        (target.binding!! as FragmentRequestLeaveBinding).calendarView.setDateConfig(defaultReason)
      }
      2 -> {
        @Suppress("UNCHECKED_CAST")
        val defaultReason: List<Nothing> = value as List<Nothing>
        (target.binding!! as FragmentRequestLeaveBinding).calendarView.setDateConfig(defaultReason)
      }
      3 -> {
        target.createViewModel().run {
          val reason = reason.value.toString()
          when {
            // The order of checks matters. Non-empty invalid text stores the invalid-field message
            // id, and valid text sets 0. A blank reason with the index at -1 is left alone; any
            // other blank reason gets the blank-field message id.
            reason.isNotEmpty() && !reason.isValidComment() -> selectedTypeIndex.value =
              com.ellavia.android.R.string.special_invalid_field
            reason.isNotEmpty() -> selectedTypeIndex.value = 0
            selectedTypeIndex.value == -1 -> {}
            else -> selectedTypeIndex.value = com.ellavia.android.R.string.error_blank_field
          }
        }
      }
      4 -> {
        val defaultReason: String = value as String
        target.createViewModel().startDayType =
          LeaveTypeStatus.values().find { target.getString(it.labelRes) == defaultReason }
        target.createViewModel().fetchCount()
      }
      5 -> {
        val defaultReason: String = value as String
        target.createViewModel().endDayType =
          LeaveTypeStatus.values().find { target.getString(it.labelRes) == defaultReason }
        target.createViewModel().fetchCount()
      }
      6 -> {
        val defaultReason: String = value as String
        // Type 6 applies the same label to both the start and the end day type.
        target.createViewModel().startDayType =
          LeaveTypeStatus.values().find { target.getString(it.labelRes) == defaultReason }
        target.createViewModel().endDayType =
          LeaveTypeStatus.values().find { target.getString(it.labelRes) == defaultReason }
        target.createViewModel().fetchCount()
      }
      7 -> {
        // A null option does nothing; each known option passes its own fixed code to pickImage,
        // along with the fragment.
        when (value as ImageOption?) {
          ImageOption.Gallery -> target.mediaVmLazy.value.pickImage(
            1,
            target
          )
          ImageOption.Camera -> target.mediaVmLazy.value.pickImage(
            0,
            target
          )
          ImageOption.Document -> target.mediaVmLazy.value.pickImage(
            2,
            target
          )
          else -> {}
        }
      }
      else -> {
        target.dismiss()
      }
    }
  }
}
