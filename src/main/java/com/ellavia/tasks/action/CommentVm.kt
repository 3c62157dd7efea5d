/*
 * Holds comment input text, which starts empty, and connectedItem, which starts at -1, and
 * forwards dialog calls to its delegate.
 */
package com.ellavia.tasks.action

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class CommentVm(private val dialogDelegate : DialogViewModelDelegate) : BaseVm() , DialogViewModelDelegate by dialogDelegate{

    val text = MutableLiveData("")
    internal val connectedItem = MutableLiveData(-1)
}
