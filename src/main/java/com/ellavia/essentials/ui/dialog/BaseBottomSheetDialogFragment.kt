/*
 * Base for bottom sheet dialogs that inflate a data-bound layout, attach a view model and show its
 * messages as snackbars. onCreateView is final: it inflates layoutRes, sets the view lifecycle
 * owner, creates the view model with createViewModel, puts it in the viewModel binding variable,
 * applies cancelable and then calls onViewInflated as the hook for subclasses. onDestroyView drops
 * the binding and clears the entries cache, so binding must not be read after that point.
 */
package com.ellavia.essentials.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ellavia.domain.BR
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ellavia.essentials.ext.makeSnackBar
import com.ellavia.essentials.ui.fragment.IFragment
import com.ellavia.essentials.viewmodel.BaseVm

abstract class BaseBottomSheetDialogFragment<BindingType : ViewDataBinding, Vm : BaseVm> : BottomSheetDialogFragment(),
    IFragment {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private var _binding: BindingType? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    var binding: BindingType
        get() = _binding!!
        set(value) {
            _binding = value
        }
    private val entries = mutableMapOf<Any, Any?>()

    val navController: NavController by lazy { findNavController() }

    open val cancelable: Boolean = true

    private fun observeViewModel(viewModel: BaseVm) {
        with(viewModel) {
            // Observes with the view lifecycle, so observation stops when the view is destroyed; a
            // message that arrives while there is no view is dropped.
            messageLiveData.observe(viewLifecycleOwner) { message ->
                view?.let { makeSnackBar(parentView = it, message)?.show() }
            }
        }
    }

    @CallSuper
    protected open fun onViewInflated() {

    }

    @CallSuper
    protected open fun clearCache() {
        entries.clear()
    }

    protected abstract fun createViewModel(): Vm

    override fun isResumedCompat(): Boolean = isResumed

    override fun onReady() {
    }

    fun openUrl(url: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Assigning flags replaces any set before; if no app can handle the URL, the
            // ActivityNotFoundException is swallowed and the call does nothing.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        with(binding!!) {
            lifecycleOwner = viewLifecycleOwner
            // 23 is the binding variable id of the view model
            val vm = createViewModel()
            setVariable(BR.viewModel, vm)
            isCancelable = cancelable
            observeViewModel(vm)
            onViewInflated()
        }
        return binding!!.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        clearCache()
    }
}
