package com.ellavia.profile.snapshot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.profile.EmployeeBasicInfo
import com.ellavia.domain.model.profile.SnapOptionsLists
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Locale

class SnapshotVm(
    val profileUseCase: IProfileUseCase,
    val featureUseCase: SupportedFeatureUseCase,
    val fileUploadUseCase: IFileUploadUseCase,
    dialogDelegate: DialogViewModelDelegate,
    val paginationDelegate: PaginationViewModelDelegate,

    ) : ProfileVm(profileUseCase, dialogDelegate),
    PaginationViewModelDelegate by paginationDelegate {

    val isLoading = MutableLiveData(true)
    val isSaving = MutableLiveData(false)
    val isValid = MutableLiveData(false)

    val employeeInfo = MutableLiveData<EmployeeBasicInfo>()
    val optionsLists = MutableLiveData<SnapOptionsLists>()
    var staticPageDetails: StaticPageDetails? = null
    var requestParams = mutableMapOf<String, String>()
    val messageEvent = SingleLiveData<String>()
    val dialogEvent = SingleLiveData<String>()
    var fieldPairs = emptyArray<Pair<String, String>>()
    var minTimestamp: Long = DateTime().x(100).O()
    var currentTimestamp: Long = DateTime().O()
    val snackbarEvent = SingleLiveData<String>()
    val canSubmit = MutableLiveData(false)
    val changedItems = arrayListOf<ProfileItem>()
    val requestCount = MutableLiveData(0)
    val searchQuery2 = MutableLiveData("")

    fun checkRequestStatus() {
        // Reset to 0 before the request so observers see the new check begin.
        requestStatus.asMutable().value = 0
        viewModelScope.launch {
            checkRequestStatusRequest()
        }
    }

    /**
     * Only the tab being edited is replaced with copies of the current items; if basicInfoItems is
     * null it becomes empty. Nothing is stored when employeeInfo is null.
     */
    fun getProfileDetails():ArrayList<StaticPageDetails>{
        val details = basicInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()
            ?.map { it.item.copy()}?:emptyList<StaticPageDetails>()
        when(getEditReference()){
            SnapShotsRequestType.BASIC_INFO -> {
                employeeInfo.value?.basicDetails = details
            }
            SnapShotsRequestType.EMPLOYMENT -> {
                employeeInfo.value?.otherDetails = details
            }
            SnapShotsRequestType.POSITION -> {
                employeeInfo.value?.positionDetails = details
            }
            else -> {

            }
        }

        // Result order is other, basic, then position details.
        val detailList = arrayListOf<StaticPageDetails>()
        detailList.addAll(employeeInfo.value?.otherDetails ?: emptyList())
        detailList.addAll(employeeInfo.value?.basicDetails ?: emptyList())
        detailList.addAll(employeeInfo.value?.positionDetails ?: emptyList())
        return detailList
    }

    fun apiAction(action: SnapShotsRequestType) {

        viewModelScope.launch {
           apiActionRequest(action)
        }
    }

    fun updateItems(details:Map<String,String>){
        val items = arrayListOf<ProfileItem>()
        changedItems.clear()
        // Records which tab the edit came from before the list is rebuilt.
        pendingIndex.asMutable().value = selectedTab
        // Both keep their values from earlier items, so the date fields depend on the fields before them
        var status = ""
        // Carried over: a date item whose status is not matched below reuses the value left by an
        // earlier item.
        var extend = false
        // Only InfoItem entries are rebuilt, so any other ProfileItem kind is dropped from the new
        // list.
        basicInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()?.forEach { infoItem: ProfileItem.InfoItem ->
            if(details.containsKey(infoItem.item.propertyName)){
                when(infoItem.item.propertyName){
                    SnapShotsRequestType.OTHER_STATUS_DATE.id ,SnapShotsRequestType.OTHER_STATUS_REMARK.id->{
                        val statusId = details[SnapShotsRequestType.OTHER_STATUS_ID.id] ?: ""
                        // Case-insensitive substring match; a missing status id leaves the date
                        // and remark enabled. Both are always shown.
                        val isDateEnabled = !statusId.toLowerCase(Locale.getDefault()).contains("not applicable")
                        val item = infoItem.item.copy(
                            isEnabled = isDateEnabled,
                            value = details[infoItem.item.propertyName],
                            isVisibleForUser = true,
                            inputType = 0
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }
                    SnapShotsRequestType.EMPLOYEE_STATUS_ID.id, SnapShotsRequestType.ISD.id -> {
                        status = details[infoItem.item.propertyName] ?: ""
                        val item = infoItem.item.copy(
                            value = details[infoItem.item.propertyName],
                            inputType = 0
                        )

                        items.add(ProfileItem.InfoItem(item))
                    }
                    SnapShotsRequestType.MOBILE_NUMBER.id ->{
                        // Substring match on the ISD value, so any code containing those digits
                        // turns on mobile validation; a missing ISD turns it off.
                        val isEnable = (details[SnapShotsRequestType.ISD.id] ?: "").contains("91")
                        status = details[infoItem.item.propertyName] ?: ""
                        val item = infoItem.item.copy(
                            inputType = 0,
                            maxCharacters = 20,
                            value = details[infoItem.item.propertyName],
                            isMobileValidationEnabled = isEnable
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }
                    SnapShotsRequestType.LIVING_DATE.id, SnapShotsRequestType.SETTLEMENT_DATE.id ,SnapShotsRequestType.RESIGNATION_DATE.id->{
                        // Resigned or relieved shows living and resignation dates, settled shows
                        // all three, contractual hides them.
                        when(status.lowercase(Locale.ROOT)){
                            "resigned", "relieved" -> {extend = infoItem.item.propertyName == SnapShotsRequestType.LIVING_DATE.id || infoItem.item.propertyName == SnapShotsRequestType.RESIGNATION_DATE.id}
                            "settled" ->{extend = infoItem.item.propertyName == SnapShotsRequestType.LIVING_DATE.id || infoItem.item.propertyName == SnapShotsRequestType.SETTLEMENT_DATE.id
                                    || infoItem.item.propertyName == SnapShotsRequestType.RESIGNATION_DATE.id}
                            "contractual"-> extend = false
                        }
                        // With no status seen yet, the item keeps its own visibility.
                        val visibility = if(status.isEmpty()) infoItem.item.isVisibleForUser else extend
                        val item = infoItem.item.copy(
                            isEnabled = visibility,
                            isVisibleForUser = visibility,
                            value = details[infoItem.item.propertyName],
                            inputType = 0
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }
                    SnapShotsRequestType.RETIREMENT_DATE.id, SnapShotsRequestType.DOC.id->{
                        // Also overwrites extend, which later date items reuse when their status
                        // matches no case.
                        extend = (status.lowercase(Locale.ROOT) != "contractual")
                        val visibility = if(status.isEmpty()) infoItem.item.isVisibleForUser else extend
                        val item = infoItem.item.copy(
                            isEnabled = visibility,
                            isVisibleForUser = visibility,
                            value = details[infoItem.item.propertyName],
                            inputType = 0
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }


                    else->{
                        val item = infoItem.item.copy(
                            value = details[infoItem.item.propertyName],
                            inputType = 0
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }

                }
            }else{
                // Fields missing from details keep what the user typed, or empty when nothing was
                // typed.
                val item = infoItem.item.copy(
                    value = infoItem.item.inputValue.value ?: ""
                )
                items.add(ProfileItem.InfoItem(item))
            }
        }
        basicInfoItems.asMutable().value  = items
        // requestId changes about 200 ms after basicInfoItems is replaced, so its observers see
        // the new list.
        viewModelScope.launch {
            delay(200)
            requestId.asMutable().value = selectedTab
        }
        updateValidationState()
    }



}
