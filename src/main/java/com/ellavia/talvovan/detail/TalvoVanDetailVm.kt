/*
 * Loads one requisition record for an inbox task, shows each of its fields and each field's
 * settings-driven visibility as LiveData, and sends an approve or reject action built from the
 * same record. init stores the task's ids and then starts loadTalvoVan and onRefreshed side by
 * side. loadTalvoVan fetches the record, keeps it in talvoVanDetail and passes it to bindDetail,
 * which posts the text fields at once. bindDetail then fetches the field settings in a coroutine
 * to set the visibility flags, the custom-field list and the chip list. performAction reads
 * talvoVanDetail back, so a load or an edit must come first, or every field goes out as an empty
 * default; setBonusData fills the bonus fields separately from a ReferralItem.
 */
package com.ellavia.talvovan.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.JobTypeDetail
import com.ellavia.domain.model.inbox.JobFiledType
import com.ellavia.domain.model.inbox.JobOpenAction
import com.ellavia.domain.model.inbox.TalvoVanDetail
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.domain.model.inbox.TalvoVanRequest
import com.ellavia.domain.model.inbox.TalvoVanSettingRequest
import com.ellavia.domain.model.inbox.Question
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.domain.model.tasks.JobCode
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * taskItem, workFlowItem, isApproveVisible, isRejectVisible and the loader, progress, dialog and
 * message calls are not declared here; they are reached through the DetailVm parent.
 */
@HiltViewModel
class TalvoVanDetailVm @Inject constructor(
    private val inboxUseCase: IInboxUseCase,
    private val expenseUseCase: IExpenseUseCase,
    private val talvoVanUseCase: ITalvoVanUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    var counter = 0
    /**
     * Set by init and read when the request runs, both by the single-argument loadTalvoVan and by
     * performAction; the three-argument loadTalvoVan takes its own positionId and does not update
     * this field.
     */
    var positionId = 0
    /**
     * Holds the task's inboxTypeId, which onRefreshed uses to fetch the workflow; the requisition
     * itself is fetched by requestId, passed as a parameter that shadows this field.
     */
    var talvoVanId = 0
    /**
     * The record last loaded or edited; bindDetail's coroutine dereferences it with !!, and
     * performAction turns it into the action payload.
     */
    var talvoVanDetail: TalvoVanDetail? = null
    /**
     * The task's transactionId, sent by the single-argument load and as transactionId in
     * performAction; the three-argument load sends no code.
     */
    var talvoVanCode: String = ""

    // The tab shown on the referral bonus screen: 0 the job details, 1 the bonus details
    @JvmField val selectedCount = MutableLiveData(0)

    /**
     * All flags start false and only bindDetail changes them, one per matching setting row; a flag
     * with no matching row keeps its previous value.
     */
    val jobTitleView = MutableLiveData(false)
    val jobTypeVisible = MutableLiveData(false)
    val employeeTypeVisible = MutableLiveData(false)
    val noOfOpeningVisible = MutableLiveData(false)
    val seniorityVisibleView = MutableLiveData(false)
    val functionTypeVisible = MutableLiveData(false)
    val jobDescriptionVisible = MutableLiveData(false)
    val experienceVisibleView = MutableLiveData(false)
    val replacedEmployeeVisible = MutableLiveData(false)
    val qualificationVisible = MutableLiveData(false)
    val salaryVisible = MutableLiveData(false)
    val companyVisible = MutableLiveData(false)
    val businessUnitVisible = MutableLiveData(false)
    val designationVisible = MutableLiveData(false)
    val gradeVisible = MutableLiveData(false)
    val regionVisible = MutableLiveData(false)
    val levelVisible = MutableLiveData(false)
    val branchVisible = MutableLiveData(false)
    val subBranchVisible = MutableLiveData(false)
    val reportingManagerVisible = MutableLiveData(false)
    val requiredSkillsVisible = MutableLiveData(false)
    val jobAttachmentVisible = MutableLiveData(false)
    val customerVisible = MutableLiveData(false)
    val projectVisible = MutableLiveData(false)
    val preferredLocationVisible = MutableLiveData(false)
    val departmentVisible = MutableLiveData(false)
    val subDepartmentVisible = MutableLiveData(false)
    val urgencyStatusVisible = MutableLiveData(false)

    /**
     * Each starts empty and bindDetail posts the matching detail value; when bindDetail gets a
     * null detail, null is posted here.
     */
    val name = MutableLiveData<String>("")
    val jobTitle = MutableLiveData<String>("")
    val type = MutableLiveData<String>("")
    val employeeType = MutableLiveData<String>("")
    val noOfOpening = MutableLiveData<String>("")
    val seniorityName = MutableLiveData<String>("")
    val functionName = MutableLiveData<String>("")
    /**
     * Holds the HTML form of the description, taken from jobDescriptionBodyWithHtml.
     */
    val jobDescriptionBodyHtml = MutableLiveData<String>("")
    val expYear = MutableLiveData<String>("")
    val qualifications = MutableLiveData<String>("")
    val salaryRange = MutableLiveData<String>("")
    val company = MutableLiveData<String>("")
    val businessUnit = MutableLiveData<String>("")

    val department = MutableLiveData<String>("")
    val subDepartment = MutableLiveData<String>("")
    val designation = MutableLiveData<String>("")
    val grade = MutableLiveData<String>("")
    val region = MutableLiveData<String>("")
    val level = MutableLiveData<String>("")

    val branch = MutableLiveData<String>("")
    val subBranch = MutableLiveData<String>("")
    val reportingName = MutableLiveData<String>("")
    val skillsName = MutableLiveData<String>("")

    val documentFileName = MutableLiveData<String>("")
    /**
     * bindDetail falls back to an empty list, so after a bind this is never null.
     */
    val questionList = MutableLiveData<List<Question>>()
    /**
     * resetState posts false and the three-argument load then posts true; the last pending post
     * wins, so observers see true. While it is true, onRefreshed hides approval.
     */
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Filled by loadImageVirtualPath and cleared by resetState.
     */
    val imageVirtualPath = MutableLiveData<String>("")
    /**
     * These are nullable because bindDetail posts the detail's values without defaults.
     */
    val customerName = MutableLiveData<String?>("")
    val projectName = MutableLiveData<String?>("")
    val preferredLocationName = MutableLiveData<String?>("")
    val cities = MutableLiveData<String?>("")

    /**
     * Holds only the custom-field rows that setData marked visible.
     */
    val dynamicList = MutableLiveData<List<TalvoVanDynamicDetail>>()
    val referralBonus = MutableLiveData<Boolean>(false)

    /**
     * Fires once, about two seconds after a successful action's message is posted.
     */
    val submitted = SingleLiveData<Unit>()

    /**
     * The chips built at the end of bindDetail's coroutine, in the order job code, budget,
     * PREAPPROVED, ADHOC, urgent.
     */
    val jobCodeList = MutableLiveData<List<JobCode>>()
    val statusSize = MutableLiveData(0)

    val status = MutableLiveData("")
    /**
     * Holds currency text, a space and the amount truncated to an integer, as built by
     * setBonusData.
     */
    val mRsAmount = MutableLiveData<String>("")
    /**
     * Holds the day counts as text; a null day count posts null.
     */
    val afterJoinPaybonusdat = MutableLiveData("")
    val afterLeavesRecoverBonusdat = MutableLiveData("")
    /**
     * These start true; setBonusData sets each false only when its value is exactly zero, so a
     * null value leaves it true.
     */
    val isJoinPayBonus = MutableLiveData(true)
    val isLeavesRecoverBonus = MutableLiveData(true)
    val isEnableAmount = MutableLiveData(true)

    val bonusTypeText = MutableLiveData("")

    // The requisition details' names: the workflow read on refresh, the inbox task, the attachment's name
    val workFlowDetail get() = workFlowItem
    val taskInfo get() = taskItem
    val fileName get() = documentFileName

    /** Loads the requisition of the inbox task the details were opened with, and its workflow. */
    fun init(args: TalvoVanDetailFragmentArgs) {
        // These fields must be set before the loads start, because both coroutines read them.
        taskItem = args.taskItem
        positionId = args.positionId
        talvoVanId = args.taskItem.inboxTypeId
        talvoVanCode = args.taskItem.transactionId
        // loadTalvoVan hides this loader when its coroutine ends; bindDetail may hide it earlier.
        showLoader()
        loadTalvoVan(args.taskItem.requestId)
        // Runs alongside the detail load, not after it, so the loading flag it reads may not yet
        // reflect the load.
        onRefreshed()
    }

    /**
     * Fetches the workflow for talvoVanId and acts only on a Success that also reports succeeded;
     * any other result changes nothing and posts no message.
     */
    override fun onRefreshed() {
        viewModelScope.launch {
            when (val result = inboxUseCase.getWorkFlowInfo(talvoVanId)) {
                is RequestResult.Success -> {
                    if (result.succeeded) {
                        val items = result.data
                        // Approval shows only when the workflow has a flow and no three-argument
                        // load is marked loading. For example, flowId 5 with loading false shows
                        // it; flowId 0 hides it.
                        isApproveVisible.asMutable().postValue(
                            items.flowId != 0 && !loading.value!!
                        )
                        workFlowItem = items
                    }
                }
            }
        }
    }

    /**
     * Shows progress, sends the stored record with the chosen action, reports the outcome, and
     * dismisses the dialog on every path, including after the success delay.
     */
    fun performAction(action: String, shouldApprove: Boolean) {
        showProgress()
        viewModelScope.launch {
            // talvoVanDetail may be null, so each read uses ?. and falls back to an empty string,
            // 0 or an empty list; with no record the payload holds only action, positionId, the
            // two number flags and the transaction code.
            val result = with(talvoVanDetail) {
                // The first arguments are positional, so their order must match JobOpenAction's
                // constructor; several are the same type, so a reordered constructor would still
                // compile but would map values to the wrong fields.
                talvoVanUseCase.updateJobDetails(
                    JobOpenAction(
                        action,
                        this?.branchCode ?: "",
                        this?.businessUnitCode ?: "",
                        this?.companyCode ?: "",
                        this?.currencyCode ?: "",
                        this?.departmentCode ?: "",
                        this?.designationCode ?: "",
                        this?.documentFileName ?: "",
                        this?.employeeId ?: 0,
                        this?.employeeTypeId ?: 0,
                        this?.experienceFrom ?: "",
                        this?.experienceTo ?: "",
                        this?.functionId ?: 0,
                        this?.gradeCode ?: "",
                        this?.jobCode ?: "",
                        this?.jobDescriptionBody ?: "",
                        this?.jobDescriptionBodyWithHtml ?: "",
                        this?.jobTitle ?: "",
                        this?.jobType ?: "",
                        this?.levelCode ?: "",
                        this?.noOfOpening ?: 0,
                        this?.qualificationCode ?: "",
                        this?.questionList ?: listOf(),
                        this?.regionCode ?: "",
                        this?.reportingManagerId ?: 0,
                        positionId,
                        this?.requestComment ?: "",
                        0,
                        if (shouldApprove) 1 else 2,
                        this?.salaryFrom ?: "",
                        this?.salaryTo ?: "",
                        this?.seniorityId ?: 0,
                        this?.skillsName ?: "",
                        this?.subBranchCode ?: "",
                        this?.subDepartmentCode ?: "",
                        transactionId = talvoVanCode,
                        uploadedFileName = this?.uploadedFileName ?: "",
                        urgencyStatus = this?.urgencyStatus ?: "",
                        qualificationList = this?.qualificationList ?: listOf(),
                        projectId = this?.projectId ?: 0,
                        projectName = this?.projectName ?: "",
                        customerId = this?.customerId ?: 0,
                        customerName = this?.customerName ?: "",
                        preferredLocationOptionId = this?.preferredLocationOptionId ?: 0,
                        preferredLocationOptionName = this?.preferredLocationOptionName ?: "",
                        preferredLocationList = this?.preferredLocationList ?: listOf(),
                    )
                )
            }
            // A successful request still carries a server message, which is posted together with
            // its validationType whether or not success is set.
            if (result.succeeded) {
                result.data?.apply {
                    postErrorMessage(message, validationType)
                    if (success) {
                        // The two-second wait gives the message time to show before submitted lets
                        // the screen react.
                        delay(2000)
                        submitted.asMutable().postValue(Unit)
                    }
                }
            } else {
                // A failed request has no data, so only its error text is shown and submitted
                // never fires.
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }

    /** The requisition as its edit dialog saved it: shown, and sent with the action. */
    fun onEdited(detail: TalvoVanDetail) {
        // The record is stored before bindDetail, because bindDetail's coroutine reads the stored
        // record rather than its parameter.
        talvoVanDetail = detail
        bindDetail(detail, JobTypeDetail.CARRIER)
    }

    /**
     * Resolves a file name to a viewable path; on failure it posts the error and leaves the
     * previous path in place. It shows no loader.
     */
    fun loadImageVirtualPath(fileName: String) {
        viewModelScope.launch {
            val result = talvoVanUseCase.getFileVirtualUrl(fileName)
            if (result.succeeded) {
                result.data?.apply {
                    imageVirtualPath.postValue(fileVirtualPath)
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    /**
     * This overload sends the current positionId and talvoVanCode fields, always binds as
     * CARRIER, and does not reset earlier state.
     */
    fun loadTalvoVan(talvoVanId: Int) {
        // The talvoVanId parameter shadows the field; init passes the task's requestId here.
        viewModelScope.launch {
            val result = talvoVanUseCase.getTalvoVanDetail(
                TalvoVanRequest(talvoVanId, positionId, talvoVanCode)
            )
            if (result.succeeded) {
                result.data?.let {
                    talvoVanDetail = it
                    // The header is set only when owner details are present, with
                    // R.string.sollevex as its label.
                    it.requestOwnerDetails?.let { owner -> setupHeader(owner, R.string.sollevex) }
                    bindDetail(it, JobTypeDetail.CARRIER)
                }
            } else {
                postMessage(result.errorMsg)
            }
            // Reject is shown once the request finishes, whether it succeeded or failed.
            isRejectVisible.postValue(true)
            hideLoader()
        }
    }

    /**
     * Clears state first, then fetches without a transaction code and binds with the given type,
     * which selects the visibility each setting row reports. The parameters shadow the positionId
     * and talvoVanId fields, so later actions and refreshes keep whatever those fields held.
     */
    fun loadTalvoVan(
        positionId: Int,
        talvoVanId: Int,
        type: JobTypeDetail,
    ) {
        resetState()
        // loading is posted after resetState's false, so it ends true for the rest of this view
        // model, which keeps approval hidden on refresh.
        loading.asMutable().postValue(true)
        showLoader()
        viewModelScope.launch {
            val result =
                talvoVanUseCase.getTalvoVanDetail(TalvoVanRequest(talvoVanId, positionId))
            if (result.succeeded) {
                result.data?.let {
                    talvoVanDetail = it
                    it.requestOwnerDetails?.let { owner -> setupHeader(owner, R.string.sollevex) }
                    bindDetail(it, type)
                }
            } else {
                postMessage(result.errorMsg)
            }
            isRejectVisible.postValue(true)
            hideLoader()
        }
    }

    /**
     * Clears only reject visibility, loading, the image path, the chips and cities; the text
     * fields and visibility flags keep their old values until the next bind overwrites them.
     */
    fun resetState() {
        isRejectVisible.postValue(false)
        loading.asMutable().postValue(false)
        imageVirtualPath.postValue("")
        jobCodeList.asMutable().postValue(listOf())
        cities.postValue("")
    }

    /**
     * The currency lookup runs in a coroutine, so the flags and day counts below are posted before
     * the amount text.
     */
    fun setBonusData(item: ReferralItem) {
        viewModelScope.launch {
            val result = expenseUseCase.getCurrency()
            if (result.succeeded) {
                result.data?.let { currencies ->
                    val currencyText = currencies.firstOrNull {
                        it.id == item.currencyId
                    }?.text
                    mRsAmount.postValue(
                        "${currencyText ?: ""} ${
                            item.amount?.toInt()
                        }"
                    )
                }
            } else {
                // If the currency request fails, the amount is prefixed with "INR" instead, so
                // 1500.75 becomes "INR 1500".
                mRsAmount.postValue(
                    StringBuilder()
                        .append("INR")
                        .append(" ")
                        .append(item.amount?.toInt())
                        .toString()
                )
            }
        }
        referralBonus.postValue(item.isReferralBonus ?: false)
        // A null amount is not equal to 0.0, so the amount stays enabled.
        isEnableAmount.postValue(item.amount != 0.0)
        isJoinPayBonus.postValue(item.afterJoinPayBonusDay != 0)
        isLeavesRecoverBonus.postValue(item.afterLeavesRecoverBonusDay != 0)
        afterJoinPaybonusdat.postValue(item.afterJoinPayBonusDay?.toString())
        afterLeavesRecoverBonusdat.postValue(item.afterLeavesRecoverBonusDay?.toString())
        // The status is always posted as the fixed text "Active", whatever the item holds.
        status.postValue("Active")
    }

    /**
     * The text posts at the end run at once from the parameter; the coroutine runs later, after
     * the settings request, and sets visibility, the custom fields and the chips. If the settings
     * request returns no data, no flag changes, the custom list is posted empty, and the chips are
     * still built.
     */
    private fun bindDetail(it: TalvoVanDetail?, type: JobTypeDetail) {
        val dynamicList = arrayListOf<TalvoVanDynamicDetail>()
        viewModelScope.launch {
            talvoVanUseCase.getTalvoVanSetting(TalvoVanSettingRequest()).data?.forEach {
                // Each setting row reports its own visibility for the given type.
                val isVisible = it.isVisibleField(type)
                val visibleLiveData = when (it.fieldName) {
                    JobFiledType.SALARY.name -> salaryVisible
                    JobFiledType.EXPERIENCE.name -> experienceVisibleView
                    JobFiledType.REPLACED_EMPLOYEE_ID.name -> replacedEmployeeVisible
                    JobFiledType.FK_DEPT_CODE.name -> departmentVisible
                    JobFiledType.FK_SUBDEPT_CODE.name -> subDepartmentVisible
                    JobFiledType.SKILLS.name -> requiredSkillsVisible
                    JobFiledType.URGENCY_STATUS.name -> urgencyStatusVisible
                    JobFiledType.FK_FUNCTION_ID.name -> functionTypeVisible
                    JobFiledType.JOB_TYPE.name -> jobTypeVisible
                    JobFiledType.FK_LEVEL_CODE.name -> levelVisible
                    JobFiledType.NO_OF_OPENING.name -> noOfOpeningVisible
                    JobFiledType.FK_CORE_MST_CUSTOMER_ID.name -> customerVisible
                    JobFiledType.FK_PROJECT_ID.name -> projectVisible
                    JobFiledType.FK_SUBBRANCH_CODE.name -> subBranchVisible
                    JobFiledType.FK_PREF_LOC_OPT_ID.name -> preferredLocationVisible
                    JobFiledType.FK_SENIORITY_ID.name -> seniorityVisibleView
                    JobFiledType.JOB_DESCRIPTION_BODY.name -> jobDescriptionVisible
                    JobFiledType.FK_REP_MGR_ID.name -> reportingManagerVisible
                    JobFiledType.FK_EMP_TYPE_ID.name -> employeeTypeVisible
                    JobFiledType.FK_GRADE_CODE.name -> gradeVisible
                    JobFiledType.FK_QUALIFICATION_CODE.name -> qualificationVisible
                    JobFiledType.FK_BRANCH_CODE.name -> branchVisible
                    JobFiledType.FK_DESIG_CODE.name -> designationVisible
                    JobFiledType.FK_COMPANY_CODE.name -> companyVisible
                    JobFiledType.FK_BUSINESSUNIT_CODE.name -> businessUnitVisible
                    JobFiledType.JOB_ATTACHMENT.name -> jobAttachmentVisible
                    JobFiledType.JOB_TITLE.name -> jobTitleView
                    JobFiledType.FK_REGION_CODE.name -> regionVisible
                    else -> null
                }
                if (visibleLiveData != null) {
                    // setValue updates the flag at once, which works because viewModelScope runs
                    // on the main thread; the urgency check below depends on that immediate value.
                    visibleLiveData.value = isVisible
                } else {
                    // Inside forEach, "it" is the setting row, so the custom field values come
                    // from talvoVanDetail rather than from the bindDetail parameter.
                    val fieldData = when (it.fieldName) {
                        JobFiledType.JOBOPENINGFIELD1.name -> talvoVanDetail?.jobFieldOne
                        JobFiledType.JOBOPENINGFIELD2.name -> talvoVanDetail?.jobFieldTwo
                        JobFiledType.JOBOPENINGFIELD3.name -> talvoVanDetail?.jobFieldThree
                        JobFiledType.JOBOPENINGFIELD4.name -> talvoVanDetail?.jobFieldFour
                        JobFiledType.JOBOPENINGFIELD5.name -> talvoVanDetail?.jobFieldFive
                        JobFiledType.JOBOPENINGFIELD6.name -> talvoVanDetail?.jobFieldSix
                        JobFiledType.JOBOPENINGFIELD7.name -> talvoVanDetail?.jobFieldSeven
                        JobFiledType.JOBOPENINGFIELD8.name -> talvoVanDetail?.jobFieldEight
                        JobFiledType.JOBOPENINGFIELD9.name -> talvoVanDetail?.jobFieldNine
                        JobFiledType.JOBOPENINGFIELD10.name -> talvoVanDetail?.jobFieldTen
                        // Unknown fields are neither shown nor added to the dynamic list
                        else -> return@forEach
                    }
                    // setData fills the setting row itself with the field's value and visibility,
                    // and the row is then added to the list; a missing value becomes an empty
                    // string.
                    it.setData(fieldData.orEmpty(), isVisible)
                    dynamicList.add(it)
                }
            }
            // The local list shadows the property, so the property is reached through
            // this@TalvoVanDetailVm. Only rows marked visible by setData are published.
            this@TalvoVanDetailVm.dynamicList.asMutable().postValue(dynamicList.filter { it.isVisible })
            // Callers assign talvoVanDetail before calling bindDetail, so this !! relies on that
            // order; the chips are built from the stored detail, not from the parameter.
            talvoVanDetail!!.apply {
                // For example, job code "J12", no budget chip, isAdhoc true, urgency visible and
                // urgencyStatus "High" give the chips J12, ADHOC and urgent opening.
                val list = arrayListOf<JobCode>()
                if (jobCode.isNotEmpty()) {
                    list.add(
                        JobCode(text = jobCode, color = R.color.grey_minor)
                    )
                }
                // A null or empty budget chip adds neither the budget chip nor PREAPPROVED; a
                // non-empty one adds both.
                positionBudgetDetails?.budgetChip?.apply {
                    if (isNotEmpty()) {
                        list.add(
                            JobCode(text = this, color = R.color.grey_minor)
                        )
                        list.add(
                            JobCode(text = "PREAPPROVED", color = R.color.grey_minor)
                        )
                    }
                }
                if (isAdhoc) {
                    list.add(
                        JobCode(text = "ADHOC", color = R.color.grey_minor)
                    )
                }
                // This reads the urgency visibility set from the settings above, so the urgent
                // chip follows this bind's setting.
                if (urgencyStatusVisible.value == true) {
                    if (urgencyStatus.isNotEmpty()) {
                        list.add(
                            JobCode(text = "urgent opening", color = R.color.urgent_opening)
                        )
                    }
                }
                jobCodeList.asMutable().postValue(list)
            }
        }
        // This runs before the coroutine above finishes, so the loader can close before the
        // visibility flags and chips arrive.
        hideLoader()
        customerName.postValue(it?.customerName)
        projectName.postValue(it?.projectName)
        preferredLocationName.postValue(it?.preferredLocationOptionName)
        name.postValue(it?.name)
        jobTitle.postValue(it?.jobTitle)
        this.type.postValue(it?.type)
        employeeType.postValue(it?.employeeType)
        // toString on a null value gives the text "null", so a missing detail shows "null" here
        // rather than an empty string.
        noOfOpening.postValue(it?.noOfOpening.toString())
        functionName.postValue(it?.functionName)
        seniorityName.postValue(it?.seniorityName)
        jobDescriptionBodyHtml.postValue(it?.jobDescriptionBodyWithHtml)
        expYear.postValue(it?.expYear)
        salaryRange.postValue(it?.salaryRange)
        skillsName.postValue(it?.skillsName)
        company.postValue(it?.company)
        businessUnit.postValue(it?.businessUnit)
        department.postValue(it?.department)
        subDepartment.postValue(it?.subDepartment)
        designation.postValue(it?.designation)
        grade.postValue(it?.grade)
        level.postValue(it?.level)
        region.postValue(it?.region)
        branch.postValue(it?.branch)
        subBranch.postValue(it?.subBranch)
        reportingName.postValue(it?.reportingName)
        documentFileName.postValue(it?.documentFileName)
        qualifications.postValue(it?.qualifications)
        // This is the only field here with a fallback; the others post null when the detail is
        // missing.
        questionList.asMutable().postValue(it?.questionList ?: listOf())
        cities.postValue(it?.cities)
    }
}
