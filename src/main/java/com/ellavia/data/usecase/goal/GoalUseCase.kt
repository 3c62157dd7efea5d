/*
 * Serves goal, KRA/KPI, competency, feedback-template and custom-rating requests, mostly by
 * forwarding each call unchanged to the inbox service and returning its RequestResult as is. Two
 * methods combine several service calls into one result. getInitialGoalData gathers settings,
 * perspectives, units of measure, goal fields and rating filters. getFeedbackTemplate joins
 * template details with question types. The feature use case chooses which unit-of-measure source
 * is used and how its entries are filtered, and workflow details are read from a bundled JSON
 * asset through the context rather than fetched from the service.
 */
package com.ellavia.data.usecase.goal

import android.content.Context
import com.ellavia.data.service.InboxService
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.goals.CustomRatingFilter
import com.ellavia.domain.model.goals.FeedbackTemplate
import com.ellavia.domain.model.goals.FeedbackTemplateDetails
import com.ellavia.domain.model.goals.GoalFeedbackTemplate
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.goals.GoalFieldIndividual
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
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.RequestResult.Success
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import org.json.JSONArray

/**
 * Keeps no mutable state of its own. The context is used only to open assets in getWorkFlowInfo,
 * and the feature use case only for its isSupportMapUom flag in getInitialGoalData.
 */
class GoalUseCase(
    private val context: Context,
    private val inboxService: InboxService,
    private val featureUseCase: SupportedFeatureUseCase,
) : IGoalUseCase {
    /**
     * Like most methods below, this hands its arguments to the inbox service in the same order and
     * returns the service's success or error result untouched.
     */
    override suspend fun getGoalSheetSetting(policyType: String): RequestResult<GoalSheetPolicy> {
        return inboxService.getGoalSheetSetting(policyType)
    }

    override suspend fun getPmsGeneralSetting(): RequestResult<PmsSetting> {
        return inboxService.getPmsGeneralSetting()
    }

    override suspend fun getPerspectiveList(): RequestResult<List<Perspective>> {
        return inboxService.getPerspectiveList()
    }

    override suspend fun getGoalTagList(
        tagType: String,
        goalCategory: String
    ): RequestResult<GoalTag> {
        return inboxService.getGoalTagList(tagType, goalCategory)
    }

    override suspend fun getUomList(): RequestResult<List<Uom>> {
        return inboxService.getUomList()
    }

    override suspend fun getNewUomList(
        newCategory: String,
        newLevel: String
    ): RequestResult<List<Uom>> {
        return inboxService.getNewUomList(newCategory, newLevel)
    }

    /**
     * getInitialGoalData fills level with newLevel and uomCategory with goalCategory, so callers
     * of this method see the service's naming rather than the category names used there.
     */
    override suspend fun getGoalSheetNewSetting(
        policyType: String,
        level: String,
        uomCategory: String
    ): RequestResult<List<GoalField>> {
        return inboxService.getGoalSheetNewSetting(policyType, level, uomCategory)
    }

    override suspend fun getGoalSheetAdvanceSettings(
        employeeId: Int,
        policyType: String
    ): RequestResult<GoalSheetAdvanceSetting> {
        return inboxService.getGoalSheetAdvanceSettings(employeeId, policyType)
    }

    /**
     * Issues five service requests and folds them into one InitialGoalData. Only four of them
     * decide whether the whole result is a success.
     */
    override suspend fun getInitialGoalData(
        policyType: String,
        employeeId: Int,
        goalCategory: String,
        newCategory: String,
        newLevel: String,
        isAppraisal: Boolean
    ): RequestResult<InitialGoalData> {
        // Each suspend call finishes before the next one starts, so the requests run one after
        // another, not in parallel.
        val pmsSetting = getPmsGeneralSetting()
        val perspective = getPerspectiveList()
        // The flag picks the source: with map-UOM support, units are loaded for the given category
        // and level; otherwise the general unit list is used.
        val uomList = if (featureUseCase.isSupportMapUom) {
            getNewUomList(newCategory = newCategory, newLevel = newLevel)
        } else {
            getUomList()
        }
        // Passes newLevel as the level but goalCategory, not newCategory, as the unit-of-measure
        // category.
        val goalSheetSetting = getGoalSheetNewSetting(
            policyType = policyType,
            level = newLevel,
            uomCategory = goalCategory
        )
        // The first two arguments of the filter request are fixed here. Only the code chosen by
        // isAppraisal and the employee id vary from call to call.
        val customFilter = getCustomRatingFilter(
            CustomRatingFilterRequest(
                "",
                1,
                if (isAppraisal) "AG" else "CG",
                employeeId
            )
        )

        // The goal sheet setting is not part of this check. If it fails, its data falls back to an
        // empty field list instead of turning the whole result into an error.
        return if (pmsSetting.succeeded &&
            perspective.succeeded &&
            uomList.succeeded &&
            customFilter.succeeded
        ) {
            // Null payloads from successful calls become empty lists, so the collections handed on
            // are never null. pmsSetting is passed as it is and may still be null.
            Success(
                InitialGoalData(
                    pmsSetting = pmsSetting.data,
                    perspectives = perspective.data ?: emptyList(),
                    uomList = (uomList.data ?: emptyList()).filter {
			            // With map-UOM support every unit is kept. Otherwise only units whose
			            // isActive is exactly true survive. For example, isActive values true,
			            // false and null keep just the first.
			            featureUseCase.isSupportMapUom || it.isActive == true
		            },
                    goalFieldIndividual = GoalFieldIndividual(goalSheetSetting.data ?: emptyList()),
                    customRatingFilters = customFilter.data ?: emptyList()
                )
            )
        } else {
            // A single failed call discards all the other results and returns the default error,
            // which does not say which request failed.
            RequestResult.Error.defaultRequestError()
        }
    }

    override suspend fun assignLastApproved(assignLastApprovedRequest: AssignLastApprovedRequest): RequestResult<ValidationResponse> {
        return inboxService.assignLastApproved(assignLastApprovedRequest)
    }

    override suspend fun getRecommendedGoalTemplate(
        templateTypeId: Int,
        appraisalType: String,
        ratingTypeId: Int,
        empNo: String
    ): RequestResult<List<GoalRecommendedTemplate>> {
        return inboxService.getRecommendedGoalTemplate(templateTypeId, appraisalType, ratingTypeId, empNo)
    }

    /**
     * The service takes roleId first and isCreation second, the reverse of this method's parameter
     * order.
     */
    override suspend fun getGoalCreationDetails(
        isCreation: String, roleId: Int
    ): RequestResult<GoalsDetails> {
        return inboxService.getCreateGoalDetails(roleId, isCreation)
    }

    override suspend fun postGoalApprovalRequest(request: ActionRequest): RequestResult<ValidationResponse> {
        return inboxService.postGoalApprovalRequest(request)
    }


    override suspend fun postGoalDirectIndirect(
        request: DirectIndirectRequest
    ): RequestResult<List<Employee>> {
        return inboxService.postGoalDirectIndirect(request)
    }

    override suspend fun postRecommendedGoalTemplate(
        request: RecommendedGoalTemplateRequest
    ): RequestResult<ValidationResponse> {
        return inboxService.postRecommendedGoalTemplate(request)
    }

    override suspend fun removeGoal(
        roleId: Int,
        tableProperties: Int,
        orgKraId: String,
        isApproval: Boolean,
        employeeId: Int
    ): RequestResult<ValidationResponse> {
        return inboxService.removeGoal(roleId, tableProperties, orgKraId, isApproval, employeeId)
    }

    /**
     * Looks up the workflow for an inbox type in a bundled asset instead of calling the service.
     * The result is always wrapped in Success; a parsing failure surfaces as a thrown exception.
     */
    override suspend fun getWorkFlowInfo(inboxTypeId: Int): Success<WorkFlowDetail> {
        var jsonObjectFlow: WorkFlowDetail
        // The file is opened and read in full on every call. use closes the stream even if reading
        // throws.
        context.assets.open("inbox_workflow_detail.json").use { it.readBytes() }
            .let { String(it) }.let { JSONArray(it) }.run {
                // This default is returned when no entry matches. For example, an inbox type id
                // that is absent from the file yields an empty WorkFlowDetail, still wrapped in
                // Success.
                jsonObjectFlow = WorkFlowDetail()
                // Linear scan of the array. The first entry whose inbox_type_id matches wins and
                // break ends the search, so any later entries with the same id are ignored.
                for (i in 0 until length()) {
                    val jsonObject = getJSONObject(i)
                    // org.json's getInt and getString throw JSONException when a key is missing or
                    // cannot be converted. That exception leaves this method instead of becoming
                    // an error result.
                    if (inboxTypeId == jsonObject.getInt("inbox_type_id")) {
                        jsonObjectFlow = WorkFlowDetail(
                            flowId = jsonObject.getInt("flow_id"),
                            name = jsonObject.getString("name"),
                            remarks = jsonObject.getString("remarks")
                        )
                        break
                    }
                }

            }

        return Success(jsonObjectFlow)
    }

    override suspend fun getFeedBackQuestionTypeList(): RequestResult<List<QuestionType>> {
        return inboxService.fetchFeedbackQuestionTypes()
    }

    override suspend fun getFeedbackTemplateDetails(id: Int): RequestResult<FeedbackTemplateDetails> {
        return inboxService.fetchFeedbackTemplateDetails(id)
    }

    /**
     * Fetches the template details and then the question types, one after the other, and pairs
     * them into a single GoalFeedbackTemplate.
     */
    override suspend fun getFeedbackTemplate(id: Int): RequestResult<GoalFeedbackTemplate> {
        val response = getFeedbackTemplateDetails(id)
        val questionTypes = getFeedBackQuestionTypeList()

        return if (response.succeeded && response.succeeded && response.data != null
        ) {
            // Success needs both a non-null details payload and a non-null question-type payload.
            // The question-type result is accepted once its data is non-null. Every other
            // combination returns the default error.
            if (response.data != null && questionTypes.data != null) Success(
                GoalFeedbackTemplate(
                    response.data!!,
                    questionTypes.data ?: emptyList()
                )
            )
            else RequestResult.Error.defaultRequestError()
        } else {
            RequestResult.Error.defaultRequestError()
        }
    }

    /**
     * getInitialGoalData also calls this method, so a change here affects whether the initial goal
     * data succeeds.
     */
    override suspend fun getCustomRatingFilter(
        request: CustomRatingFilterRequest
    ): RequestResult<List<CustomRatingFilter>> {
        return inboxService.loadCustomRatingFilters(request)
    }

    override suspend fun createCustomRating(
        request: CreateCustomRatingRequest
    ): RequestResult<ValidationResponse> {
        return inboxService.createCustomRating(request)
    }

    /**
     * The edit and approval-edit variants for KRA/KPI and for competency all take the same three
     * ids and differ only in the service call they reach.
     */
    override suspend fun getKraKpiEditDetails(
        roleId: Int,
        tableName: Int,
        kraRefId: Int
    ): RequestResult<KeyResultAreaDetail> {
        return inboxService.getKraKpiEditDetails(roleId, tableName, kraRefId)
    }

    override suspend fun getKraKpiDetails(roleId: Int): RequestResult<KeyResultAreaDetail> {
        return inboxService.getKraKpiDetails(roleId)
    }

    override suspend fun getKraKpiApprovalEditDetails(
        roleId: Int,
        tableName: Int,
        kraRefId: Int
    ): RequestResult<KeyResultAreaDetail> {
        return inboxService.getKraKpiApprovalEditDetails(roleId, tableName, kraRefId)
    }

    override suspend fun getGoalApproveDetails(roleId: String): RequestResult<GoalsDetails> {
        return inboxService.getGoalApproveDetails(roleId)
    }

    /**
     * isApprove and isUpdate are forwarded unchanged with the request. The save and
     * competency-save methods share this shape.
     */
    override suspend fun saveKraKpiDetails(
        request: KraKpiCreationRequest,
        isApprove: Boolean,
        isUpdate: Boolean
    ): RequestResult<ValidationResponse> {
        return inboxService.saveKraKpiDetails(request, isApprove, isUpdate)
    }

    override suspend fun getCompetencyEditDetails(
        roleId: Int,
        tableName: Int,
        kraRefId: Int
    ): RequestResult<CompetencyDetail> {
        return inboxService.getCompetencyEditDetails(roleId, tableName, kraRefId)
    }

    override suspend fun getCompetencyDetails(roleId: Int): RequestResult<List<CompetencyDetails>> {
        return inboxService.getCompetencyDetails(roleId)
    }

    override suspend fun getCompetencyApprovalEditDetails(
        roleId: Int,
        tableName: Int,
        kraRefId: Int
    ): RequestResult<CompetencyDetail> {
        return inboxService.getCompetencyApprovalEditDetails(roleId, tableName, kraRefId)
    }

    override suspend fun saveCompetencyDetails(
        request: CompetencyCreationRequest,
        isApprove: Boolean,
        isUpdate: Boolean
    ): RequestResult<ValidationResponse> {
        return inboxService.saveCompetencyDetails(request, isApprove, isUpdate)
    }

    override suspend fun getGoalFeedbackTemplateList(
        request: FeedbackTemplatesRequest
    ): RequestResult<List<FeedbackTemplate>> {
        return inboxService.getGoalFeedbackTemplateList(request)
    }

    override suspend fun postGoalCreationApproval(
        request: GoalCreationApprovalRequest
    ): RequestResult<ValidationResponse> {
        return inboxService.postGoalCreationApproval(request)
    }

    override suspend fun getTemplateKraDetails(
        roleId: Int,
        tableName: Int,
        kraRefId: Int
    ): RequestResult<TemplateKraDetails> {
        return inboxService.getTemplateKraDetails(roleId, tableName, kraRefId)
    }

    /**
     * Unlike the KRA template call, which returns a single TemplateKraDetails, this returns a list
     * of competency details for the same three ids.
     */
    override suspend fun getTemplateCompetencyDetails(
        roleId: Int,
        tableName: Int,
        kraRefId: Int
    ): RequestResult<List<TemplateCompetencyDetails>> {
        return inboxService.getTemplateCompetencyDetails(roleId, tableName, kraRefId)
    }
}
