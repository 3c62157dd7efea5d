/*
 * Collects media picking events in the given scope and turns each chosen image option into a
 * pickImage call on the media view model. Events are dropped whenever the fragment's isFirstLoad
 * is false, and the filter reads that flag anew for each event. The collector runs until the scope
 * is cancelled, and each invoke launches another collector on the same event stream.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.media.Compress
import com.ellavia.essentials.ui.imageoption.ImageOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class ImageOptionObserver(private val fragment: AmountFragment) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // The filter ignores the event value itself and checks only the fragment flag.
            fragment.mediaVm.events.filter { fragment.isFirstLoad }
                .collect {
                    // The first argument selects the source: 1 camera, 0 gallery, 2 document
                    when (it) {
                        ImageOption.Camera -> {
                            fragment.mediaVm.pickImage(
                                1,
                                fragment,
                                Compress.NONE
                            )
                        }

                        ImageOption.Gallery -> {
                            fragment.mediaVm.pickImage(
                                0,
                                fragment,
                                Compress.NONE
                            )
                        }

                        // Document picks omit the Compress argument that the camera and gallery
                        // options pass.
                        ImageOption.Document -> {
                            fragment.mediaVm.pickImage(
                                2,
                                fragment
                            )
                        }

                        else -> Unit
                    }
                }
        }
    }
}
