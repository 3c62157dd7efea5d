package com.ellavia.inbox.bulkaction

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.observeDialogs as observeDialogsOf
import com.ellavia.essentials.viewmodel.BaseVm

/**
 * The bulk action sheet's base, by the members it is written against: its view model as
 * viewModelLazy, its set-up in onCreateView(), its layout choice as a function.
 */
abstract class InboxBaseDialog<BindingType : ViewDataBinding, Vm : BaseVm> :
    BaseFullScreenDialog<BindingType, Vm>() {

    abstract val viewModelLazy: Vm

    override fun createViewModel(): Vm = viewModelLazy

    open fun onCreateView() {}

    override fun onViewInflated() {
        super.onViewInflated()
        onCreateView()
    }

    open fun useFullScreenLayout(): Boolean = true

    override val useFullScreenLayout: Boolean get() = useFullScreenLayout()

    fun <T> observeDialogs(fragment: Fragment, viewModel: T) where T : ViewModel, T : DialogViewModelDelegate =
        fragment.observeDialogsOf(viewModel)
}
