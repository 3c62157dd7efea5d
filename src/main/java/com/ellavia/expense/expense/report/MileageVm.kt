/*
 * Backs the mileage expense form: each form field lives in a LiveData the screen binds to, and the
 * methods fill those fields from a saved receipt, a tracked trip, a parsed receipt or the pickers,
 * then send the claim. Category, pre-approval and policy lookups read tripDate and the selected
 * category, so those must be set before loadCategories, loadPreApprovals or fetchCategoryPolicy
 * run. Picker dialogs get callback objects such as CategoryDialogSelection and DateSelection that
 * write the choice back here and start the follow-up loads. A loop started at creation revalidates
 * the dynamic fields and emits refreshEvent every 500 ms.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.expense.CategoryPolicy
import com.ellavia.domain.model.expense.Details
import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.PreApprovalCode
import com.ellavia.domain.model.expense.Project
import com.ellavia.domain.model.expense.QuickMileageRequest
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptDetail
import com.ellavia.domain.model.expense.ReceiptError
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.location.TripInfo
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.getTimeStampToTime
import com.ellavia.essentials.ext.validationEmoji
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.expense.expense.END_DATE
import com.ellavia.expense.expense.START_DATE
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.expense.expense.model.DynamicFieldItem
import com.ellavia.talvovan.model.EmployeeItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Dialog and pagination members not defined here are forwarded to the two injected delegates.
 */
class MileageVm(
    private val dialogDelegate: DialogViewModelDelegate,
    private val expenseUseCase: IExpenseUseCase,
    private val iUserTrackingUseCase: IUserTrackingUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Emitted with Unit by the loop in init every 500 ms, so observers get a steady prompt to
     * redraw.
     */
    val refreshEvent = MutableLiveData<Unit>()

    /**
     * fetchCategoryPolicy resets this to false after every attempt, whether or not the call
     * succeeded.
     */
    var isPolicyLoading = false
    private var policyJob: Job? = null

    /**
     * Null while creating a new claim; submitMileage adds when it is null and updates otherwise,
     * and its receipt and employee ids go to the lookups as 0 when absent.
     */
    val receiptLiveData = MutableLiveData<Receipt>()
    val receiptDetailLiveData = MutableLiveData<ReceiptDetail>()
    /**
     * Rate per kilometre, from the category policy's ratePerKilometer or the saved receipt's rate,
     * 0.0 when either is missing.
     */
    val ratePerKmLiveData = MutableLiveData(0.0)

    /**
     * Starts as the current time; the date picker, a saved receipt, a tracked trip or a parsed
     * receipt replace it, and the category and pre-approval lookups send it.
     */
    var tripDate: DateTime = DateTime()
    val dateTextLiveData = MutableLiveData("")
    val receiptIdLiveData = MutableLiveData(-1)
    val isReimbursableLiveData = MutableLiveData(false)
    val isEditableLiveData = MutableLiveData(true)
    val isCategoryLocked = MutableLiveData(true)

    val purposeLiveData = MutableLiveData("")
    val projectIdLiveData = MutableLiveData(-1)
    val fromLocationLiveData = MutableLiveData("")
    /**
     * Location errors hold string resource ids: validateEmojiFields writes emoji_invalid_field or
     * the empty string resource.
     */
    val fromLocationErrorLiveData = MutableLiveData(-1)
    val toLocationLiveData = MutableLiveData("")
    val fromOdometerLiveData = MutableLiveData("")
    val toOdometerLiveData = MutableLiveData("")
    val fromLocationErrorVisibleLiveData = MutableLiveData(-1)
    val toLocationErrorLiveData = MutableLiveData(-1)
    val distanceErrorLiveData = MutableLiveData(-1)

    /**
     * Distance in kilometres as text, written from a saved receipt, a tracked trip, a parsed
     * receipt or fetchRouteDistance; mapDistanceLiveData keeps the route figure.
     */
    val distanceLiveData = MutableLiveData("0")
    val mapDistanceLiveData = MutableLiveData("0")
    val optionalRateLiveData = MutableLiveData(null as Int?)

    val descriptionLiveData = MutableLiveData("")
    val categoryIdLiveData = MutableLiveData(-1)
    val amountLiveData = MutableLiveData("")
    /**
     * Set by loadFileFullPath after each upload or restore of the attached document; a failed
     * lookup keeps the previous value.
     */
    var fileVirtualUrl: FileVirtualUrl? = null
    var projectList: List<Project> = mutableListOf()
    val projectNamesLiveData = MutableLiveData<List<CharSequence>>()
    val selectedProjectLiveData = MutableLiveData<Project>()

    val projectErrorLiveData = MutableLiveData(-1)

    /**
     * Replaced on each successful loadCategories; picker names are built from it in the same
     * order, so a picked name maps back to its entry by index.
     */
    var categoryList: List<Category> = mutableListOf()
    val categoryNamesLiveData = MutableLiveData<List<CharSequence>>()
    val selectedCategoryLiveData = MutableLiveData<Category>()

    val categoryErrorLiveData = MutableLiveData(-1)
    val isPreApprovalLocked = MutableLiveData(true)
    val participantsLiveData = MutableLiveData<List<EmployeeInfo>>()
    val participantHintLiveData = MutableLiveData(R.string.other_participant_hint)
    val searchParticipantsResultLiveData = MutableLiveData<List<EmployeeInfo>>()
    val participantNamesLiveData = MutableLiveData<List<String>>()

    val participantsItemLiveData = MutableLiveData<List<EmployeeItem>>()

    val participantErrorLiveData = MutableLiveData(-1)
    val emptyErrorLiveData = MutableLiveData(com.ellavia.android.R.string.empty)

    // Read by the mileage form's binding: the description, date, purpose and odometer errors (0 for
    // none), and whether the pre-approval field and the reimbursable check box take input.
    val descriptionErrorLiveData = MutableLiveData(0)
    val dateErrorLiveData = MutableLiveData(0)
    val purposeErrorLiveData = MutableLiveData(0)
    val odometerStartErrorLiveData = MutableLiveData(0)
    val odometerEndErrorLiveData = MutableLiveData(0)
    val isEnabledLiveData = MutableLiveData(true)
    val isCheckBoxEnabledLiveData = MutableLiveData(true)
    // Read by the mileage form: whether the typed distance parses, and the trip's start place.
    val isValidDistanceLiveData = MutableLiveData(true)
    val location: String? get() = fromLocationLiveData.value

    /**
     * Each is "lat,lng" text, taken from a saved receipt or a tracked trip and split on the comma
     * by fetchRouteDistance.
     */
    var fromCoordinate: String? = null
    var toCoordinate: String? = null

    val categoryPolicyLiveData = MutableLiveData<CategoryPolicy>()

    val documentFileNameLiveData = MutableLiveData("")
    val uploadedFileNameLiveData = MutableLiveData("")

    val preApprovalLiveData = MutableLiveData<PreApprovalCode>()
    var preApprovalCodes = listOf<PreApprovalCode>()
    val preApprovalNamesLiveData = MutableLiveData<List<CharSequence>>()

    /**
     * Positions of the last picker choice, -1 until one is made; each is passed back to its dialog
     * as the preselected row.
     */
    var selectedCategoryIndex = -1
    var selectedProjectIndex = -1
    var selectedPreApprovalIndex = -1

    val tripInfoLiveData = MutableLiveData<TripInfo>()
    val tripItemLiveData = MutableLiveData<TripItemEntry>()

    var tripId = ""
    val startTimeLiveData = MutableLiveData("")
    val endTimeLiveData = MutableLiveData("")

    /**
     * Sent to the category lookup; fetchReceiptDetail sets it true for receipts from source "LT"
     * or ones that carry a trip id.
     */
    val isTripLinkedLiveData = MutableLiveData(false)

    /**
     * Removes every participant whose employeeCode matches the removed chip; chips given to it
     * must be EmployeeItem for the cast, and a null or empty list is left as is.
     */
    val chipRemoveListener = object : EllaViaChipsLayout.IChipRemoveListener {
        override fun onChipRemoved(chip: IChip) {
            val force = chip as EmployeeItem
            val list =
                participantsLiveData.value
            if (!list.isNullOrEmpty()) {
                participantsLiveData.value = list.filter { it.employeeCode != force.item.employeeCode }
            }
        }
    }


    val dynamicFieldsLiveData = MutableLiveData<List<DynamicFieldItem>>()

    /**
     * Runs until viewModelScope is cancelled: each tick calls isValid on every dynamic field, none
     * when the list is unset, and then emits refreshEvent.
     */
    init {
        viewModelScope.launch {
            while (isActive) {
                delay(500)
                dynamicFieldsLiveData.value?.forEach { it.isValid() }
                refreshEvent.value = Unit
            }
        }

    }


    /**
     * Checks both locations independently: empty text always clears the error without calling
     * validationEmoji, and non-empty text failing validationEmoji gets emoji_invalid_field.
     */
    fun validateEmojiFields() {
        fromLocationErrorLiveData.value =
            if (!fromLocationLiveData.value.orEmpty().isNullOrEmpty() && !fromLocationLiveData.value.validationEmoji()) R.string.emoji_invalid_field
            else (com.ellavia.android.R.string.empty)

        toLocationErrorLiveData.value =
            if (!toLocationLiveData.value.orEmpty().isNullOrEmpty() && !toLocationLiveData.value.validationEmoji()) R.string.emoji_invalid_field else (com.ellavia.android.R.string.empty)
    }


    /**
     * Asks for categories with "KM", the current receipt id (0 for a new one), the trip date and
     * the trip link flag; a failed call keeps the previous list.
     */
    fun loadCategories() {
        viewModelScope.launch {
            val response =
                expenseUseCase.getCategory(
                    receiptLiveData.value?.expenseReceiptId ?: 0,
                    tripDate, "KM",
                    isTripLinkedLiveData.value ?: false
                )

            if (response.succeeded) {

                categoryList = response.data!!

                categoryNamesLiveData.value = categoryList.map { it.expenseCategoryName }
                // When editing a saved receipt, reselects the category whose policyCategoryId
                // equals the saved expensePolicyCategoryKilometerId, or null if none matches, and
                // loads its policy.
                if (receiptDetailLiveData.value != null) {
                    selectedCategoryLiveData.value =
                        categoryList.find {
                            receiptDetailLiveData.value?.receiptDetails?.firstOrNull()?.expensePolicyCategoryKilometerId == it.policyCategoryId
                        }
                    // Started as its own coroutine, so this load finishes without waiting for the
                    // policy call.
                    viewModelScope.launch { fetchCategoryPolicy() }
                }
            }
        }
    }

    /**
     * Looks up the virtual URL of the uploaded file name, sending empty text when none is set.
     */
    fun loadFileFullPath() {
        viewModelScope.launch {
            val response =
                expenseUseCase.getFilePath(uploadedFileNameLiveData.value.orEmpty(), "null")
            if (response.succeeded) {
                fileVirtualUrl = response.data
            }
        }
    }

    /**
     * Loads pre-approval codes for the trip date, sent as year-month-day text; a failed call or
     * null data keeps the previous codes.
     */
    fun loadPreApprovals() {
        viewModelScope.launch {
            val response = expenseUseCase.getPreApprovalCode(
                DateTimeUtil.formatDateEngLocale(tripDate, "yyyy-MM-dd")
            )
            if (response.succeeded) {
                val codes = response.data ?: return@launch
                preApprovalCodes = codes
                preApprovalNamesLiveData.value = preApprovalCodes.map { it.travelCode }
                // For a saved receipt, preselects the code whose travelRequestId equals the saved
                // preapprovalReferenceCode, compared as text so reference "15" matches id 15.
                if (receiptDetailLiveData.value != null) {
                    val details =
                        receiptDetailLiveData.value?.receiptDetails?.firstOrNull()
                    preApprovalLiveData.value =
                        codes.firstOrNull { details?.preapprovalReferenceCode.toString() == it.travelRequestId.toString() }
                }

            }
        }
    }

    /**
     * Reads the selected category's policyCategoryId, 0 when none is selected, so
     * CategoryDialogSelection and loadCategories set the category before calling this.
     */
    suspend fun fetchCategoryPolicy() {
        val response =
            expenseUseCase.getCategoryPolicy(
                "mileage",
                selectedCategoryLiveData.value?.policyCategoryId ?: 0,
                0
            )
        if (response.succeeded) {
            categoryPolicyLiveData.value = response.data
            ratePerKmLiveData.value = response.data?.ratePerKilometer ?: 0.0
        }
        isPolicyLoading = false
    }

    /**
     * Fills the form from a saved receipt; receiptLiveData must already hold it, and progress
     * stays shown until the end whether the call succeeds or not.
     */
    suspend fun fetchReceiptDetail() {
        showProgress()
        val response =
            expenseUseCase.getReceiptDetail(
                "mileage",
                receiptLiveData.value?.expenseReceiptId ?: 0,
                receiptLiveData.value?.employeeId ?: 0
            )
        if (response.succeeded) {
            receiptDetailLiveData.value = response.data
            participantsLiveData.value = (response.data?.otherParticipantDetails ?: listOf())

            val details = response.data?.receiptDetails?.firstOrNull()

            isPreApprovalLocked.value = details?.preapprovalReferenceCode.orEmpty().let {
                it.isNullOrEmpty() || it == "0"
            }

            // Saved dates with a dot carry milliseconds, so "…T08:30:00.500" parses with the .SSS
            // pattern and "…T08:30:00" without it; an unparseable value falls back to now.
            tripDate = DateTimeUtil.parseDate(
                details?.receiptDate.orEmpty(),
                if (details?.receiptDate?.contains(".") == true) "yyyy-MM-dd'T'HH:mm:ss.SSS" else "yyyy-MM-dd'T'HH:mm:ss"
            ) ?: DateTime()
            dateTextLiveData.value =
                DateTimeUtil.formatDateEngLocale(tripDate, "dd MMM yyyy")

            // Field copies happen only when receiptLiveData holds a receipt; project name and id
            // come from the receipt itself, the rest from its first detail entry.
            receiptLiveData.value?.run {
                selectedProjectLiveData.value = Project(projectName = projectName.orEmpty(), projectId = projectId ?: 0)
                purposeLiveData.value = details?.purpose.orEmpty()
                fromLocationLiveData.value = details?.fromLocation.orEmpty()
                toLocationLiveData.value = details?.toLocation.orEmpty()

                this@MileageVm.toCoordinate = details?.toCoordinate
                this@MileageVm.fromCoordinate = details?.fromCoordinate

                distanceLiveData.value = (details?.distance ?: 0).toString()
                mapDistanceLiveData.value = (details?.mapDistance ?: 0).toString()
                ratePerKmLiveData.value = details?.rate ?: 0.0
                descriptionLiveData.value = details?.description.orEmpty()
                uploadedFileNameLiveData.value = details?.uploadedFileName.orEmpty()
                documentFileNameLiveData.value = details?.documentFileName.orEmpty()
                isEditableLiveData.value = details?.isReimbursable ?: false
                // Set before loadCategories below, which sends this flag.
                isTripLinkedLiveData.value = receiptSource == "LT" || !details?.tripId.isNullOrEmpty()

                selectedDynamicFields(details)

                fromOdometerLiveData.value =
                    details?.fromOdometer.orEmpty()
                toOdometerLiveData.value = details?.toOdometer.orEmpty()

                // These loads run after tripDate, receiptDetailLiveData and the file name are set,
                // since each reads them to fetch and preselect.
                loadFileFullPath()

                loadPreApprovals()
                loadCategories()
            }

        }
        dismissDialog()
    }

    /**
     * Copies saved values into dynamic fields by originalName, "Field one" to newfieldOne through
     * "Field ten" to newfieldTen; any other name gets "", and null details leave the fields
     * unchanged.
     */
    private fun selectedDynamicFields(details: Details?) {
        dynamicFieldsLiveData.value?.forEach {
            details?.let { detail ->
                it.value.value = when (it.card.originalName) {
                    "Field one" -> detail.newfieldOne
                    "Field two" -> detail.newfieldTwo
                    "Field three" -> detail.newfieldThree
                    "Field four" -> detail.newfieldFour
                    "Field five" -> detail.newfieldFive
                    "Field six" -> detail.newfieldSix
                    "Field seven" -> detail.newfieldSeven
                    "Field eight" -> detail.newfieldEight
                    "Field nine" -> detail.newfieldNine
                    "Field ten" -> detail.newfieldTen
                    else -> ""
                }
            }
        }
    }

    /**
     * A null trip from the tracking lookup changes nothing; otherwise the trip's start time
     * becomes the trip date and its fields fill the form.
     */
    suspend fun fetchTripById(tripId: String) {
        iUserTrackingUseCase.getTrip(tripId, TripSource.EXPENSE)?.let {
            tripDate = DateTime(it.startTime)
            tripItemLiveData.value = it
            tripInfoLiveData.value = TripInfo(it, it.distance.toFloat())
            // Divides the trip distance by 1000 and keeps at most two decimals with a dot
            // separator in every locale: 12340 gives "12.34" and 12000 gives "12".
            distanceLiveData.value =
                DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(it.distance.toDouble() / 1000)
            purposeLiveData.value = it.purpose.orEmpty()
            startTimeLiveData.value =
                getTimeStampToTime(it.startTime)
            endTimeLiveData.value =
                getTimeStampToTime(it.endTime)

            fromCoordinate =
                "${it.startLocation?.lat},${it.startLocation?.lng}"
            toCoordinate =
                "${it.endLocation?.lat},${it.endLocation?.lng}"

            // Without an address, each location shows its coordinate text instead.
            fromLocationLiveData.value =
                if (it.startAddress.isNullOrEmpty()) fromCoordinate else it.startAddress?.toString()

            toLocationLiveData.value =
                if (it.endAddress.isNullOrEmpty()) toCoordinate else it.endAddress?.toString()

        }
    }


    suspend fun submitMileage(
        quickMileage: QuickMileageRequest,
        expenseVm: CreateExpenseVm,
        reportVm: CreateReportVm
    ) {
        showProgress()
        // Adds a new claim when no receipt is loaded, else updates the loaded one.
        val response = if (receiptLiveData.value == null) {
            expenseUseCase.addMileage(quickMileage)
        } else {
            expenseUseCase.updateMileage(quickMileage)
        }
        dismissDialog()
        if (response.succeeded) {
            // validationType "0" counts as accepted: a trip-based claim also emits
            // reportVm.closeEvent, and the message goes to expenseVm with its submitting flag set;
            // any other type is posted as an error together with that type.
            if (response.data?.validationType == "0") {
                if (tripItemLiveData.value != null) {
                    reportVm.closeEvent.value = Unit
                }
                expenseVm.searchText.value = response.data?.message
                expenseVm.isSubmitting.value = true
            } else {
                postErrorMessage(
                    response.data?.message.orEmpty(),
                    response.data?.validationType
                )
            }
        } else {
            // A failed call posts the use case's error message.
            postMessage(response.errorMsg)
        }
        dismissDialog()
    }


    /**
     * Searches active employees only; results also become display names such as "Name (Code)", and
     * a failed call keeps earlier results.
     */
    suspend fun fetchParticipants(searchString: String) {
        val params = mapOf(
            "activeStatus" to "1",
            "searchString" to searchString
        )
        val response = expenseUseCase.getOtherParticipant(params)
        if (response.succeeded) {
            response.data?.let {
                searchParticipantsResultLiveData.value = it
                participantNamesLiveData.value =
                    it.map { item -> "${item.employeeName} (${item.employeeCode})" }
            }
        }
    }

    /**
     * Always shows progress for a fixed 3 seconds before copying anything; parsed data and the
     * receipt error may both apply, and the error's file names are written last so they win.
     */
    suspend fun setupParsedReceiptVm(data: ParsedReceipt?, receiptError: ReceiptError?) {
        showProgress()
        delay(3000)
        dismissDialog()
        data?.run {
            tripDate = date
            dateTextLiveData.value = DateTimeUtil.formatDateEngLocale(tripDate, "dd MMM yyyy")
            distanceLiveData.value = distance
            fromLocationLiveData.value = pickupLocation
            toLocationLiveData.value = dropLocation
            descriptionLiveData.value = description
            fileUploadResponse?.let {
                uploadedFileNameLiveData.value = it.fileDbName
                documentFileNameLiveData.value = it.fileName
                loadFileFullPath()
            }
            // The amount is written 1 second after the other parsed fields.
            delay(1000)
            amountLiveData.value = amount?.totalAmount.orEmpty()
        }
        receiptError?.let {
            uploadedFileNameLiveData.value = it.uploadedFileName
            documentFileNameLiveData.value = it.fileName
            loadFileFullPath()
        }

    }


    /**
     * The feature flag picks the upload path; both store the returned database and display file
     * names and refresh the file URL on success, post the error otherwise, and close progress at
     * the end.
     */
    suspend fun updateDocument(media: Media) {
        showProgress()
        if (!featureUseCase.isSupportedFileUploadChangesNew) {
            val response = expenseUseCase.uploadFile(media.file)
            if (response.succeeded) {
                response.data?.let {
                    uploadedFileNameLiveData.value = it.fileDbName
                    documentFileNameLiveData.value = it.fileName
                    loadFileFullPath()
                }
            } else {
                postMessage(response.error?.message)
            }
        } else {
            val response = fileUploadUseCase.fileUpload(
                56, media.file
            )
            if (response.succeeded) {
                response.data?.let {
                    uploadedFileNameLiveData.value = it.fileDbName
                    documentFileNameLiveData.value = it.fileName
                    loadFileFullPath()
                }
            } else {
                postMessage(response.errorMsg)
            }
        }
        dismissDialog()
    }



    /**
     * The route between fromCoordinate and toCoordinate ("lat,lng"): its distance in whole km goes to
     * the form and to the map distance, as a route picked on the map does. A failed route changes nothing.
     */
    suspend fun fetchRouteDistance() {
        val from = fromCoordinate?.split(",") ?: return
        val to = toCoordinate?.split(",") ?: return
        // Each coordinate is split into lat and lng strings, so "12.97,77.59" sends "12.97" and
        // "77.59"; a null coordinate returns before any call.
        val result = expenseUseCase.getMapRoute(from[0], from[1], to[0], to[1])
        if (result.succeeded) result.data?.getDistance()?.toString()?.let {
            distanceLiveData.value = it
            mapDistanceLiveData.value = it
        }
    }

    // The mileage form's pickers and calls, each over the selection and fetch steps above.
    fun getTripByID(tripId: String) { viewModelScope.launch { fetchTripById(tripId) } }
    fun searchParticipants(text: String) { viewModelScope.launch { fetchParticipants(text) } }
    /**
     * Dialog lists are built in the same order as their source lists, so the selection callbacks
     * map the picked text back by index.
     */
    fun showCategories() = showDialog(DialogConfig.SearchableDialog(R.string.category, selectedPos = selectedCategoryIndex,
        list = categoryList.map { it.expenseCategoryName }, selectionCallback = CategoryDialogSelection(this)))
    fun showProjects() = showDialog(DialogConfig.SearchableDialog(R.string.project, selectedPos = selectedProjectIndex,
        list = projectList.map { it.projectName.orEmpty() }, selectionCallback = ProjectSelection(this)))
    fun showPreApproval() = showDialog(DialogConfig.SearchableDialog(R.string.dialog_empty_title, selectedPos = selectedPreApprovalIndex,
        list = preApprovalCodes.map { it.travelCodeString }, selectionCallback = PreApprovalSelection(this)))
    /**
     * The date picker opens at tripDate, bounded by START_DATE and END_DATE, and DateSelection
     * handles the choice.
     */
    fun showDatePicker() = showDialog(DialogConfig.DatePicker(minDate = START_DATE, maxDate = END_DATE, startDate = tripDate,
        selectionCallback = DateSelection(this)))
}
