/*
 * Loads an employee's investment declaration and the related reference data from the services,
 * turns them into the ordered list of page-one UI items, and publishes that list through shared
 * flows. The entry point is getInvestmentItemsPage1. It must run before the builders, because it
 * sets isSubmitFlow, userRequest and taxRegime, which buildUiItems and buildPageOneItems read. It
 * then calls buildUiItems, which composes the list from the cached catalogs and the saved request.
 * updateItems stores the result in uiItems and emits it together with a selected count.
 * buildPageOneItems also reads uiItems, so a rebuild keeps checkbox states the user has already
 * changed.
 */
package com.ellavia.data.usecase.investment

import android.content.Context
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.service.InvestmentService
import com.ellavia.data.service.MoreService
import com.ellavia.data.service.ProfileService
import com.ellavia.domain.R
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.investment.ITSection
import com.ellavia.domain.model.investment.InvestmentCondition
import com.ellavia.domain.model.investment.InvestmentExemption
import com.ellavia.domain.model.investment.InvestmentOtherIncome
import com.ellavia.domain.model.investment.InvestmentPageSection
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithFund
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithoutFund
import com.ellavia.domain.model.investment.InvestmentRequestRent
import com.ellavia.domain.model.investment.InvestmentSection
import com.ellavia.domain.model.investment.InvestmentSubSection
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.CheckBoxUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.LineSeparator
import com.ellavia.domain.model.investment.InvestmentUiItem.RadioGroupUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.SectionHeaderUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.SectionSeparator
import com.ellavia.domain.model.investment.InvestmentUiItem.SubTitleUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.TitleUiItem
import com.ellavia.domain.model.investment.InvestmentUserRequest
import com.ellavia.domain.model.investment.LastApprovedInvestment
import com.ellavia.domain.model.investment.LenderEntryItem
import com.ellavia.domain.model.investment.TaxRegime
import com.ellavia.domain.model.investment.TaxRegimeShow
import com.ellavia.domain.model.investment.UiItem
import com.ellavia.domain.model.investment.ValidateStep1Response
import com.ellavia.domain.model.more.GeneralSetting
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.request.IGetProposedInvestmentUseCase
import com.ellavia.domain.usecase.request.NEW_REGIME_NOT_SUPPORTED_OTHER_INCOME_IDS
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getData
import com.ellavia.essentials.ext.anyNotNull
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * All state lives in instance fields, so one instance keeps its cached catalogs, current items and
 * flags across calls. A single instance should serve one page flow at a time.
 */
class GetProposedInvestmentUseCase(
    val investmentService: InvestmentService,
    val context: Context,
    val profileService: ProfileService,
    val moreService: MoreService,
    val tasksUseCase: ITasksUseCase,
    val fileUploadService: FileUploadService,
    val featureUseCase: SupportedFeatureUseCase,
) : IGetProposedInvestmentUseCase {

    /**
     * Set by getInvestmentItemsPage1. While it is null, buildUiItems returns an empty list and
     * buildExtraBenefitRadio falls back to the first property type.
     */
    var userRequest: InvestmentUserRequest? = null
    /**
     * Reference catalogs are fetched once and reused, because getInvestmentItemsPage1 fills each
     * list only when it is empty.
     */
    val sections = arrayListOf<InvestmentSection>()
    val subSections = arrayListOf<InvestmentSubSection>()
    val otherIncomes = arrayListOf<InvestmentOtherIncome>()
    val exemptions = arrayListOf<InvestmentExemption>()
    val conditions = arrayListOf<InvestmentCondition>()

    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent item list at
     * once. The same holds for the count flow below.
     */
    val uiItemsFlow = MutableSharedFlow<List<InvestmentUiItem>>(replay = 1)
    val selectedCountFlow = MutableSharedFlow<Int>(replay = 1)
    /**
     * No replay, so an error message emitted while nobody is collecting is not kept for later
     * collectors.
     */
    val errorMessageFlow = MutableSharedFlow<Int>()

    /**
     * Loaded at most once. It decides whether the tax regime selector appears and whether proof
     * and landlord PAN are mandatory.
     */
    var generalSetting: GeneralSetting? = null
    var uploadedImage: ImageResponse? = null
    var hasUploadedImage = false
    /**
     * Holds the current page-one list. buildPageOneItems reads it to keep the user's checkbox
     * choices when the block is rebuilt.
     */
    val uiItems = ArrayList<InvestmentUiItem>()
    /**
     * Filled only by updatePageItems and kept apart from uiItems, so the selected count and the
     * choice preservation in buildPageOneItems ignore it.
     */
    val secondaryItems = arrayListOf<InvestmentUiItem>()
    /**
     * Starts as OLD and is overwritten from the saved request. Only the OLD regime gets the
     * HRA/80GG and Chapter VI-A blocks.
     */
    var taxRegime = TaxRegime.OLD
    /**
     * Chooses the investment type sent with getLastInvestmentRequest ("C" or "P") and feeds both
     * mandatory checks at the end of the class.
     */
    var isSubmitFlow = false
    val tempItems = arrayListOf<InvestmentUiItem>()
    val auxItems = arrayListOf<InvestmentRequestRent>()
    val extraItems = arrayListOf<LenderEntryItem>()
    val draftItems = arrayListOf<InvestmentRequestDoneWithFund>()
    val otherItems = arrayListOf<InvestmentRequestDoneWithoutFund>()
    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the scope and the later
     * emissions that use it.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    var hasPendingChange = false

    /**
     * Launching here lets non-suspending callers emit. Each call runs in its own coroutine, started
     * undispatched so emissions keep the order of the calls.
     */
    internal fun emitUiState(items: List<InvestmentUiItem>) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            uiItemsFlow.asMutable().emit(items)
        }
    }

    fun emitErrorMessage(errorMessage: Int) {
        // Uses a normal dispatched launch, so error messages get no ordering guarantee relative to
        // each other or to item emissions.
        scope.launch {
            errorMessageFlow.asMutable().emit(errorMessage)
        }
    }

    /**
     * Replaces uiItems before emitting, so later rebuilds read the list the user is seeing now.
     */
    fun updateItems(items: List<InvestmentUiItem>) {
        uiItems.clear()
        uiItems.addAll(items)
        // Every radio group in the list counts as one selection together, however many groups
        // there are.
        val hasRadioGroup = items.any { it is InvestmentUiItem.RadioGroupUiItem }
        emitUiState(items)
        // The count is the number of checked checkboxes plus one when any radio group is present.
        // For example, 3 checked boxes and two radio groups emit 4. It is emitted in a separate
        // dispatched coroutine, so it may arrive after the list.
        scope.launch {
            selectedCountFlow.asMutable().emit(items.filterIsInstance<InvestmentUiItem.CheckBoxUiItem>()
                .count { item -> item.uiItem.checked } + (if (hasRadioGroup) 1 else 0))
        }
    }

    /**
     * Emits into the same uiItemsFlow as updateItems, so observeItemChanges collectors also
     * receive these lists. The selected count is left unchanged.
     */
    fun updatePageItems(items: List<InvestmentUiItem>) {
        secondaryItems.clear()
        secondaryItems.addAll(items)
        emitUiState(items)
    }

    override fun observeItemChanges(): Flow<List<InvestmentUiItem>> = uiItemsFlow

    override fun observeSelectedItems(): Flow<Int> = selectedCountFlow

    override fun observeErrorMessages(): Flow<Int> = errorMessageFlow

    override suspend fun getTaxRegimeDetail(): RequestResult<TaxRegimeShow> {
        return investmentService.getTaxRegimeDetail()
    }

    override suspend fun submitTaxRegime(regime: String): RequestResult<ValidationResponse> {
        return investmentService.submitTaxRegime(regime)
    }

    override suspend fun processInvestmentAction(action: InvestmentUiAction) {
        processClickAction(action)
    }

    /**
     * Submits for the current user id, which is 0 when no current user is available.
     */
    override suspend fun submit(): RequestResult<ValidationResponse> {
        return submitForm(getCurrentUserId())
    }

    /**
     * isEmployee is sent as lastApproved. A missing payload throws, and getInvestmentItemsPage1
     * turns that into RequestResult.Error.
     */
    private suspend fun getLastInvestmentRequest(isEmployee: Boolean): InvestmentUserRequest {
        val userId = getCurrentUserId()
        return investmentService.getUserInvestment(
            LastApprovedInvestment(
                lastApproved = isEmployee,
                investmentType = if (isSubmitFlow) "C" else "P",
                employeeId = userId,
            )
        ).getData() ?: throw Exception("Last Investment Request Data not found")
    }

    private suspend fun loadGeneralSettings() {
        generalSetting = moreService.getGeneralSettings().getData()
            ?: throw Exception("General Setting Data not found")
    }

    /**
     * Falls back to 0 when the current user or its data is absent, and callers pass that value on
     * unchanged.
     */
    suspend fun getCurrentUserId(): Int {
        return tasksUseCase.getCurrentUser().getData()?.employeeId ?: 0
    }

    private suspend fun getSectionItems(): List<InvestmentSection> {
        return investmentService.getNewInvestmentSections().getData()
            ?: throw Exception("InvestmentSection Data not found")
    }

    private suspend fun getExemptionItems(): List<InvestmentExemption> {
        return investmentService.getUserInvestmentExemptions().getData()
            ?: throw Exception("Investment Exemptions Data not found")
    }

    private suspend fun getSubSectionItems(): List<InvestmentSubSection> {
        return investmentService.getUserInvestmentSubSections().getData()
            ?: throw Exception("Investment Sub Section Data not found")
    }

    private suspend fun getOtherIncomeItems(): List<InvestmentOtherIncome> {
        return investmentService.getUserInvestmentOtherIncome().getData()
            ?: throw Exception("InvestmentOtherIncome Data not found")
    }

    private suspend fun getConditionItems(): List<InvestmentCondition> {
        return investmentService.getUserInvestmentConditions().getData()
            ?: throw Exception("Investment Conditions Data not found")
    }

    /**
     * Queries the status for the current user, passing 80 in the submit flow and 32 otherwise.
     */
    override suspend fun getLastRequestStatus(isSubmit: Boolean): RequestResult<Int> {
        val userId = getCurrentUserId()
        return investmentService.getRequestStatus(
            userId,
            if (isSubmit) 80 else 32
        )
    }

    override fun validateStep1(): ValidateStep1Response = validateStepOne()

    override suspend fun getInvestmentItemsPage1(
        isEmployee: Boolean,
        isSubmitFlow: Boolean,
    ): RequestResult<List<InvestmentUiItem>> {
        // Any exception from the fetches or the build becomes RequestResult.Error, so callers
        // never see a throw from this method.
        return try {
            // Must be set before getLastInvestmentRequest, which reads it to choose the investment
            // type.
            this@GetProposedInvestmentUseCase.isSubmitFlow = isSubmitFlow
            // Clearing first means buildPageOneItems finds no earlier checkboxes to copy, so a
            // fresh load shows the saved request's values.
            uiItems.clear()
            userRequest = getLastInvestmentRequest(isEmployee)
            // An empty server list leaves the cache empty, so the fetch repeats on the next call.
            if (sections.isEmpty()) sections.addAll(getSectionItems())
            if (subSections.isEmpty()) subSections.addAll(getSubSectionItems())
            if (otherIncomes.isEmpty()) otherIncomes.addAll(getOtherIncomeItems())
            // Excluded ids are dropped once, at caching time, so the cache never holds them.
            if (exemptions.isEmpty())
                exemptions.addAll(
                    getExemptionItems().filterNot { data ->
                        EXCLUDED_EXEMPTION_IDS.contains(
                            data.exemptionId
                        )
                    }
                )
            if (conditions.isEmpty()) conditions.addAll(getConditionItems())
            if (generalSetting == null) loadGeneralSettings()
            // A request without a regime is treated as OLD.
            taxRegime = userRequest?.validationData?.taxRegime ?: TaxRegime.OLD
            // The list is pushed to the flows through updateItems before the Success result is
            // returned.
            return buildUiItems().run {
                updateItems(this)
                RequestResult.Success(data = this)
            }
        } catch (e: Exception) {
            RequestResult.Error(throwable = e)
        }
    }

    /**
     * Order of the list: title, subtitle, optional regime selector, separators, the
     * old-regime-only blocks, then the other-income block, which is always added.
     */
    fun buildUiItems(): List<InvestmentUiItem> {
        val items = arrayListOf<InvestmentUiItem>()

        val request = userRequest ?: return emptyList()

        //Title and Subtitle
        val pageSection = InvestmentPageSection.PAGE_1_HRA_80GG
        items.add(
            TitleUiItem(
                textRes = R.string.your_investment,
                investmentPageSection = pageSection
            )
        )
        items.add(
            SubTitleUiItem(
                textRes = R.string.select_applicable_investments,
                investmentPageSection = pageSection
            )
        )

        //Tax Regime Selector Radio
        if (generalSetting?.allowChangeTaxRegime == true) {
            // This branch runs only when allowChangeTaxRegime is true, so both options are enabled
            // while the group itself is disabled. The group's taxRegime is set only when the
            // current regime differs from the saved one. For example, saved OLD and current NEW
            // carries NEW; equal values carry null.
            items.add(
                RadioGroupUiItem(
                    textRes = R.string.select_tax_type,
                    enabled = false,
                    items = listOf(
                        UiItem(
                            textRes = R.string.old_tax_regime,
                            checked = taxRegime == TaxRegime.OLD,
                            enabled = generalSetting?.allowChangeTaxRegime ?: false,
                        ),
                        UiItem(
                            textRes = R.string.new_tax_regime,
                            checked = taxRegime == TaxRegime.NEW,
                            enabled = generalSetting?.allowChangeTaxRegime ?: false,
                        )
                    ),
                    investmentPageSection = InvestmentPageSection.PAGE_1_OLD_NEW_REGIME,
                    taxRegime = taxRegime.takeIf { taxRegime != request.validationData.taxRegime }
                )
            )
        }

        // Separator, line, separator is the divider pattern used between every block on the page.
        items.add(SectionSeparator(pageSection))
        items.add(LineSeparator(pageSection))
        items.add(SectionSeparator(pageSection))

        //HRA-80GG Items
        if (taxRegime == TaxRegime.OLD) {
            // The saved rentPaidExists picks HRA when true and 80GG otherwise. Both options are
            // disabled, so the group only displays the choice.
            items.add(
                RadioGroupUiItem(
                    textRes = R.string.hra_heading,
                    enabled = false,
                    items = listOf(
                        UiItem(
                            textRes = R.string.hra,
                            checked = request.validationData.rentPaidExists,
                            enabled = false,
                        ),
                        UiItem(
                            textRes = R.string.eightygg,
                            checked = !request.validationData.rentPaidExists,
                            enabled = false
                        )
                    ),
                    investmentPageSection = pageSection
                )
            )
            items.add(SectionSeparator(InvestmentPageSection.PAGE_1_CHAPTER_6A_80C))
            items.add(LineSeparator(InvestmentPageSection.PAGE_1_CHAPTER_6A_80C))
            items.add(SectionSeparator(InvestmentPageSection.PAGE_1_CHAPTER_6A_80C))

            // Sec Heading Part 1
            val secItems = arrayListOf<InvestmentUiItem>().apply {
                add(
                    SectionHeaderUiItem(
                        textRes = R.string.sec_heading,
                        investmentPageSection = InvestmentPageSection.PAGE_1_CHAPTER_6A_80C
                    )
                )
                add(SectionSeparator(InvestmentPageSection.PAGE_1_CHAPTER_6A_80C))
                addAll(
                    subSections.filter { subSection ->
                        subSection.sectionNumber == ITSection.SECTION_80C.value
                    }.map { subSection ->
                        val disabled =
                            subSection.subsection == 1 || subSection.subsection == 2 ||
                                    (subSection.subsection == 4) && !request.validationData.newJoin
                        CheckBoxUiItem(
                            UiItem(
                                text = subSection.subsectionDescription,
                                infoMessage = subSection.subsectionHelp,
                                checked = request.subSectionItems.find { item -> item.subsection == subSection.subsection }?.validAmount == true,
                                enabled = !disabled
                            ),
                            InvestmentPageSection.PAGE_1_CHAPTER_6A_80C,
                            subSection.subsection,
                            subSection
                        )
                    }
                )
            }
            items.addAll(secItems)

            items.add(SectionSeparator(InvestmentPageSection.PAGE_1_CHAPTER_6A_80C))
            items.add(LineSeparator(InvestmentPageSection.PAGE_1_CHAPTER_6A_80C))
            items.add(SectionSeparator(InvestmentPageSection.PAGE_1_CHAPTER_6A_80C))

            // Sec Heading Part 2
            val buildPageOneItems = buildPageOneItems(request, null, null)
            items.addAll(buildPageOneItems)

            items.apply {
                add(
                    SectionSeparator(InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER)
                )
                add(
                    LineSeparator(InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER)
                )
                add(
                    SectionSeparator(InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER)
                )
            }
        }

        // Under both regimes, other-income id 1 is always hidden. Under NEW, the ids listed as
        // unsupported are hidden as well.
        val requestedOtherIncomeItems = arrayListOf<InvestmentUiItem>().apply {
            add(
                SectionSeparator(InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER)
            )
            add(
                SectionHeaderUiItem(
                    textRes = R.string.income_sec_heading,
                    investmentPageSection = InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER
                )
            )
            add(
                SectionSeparator(InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER)
            )

            // Income from Other Items Detail
            var isSelfOccupiedPresent = false
            var isExtraBenefitPresent = false
            addAll(
                otherIncomes
                    .filterNot { otherIncome -> otherIncome.otherIncomeId == 1 }
                    .filterNot { otherIncome ->
                        taxRegime == TaxRegime.NEW && NEW_REGIME_NOT_SUPPORTED_OTHER_INCOME_IDS.contains(
                            otherIncome.otherIncomeId
                        )
                    }
                    .map { item ->
                        val isChecked = request.otherIncomeItems.find { otherIncomeItem ->
                            otherIncomeItem.otherIncomeId == item.otherIncomeId
                        }?.validAmount ?: false
                        // Only ids 5 and 4 record their checked state. If id 5 is filtered out,
                        // its flag stays false and no radio is added.
                        when (item.otherIncomeId) {
                            5 -> isSelfOccupiedPresent = isChecked
                            4 -> isExtraBenefitPresent = isChecked
                        }
                        CheckBoxUiItem(
                            UiItem(
                                text = item.description,
                                checked = isChecked,
                                enabled = true
                            ),
                            InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER,
                            item.otherIncomeId,
                            item
                        )
                    }
            )
            // The property-type radio follows the other-income checkboxes only when id 5 is
            // checked. Whether it is enabled depends on id 4.
            if (isSelfOccupiedPresent) add(buildExtraBenefitRadio(isExtraBenefitPresent))
        }
        items.addAll(requestedOtherIncomeItems)
        return items
    }

    /**
     * Builds the Chapter VI-A "others" block: a header, a two-option radio, one fixed checkbox for
     * subsection 15 or 16, then every remaining section except 80C. Non-null selections replace
     * the state taken from the saved request.
     */
    fun buildPageOneItems(
        request: InvestmentUserRequest,
        npsSelection: Boolean?,
        agnosticSelection: Boolean?,
    ): ArrayList<InvestmentUiItem> {
        val items = arrayListOf<InvestmentUiItem>()

        //Other Items Heading
        items.add(
            SectionHeaderUiItem(
                textRes = R.string.sub_sec_heading,
                investmentPageSection = InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS
            )
        )

        //Section Separator
        items.add(
            SectionSeparator(InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS)
        )

        val npsSubSection = request.subSectionItems
            .find { sub -> sub.subsection == 15 }
        // A saved subsection 15 with a valid amount locks the radio. Without it, or with no entry
        // at all, the radio stays enabled.
        val canAddNPS = npsSubSection?.validAmount ?: false

        //Radio info: an explicit selection wins over the saved request
        val isNPSSelected: Boolean
        val isAgnostiveSelected: Boolean
        // Without a selection, each flag only checks whether subsection 15 or 16 exists in the
        // request, regardless of validAmount. Otherwise npsSelection true picks option 1 and every
        // other combination picks option 2. For example, npsSelection null with agnosticSelection
        // false still picks option 2.
        if (!anyNotNull(npsSelection, agnosticSelection)) {
            isNPSSelected = request.subSectionItems.any { it.subsection == 15 }
            isAgnostiveSelected = request.subSectionItems.any { it.subsection == 16 }
        } else if (npsSelection == true) {
            isNPSSelected = true
            isAgnostiveSelected = false
        } else {
            isNPSSelected = false
            isAgnostiveSelected = true
        }
        val isRadioValueEnabled = canAddNPS.not()
        // Option 1 is shown unless option 2 alone is selected. For example, a request with neither
        // 15 nor 16 gives showNPS true.
        val showNPS = isNPSSelected || !isAgnostiveSelected

        //Radio header item
        items.add(
            RadioGroupUiItem(
                textRes = R.string.select_one,
                enabled = isRadioValueEnabled, // Opposite of NPS eligibility
                items = listOf(
                    UiItem(
                        textRes = R.string.chapter_vi_others_option_1,
                        checked = showNPS, // NPS must override Agnostive
                        enabled = isRadioValueEnabled
                    ), UiItem(
                        textRes = R.string.chapter_vi_others_option_2,
                        checked = isAgnostiveSelected,
                        enabled = isRadioValueEnabled
                    )
                ),
                investmentPageSection = InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS_RADIO
            )
        )
        items.add(
            SectionSeparator(InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS_RADIO)
        )

        // NPS or Agnostive
        if (showNPS) {
            subSections
                .find { it.subsection == 15 }
                ?.let { section ->
                    val isChecked = request.subSectionItems.find { item ->
                        item.subsection == section.subsection
                    }?.validAmount ?: false
                    items.add(
                        CheckBoxUiItem(
                            UiItem(
                                text = section.subsectionDescription,
                                infoMessage = section.subsectionHelp,
                                checked = isChecked,
                                enabled = false
                            ),
                            InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS_RADIO,
                            section.subsection,
                            section
                        )
                    )
                }
        } else {
            subSections
                .find { it.subsection == 16 }
                ?.let { section ->
                    items.add(
                        CheckBoxUiItem(
                            UiItem(
                                text = section.subsectionDescription,
                                infoMessage = section.subsectionHelp,
                                checked = true,
                                enabled = false
                            ),
                            InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS_RADIO,
                            section.subsection,
                            section
                        )
                    )
                }
        }

        // Sections 20 and 22 are hidden when option 2 is shown. Age picks between 80TTA and 80TTB.
        // For example, age 60 keeps 80TTB and drops 80TTA, while age 59 does the opposite.
        items.addAll(
            sections
                // We already added ITSective 80C items
                // No need of duplicating here
                .filterNot { it.sectionNumber == ITSection.SECTION_80C.value }
                .filterNot {
                    (!showNPS && (it.sectionId == 20 || it.sectionId == 22))
                            || (it.sectionNumber == ITSection.SECTION_80TTA.value && request.validationData.age >= 60)
                            || (it.sectionNumber == ITSection.SECTION_80TTB.value && request.validationData.age < 60)
                }
                .map { section ->
                    val isDisabled = section.is80TTA() || section.is80TTB() ||
                            section.sectionId == 18
                            || section.is80CCD2()
                    // The saved state is matched by sectionNumber. A missing entry or a null
                    // validAmount gives false.
                    var existingChecked = request.sectionItems
                        .find { item ->
                            item.sectionNumber == section.sectionNumber
                        }?.validAmount ?: false
                    // For editable sections, a checkbox already in uiItems whose section equals
                    // this one with == overrides the saved value. A rebuild after a radio change
                    // therefore keeps the user's ticks.
                    if (!isDisabled) {
                        // Keep the user's current choice when the item is already shown
                        uiItems
                            .filterIsInstance<CheckBoxUiItem>()
                            .find { item -> item.section == section }
                            ?.let { item -> existingChecked = item.uiItem.checked }
                    }
                    CheckBoxUiItem(
                        UiItem(
                            text = section.sectionName,
                            infoMessage = section.sectionHelp,
                            checked = existingChecked,
                            enabled = isDisabled.not()
                        ),
                        InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS_RADIO,
                        section.sectionId,
                        section
                    )
                }
        )

        return items
    }

    /**
     * The saved extraBenefit code of other-income id 5 chooses the preselected property type. A
     * missing or unknown code falls back to the first type.
     */
    fun buildExtraBenefitRadio(isExtraBenefitPresent: Boolean): RadioGroupUiItem {
        val defaultPropertyCode =
            userRequest?.otherIncomeItems?.find { it.otherIncomeId == 5 }?.extraBenefit
                ?: ""
        // Upper-casing with Locale.ROOT makes a lower-case code match. For example, "l" becomes
        // "L", giving index 1. An empty or unknown code gives -1, which becomes 0.
        val selectedIndex = PROPERTY_TYPE_CODES.indexOf(
            defaultPropertyCode.uppercase(Locale.ROOT)
        ).takeIf { it >= 0 } ?: 0

        // Each option carries its code in value, so reading the selected option gives back "S",
        // "L" or "D".
        val radioItems = PROPERTY_TYPE_LABEL_IDS.mapIndexed { index, titleId ->
            UiItem(
                textRes = titleId,
                checked = index == selectedIndex,
                enabled = isExtraBenefitPresent,
                value = PROPERTY_TYPE_CODES[index]
            )
        }

        return RadioGroupUiItem(
            enabled = isExtraBenefitPresent,
            items = radioItems,
            investmentPageSection = InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER
        )
    }

    /**
     * Proof is required only in the submit flow and only when the setting asks for it. A missing
     * setting counts as false.
     */
    fun isInvestmentProofMandatory(): Boolean {
        return isSubmitFlow && (generalSetting?.mandatoryInvestmentProof ?: false)
    }

    /**
     * The submit flow always requires the landlord PAN. Otherwise the setting decides, and a
     * missing setting counts as false.
     */
    override fun isInvestmentLandlordPanMandatory(): Boolean {
        return if (isSubmitFlow) true else generalSetting?.landlordPanMandatory ?: false
    }

    companion object {
        /**
         * Kept parallel with PROPERTY_TYPE_CODES: buildExtraBenefitRadio reads a code by label
         * index, so both lists need the same length and order.
         */
        private val PROPERTY_TYPE_LABEL_IDS = listOf(
            com.ellavia.domain.R.string.self_occupied,
            com.ellavia.domain.R.string.letout,
            com.ellavia.domain.R.string.deemed_letout
        )
        private val PROPERTY_TYPE_CODES = listOf("S", "L", "D")

        /**
         * Exemptions with these ids are removed before the exemption list is cached.
         */
        private val EXCLUDED_EXEMPTION_IDS = listOf(
            39,
            37,
            40,
        )
    }
}
