/*
 * Collects the details for approving or rejecting an inbox request and passes them to the
 * activity-scoped InboxDetailVm, shown with a bottom sheet theme. On inflation it copies the
 * request details, title, pending date and document flag from InboxDetailVm into its own
 * ActionRequestVm. It also fetches loan pay code details when both an employee id and a pay code
 * exist. Observers on amount, EMI and remarks re-run validateInputs, which writes messages into
 * the view model's title and employeeName fields. The approve and reject buttons read the current
 * values, call approveAction, then dismiss.
 */
package com.ellavia.inbox.details

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.inbox.createApproveRequest
import com.ellavia.domain.model.inbox.createRejectRequest
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.inbox.R
import com.ellavia.inbox.databinding.DialogActionRequestBinding
import com.ellavia.inbox.model.ActionDialogUiStateModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActionRequestDialog : Hilt_ActionRequestDialog<DialogActionRequestBinding, ActionRequestVm>(),
    MediaSelectionListener {

    /**
     * Scoped to this fragment. createViewModel returns this same instance, so every call in the
     * file reads and writes the same state.
     */
    private val actionRequestVm by viewModels<ActionRequestVm>()

    /**
     * Shared with the hosting activity: it supplies the request details and receives the final
     * approveAction call.
     */
    val inboxDetailVm by activityViewModels<InboxDetailVm>()

    val mediaVm by activityViewModels<MediaVm>()

    override val layoutRes: Int = R.layout.dialog_action_request
    public override fun createViewModel(): ActionRequestVm = actionRequestVm
    override fun onViewInflated() {

        binding.setActionRequestVm(createViewModel())
        // Amount starts as the yes string, so approving sends the balance flag "Y" unless the user
        // changes it.
        createViewModel().amount.value = getString(R.string.yes)

        mediaVm.isLoading.value = true
        val employeeId = inboxDetailVm.detailModel.employeeId?.toInt()
        val payCode = inboxDetailVm.detailModel.payCode

        // A null employee id or an empty pay code skips the fetch. payCodeDetail then stays null
        // and validateInputs skips the loan limit and max EMI checks.
        employeeId?.also { id ->
            createViewModel().apply {
                if (payCode.isNotEmpty())
                    fetchLoanPayCodeDetails(id, payCode)
            }
        }
        // The reject template is used only when isReject is true. A null isReject gets the approve
        // title.
        title = String.format(
            getString(if (inboxDetailVm.isReject.value == true) R.string.title_reject else R.string.title_approve),
            inboxDetailVm.employeeName.value,
            inboxDetailVm.uiStateLiveData.value?.title
        )
        observeDialogs(createViewModel())

        createViewModel().applyActionDetails(
            ActionDialogUiStateModel(
                inboxDetailVm.detailModel,
                inboxDetailVm.isReject.value ?: false,
                inboxDetailVm.employeeName.value ?: ""
            ),
            inboxDetailVm.proposedLwd,
            inboxDetailVm.lwdDays
        )

        // The date text is parsed as dd/MM/yyyy. A null result leaves pendingDate as it was.
        if (inboxDetailVm.dateText.isNotEmpty()) {
            val date = DateTimeUtil.parseDate(inboxDetailVm.dateText, "dd/MM/yyyy")
            date?.also {
                createViewModel().pendingDate = it
            }
        }

        createViewModel().documentRequired.value = inboxDetailVm.isActionInProgress

        // Reject checks nothing before sending. It passes only remarks, last working date, amount
        // and EMI, with nulls for the LWD days, balance flag, reason and file fields.
        binding.reject.setSafeOnClickListener {
            val remarks = createViewModel().remarks.value ?: ""
            val newLwd = createViewModel().lastWorkingDate
            val amount = createViewModel().description.value
            val emi = createViewModel().requestType.value
            inboxDetailVm.approveAction(
                createRejectRequest(inboxDetailVm.getActionRequest(), remarks),
                newLwd,
                null,
                null,
                null,
                null,
                null,
                amount,
                emi
            )
            // The dialog closes straight after the call, so InboxDetailVm must handle the outcome
            // and any errors.
            dismiss()
        }


        createViewModel().description.observe(viewLifecycleOwner) {
            validateInputs()
        }

        createViewModel().requestType.observe(viewLifecycleOwner) {
            validateInputs()
        }

        // Mirrors uploadEnabled into the shared loading flag: true sets it, while false or null
        // clears it.
        createViewModel().uploadEnabled.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    mediaVm.isLoading.value = true

                }
                else -> {
                    mediaVm.isLoading.value = false
                }
            }

        }



        binding.approved.setSafeOnClickListener {
            // If remarks fail validation the handler returns and the dialog stays open.
            if (!createViewModel().validateRemarks()) return@setSafeOnClickListener
            val newLwd = createViewModel().lastWorkingDate
            val remarks = createViewModel().remarks.value ?: ""
            val lwdDays = createViewModel().lwdDays.value ?: ""
            // The balance choice is sent as a Y/N flag
            val haveEnoughBalance = if ((createViewModel().amount.value
                    ?: "") == getString(R.string.yes)
            ) "Y" else "N"
            // The reason id is null when no reason is chosen. The file names fall back to empty
            // strings when nothing was uploaded.
            val exceptionReasonId = createViewModel().selectedReason?.reasonId
            val fileName = createViewModel().uploadedImage?.fileName ?: ""
            val fileDbName = createViewModel().uploadedImage?.fileDbName ?: ""
            val amount = createViewModel().description.value
            val emi = createViewModel().requestType.value
            inboxDetailVm.approveAction(
                createApproveRequest(
                    inboxDetailVm.getActionRequest(),
                    remarks
                ),
                newLwd,
                lwdDays,
                haveEnoughBalance,
                exceptionReasonId,
                fileName,
                fileDbName,
                amount,
                emi
            )
            dismiss()
        }

        binding.date.setSafeOnClickListener {
            createViewModel().showDatePicker()
        }
        createViewModel().remarks.observe(viewLifecycleOwner) {
            validateInputs()
        }

        // the option picked in the image options opens its picker; the file comes back through onMediaSelected
        mediaVm.imageSelected.observe(viewLifecycleOwner, app.inbox.ActionRequestObserver(this, 4))

        binding.text.setSafeOnClickListener {
            // Opens the image options only when a document name already exists. An empty or null
            // name does nothing here.
            if (!createViewModel().documentFileName.value.isNullOrEmpty())
                showImageOptions()
        }

        binding.imageIcon.setSafeOnClickListener {
            // An empty name opens the picker, and any other value, null included, is cleared to
            // "". For example, a null name makes `?.isEmpty() == true` false, so it takes the
            // clearing branch.
            if (createViewModel().documentFileName.value?.isEmpty() == true) showImageOptions()
            else createViewModel().documentFileName.value = ""
        }

        // A tap on the attachment row (the binding's click) opens the image options.
        createViewModel().documentClick.observe(viewLifecycleOwner) {
            showImageOptions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate, before the dialog is built, for it to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onMediaSelected(media: Media) {

        with(createViewModel()) {

            val file = media.file
            // An oversized file posts a validation error and returns before updateDocument, so any
            // earlier document stays attached.
            if (file.sizeValue() > 5) {
                postValidationError(R.string.max_file_size_error, "3")
                return
            }
            updateDocument(media)
        }
    }

    /**
     * The title field shows amount messages and employeeName shows EMI messages.
     */
    // the re-check under the name the sheet's observer calls
    fun onInputChanged() = validateInputs()

    /**
     * Amount messages go to title and EMI messages go to employeeName. A below-one value on an
     * editable form ends the check early. Example: amount "0.5" with editable true sets
     * amount_error and returns, so the EMI message is left as it was.
     */
    fun validateInputs() {
        val amt = createViewModel().description.value?.toString() ?: ""
        val emi = createViewModel().requestType.value?.toString() ?: ""

        val loanPayCodeDetail = createViewModel().payCodeDetail

        if (amt.isEmpty().not() && createViewModel().editable.value == true && amt.toDouble() < 1) {
            createViewModel().title.value = getString(R.string.amount_error)
            return
        } else if (emi.isEmpty().not() && emi.toDouble() < 1 && createViewModel().editable.value == true
        ) {
            createViewModel().employeeName.value = getString(R.string.emi_error)
            return
        }

        // A loan limit error skips the amount field message but the EMI is still checked
        if (amt.isNotEmpty() && loanPayCodeDetail != null && loanPayCodeDetail.isExceptionAllow.not() && (loanPayCodeDetail.loanLimit
                ?: 0.0) < amt.toDouble()
        ) {
            createViewModel().title.value = String.format(
                getString(R.string.loan_limit_error_msg),
                createViewModel().payCodeDetail?.loanLimit ?: 0.0
            )
        } else if (amt.isEmpty()) createViewModel().title.value =
            getString(R.string.error_blank_field) else if (amt.isNotEmpty()) createViewModel().title.value =
            getString(R.string.empty)

        if (emi.isNotEmpty()) {
            // Example: EMI "1200" with maxEmi 1000 and no exception sets the EMI limit message and
            // returns, skipping the blank-field update below.
            if (loanPayCodeDetail != null && loanPayCodeDetail.isExceptionAllow.not() && (loanPayCodeDetail.maxEmi
                        ?: 0
                        ) < emi.toDouble()
            ) {
                createViewModel().employeeName.value = String.format(
                    getString(R.string.emi_limit_error_msg),
                    createViewModel().payCodeDetail?.maxEmi ?: 0
                )
                return
            }
        }


        // A blank EMI shows the blank-field error. Otherwise the message is reset to the empty
        // string resource.
        if (emi.isEmpty()) createViewModel().employeeName.value =
            getString(R.string.error_blank_field) else if (emi.isNotEmpty()) createViewModel().employeeName.value =
            getString(R.string.empty)
    }

}
