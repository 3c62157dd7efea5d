/*
 * Inflates a data-binding layout for a fragment, gives it the view model, and shows the view
 * model's messages as alert dialogs. onCreateView inflates layoutRes, sets the view lifecycle
 * owner and the viewModel variable, then calls onPreBind, observeViewModel and onPostBind in that
 * order. The binding exists only from onCreateView until onDestroyView. The host activity must
 * implement IActivity, because the fragment registers on attach and unregisters on detach, and it
 * must implement IBaseActivity for messages to show.
 */
package com.ellavia.essentials.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ellavia.domain.BR
import com.ellavia.essentials.ui.activity.IActivity
import com.ellavia.essentials.ui.activity.IBaseActivity
import com.ellavia.essentials.ui.dialog.NotAvailableDialog
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.viewmodel.ResMessage

abstract class BaseFragment<BindingType : ViewDataBinding, Vm : BaseVm> :
    Fragment(), IFragment {

    abstract val viewModel: Vm

    /**
     * Resolved on first read and then cached, so the first read must happen while the fragment
     * sits in a navigation host, or findNavController throws.
     */
    private val navControllerLazy = lazy { findNavController() }
    val navController: NavController get() = navControllerLazy.value
    private var _binding: BindingType? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws a NullPointerException.
     */
    var binding: BindingType
        get() = _binding!!
        set(value) {
            _binding = value
        }

    /**
     * Runs after the viewModel variable is set but before messages are observed.
     */
    open fun onPreBind() = Unit

    open fun onPostBind() = Unit

    override fun onReady() {}

    final override fun isResumedCompat() = isResumed

    /**
     * Each call adds another observer tied to the view lifecycle, so calling it twice for one view
     * model shows every message twice.
     */
    fun observeViewModel(baseVm: BaseVm) {
        baseVm.messageLiveData.observe(viewLifecycleOwner) { message ->
            // Text wins over a resource, as in makeSnackBar; a message with neither shows nothing.
            (message.msg?.let { ResMessage.StringMessageWithTitle(it, null) }
                ?: message.msgId?.let { ResMessage.StringResMessage(it) })?.let(::showMessage)
        }
    }

    /**
     * Throws ClassCastException if the host activity does not implement IBaseActivity.
     */
    protected open fun showMessage(message: ResMessage) {
        when (message) {
            is ResMessage.StringResMessage ->
                (requireActivity() as IBaseActivity)
                    .showAlertDialog(getString(message.message), null)

            is ResMessage.StringMessageWithTitle ->
                (requireActivity() as IBaseActivity)
                    .showAlertDialog(message.message, null, message.title)
        }
    }

    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                addCategory(Intent.CATEGORY_BROWSABLE)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun showNotAvailableDialog() =
        NotAvailableDialog().show(childFragmentManager, "FullImageViewDialog")

    /**
     * The activity's list gains this fragment here and loses it in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as IActivity).addFragment(this)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<BindingType>(
            inflater,
            layoutRes,
            container,
            false
        )
        binding!!.apply {
            // The owner is set first so that LiveData bound in the layout updates with the view
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
            onPreBind()
            observeViewModel(viewModel)
            onPostBind()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no destroyed view between onDestroyView and the next
        // onCreateView.
        _binding = null
    }

    final override fun onDetach() {
        (requireActivity() as IActivity).removeFragment(this)
        super.onDetach()
    }

    /** Opens a file the server made ready at [url]; an empty one opens nothing. */
    fun openFile(url: String) {
        if (url.isNotEmpty()) openUrl(url)
    }

    /** Shows [message] as a failure snackbar over the screen. */
    fun showSnackBar(message: String) {
        view?.let { com.ellavia.essentials.ext.makeSnackBar(it, com.ellavia.domain.model.Message(message, false))?.show() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
