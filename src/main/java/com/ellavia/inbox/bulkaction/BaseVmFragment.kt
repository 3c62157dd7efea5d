package com.ellavia.inbox.bulkaction

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.essentials.viewmodel.BaseVm

/**
 * The inbox search screen's base, by the members it is written against: its view model as
 * viewModel and a safe click listener set on a view it names.
 */
abstract class BaseVmFragment<BindingType : ViewDataBinding, Vm : BaseVm> : BaseFullScreenDialog<BindingType, Vm>() {

    abstract val viewModel: Vm

    override fun createViewModel(): Vm = viewModel

    fun setSafeOnClickListener(view: View, onClick: (View) -> Unit) = view.setSafeOnClickListener(onClick)
}
