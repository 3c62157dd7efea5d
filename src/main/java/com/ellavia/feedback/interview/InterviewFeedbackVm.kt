/*
 * Backs an interview feedback screen: it loads a task's questions, the candidate's details and
 * skills, turns them into a flat list of form items, lets the user edit skills through searchable
 * dialogs, and submits answers, rating, remark, skills and an optional file. init starts two
 * coroutines, and the second joins the first so that feedback is set before the form items, skill
 * lists and round details are built from it. Skill edits go from onSkillItemAction into
 * showOption's dialog, whose callback changes the shared skillItem and then calls applySkillAction
 * to repost the affected list. A polling loop keeps isSubmitEnabled in step with isFormValid and
 * the comment, and confirm turns feedbackItems back into sections for the payload.
 */
package com.ellavia.feedback.interview

import android.widget.ListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.feedback.FeedbackRating
import com.ellavia.domain.model.feedback.InterviewFeedback
import com.ellavia.domain.model.feedback.InterviewFeedbackPayload
import com.ellavia.domain.model.feedback.SkillItem
import com.ellavia.domain.model.feedback.SkillsRequest
import com.ellavia.domain.model.inbox.AddSkillsAction
import com.ellavia.domain.model.inbox.Feedback
import com.ellavia.domain.model.inbox.FeedbackQuestion
import com.ellavia.domain.model.inbox.ObjectiveTypeAnswer
import com.ellavia.domain.model.inbox.QuestionAnswer
import com.ellavia.domain.model.inbox.QuestionOption
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.profile.CandidateSkillsData
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.feedback.IFeedbackUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Inherits from DetailVm the taskItem, the isBusy, messageText and isRejectVisible values and the
 * progress, dialog and message helpers that this class calls.
 */
class InterviewFeedbackVm(private val feedBackUseCase: IFeedbackUseCase,
                          private val talvoVanUseCase: ITalvoVanUseCase,
                          val featureUseCase: SupportedFeatureUseCase,
                          taskUseCase: ITasksUseCase,
                          dialogDelegate: DialogViewModelDelegate,
                          loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * confirm sends this only while uploadPath is non-empty, and resetState clears both.
     */
    var attachmentFile: File? = null
    /**
     * Set in init from candidateBasicInfo and passed straight on to getSkillsDetails. If that call
     * fails it stays 0, and 0 then goes into every SkillsRequest.
     */
    var candidateId: Int = 0
    /**
     * interviewId and positionId are filled from feedback in init and sent with every
     * SkillsRequest by confirm. They are 0 until then.
     */
    private var interviewId = 0
    private var positionId = 0
    /**
     * Written by the first init coroutine and read by the second only after join, so the second
     * never reads it mid-load.
     */
    private var feedback: InterviewFeedback? = null
    /**
     * The skill under edit, shared by onSkillItemAction, showOption's callback and
     * applySkillAction. Reading it before any assignment throws
     * UninitializedPropertyAccessException. The JvmName keeps its getter from clashing with
     * getSkillItem() on the JVM.
     */
    @get:JvmName("skillItemValue") lateinit var skillItem: SkillItem
    /**
     * Chooses which list, candidateSkills or otherSkills, the ClickSkill branch of
     * applySkillAction rewrites.
     */
    var isCandidateSkill: Boolean = false
    val feedbackItems = MutableLiveData<List<CommonFeedbackItems>>()
    val closeEvent = SingleLiveData<Unit>()
    val comment = MutableLiveData("")
    /**
     * INVALID_POSITION marks that no option is selected.
     */
    val selectedOptionIndex = MutableLiveData(ListView.INVALID_POSITION)
    val uploadPath = MutableLiveData("")
    val candidateName = MutableLiveData("")
    val rating = MutableLiveData(FeedbackRating.NONE)
    /**
     * Holds a string resource id. init replaces it with one chosen from roundTypeId, or null for
     * ids other than 1 to 3.
     */
    val roundTypeLabel = MutableLiveData<Int?>(com.ellavia.android.R.string.empty)
    val time = MutableLiveData("")
    val roundName = MutableLiveData("")
    val room = MutableLiveData("")
    val fileName = MutableLiveData("")
    val filePath = MutableLiveData("")
    val attachmentVirtualPath = MutableLiveData("")
    /**
     * init sets this to the negation of the general feedback setting.
     */
    val isFeedbackEnabled = MutableLiveData(true)
    /**
     * Written only by the polling loop in init.
     */
    val isSubmitEnabled = MutableLiveData(false)
    var requestIdText = ""
    var jobTitle = ""
    val selectedSkillCount = MutableLiveData<Int>(0)
    /**
     * Supplies the skill and proficiency lists that showOption offers in its dialog.
     */
    val skillsData = MutableLiveData<CandidateSkillsData>()

    val otherSkills = MutableLiveData<List<SkillItem>>()
    /**
     * Private, so only this class replaces it. The screen reads it through skills.
     */
    private val candidateSkills = MutableLiveData<List<SkillItem>>()
    val selectedSkillName = MutableLiveData("")
    val selectedProficiency = MutableLiveData("")
    val isSkillEnabled = MutableLiveData<Boolean>()
    /**
     * Posted by init and again by getSKills after a skill is added.
     */
    val candidateSkillsList = MutableLiveData<List<DropDownReason>>()
    val skillValidation = MutableLiveData<ValidationResponse>()

    // The names the screen's binding reads, on the values above
    @JvmField val isLoading: MutableLiveData<Boolean> = isBusy
    /**
     * These are aliases, not copies: remarks is the same object as comment, so text written
     * through remarks is what confirm and the polling loop read.
     */
    @JvmField val remarks: MutableLiveData<String> = comment
    @JvmField val remarksMaxLength = MutableLiveData(REMARKS_MAX_LENGTH)
    @JvmField val skills: LiveData<List<SkillItem>> = candidateSkills
    @JvmField val additionalSkills: LiveData<List<SkillItem>> = otherSkills
    @JvmField val surveyItems: LiveData<List<CommonFeedbackItems>> = feedbackItems
    @JvmField val roundType: MutableLiveData<Int?> = roundTypeLabel
    @JvmField val feedbackRating: MutableLiveData<FeedbackRating> = rating
    @JvmField val titleText: MutableLiveData<String> = candidateName
    @JvmField val scheduledTime: MutableLiveData<String> = time
    @JvmField val duration = MutableLiveData("")
    @JvmField val attachmentName: MutableLiveData<String> = uploadPath
    /**
     * messageText comes from DetailVm.
     */
    @JvmField val message: MutableLiveData<String> = messageText
    @JvmField val actionEnabled: MutableLiveData<Boolean> = isSubmitEnabled
    @JvmField val selectedTab = MutableLiveData(0)

    // what the screen, its add-skill dialog and its observer read: the new skill's state, the candidate's
    // requisition for the profile, the skill search's trigger
    var isNewSkill = false
    val skillName = MutableLiveData("")
    val skillDescription = MutableLiveData("")
    /**
     * Forwards to skillItem, so the screen and the dialogs work on one object.
     */
    var selectedSkill: SkillItem
        get() = skillItem
        set(value) { skillItem = value }
    /**
     * This is the string from candidateBasicInfo, not the taskItem.requestId that confirm sends.
     */
    val requestId: String get() = requestIdText
    val navigateToSearchSkill = MutableLiveData(false)

    /** Clears the previous task's form, as the screen asks before init. */
    fun resetState() {
        // Runs DetailVm's reset, then clears this form. Nulling attachmentFile keeps confirm from
        // sending an earlier task's file.
        reset()
        comment.value = ""
        rating.value = FeedbackRating.NONE
        uploadPath.value = ""
        attachmentFile = null
    }

    init {
        // Re-evaluates every 500 ms whether the form may be submitted
        viewModelScope.launch {
            while (isActive) {
                delay(500)
                isSubmitEnabled.postValue(isFormValid() && comment.value.isValidComment())
            }
        }
    }

    /**
     * Stores action.item first so that later dialog callbacks and applySkillAction act on it.
     * ClickRemove drops the first equal item from candidateSkills. ClickSkill with isSkill false
     * opens the proficiency dialog; with isSkill true and isCan false it opens the skill dialog;
     * with both true it only enables isSkillEnabled. Other actions are ignored.
     */
    fun onSkillItemAction(action: SkillItemAction) {
        skillItem = action.item
        when (action) {
            is SkillItemAction.ClickRemove -> {
                val list = candidateSkills.value.orEmpty().toMutableList()
                list.remove(action.item)
                candidateSkills.postValue(list)
            }
            is SkillItemAction.ClickSkill -> {
                isCandidateSkill = action.isCan
                when {
                    action.isSkill.not() -> {
                        showOption(action, action.item.proficiencyName ?: "", false)
                    }
                    action.isCan.not() -> {
                        showOption(action, action.item.proficiencyName ?: "", true)
                    }
                    else -> {
                        isSkillEnabled.postValue(true)
                    }
                }

            }
            else -> {}
        }
    }

    /**
     * Builds a new list and posts it to the chosen LiveData. ClickAddItem appends skillItem to
     * candidateSkills. ClickSkill swaps the item whose id matches skillItem's for a copy with the
     * edited fields and a new id from toRandom, keeping order. For example, [A id 1, B id 2] with
     * skillItem id 2 becomes [A, B'] with B' under a fresh id. A null list posts an empty one.
     * Other actions post nothing.
     */
    fun applySkillAction(action: SkillItemAction) {
        val updatedSkillList: ArrayList<SkillItem> = ArrayList()
        val list = when (action) {
            is SkillItemAction.ClickAddItem -> {
                val skillList = candidateSkills.value.orEmpty()
                val item = getSkillItem()
                updatedSkillList.addAll(skillList)
                updatedSkillList.add(item)
                candidateSkills
            }
            is SkillItemAction.ClickSkill -> {
                val listSkill = if (isCandidateSkill) {
                    candidateSkills
                } else {
                    otherSkills
                }
                val item = getSkillItem()
                listSkill.value?.forEach {
                    if (it.id == item.id) {
                        updatedSkillList.add(it.copy(skillName = item.skillName, skillId = item.skillId, id = toRandom(), proficiencyId = item.proficiencyId, proficiencyName = item.proficiencyName))
                    } else {
                        updatedSkillList.add(it)
                    }
                }
                listSkill
            }
            else -> return
        }
        list.postValue(updatedSkillList)
    }

    fun getSkillItem(): SkillItem {
        return skillItem
    }

    fun updateFeedbackRating(type: FeedbackRating) {
        rating.postValue(type)
    }

    fun showOption(action: SkillItemAction, selectedItem: String, isSkill: Boolean) {

        // With isSkill the dialog offers skillsList, otherwise proficiencyList. A null list counts
        // as empty, and then no dialog is shown.
        val list2 = if (isSkill) skillsData.value?.skillsList ?: emptyList() else skillsData.value?.proficiencyList?: emptyList()

        val list = mutableListOf<String>().apply {
            list2.forEach {
                add(it.capText)
            }
        }

        if (list.isNotEmpty()) {
            // The preselected position is the first entry whose capText equals selectedItem, or -1
            // when none does.
            val index = if (list.contains(selectedItem)) list.indexOf(selectedItem) else -1
            showDialog(DialogConfig.SearchableDialog(title = if (isSkill) com.ellavia.domain.R.string.skills else com.ellavia.domain.R.string.proficiency, selectedPos = index, list = list,
                selectionCallback = {
                    val reason = list2[list.indexOf(it)]
                    if (isSkill) {
                        getSkillItem().skillId = reason.id.toInt()
                        getSkillItem().skillName = reason.text
                        selectedSkillName.postValue(reason.text)
                    }
                    else {
                        getSkillItem().proficiencyId = reason.id.toInt()
                        getSkillItem().proficiencyName = reason.text
                        selectedProficiency.postValue(reason.text)
                    }
                    applySkillAction(action)
                }))
        }

    }

    /**
     * Returns false at the first invalid question. Subjective items must pass both validate and
     * validateFeedback. Curve and other items are skipped, so with no items the rating alone
     * decides.
     */
    fun isFormValid(): Boolean {
        feedbackItems.value.orEmpty().forEach {
            when (it) {
                is CommonFeedbackItems.FeedbackSubjectiveQuestion -> {
                    if (!(it.validate() && it.validateFeedback())) {
                        return false
                    }
                }
                is CommonFeedbackItems.FeedbackRatingQuestion -> {
                    if (it.validate().not()) {
                        return false
                    }
                }
                is CommonFeedbackItems.FeedbackOptionQuestion -> {
                    if (it.validate().not()) {
                        return false
                    }
                }
                is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> {
                    if (it.validate().not()) {
                        return false
                    }
                }
                else -> {
                }
            }
        }
        return rating.value != FeedbackRating.NONE
    }

    /**
     * The argument is sent as skillName. On a successful call, the validation response is posted,
     * and candidateSkillsList is refreshed only when that response reports success. The progress
     * started here is dismissed on both paths, and a failure posts its error message.
     */
    fun addSKills(url: String) {
        viewModelScope.launch {
            showProgress()
            val result = feedBackUseCase.addSkillsAction(AddSkillsAction(skillName = url))
            if (result.getSucceeded()) {
                val response = result.getData()
                if (response != null) {
                    skillValidation.postValue(response)
                    if (response.success) {
                        getSKills()
                    }
                }
                dismissDialog()
            } else {
                dismissDialog()
                postMessage(result.getErrorMsg())
            }
        }
    }

    /**
     * Runs without a progress indicator and posts the error text on failure.
     */
    private fun getSKills() {
        viewModelScope.launch {
            val result = feedBackUseCase.getCandidateSkillsDetails()
            if (result.getSucceeded()) {
                val response = result.getData()
                if (response != null) {
                    candidateSkillsList.postValue(response)
                }
            } else {
                postMessage(result.getErrorMsg())
            }
        }
    }

    /**
     * Rebuilds sections from the flat item list. A TopCurveItem opens a section, the question
     * items that follow fill a buffer, and the next BottomCurveItem closes it. For example,
     * [Bottom, Top s1, Q1, Q2, Bottom, Top s2, Bottom] yields one Feedback for s1 holding Q1 and
     * Q2, because the leading Bottom and the empty s2 add nothing.
     */
    fun confirm() {
        viewModelScope.launch {
            showProgress()
            val remark = comment.value ?: ""
            val requestId = taskItem.requestId
            val inboxTaskId = taskItem.inboxTaskId
            val tempFeedbackQuestion = ArrayList<FeedbackQuestion>()
            val list = ArrayList<Feedback>()
            var sectionId = 0
            var sectionName = ""
            feedbackItems.value.orEmpty().forEach {
                when (it) {
                    is CommonFeedbackItems.TopCurveItem -> {
                        sectionId = it.sectionId
                        sectionName = it.value ?: ""
                        // Safe to clear because each closed section gets its own copy of the
                        // buffer; without that copy, clearing would empty earlier sections.
                        tempFeedbackQuestion.clear()
                    }
                    is CommonFeedbackItems.FeedbackSubjectiveQuestion -> {
                        // Subjective answers go in the text field, ratings in the number field,
                        // and single options as one ObjectiveTypeAnswer.
                        tempFeedbackQuestion.add(it.feedbackQuestion.copy(
                                questionAnswer = QuestionAnswer(emptyList(), 0, it.subjectiveAnswer.value ?: "")))
                    }
                    is CommonFeedbackItems.FeedbackRatingQuestion -> {
                        tempFeedbackQuestion.add(it.feedbackQuestion.copy(
                                questionAnswer = QuestionAnswer(emptyList(), it.rating.value ?: 0, "")))
                    }
                    is CommonFeedbackItems.FeedbackOptionQuestion -> {
                        tempFeedbackQuestion.add(it.feedbackQuestion.copy(
                                questionAnswer = QuestionAnswer(listOf(
                                        ObjectiveTypeAnswer(objectiveAnswer = it.selectedOption.value
                                                ?: "")), 0, ""
                                )))
                    }
                    is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> {
                        val optionList = ArrayList<QuestionOption>()
                        val objectiveTypeAnswerList = ArrayList<ObjectiveTypeAnswer>()
                        it.feedbackQuestion.questionOptionList.forEachIndexed { index, questionOption ->
                            val selected = it.selectedList[index]
                            optionList.add(questionOption.copy(isSelected = selected))
                            if (selected) {
                                objectiveTypeAnswerList.add(ObjectiveTypeAnswer(objectiveAnswer = questionOption.optionText))
                            }
                        }
                        tempFeedbackQuestion.add(it.feedbackQuestion.copy(questionOptionList = optionList, questionAnswer = QuestionAnswer(objectiveTypeAnswerList, 0, "")))
                    }
                    is CommonFeedbackItems.BottomCurveItem -> {
                        if (tempFeedbackQuestion.isNotEmpty()) {
                            list.add(Feedback(ArrayList(tempFeedbackQuestion), sectionId, sectionName, emptyList()))
                            sectionId = 0
                            sectionName = ""
                        }
                    }
                    else -> {}
                }
            }

            // Uses the rating's id, or 0 when the rating is null.
            val ratingCode = rating.value?.id ?: 0
            val skillRequestList = ArrayList<SkillsRequest>()
            val allSkills = ArrayList<SkillItem>()
            allSkills.addAll(candidateSkills.value.orEmpty())
            allSkills.addAll(otherSkills.value.orEmpty())
            // Candidate skills come first and other skills after them, and the index is the
            // position in that combined order. For example, two candidate skills and one other
            // skill give indices 0, 1 and 2. Null skill fields default to 0 or an empty string.
            allSkills.forEachIndexed { index, item ->
                skillRequestList.add(SkillsRequest(taskItem.requestId, interviewId, candidateId, positionId,
                        item.skillId ?: 0, item.skillName ?: "", item.proficiencyId, item.skillType ?: "", index, true))
            }
            val request = InterviewFeedbackPayload(remark, requestId, list, ratingCode, taskId = inboxTaskId, skillsDetail = skillRequestList)
            // A file picked without a non-empty uploadPath is not sent.
            val file = if (!(this@InterviewFeedbackVm.uploadPath.value ?: "").isNullOrEmpty()) attachmentFile else null
            val result = feedBackUseCase.submitInterviewFeedback(request, file)
            if (result.getSucceeded()) {
                dismissDialog()
                val response = result.getData()
                if (response != null) {
                    // The server message is posted whether or not the submission succeeded. On
                    // success closeEvent follows 2 s later.
                    postErrorMessage(response.message, response.validationType)
                    if (response.success) {
                        delay(2000)
                        closeEvent.postValue(Unit)
                    }
                }
            } else {
                dismissDialog()
                postMessage(result.getErrorMsg())
            }
        }
    }

    /**
     * Both coroutines run concurrently; the second waits for the first to finish before building
     * the form, which it does only if feedback was set.
     */
    override fun init(taskItem: TaskItem) {
        // confirm sends the task's request and inbox task ids
        this.taskItem = taskItem
        // Hides the reject action during loading. feedback is set only when the questions call
        // returns data. The general setting is fetched afterwards either way.
        val questionsJob = viewModelScope.launch {
            isRejectVisible.postValue(false)
            val result = feedBackUseCase.getFeedbackQuestions(taskItem.requestId, taskItem.inboxTaskId)
            if (result.getSucceeded()) {
                val response = result.getData()
                if (response != null) {
                    setupHeader(response.employeeInfo, com.ellavia.android.R.string.interview_feedback)
                    feedback = response
                }
            }
            isRejectVisible.postValue(true)
            val generalSettingFeedback = talvoVanUseCase.getGeneralSettingFeedback()
            if (generalSettingFeedback.getSucceeded()) {
                val response = generalSettingFeedback.getData()
                if (response != null) {
                    isFeedbackEnabled.postValue(!response)
                }
            }
        }

        viewModelScope.launch {
            isRejectVisible.postValue(false)
            // The name is the first, middle and last names joined by single spaces.
            val result = feedBackUseCase.candidateBasicInfo("0", taskItem.requestId.toString())
            if (result.getSucceeded()) {
                result.getData()?.let {
                    candidateName.postValue("${it.firstName} ${it.middleName} ${it.lastName}")
                    candidateId = it.candidateId
                    requestIdText = it.requestId
                    filePath.postValue(it.filePath)
                    fileName.postValue(it.fileName)
                }
            }
            // Uses the candidateId set just above, which is 0 if basic info failed.
            val skillsDetails = feedBackUseCase.getSkillsDetails(candidateId)
            if (skillsDetails.getSucceeded()) {
                val response = skillsDetails.getData()
                if (response != null) {
                    skillsData.postValue(response)
                    candidateSkillsList.postValue(response.candidateSkillsList)
                    // Waits for the questions coroutine. If that call failed, feedback is null and
                    // no form, skills or round details are built.
                    questionsJob.join()
                    feedback?.let { feedback ->
                        jobTitle = feedback.jobTitle
                        interviewId = feedback.interviewId
                        val propList : List<DropDownReason> = response.proficiencyList ?: listOf()
                        val skillList = feedback.skillsDetail?.let { details ->
                            val list = ArrayList<SkillItem>()
                            val skillitems = ArrayList<SkillItem>()
                            details.forEach {
                                // Matches a proficiency by comparing the option's string id with
                                // proficiencyId as text, and writes the name into the item itself.
                                // With no match the name becomes empty. Items whose skillType is
                                // "Candidate" go to the first list and all others to the second.
                                val p = propList.find { p -> p.id == it.proficiencyId.toString() }
                                it.proficiencyName = p?.text ?: ""
                                if (it.skillType == "Candidate")
                                    skillitems.add(it)
                                else list.add(it)
                            }
                            Pair(skillitems, list)
                        } ?: Pair(arrayListOf(), arrayListOf())
                        // Taken from the first skill detail, or 0 when there are none.
                        positionId = feedback.skillsDetail?.firstOrNull()?.positionId ?: 0
                        otherSkills.postValue(skillList.second)
                        candidateSkills.postValue(skillList.first)
                        // Lays out the shape confirm parses: a leading BottomCurveItem, then for
                        // each section a TopCurveItem, its questions and a closing
                        // BottomCurveItem. Unknown question codes become subjective items.
                        feedbackItems.postValue(ArrayList<CommonFeedbackItems>().apply {
                            add(CommonFeedbackItems.BottomCurveItem)
                            feedback.feedbackAnswer.forEach {
                                add(CommonFeedbackItems.TopCurveItem(value = it.sectionName, sectionId = it.sectionId))
                                it.feedbackQuestionList.forEach { questionItem ->
                                    when (questionItem.feedbackQuestionTypeCode) {
                                        QuestionType.OS.code -> add(CommonFeedbackItems.FeedbackOptionQuestion(feedbackQuestion = questionItem))
                                        QuestionType.RT.code -> add(CommonFeedbackItems.FeedbackRatingQuestion(feedbackQuestion = questionItem))
                                        QuestionType.OM.code -> {
                                            add(CommonFeedbackItems.FeedbackMultipleOptionQuestion(feedbackQuestion = questionItem))
                                        }
                                        else -> add(CommonFeedbackItems.FeedbackSubjectiveQuestion(feedbackQuestion = questionItem))
                                    }
                                }
                                add(CommonFeedbackItems.BottomCurveItem)
                            }
                        })
                        roundTypeLabel.postValue(when (feedback.roundTypeId) {
                            1 -> com.ellavia.domain.R.string.dial_in_details
                            2 -> com.ellavia.domain.R.string.location_
                            3 -> com.ellavia.domain.R.string.url_
                            else -> null
                        })
                        room.postValue(feedback.room)
                        time.postValue(feedback.time)
                        roundName.postValue(feedback.roundName)
                        attachmentVirtualPath.postValue(feedback.attachmentFileVirtualPath)
                    }
                }
            }
            // Shows the reject action again even when the calls above failed.
            isRejectVisible.postValue(true)
        }
    }

    companion object {
        /**
         * Feeds remarksMaxLength for the screen. The comment check in the polling loop is
         * isValidComment, not this limit.
         */
        const val REMARKS_MAX_LENGTH = 500
    }
}
