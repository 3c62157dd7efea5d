/*
 * Base for data-bound dialog fragments that register themselves with the hosting IActivity while
 * attached: onAttach adds the fragment and onDetach removes it. onCreateView inflates layoutRes,
 * binds a fresh view model from createViewModel to the viewModel variable, routes its messages to
 * showMessage and then calls onViewInflated followed by onPostInflate. onViewCreated installs a
 * back callback that navigates up, and onDestroyView drops the binding and clears entries.
 */
package com.ellavia.essentials.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ellavia.android.R
import com.ellavia.domain.BR
import com.ellavia.domain.model.Message
import com.ellavia.essentials.ext.makeSnackBar
import com.ellavia.essentials.ui.activity.IActivity
import com.ellavia.essentials.ui.fragment.IFragment
import com.ellavia.essentials.viewmodel.BaseVm

abstract class BaseDialogFragment<BindingType : ViewDataBinding, Vm : BaseVm> : DialogFragment(), IFragment {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private var _binding: BindingType? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    var binding: BindingType
        get() = _binding!!
        set(value) {
            _binding = value
        }
    /**
     * Public cache that clearCache empties whenever the view is destroyed.
     */
    val entries = mutableMapOf<Any, Any?>()

    val navController: NavController by lazy { findNavController() }

    private fun observeViewModel(viewModel: BaseVm) {
        with(viewModel) {
            messageLiveData.observe(viewLifecycleOwner, ::showMessage)
        }
    }

    @CallSuper
    protected open fun onViewInflated() {

    }

    @CallSuper
    protected open fun onPostInflate() {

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
            val url = if(url.startsWith("http")) url else "https://$url"
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    @CallSuper
    open fun showMessage(message: Message) {
        val snackBar = activity?.run {
            // When the activity has no root_layout view, this returns from showMessage itself and
            // the message is not shown; otherwise the snackbar is given anchor_view, which may be
            // null if the activity lacks one.
            val root = findViewById<View>(R.id.root_layout) ?: return
            makeSnackBar(
                parentView = root, message = message, anchorView = activity?.findViewById(R.id.anchor_view)
            )
        }
        snackBar?.show()
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as IActivity).addFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        with(binding!!) {
            lifecycleOwner = viewLifecycleOwner
            // 23 is the binding variable id of the view model
            val vm = createViewModel()
            setVariable(BR.viewModel, vm)
            observeViewModel(vm)
            onViewInflated()
            onPostInflate()
        }
        return binding!!.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        clearCache()
    }

    @CallSuper
    final override fun onDetach() {
        (requireActivity() as IActivity).removeFragment(this)
        // Removal runs before super.onDetach, while requireActivity still returns the host.
        super.onDetach()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed when it is destroyed; while active, back navigates up instead of
        // the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
