/*
 * Counts down 31 seconds in one-second ticks, pushing each remaining time and then an empty string
 * into the view model's timer text flow.
 */
package com.ellavia.android.verification.ui

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

class VerificationCountDownTimer (
	private val viewModel: VerificationVm
	) : CountDownTimer(31000, VerificationVm.MILLIS_PER_SECOND) {
		override fun onFinish() {
			viewModel.viewModelScope.launch {
				viewModel.timerText.asMutable().emit("")
			}
		}

		// Publishes the remaining time as "00:ss".
		override fun onTick(millisUntilFinished: Long) {
			// Integer division floors, so 9500 ms left gives 9, shown as "00:09".
			val sec = (millisUntilFinished / VerificationVm.MILLIS_PER_SECOND).toInt()
			viewModel.viewModelScope.launch {
				viewModel.timerText.asMutable().emit(
				if (sec < 10) "00:0".plus(sec)
								else "00:".plus(sec)
			)
			}
		}
}
