/*
 * Holds the state of the snapshot edit screen as LiveData and mutable fields: loading, saving and
 * validity flags, the employee info, option lists, request parameters and edited fields.
 * getProfileDetails writes the InfoItems in basicInfoItems back into the section of employeeInfo
 * picked by selectedRequestType. It then returns all three sections joined. updateItems rebuilds
 * basicInfoItems from a map of property names to values, sets which status-dependent fields are
 * shown and editable, and then refreshes validation. checkRequestStatus and apiAction run their
 * work in viewModelScope, and pagination calls go to paginationDelegate.
 */
package com.ellavia.profile.snapshot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.profile.EmployeeBasicInfo
import com.ellavia.domain.model.profile.EmployeeInfo
import com.ellavia.domain.model.profile.PiiDetails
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

/**
 * The use cases are public vals, so extension functions such as businessUnitRequest can call them.
 */
class SnapshotVm(
    val profileUseCase: IProfileUseCase,
    val featureUseCase: SupportedFeatureUseCase,
    val fileUploadUseCase: IFileUploadUseCase,
    dialogDelegate: DialogViewModelDelegate,
    val paginationDelegate: PaginationViewModelDelegate,

    ) : ProfileVm(profileUseCase, dialogDelegate),
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Starts true, while isSaving and isValid start false.
     */
    val isLoading = MutableLiveData(true)
    val isSaving = MutableLiveData(false)
    val isValid = MutableLiveData(false)

    val employeeInfo = MutableLiveData<EmployeeBasicInfo>()
    val optionsLists = MutableLiveData<SnapOptionsLists>()
    var staticPageDetails: StaticPageDetails? = null
    /**
     * Keyed by parameter name; businessUnitRequest reads its "companyCode" entry.
     */
    var requestParams = mutableMapOf<String, String>()
    @JvmField
    val messageEvent = SingleLiveData<EmployeeInfo>()
    val dialogEvent = SingleLiveData<PiiDetails>()
    var fieldPairs = emptyArray<Pair<String, String>>()
    /**
     * Both timestamps are fixed when the view model is built: minTimestamp is 100 years before
     * that moment, and currentTimestamp does not advance afterwards.
     */
    var minTimestamp: Long = DateTime().minusYears(100).millis
    var currentTimestamp: Long = DateTime().millis
    val snackbarEvent = SingleLiveData<Boolean>()
    val canSubmit = MutableLiveData(false)
    /**
     * Cleared at the start of every updateItems call.
     */
    val changedItems = arrayListOf<ProfileItem>()
    @JvmField
    val requestCount = MutableLiveData(0)
    @JvmField
    val searchQuery2 = MutableLiveData("")
    @JvmField
    val agreeChecked = MutableLiveData(false)
    // The section being edited (basic, employment or position), set when its edit opens.
    var selectedRequestType: SnapShotsRequestType? = null
    val updatedFields = mutableMapOf<String, String>()
    val requestStatus = MutableLiveData(0)

    fun checkRequestStatus() {
        // Reset to 0 before the check is launched, so observers do not keep seeing an earlier
        // result while the new check runs.
        requestStatus.asMutable().value = 0
        viewModelScope.launch {
            // Builds the check for this view model and invokes it at once inside the coroutine.
            SnapshotVmCheckRequestStatusThenLoadProfile(this@SnapshotVm)()
        }
    }

    fun getProfileDetails():ArrayList<StaticPageDetails>{
        // Keeps only InfoItem entries and maps each through copy(); a null list gives an empty
        // result.
        val details = basicInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()
            ?.map { it.item.copy()}?:emptyList<StaticPageDetails>()
        // Only the selected section is overwritten; a null or other type overwrites nothing, and a
        // null employeeInfo makes each assignment do nothing.
        when(selectedRequestType){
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

        // The order is always other, basic, position, whichever section was edited; for example 2
        // other, 3 basic and 1 position detail give 6 entries with the other details first.
        val detailList = arrayListOf<StaticPageDetails>()
        detailList.addAll(employeeInfo.value?.otherDetails ?: emptyList())
        detailList.addAll(employeeInfo.value?.basicDetails ?: emptyList())
        detailList.addAll(employeeInfo.value?.positionDetails ?: emptyList())
        return detailList
    }

    fun apiAction(action: SnapShotsRequestType) {

        viewModelScope.launch {
           // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
           apiActionRequest(action)
        }
    }

    /**
     * details is keyed by propertyName, and items are processed in list order, which matters
     * because status and extend carry over between items.
     */
    fun updateItems(details:Map<String,String?>){
        val items = arrayListOf<ProfileItem>()
        changedItems.clear()
        // Records the selection as it stands before the list is replaced.
        pendingIndex.asMutable().value = selectedIndex.value
        // Both keep their values from earlier items, so the date fields depend on the fields before them
        var status = ""
        var extend = false
        basicInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()?.forEach { infoItem: ProfileItem.InfoItem ->
            if(details.containsKey(infoItem.item.propertyName)){
                when(infoItem.item.propertyName){
                    // The date and remark stay editable unless the OTHER_STATUS_ID value contains
                    // "not applicable" in any case; a missing status id gives "" and keeps them
                    // editable.
                    SnapShotsRequestType.OTHER_STATUS_DATE.id ,SnapShotsRequestType.OTHER_STATUS_REMARK.id->{
                        val statusId = details[SnapShotsRequestType.OTHER_STATUS_ID.id] ?: ""
                        val isDateEnabled = !statusId.lowercase(Locale.getDefault()).contains("not applicable")
                        val item = infoItem.item.copy(
                            isEditable = isDateEnabled,
                            displayValue = details[infoItem.item.propertyName],
                            isVisibleForUser = true,
                            inputType = 0
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }
                    SnapShotsRequestType.EMPLOYEE_STATUS_ID.id, SnapShotsRequestType.ISD.id -> {
                        // ISD shares this branch, so whichever of the two comes later in the list
                        // sets the status the date fields see.
                        status = details[infoItem.item.propertyName] ?: ""
                        val item = infoItem.item.copy(
                            displayValue = details[infoItem.item.propertyName],
                            inputType = 0
                        )

                        items.add(ProfileItem.InfoItem(item))
                    }
                    SnapShotsRequestType.MOBILE_NUMBER.id ->{
                        // isISD is true when the ISD value contains "91", e.g. "+91" gives true
                        // and "+1" false; a missing ISD gives "" and false.
                        val isEnable = (details[SnapShotsRequestType.ISD.id] ?: "").contains("91")
                        val item = infoItem.item.copy(
                            inputType = 0,
                            allowMaximumLength = 20,
                            displayValue = details[infoItem.item.propertyName],
                            isISD = isEnable
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }
                    SnapShotsRequestType.LIVING_DATE.id, SnapShotsRequestType.SETTLEMENT_DATE.id ,SnapShotsRequestType.RESIGNATION_DATE.id->{
                        // Example: "Resigned" shows LIVING_DATE and RESIGNATION_DATE and hides
                        // SETTLEMENT_DATE; "settled" shows all three. "contractual" hides them,
                        // and any other status keeps extend from the previous item.
                        when(status.lowercase(Locale.ROOT)){
                            "resigned", "relieved" -> {extend = infoItem.item.propertyName == SnapShotsRequestType.LIVING_DATE.id || infoItem.item.propertyName == SnapShotsRequestType.RESIGNATION_DATE.id}
                            "settled" ->{extend = infoItem.item.propertyName == SnapShotsRequestType.LIVING_DATE.id || infoItem.item.propertyName == SnapShotsRequestType.SETTLEMENT_DATE.id
                                    || infoItem.item.propertyName == SnapShotsRequestType.RESIGNATION_DATE.id}
                            "contractual"-> extend = false
                        }
                        // With no status read yet, the item keeps its own visibility flag.
                        val visibility = if(status.isEmpty()) infoItem.item.isVisibleForUser else extend
                        val item = infoItem.item.copy(
                            isEditable = visibility,
                            isVisibleForUser = visibility,
                            displayValue = details[infoItem.item.propertyName],
                            inputType = 0
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }
                    SnapShotsRequestType.RETIREMENT_DATE.id, SnapShotsRequestType.DOC.id->{
                        // Shown for every status except contractual; this value also carries over
                        // to later date items whose status matches no case above.
                        extend = (status.lowercase(Locale.ROOT) != "contractual")
                        val visibility = if(status.isEmpty()) infoItem.item.isVisibleForUser else extend
                        val item = infoItem.item.copy(
                            isEditable = visibility,
                            isVisibleForUser = visibility,
                            displayValue = details[infoItem.item.propertyName],
                            inputType = 0
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }


                    else->{
                        val item = infoItem.item.copy(
                            displayValue = details[infoItem.item.propertyName],
                            inputType = 0
                        )
                        items.add(ProfileItem.InfoItem(item))
                    }

                }
            }else{
                // A property absent from details shows its current inputValue, or "" when that is
                // null.
                val item = infoItem.item.copy(
                    displayValue = infoItem.item.inputValue.value ?: ""
                )
                items.add(ProfileItem.InfoItem(item))
            }
        }
        // The whole list is replaced in a single assignment, so observers get one update.
        basicInfoItems.asMutable().value  = items
        viewModelScope.launch {
            // After 200 ms, secondaryIndex takes selectedIndex as it is then, following the list
            // update instead of landing in the same frame.
            delay(200)
            secondaryIndex.asMutable().value = selectedIndex.value
        }
        // Runs right after the new list is set and before the delayed secondaryIndex update.
        updateValidationState()
    }



}
