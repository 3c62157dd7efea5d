/*
 * Screen for assigning recruiters to one inbox task, run on an activity-scoped AssignRecruiterVm.
 * On inflation it resets the view model for the task passed in the navigation args, asks for
 * recruiter details, and keeps only the inbox items whose inboxTypeId matches this task. The add
 * buttons mark the recruiter type ("I" or "E") and then open the add sheet. The three adapters
 * share one listener that removes a tapped recruiter from the matching list. Observers on the
 * lists and on buttonReady all receive the bottom view's single button, which sends
 * RecruiterApprove when tapped.
 */
package com.ellavia.inbox.details.assign_recruiter

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.inbox.AssignRecruiterItem
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import inbox.callbacks.AssignRecruiterButtonObserver
import inbox.callbacks.AssignRecruiterObserver
import com.ellavia.inbox.databinding.AssignRequirterBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AppHelpers
import app.ui.text.BindingHelpers

/**
 * Supplies the base class with three lazily inflated panels through getTopView, getMiddleView and
 * getBottomView, and with the shared view model through createViewModel.
 */
@AndroidEntryPoint
class AssignRequiterFragment :
    Hilt_AssignRequiterFragment<AssignRequirterBinding, AssignRecruiterVm>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Because this comes from activityViewModels, the instance outlives this fragment's view, and
     * createViewModel always returns this same object.
     */
    private val assignRecruiterVm: AssignRecruiterVm by activityViewModels()
    private val args: AssignRequiterFragmentArgs by navArgs()
    /**
     * Belongs to the fragment instance, not to the view, so later inflations of the same instance
     * keep whatever the recruiter lists already hold.
     */
    private var recruiterListsReset = false
    val inboxVm: InboxVm by activityViewModels()

    /**
     * Without this name, the property getter and the getBottomView override would compile to the
     * same JVM method signature and clash.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView: View by lazy {
        // Each panel is inflated once per fragment instance, on first access.
        inflateLayout<AssignRequirterBinding, AssignRecruiterVm>(R.layout.inbox_detail_bottom_view, createViewModel())
    }

    private val collapsedView: View by lazy {
        inflateLayout<AssignRequirterBinding, AssignRecruiterVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
    }

    private val expandedView: View by lazy {
        inflateLayout<AssignRequirterBinding, AssignRecruiterVm>(
            R.layout.inbox_detail_expand_view,
            createViewModel()
        )
    }

    override val layoutRes get() = R.layout.assign_requirter

    public override fun createViewModel() = assignRecruiterVm

    override fun onViewInflated() {

        binding.vm = createViewModel()

        // The bottom view starts hidden, and this button is then passed to every button observer
        // below.
        val singleBtn = getBottomView().findViewById<View>(R.id.singleBtn) as EllaViaButton
        getBottomView().visibility = View.GONE


        // Each AssignRecruiterObserver gets this fragment and a different number: 0 for
        // successEvent, 1 for loaderState and 2 for requestEvent.
        createViewModel().successEvent.observe(viewLifecycleOwner, AssignRecruiterObserver(this, 0))
        createViewModel().loaderState.observe(
            viewLifecycleOwner, AssignRecruiterObserver(
                this, 1
            )
        )

        // All three adapters share one listener, so a tap in any list runs the same removal code.
        binding.internalRecyclerView.adapter = AssignRecruiterAdapter(listener)

        binding.externalRecyclerView.adapter = AssignRecruiterAdapter(listener)
        binding.details.setAdapter(AssignRecruiterAdapter(listener))
        binding.details.configure(R.layout.shimmer_request_detail)


        // Reset the screen for the given task
        val vm = createViewModel()
        val item: TaskItem = args.taskItem
        // The view model is scoped to the activity, so it keeps its state between visits. The
        // loader, the task and the details are reset here before this task is shown; both
        // recruiter lists are reset only for this fragment's first view.
        vm.loaderState.asMutable().value = true
        // This has to be set before the task filter below, which compares against
        // taskItem.inboxTypeId. For example, inbox list items with type ids 3, 5, 3 and a task of
        // type 3 give two tasks; other InboxItem kinds are dropped, and a null inbox list gives an
        // empty list.
        vm.taskItem = item
        val info: EmployeeInfo = item.employeeInfo()
        vm.setEmployeeDetails(info, R.string.assign_recruiter)
        vm.action(AssignRecruiter.RecruiterDetails)
        if (!recruiterListsReset) {
            vm.primaryItems.asMutable().value = emptyList()
            vm.secondaryItems.asMutable().value = emptyList()
            recruiterListsReset = true
        }

        //Filter Tasks

        createViewModel().tasks = inboxVm.items.value?.filterIsInstance<InboxItem.InboxListItem>()
            ?.filter { it.taskItem.inboxTypeId == createViewModel().taskItem.inboxTypeId }
            ?.map { it.taskItem }.orEmpty()

        createViewModel().requestEvent.observe(
            viewLifecycleOwner,
            AssignRecruiterObserver(this, 2)
        )
        observeDialogs(this, createViewModel())


        binding.addItemInternal.setSafeOnClickListener {
            // Sets "I" before navigating; the add sheet stores it as the recruiter's type, by
            // which a later removal picks primaryItems ("I") or secondaryItems.
            createViewModel().selectAction("I")
            createViewModel().enabled.value = true
            AppHelpers.navigateSafely(
                R.id.action_to_add_recruiter,
                navController
            )
        }

        binding.addItemExternal.setSafeOnClickListener {
            // Any type other than "I" sends a later removal to secondaryItems.
            createViewModel().selectAction("E")
            createViewModel().enabled.value = true
            AppHelpers.navigateSafely(
                R.id.action_to_add_recruiter,
                navController
            )
        }

        singleBtn.setSafeOnClickListener {
            createViewModel().action(AssignRecruiter.RecruiterApprove)
        }

        // Attach the observer
        createViewModel().buttonReady.observe(
            viewLifecycleOwner,
            AssignRecruiterButtonObserver(singleBtn, this)
        )
        // The list observers get the same button as the buttonReady observer, numbered 1 for
        // secondaryItems and 2 for primaryItems.
        createViewModel().secondaryItems
            .observe(
                viewLifecycleOwner,
                AssignRecruiterButtonObserver(
                    this,
                    singleBtn,
                    1
                )
            )
        createViewModel().primaryItems.observe(
            viewLifecycleOwner,
            AssignRecruiterButtonObserver(this, singleBtn, 2)
        )

        binding.setStatus.setSafeOnClickListener {
            AppHelpers.navigateSafely(
                R.id.action_to_set_job_status,
                navController
            )
        }

        // Opens the sollevex graph with the task wrapped as an inbox-originated detail item that
        // carries the task's requestId.
        binding.viewActivityLog.setSafeOnClickListener {
            val item = args.taskItem
            val navController = this@AssignRequiterFragment.navController
            BindingHelpers.navigateWithArgs(
                EmptyTalvoVanDialogFragmentArgs.Builder(InboxWorkflowUiItem(item,
                    isFromInbox = true,
                    jobType = JobType.DETAIL_SOLLEVEX,
                    requestId = item.requestId))
                , navController, R.id.sollevex_nav_graph)
        }

    }

    /**
     * The expanded layout is the top panel, and the collapsed layout is the middle one.
     */
    override fun getTopView(): View {
        return expandedView
    }

    override fun getMiddleView(): View {
        return collapsedView
    }

    override fun getBottomView(): View {
        return bottomView
    }

    /**
     * Removes every entry with the tapped employeeId and then assigns a fresh list, so the list
     * observers get a new value. For example, primaryItems [A(1), B(2)] and a tap on B of type "I"
     * leave [A]. A null list becomes empty.
     */
    private val listener = object : OnItemClickListener<AssignRecruiterItemAction> {
        override fun onItemClick(item: AssignRecruiterItemAction) {
            item as AssignRecruiterItemAction

            val recruiterItem = item.item

            //Remove from list
            val employeeId = recruiterItem.employeeId

            // Initialize a new list
            val newList = ArrayList<AssignRecruiterItem>()

            // Add items to the new list
            if (recruiterItem.recruiterType == "I") {
                val filteredList =
                    createViewModel().primaryItems.asMutable().value.orEmpty()
                        .filter { it.employeeId != employeeId }

                newList.addAll(filteredList)

                // Assign the filtered list to primaryItems
                createViewModel().primaryItems.asMutable().value = newList
            } else {
                val filteredList =
                    createViewModel().secondaryItems.asMutable().value.orEmpty()
                        .filter { it.employeeId != employeeId }

                newList.addAll(filteredList)

                // Assign the filtered list to secondaryItems
                createViewModel().secondaryItems.asMutable().value = newList
            }

        }
    }


}
