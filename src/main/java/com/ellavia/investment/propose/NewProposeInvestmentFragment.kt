/*
 * Runs the propose-or-confirm investment declaration screen. It picks the request type from the
 * navigation args, initializes and loads the fragment-scoped view model, and shows the view
 * model's item list in an InvestmentAdapter whose clicks come back through the listener. Clicks
 * that need a dialog put their data in the activity-scoped InvestmentDialogVm and navigate. Other
 * clicks go to the view model's onUiItemAction. A picked file reaches onMediaSelected, which
 * checks it and turns the remembered pendingAction into an upload. While resumed, a destination
 * listener records whether this screen is the current destination, and shouldRefresh exposes that
 * flag.
 */
package com.ellavia.investment.propose

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.investment.Config80gUiData
import com.ellavia.domain.model.investment.Config80ggaUiData
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.investment.databinding.FragmentProposeInvestmentNewBinding
import com.ellavia.investment.propose.adapters.InvestmentAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import com.ellavia.essentials.ui.imageoption.ImageOption

@AndroidEntryPoint
class NewProposeInvestmentFragment :
    Hilt_NewProposeInvestmentFragment<FragmentProposeInvestmentNewBinding, NewProposedInvestmentVm>(),
    MediaSelectionListener {

    /**
     * Scoped to this fragment. The lazy delegate creates it once, so every createViewModel() call
     * in this class reaches the same instance.
     */
    private val investmentVm by viewModels<NewProposedInvestmentVm>()

    public override fun createViewModel(): NewProposedInvestmentVm = investmentVm
    override val layoutRes: Int get() = R.layout.fragment_propose_investment_new

    //region Get ViewModel
    internal val investmentDialogVm by activityViewModels<InvestmentDialogVm>()
    /**
     * Unlike investmentDialogVm, this holds the Lazy itself rather than delegating to it, so every
     * use must go through mediaVm.value.
     */
    internal val mediaVm = activityViewModels<MediaVm>()

    /**
     * Java callers see this getter under the name dialogVm instead of getInvestmentDialogVm.
     */
    @JvmName("dialogVm")
    internal fun getInvestmentDialogVm() = investmentDialogVm
    //endregion

    //region Member Variable
    internal val args by navArgs<NewProposeInvestmentFragmentArgs>()

    /**
     * Set by every adapter click, not only file-select clicks, and read when a file comes back in
     * onMediaSelected. It is cleared only after a file passes both checks, so a rejected file
     * leaves it in place for the next pick.
     */
    private var pendingAction: InvestmentUiAction? = null

    private var isScreenVisible = true

    /**
     * Shares its storage with isScreenVisible. A value written here holds only until the
     * destination listener next fires and overwrites it.
     */
    internal var shouldRefresh
        get() = isScreenVisible
        set(value) {
            isScreenVisible = value
        }
    //endregion

    //region Lifecycle Callbacks
    @SuppressLint("SetTextI18n")
    fun observeData() {
        // Collection is tied to the view lifecycle. repeatOnLifecycle cancels every child job
        // below when the view drops below STARTED and starts them all again when it returns, so
        // each flow is collected anew after the screen comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The safe cast drops lists if the adapter is missing. onViewInflated sets the
                    // adapter before it calls observeData.
                    createViewModel().investmentItems.collect { list ->
                        (binding.recyclerView.adapter as? InvestmentAdapter)?.submitList(list)
                    }
                }
                // what the dialogs add or pick comes back to the declaration
                launch { investmentDialogVm.rentEntryFlow.collect(RentCollector(this@NewProposeInvestmentFragment)) }
                launch { observeFlow10() }
                launch { observeFlow11() }
                launch { observeFlow12() }
                launch { observeFlow13() }
                launch { observeUiActions() }
                launch { observeMessage() }
                launch { observePendingRequest() }
                launch { observeSelectedCount() }
                launch { observeSuccess() }
                launch {
                    // ImageOption events from the shared MediaVm are filtered by type, wrapped
                    // together with this fragment, and then collected.
                    ImageOptionFilterFlow(mediaVm.value.events.filterIsInstance<ImageOption>(), this@NewProposeInvestmentFragment)
                        .collect(ImageOptionCollector(this@NewProposeInvestmentFragment))
                }
            }
        }
    }

    /**
     * Order matters here. The request type and initialize come before the fetch, and the adapter
     * is attached before observeData starts collecting investmentItems.
     */
    override fun onViewInflated() {
        observeDialogs(createViewModel())

        // For example, isConfirm = true records CONFIRM_INVEST with the string from its titleRes.
        // Otherwise PROPOSE_INVEST is recorded.
        if (args.isConfirm) {
            createViewModel().updateRecentRequest(
                RequestType.CONFIRM_INVEST,
                getString(RequestType.CONFIRM_INVEST.titleRes)
            )
        } else {
            createViewModel().updateRecentRequest(
                RequestType.PROPOSE_INVEST,
                getString(RequestType.PROPOSE_INVEST.titleRes)
            )
        }
        createViewModel().initialize(
            requestTypeId = args.requestTypeId,
            isConfirm = args.isConfirm
        )
        // Runs after initialize has been given requestTypeId and isConfirm.
        createViewModel().fetchInvestmentDetails()

        binding.header.backIcon.setSafeOnClickListener {
            navController.navigateUp()
        }

        binding.header.iconHrHandbook.setSafeOnClickListener(NewProposeInvestmentFragmentRegisterClickListenerHrHandbook(this))

        // region Binding & Recyclerview Initialization
        binding.viewModel = createViewModel()
        // These flags are written on the activity-scoped MediaVm, so other screens in the same
        // activity see the same values.
        mediaVm.value.isLoading.value = false
        mediaVm.value.isProcessing.value = true

        // listener is a property declared further down. Its initializer runs when the fragment is
        // constructed, so it is already set by the time this runs.
        binding.recyclerView.adapter = InvestmentAdapter(
            lifecycleOwner = viewLifecycleOwner,
            listener = listener,
            confirm = args.isConfirm
        )
        observeData()
        observeEvents()
        //endregion
    }

    override fun onMediaSelected(media: Media) {
        // A file whose sizeValue is above 5.0 is rejected. Exactly 5.0 passes.
        if (media.file.sizeValue() > 5.0) {
            createViewModel().postDefaultValidationError(com.ellavia.domain.R.string.file_size_error)
        } else {
            // The name may hold one dot at most. "report.pdf" passes, while "report.v2.pdf" has
            // two dots and is rejected, with the file name added to the end of the message.
            val count = media.file.name.count { it == '.' }
            if (count > 1) {
                createViewModel().postMessage(getString(com.ellavia.domain.R.string.dot_symbol_error) + media.file.name)
            } else {
                // Only the two file-select actions lead to an upload. The doc upload carries the
                // model saved in the stored action, and the HRA upload carries only the file. Any
                // other stored action, or none, means the file is dropped.
                when (val action = pendingAction) {
                    is InvestmentUiAction.Step2DocFileSelectAction -> createViewModel().onUiItemAction(
                        InvestmentUiAction.Step2DocUploadAction(media.file, action.model)
                    )

                    is InvestmentUiAction.Step2HRAFileSelectAction -> createViewModel().onUiItemAction(
                        InvestmentUiAction.Step2HRAUploadAction(media.file)
                    )

                    else -> Unit
                }
                // Cleared so that a second file picked without a new click does nothing.
                pendingAction = null
            }
        }
    }

    override fun onPause() {
        // Removed before super.onPause, so the flag stops changing while the fragment is not
        // resumed.
        findNavController().removeOnDestinationChangedListener(destinationListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // NavController calls a newly added listener right away with the current destination, so
        // isScreenVisible is set again on every resume.
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    fun isBottomSheet(): Boolean = false
    //endregion

    //region OnItemClickListener
    private val listener = object : OnItemClickListener<InvestmentUiAction> {
        @Suppress("KotlinConstantConditions")
        override fun onItemClick(item: InvestmentUiAction) {
            val action = item
            // Because each click overwrites this, a file picked later is only uploaded if the last
            // click before it was a file-select action.
            pendingAction = action
            when (action) {
                is InvestmentUiAction.OpenExemptionDropDownAction -> {
                    // The model is stored in the shared view model before navigating, so it is in
                    // place by the time the exemption destination opens.
                    investmentDialogVm.onExemptionSelected(action.model)
                    // isDeclared is true only when the selected exemption's titleRes equals
                    // investment_declare. A null selection gives false.
                    navController.safeNavigate(
                        NewProposeInvestmentFragmentDirections.actionToSelectExemption(
                            disableMode = action.model.disableMode,
                            isDeclared = action.model.selectedExemption?.titleRes == com.ellavia.domain.R.string.investment_declare
                        )
                    )
                }

                is InvestmentUiAction.OpenExemptionFromDDBAction -> {
                    investmentDialogVm.step80DdbExemption = action.model
                    navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_select_ddb_exemption))
                }

                is InvestmentUiAction.OpenAdd80GGDialogAction -> {
                    // Exactly one of config80g and config80gga is set and the other is cleared.
                    // For any other model both are left as they were, yet navigation still
                    // happens.
                    when (val model = action.model) {
                        is InvestmentUiItem.Step280GExemptionItem -> {
                            investmentDialogVm.config80g = Config80gUiData(model)
                            investmentDialogVm.config80gga = null
                        }

                        is InvestmentUiItem.Step280GGAExemptionItem -> {
                            investmentDialogVm.config80gga = Config80ggaUiData(model)
                            investmentDialogVm.config80g = null
                        }

                        else -> {}
                    }
                    navController.safeNavigate(
                        NewProposeInvestmentFragmentDirections.actionTo80gga(
                            args.isConfirm
                        )
                    )
                    return
                }

                is InvestmentUiAction.Open80GModifiedItem -> {
                    // Uses the ready-made Config80gUiData from the action instead of building one
                    // from a model. As in the other 80G branches, the 80GGA config is cleared.
                    investmentDialogVm.config80g = action.config80gUiData
                    investmentDialogVm.config80gga = null
                    navController.safeNavigate(
                        NewProposeInvestmentFragmentDirections.actionTo80gga(
                            args.isConfirm
                        )
                    )
                    return
                }

                is InvestmentUiAction.Open80GgaModifiedItem -> {
                    // Mirrors the 80G branch above: the action's 80GGA data is stored and the 80G
                    // config is cleared.
                    investmentDialogVm.config80gga =
                        action.config80ggaUiData
                    investmentDialogVm.config80g = null
                    navController.safeNavigate(
                        NewProposeInvestmentFragmentDirections.actionTo80gga(
                            args.isConfirm
                        )
                    )
                    return
                }

                is InvestmentUiAction.Step2HRAEntrySelected -> {
                    val item = action.model
                    // The city flow is reset before the HRA dialog opens for an existing entry, so
                    // a value left from an earlier dialog does not carry into this one.
                    investmentDialogVm.cityItemFlow.asMutable().value = null
                    val items = action.items
                    navController.safeNavigate(
                        NewProposeInvestmentFragmentDirections.actionToAddHraDialog(
                            item, items.toTypedArray(), item.documentRequired, args.isConfirm
                        )
                    )
                }

                is InvestmentUiAction.AddLenderEntryAction -> {
                    // Called without arguments for a new landlord entry. The branch below passes
                    // the existing lenderEntryItem instead.
                    navController.safeNavigate(
                        NewProposeInvestmentFragmentDirections.actionToLandlordDialog()
                    )
                }

                is InvestmentUiAction.OpenLendersItemModifiedItem -> {
                    navController.safeNavigate(
                        NewProposeInvestmentFragmentDirections.actionToLandlordDialog(
                            item = action.lenderEntryItem
                        )
                    )
                }

                is InvestmentUiAction.AddHRAEntryOpenAction -> {
                    // Same reset as in the HRA edit branch, but no item is passed, so the dialog
                    // opens without an entry.
                    investmentDialogVm.cityItemFlow.asMutable().value = null
                    navController.safeNavigate(
                        NewProposeInvestmentFragmentDirections.actionToAddHraDialog(
                            items = action.items.toTypedArray(),
                            documentRequired = action.documentRequired,
                            isConfirmRequest = args.isConfirm
                        )
                    )
                }

                is InvestmentUiAction.HRAInfoIconAction -> createViewModel().showHraInfoDialog()
                is InvestmentUiAction.TaxRegimeInfoAction -> createViewModel().showTaxRegimeInfoDialog(action.message)
                is InvestmentUiAction.Step2HRAFileSelectAction,
                is InvestmentUiAction.Step2DocFileSelectAction -> {
                    // Both file-select actions only open the image options here. The matching
                    // upload is built later in onMediaSelected from pendingAction.
                    showImageOptions()
                }

                else -> createViewModel().onUiItemAction(action)
            }
        }
    }
    //endregion

    //region Navigation Destination Listener
    // Tracks whether this screen, rather than a dialog opened on top of it, is the current destination
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        isScreenVisible = destination is FragmentNavigator.Destination
    }
    //endregion
}
