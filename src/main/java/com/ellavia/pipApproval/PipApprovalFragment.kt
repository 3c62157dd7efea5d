/*
 * Shows a PIP approval's details in a three-part layout, with one-on-one and initiative lists, an
 * attachment link and an approve and reject bar. The state lives in the activity-scoped
 * PipApprovalVm, and the screen loads the task item given by navigation args. LiveData observers
 * drive the loading veil, the bar's visibility, the buttons' enabled state and the return after
 * success. Taps either call the view model directly for removals or navigate to the add, edit and
 * comment screens.
 */
package com.ellavia.pipApproval

import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.pip.databinding.PipApprovalBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PipApprovalFragment : Hilt_PipApprovalFragment<PipApprovalBinding, PipApprovalVm>() {

    /**
     * activityViewModels scopes this instance to the host activity, so it outlives the fragment,
     * and any fragment in the same activity that asks for PipApprovalVm gets the same instance.
     */
    private val viewModel: PipApprovalVm by activityViewModels()

    override fun createViewModel() = viewModel

    private val args by navArgs<PipApprovalFragmentArgs>()

    override val layoutRes: Int = R.layout.evrezo

    /**
     * Without the JvmName, the property getters would compile to getBottomView and the other get
     * names, which clash on the JVM with the overrides below. Each view is inflated on its first
     * access.
     */
    @get:JvmName("bottomViewLazy") private val bottomView: View by lazy { inflateLayout<ViewDataBinding, PipApprovalVm>(R.layout.inbox_detail_bottom_view, viewModel) }
    @get:JvmName("collapsedViewLazy") private val collapsedView: View by lazy { inflateLayout<ViewDataBinding, PipApprovalVm>(R.layout.inbox_detail_collapsed_view, viewModel) }
    @get:JvmName("expandedViewLazy") private val expandedView: View by lazy { inflateLayout<ViewDataBinding, PipApprovalVm>(R.layout.inbox_detail_expand_view, viewModel) }

    override fun getBottomView() = bottomView
    override fun getMiddleView() = collapsedView
    override fun getTopView() = expandedView

    /** The approve and reject buttons' bar (evrezo's PipApprovalObserver shows it). */
    fun actionsView() = bottomView

    override fun onViewInflated() {
        binding.viewModel = viewModel
        val reject = bottomView.findViewById<View>(R.id.reject) as EllaViaButton
        val approved = bottomView.findViewById<View>(R.id.approved) as EllaViaButton
        // The bar starts hidden and is shown only once isButtonVisible emits true.
        bottomView.visibility = View.GONE
        viewModel.successEvent.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }
        viewModel.isEdit().observe(viewLifecycleOwner) {
            // While in the edit state the veil covers the content, and it is removed when the
            // value is false or null.
            if (it == true) binding.veilContainer.veil() else binding.veilContainer.unVeil()
        }
        binding.primaryList.adapter = PipOneOnOneAdapter(listenerOneOnOne)
        binding.secondaryList.adapter = PipApprovalAdapter(listenerInitiative)
        // The veil gets its own PipApprovalAdapter instance, separate from the one in
        // secondaryList.
        binding.veilContainer.setAdapter(PipApprovalAdapter(listenerInitiative))
        binding.veilContainer.configure(R.layout.shimmer_request_detail)
        args.taskItem.let {
            viewModel.loadPipDetails(it, false)
        }
        observeDialogs(viewModel)
        binding.emptyView.setSafeOnClickListener {
            // A null approval or a missing path gives an empty string through orEmpty, so the tap
            // does nothing.
            if (viewModel.approval.value?.virtualUploadedFilePath.orEmpty().isNotEmpty()) {
                openUrl(viewModel.approval.value?.virtualUploadedFilePath.orEmpty())
            }
        }
        // The or keeps the existing paint flags and only adds underlining.
        binding.emptyView.paintFlags = binding.emptyView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.titleView.setSafeOnClickListener {
            // This opens the add-initiative screen with no initiative and false, unlike the edit
            // path, which passes the item and true.
            navController.safeNavigate(
                PipApprovalFragmentDirections.actionToAddPipInitiative(null, false)
            )
        }
        binding.countView.setSafeOnClickListener {
            navController.safeNavigate(
                PipApprovalFragmentDirections.actionToAddPipOneOnOne(false, null)
            )
        }
        // Approve and reject open the same comment dialog, and only the first argument differs:
        // true here, false for reject.
        approved.setSafeOnClickListener {
            navController.safeNavigate(
                PipApprovalFragmentDirections.actionPipApprovalCommentDialog(
                    true, false, viewModel.taskItem
                )
            )
        }
        reject.setSafeOnClickListener {
            navController.safeNavigate(
                PipApprovalFragmentDirections.actionPipApprovalCommentDialog(
                    false, false, viewModel.taskItem
                )
            )
        }
        viewModel.isButtonVisible.observe(viewLifecycleOwner) {
            bottomView.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.initiativeList.observe(viewLifecycleOwner) {
            // Both buttons stay disabled while the initiative list is null or empty.
            val enabled = !it.isNullOrEmpty()
            approved.isEnabled = enabled
            reject.isEnabled = enabled
        }
    }

    /**
     * This is a property initializer, so it is set during construction, before onViewInflated
     * hands it to the adapters.
     */
    private val listenerInitiative = object : OnItemClickListener<PipApprovalItemAction> {
        override fun onItemClick(item: PipApprovalItemAction) {
            try {
                // A DetailsAction falls into the else branch and is ignored. Any exception thrown
                // by a branch is printed and swallowed.
                when (item) {
                    is PipApprovalItemAction.RemoveAction -> {
                        viewModel.updateInitiative(
                            item.initiative,
                            ActionTypePip.REMOVE
                        )
                    }
                    is PipApprovalItemAction.EditAction -> {
                        navController.safeNavigate(
                            PipApprovalFragmentDirections.actionToAddPipInitiative(
                                item.initiative, true
                            )
                        )
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val listenerOneOnOne = object : OnItemClickListener<PipOneOnOneItemAction> {
        override fun onItemClick(item: PipOneOnOneItemAction) {
            try {
                when (item) {
                    is PipOneOnOneItemAction.RemoveAction -> {
                        viewModel.updateOneOnOne(
                            item.item,
                            ActionTypePip.REMOVE
                        )
                    }
                    is PipOneOnOneItemAction.EditAction -> {
                        // The argument order is the reverse of the initiative screen: the edit
                        // flag comes first, then the item.
                        navController.safeNavigate(
                            PipApprovalFragmentDirections.actionToAddPipOneOnOne(
                                true, item.item
                            )
                        )
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
