/*
 * Loads a travel request for approval and turns it into two screen lists: a details list
 * (contentItems) built from the request and the travel field settings, and a list of travel and
 * accommodation cards (travelItems). getRequestTravelData is the entry point; on success it posts
 * the header and remarks, then starts getTravelField and getTravelCardField. Each of those runs in
 * its own coroutine, fetches its own settings and posts its list independently. approveAction and
 * archiveRequest send a decision and, on success, fire successEvent after a pause.
 * findWorkFlowInfo sets the approve button's visibility, and every call reads its ids from the
 * inherited taskItem.
 */
package com.ellavia.travel.approval

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.travel.ZalbeNiaData
import com.ellavia.domain.model.travel.ZalbeNiaDataItem
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.domain.model.travel.TravelType
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import com.ellavia.travel.travelRequest.TravelRequestData
import com.ellavia.travel.travelRequest.TravelRequestItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ZalbeNiaVm @Inject constructor(
    private val requestUseCase: IRequestUseCase,
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(
    taskUseCase,
    dialogDelegate,
    loaderDelegate
) {

    companion object {
       const val TAB_TRAVEL = 0

       /**
        * Action ids sent in ActionRequest; approveAction picks one from isApproved.
        */
       private const val ACTION_APPROVE = 1
       private const val ACTION_REJECT = 2

       /**
        * These ids are compared with each field setting's fieldId to pick the standard form fields
        * and their request values.
        */
       private const val FIELD_CURRENCY = 1
       private const val FIELD_ESTIMATED_COST = 2
       private const val FIELD_INTERNATIONAL = 3
       private const val FIELD_VISA_NUMBER = 4
       private const val FIELD_PASSPORT_NUMBER = 5

       /**
        * These ids are looked up by expenseTravelMasterFieldId to fill the request's ten extra
        * fields, newFieldOne through newFieldTen.
        */
       private const val FIELD_ONE = 6
       private const val FIELD_TWO = 7
       private const val FIELD_THREE = 8
       private const val FIELD_FOUR = 9
       private const val FIELD_FIVE = 10
       private const val FIELD_SIX = 11
       private const val FIELD_SEVEN = 12
       private const val FIELD_EIGHT = 13
       private const val FIELD_NINE = 14
       private const val FIELD_TEN = 15
    }

    var selectedTab = MutableLiveData(TAB_TRAVEL)
    var remarks = MutableLiveData("")
    /**
     * Decides which action id approveAction sends: true sends ACTION_APPROVE, and false or unset
     * sends ACTION_REJECT.
     */
    var isApproved = MutableLiveData(false)

    /**
     * Fired once after a successful approve, reject or archive, following the 2 second wait.
     */
    val successEvent = SingleLiveData<Unit>()

    val travelItems = MutableLiveData<List<TravelRequestItem>>()

    val contentItems = MutableLiveData<List<ContentItem>>()
    // the card details screen lists the content items under this name
    val listItems get() = contentItems

    // the card details screen shows the selected row's card (true) instead of the list (false)
    val retMessage = MutableLiveData(false)
    // the approval screen shows its loading placeholder list instead of its content while true
    val showVeil = MutableLiveData(false)
    val selectedItem = MutableLiveData<TravelRequestData>()

    // the booking details screen's fields
    val currencyName = MutableLiveData("")
    val bookingAmount = MutableLiveData("")
    val commissionAmount = MutableLiveData("")
    val attachmentUrl = MutableLiveData("")
    val bookingStatusName = MutableLiveData("")
    /** The picked document's name, shown in the attachment field. */
    val locationName get() = attachmentUrl

    /**
     * Sent with the approve or reject call; only an explicit true counts as modified.
     */
    var isModified = MutableLiveData(false)

    var titleRes = R.string.travel_request_approval

    var cancelRemark = MutableLiveData("")

    val requestCode = MutableLiveData<Any>()

    var isTatMissed = MutableLiveData(false)
    val approvalMessage = MutableLiveData<String>()

    val firstText = MutableLiveData("")
    val secondText = MutableLiveData("")
    val thirdText = MutableLiveData("")
    val fourthText = MutableLiveData("")
    val fifthText = MutableLiveData("")

    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            // The approve button shows only when the workflow's flowId is non-zero, and the detail
            // is kept as workFlowItem on success.
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId) as RequestResult.Success<WorkFlowDetail>

            if (result.succeeded) {
                val workFlowDetail = result.data

                isApproveVisible.asMutable().postValue(workFlowDetail.flowId != 0)
                this@ZalbeNiaVm.workFlowItem = workFlowDetail
            }
        }
    }

    fun approveAction(action: String) {
        // Read once before the coroutine starts, so changing isApproved while the request is in
        // flight has no effect on this call.
        val actionId = if (isApproved.value == true) ACTION_APPROVE else ACTION_REJECT
        viewModelScope.launch {

            showProgress()
            val result =
                requestUseCase.travelApproveAction(
                    ActionRequest(taskItem.transactionId, actionId, action),
                    isModified.value == true
                )
            // A failed call shows its error text; a successful call still passes the returned
            // message and validationType to postErrorMessage, even when success is true.
            if (!result.succeeded) {
                postMessage(result.errorMsg)
            } else {
                result.data?.let {
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        // The wait comes before dismissDialog, so the progress dialog stays up for
                        // the 2 seconds before successEvent fires.
                        delay(2000)
                        successEvent.asMutable().postValue(Unit)
                    }
                }
            }
            dismissDialog()
        }
    }

    /**
     * Follows the same steps as approveAction, but it moves the task to the archive by its
     * inboxTaskId.
     */
    override fun archiveRequest() {
        viewModelScope.launch {
            showProgress()
            val result = inboxUseCase.moveToArchive(taskItem.inboxTaskId)
            if (!result.succeeded) {
                postMessage(result.errorMsg)
            } else {
                result.data?.let {
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        delay(2000)
                        successEvent.asMutable().postValue(Unit)
                    }
                }
            }
            dismissDialog()
        }
    }

    /**
     * Entry point for the screen. When the call succeeds with data, it posts the header, cancel
     * remark and reject visibility. The reject button is hidden when the task missed its TAT.
     * Nothing is posted when the call succeeds with null data.
     */
    fun getRequestTravelData(requestId: String, requestType: Int) {
        viewModelScope.launch {
            val result =
                requestUseCase.getRequestTravelData(requestId, requestType)

            if (result.succeeded) {
                result.data?.run {
                    this@ZalbeNiaVm.cancelRemark.postValue(this.cancelRemark)

                    isRejectVisible.asMutable().postValue(!taskItem.isMissedTat)
                    setupHeader(this.employeeInfo, R.string.travel_request_approval)

                    // The two builders launch their own coroutines, so loaderState is set to false
                    // before either list has been posted.
                    getTravelField(this@run)

                    getTravelCardField(this@run)

                    loaderState.asMutable().postValue(false)
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    private fun getTravelCardField(data: ZalbeNiaData) {
        viewModelScope.launch {
            // Clears the cards first so stale ones are not shown while the settings load; if the
            // settings come back null, the list stays empty.
            travelItems.postValue(listOf())

            val travelDataList = arrayListOf<TravelRequestItem>()
            val result = requestUseCase.getTravelCardFieldSetting().data ?: return@launch
            val accommodationTypeList = arrayListOf<TravelDynamicItem>()
            val travelTypeList = arrayListOf<TravelDynamicItem>()

            // Keeps only settings whose travelCardList contains their own expenseMasterFieldId.
            // Each kept setting is copied twice because setField changes the object, once per
            // type, and each copy's isVisible is read after setField.
            result.filter {
                it.travelCardList.contains(it.expenseMasterFieldId)
            }.forEach {
                val accommodationField = it.copy()
                    .apply { setField(TravelType.ACCOMMODATION) }
                if (accommodationField.isVisible) {
                    accommodationTypeList.add(accommodationField)
                }

                val travelField = it.copy()
                    .apply { setField(TravelType.TRAVEL) }
                if (travelField.isVisible) {
                    travelTypeList.add(travelField)
                }
            }


            val accommodationMap = linkedMapOf<Int, ZalbeNiaDataItem>()
            data.requestList.forEach {
                // Entries with travelType "T" each become one travel card. All other entries are
                // merged by referenceId: the first entry is kept and takes the time of later ones.
                // For example, entries ref 5 at time X and ref 5 at time Y give one accommodation
                // card at time Y.
                if (it.travelType == "T") {
                    val accommodationData = TravelRequestData().apply {
                        updateFromApproval(it, travelTypeList)
                    }
                    travelDataList.add(TravelRequestItem.TravelTata(accommodationData))
                } else {
                    val item = accommodationMap[it.referenceId]
                    if (item != null) {
                        item.travelAccommodationTime = it.travelAccommodationTime
                    } else {
                        accommodationMap[it.referenceId] = it
                    }
                }

            }

            // Accommodation cards follow all travel cards, in the order their referenceId first
            // appeared, because the map keeps insertion order.
            accommodationMap.values.forEach {
                val accommodationData = TravelRequestData().apply {
                    updateFromApproval(it, accommodationTypeList)
                }
                travelDataList.add(TravelRequestItem.AccommodationType(accommodationData))
            }

            travelItems.postValue(travelDataList)
        }
    }

    private fun getTravelField(data: ZalbeNiaData) {
        viewModelScope.launch {
            val result = requestUseCase.getTravelFieldSetting()
            // If the settings come back null, contentItems is never posted for this load.
            val resultData = result.data ?: return@launch

            var isManagerApproved = false
            val travelTypeList = arrayListOf<TravelDynamicItem>()
            val formTypeList = arrayListOf<TravelDynamicItem>()

            resultData.forEach {
                // setField changes the shared setting object before its visibility is read below.
                it.setField(TravelType.MAIN)

                val isSame = DateTimeUtil.isLastUpdateApply(
                    it.lastUpdateDate,
                    data.createdDate
                )

                // A field counts as visible when isLastUpdateApply returns false, or when the
                // setting itself is visible. So an update newer than the request only hides fields
                // already marked hidden.
                val isVisible = !isSame || it.isVisible

                // the estimated cost field is skipped unless the currency field is shown
                when (it.fieldId) {
                    FIELD_CURRENCY -> {
                        // Estimated cost depends on this flag, so it is only kept when the
                        // currency setting comes before it in the list; otherwise the flag is
                        // still false.
                        isManagerApproved = isVisible
                    }
                    FIELD_ESTIMATED_COST -> {
                        if (!isManagerApproved) return@forEach
                    }
                }

                // A field can go into both lists, because travelList and travelForm are checked
                // separately.
                if (it.travelList.contains(it.fieldId) && isVisible) {
                    travelTypeList.add(it)
                }

                if (it.travelForm.contains(it.fieldId) && isVisible) {
                    formTypeList.add(it)
                }

            }

            val resultContent = arrayListOf<ContentItem>()
            resultContent.apply {
                // Order of the details list: top curve, optional travel code, purpose, date range,
                // project, form fields, attachment, extra fields, bottom curve.
                add(ContentItem.TopCurveItem(com.ellavia.android.R.string.details, true))

                if (data.travelCode.isNotEmpty()) {
                    add(ContentItem.LabelItem(data.getTravelCodeValue()))
                }
                add(ContentItem.InfoItem(R.string.purpose_of_travel_, desc = data.travelPurpose))

                add(
                    ContentItem.InfoTwoItem(
                        titleRes1 = R.string.from_date_,
                        desc1 = data.getFromDateValue(),
                        titleRes2 = R.string.to_date_,
                        desc2 = data.getToDateValue()

                    )
                )

                add(ContentItem.InfoItem(R.string.project, desc = data.projectName))

                // Form fields with ids missing from this map get an empty description.
                val fieldMap = mapOf(
                    FIELD_CURRENCY to data.currencyCode,
                    FIELD_ESTIMATED_COST to data.estimatedCost,
                    FIELD_INTERNATIONAL to data.isInternationalRequest.toString(),
                    FIELD_VISA_NUMBER to data.visaNumber,
                    FIELD_PASSPORT_NUMBER to data.getPassportNumber()
                )

                formTypeList.forEach { item ->
                    val main = fieldMap[item.fieldId] ?: ""
                    when (item.fieldId) {
                        // International shows as a checkbox from the request's flag instead of the
                        // mapped text.
                        FIELD_INTERNATIONAL -> {
                            add(
                                ContentItem.InfoCheckBoxItem(
                                    title1 = item.displayNameValue,
                                    check = data.isInternationalRequest
                                )
                            )
                        }
                        FIELD_PASSPORT_NUMBER -> {
                            // With no passport number on the request, neither the passport row nor
                            // its expiry row is added.
                            if (data.passportNo.isNotEmpty()) {
                                add(
                                    ContentItem.InfoItem(
                                        title = item.displayNameValue,
                                        desc = main
                                    )
                                )
                                add(
                                    ContentItem.InfoItem(
                                        R.string.passport_exp_date,
                                        desc = data.passportExpiryDateValue()
                                    )
                                )
                            }
                        }
                        else -> {
                            add(
                                ContentItem.InfoItem(
                                    title = item.displayNameValue,
                                    desc = main
                                )
                            )
                        }
                    }
                }

                if (data.uploadedFileName.isNotEmpty()) {
                    add(
                        ContentItem.FileItem(
                            R.string.attachment,
                            data.uploadedFileName,
                            data.uploadedFilePath
                        )
                    )
                }

                val construct = mapOf(
                    FIELD_ONE to data.newFieldOne,
                    FIELD_TWO to data.newFieldTwo,
                    FIELD_THREE to data.newFieldThree,
                    FIELD_FOUR to data.newFieldFour,
                    FIELD_FIVE to data.newFieldFive,
                    FIELD_SIX to data.newFieldSix,
                    FIELD_SEVEN to data.newFieldSeven,
                    FIELD_EIGHT to data.newFieldEight,
                    FIELD_NINE to data.newFieldNine,
                    FIELD_TEN to data.newFieldTen
                )

                travelTypeList.forEach { item ->
                    item.displayValue = construct[item.expenseTravelMasterFieldId] ?: ""
                    if (item.displayValue.isNotEmpty()) {
                        add(
                            ContentItem.InfoItem(
                                title = item.displayName,
                                desc = item.displayValue
                            )
                        )
                    }
                }

                add(ContentItem.BottomCurveItem)
            }
            contentItems.asMutable().postValue(resultContent)
        }
    }

}
