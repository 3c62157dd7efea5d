/*
 * Hosts the variable request form as a dialog-style fragment: it binds VariableRequestVm to the
 * layout, feeds the ViewModel's items into VariableRequestAdapter, and routes item clicks to
 * attach, clear, remove or component actions. Image option events come from the activity-scoped
 * MediaVm, so other fragments of the same activity share that stream. For this reason they are
 * gated by emitEnabled, which a destination listener updates only between onResume and onPause.
 * Picks started here return through onMediaSelected, which checks the file extension before
 * updating the document. A true value on successFlow closes the screen.
 */
package com.ellavia.variable.request

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ellavia.android.R
import com.ellavia.domain.IMAGE_TYPES_ON_BOARDING
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.variable.databinding.FragmentVariableRequestBinding
import com.ellavia.variable.model.AddVariableRequestItemAction
import com.ellavia.variable.model.RequestVariableItem
import app.ui.text.BindingHelpers.navigateWithArgs
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.util.UUID

class VariableRequestFragment : Hilt_VariableRequestFragment<FragmentVariableRequestBinding, VariableRequestVm>(), MediaSelectionListener {

    /**
     * Scoped to this fragment, unlike mediaVmLazy, which lives as long as the activity.
     */
    private val requestVmLazy = viewModels<VariableRequestVm>()
    private val mediaVmLazy = activityViewModels<MediaVm>()
    /**
     * Starts true and afterwards follows whether the controller's current destination is this
     * screen.
     */
    private var emitEnabled = true

    override val layoutRes get() = R.layout.fragment_variable_request

    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The filter reads the flag for each event, so events that arrive while it is
                    // false are dropped rather than held for later.
                    mediaVmLazy.value.events
                        .filter { emitEnabled }
                        .collect { option ->
                            when (option) {
                                // This fragment is passed as the MediaSelectionListener, so the
                                // picked file comes back to onMediaSelected.
                                ImageOption.Camera -> mediaVmLazy.value.pickImage(
                                    1,
                                    this@VariableRequestFragment,
                                    Compress.NONE,
                                    null
                                )
                                ImageOption.Gallery -> mediaVmLazy.value.pickImage(
                                    0,
                                    this@VariableRequestFragment,
                                    Compress.NONE,
                                    null
                                )
                                // Unlike Camera and Gallery, no compression or trailing argument
                                // is passed here.
                                ImageOption.Document -> mediaVmLazy.value.pickImage(
                                    2,
                                    this@VariableRequestFragment
                                )
                                else -> Unit
                            }
                        }
                }

                launch {
                    // Only true values act, and false emissions are ignored; both collectors stop
                    // below STARTED and restart on return.
                    createViewModel().successFlow.collect { value ->
                        if (value) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * The lazy delegate is resolved once, so every call in this class gets the same ViewModel
     * instance.
     */
    override fun createViewModel(): VariableRequestVm = requestVmLazy.value

    override fun onViewInflated() {
        val binding = binding as FragmentVariableRequestBinding
        binding.setViewModel(createViewModel())
        title = getString(com.ellavia.domain.R.string.variable_request)
        val type = RequestType.VARIABLE
        // Passes the request type together with its localized title.
        createViewModel().updateRecentRequest(type, getString(type.titleRes))
        binding.header.titleText.text = getString(com.ellavia.domain.R.string.variable_request)
        // The listener property is set during construction, so it is non-null by the time views
        // are inflated.
        binding.detailsList.adapter =
            VariableRequestAdapter(listener, viewLifecycleOwner)
        // A null list is submitted as empty so the adapter clears its rows.
        createViewModel().items.observe(viewLifecycleOwner) { list ->
            (binding.detailsList.adapter as? VariableRequestAdapter)?.submitList(list ?: emptyList())
        }
        observeDialogs(createViewModel())
        binding.clMonthYear.setSafeOnClickListener {
            createViewModel().showMonthYear()
        }
        binding.header.backIcon.setSafeOnClickListener {
            dismiss()
        }
        binding.clButtons.setSafeOnClickListener {
            createViewModel().submitRequest()
        }
        binding.header.iconHrHandbook.setSafeOnClickListener {
            // Opens the HR handbook flow for the variable request type inside the sollevex
            // navigation graph.
            navigateWithArgs(
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        jobType = JobType.HR_HANDBOOK,
                        requestTypeId = RequestType.VARIABLE.id
                    )
                ), navController, R.id.sollevex_nav_graph
            )
        }
    }


    /**
     * Dispatches on the action's subtype; show/upload and delete/upload clicks share one branch,
     * whose behavior depends on whether a file is already attached.
     */
    private val listener: OnItemClickListener<AddVariableRequestItemAction> = object : OnItemClickListener<AddVariableRequestItemAction> {
        override fun onItemClick(item: AddVariableRequestItemAction) {
            val clickAction = item as AddVariableRequestItemAction
            when (clickAction) {
                is AddVariableRequestItemAction.ShowOrUploadAction, is AddVariableRequestItemAction.DeleteOrUploadAction -> {
                    // A null file name counts as empty. For example, "scan.pdf" clears the
                    // attachment, while null or "" opens the picker.
                    val isDeletableItem = clickAction.requestItem.fileNameLive.value.orEmpty().isNotEmpty()
                    with(createViewModel()) {
                        if (isDeletableItem) {
                            // Clearing happens when the clicked item is found among the listed
                            // items by its id. The fields cleared
                            // belong to the clicked item.
                            items.value.orEmpty().forEach { item ->
                                if (item.id == clickAction.requestItem.id) {
                                    clickAction.requestItem.fileNameLive.asMutable().value = ""
                                    clickAction.requestItem.currentFilePath = ""
                                }
                            }
                        } else {
                            // The target item is stored on the ViewModel before the option sheet
                            // opens, ahead of any pick that reaches onMediaSelected.
                            selectedItem = clickAction.requestItem
                            this@VariableRequestFragment.showImageOptions()
                        }
                    }
                }
                is AddVariableRequestItemAction.RemoveAction -> with(createViewModel()) {
                    // Remaining items get fresh ids and carry over their current live values
                    val updatedItems = items.value.orEmpty().filterNot { it.id == clickAction.requestItem.id }.map { toUpdateItem ->
                        toUpdateItem.copy(
                            id = UUID.randomUUID().toString(),
                            employeeInfo = toUpdateItem.employeeInfo,
                            fileName = toUpdateItem.fileNameLive.value.orEmpty(),
                            filePath = toUpdateItem.currentFilePath,
                            comment = toUpdateItem.commentLive.value.orEmpty(),
                            payrollValue = toUpdateItem.payrollValueLive.value.orEmpty()
                        )
                    }
                    // A new list instance is assigned, so the items observer resubmits it to the
                    // adapter. For example, removing the middle of three items leaves two rows,
                    // each with a new id.
                    items.asMutable().value = arrayListOf<RequestVariableItem>().apply { addAll(updatedItems) }
                }
                is AddVariableRequestItemAction.ShowComponentAction ->
                    createViewModel().showComponents(clickAction.requestItem)
                else -> Unit
            }
        }
    }

    /**
     * Only extensions in IMAGE_TYPES_ON_BOARDING are accepted; any other file posts a validation
     * error and leaves the items unchanged.
     */
    override fun onMediaSelected(media: Media) {
        if (BaseVm.hasFileExtension(media, IMAGE_TYPES_ON_BOARDING)) {
            createViewModel().updateDocument(media)
        } else {
            createViewModel().postDefaultValidationError(com.ellavia.domain.R.string.file_format_valid_onboard)
        }
    }

    // Media picks are taken only while the controller sits on this screen's own destination.
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        emitEnabled = destination.id == R.id.variable_request_fragment
    }

    /**
     * Removing the listener here means emitEnabled keeps its last value while the fragment is
     * paused.
     */
    override fun onPause() {
        findNavController().removeOnDestinationChangedListener(destinationListener)
        super.onPause()
    }

    /**
     * The listener is added after super.onResume and paired with its removal in onPause, so it is
     * never registered twice.
     */
    override fun onResume() {
        super.onResume()
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    override val useFullScreenLayout = false
    override val isTripDetailDialog = true
}
