/*
 * Declares the suspend contract for goal sheets. It covers sheet settings, tags, units and
 * perspectives, loading and saving KRA/KPI and competency entries, goal approvals, feedback and
 * recommended templates, custom ratings and workflow info. Every method returns a RequestResult,
 * so results are read by branching on it inside a coroutine. Save and approval calls answer with
 * ValidationResponse, while lookups return model types or lists. The same kind of id is typed
 * differently across calls: goalSheetId is a String in getGoalSheetSetting but an Int in
 * getGoalSheetAdvanceSettings, so callers must convert to match.
 */
package com.ellavia.domain.usecase.goal

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.goals.CustomRatingFilter
import com.ellavia.domain.model.goals.FeedbackTemplate
import com.ellavia.domain.model.goals.FeedbackTemplateDetails
import com.ellavia.domain.model.goals.GoalFeedbackTemplate
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.goals.GoalRecommendedTemplate
import com.ellavia.domain.model.goals.GoalSheetAdvanceSetting
import com.ellavia.domain.model.goals.InitialGoalData
import com.ellavia.domain.model.goals.PmsSetting
import com.ellavia.domain.model.goals.QuestionType
import com.ellavia.domain.model.goals.TemplateCompetencyDetails
import com.ellavia.domain.model.goals.TemplateKraDetails
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AssignLastApprovedRequest
import com.ellavia.domain.model.inbox.CompetencyCreationRequest
import com.ellavia.domain.model.inbox.CompetencyDetails
import com.ellavia.domain.model.inbox.CreateCustomRatingRequest
import com.ellavia.domain.model.inbox.CustomRatingFilterRequest
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.FeedbackTemplatesRequest
import com.ellavia.domain.model.inbox.GoalCreationApprovalRequest
import com.ellavia.domain.model.inbox.GoalSheetPolicy
import com.ellavia.domain.model.inbox.GoalTag
import com.ellavia.domain.model.inbox.KraKpiCreationRequest
import com.ellavia.domain.model.inbox.Perspective
import com.ellavia.domain.model.inbox.RecommendedGoalTemplateRequest
import com.ellavia.domain.model.inbox.Uom
import com.ellavia.domain.model.more.CompetencyDetail
import com.ellavia.domain.model.more.GoalsDetails
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.util.RequestResult

interface IGoalUseCase {
    /**
     * Takes ids partly as String and partly as Int, together with the userType and viewType
     * strings and the isGoalApproval flag; none of the six arguments has a default.
     */
    suspend fun getInitialGoalData(
        goalSheetId: String,
        requestId: Int,
        userType: String,
        viewType: String,
        employeeId: String,
        isGoalApproval: Boolean
    ): RequestResult<InitialGoalData>

    suspend fun getGoalSheetSetting(goalSheetId: String): RequestResult<GoalSheetPolicy>

    suspend fun getPmsGeneralSetting(): RequestResult<PmsSetting>

    suspend fun getGoalSheetNewSetting(
        goalSheetId: String,
        employeeId: String,
        userType: String
    ): RequestResult<List<GoalField>>

    suspend fun getGoalTagList(
        searchType: String,
        searchValue: String
    ): RequestResult<GoalTag>

    suspend fun getUomList(): RequestResult<List<Uom>>

    suspend fun getGoalSheetAdvanceSettings(
        goalSheetId: Int,
        userType: String
    ):RequestResult<GoalSheetAdvanceSetting>

    suspend fun getNewUomList(
        viewType: String,
        employeeId: String
    ): RequestResult<List<Uom>>

    suspend fun getPerspectiveList(): RequestResult<List<Perspective>>

    suspend fun getKraKpiDetails(kraId: Int): RequestResult<KeyResultAreaDetail>

    /**
     * Unlike getKraKpiDetails, which returns a single KeyResultAreaDetail, this returns a list of
     * CompetencyDetails for one competency id.
     */
    suspend fun getCompetencyDetails(competencyId: Int): RequestResult<List<CompetencyDetails>>

    /**
     * The result type is nullable, so a successful result may still carry null and callers must
     * handle that case; getKraKpiApprovalEditDetails has the same nullable result.
     */
    suspend fun getKraKpiEditDetails(
        requestId: Int,
        kraId: Int,
        employeeId: Int
    ): RequestResult<KeyResultAreaDetail?>

    suspend fun getGoalCreationDetails(
        requestId: String,
        employeeId: Int
    ): RequestResult<GoalsDetails>

    /**
     * The two Boolean flags are passed beside the request rather than inside it, so one request
     * object can be sent with any of the four flag combinations; saveCompetencyDetails takes the
     * same pair in the same order.
     */
    suspend fun saveKraKpiDetails(
        kraKpiCreationRequest: KraKpiCreationRequest,
        isGoalApproval: Boolean,
        isUpdation: Boolean
    ): RequestResult<ValidationResponse>

    suspend fun saveCompetencyDetails(
        competencyCreationRequest: CompetencyCreationRequest,
        isGoalApproval: Boolean,
        isUpdation: Boolean
    ): RequestResult<ValidationResponse>

    /**
     * The second parameter is named kraId even though the result is a CompetencyDetail;
     * getCompetencyApprovalEditDetails uses the same parameter list.
     */
    suspend fun getCompetencyEditDetails(
        requestId: Int,
        kraId: Int,
        employeeId: Int
    ): RequestResult<CompetencyDetail>

    suspend fun getGoalApproveDetails(transactionId: String): RequestResult<GoalsDetails>

    suspend fun postGoalCreationApproval(
        goalCreationApprovalRequest: GoalCreationApprovalRequest
    ): RequestResult<ValidationResponse>

    suspend fun getKraKpiApprovalEditDetails(
        requestId: Int,
        kraId: Int,
        employeeId: Int
    ): RequestResult<KeyResultAreaDetail?>

    suspend fun getCompetencyApprovalEditDetails(
        requestId: Int,
        kraId: Int,
        employeeId: Int
    ): RequestResult<CompetencyDetail>

    suspend fun getCustomRatingFilter(
        filterRequest: CustomRatingFilterRequest
    ): RequestResult<List<CustomRatingFilter>>

    suspend fun createCustomRating(
        createCustomRatingRequest: CreateCustomRatingRequest
    ): RequestResult<ValidationResponse>

    /**
     * Answers with a list of Employee rather than a ValidationResponse, unlike the other post
     * calls here.
     */
    suspend fun postGoalDirectIndirect(
        directIndirectRequest: DirectIndirectRequest
    ): RequestResult<List<Employee>>

    suspend fun getFeedBackQuestionTypeList(): RequestResult<List<QuestionType>>

    suspend fun getGoalFeedbackTemplateList(
        feedbackTemplatesRequest: FeedbackTemplatesRequest
    ): RequestResult<List<FeedbackTemplate>>

    suspend fun getFeedbackTemplateDetails(requestId: Int): RequestResult<FeedbackTemplateDetails>

    suspend fun getFeedbackTemplate(
        requestId: Int
    ): RequestResult<GoalFeedbackTemplate>

    suspend fun postGoalApprovalRequest(
        actionRequest: ActionRequest
    ): RequestResult<ValidationResponse>

    /**
     * ot is passed as a String beside the other three required arguments, and the result is a list
     * of templates.
     */
    suspend fun getRecommendedGoalTemplate(
        requestId: Int,
        processType: String,
        employeeId: Int,
        ot: String
    ): RequestResult<List<GoalRecommendedTemplate>>

    /**
     * pageIndex and pageSize page through a template's entries; getTemplateCompetencyDetails takes
     * the same paging arguments but returns a list rather than a single TemplateKraDetails.
     */
    suspend fun getTemplateKraDetails(
        templateId: Int,
        pageIndex: Int,
        pageSize: Int
    ): RequestResult<TemplateKraDetails>

    suspend fun getTemplateCompetencyDetails(
        templateId: Int,
        pageIndex: Int,
        pageSize: Int
    ): RequestResult<List<TemplateCompetencyDetails>>

    suspend fun postRecommendedGoalTemplate(
        recommendedGoalTemplateRequest: RecommendedGoalTemplateRequest
    ): RequestResult<ValidationResponse>

    /**
     * Declared to return RequestResult.Success rather than RequestResult, so implementations
     * cannot report failure through the result type and callers read the data without branching.
     */
    suspend fun getWorkFlowInfo(
        inboxTypeId: Int
    ): RequestResult.Success<WorkFlowDetail>

    suspend fun assignLastApproved(assignLastApprovedRequest: AssignLastApprovedRequest): RequestResult<ValidationResponse>

    /**
     * Takes five required arguments, including processType as a String and isKra as a Boolean
     * beside the Int kraCompetencyId; none has a default.
     */
    suspend fun removeGoal(
        employeeId: Int,
        requestId: Int,
        processType: String,
        isKra: Boolean,
        kraCompetencyId: Int
    ):RequestResult<ValidationResponse>
}
