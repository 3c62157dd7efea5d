/*
 * A month calendar widget. It inflates its layout, keeps the shown month in currentDate and
 * per-day configs in a map keyed by dd-MM-yyyy, and builds a Sunday-first grid of DayConfig items
 * for DayItemAdapter. The arrow buttons and setCurrentMonth change the month and call refresh,
 * which rebuilds the grid, updates the title and reports onMonthChanged. The setDateConfig
 * overloads fill the map; one patches a single visible day, the other rebuilds the grid and the
 * late-count label. Day clicks reach the host only for days whose enabled is true.
 */
package com.ellavia.essentials.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.R
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Days

class EllaViaCalendarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    private val recyclerView: RecyclerView
  private val titleView: AppCompatTextView
  private val lateCountView: AppCompatTextView
  val bottomView: LinearLayoutCompat


    /**
     * When true, days without a config are created disabled, so clicks on them are dropped.
     */
    private val showLateCountDays: Boolean

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.view_ellavia_calendar

  /**
   * The grid uses only the year and month. Joda clamps the day when months change, for example the
   * 31st plus one month into a 30-day month becomes the 30th.
   */
  private var currentDate = DateTime()

  /**
   * Kept across month changes; only the list overload of setDateConfig clears it.
   */
  private val dateConfigs = mutableMapOf<String, DayConfig>()

  private val monthTitle: String
    get() = DateTimeUtil.formatDate(currentDate, "MMMM, yyyy")

  private var calendarListener: CalendarClickListener? = null

  init {
    val itemClickListener = object : OnItemClickListener<DayConfig> {
      override fun onItemClick(item: DayConfig) {
        if (item.enabled == true) {
          calendarListener?.onDayClicked(item)
        }
      }
    }

    // Parse attributes
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.EllaViaCalendarView, 0, 0
    ).run {
      // Read by index into the EllaViaCalendarView styleable array; both default to false.
      showLateCountDays = getBoolean(0, false)
      val showAllStatus = getBoolean(1, false)
      View.inflate(context, layoutRes, this@EllaViaCalendarView)
      // Assigning these vals inside run compiles because run's contract runs its block exactly
      // once.
      recyclerView = findViewById(com.ellavia.android.R.id.recyclerView)
      val leftView = findViewById<AppCompatImageView>(com.ellavia.android.R.id.imgLeftCalendar)
      val rightView = findViewById<AppCompatImageView>(com.ellavia.android.R.id.imgRightCalendar)
      titleView = findViewById(com.ellavia.domain.R.id.title)
      lateCountView = findViewById(com.ellavia.android.R.id.lateCount)
      bottomView = findViewById(com.ellavia.android.R.id.bottomView)

      recyclerView.adapter = DayItemAdapter(itemClickListener, showAllStatus)
      leftView.setSafeOnClickListener {
        currentDate = currentDate.minusMonths(1)
        refresh()
      }

      rightView.setSafeOnClickListener {
        currentDate = currentDate.plusMonths(1)
        refresh()
      }
    }
    // This runs before any host can call setCalendarListener, so no one receives onMonthChanged
    // for the first month.
    refresh()
  }

  private fun populateDays() {
    val itemList = mutableListOf<DayConfig>()
    val firstDayOfMonth = currentDate.withDayOfMonth(1)
    // Joda numbers days from Monday 1 to Sunday 7. Mapping Sunday to 0 makes day the number of
    // leading cells in a Sunday-first grid.
    var day = firstDayOfMonth.dayOfWeek().get()
    if (day == DateTimeConstants.SUNDAY) {
      day = 0
    }
    val monthDays = DateTimeUtil.daysOfMonth(
      currentDate.year, // year
      currentDate.monthOfYear // month
    )

    var firstMonthDay = firstDayOfMonth.minusDays(day)
    val lastMonthDay = firstDayOfMonth.plusDays(monthDays - 1)
    // For example, a 30-day month that starts on a Wednesday gets 3 leading days plus 30, which is
    // 33 cells; the grid stops on the month's last day with no trailing cells.
    val totalDays = Days.daysBetween(firstMonthDay, lastMonthDay).days + 1

    for (i in 1..totalDays) {
      val key = DateTimeUtil.formatDate(firstMonthDay, "dd-MM-yyyy")
      val item =
        dateConfigs[key] ?: DayConfig(firstMonthDay, enabled = !showLateCountDays)
      // copy leaves the stored config unchanged, and leading days from the previous month get
      // greyOut true.
      itemList.add(item.copy(greyOut = firstMonthDay.monthOfYear != currentDate.monthOfYear))
      firstMonthDay = firstMonthDay.plusDays(1)
    }

    val currentAdapter = recyclerView.adapter
    if (currentAdapter is DayItemAdapter) {
      currentAdapter.submitList(itemList)
    }
  }

  fun setCalendarListener(listener: CalendarClickListener) {
    this.calendarListener = listener
  }

  fun setCurrentMonth(dateTime: DateTime) {
    this.currentDate = dateTime
    refresh()
  }

  fun setDateConfig(item: DayConfig) {
    val key = DateTimeUtil.formatDate(item.dateTime, "dd-MM-yyyy")
    dateConfigs[key] = item
    // Only the matching visible day is replaced; a date outside the current grid stays in the map
    // until its month is shown.
    val mutableList = (recyclerView.adapter as? DayItemAdapter)?.currentList?.toMutableList()
    val updatedList = mutableList?.run {
      map {
        if (DateTimeUtil.isSameDate(it.dateTime, item.dateTime)) {
          item
        } else {
          it
        }
      }
    }
    (recyclerView.adapter as? DayItemAdapter)?.submitList(updatedList)
  }

  fun setDateConfig(items: List<DayConfig?>) {
    dateConfigs.clear()
    // Null entries are skipped and count as 0; for example, three configs with two having
    // showLateCount show the label with 2.
    val lateCount = items.sumOf {
      if (it != null) {
        val key = DateTimeUtil.formatDate(it.dateTime, "dd-MM-yyyy")
        dateConfigs[key] = it
        return@sumOf if (it.showLateCount) 1 else 0
      }
      0.toInt()
    }

    if (lateCount > 0) {
      lateCountView.show()
      lateCountView.text = String.format(
        context.getString(
          com.ellavia.domain.R.string.late_count
        ),
        lateCount
      )
    } else {
      lateCountView.hide()
    }
    // This rebuilds the grid only; the title and onMonthChanged are not updated here.
    populateDays()
  }

  private fun refresh() {
    populateDays()
    titleView.text = monthTitle
    // Fires after the grid and title are updated, including after arrow clicks.
    calendarListener?.onMonthChanged(currentDate)
  }

}
