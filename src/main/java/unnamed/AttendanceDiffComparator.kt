/*
 * Diffs AttendanceItem rows through equals. An unchanged item keeps its row, while any altered
 * item is treated as a different row.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.more.attendance.AttendanceItem

class AttendanceDiffComparator : DiffUtil.ItemCallback<AttendanceItem>() {
  override fun areItemsTheSame(
    oldItem: AttendanceItem,
    newItem: AttendanceItem
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: AttendanceItem,
    newItem: AttendanceItem
  ): Boolean = oldItem == newItem
}
