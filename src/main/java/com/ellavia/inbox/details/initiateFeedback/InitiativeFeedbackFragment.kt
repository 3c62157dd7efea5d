/*
 * Displays one inbox task for feedback and lets the user act on it from a footer with two buttons.
 * onViewInflated binds the view model and starts loading the task from the navigation argument. It
 * then gathers same-type tasks from the activity-shared InboxVm and wires LiveData observers and
 * click listeners. validateCode checks the remarks text, sets comments4 to an error message or an
 * empty string, and publishes the result through isEnabled, which ButtonStateObserver applies to
 * both buttons.
 */
package com.ellavia.inbox.details.initiateFeedback

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.inbox.observers3.DispenseLoanButtonObserver
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentInitiateFeedbackBinding
import inbox.observers.ButtonStateObserver
import inbox.observers.InitiativeFeedbackObserver
import app.helpdesk.feedback.RatingChangeListener

class InitiativeFeedbackFragment: Hilt_InitiativeFeedbackFragment<FragmentInitiateFeedbackBinding,InitiativeFeedbackVm>(){

    /**
     * Scoped to this fragment; createViewModel hands this same instance to the base class.
     */
    val vm by viewModels<InitiativeFeedbackVm>()

    public override fun createViewModel() = vm

    private val args by navArgs<InitiativeFeedbackFragmentArgs>()
    /**
     * Shared with the host activity, so items reflects the inbox list already loaded there; the
     * Lazy itself is kept as well as the delegate.
     */
    val inboxVmLazy = activityViewModels<InboxVm>()
    val inboxVm by inboxVmLazy

    /**
     * Renames the getter so it does not clash on the JVM with the getBottomView override below.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView by lazy {inflateLayout<FragmentInitiateFeedbackBinding, InitiativeFeedbackVm>(R.layout.inbox_detail_bottom_view, vm)}
    /**
     * Each slot view is inflated on first access and bound to vm.
     */
    private val collapsedView by lazy {inflateLayout<FragmentInitiateFeedbackBinding, InitiativeFeedbackVm>(R.layout.inbox_detail_collapsed_view, vm)}
    private val expandedView by lazy {inflateLayout<FragmentInitiateFeedbackBinding, InitiativeFeedbackVm>(R.layout.inbox_detail_expand_view, vm)}

    // the base's slots (the footer under its own JVM name)
    override fun getTopView() = expandedView
    override fun getMiddleView() = collapsedView
    override fun getBottomView() = bottomView


    override val layoutRes get() = R.layout.fragment_initiate_feedback

    override fun onViewInflated() {
        binding.vm = vm
        binding.details.configure(R.layout.shimmer_request_detail)
        val btnReject = bottomView.findViewById<View>(R.id.reject) as EllaViaButton
        val btnAccept = bottomView.findViewById<View>(R.id.approved) as EllaViaButton
        // The footer starts hidden; nothing in this method makes it visible again.
        bottomView.visibility = View.GONE
        vm.loaderState.observe(viewLifecycleOwner,InitiativeFeedbackObserver(this, 0))
        vm.noTasksLeft.observe(viewLifecycleOwner,InitiativeFeedbackObserver(this, 1))
        // Must run before the filter below, which compares against vm.taskItem; if the inbox list
        // is null, taskItems becomes empty.
        vm.loadTaskItem(args.taskItem)

        // Keep only the inbox tasks of the same type as the opened one
        vm.taskItems = inboxVm.items.value?.filterIsInstance<InboxItem.InboxListItem>()
            ?.filter { it.taskItem.inboxTypeId == vm.taskItem.inboxTypeId }
            ?.map { it.taskItem } ?: emptyList()

        // Both buttons send FeedbackAction and differ only in the code they pass.
        btnReject.setSafeOnClickListener {
            vm.action(FeedbackApiCode.FeedbackAction,2)
        }
        btnAccept.setSafeOnClickListener {
            vm.action(FeedbackApiCode.FeedbackAction, 28)
        }
        vm.isEnabled.observe(viewLifecycleOwner,ButtonStateObserver(btnAccept,btnReject, 0))
        vm.remarks.observe(viewLifecycleOwner,InitiativeFeedbackObserver(this, 2))
        vm.rating.observe(viewLifecycleOwner,InitiativeFeedbackObserver(this, 3))
        vm.feedbackSubmitted.observe(viewLifecycleOwner, InitiativeFeedbackObserver(this, 4))
        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this, 2)
        vm.buttonShown.observe(viewLifecycleOwner, DispenseLoanButtonObserver(this,btnReject, btnAccept, 1))
        observeDialogs(vm)
    }

    fun validateCode() {
        val text = vm.remarks.value.orEmpty()
        val isComments4Valid = when {
            // Empty remarks are accepted and clear any earlier error message in comments4.
            text.isEmpty() -> vm.comments4.asMutable().setValue("").let { true }
            !text.isValidName() -> vm.comments4.asMutable().setValue(getString(com.ellavia.domain.R.string.code_validation_message)).let { false }
            else -> vm.comments4.asMutable().setValue("").let { true }
        }
        val isButtonValid = when{
            isComments4Valid-> vm.rating.value ?: DEFAULT_INDEX >= 1
            else->false
        }
        // Resource id 0 removes the error icon from the input layout.
        binding.inputLayout.setErrorIconDrawable(0)
        vm.isEnabled.asMutable().setValue(isButtonValid)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
