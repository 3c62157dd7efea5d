/*
 * Drives the final performance review form: setting reviewId (or its alias transactionId), calling
 * init(emptyValue), then a 500 ms validation loop, and finally submitReview. init fills the screen
 * from the review's data, prefilling training, increment, promotion and salary rows from the level
 * just below the current one. A section counts as chosen when its selector field (trainingName,
 * payComponent, incrementType, promotionDesignation) equals the emptyValue passed to init. The
 * loop updates the per-field error codes and isVariableAllowed from the current LiveData values.
 * submitReview then maps the same fields into a PerformanceReviewSubmitRequest. Dialog, progress
 * and loader calls go through the two injected delegates.
 */
package com.ellavia.performancereview.finalreview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.inbox.FeedbackQuestionAnswerDetails
import com.ellavia.domain.model.inbox.IncrementAmountDetail
import com.ellavia.domain.model.inbox.PerformanceReviewSubmitRequest
import com.ellavia.domain.model.inbox.TrainingDetail
import com.ellavia.domain.model.performance.PromotionDetails
import com.ellavia.domain.model.performancereview.CurrentLevelReviewDetails
import com.ellavia.domain.model.performancereview.DesignationDetails
import com.ellavia.domain.model.performancereview.LeveWiseReviewDetails
import com.ellavia.domain.model.performancereview.PayComponent
import com.ellavia.domain.model.performancereview.TrainingDetails
import com.ellavia.domain.model.performancereview.TrainingTag
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.performancereview.IPerformanceReviewUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.performancereview.model.IncrementAmountDetailsItem
import com.ellavia.performancereview.model.TrainingItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Gets showDialog, showProgress, dismissDialog and the loader calls by delegating its two
 * interfaces to dialogDelegate and loaderDelegate, so dialogs and loaders opened here are handled
 * by those objects.
 */
class FinalReviewVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    private val performanceReviewUseCase: IPerformanceReviewUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderDelegate: LoaderViewModelDelegate,
    private val featureUseCase: SupportedFeatureUseCase,
    private val fileUploadUseCase: IFileUploadUseCase
) :
    BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {

    /**
     * Set to true both in the constructor and in init(), and cleared only when init's data request
     * finishes, whether it succeeds or fails.
     */
    val loading = MutableLiveData(false)
    val ratingScaleName = MutableLiveData("")
    /**
     * Holds the rating level for the current level as text; init copies reviewRatingLevelWise into
     * it, and liveDataOverallRating exposes this same LiveData.
     */
    val ratingLevel = MutableLiveData("0")
    val overallComment = MutableLiveData("")
    val isEditable = MutableLiveData(false)
    val levelWiseReviewDetails = MutableLiveData<List<LeveWiseReviewDetails>>()
    val trainingItems = MutableLiveData<List<TrainingItem>>()
    val incrementAmountItems = MutableLiveData<List<IncrementAmountDetailsItem>>()

    val designation = MutableLiveData("")
    val promotionRemarks = MutableLiveData("")
    val fileName = MutableLiveData("")
    val incrementAmount = MutableLiveData("")
    val trainingName = MutableLiveData("")
    val promotionDesignation = MutableLiveData("")
    val overrideRating = MutableLiveData("")
    val incrementType = MutableLiveData("")
    val payComponent = MutableLiveData("")

    /**
     * Error codes share one scheme: -1 means the field has not been checked yet, 0 means valid,
     * and any other value is a string resource id to show. The loop only turns a blank field into
     * an error once the code has left -1.
     */
    val overallCommentError = MutableLiveData(-1)
    val ratingError = MutableLiveData(-1)
    val amountError = MutableLiveData(-1)

    /**
     * Recomputed every 500 ms by the validation loop and true only when every chosen section is
     * complete; it is not the same flag as isVariableAllow below, which init fills from the
     * server.
     */
    val isVariableAllowed = MutableLiveData(false)

    val isPromotionAllowed = MutableLiveData(false)
    val isDesignationAllowed = MutableLiveData(false)
    val isTrainingAllowed = MutableLiveData(false)
    val isVariableAllow = MutableLiveData(false)
    val isSalaryIncrementAllow = MutableLiveData(false)
    /**
     * When true, the increment value is read as an amount; when false, as a percentage, which the
     * validation loop also caps at 100.
     */
    val isIncrementTypeAmount = MutableLiveData(false)

    /**
     * Fires once, two seconds after a submission whose response reports success.
     */
    val submitted = SingleLiveData<Unit>()

    /**
     * Tells updateDocument where an upload goes: when non-null, the file is attached to the
     * increment row with the same id; when null, it becomes the review-level attachment.
     */
    var selectedIncrementItem: IncrementAmountDetailsItem? = null

    val allowCalculateRating = MutableLiveData(false)

    var currentLevelReviewDetails: CurrentLevelReviewDetails? = null
    var attachment: ImageResponse? = null
    /**
     * Lookup lists filled by init; the pickers show their display names, and submitReview maps the
     * chosen names back to codes through them.
     */
    var designations: List<DesignationDetails> = emptyList()
    var trainingDetails: List<TrainingDetails> = emptyList()
    var promotionDetails: List<PromotionDetails> = emptyList()
    var payComponents: List<PayComponent> = emptyList()
    /**
     * Sentinel compared against the selector fields; it stays "" until init(emptyValue) replaces
     * it, so comparisons made before init use the empty string.
     */
    var emptyValue = ""
    var reviewId = ""
    /**
     * Filled asynchronously from the current user at construction and left at 0 if the user has no
     * employee id; submitReview sends whatever value is held at that moment.
     */
    var employeeId = 0
    var trainingTags: List<TrainingTag>? = null
    var job: Job? = null

    /**
     * The validation loop reads isMandatory on its overallCommentFields and attachmentFields to
     * decide whether the comment and the attachment are required.
     */
    val goalField = MutableLiveData(GoalFieldIndividual(listOf()))

    // the dialog's names: the review's transaction, the rating it rebinds on, the increment amount
    var transactionId: String
        get() = reviewId
        set(value) { reviewId = value }
    /**
     * Aliases that give the dialog its own names for ratingLevel and incrementAmount; both return
     * the same LiveData instances, not copies.
     */
    val liveDataOverallRating get() = ratingLevel
    val incrementPayAmount get() = incrementAmount
    val incrementOptions = MutableLiveData<List<String>>()
    val openDocumentPicker = SingleLiveData<Unit>()

    /**
     * Starts two coroutines in viewModelScope, so both stop when the ViewModel is cleared: a
     * one-shot user lookup and the endless validation loop.
     */
    init {
        loading.value = true

        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                employeeId = result.data?.employeeId ?: 0
            } else {
                postMessage(result.errorMsg)
            }
        }

        // Re-validates the form every 500 ms and updates the submit flag
        viewModelScope.launch {
            // The first check runs half a second after construction, and the loop then repeats
            // every 500 ms for as long as the scope is active.
            delay(500)
            while (isActive) {
                // A mandatory overall comment that is non-empty gets code 0; an empty one gets the
                // blank-field error only if the field has already been checked once (code not -1).
                if (goalField.value?.overallCommentFields?.isMandatory == true) {
                    if (overallComment.value.orEmpty().isNotEmpty()) {
                        overallCommentError.value = 0
                    } else if (overallCommentError.value != -1) {
                        overallCommentError.value = com.ellavia.android.R.string.error_blank_field
                    }
                }
                // Training rows are checked only when the training section is chosen. Each row's
                // position LiveData carries its due-days error code, following the same
                // -1/0/resource scheme.
                if (trainingName.value == emptyValue) {
                    trainingItems.value?.forEach {
                        if (it.dueDays.value.orEmpty().isNotEmpty()) {
                            it.position.value = 0
                        } else if (it.position.value != -1) {
                            it.position.value = com.ellavia.android.R.string.error_blank_field
                        }
                    }
                }
                // A chosen increment with text "0" gets zero_not_allowed, and any other non-empty
                // text is valid. The check is an exact string match, so "0.0" passes here.
                if (incrementType.value == emptyValue) {
                    if (incrementAmount.value.orEmpty().isNotEmpty()) {
                        if (incrementAmount.value.orEmpty() != "0") {
                            amountError.value = 0
                        } else {
                            amountError.value = com.ellavia.domain.R.string.zero_not_allowed
                        }
                    } else if (amountError.value != -1) {
                        amountError.value = com.ellavia.android.R.string.error_blank_field
                    }
                }
                // For each increment row, its payComponentPosition holds the error code for
                // variableAmount: blank gives the blank-field error (once checked), "0" gives
                // min_amount_error, and anything else gives 0.
                if (payComponent.value == emptyValue) {
                    incrementAmountItems.value?.forEach {
                        if (it.variableAmount.value.orEmpty().isNotEmpty()) {
                            if (it.variableAmount.value.orEmpty() != "0") {
                                it.payComponentPosition.value = 0
                            } else {
                                it.payComponentPosition.value = com.ellavia.domain.R.string.min_amount_error
                            }
                        } else if (it.payComponentPosition.value != -1) {
                            it.payComponentPosition.value = com.ellavia.android.R.string.error_blank_field
                        }
                    }
                }
                // Valid only when all of the following hold: a mandatory comment and a mandatory
                // attachment are present; a chosen training section has a name and due days on
                // every row; a chosen promotion has both a designation and remarks; a chosen
                // variable-pay section has a non-"0" amount, remarks and a component on every row;
                // the chosen increment passes its format check; and, when promotion is allowed,
                // ratingError is 0.
                isVariableAllowed.value =
                    !(goalField.value?.overallCommentFields?.isMandatory == true &&
                            overallComment.value.isNullOrEmpty()) &&
                            !(goalField.value?.attachmentFields?.isMandatory == true &&
                                    fileName.value.isNullOrEmpty()) &&
                            (trainingName.value != emptyValue || trainingItems.value.orEmpty().none {
                                it.trainingName.value.isNullOrEmpty() || it.dueDays.value.isNullOrEmpty()
                            }) &&
                            (promotionDesignation.value != emptyValue ||
                                    !(designation.value.isNullOrEmpty() || promotionRemarks.value.isNullOrEmpty())) &&
                            (payComponent.value != emptyValue || incrementAmountItems.value.orEmpty().none {
                                it.variableAmount.value.isNullOrEmpty() || it.variableAmount.value.orEmpty() == "0" ||
                                        it.remarks.value.isNullOrEmpty() || it.payComponent.value.isNullOrEmpty()
                            }) &&
                            (incrementType.value != emptyValue ||
                                    !(incrementAmount.value.orEmpty().isEmpty() ||
                                            (if (isIncrementTypeAmount.value == true) {
                                                // In amount mode, the value fails when it has a dot
                                                // followed by nothing or by more than two digits.
                                                // For example, "12." and "12.345" fail and "12.34"
                                                // passes. Percentage mode applies the same rule and
                                                // also rejects values above 100, so "150" fails.
                                                incrementAmount.value.orEmpty()
                                                    .contains(".") && (incrementAmount.value.orEmpty()
                                                    .substringAfter(".").isEmpty() ||
                                                        incrementAmount.value.orEmpty().substringAfter(".").length > 2)
                                            } else {
                                                (incrementAmount.value.orEmpty()
                                                    .contains(".") && (incrementAmount.value.orEmpty()
                                                    .substringAfter(".").isEmpty() ||
                                                        incrementAmount.value.orEmpty()
                                                            .substringAfter(".").length > 2)) ||
                                                        (incrementAmount.value.orEmpty().toDouble() > 100)
                                            }) ||
                                            incrementAmount.value.orEmpty() == "0")) &&
                            if (isPromotionAllowed.value == true) {
                                ratingError.value == 0
                            } else {
                                true
                            }

                // Skips the pause once the scope is cancelled, so the loop exits on its next
                // isActive check.
                if (isActive) {
                    delay(500)
                }
            }
        }
    }

    /**
     * Runs one search per call: it shows the loader, waits 300 ms, then fetches tags matching
     * searchText. The loader is hidden on both success and failure.
     */
    fun showTrainingList(searchText: String, item: TrainingItem) {
        viewModelScope.launch {
            loaderDelegate.showLoader()
            delay(300)
            val result = performanceReviewUseCase.searchTrainingTags(searchText)
            if (result.succeeded) {
                result.data?.let {
                    trainingTags = it
                    // Keeps the full tag list in trainingTags, but passes only the training names
                    // on as options for this one row.
                    setTrainingOptions(item, it.map { trainingTag -> trainingTag.trainingName })
                }
            } else {
                postMessage(result.errorMsg)
            }
            loaderDelegate.hideLoader()
        }
    }

    /**
     * Finds the row by id rather than by reference, so the options go to the live row in
     * trainingItems. It stops at the first match and does nothing if no row has that id.
     */
    fun setTrainingOptions(item: TrainingItem, options: List<String>) {
        for(tItem in trainingItems.value?: emptyList()) {
            if (tItem.id == item.id){
                tItem.tags.asMutable().value = options
                break
            }
        }
    }

    /**
     * Offers the designation names from init's lookup list; the chosen name is stored, and
     * submitReview maps it back to a designationCode.
     */
    fun showDesignationOption() {
        val dialogConfig = DialogConfig.SearchableDialog(
            title = R.string.sel_designation,
            list = designations.map { it.designationName },
            selectionCallback = { selectedValue: String ->
                designation.value = selectedValue
            }
        )
        showDialog(dialogConfig)
    }

    /**
     * Offers pay component descriptions. The choice is written to the row in the current
     * incrementAmountItems that has the passed item's id, not to the passed object itself.
     */
    fun showPayComponentOption(item: IncrementAmountDetailsItem) {
        val dialogConfig = DialogConfig.SearchableDialog(
            title = R.string.select_pay_component,
            list = payComponents.map { it.payDescription },
            selectionCallback = { selectedValue: String ->
                incrementAmountItems.value.orEmpty().first {
                    it.id == item.id
                }.payComponent.value = selectedValue
            }
        )
        showDialog(dialogConfig)
    }

    /**
     * A negative performanceRating means no rating: both rating fields are then sent as null.
     * Otherwise the overwrite value is rounded to one decimal with English symbols, so 3.46 is
     * formatted as "3.5" and sent as 3.5.
     */
    fun submitReview(performanceRating: Double, supervisorScoreDetails: List<FeedbackQuestionAnswerDetails>) {

        dialogDelegate.showProgress()
        viewModelScope.launch {

            // Increment rows are sent only when the variable-pay section is chosen and has rows.
            // Sequence numbers start at 1, each row is stamped with the current time, and its
            // description is mapped back to a payCode, which is empty if no lookup entry matches.
            val formattedIncrementItems =
                if (payComponent.value == emptyValue && incrementAmountItems.value.orEmpty().isNotEmpty())
                    incrementAmountItems.value.orEmpty().mapIndexed { index, increment ->
                        IncrementAmountDetail(
                            sequenceNumber = index + 1,
                            payDate = DateTimeUtil.formatDate(DateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                            variableAmount = increment.variableAmount.value.orEmpty(),
                            remarks = increment.remarks.value.orEmpty(),
                            payComponent = payComponents.find { payComponent ->
                                payComponent.payDescription == increment.payComponent.value.orEmpty()
                            }?.payCode.orEmpty(),
                            documentFileName = increment.documentFileName.value.orEmpty(),
                            uploadedFileName = increment.uploadedFileName.value.orEmpty()
                        )
                    }
                else
                    emptyList()

            // The flags mark a section as recommended when its selector equals emptyValue. The
            // unnamed argument after isRecommendEmployeeTraining carries the same test for
            // incrementType.
            val payload = PerformanceReviewSubmitRequest(
                actionStatus = 1,
                approverRemarks = overallComment.value.orEmpty(),
                dbFileName = attachment?.fileDbName.orEmpty(),
                designationCode = designations.find { it.designationName == designation.value }?.designationCode.orEmpty(),
                employeeId = employeeId,
                null,
                isRecommendEmployeePromotion = promotionDesignation.value == emptyValue,
                isRecommendEmployeeTraining = trainingName.value == emptyValue,
                incrementType.value == emptyValue,
                isVariableAllow = payComponent.value == emptyValue,
                promotionRemarks = promotionRemarks.value.orEmpty(),
                trainingDetails = if (trainingName.value == emptyValue) {
                    // Sequence numbers come from the server's training details, and newly added
                    // rows without them are sent with 0.
                    trainingItems.value.orEmpty().map {
                        TrainingDetail(
                            dueDays = it.dueDays.value.orEmpty(),
                            sequenceNo = it.trainingDetails?.sequenceNo ?: 0,
                            trainingName = it.trainingName.value.orEmpty(),
                            trainingRemarks = it.trainingRemarks.value.orEmpty()
                        )
                    }
                } else {
                    emptyList()
                },
                transactionId = reviewId,
                uploadedFileName = attachment?.fileName.orEmpty(),
                overrideRating = overrideRating.value.orEmpty(),
                salaryIncrementAmount = incrementAmount.value.orEmpty().takeIf {
                    // An empty increment amount is sent as null rather than as an empty string.
                    it.isNotEmpty()
                },
                incrementType = if (incrementType.value == emptyValue) {
                    // The increment type is taken from the loaded current level only when the
                    // increment section is chosen; otherwise it is null.
                    currentLevelReviewDetails?.incrementType.orEmpty()
                } else {
                    null
                },
                incrementAmountDetails = formattedIncrementItems,
                feedbackQuestionAnswerDetails = supervisorScoreDetails,
                systemFeedbackAverageRating = if (performanceRating < 0) null else performanceRating,
                overwriteAverageRating = if (performanceRating < 0) null else DecimalFormat(
                    "#.#",
                    DecimalFormatSymbols(Locale.ENGLISH)
                ).format(
                    performanceRating
                ).toDouble()
            )

            // The progress dialog is dismissed on both outcomes. The response message is posted
            // even when success is false, so server validation messages reach the user.
            val result = performanceReviewUseCase.submitFinalPerformanceReview(payload)
            if (result.succeeded) {
                dialogDelegate.dismissDialog()
                // A successful call with no response body ends the coroutine right after the
                // progress dialog closes, without posting anything.
                val response = result.data ?: return@launch
                postErrorMessage(response.message, response.validationType)
                if (response.success) {
                    // The two-second wait leaves the posted message on screen before submitted
                    // fires.
                    delay(2000)
                    submitted.asMutable().value = Unit
                }
            } else {
                dialogDelegate.dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

    /**
     * Caps the list at 5 rows: the add button shows only on the last row while there are fewer
     * than 5, and remove is hidden when only one row is left. With 3 rows, only index 2 shows add,
     * and all three show remove.
     */
    fun updateIncrementAmountFlags() {
        incrementAmountItems.value?.forEachIndexed { index, itemEachQuestion ->
            itemEachQuestion.addButtonVisible.value =
                if (incrementAmountItems.value?.size != 5) {
                    index == incrementAmountItems.value?.size?.minus(1)
                } else false
            itemEachQuestion.removeButtonVisible.value =
                incrementAmountItems.value?.size != 1
        }
    }
    /**
     * Same rule as the increment rows, but capped at 3 rows.
     */
    fun updateTrainingFlags() {
       trainingItems.value?.forEachIndexed { index, itemEachQuestion ->
            itemEachQuestion.addBtn.value =
                if (trainingItems.value?.size != 3) {
                    index == trainingItems.value?.size?.minus(1)
                } else false
            itemEachQuestion.removeBtn.value =
                trainingItems.value?.size != 1
        }
    }

    /**
     * The feature flag decides which upload call is used; both return the data read below, a
     * fileName and a fileDbName.
     */
    fun updateDocument(media: Media) {
        viewModelScope.launch {
            dialogDelegate.showProgress()
            val result =
                if (featureUseCase.isSupportedFileUploadChangesNew) {
                    // The first argument is passed as it stands; its meaning is defined by the
                    // upload use case.
                    fileUploadUseCase.fileUpload(19, media.file)
                } else {
                    performanceReviewUseCase.uploadFinalReviewAttachment(media.file)
                }

            if (result.succeeded) {
                result.data?.let {
                    // If the selected increment row is no longer in the list, the progress dialog
                    // is closed and nothing is stored.
                    if (selectedIncrementItem != null) {
                        val item = incrementAmountItems.value?.find { increment ->
                            increment.id == selectedIncrementItem?.id
                        } ?: run {
                            // Dismissed here because the early return skips the dismissDialog at
                            // the end of the coroutine.
                            dismissDialog()
                            return@launch
                        }

                        item.documentFileName.asMutable().value = it.fileName
                        item.uploadedFileName.asMutable().value = it.fileDbName
                    } else {
                        // The review-level attachment keeps the local file name for display and
                        // the whole upload response for submitReview, which reads fileDbName and
                        // fileName from it.
                        fileName.value = media.file.name
                        attachment = it
                    }
                }
            } else {
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }

    /**
     * Must be called after reviewId is set, because the request uses it. It also replaces the
     * sentinel that the validation loop and submitReview compare against.
     */
    fun init(emptyValue: String) {
        loading.value = true
        this.emptyValue = emptyValue
        // Starts from an empty list so the loop and the flags see no stale rows while the request
        // runs.
        incrementAmountItems.value = mutableListOf()

        viewModelScope.launch {
            // On success, the lists and the current level's values are copied in; everything below
            // runs only when currentLevelReviewDetails is present.
            val result = performanceReviewUseCase.getInitialFinalReviewData(reviewId)
            if (result.succeeded) {
                result.data?.let { it1 ->
                    designations = it1.designationDetailsList
                    levelWiseReviewDetails.value =
                        it1.performanceReviewDetails.levelWiseReviewDetails
                    promotionDetails = it1.performanceReviewDetails.promotionDetails
                    trainingDetails = it1.performanceReviewDetails.trainingDetails
                    payComponents = it1.payComponentList

                    it1.performanceReviewDetails.currentLevelReviewDetails?.let { it2 ->
                        currentLevelReviewDetails = it2
                        isVariableAllow.value = it2.isVariableAllow
                        isSalaryIncrementAllow.value = it2.isSalaryIncrementAllow
                        isIncrementTypeAmount.value = it2.isIncrementTypeAmount
                        ratingScaleName.value = it2.reviewRatingLevelWiseScaleName
                        ratingLevel.value = it2.reviewRatingLevelWise
                        overrideRating.value = it2.overrideRating.toString()
                        allowCalculateRating.value =
                            currentLevelReviewDetails?.isAllowCalculatePerformanceRating
                                ?: false

                        trainingItems.value =
                            it1.performanceReviewDetails.trainingDetails.filter {
                                // Takes entries from the level just below the current one: with
                                // levelNo 3, only entries with levelNumber 2 are kept. The same
                                // rule selects the increment, promotion and salary entries.
                                it.levelNumber == it2.levelNo - 1
                            }.map { it3 ->
                                TrainingItem(trainingDetails = it3)
                            }
                        updateTrainingFlags()
                        incrementAmountItems.value =
                            it1.performanceReviewDetails.incrementAmountDetails.filter {
                                it.levelNumber == it2.levelNo - 1
                            }.map { it3 ->
                                IncrementAmountDetailsItem(incrementAmountDetails = it3)
                            }
                        updateIncrementAmountFlags()

                        // Only the first matching promotion is used. If one exists, the promotion
                        // section is marked chosen and prefilled with its designation and remarks.
                        val promotion =
                            it1.performanceReviewDetails.promotionDetails.find { promotionDetail ->
                                promotionDetail.levelNumber == it2.levelNo - 1
                            }
                        promotion?.let { promotionDetails ->
                            promotionDesignation.value = emptyValue
                            designation.value = promotionDetails.designation
                            promotionRemarks.value = promotionDetails.promotionRemarks
                        }


                        val salaryIncrement =
                            it1.performanceReviewDetails.salaryIncrementDetails.find { salaryIncrementDetails ->
                                salaryIncrementDetails.levelNumber == it2.levelNo - 1
                            }
                        // A previous salary increment prefills the amount and marks the section
                        // chosen only when it is above 0.
                        salaryIncrement?.let { salaryIncrementDetails ->
                            if (salaryIncrementDetails.incrementAmount > 0) {
                                incrementType.value = emptyValue
                                incrementAmount.value =
                                    salaryIncrementDetails.incrementAmount.toString()
                            }
                        }

                        // Prefilled rows mark the section as chosen. When there are none, one
                        // blank row is added so the form always shows at least one entry, and the
                        // same applies to increment rows below.
                        if (trainingItems.value.orEmpty().isNotEmpty()) {
                            trainingName.value = emptyValue
                        } else {
                            trainingItems.value = listOf(TrainingItem())
                        }
                        if (incrementAmountItems.value.orEmpty().isNotEmpty()) {
                            payComponent.value = emptyValue
                        } else {
                            incrementAmountItems.value =
                                listOf(
                                    IncrementAmountDetailsItem()
                                )
                        }

                    }
                }
                // Cleared whether or not the data contained a current level.
                loading.value = false
            } else {
                loading.value = false
                postMessage(result.errorMsg)
            }
        }
    }
}
