/*
 * Lists the on-duty selection modes, and each mode carries the string resource for its label.
 */
package com.ellavia.onduty

import androidx.annotation.StringRes
import com.ellavia.domain.R

enum class OnDutySelection(@StringRes val labelResId: Int) {
    DATE(R.string.dat),
    RANGE(R.string.range),
    ABSENT(R.string.Absent)
}
