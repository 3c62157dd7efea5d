/*
 * The two time-request selection modes, each tied to a title string resource.
 */
package com.ellavia.timesheet.timeRequest

import androidx.annotation.StringRes
import com.ellavia.domain.R

enum class TimeRequestSelection(@StringRes val titleRes: Int) {
    DATE(R.string.dat),
    RANGE(R.string.range)
}
