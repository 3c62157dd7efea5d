/*
 * Binds each DayConfig to an item_day row. It picks the day's background drawables and text color
 * from the item's action, then adds greyed-out, comp-off and check-in markers on top. There are
 * two styling modes: with showAllStatus the circle is split into two half colors drawn by
 * roundSelection; otherwise a large when over DaySelection picks drawables and a text color. The
 * mode flag is read on every bind, and RecyclerView reuses row views, so each bind must restyle
 * the whole row. Clicks go through the binding variable onItemClickListener, which
 * EllaViaCalendarView fills with a listener that drops days whose enabled is not true.
 */
package com.ellavia.essentials.widget.calendar

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.ellavia.android.R
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.essentials.databinding.ItemDayBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.invisible
import com.ellavia.essentials.ext.roundSelection
import com.ellavia.essentials.ext.setSvgColor
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.adapter.DayItemDiffComparator

/**
 * showAllStatus can change, but nothing here rebinds rows, so a change only shows on rows bound
 * afterwards; list diffs come from DayItemDiffComparator through BaseRvAdapter.
 */
class DayItemAdapter(
  private val listener: OnItemClickListener<DayConfig>,
  var showAllStatus: Boolean
) :
  BaseRvAdapter<DayConfig>(DayItemDiffComparator()) {

  /**
   * Every view type uses this one layout, which is why onBindViewHolder can cast every binding to
   * ItemDayBinding.
   */
  @LayoutRes
  override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_day

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Both casts throw ClassCastException if a holder or binding from another adapter or layout
    // reaches this method.
    with((holder as BaseVh).binding as ItemDayBinding) {
      val displayInfo = getItem(position) as DayConfig
      // Starts from the item's own half colors; only the NotAssigned case below replaces them
      // before roundSelection runs.
      var newThirdAttendanceColor = displayInfo.firstHalfStatusColor
      var newFourthAttendanceColor = displayInfo.secondHalfStatusColor
      this.dayConfig = displayInfo
      this.onItemClickListener = listener
      // dayConfig was just set to displayInfo, so this block always runs; inside it, action,
      // checkInInfo, greyOut and enabled come from the item.
      dayConfig?.run {
        // In this mode the text is black for every action, and NotAssigned is the only action that
        // changes the half colors.
        if (showAllStatus) {
          when (action) {
            DaySelection.NotAssigned -> {
              dayText.setTextColor(
                ContextCompat.getColor(
                  dayText.context,
                  R.color.black
                )
              )
              // Unassigned days get plain white halves; for example, an item whose first half
              // color is red still draws white on both sides.
              newThirdAttendanceColor = "#ffffff"
              newFourthAttendanceColor = "#ffffff"
            }
            else -> {
              dayText.setTextColor(
                ContextCompat.getColor(
                  dayText.context,
                  R.color.black
                )
              )
            }
          }

          // Called for every action in this mode, with the first-half color first and the
          // second-half color second.
          bgImage.roundSelection(
            newThirdAttendanceColor,
            newFourthAttendanceColor
          )
        } else {
          // Defaults for each case: black text and no forced background. When a case sets
          // shouldTint, tintDrawable becomes the background after the when. Only the border cases
          // reuse bgDrawable and nonTransparent.
          var tintColor = R.color.black
          var shouldTint = false
          var tintDrawable = R.drawable.bg_oval_red
          var nonTransparent = R.drawable.ic_trans_selected
          var bgDrawable = R.drawable.ic_today_border
          var applyBg = false
          // Every case sets both the image and the background of bgImage, either directly or
          // through the shouldTint step, so a reused view never keeps the previous day's drawables
          // in this mode.
          when (action) {
            DaySelection.AvailableDay -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.bg_oval_green)
            }
            DaySelection.ToDay -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.transparent_bg)
              tintColor = R.color.light_green
            }
            // This case picks no tintDrawable, so the default bg_oval_red becomes the background.
            DaySelection.AbsentDay -> {
              shouldTint = true
              bgImage.setImageResource(R.drawable.transparent_bg)
            }
            DaySelection.SelectedDay -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.bg_oval_green)
            }
            // Keeps the today border as the image and puts ic_trans_unselected behind it through
            // the tint step.
            DaySelection.TodayDayBorder -> {
              shouldTint = true
              bgImage.setImageResource(R.drawable.ic_today_border)
              tintDrawable = R.drawable.ic_trans_unselected
            }
            DaySelection.AbsentDayBorder -> {
              bgImage.setImageResource(R.drawable.ic_absent_border)
              bgDrawable = R.drawable.ic_trans_unselected
              tintDrawable = bgDrawable
              shouldTint = true
            }
            // Uses the border image with ic_trans_selected (nonTransparent) behind it; the
            // Selected border cases differ from the plain border cases only in that background.
            DaySelection.AbsentDayBorderSelected -> {
              tintColor = R.color.black
              bgDrawable = R.drawable.ic_absent_border
              bgImage.setImageResource(bgDrawable)
              tintDrawable = nonTransparent
              shouldTint = true
            }
            DaySelection.TodayDayBorderSelected -> {
              tintColor = R.color.black
              // bgDrawable was not reassigned in this case, so this shows its default,
              // ic_today_border.
              bgImage.setImageResource(bgDrawable)
              tintDrawable = nonTransparent
              shouldTint = true
            }
            DaySelection.SelectedDayTrans -> {
              bgImage.setBackgroundResource(R.drawable.ic_trans_selected)
              bgImage.setImageResource(R.drawable.transparent_bg)
            }
            DaySelection.AbsentDaySelected -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.bg_oval_red
              bgImage.setBackgroundResource(tintDrawable)
            }

            // Sets the light green oval directly; shouldTint stays false, so tintDrawable is not
            // applied again after the when.
            DaySelection.SelectDay -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.bg_oval_lightgreen
              bgImage.setBackgroundResource(tintDrawable)
            }
            DaySelection.SelectedDayBlackText -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.bg_oval_green)
            }
            DaySelection.WeekOff -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintColor = R.color.grey
              bgImage.setBackgroundResource(R.drawable.transparent_bg)
            }
            DaySelection.WeekOffSelected -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.bg_oval_green)
            }
            DaySelection.Holiday -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_holiday_outline)
            }
            DaySelection.FirstHalfWeekOffSecondPresent -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_weekoff_present)
            }
            DaySelection.FirstHalfWeekOffSecondAbsent -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_wo_first_half)
            }
            DaySelection.FirstHalfAbsentSecondWeekOff -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_wo_second_half)
            }
            DaySelection.PresentFirstHalf -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_present_first_half)
            }
            DaySelection.PresentSecondHalf -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_present_second_half)
            }
            DaySelection.HolidaySelected -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_holiday_outline)
            }
            DaySelection.FirstHalfWeekOffSecondAbsentSelected -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_wo_first_half)
            }
            DaySelection.FirstHalfAbsentSecondWeekOffSelected -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_wo_second_half)
            }
            DaySelection.PresentFirstHalfSelected -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_present_first_half)
            }
            DaySelection.PresentSecondHalfSelected -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_present_second_half)
            }
            DaySelection.FirstHalfWeekOffSecondPresentSelected -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              bgImage.setBackgroundResource(R.drawable.ic_weekoff_present)
            }
            DaySelection.FirstHalfPresentSecondWeekOff -> {
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.ic_present_weekoff
              bgImage.setBackgroundResource(tintDrawable)
            }
            DaySelection.FirstHalfPresentSecondWeekOffSelected -> {
              tintColor = R.color.white
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.ic_present_weekoff
              bgImage.setBackgroundResource(tintDrawable)
            }
            // Half, Leave and the planned-leave cases below set no background themselves; they
            // rely on shouldTint so their outline drawable becomes the background after the when.
            DaySelection.Half -> {
              shouldTint = true
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.ic_half_absent_border
            }
            DaySelection.Leave -> {
              shouldTint = true
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.ic_leave_outline
            }
            DaySelection.NewLeaveNewWeekOffSelected -> {
              shouldTint = true
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.ic_leave_outline
            }
            DaySelection.FirstHalfPlannedLeaveSecondHalfLeave -> {
              shouldTint = true
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.ic_plannedleave_present
            }
            DaySelection.FirstHalfLeaveSecondHalfPlannedLeave -> {
              shouldTint = true
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.ic_present_plannedleaves
            }
            DaySelection.FirstHalfPlannedLeaveSecondHalfAbsent -> {
              shouldTint = true
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.ic_plannedleave_absent
            }
            DaySelection.FirstHalfAbsentSecondHalfPlannedLeave -> {
              shouldTint = true
              bgImage.setImageResource(R.drawable.transparent_bg)
              tintDrawable = R.drawable.ic_absent_plannedleave
            }
            else -> {
              // Any other action clears both layers and keeps the default black text.
              bgImage.setBackgroundResource(R.drawable.transparent_bg)
              bgImage.setImageResource(R.drawable.transparent_bg)
            }
          }
          // applyBg only mirrors shouldTint. Applying the background after the when lets it
          // override any background a case set.
          if (shouldTint) applyBg = true

          if (applyBg) bgImage.setBackgroundResource(tintDrawable)
          // Applied for every action, so a reused row always gets its current case's color, for
          // example white for SelectedDay and grey for WeekOff.
          dayText.setTextColor(ContextCompat.getColor(dayText.context, tintColor))
        }

        // Hidden on every bind so a marker from the previously bound day does not stay visible on
        // a reused view.
        checkInCount.invisible()
        imgCompOff.invisible()
        val checkInInfo = checkInInfo
        // Greying and the comp-off icon are handled only when there is no check-in info; a day
        // with check-ins skips the grey styling even if it is disabled or outside the month.
        if (checkInInfo == null) {
          // A null enabled counts as disabled. This clears both drawables and overrides the text
          // color set by either mode, for example on previous-month days that EllaViaCalendarView
          // marks greyOut.
          if (greyOut == true || enabled != true) {
            this@with.bgImage.setImageResource(R.drawable.transparent_bg)
            this@with.bgImage.setBackgroundResource(R.drawable.transparent_bg)
            dayText.setTextColor(ContextCompat.getColor(dayText.context, R.color.grey_minor))
          }
          // showCompOff is nullable, so only an explicit true shows the icon.
          if (displayInfo.showCompOff == true) {
            this@with.imgCompOff.show()
          }
        } else {
          // An empty list leaves both markers hidden.
          val checkInInfoList = checkInInfo.orEmpty()
          if (checkInInfoList.isNotEmpty()) {
            // Several entries show a count, for example three check-ins display "+3"; exactly one
            // entry instead shows the comp-off icon tinted with that entry's color.
            if (checkInInfoList.size > 1) {
              this@with.checkInCount.show()
              this@with.checkInCount.text = "+${checkInInfoList.size}"
            } else {
              imgCompOff.show()
              imgCompOff.setSvgColor(checkInInfoList.first().color)
            }
          }
        }

      }
    }
  }
}
