/*
 * Holds the version text for the dialog; it starts empty.
 */
package com.ellavia.dialog.version

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class AppVersionVm : BaseVm(){
    val versionLiveData = MutableLiveData("")
}
