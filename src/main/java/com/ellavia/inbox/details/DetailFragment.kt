package com.ellavia.inbox.details

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ellavia.essentials.ui.dialog.ExpandCollapseDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm

/**
 * The inbox detail screens' base, by the members they are written against: their expandedView and
 * collapsedView fill the expand/collapse slots (expanded on top, collapsed in the middle); their
 * bottomView (the action bar) goes through getBottomView(), whose JVM name its getter can't take.
 */
abstract class DetailFragment<BindingType : ViewDataBinding, Vm : BaseVm> : ExpandCollapseDialogFragment<BindingType, Vm>() {

    abstract val expandedView: View
    abstract val collapsedView: View

    override fun getTopView(): View? = expandedView
    override fun getMiddleView(): View? = collapsedView

    /** Opens a file the server made ready at [url]; an empty one opens nothing. */
    fun openFile(url: String) {
        if (url.isNotEmpty()) openUrl(url)
    }
}

/** A detail screen that names its view model viewModel. */
abstract class InboxBindingFragment<BindingType : ViewDataBinding, Vm : BaseVm> : DetailFragment<BindingType, Vm>() {

    abstract val viewModel: Vm

    override fun createViewModel(): Vm = viewModel
}

/** A detail screen that names its view model vm; its observers ask it for the view model. */
abstract class InboxVmFragment<BindingType : ViewDataBinding, Vm : BaseVm> : DetailFragment<BindingType, Vm>() {

    abstract val vm: Vm

    public override fun createViewModel(): Vm = vm
}
