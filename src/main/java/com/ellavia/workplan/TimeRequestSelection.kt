/*
 * Two request time choices, single date or range, each with a label.
 */
package com.ellavia.workplan

import com.ellavia.domain.R

enum class TimeRequestSelection(val labelRes : Int) {
    DATE(R.string.dat),
    RANGE(R.string.range),
    ;
}
