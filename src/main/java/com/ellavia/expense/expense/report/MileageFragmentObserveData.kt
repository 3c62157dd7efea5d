/*
 * Launches a coroutine in the given scope that collects the media view model's events. While the
 * fragment reports its first run, each chosen image option becomes a pick request aimed back at
 * the fragment, with Camera, Gallery and Document each mapped to its own code.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.media.Compress
import com.ellavia.essentials.ui.imageoption.ImageOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal fun CoroutineScope.mileageFragmentObserveData(fragment: MileageFragment) {
    launch {

        fragment.mediaVm.events
            .filter { fragment.isFirstRun }
            .collect {
                when (it) {
                    ImageOption.Camera -> {
                        fragment.mediaVm.pickImage(
                            1,
                            fragment,
                            Compress.NONE,
                            null
                        )
                    }

                    ImageOption.Gallery -> {
                        fragment.mediaVm.pickImage(
                            0,
                            fragment,
                            Compress.NONE,
                            null
                        )
                    }

                    ImageOption.Document -> {
                        // Document picks leave the remaining parameters at their defaults instead
                        // of passing Compress.NONE and null.
                        fragment.mediaVm.pickImage(2, fragment)
                    }

                    else -> {}
                }
            }
    }
}
