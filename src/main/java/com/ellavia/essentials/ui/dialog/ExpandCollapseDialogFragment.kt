/*
 * Base for full-screen dialogs that wrap the subclass's own content in a collapsing app bar frame.
 * onCreateView inflates the shared frame, puts the optional top, middle and bottom views into
 * their containers, and nests the view from super.onCreateView inside the main container. The top
 * content fades as the app bar scrolls. The main container is padded once the bottom view has its
 * measured height. inflateLayout lets subclasses build those pieces with data binding tied to a
 * view model.
 */
package com.ellavia.essentials.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ellavia.domain.BR
import com.google.android.material.appbar.AppBarLayout
import com.ellavia.android.R
import com.ellavia.essentials.databinding.ViewExpandCollapseDialogBinding
import com.ellavia.essentials.viewmodel.BaseVm
import kotlin.math.abs

abstract class ExpandCollapseDialogFragment<BindingType : ViewDataBinding, Vm : BaseVm> :
    BaseFullScreenDialog<BindingType, Vm>() {

    abstract fun getTopView(): View?

    abstract fun getMiddleView(): View?

    abstract fun getBottomView(): View?

    override val useFullScreenLayout: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewExpandCollapseDialogBinding = DataBindingUtil.inflate(
            inflater, R.layout.view_expand_collapse_dialog, container, false
        )
        getTopView()?.also { binding.expandedContainer.addView(it) }
        getMiddleView()?.also { binding.collapsedContainer.addView(it) }
        getBottomView()?.also { view ->
            binding.bottomContainer.addView(view)
            val vto: ViewTreeObserver = view.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first so the padding is added only once;
                    // otherwise every later layout pass would grow the bottom padding again.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // keep the main content clear of the bottom view
                    val mainContainer = binding.mainContainer
                    mainContainer.setPadding(
                        mainContainer.paddingLeft, mainContainer.paddingTop,
                        mainContainer.paddingRight, mainContainer.paddingBottom + view.height + 30
                    )
                }
            })
        }
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // fades the top content out as the app bar collapses
                val range = appBarLayout.totalScrollRange
                if (range > 0) {
                    // With a range of 200 and an offset of -100, alpha is 0.5, and fully collapsed
                    // it is 0; the range check avoids dividing by zero when nothing can scroll.
                    binding.expandedContainer.alpha = 1f - abs(verticalOffset).toFloat() / range
                }
            }
        )
        binding.mainContainer.addView(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    fun <BindingType : ViewDataBinding, Vm : BaseVm> inflateLayout(layoutId: Int, viewModel: Vm): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater, layoutId, null, false
        )
        // Setting the owner lets LiveData expressions in the layout update while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // 23 is the generated data binding id of the view model variable
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }
}
