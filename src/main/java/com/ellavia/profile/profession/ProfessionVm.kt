/*
 * Loads and edits the professional-details part of a profile: work experience, education, option
 * lists and the dropdown and date pickers that fill in form rows. apiAction(PROFESSION_INFO)
 * fetches the details, builds the summary snapshot rows and then starts OPTIONS_LIST, so the
 * option lists reload after every details load. gotoProfessionForm opens a picker for the row the
 * user tapped. The chosen value goes into pendingChanges, and applyEditedValues rebuilds
 * contactInfoItems from it and revalidates. A successful validation or submission goes through
 * restartStatusCheck, which re-reads the request status before the details are reloaded, so the
 * buttons follow the fresh status.
 */
package com.ellavia.profile.profession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.EmployeeProfessionInfo
import com.ellavia.domain.model.profile.ProfessionOptionsLists
import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.SnapShotsRequestType.ADD_EDUCATION_FORM
import com.ellavia.domain.model.profile.SnapShotsRequestType.EDUCATION
import com.ellavia.domain.model.profile.SnapShotsRequestType.EXPERIENCE_FROM_DATE
import com.ellavia.domain.model.profile.SnapShotsRequestType.EXPERIENCE_TO_DATE
import com.ellavia.domain.model.profile.SnapShotsRequestType.EXPERIENCE_YEAR_OF_START
import com.ellavia.domain.model.profile.SnapShotsRequestType.OPTIONS_LIST
import com.ellavia.domain.model.profile.SnapShotsRequestType.PROFESSION_INFO
import com.ellavia.domain.model.profile.SnapShotsRequestType.QUALIFICATION_NAME
import com.ellavia.domain.model.profile.SnapShotsRequestType.QUALIFICATION_TYPE
import com.ellavia.domain.model.profile.SnapShotsRequestType.SPECIALIZATION_CODE
import com.ellavia.domain.model.profile.SnapShotsRequestType.SUBMIT_DATA
import com.ellavia.domain.model.profile.SnapShotsRequestType.VALIDATE_WORKFLOW
import com.ellavia.domain.model.profile.SnapShotsRequestType.WORK_EXPERIENCE
import com.ellavia.domain.model.profile.SnapShotsRequestType.YEAR_OF_PASSING_DATE
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isRequestPending
import com.ellavia.essentials.ext.toId
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.SnapshotsItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.time.LocalDate
import java.time.Period

/**
 * Extends ProfileVm for the shared profile state and dialogs, and forwards every
 * PaginationViewModelDelegate member to paginationDelegate.
 */
class ProfessionVm(
    private val profileUseCase: IProfileUseCase,
    dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
) : ProfileVm(profileUseCase, dialogDelegate), PaginationViewModelDelegate by paginationDelegate {

    /**
     * These helpers take the view model as a parameter and work only on its state, so pickers and
     * request callbacks can share them.
     */
    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * Resets the selected tab index to 0, then asks for the request status of editingIndex and
         * formId. Save stays visible only while a request is pending. The status is written before
         * PROFESSION_INFO runs because that branch reads isSaveVisible to decide whether the
         * buttons show.
         */
        private fun restartStatusCheck(profileVm: ProfessionVm) {
            profileVm.selectedIndex.asMutable().value = DEFAULT_VALUE
            profileVm.viewModelScope.launch {
                val status = profileVm.profileUseCase.validateEmployeeRequestStatus(
                    ValidateFlowRequest(profileVm.editingIndex, profileVm.formId)
                )
                profileVm.isSaveVisible.asMutable().value = status.isRequestPending()
                profileVm.apiAction(PROFESSION_INFO)
            }
        }

        /**
         * Opens a searchable list for one dropdown row. Only active entries are offered, sorted by
         * their text but shown by capText. A null or empty list, or one with no active entries,
         * opens nothing.
         */
        private fun showOptionDialog(
            profileVm: ProfessionVm,
            nameCode: String,
            details: StaticPageDetails,
            list: List<DropDownReason>?
        ) {

            if (list.isNullOrEmpty().not()) {
                val temp = list!!.filter {
                    it.activeStatus
                }.sortedBy {
                    it.text
                }
                // optionsList holds the same entries as temp in the same order, so an index found
                // in one selects the same entry in the other; the pick callback relies on this.
                val optionsList = temp.map { it.capText }
                if (optionsList.isNotEmpty()) {
                    // Clears earlier edits so that applyEditedValues applies only this pick.
                    profileVm.pendingChanges.clear()
                    // If the row's current display value is not among the labels, -1 is passed and
                    // nothing is preselected.
                    val position = if (optionsList.contains(details.displayValue)) {
                        optionsList.indexOf(details.displayValue)
                    } else {
                        -1
                    }
                    profileVm.showDialog(
                        config = DialogConfig.SearchableDialog(
                            selectedValue = position,
                            items = optionsList
                        ) { itemText ->
                            val index = optionsList.indexOf(itemText)
                            // When two entries share a capText, indexOf returns the first one, so
                            // that entry's id and text are used.
                            val data = temp[index]
                            // If the pick has the same text as the row's current input, nothing is
                            // stored and the form is not rebuilt.
                            if (details.inputValue.value != data.text) {
                                if (nameCode.isNotEmpty())
                                    // Stores the id under the caller's key, e.g.
                                    // qualificationCode, which SPECIALIZATION_CODE later reads to
                                    // fetch matching specializations.
                                    profileVm.selectedIds[nameCode] = data.id.toId()
                                // A row with a null propertyName is recorded under the empty key.
                                profileVm.pendingChanges[details.propertyName ?: ""] = data.text

                                // Passes nameCode through as the nested key, so a qualification
                                // pick also clears the specialization row.
                                applyEditedValues(profileVm, nameCode, profileVm.pendingChanges)

                            }
                        }
                    )
                }
            }
        }

        /**
         * Rebuilds the form rows from the current inputs. A row named in pendingChanges gets that
         * value and has its error cleared. When the key is qualificationCode, the
         * specializationName row is blanked and specializations are fetched again. Every other row
         * shows its inputValue, or "" if that is null, and keeps its error. Example:
         * pendingChanges {"x": "A"} with an empty key turns row x into "A" with error 0, and a row
         * whose input is null shows "".
         */
        private fun applyEditedValues(
            profileVm: ProfessionVm,
            nestedKey: String,
            pendingChanges: Map<String, String?>
        ) {
            // A new list is built and assigned, so observers of contactInfoItems receive a new
            // value.
            val updatedSubItems = mutableListOf<ProfileItem>()
            val temp =
                profileVm.contactInfoItems.asMutable().value as List<ProfileItem>?
            if (temp != null) {
                // Only InfoItem rows are carried over; any other ProfileItem type is absent from
                // the rebuilt list.
                temp.filterIsInstance<ProfileItem.InfoItem>().forEach {
                    if (pendingChanges.containsKey(it.item.propertyName)) {
                        updatedSubItems.add(
                            ProfileItem.InfoItem(
                                it.item.copy(
                                    displayValue = pendingChanges[it.item.propertyName],
                                    error = 0
                                )
                            )
                        )
                    } else if (nestedKey == "qualificationCode" && it.item.propertyName == "specializationName") {
                        updatedSubItems.add(ProfileItem.InfoItem(it.item.copy(displayValue = "", error = 0)))
                        // Starts a specialization fetch for each matching row, using the
                        // qualificationCode id that showOptionDialog stored just before.
                        profileVm.apiAction(SPECIALIZATION_CODE)
                    } else {
                        it.item.inputValue.value
                            ?.let { it1 ->
                                updatedSubItems.add(
                                    ProfileItem.InfoItem(
                                        it.item.copy(displayValue = it1)
                                    )
                                )
                            }
                            ?: updatedSubItems.add(
                                ProfileItem.InfoItem(
                                    it.item.copy(displayValue = "")
                                )
                            )
                    }
                }

            }
            // If contactInfoItems was null, this stores an empty list.
            profileVm.contactInfoItems.asMutable().value = updatedSubItems
            profileVm.updateValidationState()

        }
    }

    /**
     * Starts true and becomes false once the options or the details have loaded.
     */
    val optionsLoading = MutableLiveData(true)
    val employeeProfessionInfo = MutableLiveData<EmployeeProfessionInfo>()
    var professionOptions = MutableLiveData<ProfessionOptionsLists?>()
    /**
     * Request body for SUBMIT_DATA. Its "changes" entry is reset to 0 on each details load and
     * moved up or down by removeProfessionItem.
     */
    var formData: MutableMap<String, Any> = mutableMapOf()
    /**
     * Ids picked from dropdowns, keyed by qualificationCode, specializationId or
     * qualificationMode, in insertion order.
     */
    val selectedIds = linkedMapOf<String, Any>()
    /**
     * Both getters return this same map, so a write through any of the three names shows in all of
     * them.
     */
    val editedItems get() = selectedIds
    val fieldValues get() = selectedIds
    /**
     * A copy of formData's entries taken at each details load; later changes to formData show here
     * only after the next load.
     */
    var formDataPairs: Array<Pair<String, Any>> = arrayOf()
    /**
     * String resource id for the add-form title; it stays 0 until formAction sets it.
     */
    val addFormTitle = MutableLiveData(DEFAULT_VALUE)

    // date pickers
    private var fromDate: Long = DateTime().minusYears(20).millis
    private var toDate: Long = DateTime().millis

    /** The form row a picker was opened from (-1: none), and the loading veil as the screen names it. */
    var requestId = -1
    val selectedTab = MutableLiveData(-1)
    val workflowError get() = optionsLoading

    /**
     * Each request type runs in its own coroutine through execute, which splits it into the call
     * and a success handler. Types without a branch do nothing.
     */
    fun apiAction(
        requestType: SnapShotsRequestType, // get request-type to perform respective api action
    ) {
        viewModelScope.launch {
            when (requestType) {
                // Stores the option lists that gotoProfessionForm reads and clears the loading
                // flag.
                OPTIONS_LIST -> {
                    execute(
                        block = {
                            return@execute profileUseCase.getOptionsForProfession()
                        },
                        success = { response ->
                            professionOptions.value = response
                            optionsLoading.value = false
                        }
                    )
                }

                // On success this stores the details, resets formData["changes"] to 0 and
                // snapshots formData. show is true unless isNextVisible or isSaveVisible is false;
                // a null counts as true. formIndex becomes 2 only when isNextVisible is false.
                // Eight snapshot rows are built: top, curve, count and bottom for experience, then
                // the same four for education. Example: 3 experience entries and a null education
                // list give ("Work experience details", 3) and ("Education details", 0).
                // OPTIONS_LIST is then started.
                PROFESSION_INFO -> {
                    execute(
                        block = {
                            return@execute profileUseCase.getProfessionDetails(
                                editingIndex,
                                formId,
                                isEmployee
                            )
                        },
                        success = { detail ->
                            employeeProfessionInfo.value = detail
                            formData["changes"] = DEFAULT_VALUE
                            formDataPairs = formData.toList().toTypedArray()

                            val show =
                                (isNextVisible.asMutable().value ?: true) && (isSaveVisible.asMutable().value ?: true)
                            formIndex = if (isNextVisible.asMutable().value == false) 2 else 1
                            buttonVisible.asMutable().value = show

                            val snapshotsItems = mutableListOf<SnapshotsItem>()
                            val topCurve = SnapshotsItem.TopCurveItem(
                                com.ellavia.domain.R.string.work_experience,
                                requestType = WORK_EXPERIENCE,
                                saveVisible = show,
                                isEmployee = isEmployee
                            )
                            val topItem = SnapshotsItem.TopItem
                            val bottomCurve = SnapshotsItem.BottomCurveItem
                            val count =
                                employeeProfessionInfo.asMutable().value?.data?.employeeExperienceEntity?.size
                                    ?: 0
                            val middleItem = SnapshotsItem.MemberInfoItem(Pair("Work experience details", count))
                            snapshotsItems.add(topItem)
                            snapshotsItems.add(topCurve)
                            snapshotsItems.add(middleItem)
                            snapshotsItems.add(bottomCurve)
                            snapshotsItems.add(topItem)
                            snapshotsItems.add(
                                SnapshotsItem.TopCurveItem(
                                    com.ellavia.domain.R.string.education,
                                    requestType = EDUCATION,
                                    saveVisible = show,
                                    isEmployee = isEmployee
                                )
                            )
                            val juniorRankCount =
                                employeeProfessionInfo.asMutable().value?.data?.employeeEducationEntity?.size
                                    ?: 0
                            snapshotsItems.add(
                                SnapshotsItem.MemberInfoItem(
                                    Pair("Education details", juniorRankCount)
                                )
                            )
                            snapshotsItems.add(SnapshotsItem.BottomCurveItem)
                            this@ProfessionVm.snapshotsItems.value = snapshotsItems
                            optionsLoading.asMutable().value = false
                            setLoading(false)
                            apiAction(SnapShotsRequestType.OPTIONS_LIST)
                        }
                    )
                }

                // Validates with the professional-details flow id rather than formId. The Next
                // button follows the reply's success flag and its message is shown. The status
                // check runs on every successful reply, whether or not the flag is true.
                VALIDATE_WORKFLOW -> {
                    execute(
                        block = {
                            return@execute profileUseCase.validateWorkflow(
                                ValidateFlowRequest(
                                    editingIndex,
                                    ProfileFlowID.PROFILE_PROFESSIONAL_DETAILS.id.toString()
                                )
                            )
                        },
                        success = { data ->
                            isNextVisible.asMutable().value = data.success
                            statusMessage.value = data.message
                            restartStatusCheck(this@ProfessionVm)
                        }
                    )

                }
                // Progress is shown inside the call block, before the request. The reply's message
                // and validation type are posted and the dialog is dismissed. Status and details
                // are reloaded only when the reply reports success.
                SUBMIT_DATA -> {
                    execute(
                        block = {
                            showProgress()
                            return@execute profileUseCase.submitProfessionalInfo(formData)
                        },
                        success = { data ->
                            postErrorMessage(data.message, data.validationType)
                            dismissDialog()
                            if (data.success) {
                                restartStatusCheck(this@ProfessionVm)
                            }
                        }
                    )
                }
                // If no qualification has been picked, toString on the missing entry passes the
                // text "null".
                SPECIALIZATION_CODE -> {
                    // The result is assigned on the current options object without setting a new
                    // value on professionOptions. If options have not loaded yet, the result is
                    // dropped.
                    execute(
                        block = {
                            return@execute profileUseCase.getSpecialization(selectedIds["qualificationCode"].toString())
                        },
                        success = { spec ->
                            professionOptions.value?.specialization = spec
                        }
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * Prepares an empty add form: every InfoItem's input is blanked and unchecked, and the title
     * is add_education for ADD_EDUCATION_FORM and add_experience for any other type.
     */
    fun formAction(requestType: SnapShotsRequestType) {
        viewModelScope.launch {
            val temp =
                contactInfoItems.asMutable().value as List<ProfileItem>?
            temp?.filterIsInstance<ProfileItem.InfoItem>()?.forEach {
                it.item.inputValue.value = ""
                it.item.isCheckedValue = false
            }
            addFormTitle.value = 
                if (requestType == ADD_EDUCATION_FORM) com.ellavia.domain.R.string.add_education
                else com.ellavia.domain.R.string.add_experience
            
            // After a 100 ms pause the form is marked invalid, so it ends in the invalid state
            // once the rows have been cleared.
            delay(100L)
            isContactValid.asMutable().value = false
        }
    }


    /**
     * Opens the picker for the tapped row, chosen by the row's snap request type. The row position
     * is kept in requestId. Nothing opens until the option lists have loaded (professionOptions is
     * null before that).
     */
    fun gotoProfessionForm(position: Int, details: StaticPageDetails) {
        viewModelScope.launch {
            requestId = position
            professionOptions.value?.run {
                when (details.getSnapRequestType()) {
                    EXPERIENCE_YEAR_OF_START,
                    EXPERIENCE_FROM_DATE,
                    EXPERIENCE_TO_DATE -> {

                        // Starts a fresh set of edits, so only this date is applied.
                        pendingChanges.clear()
                        // Dates can be picked from 60 years ago up to now, and the picker opens
                        // with no date preselected.
                        val minDate = DateTime().minusYears(60)
                        val maxDate = DateTime()

                        showDialog(
                            DialogConfig.DatePicker(
                                minDate = minDate,
                                startDate = null,
                                maxDate = maxDate,
                                selectionCallback = { timeStamp ->

                                    pendingChanges[details.propertyName ?: ""] =
                                        DateTimeUtil.formatDate(
                                            DateTime(timeStamp),
                                            "dd-MM-yyyy"
                                        )


                                    when (details.getSnapRequestType()) {
                                        // The from-date is kept in the view model, so a later
                                        // to-date pick, even in another dialog, measures from it.
                                        EXPERIENCE_FROM_DATE -> {
                                            fromDate = timeStamp
                                        }
                                        EXPERIENCE_TO_DATE -> {
                                            toDate = timeStamp
                                            // Counts whole months between the stored from-date and
                                            // to-date; leftover days are dropped. Example:
                                            // 2019-03-15 to 2021-01-10 is 1 year, 9 months and 26
                                            // days, giving "21". A to-date before the from-date
                                            // gives a negative count, e.g. "-21".
                                            try {
                                                val formattedFromDate =
                                                    DateTimeUtil.formatDate(
                                                        DateTime(fromDate),
                                                        "yyyy-MM-dd"
                                                    )
                                                val formattedToDate =
                                                    DateTimeUtil.formatDate(
                                                        DateTime(toDate),
                                                        "yyyy-MM-dd"
                                                    )

                                                // Each timestamp goes through a yyyy-MM-dd string so
                                                // it can be parsed into a java.time LocalDate.
                                                val fromLocalDate =
                                                    LocalDate.parse(formattedFromDate)
                                                val toLocalDate =
                                                    LocalDate.parse(formattedToDate)

                                                // Calculate the period between the two dates
                                                val period =
                                                    Period.between(fromLocalDate, toLocalDate)

                                                // Calculate the total difference in months
                                                pendingChanges["numberOfMonths"] =
                                                    (period.years * 12 + period.months).toString()
                                            } catch (e: Exception) {
                                                // If the dates cannot be formatted or parsed,
                                                // numberOfMonths is left out, but the picked date is
                                                // still applied.
                                                e.printStackTrace()
                                            }

                                        }
                                        else -> {}
                                    }

                                    applyEditedValues(
                                        this@ProfessionVm,
                                        "",
                                        pendingChanges
                                    )
                                    dismissDialog()

                                },
                                negativeCallback = {
                                    dismissDialog()
                                }
                            )
                        )
                    }



                    // A picked qualification is stored under qualificationCode. In
                    // applyEditedValues this key blanks the specialization row and fetches
                    // specializations again.
                    QUALIFICATION_NAME -> {
                        if (qualification.isNotEmpty())
                            showOptionDialog(this@ProfessionVm, "qualificationCode", details, qualification)
                    }

                    // Opens only once a specialization list exists, which SPECIALIZATION_CODE
                    // fills after a qualification is picked.
                    SPECIALIZATION_CODE -> {
                        if (specialization.isNotEmpty())
                            showOptionDialog(this@ProfessionVm, "specializationId", details, specialization)
                    }

                    // Same picker and range as the experience dates, but no from-date or to-date
                    // is stored and no month count is made.
                    YEAR_OF_PASSING_DATE -> {

                        pendingChanges.clear()
                        val minDate = DateTime().minusYears(60)
                        val maxDate = DateTime()

                        showDialog(
                            DialogConfig.DatePicker(
                                minDate = minDate,
                                startDate = null,
                                maxDate = maxDate,
                                selectionCallback = { timeStamp ->

                                    pendingChanges[details.propertyName ?: ""] =
                                        DateTimeUtil.formatDate(
                                            DateTime(timeStamp),
                                            "dd-MM-yyyy"
                                        )


                                    applyEditedValues(
                                        this@ProfessionVm,
                                        "",
                                        pendingChanges
                                    )
                                    dismissDialog()

                                },
                                negativeCallback = {
                                    dismissDialog()
                                }
                            )
                        )
                    }

                    // A picked qualification type's id is stored under qualificationMode.
                    QUALIFICATION_TYPE -> {
                        if (qualificationType.isNotEmpty())
                            showOptionDialog(
                                this@ProfessionVm,
                                "qualificationMode",
                                details,
                                qualificationType
                            )
                    }
                    else -> {}
                }
            }

            delay(1000L)
        }
    }

    /** The edit dialog's entries, kept in the profession data of the section being edited. */
    fun setPostRequest() {
        // Does nothing until PROFESSION_INFO has loaded details.
        val data = employeeProfessionInfo.value?.data ?: return
        // Replaces the list of the section being edited with copies of the matching dialog rows.
        // Rows of any other type are left out. References other than EDUCATION and WORK_EXPERIENCE
        // change nothing.
        when (editReference) {
            EDUCATION -> data.employeeEducationEntity =
                basicInfoItems.value.orEmpty().filterIsInstance<ProfileItem.EducationInfoItem>().map { it.item.copy() }
            WORK_EXPERIENCE -> data.employeeExperienceEntity =
                basicInfoItems.value.orEmpty().filterIsInstance<ProfileItem.ExperienceInfoItem>().map { it.item.copy() }
            else -> Unit
        }
    }

    /**
     * Removes one education or experience row and adjusts the change counter. A position at or
     * past the end leaves the rows and the counter unchanged.
     */
    fun removeProfessionItem(position: Int) {
        viewModelScope.launch {
            val temp = mutableListOf<ProfileItem>()
            val list =
                (basicInfoItems.asMutable().value as List<ProfileItem>?) ?: emptyList()
            temp.addAll(list)
            if (temp.size > position) {
                var isSaved = false
                when (val item = temp[position]) {
                    is ProfileItem.EducationInfoItem -> {
                        // An updateAt above 0 marks an entry already saved to the server, as
                        // opposed to one added only in this form.
                        if (item.item.updateAt > 0) isSaved = true
                    }

                    is ProfileItem.ExperienceInfoItem -> {
                        if (item.item.updateAt > 0) isSaved = true
                    }

                    else -> Unit
                }
                temp.removeAt(position)
                basicInfoItems.asMutable().value = temp
                // Needs "changes" to be an Int, which a details load sets. Removing a saved entry
                // lowers the counter and removing an unsaved one raises it; e.g. from 0, removing
                // a saved entry gives -1 and an unsaved one gives 1.
                formData["changes"] =
                    if (isSaved) ((formData["changes"] as Int) - 1) else ((formData["changes"] as Int) + 1)
            }
        }
    }
}
