/*
 * Shows a dialog, not full screen, that asks whether feedback should be requested and then submits
 * the initiative through a view model scoped to the activity. The initiative detail from the
 * navigation arguments is copied into that view model before any click can trigger a submit.
 * Changes to the confirmation value show or hide the employee selector and are passed to one
 * RequestFeedBackObserver. Submit events go to a second instance of that observer.
 */
package com.ellavia.more.galvotro

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import app.galvotro.ui.RequestFeedBackObserver
import com.ellavia.more.databinding.ViewDialogRequestFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestFeedBackDialog : Hilt_RequestFeedBackDialog<ViewDialogRequestFeedbackBinding, RequestFeedBackVm>() {

    /**
     * Scoped to the activity, so createViewModel returns this one shared instance on every call
     * instead of building a new one.
     */
    val viewModel: RequestFeedBackVm by activityViewModels()
    val goalsInitiativeVm = activityViewModels<GoalsInitiativeVm>()
    private val navArgs by navArgs<RequestFeedBackDialogArgs>()

    override val layoutRes = R.layout.view_dialog_request_feedback

    override fun createViewModel(): RequestFeedBackVm = viewModel

    override val useFullScreenLayout = false

    override fun onViewInflated() = with(binding) {
        setViewModel(createViewModel())
        observeDialogs(this@RequestFeedBackDialog, createViewModel())
        // Must be set before submit runs, because submit reads this lateinit property and would
        // throw if it were still unset.
        createViewModel().initiativeDetail = navArgs.initiativeDetail
        createViewModel().submitEvent.observe(viewLifecycleOwner, RequestFeedBackObserver(this@RequestFeedBackDialog, 0))
        createViewModel().confirmation.observe(viewLifecycleOwner) {
            // Employee search is only relevant when feedback is requested from someone
            tvSelectEmployee.isVisible = it == "Yes"
            RequestFeedBackObserver(this@RequestFeedBackDialog, 1).onChanged(it)
        }
        tvSelectEmployee.setSafeOnClickListener {
            navController.navigate(R.id.action_to_view_dialog_emp_search)
        }
        btnSubmit.setSafeOnClickListener {
            createViewModel().submit()
        }
        ivBack.setSafeOnClickListener {
            dismiss()
        }
    }
}
