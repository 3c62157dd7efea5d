/*
 * Fragment that runs the travel request form. It wires adapters, click handlers and LiveData
 * observers onto a view model shared with the host activity, and feeds picked attachments back
 * into that model. Media option events from the shared MediaVm are collected only while the view
 * is at least STARTED and isActive is true. isActive is kept current by a destination listener
 * that is added in onResume and removed in onPause, so picks made while another destination is
 * shown are ignored here. Submitting calls submitData with the stored file when notes holds a file
 * name, and otherwise calls submit with two empty strings.
 */
package com.ellavia.travel.travelRequest

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ellavia.android.R
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtensionNew
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.travel.databinding.TravelRequestFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TravelRequestFragment : Hilt_TravelRequestFragment<TravelRequestFragmentBinding, TravelRequestVm>(),
    MediaSelectionListener {

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment and is
     * shared with any other fragment that asks for the same types.
     */
    private val viewModel by activityViewModels<TravelRequestVm>()
    private val mediaViewModel by activityViewModels<MediaVm>()

    // Media picks are only handled while this screen is the active destination
    private var isActive = true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutRes get() = R.layout.travel_request_fragment
    /**
     * Returns the same activity-scoped instance, so the base class and this fragment work on one
     * object.
     */
    override fun createViewModel() = viewModel

    // the form draws its own header
    override val useFullScreenLayout = false

    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // isActive is read for each event, so events that arrive while another
                    // destination is current are dropped by this collector rather than delayed.
                    mediaViewModel.events.filter { isActive }.collect { imageOption ->
                        when (imageOption) {
                            // The first argument differs per source: Camera passes 1, Gallery 0
                            // and Document 2. The Document call leaves the last two arguments at
                            // their defaults. Results arrive in onMediaSelected because this
                            // fragment is passed as the listener.
                            ImageOption.Camera -> mediaViewModel.pickImage(
                                1,
                                this@TravelRequestFragment,
                                Compress.NONE,
                                null
                            )
                            ImageOption.Gallery -> mediaViewModel.pickImage(
                                0,
                                this@TravelRequestFragment,
                                Compress.NONE,
                                null
                            )
                            ImageOption.Document -> mediaViewModel.pickImage(
                                2,
                                this@TravelRequestFragment
                            )
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets isActive to true only when the new destination's id equals this fragment's id, and to
     * false for any other destination.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            isActive = destination.id == R.id.travel_request_fragment
        }

    override fun onViewInflated() {
        binding.apply {
            this as TravelRequestFragmentBinding
            dynamicFieldsList.adapter = TravelDynamicFiledAdapter(viewLifecycleOwner, dynamicListener)
            travelRequestsItem.adapter = TravelRequestAdapter(travelListener)
            setViewModel(this@TravelRequestFragment.viewModel)
            // notes doubles as the attachment's file name (see onMediaSelected). Clearing it
            // starts each view with no attachment shown and sends submit down the path without a
            // file.
            viewModel.notes.value = ""
            // Launched in viewModelScope, so the fetch is not cancelled when the view is
            // destroyed.
            viewModel.viewModelScope.launch {
                viewModel.fetchCurrentUser()
            }
            val type = RequestType.TRAVEL
            val title = getString(type.titleRes)
            viewModel.updateRecentRequest(type, title)

            viewModel.completionEvent.observe(viewLifecycleOwner) {
                dismiss()
            }


            addButton.setSafeOnClickListener {
                // A null selectedItem tells the edit screen to create an item. EditAction sets it
                // to an existing row instead.
                viewModel.selectedItem = null
                navController.safeNavigate(
                    ActionOnlyNavDirections(R.id.action_to_travel_edit_request_fragment)
                )
            }

            uploadField.editText.setSafeOnClickListener {
                showImageOptions()
            }

            travelRequestAttachment.container.setSafeOnClickListener { showImageOptions() }
            travelRequestAttachment.icon.setSafeOnClickListener {
                // The icon toggles. With no file name it opens the picker, and with a name it
                // clears the name.
                if (viewModel.notes.value?.isEmpty() == true) {
                    showImageOptions()
                } else {
                    viewModel.notes.value = ""
                    Unit
                }
            }

            fromDateField.editText.setSafeOnClickListener {
                viewModel.showDatePicker(TravelActionType.FROM_DATE)
            }
            toDateField.editText.setSafeOnClickListener {
                viewModel.showDatePicker(TravelActionType.TO_DATE)
            }
            field1Field.editText.setSafeOnClickListener {
                viewModel.showListOptions(
                    com.ellavia.domain.R.string.sel_currency_code,
                    TravelActionType.CURRENCY,
                    viewModel.currencyList.value.orEmpty(),
                    viewModel.currencyText.value.orEmpty()
                )
            }
            projectField.editText.setSafeOnClickListener {
                viewModel.showListOptions(
                    com.ellavia.domain.R.string.select_project_title,
                    TravelActionType.PROJECT,
                    viewModel.projectOptions,
                    viewModel.projectText.value.orEmpty()
                )

            }

            submitButton.setSafeOnClickListener {
                if (viewModel.notes.value.orEmpty().isNotEmpty()) {
                    // If notes is non-empty but attachment is null, the click does nothing.
                    viewModel.attachment?.let {
                        viewModel.viewModelScope.launch {
                            viewModel.submitData(it)
                        }
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.submit("","")
                    }
                }
            }

            viewModel.visaNumber.observe(viewLifecycleOwner) { viewModel.validateForm() }
            viewModel.remarks.observe(viewLifecycleOwner) { viewModel.validateForm() }
            // the purpose field's error slot is requestTypeId (the binding shows it as the field's
            // error): 0 once a valid purpose is typed, as the other forms check their comments
            viewModel.purpose.observe(viewLifecycleOwner) { text ->
                viewModel.requestTypeId.value = when {
                    // Empty text keeps -1 when that is the current value. Any other value becomes
                    // error_blank_field, so typing and then clearing from 0 yields
                    // error_blank_field.
                    text.isNullOrEmpty() -> if (viewModel.requestTypeId.value == -1) -1 else R.string.error_blank_field
                    // Non-empty text that fails isValidComment gets special_invalid_field, and
                    // valid text gets 0. validateForm then re-evaluates the form with the new
                    // value.
                    !text.isValidComment() -> R.string.special_invalid_field
                    else -> 0
                }
                viewModel.validateForm()
            }

            requestHeader.backIcon.setSafeOnClickListener {
                dismiss()
            }
            requestHeader.iconHrHandbook.setSafeOnClickListener {
                // Uses plain navigate, not safeNavigate. It opens the handbook graph with an item
                // carrying JobType.HR_HANDBOOK and requestTypeId 89.
                navController.navigate(
                    R.id.sollevex_nav_graph,
                    EmptyTalvoVanDialogFragmentArgs.Builder(
                        InboxWorkflowUiItem(jobType = JobType.HR_HANDBOOK, requestTypeId = 89)
                    ).build().toBundle()
                )
            }

            // Runs after every observer above is registered, so any values it posts reach them.
            viewModel.loadDefaults()
            observeDialogs(viewModel)

        }
    }




    /**
     * Remove rows go to updateItemList with REMOVE. Edit rows set selectedItem before navigating
     * so the edit screen can read it. Any exception is printed and swallowed.
     */
    private val travelListener = OnItemClickListener<TravelRequestItemAction> { item ->
        try {
            when (item) {
                is TravelRequestItemAction.RemoveAction -> {
                    viewModel.updateItemList(data = item.item, type = ActionTypeTravel.REMOVE)
                }
                is TravelRequestItemAction.EditAction -> {
                    viewModel.selectedItem = item.item
                    navController.safeNavigate(
                        ActionOnlyNavDirections(R.id.action_to_travel_edit_request_fragment)
                    )
                }
                // the form's rows offer no details
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any CheckValidate event from a dynamic field reruns the whole form's validation.
     */
    private val dynamicListener = OnItemClickListener<TravelDynamicItemAction> { item ->
        try {
            when (item) {
                is TravelDynamicItemAction.CheckValidate -> {
                    viewModel.validateForm()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMediaSelected(media: Media) {
        // Attachments above 5 MB or with an unsupported extension are rejected
        val message = if (media.file.sizeValue() > 5.0) {
            com.ellavia.domain.R.string.max_file_size
        } else if (media.file.validExtensionNew()) {
            viewModel.notes.value = media.file.name
            viewModel.attachment = media.file
            return
        } else {
            com.ellavia.domain.R.string.file_allowed_new
        }
        // Rejected picks leave the earlier notes and attachment untouched and only post the error.
        viewModel.postValidationError(message, "3")
    }

    override fun onPause() {
        // Paired with the add in onResume, so only one registration is live while resumed, and
        // none while paused.
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Added after super.onResume. Once registered, the listener sets isActive from the current
        // destination.
        findNavController().addOnDestinationChangedListener(destinationChangedListener)
    }
}
