/*
 * Holds the wish screen's list state, which the fragment fills in; dialog and loader behaviour is
 * delegated to the injected objects.
 */
package com.ellavia.tasks.wishpackage

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class MyWishViewModel @ViewModelInject constructor(
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderDelegate: LoaderViewModelDelegate
    ) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate{
    val wishes = MutableLiveData<List<WishItem>>()
    val repliedStatus = MutableLiveData<List<Boolean>>()
    /**
     * Typed Any, so the fragment handles only NewWish and ignores other events.
     */
    val navigationEvents = SingleLiveData<Any>()

}
