/*
 * Drives a mileage expense form whose field values live in a fragment-scoped MileageVm, while
 * activity-scoped view models carry the report's field settings, the submit button's state and
 * text, the map route and media loading. Observers registered in onViewInflated react to each
 * field: distance and rate feed onDistanceChanged to compute the amount, odometer readings feed
 * validateOdometer to derive the distance, and a typed destination triggers forwardGeocode.
 * Changes to the category, project, purpose, description, participants, places, distance,
 * odometers, policy and dynamic fields rerun updateSubmitState. CreateExpenseVm holds this
 * fragment as its submit form, so its submit action calls onSubmit, which packs the fields into a
 * QuickMileageRequest.
 */
package com.ellavia.expense.expense.report

import android.location.Geocoder
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ellavia.domain.IMAGE_TYPES
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.QuickMileageRequest
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptDetailsItem
import com.ellavia.domain.model.expense.ReceiptError
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.allowDecimal
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.isValidDecimal
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.expense.databinding.FragmentMileageBinding
import com.ellavia.expense.expense.ActionVm
import com.ellavia.expense.expense.adapter.DynamicFieldAdapter
import com.ellavia.expense.expense.model.DynamicFieldItem
import com.ellavia.expense.expense.model.OnSubmitForm
import com.ellavia.expense.expense.model.getValueByIndex
import com.ellavia.essentials.viewmodel.BaseVm
import app.listeners.EmployeeBackspaceListener
import app.listeners.EmployeeSelectListener
import app.listeners.MileageObserver
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ellavia.android.R as AppR

/**
 * Implements MediaSelectionListener for receipt attachments and OnSubmitForm, so CreateExpenseVm
 * can call onSubmit once onViewInflated registers this fragment as its submit form.
 */
@AndroidEntryPoint
class MileageFragment : Hilt_MileageFragment<FragmentMileageBinding, MileageVm>(),
    MediaSelectionListener, OnSubmitForm {

    /**
     * Fragment-scoped, so each new fragment starts with fresh form state; the activity-scoped view
     * models below outlive this fragment and are shared with anything else in the activity that
     * requests them.
     */
    private val mileageVm by viewModels<MileageVm>()
    val createReportVm by activityViewModels<CreateReportVm>()
    private val actionVm by activityViewModels<ActionVm>()
    private val createExpenseVm by activityViewModels<CreateExpenseVm>()
    val mediaVm by activityViewModels<MediaVm>()
    /**
     * Returns the same instance as createViewModel() below; the form code reads this property
     * throughout.
     */
    val createViewModel: MileageVm
        get() = mileageVm
    public override fun createViewModel() = mileageVm
    /**
     * Created once per view because it needs viewLifecycleOwner, which exists only once the view is
     * created, so the first access must come from setupUi or later.
     */
    val dynamicFieldAdapter: DynamicFieldAdapter
        get() {
            // Comparing the owner by identity detects a recreated view, whose adapter must follow
            // the new lifecycle rather than the destroyed one.
            val owner = viewLifecycleOwner
            return dynamicFieldAdapterCache?.takeIf { it.first === owner }?.second
                ?: DynamicFieldAdapter(owner).also { dynamicFieldAdapterCache = owner to it }
        }
    /**
     * Keeps the owner alongside the adapter so the getter can tell which view the adapter was
     * built for.
     */
    private var dynamicFieldAdapterCache: Pair<LifecycleOwner, DynamicFieldAdapter>? = null
    /**
     * Decides whether an emptied destination clears the distance and destination coordinate; the
     * fromLocation observer sets it to true and a geocoded destination sets it to false.
     */
    var isFirstRun = true

    /**
     * Registered in onResume and removed in onPause, so every navigation change while this
     * fragment is resumed recomputes the submit button state.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, _, _ ->
            updateSubmitState()
        }

    /**
     * Called by the distance observer and, with the current distance, by the rate observer. A
     * valid distance sets the amount to rate × distance with at most two decimals and a dot
     * separator: 12.5 at a rate of 0.4 gives "5", and 10 at 0.333 gives "3.33". A missing rate
     * counts as 0. A null or empty distance only resets the amount to "0".
     */
    fun onDistanceChanged(distance: String?) {
        if ((distance ?: "").isNotEmpty()) {
            if (distance.isValidDecimal()) {
                val distanceValue = distance?.toDoubleOrNull() ?: 0.0
                createViewModel.amountLiveData.value = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(
                    (createViewModel.ratePerKmLiveData.value ?: 0.0) * distanceValue
                )
                binding.etDistance.inputLayout.helperText =
                    "${getString(R.string.rate)} ${createViewModel.ratePerKmLiveData.value} ${
                        getString(
                            R.string.perkm
                        )
                    }"
                // The 0.5 minimum applies only to trip-linked mileage and reads distanceLiveData
                // rather than the argument; from the observers both hold the same value. Writing
                // -1 clears the distance error.
                if (createViewModel.isTripLinkedLiveData.value == true &&
                    (createViewModel.distanceLiveData.value?.toDoubleOrNull() ?: 0.0) < 0.5
                ) {
                    createViewModel.distanceErrorLiveData.value = R.string.distance_required_500
                } else {
                    createViewModel.distanceErrorLiveData.value = -1
                }
            } else {
                // A non-numeric distance zeroes the amount but still shows the rate hint.
                createViewModel.distanceErrorLiveData.value = R.string.invalid_number
                createViewModel.amountLiveData.value = "0"
                createViewModel.isValidDistanceLiveData.value = false
                binding.etDistance.inputLayout.helperText =
                    "${getString(R.string.rate)} ${createViewModel.ratePerKmLiveData.value} ${
                        getString(
                            R.string.perkm
                        )
                    }"
            }
        } else {
            createViewModel.amountLiveData.value = "0"
        }
    }

    /**
     * Looks the two places up with the platform's geocoder, as the app's own address lookup does; once
     * both are found, their coordinates and the route's distance between them fill the form as a route
     * picked on the map does. A place the geocoder doesn't find leaves the form as typed.
     */
    @Suppress("DEPRECATION")
    fun forwardGeocode() {
        // The geocoder is built on the calling thread; only the lookups run on Dispatchers.IO.
        val geocoder = Geocoder(requireContext(), Locale.US)
        // Both names are read before launching, so edits made during a lookup don't affect it; a
        // null name is looked up as an empty string.
        val places = listOf(createViewModel.location.orEmpty(), createViewModel.toLocationLiveData.value.orEmpty())
        // A newer lookup replaces any in-flight one, so a stale pair of places can't overwrite
        // fresher coordinates.
        geocodeJob?.cancel()
        // Runs in the view model's scope, so the lookup keeps going if the view is destroyed and
        // stops only when the view model is cleared.
        geocodeJob = createViewModel.viewModelScope.launch {
            val (from, to) = withContext(Dispatchers.IO) {
                // Each place becomes "latitude,longitude" of its first match; an exception or no
                // match yields null instead of failing the whole lookup.
                places.map { place ->
                    runCatching { geocoder.getFromLocationName(place, 1)?.firstOrNull() }.getOrNull()?.let { "${it.latitude},${it.longitude}" }
                }
            }
            // The previously stored coordinates stay in place when either place is unmatched.
            if (from == null || to == null) return@launch
            createViewModel.fromCoordinate = from
            createViewModel.toCoordinate = to
            createViewModel.fetchRouteDistance()
        }
    }
    /**
     * Holds the in-flight lookup so forwardGeocode can cancel it.
     */
    private var geocodeJob: Job? = null

    /**
     * Runs when either odometer reading or an odometer-requiring policy changes. Both readings
     * empty set the distance to "0". When both are valid, a start of 1200 and an end of 1245.5
     * clear the end error and set the distance to "45.5", which the distance observer turns into
     * an amount. An end at or below the start sets only the error, and an invalid reading changes
     * nothing.
     */
    fun validateOdometer() {
        val fromOdometer = createViewModel.fromOdometerLiveData.value ?: ""
        val toOdometer = createViewModel.toOdometerLiveData.value ?: ""
        if (fromOdometer.isEmpty() && toOdometer.isEmpty()) {
            createViewModel.distanceLiveData.value = "0"
            return
        }
        if (fromOdometer.isValidDecimal(6) && toOdometer.isValidDecimal(6)) {
            if ((fromOdometer.toDoubleOrNull() ?: 0.0) >= (toOdometer.toDoubleOrNull() ?: 0.0)) {
                createViewModel.odometerEndErrorLiveData.value = R.string.odo_meter_end_error
            } else {
                createViewModel.odometerEndErrorLiveData.value = AppR.string.empty
                createViewModel.distanceLiveData.value = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(
                    (toOdometer.toDoubleOrNull() ?: 0.0) - (fromOdometer.toDoubleOrNull() ?: 0.0)
                )
            }
        }
    }

    /**
     * Sets CreateExpenseVm.isSubmitEnabled: any failed check inside the labelled block drops to
     * the final false. Once every check passes and a category is selected, the button is enabled
     * unless a dynamic field fails isValidComment or is mandatory and empty.
     */
    fun updateSubmitState() {
        run check@{
            // Odometer readings are checked only when the category policy requires them; they must
            // both be present, valid and increasing.
            if (createViewModel.categoryPolicyLiveData.value?.isOdometerRequired == true) {
                val fromOdometer = createViewModel.fromOdometerLiveData.value ?: ""
                val toOdometer = createViewModel.toOdometerLiveData.value ?: ""
                if (fromOdometer.isEmpty() || toOdometer.isEmpty() ||
                    !fromOdometer.isValidDecimal(6) || !toOdometer.isValidDecimal(6)
                ) return@check
                if ((fromOdometer.toDoubleOrNull() ?: 0.0) >= (toOdometer.toDoubleOrNull() ?: 0.0)) return@check
            }
            if (createReportVm.inputField.project?.isMandatory == true &&
                createViewModel.selectedProjectLiveData.value == null
            ) return@check
            if (createReportVm.inputField.otherParticipant?.isMandatory == true &&
                createViewModel.participantsLiveData.value.isNullOrEmpty()
            ) return@check
            if (createReportVm.inputField.purpose?.isMandatory == true &&
                createViewModel.purposeLiveData.value.isNullOrBlank()
            ) return@check
            // A filled-in purpose must pass isValidName even when the report doesn't make purpose
            // mandatory; the description follows the same rule below.
            if (!createViewModel.purposeLiveData.value.isNullOrBlank() &&
                !(createViewModel.purposeLiveData.value ?: "").isValidName()
            ) return@check
            if (createViewModel.descriptionLiveData.value.isNullOrEmpty() &&
                createViewModel.categoryPolicyLiveData.value?.isDescriptionRequired == true
            ) return@check
            if (!createViewModel.descriptionLiveData.value.isNullOrBlank() &&
                !(createViewModel.descriptionLiveData.value ?: "").isValidName()
            ) return@check
            if (!createViewModel.distanceLiveData.value.isNullOrBlank() &&
                !(createViewModel.distanceLiveData.value ?: "").isValidDecimal()
            ) return@check
            // Besides blocking submission, a trip-linked distance under 0.5 also shows the
            // distance error.
            if (createViewModel.isTripLinkedLiveData.value == true &&
                (createViewModel.distanceLiveData.value?.toDoubleOrNull() ?: 0.0) < 0.5
            ) {
                createViewModel.distanceErrorLiveData.value = R.string.distance_required_500
                return@check
            }
            if (createViewModel.selectedCategoryLiveData.value != null) {
                // Enabled first, then switched off by any dynamic field that fails, so one bad
                // field is enough to disable submission.
                createExpenseVm.isSubmitEnabled.value = true
                createViewModel.dynamicFieldsLiveData.value?.forEach { item ->
                    if (!(item.value.value ?: "").isValidComment()) {
                        createExpenseVm.isSubmitEnabled.value = false
                    }
                    if (item.card.isMandatory && item.value.value.isNullOrEmpty()) {
                        createExpenseVm.isSubmitEnabled.value = false
                    }
                }
                // This non-local return leaves the whole method, skipping the reset to false
                // below.
                return
            }
        }
        // Reached when a check jumps out of the block or no category is selected.
        createExpenseVm.isSubmitEnabled.value = false
    }

    /**
     * Builds one ReceiptDetailsItem from the view model's current values and submits it in a
     * QuickMileageRequest; the call order of updateSubmitState doesn't gate this method itself.
     */
    override fun onSubmit() {
        val vm = createViewModel
        // A clone of a rejected or suspected receipt is submitted as new: the kilometer id goes
        // into cloneKilometerId and receiptKilometerId is null. Otherwise the reverse holds, with
        // 0 when there is no receipt detail yet.
        val isCloneRejected = (vm.receiptLiveData.value?.isCloneCreated ?: false) &&
            (vm.receiptLiveData.value?.isReceiptRejectedOrSuspected() ?: false)
        val receiptKilometerId: Int? = if (isCloneRejected) null
        else vm.receiptDetailLiveData.value?.expenseReceiptKilometerId ?: 0
        val mileageType = if (vm.isTripLinkedLiveData.value == true) "LT" else "MB"
        // A trip-linked entry uses the fragment's trip id, or the first receipt detail's trip id
        // when that is empty; an unlinked entry sends null.
        val tripId = if (vm.isTripLinkedLiveData.value == true) {
            vm.tripId.ifEmpty {
                vm.receiptDetailLiveData.value?.receiptDetails?.firstOrNull()?.tripId ?: ""
            }
        } else null
        val cloneKilometerId: Int? = if (!isCloneRejected) null
        else vm.receiptDetailLiveData.value?.expenseReceiptKilometerId ?: 0
        // Participant employee ids are joined with commas, e.g. "12,34", or empty when there are
        // none.
        val participantIds = vm.participantsLiveData.value
            ?.map { it.employeeId }
            ?.joinToString(",") { it.toString() } ?: ""
        val toCoordinate = vm.toCoordinate
        val location = vm.fromCoordinate
        // "MP" when the destination has coordinates, "MN" otherwise
        val locationMode = if (toCoordinate.isNullOrEmpty()) "MN" else "MP"
        // Without a destination coordinate the submitted distance is "0"; otherwise trip-linked
        // entries send the form distance and others send the map distance, with empty becoming
        // "0".
        val submittedDistance = if (vm.toCoordinate.isNullOrEmpty()) {
            "0"
        } else if (vm.isTripLinkedLiveData.value == true) {
            (vm.distanceLiveData.value ?: "").ifEmpty { "0" }
        } else {
            (vm.mapDistanceLiveData.value ?: "").ifEmpty { "0" }
        }
        // Arguments are positional, so their order must match the ReceiptDetailsItem constructor;
        // the ten dynamic-field values are read by index 1 through 10.
        val items = listOf(
            ReceiptDetailsItem(
                vm.selectedCategoryLiveData.value?.policyCategoryId,
                vm.isEditableLiveData.value,
                vm.amountLiveData.value,
                vm.categoryPolicyLiveData.value?.expensePolicyId,
                vm.uploadedFileNameLiveData.value ?: "",
                vm.distanceLiveData.value,
                vm.purposeLiveData.value,
                vm.categoryPolicyLiveData.value?.isReimbursable == true,
                toCoordinate,
                DateTimeUtil.formatDateEngLocale(vm.tripDate, "yyyy-MM-dd"),
                vm.descriptionLiveData.value ?: "",
                location,
                locationMode,
                vm.toLocationLiveData.value,
                vm.categoryPolicyLiveData.value?.locationTypeMap == true,
                vm.documentFileNameLiveData.value ?: "",
                vm.categoryPolicyLiveData.value?.ratePerKilometer,
                vm.preApprovalLiveData.value?.travelRequestId?.toString(),
                participantIds,
                cloneKilometerId,
                vm.fromLocationLiveData.value,
                vm.selectedProjectLiveData.value?.projectId,
                submittedDistance,
                vm.dynamicFieldsLiveData.value?.getValueByIndex(1),
                vm.dynamicFieldsLiveData.value?.getValueByIndex(2),
                vm.dynamicFieldsLiveData.value?.getValueByIndex(3),
                vm.dynamicFieldsLiveData.value?.getValueByIndex(4),
                vm.dynamicFieldsLiveData.value?.getValueByIndex(5),
                vm.dynamicFieldsLiveData.value?.getValueByIndex(6),
                vm.dynamicFieldsLiveData.value?.getValueByIndex(7),
                vm.dynamicFieldsLiveData.value?.getValueByIndex(8),
                vm.dynamicFieldsLiveData.value?.getValueByIndex(9),
                vm.dynamicFieldsLiveData.value?.getValueByIndex(10),
                tripId,
                false,
                vm.categoryPolicyLiveData.value?.isOdometerRequired ?: false,
                vm.toOdometerLiveData.value ?: "",
                vm.fromOdometerLiveData.value ?: "",
                vm.receiptLiveData.value?.invalidTrip,
                vm.receiptLiveData.value != null
            )
        )
        val request = QuickMileageRequest(mileageType, items, receiptKilometerId, null, isCloneRejected)
        // Launched in the view model's scope, so the submission isn't tied to the view's
        // lifecycle.
        vm.viewModelScope.launch {
            vm.submitMileage(request, createExpenseVm, createReportVm)
        }
    }

    override val layoutRes get() = AppR.layout.fragment_mileage

    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mileageFragmentObserveData(this@MileageFragment)
            }
        }
        // A newly loaded receipt detail can change the inputs that gate submission.
        createViewModel.receiptDetailLiveData.observe(viewLifecycleOwner) {
            updateSubmitState()
        }
    }

    /**
     * Wires the binding, registers this fragment with CreateExpenseVm, then loads either the
     * receipt being edited or the data for a new entry before attaching field observers.
     */
    override fun onViewInflated() {
        binding.mileageVm = createViewModel
        mediaVm.resetLoading()
        binding.createReportVm = createReportVm
        // Loading is reset and then switched on; the media view model is shared across the
        // activity.
        mediaVm.isLoading.value = true

        observeDialogs(createViewModel)
        // A non-null value here marks the mileage as trip-linked and loads that trip.
        val linkedTripId = createExpenseVm.locationText
        if (linkedTripId != null) {
            createViewModel.isTripLinkedLiveData.value = true
            createViewModel.tripId = linkedTripId
            createViewModel.getTripByID(linkedTripId)
        }
        if (createReportVm.inputField.purpose == null) {
            createReportVm.loadReportData()
        }

        // Trip-linked entries lock the route fields; an empty value marks the trip as linked above
        // but leaves these fields editable.
        if (createExpenseVm.locationText.isNullOrEmpty().not()) {
            binding.etTripStart.setupDisabled(true)
            binding.etFromLocation.setupDisabled(true)
            binding.etFromTime.setupDisabled(true)
            binding.etTripEnd.setupDisabled(true)
            binding.btnSelectLocation.visibility = View.GONE
            binding.etDistance.setupDisabled(true)
        }

        binding.etProject.makeDisplayOnly()
        binding.etCategory.makeDisplayOnly()
        binding.etDescription.setHint(getString(R.string.description))
        TextBindingAdapter.bindFormattedSmallHint(binding.uploadedTitle, getString(R.string.receipt))
        // A receipt argument means editing: amount editing is off and the button reads update;
        // without one a new entry is added.
        val receipt = arguments?.get("extras") as Receipt?
        createExpenseVm.submitForm.value = this
        createExpenseVm.isAmountEditable.value = receipt == null
        createExpenseVm.submitButtonText.value =
            if (receipt == null) R.string.add_to_submit else R.string.update
        binding.chipsLayout.setOnRemoveChipListener(createViewModel.chipRemoveListener)

        createViewModel.receiptLiveData.value = receipt
        if (createViewModel.receiptLiveData.value != null) {
            // isPolicyLoading is set before the detail fetch starts; a new entry instead shows the
            // trip date and loads pre-approvals and categories.
            createViewModel.isPolicyLoading = true
            createViewModel.viewModelScope.launch { createViewModel.fetchReceiptDetail() }
        } else {
            createViewModel.dateTextLiveData.value =
                DateTimeUtil.formatDateEngLocale(createViewModel.tripDate, "dd MMM yyyy")
            createViewModel.loadPreApprovals()
            createViewModel.loadCategories()
        }
        val projects = createReportVm.projects
        createViewModel.projectList = projects
        createViewModel.projectNamesLiveData.value = projects.map { it.projectName ?: "" }

        // Mandatory report fields get " *" appended to their display name as the hint.
        createReportVm.inputField.purpose?.let {
            val hint = if (createReportVm.inputField.purpose?.isMandatory == true) "${it.displayName} *" else it.displayName
            TextBindingAdapter.bindInputHint(binding.etPurpose, hint)
        }
        createReportVm.inputField.otherParticipant?.let {
            val hint =
                if (createReportVm.inputField.otherParticipant?.isMandatory == true) "${it.displayName} *" else it.displayName
            TextBindingAdapter.bindFormattedSmallHint(binding.tvOtherParticipants, hint)
        }
        createReportVm.inputField.project?.let {
            binding.etProject.setDrawableIcon(AppR.drawable.ic_arrow_down)
            if (createReportVm.inputField.project?.isMandatory == true) {
                TextBindingAdapter.bindInputHint(binding.etProject, "${it.displayName} *")
            } else {
                TextBindingAdapter.bindInputHint(binding.etProject, it.displayName)
            }
        }

        // The binding's locationField is the participant search above the participant chips.
        binding.locationField.autoComplete.setOnKeyListener(EmployeeBackspaceListener(binding.locationField.autoComplete, this, 1))
        binding.locationField.autoComplete.setOnItemClickListener(EmployeeSelectListener(binding.locationField.autoComplete, this, 1))
        // Each text change starts a participant search, with null searched as an empty string.
        binding.locationField.onTextChange { MileageFragmentParticipantSearch(this)(it ?: "") }

        binding.etPurpose.inputLayout.isExpandedHintEnabled = false
        binding.etPurpose.setLayoutGravity(Gravity.TOP)
        binding.etDescription.inputLayout.isExpandedHintEnabled = false

        // Distance and both odometer fields accept decimal input, matching the isValidDecimal
        // checks.
        binding.etDistance.editText.allowDecimal()
        binding.etFromOdometer.editText.allowDecimal()
        binding.etToOdometer.editText.allowDecimal()

        binding.etDistance.inputLayout.isHelperTextEnabled = true
        // Shows the rate held at this point; onDistanceChanged rewrites this text whenever it
        // handles a non-empty distance.
        binding.etDistance.inputLayout.helperText =
            "${getString(R.string.rate)} ${createViewModel.ratePerKmLiveData.value} ${
                getString(
                    R.string.perkm
                )
            }"

        // The amount is derived from distance and rate, so it can't be typed.
        binding.etAmount.editText.isFocusable = false
        // Date, category and project aren't focusable, so a tap opens their pickers through the
        // click handlers instead of the keyboard.
        with(binding.etDate.editText) {
            isFocusable = false
            setSafeOnClickListener(MileageFragmentDatePickerClick(this@MileageFragment))
        }

        with(binding.etCategory.editText) {
            isFocusable = false
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setSafeOnClickListener(MileageFragmentCategoryClick(this@MileageFragment))
        }
        with(binding.etProject.editText) {
            isFocusable = false
            setSafeOnClickListener(MileageFragmentProjectClick(this@MileageFragment))
        }
        binding.preApprovalField.editText.setSafeOnClickListener(MileageFragmentPreApprovalClick(this))
        binding.uploadBox.setSafeOnClickListener(MileageFragmentDocumentClick(this))
        binding.iconUpload.setSafeOnClickListener(MileageFragmentDocumentClear(this))
        binding.btnSelectLocation.setSafeOnClickListener(MileageFragmentMapClick(this))
        // The route picked on the map fills both places, their coordinates and the distance.
        actionVm.locationDetail.observe(viewLifecycleOwner, MileageObserver(this, 1))
        // The view model's refresh tick redraws the dynamic fields.
        createViewModel.refreshEvent.observe(viewLifecycleOwner, MileageObserver(this, 15))
        with(createViewModel) {
            selectedCategoryLiveData.observe(viewLifecycleOwner) {
                updateSubmitState()
            }
            selectedProjectLiveData.observe(viewLifecycleOwner) {
                updateSubmitState()
            }
            purposeLiveData.observe(viewLifecycleOwner) {
                updateSubmitState()
            }
            descriptionLiveData.observe(viewLifecycleOwner) {
                updateSubmitState()
            }
            participantsLiveData.observe(viewLifecycleOwner) {
                updateSubmitState()
            }
            fromLocationLiveData.observe(viewLifecycleOwner) {
                isFirstRun = true
                updateSubmitState()
            }
            // An emptied destination clears the distance and coordinate only while isFirstRun is
            // true; afterwards it is ignored.
            toLocationLiveData.observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty() && isFirstRun.not()) return@observe
                if (it.isNullOrEmpty()) {
                    distanceLiveData.postValue("")
                    toCoordinate = null
                } else {
                    // Once this post is delivered, the fromLocation observer sets isFirstRun back
                    // to true.
                    fromLocationLiveData.postValue(createViewModel.location)
                    // A trip-linked route keeps its own distance, so no geocoding happens.
                    if (isTripLinkedLiveData.value == true) return@observe
                    isFirstRun = false
                    forwardGeocode()
                }
                updateSubmitState()
            }
            // Recomputes the amount before the submit check, so the check sees the new distance.
            distanceLiveData.observe(viewLifecycleOwner) {
                onDistanceChanged(it)
                updateSubmitState()
            }
            fromOdometerLiveData.observe(viewLifecycleOwner) {
                validateOdometer()
                updateSubmitState()
            }
            toOdometerLiveData.observe(viewLifecycleOwner) {
                validateOdometer()
                updateSubmitState()
            }
            // A rate change reprices the current distance.
            ratePerKmLiveData.observe(viewLifecycleOwner) {
                onDistanceChanged(distanceLiveData.value)
            }
            categoryPolicyLiveData.observe(viewLifecycleOwner) {
                if (it?.isOdometerRequired == true) validateOdometer()
                updateSubmitState()
            }
            // Only enabled report dynamic fields become form items; this must precede the adapter
            // setup below.
            dynamicFieldsLiveData.asMutable().value =
                createReportVm.inputField.dynamicFields.filter { it.isEnable }
                    .map { DynamicFieldItem(it, false) }
            // This is the first adapter access, made after the view exists as the getter requires.
            binding.itemsList.adapter = dynamicFieldAdapter
            dynamicFieldsLiveData.observe(viewLifecycleOwner) {
                updateSubmitState()
            }
            // The invalid-trip notice follows the receipt argument and is hidden for new entries.
            if (receipt?.invalidTrip == true)
                binding.invalidTripBox.show()
            else
                binding.invalidTripBox.hide()

            tripInfoLiveData.observe(viewLifecycleOwner, MileageObserver(this@MileageFragment, 0))
            // Parsed-receipt arguments, either of which may be null, prefill the view model in its
            // own scope.
            val parsedReceiptError =
                arguments?.get("parsed-receipt-error-extras") as ReceiptError?
            val parsedReceipt =
                arguments?.get("parsed-receipt-extras") as ParsedReceipt?
            viewModelScope.launch { setupParsedReceiptVm(parsedReceipt, parsedReceiptError) }
        }
    }

    /**
     * Only image types are accepted; other files show a format error.
     */
    override fun onMediaSelected(media: Media) {
        if (BaseVm.hasFileExtension(media, IMAGE_TYPES)) {
            // Files whose sizeValue exceeds 10.0 are rejected before any upload is started.
            if (media.file.sizeValue() > 10.0) {
                createViewModel.postValidationError(
                    R.string.expense_max_file_size_error,
                    "3"
                )
            } else {
                with(createViewModel) {
                    viewModelScope.launch { updateDocument(media) }
                }
            }
        } else {
            createViewModel.postDefaultValidationError(R.string.file_format_valid)
        }
    }

    /**
     * Removed before the fragment pauses, pairing with the registration in onResume so the
     * listener is attached only while resumed.
     */
    override fun onPause() {
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        findNavController().addOnDestinationChangedListener(destinationChangedListener)
    }

    override val useFullScreenLayout = false

    companion object {
        const val INITIAL_VALUE = 0
    }
}
