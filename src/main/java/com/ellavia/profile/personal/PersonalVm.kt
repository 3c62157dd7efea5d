/*
 * Loads, edits and submits an employee's personal details for a profile screen. loadEmployee
 * starts a chain: workflow validation triggers a request-status check, which fetches the personal
 * info, whose result builds the sectioned snapshot list and then fetches the option lists. Form
 * edits flow from the selection callbacks into pendingChanges, then through applyFormValues and
 * updateItems, which rebuild the info items with display values, ISD and pin flags and
 * phone-number errors. formValues holds the values sent on submit and the codes read by the option
 * requests, and a successful submit restarts the status check and reload.
 */
package com.ellavia.profile.personal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.EmployeePersonalInfo
import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.ProfileOptionsLists
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending
import com.ellavia.essentials.ext.isValidNumber
import com.ellavia.essentials.ext.isValidPhoneNumber
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.SnapshotsItem
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.Locale

class PersonalVm (
    private val profileUseCase: IProfileUseCase,dialogDelegate:DialogViewModelDelegate,
    paginationDelegate:PaginationViewModelDelegate
):ProfileVm(profileUseCase,dialogDelegate),PaginationViewModelDelegate by paginationDelegate{

    val isLoading = MutableLiveData<Boolean>(true)
    val personalInfo = MutableLiveData<EmployeePersonalInfo>()
    /**
     * Set whenever an emergency ISD value containing the substring 91 is seen, and read by
     * updateItems to choose the phone-number check.
     */
    private var isIndianIsd = false
    var optionsLists= MutableLiveData<ProfileOptionsLists>()
    /**
     * Replaced by the fetched personal info's map data and sent on submit, and the option requests
     * read their country and state codes from it.
     */
    var formValues = mutableMapOf<String, String?>()
    /**
     * Snapshot of formValues' entries taken when personal info loads, so later edits to formValues
     * do not change it.
     */
    var formPairs = arrayOf<Pair<String, String?>>()
    /**
     * Reset to 0 at the start of each status check.
     */
    val requestStatus = MutableLiveData(0)

    // Applies the given values to the matching info items, keeping the ISD flag in sync.
    fun applyFormValues(map: LinkedHashMap<String, out String?>) {
        // Every item is rebuilt. Info items named in map take the map's value, and all other info
        // items fall back to their input value or an empty string. For example, with a map holding
        // only a dob entry, only the dob item keeps an edited display value.
        val list=ArrayList<ProfileItem>()
        basicInfoItems.asMutable().value?.forEach {
            if (it is ProfileItem.InfoItem){
                list.add(ProfileItem.InfoItem(item = if (map.containsKey(it.item.propertyName)) {
                    // isIndianIsd is a running value, so items processed before the ISD item see
                    // whatever value it held at that point.
                    if (map.containsKey(SnapShotsRequestType.EMERGENCY_ISD.id)) {
                        isIndianIsd=map[SnapShotsRequestType.EMERGENCY_ISD.id].orEmpty().contains("91")
                    }
                    it.item.copy(displayValue=map[it.item.propertyName], isISD = isIndianIsd)
                } else {
                    if (it.item.propertyName==(SnapShotsRequestType.EMERGENCY_ISD.id)) {
                        isIndianIsd=it.item.inputValue.value.orEmpty().contains("91")
                    }
                    it.item.copy(displayValue =(it.item.inputValue.value ?: ""), isISD= isIndianIsd)
                }))
            }else{
                list.add(it)
            }
        }
        this.updateItems(list)
    }

    /**
     * Each request runs in its own coroutine on viewModelScope. The trailing lambda handles the
     * block's result, and a missing code is sent as an empty string.
     */
    fun apiAction(type:SnapShotsRequestType){
        viewModelScope.launch {
            when(type){
                SnapShotsRequestType.STATE_CODE_CURRENT ->execute(block = {profileUseCase.getState(formValues["countryCodeCurrent"] ?: "") }) {
                    // This assigns into the current options object instead of replacing the
                    // LiveData value, so observers are not notified, and nothing happens if no
                    // options have loaded yet.
                    optionsLists.value?.presentState = it
                }
                SnapShotsRequestType.STATE_CODE_PERMANENT ->execute(block = {profileUseCase.getState(formValues["countryCodePermanent"] ?: "") }) {
                    optionsLists.value?.permanentState = it
                }
                SnapShotsRequestType.CITY_CODE_CURRENT ->execute(block = { profileUseCase.getCity(formValues["stateCodeCurrent"] ?: "") }) {
                    optionsLists.value?.presentCities = it
                }
                SnapShotsRequestType.CITY_CODE_PERMANENT ->execute(block = { profileUseCase.getCity(formValues["stateCodePermanent"] ?: "") }) {
                    optionsLists.value?.permanentCities = it
                }
                // Requested last in the PERSONAL_INFO chain, once formValues holds the loaded
                // codes, and its success ends the loading state.
                SnapShotsRequestType.OPTIONS_LIST->execute(block = { profileUseCase.getOptionsForProfile(
                    formValues["countryCodeCurrent"] ?: "",
                    formValues["countryCodePermanent"] ?: "",
                    formValues["stateCodeCurrent"] ?: "",
                    formValues["stateCodePermanent"] ?: ""
                )}, success = {
                    optionsLists.value = it
                    isLoading.value=false
                })
                SnapShotsRequestType.PERSONAL_INFO-> {


                   execute( block = {
                        profileUseCase.getEmployeePersonalDetails(editingIndex,formId,isEmployee)
                    }){
                        personalInfo.value=(it)
                        // The cast does not copy, so formValues and the info's map data are the
                        // same map from here on.
                        formValues= personalInfo.asMutable().value?.mapData as MutableMap<String, String?>
                        formPairs = formValues.toList().toTypedArray()
                        val temp = arrayListOf<SnapshotsItem>()
                        temp.add(SnapshotsItem.TopItem)
                        // Edit controls show only when neither flag is false, and a null flag
                        // counts as true.
                        var visible =( isNextVisible.asMutable().value ?: true)&& (isSaveVisible.value ?: true)
                        // For example, isNextVisible false gives formIndex 2, while true or unset
                        // gives 1.
                        formIndex=if (isNextVisible.asMutable().value == false) 2 else 1
                        buttonVisible.asMutable().value = visible
                        // The identification section is always added, even with no details, while
                        // the three sections below appear only when they are non-empty.
                        temp.add(SnapshotsItem.TopCurveItem(R.string.identification_details,action = SnapShotsRequestType.IDENTIFICATION_DETAILS, enabled = isEmployee, isEdit = visible))
                        personalInfo.asMutable().value?.identificationDetails?.forEach {
                            temp.add(SnapshotsItem.InfoItem(it))
                        }
                        temp.add(SnapshotsItem.BottomCurveItem)

                        val contactDetails= personalInfo.asMutable().value?.contactDetails ?: emptyList()
                        if (contactDetails.isNotEmpty()){
                            temp.add(SnapshotsItem.TopItem)
                            temp.add(SnapshotsItem.TopCurveItem(R.string.contact_details, action = SnapShotsRequestType.CONTACT_DETAILS, enabled = isEmployee, isEdit = visible))
                            contactDetails .forEach {
                                temp.add(SnapshotsItem.InfoItem(it))
                            }
                            temp.add(SnapshotsItem.BottomCurveItem)
                        }

                        val presentResidence=  personalInfo.asMutable().value?.presentResidenceDetails ?: emptyList()
                        if (presentResidence.isNotEmpty()){
                            temp.add(SnapshotsItem.TopItem)
                            temp.add(SnapshotsItem.TopCurveItem(R.string.present_residence, action = SnapShotsRequestType.PRESENT_ADDRESS, enabled = isEmployee, isEdit = visible))
                            presentResidence .forEach {
                                temp.add(SnapshotsItem.InfoItem(it))
                            }
                            temp.add(SnapshotsItem.BottomCurveItem)
                        }

                        val permanentResidence=personalInfo.asMutable().value?.permanentResidenceDetails ?: emptyList()

                        if (permanentResidence.isNotEmpty()){
                            temp.add(SnapshotsItem.TopItem)
                            temp.add(SnapshotsItem.TopCurveItem(R.string.permanent_residence, action = SnapShotsRequestType.PERMANENT_ADDRESS, enabled = isEmployee, isEdit = visible))
                            permanentResidence .forEach {
                                temp.add(SnapshotsItem.InfoItem(it))
                            }
                            temp.add(SnapshotsItem.BottomCurveItem)
                        }
                        // For example, two identification items, one present-residence item and no
                        // others give nine entries: top, header, two infos and bottom curve, then
                        // top, header, one info and bottom curve.
                        snapshotsItems.asMutable().value = temp
                        isLoading.asMutable().value = false
                        setLoading(false)
                        // Options load only after formValues holds the fetched codes.
                        apiAction(SnapShotsRequestType.OPTIONS_LIST)
                    }
                }


                SnapShotsRequestType.EMPLOYEE_DATA->execute(block = { profileUseCase.getCurrentUser()}){
                    it.mobileNo
                }
                SnapShotsRequestType.SUBMIT_DATA-> execute(block = {
                    showProgress()
                    @Suppress("UNCHECKED_CAST")
                    profileUseCase.submitPersonalInfoData(formValues as Map<String, String>) }) {
                    // The dialog is dismissed and the message is posted whatever the outcome, and
                    // only a success restarts the status check and reload.
                    dismissDialog()
                    postErrorMessage(it.message,it.validationType)
                    if (it.success) {
                        isLoading.asMutable().value = true
                        checkRequestStatus()
                    }
                }
                // isNextVisible from this result feeds the visible and formIndex values computed
                // once personal info reloads.
                SnapShotsRequestType.VALIDATE_WORKFLOW ->
                    execute(block = {
                        profileUseCase.validateWorkflow(ValidateFlowRequest(editingIndex,ProfileFlowID.PROFILE_PERSONAL.id.toString()))}) {
                        isNextVisible.asMutable().value=it.success
                        statusMessage.value = it.message
                        checkRequestStatus()
                    }

                else -> {}
            }
        }
    }

    /**
     * Always ends in a PERSONAL_INFO reload, so both submit and workflow validation refresh the
     * whole screen, and isSaveVisible reflects whether a request is pending.
     */
    private fun checkRequestStatus() {
        requestStatus.asMutable().value = 0
        viewModelScope.launch {
            val status = profileUseCase.validateEmployeeRequestStatus(ValidateFlowRequest(editingIndex, formId))
            isSaveVisible.asMutable().value = status.isRequestPending()
            apiAction(SnapShotsRequestType.PERSONAL_INFO)
        }
    }


    /**
     * formId is set before the requests because the status check and the info fetch both use it,
     * and EMPLOYEE_DATA runs alongside in its own coroutine.
     */
    fun loadEmployee(s: String) {
        titleResId = R.string.edit_identification_details
       formId=s
        // Seeds isIndianIsd from any pending ISD change, so updateItems has a value before
        // applyFormValues recomputes it.
        isIndianIsd=(pendingChanges[SnapShotsRequestType.EMERGENCY_ISD.id].orEmpty()).contains("91")

        apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
        (apiAction(SnapShotsRequestType.EMPLOYEE_DATA))

    }

    /**
     * Rebuilds the list so zip items get their pin flag and the emergency number gets a length cap
     * of 20, an error id and an ISD flag, while other items pass through unchanged.
     */
    private fun updateItems(list: ArrayList<ProfileItem>) {
        val temp= arrayListOf<ProfileItem>()
        // Zip codes are numeric only for addresses in India.
        ProfileVm.sharedFlag=false
        ProfileVm.sharedFlagCopy=false
        // Order matters here, because a zip item uses the flag as set by any country item that
        // comes before it in the list.
        list.forEach {
            var item=it
            if (it is ProfileItem.InfoItem){
                if ((it.item.propertyName ?: "")==(SnapShotsRequestType.COUNTRY_PRESENT.id) ){
                    ProfileVm.sharedFlag= (it.item.displayValue ?: "").lowercase(Locale.ROOT).contains("india")

                }

                if ((it.item.propertyName ?: "")==(SnapShotsRequestType.COUNTRY_PERMANENT.id) ){
                    ProfileVm.sharedFlagCopy= (it.item.displayValue ?: "").lowercase(Locale.ROOT).contains("india")

                }
                when (it.item.getSnapRequestType()) {
                    SnapShotsRequestType.ZIPCODE_PRESENT ->
                        item = ProfileItem.InfoItem(it.item.copy(isIsdPin = ProfileVm.sharedFlag))
                    SnapShotsRequestType.ZIPCODE_PERMANENT ->
                        item = ProfileItem.InfoItem(it.item.copy(isIsdPin = ProfileVm.sharedFlagCopy))

                    SnapShotsRequestType.EMERGENCY_NUMBER ->{
                        // The error id is 0 for an empty number. Otherwise the check depends on
                        // isIndianIsd, using phone-number rules when it is set and plain number
                        // rules when it is not.
                        val errorId=if (it.item.displayValue.orEmpty().isNotEmpty()){
                            if(isIndianIsd){
                               if (!it.item.displayValue.orEmpty().isValidPhoneNumber())R.string.valid_mobile_number else 0
                            } else{
                                if (!it.item.displayValue.orEmpty().isValidNumber())R.string.valid_phone_number else 0
                            }
                        }else{
                            0
                        }

                        // The ISD flag comes from isIndianIsd only when a non-empty ISD change is
                        // pending, and otherwise the item keeps its own flag.
                        item = ProfileItem.InfoItem(it.item.copy(allowMaximumLength = 20, displayValue = it.item.displayValue, error =errorId, isISD = if ((pendingChanges[SnapShotsRequestType.EMERGENCY_ISD.id].orEmpty()).isNotEmpty()) {
                            isIndianIsd
                        } else{
                            it.item.isISD
                        }))
                    }
                    else -> {}
                }


            }
            temp.add(item)
        }


        basicInfoItems.asMutable().value = temp
        basicInfoItems.asMutable().value = temp
        updateValidationState()
    }

    /** CallbackRouter's name for loadEmployee. */
    fun loadForm(formId: String) = loadEmployee(formId)
}
