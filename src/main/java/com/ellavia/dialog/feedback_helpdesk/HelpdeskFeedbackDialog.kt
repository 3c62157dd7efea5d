/*
 * Shows a dialog, with cancelable set to false and a bottom sheet theme, that asks for a rating on
 * each helpdesk ticket passed in through navigation arguments, one ticket at a time. The fragment
 * hands the ticket list to HelpdeskFeedbackVm once and forwards clicks and rating changes to it:
 * submit, skip to the next ticket, and open the ticket. It also mirrors the ViewModel's LiveData
 * into the binding and into HelpdeskObserver. The ViewModel owns the ticket queue and decides when
 * the dialog closes by emitting dismissEvent.
 */
package com.ellavia.dialog.feedback_helpdesk

import android.os.Bundle
import app.helpdesk.feedback.HelpdeskObserver
import android.widget.RatingBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogHelpdeskFeedbackBinding
import com.ellavia.domain.model.HelpdeskType
import com.ellavia.domain.model.more.Request
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.helpdesk.EmptyHelpdeskDialogFragmentArgs
import com.ellavia.helpdesk.model.HelpdeskUIItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpdeskFeedbackDialog :
    Hilt_HelpdeskFeedbackDialog<DialogHelpdeskFeedbackBinding, HelpdeskFeedbackVm>() {

    private val vmLazy by viewModels<HelpdeskFeedbackVm>()

    private val navArgsLazy by navArgs<HelpdeskFeedbackDialogArgs>()

    public override fun createViewModel(): HelpdeskFeedbackVm = vmLazy

    override val layoutRes: Int get() = R.layout.dialog_helpdesk_feedback

    override val cancelable: Boolean get() = false

    override fun onViewInflated() {
        observeDialogs(createViewModel())
        // The ViewModel outlives a recreated view, so the list is loaded from the arguments only
        // while it is still empty. Otherwise a view rebuilt after rotation would bring back
        // tickets already rated or skipped.
        if (createViewModel().tickets.isEmpty()) {
            createViewModel().loadTickets(navArgsLazy.helpdeskTickets?.helpDeskTickets)
        }
        binding.btnSubmit.setSafeOnClickListener {
            createViewModel().submit()
        }
        createViewModel().dismissEvent.observe(viewLifecycleOwner, ::observeDismissEvent)
        createViewModel().message.observe(viewLifecycleOwner, ::observeMessage)
        createViewModel().feedbackOptionalEvent.observe(
            viewLifecycleOwner, ::observeFeedbackOptional
        )
        // Tapping the icon skips the shown ticket without posting any feedback. The ViewModel
        // emits dismissEvent once no tickets are left.
        binding.ivIcon.setSafeOnClickListener {
            createViewModel().nextTicket()
        }
        createViewModel().ticketInfo.observe(viewLifecycleOwner, ::observeTicketInfo)
        // Opens the shown ticket, the head of the queue, in the helpdesk navigation graph. It is
        // passed as a WORKFLOW item built from the ticket's request id and employee id.
        binding.tvTitle.setSafeOnClickListener {
            val ticket = createViewModel().tickets.first()
            val request = Request(
                requestId = ticket.requestId,
                employeeId = ticket.employeeId
            )
            navController.navigate(
                R.id.helpdesk_nav_graph,
                EmptyHelpdeskDialogFragmentArgs.Builder(
                    HelpdeskUIItem(
                        request = request,
                        type = HelpdeskType.WORKFLOW,
                        employeeId = ticket.employeeId
                    )
                ).build().toBundle()
            )
        }
        // The bar reports a Float, and toInt truncates it, so a half-star value of 3.5 is stored
        // as 3.
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                createViewModel().rating.value = rating.toInt()
            }
    }

    // the title naming the ticket, the server's message as a toast and the close icon while feedback
    // is optional, as app/helpdesk/feedback's HelpdeskObserver shows them
    private fun observeTicketInfo(uiTickets: Pair<String, String>?) {
        binding.ticketData = uiTickets
        HelpdeskObserver(this, 3).onChanged(uiTickets)
    }

    private fun observeMessage(msg: String?) {
        binding.message = msg
        HelpdeskObserver(this, 1).onChanged(msg)
    }

    private fun observeFeedbackOptional(isOptional: Boolean?) {
        binding.isOptional = isOptional
        HelpdeskObserver(this, 2).onChanged(isOptional)
    }

    /**
     * The emitted value is never read, so any emission closes the dialog. The state-loss variant
     * lets the dismissal go through even after the fragment's state has been saved.
     */
    private fun observeDismissEvent(dismiss: Boolean?) {
        dismissAllowingStateLoss()
    }


    companion object {
        const val DEFAULT_STYLE = STYLE_NORMAL
    }

    /**
     * DialogFragment reads the style when it builds its dialog, so the theme has to be set here,
     * before that happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.CustomBottomSheetDialogTheme)
    }
}
