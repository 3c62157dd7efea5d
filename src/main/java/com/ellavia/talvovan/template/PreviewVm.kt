/*
 * Holds the preview dialog's title and HTML content, both starting as empty strings.
 */
package com.ellavia.talvovan.template

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject

class PreviewVm @Inject constructor() : BaseVm() {
    val titleLiveData = MutableLiveData("")
    val contentLiveData = MutableLiveData("")
}
