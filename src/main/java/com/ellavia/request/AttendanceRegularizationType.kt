package com.ellavia.request

import androidx.annotation.StringRes
import com.ellavia.domain.R

/**
 * What an attendance regularization corrects: the missed check-in, the missed check-out, or both.
 * The request sends ordinal + 1 (1 forget in, 2 forget out, 3 both), the values the AR form reads back.
 */
enum class AttendanceRegularizationType(@StringRes val stringRes: Int) {
    FORGET_IN(R.string.forget_in),
    FORGET_OUT(R.string.forget_out),
    BOTH(R.string.both)
}
