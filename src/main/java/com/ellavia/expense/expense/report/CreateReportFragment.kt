/*
 * Drives a screen for building an expense report: the user sets a date range, project, name and
 * purpose, gathers receipts, may attach one image document, and submits everything as one
 * AddReceiptRequest. State lives in activity-scoped CreateReportVm and MediaVm, so it outlives
 * this fragment, and onDestroy clears it by hand. onViewInflated wires the click handlers and
 * reruns validateInputs whenever an observed field changes. Image-option events from MediaVm are
 * handled only while the view is started and the create-expense destination is not current. Picked
 * files return through onMediaSelected, which checks type and size before handing them to the view
 * model.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.IMAGE_TYPES
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.expense.AddReceiptRequest
import com.ellavia.domain.model.expense.InputField
import com.ellavia.domain.model.expense.ReceiptDI
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.expense.databinding.FragmentCreateReportBinding
import com.ellavia.expense.expense.adapter.ReceiptAdapter
import com.ellavia.expense.expense.model.CreateExpenseFrom
import com.ellavia.expense.expense.model.ReceiptAction
import com.ellavia.expense.expense.model.ReceiptItem
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@AndroidEntryPoint
class CreateReportFragment : Hilt_CreateReportFragment<FragmentCreateReportBinding, CreateReportVm>(),
    MediaSelectionListener {

    override fun createViewModel() = viewModel

    /**
     * Scoped to the activity, so values set here are still present the next time this screen opens
     * unless onDestroy resets them.
     */
    private val viewModel by activityViewModels<CreateReportVm>()
    private val args by navArgs<CreateReportFragmentArgs>()

    override val layoutRes get() = R.layout.fragment_create_report

    /**
     * Shared with other screens that also react to its events, which is why collection is gated by
     * isCollecting.
     */
    private val mediaVm by activityViewModels<MediaVm>()

    override val useFullScreenLayout = false

    /**
     * Starts true and is rewritten by destinationListener on each navigation while this fragment
     * is resumed.
     */
    private var isCollecting = true

    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                launch {
                    // The filter reads the flag per event, so the destination current at emission
                    // time decides whether this fragment handles it.
                    mediaVm.events.filter{ isCollecting }.collect { imageOption ->
                        when (imageOption) {
                            ImageOption.Camera -> {
                                mediaVm.pickImage(1, this@CreateReportFragment, Compress.NONE, null)
                            }

                            ImageOption.Gallery -> {
                                mediaVm.pickImage(0, this@CreateReportFragment, Compress.NONE, null)
                            }

                            ImageOption.Document -> {
                                // Documents use the shorter pickImage call, while camera and
                                // gallery pass Compress.NONE and null explicitly.
                                mediaVm.pickImage(2, this@CreateReportFragment)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        (binding as FragmentCreateReportBinding).viewModel = viewModel
        mediaVm.resetLoading()
        mediaVm.isLoading.value = true
        observeDialogs(viewModel)
        viewModel.init()
        (binding as FragmentCreateReportBinding).header.backIcon.setSafeOnClickListener {
            dismiss()
        }
        (binding as FragmentCreateReportBinding).secondField.editText.apply {
            isFocusable = false
            setSafeOnClickListener {
                val vm = viewModel
                // Project names are mapped back to an index with indexOf, so of two projects with
                // the same name the first is always chosen. An unmatched name gives -1 and
                // getOrNull turns that into a null project.
                val names = vm.projects.map { it.projectName.orEmpty() }

                vm.showDialog(
                    DialogConfig.SearchableDialog(
                        title = com.ellavia.domain.R.string.select_project,
                        selectedPos = vm.selectedProjectIndex,
                        list = names,
                        selectionCallback = { name ->
                            val position = names.indexOf(name)
                            vm.selectedProjectIndex = position
                            vm.selectedProject.value = vm.projects.getOrNull(position)
                        }
                    )
                )
            }
        }
        (binding as FragmentCreateReportBinding).thirdField.editText.apply {
            isFocusable = false
            setSafeOnClickListener {
                viewModel.chooseDate(false)
            }
        }
        (binding as FragmentCreateReportBinding).firstField.editText.apply {
            isFocusable = false
            setSafeOnClickListener {
                viewModel.chooseDate(true)
            }
        }
        (binding as FragmentCreateReportBinding).btnDone.setSafeOnClickListener {
            val vm = viewModel
            val nav = navController
            // A missing general setting counts as no project-based approval, so the project check
            // passes.
            val isProjectBasedApproval = vm.generalSetting.value?.isProjectBasedApproval == true
            val isProjectSameApplied = if (isProjectBasedApproval) {
                // Every receipt's project must equal the selected one, and -1 stands in when no
                // project is picked. Example: selected 7 and receipts [7, null, 0] with an
                // optional project field filter to [7] and pass. With a mandatory or absent
                // project field the null and 0 stay and the check fails. An empty list always
                // passes.
                var itemProjectIds = vm.receiptItems.value?.map { it.receipt.projectId } ?: listOf()
                val selectedProjectId = vm.selectedProject.value?.projectId ?: -1
                val projectCard = vm.inputField.project
                // Receipts without a project are ignored only when the project is optional
                if (projectCard != null && !projectCard.isMandatory) {
                    itemProjectIds = itemProjectIds.filterNotNull().filter { it != 0 }
                }
                itemProjectIds.all { it == selectedProjectId }
            } else true

            if (!isProjectSameApplied) {
                vm.postValidationError(com.ellavia.domain.R.string.receipt_same_msg,"3")
            } else {
                // Exceptional Expense check
                val generalSetting = vm.generalSetting.value
                // When exceptional expenses are not allowed, the report may hold only exceptional
                // or only normal receipts. A mix of the two blocks submission, and an empty list
                // passes.
                if (generalSetting != null && !generalSetting.isAllowExceptionalExpenses) {
                    val receipts = vm.receiptItems.value ?: listOf()
                    var hasExceptionalExpense = false
                    var hasNormalExpense = false
                    
                    for (item in receipts) {
                        if (item.exceptionalStatus) {
                            hasExceptionalExpense = true
                        } else {
                            hasNormalExpense = true
                        }
                    }
                    
                    if (hasExceptionalExpense && hasNormalExpense) {
                        vm.postValidationError(com.ellavia.domain.R.string.exceptional_expenses_msg,"3")
                        // Leaves only this click handler, so nothing is submitted.
                        return@setSafeOnClickListener
                    }
                }

                val projectId = vm.selectedProject.value?.projectId
                // Both dates use the same pattern with an English locale, so the text does not
                // depend on the device language.
                val startDate = DateTimeUtil.formatDateEngLocale(vm.startDate,"yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                val endDate = DateTimeUtil.formatDateEngLocale(vm.endDate,"yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                val reportName = vm.reportName.value
                val purpose = vm.purpose.value
                // Stays null when there is no receipt list. Each entry fixes receiptActionId at 1
                // and takes messageType from the first error only.
                val receipts = vm.receiptItems.value?.map { ReceiptDI(
                    categoryType = it.receipt.categoryType,
                    receiptActionId = 1,
                    amount = it.receipt.amount,
                    messageType = it.errors?.firstOrNull()?.messageType,
                    expenseReceiptId = it.receipt.expenseReceiptId
                ) }
                // No uploaded document is sent as empty names, not null.
                val fileName = vm.receiptFileName.value ?: ""
                val fileDbName = vm.fileDbName.value ?: ""
                val createExpense = AddReceiptRequest(
                    startDate,
                    reportName,
                    purpose,
                    receipts,
                    0,
                    false,
                    projectId = projectId,
                    reportEndDate = endDate,
                    uploadedFileName = fileDbName,
                    documentFileName = fileName
                )
                // The nav controller goes to the view model, so any navigation after the request
                // is handled there.
                vm.addReceipt(createExpense,nav)
            }
        }

        (binding as FragmentCreateReportBinding).addExpense.setSafeOnClickListener {
            navController.navigate(R.id.action_fragment_create_report_to_choose_receipt_bottomsheet_dialog)
        }
        // Each watched field reruns validation. The direct call below sets the initial submit
        // state right away.
        viewModel.startDateText.observe(viewLifecycleOwner) { validateInputs() }
        viewModel.endDateText.observe(viewLifecycleOwner) { validateInputs() }
        viewModel.reportName.observe(viewLifecycleOwner) { validateInputs() }
        viewModel.purpose.observe(viewLifecycleOwner) { validateInputs() }
        viewModel.selectedCard.observe(viewLifecycleOwner) { validateInputs() }
        (binding as FragmentCreateReportBinding).itemList.adapter = ReceiptAdapter(listener)
        viewModel.receiptItems.observe(viewLifecycleOwner) { validateInputs() }
        validateInputs()
        (binding as FragmentCreateReportBinding).header.backIcon.setSafeOnClickListener {
            dismiss()
        }
        (binding as FragmentCreateReportBinding).header.iconHrHandbook.setSafeOnClickListener {
            val nav = navController
            // Opens the handbook flow with a request type taken from this screen's navigation
            // arguments.
            nav.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        jobType = JobType.HR_HANDBOOK,
                        requestTypeId = args.requestTypeId
                    )
                ).build().toBundle()
            )
        }
        (binding as FragmentCreateReportBinding).uploadBox.setSafeOnClickListener {
            showImageOptions()
        }

        (binding as FragmentCreateReportBinding).iconUpload.setSafeOnClickListener {
            // Despite its name, the flag is true when no file is stored. A tap then opens the
            // picker; with a stored file the tap clears both names, which removes the attachment.
            val isAnyFileUploaded = viewModel.fileDbName.value.isNullOrBlank()
            if (isAnyFileUploaded) {
                showImageOptions()
            } else {
                viewModel.fileDbName.value = ""
                viewModel.receiptFileName.value = ""
            }
        }
    }

    override fun onDestroy() {
        // Restores defaults on the shared view model, using -1 for "nothing selected" and fresh
        // DateTime values for dates. categoryId is reset too because validateInputs also writes to
        // it.
        viewModel.submitEnabled.value = false
        viewModel.reportName.value = ""
        viewModel.selectedTaxPosition.value = -1
        viewModel.remarks.value = ""
        viewModel.purpose.value = ""
        viewModel.selectedTaxId.value = -1
        viewModel.currencyId.value = -1
        viewModel.categoryId.value = -1
        viewModel.costCenterId.value = -1
        viewModel.states = arrayListOf()
        viewModel.projects = arrayListOf()
        viewModel.selectedProject.value = null
        viewModel.startDateText.value = ""
        viewModel.startDate = DateTime()
        viewModel.endDateText.value = ""
        viewModel.endDate = DateTime()
        viewModel.generalSetting.value = null
        viewModel.taxes = emptyList()
        viewModel.cards = emptyList()
        viewModel.inputField = InputField(emptyList())
        viewModel.currencies = emptyList()
        viewModel.receiptItems.value = emptyList()
        viewModel.fileDbName.value = ""
        viewModel.receiptFileName.value = ""
        super.onDestroy()
    }

    /**
     * Created when the fragment is constructed, so it already exists when onViewInflated passes it
     * to the adapter.
     */
    private val listener = OnItemClickListener<ReceiptAction> { item ->
        when (item) {
            is ReceiptAction.RemoveAction -> {
                val vm = viewModel
                val receipt = item.receiptItem.receipt
                // Matches on expenseReceiptId and removes only the first match. An unknown id
                // leaves the list alone. A new ArrayList is assigned, so the LiveData gets a fresh
                // instance instead of an in-place change.
                val index = vm.receiptItems.value
                    ?.indexOfFirst { it.receipt.expenseReceiptId == receipt.expenseReceiptId }
                    ?: -1
                if (index != -1) {
                    vm.receiptItems.value = ArrayList<ReceiptItem>()
                        .apply {
                            addAll(vm.receiptItems.value ?: emptyList())
                        }
                        .apply { this.removeAt(index) }
                }
            }
            is ReceiptAction.EditAction -> {
                // Editing reopens the receipt in the create-expense screen, tagged as coming from
                // VIA_HOME.
                navController.safeNavigate(
                    CreateReportFragmentDirections.actionFragmentCreateReportToFragmentCreateExpense(
                        expenseReceipt = item.receiptItem.receipt,
                        createExpenseFrom = CreateExpenseFrom.VIA_HOME
                    )
                )
            }
            is ReceiptAction.ErrorAction -> {
                navController.safeNavigate(
                    CreateReportFragmentDirections.actionFragmentCreateReportToErrorReceiptDialog(
                        receiptItem = item.receiptItem
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Both date texts must be present, or submit is switched off. When start and end are the same
     * instant (neither before nor after the other), categoryId holds the date_error resource; any
     * other pair sets it to 0. updateSubmitEnabled runs in every case.
     */
    fun validateInputs() {
        viewModel.apply {
            if (endDateText.value.isNullOrEmpty() || startDateText.value.isNullOrEmpty()) {
                submitEnabled.value = false
            } else if (!startDate.isBefore(endDate) && !startDate.isAfter(endDate)) {
                categoryId.value = com.ellavia.domain.R.string.date_error
            } else {
                categoryId.value = 0
            }
            updateSubmitEnabled()
        }
    }

    override fun onResume() {
        super.onResume()
        // Added on resume and removed on pause, so the listener is only registered while this
        // fragment is resumed.
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    override fun onPause() {
        findNavController().removeOnDestinationChangedListener(destinationListener)
        super.onPause()
    }

    // Media picks are left to the create expense screen while it is shown
    private val destinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            isCollecting = destination.id != R.id.fragment_create_expense
        }

    override fun onMediaSelected(media: Media) {
        // Only files with an extension from IMAGE_TYPES are accepted; anything else gets the
        // file-format error.
        if (BaseVm.hasFileExtension(media, IMAGE_TYPES)) {
            viewModel.apply {
                // The limit is strict: a sizeValue of exactly 10.0 passes, and anything above
                // posts the size error instead of updating the document.
                val fileExceedMsg = if (media.file.sizeValue() > 10.0) {
                    com.ellavia.domain.R.string.expense_max_file_size_error
                } else {
                    null
                }
                if (fileExceedMsg != null) {
                    postValidationError(fileExceedMsg, "3")
                } else {
                    updateDocument(media)
                }
            }
        } else {
            viewModel.postDefaultValidationError(com.ellavia.domain.R.string.file_format_valid)
        }
    }
}
