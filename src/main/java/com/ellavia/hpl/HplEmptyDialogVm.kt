/*
 * Holds a contests LiveData with no initial value and passes every DialogViewModelDelegate call on
 * to the injected delegate.
 */
package com.ellavia.hpl

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.hpl.Contest
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class HplEmptyDialogVm @ViewModelInject constructor(private val dialogDelegate: DialogViewModelDelegate) :
    BaseVm(), DialogViewModelDelegate by dialogDelegate {
    val contests = MutableLiveData<List<Contest>>()


}
