/*
 * Holds the state of a receipt amount form as LiveData and loads its option lists (categories,
 * policy, amount limit, locations, currency rate, pre-approval codes, file path) through the
 * expense use case in viewModelScope, writing each result back into the matching LiveData. When
 * receiptDetail is set, the category and pre-approval loaders preselect the entry that matches its
 * first amount detail. The category load then restores the saved city and chains the amount limit
 * and policy fetches. A repeating loop revalidates tax and dynamic field items and fires
 * refreshTrigger, while location searches follow locationQuery through the mediator.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.expense.CategoryAmountLimit
import com.ellavia.domain.model.expense.CategoryPolicy
import com.ellavia.domain.model.expense.CategoryReceiptLimitRequest
import com.ellavia.domain.model.expense.City
import com.ellavia.domain.model.expense.CurrencyRate
import com.ellavia.domain.model.expense.GoodsAndService
import com.ellavia.domain.model.expense.IdText
import com.ellavia.domain.model.expense.PreApprovalCode
import com.ellavia.domain.model.expense.Project
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptDetail
import com.ellavia.domain.model.expense.State
import com.ellavia.domain.model.expense.Tax
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.expense.expense.ALL_TAX_TYPES
import com.ellavia.expense.expense.model.DynamicFieldItem
import com.ellavia.talvovan.model.EmployeeItem
import com.ellavia.expense.expense.model.TaxItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.expense.QuickAmountRequest
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class AmountVm(
    val dialogDelegate: DialogViewModelDelegate,
    internal val expenseUseCase: IExpenseUseCase,
    val fileUploadUseCase: IFileUploadUseCase,
    val featureUseCase: SupportedFeatureUseCase,
    val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {
    /**
     * Supplies expenseReceiptId to loadCategories, with 0 used when no receipt is set;
     * receiptDetail below switches the loaders into preselecting saved values.
     */
    val receipt = MutableLiveData<Receipt>()
    val receiptDetail = MutableLiveData<ReceiptDetail>()
    val amountText = MutableLiveData("")
    val remarksText = MutableLiveData("")
    /**
     * Index fields in this class use -1 for no selection; taxIndex instead starts as null.
     */
    val selectedIndex = MutableLiveData(-1)

    val formEnabled = MutableLiveData(true)
    val receiptRequired = MutableLiveData(true)
    val attachmentRequired = MutableLiveData(true)
    val limitVisible = MutableLiveData(true)
    val descriptionRequired = MutableLiveData(true)
    /**
     * Written only by fetchFileFullPath on success, so a failed lookup leaves the previous URL in
     * place.
     */
    var fileVirtualUrl: FileVirtualUrl? = null

    val projectName = MutableLiveData<String>("")
    val projectIndex = MutableLiveData(-1)

    val goodsText = MutableLiveData<String>("")
    val goodsIndex = MutableLiveData(-1)

    val taxAmount = MutableLiveData<String>("0")
    val taxIndex = MutableLiveData<Int?>(null)

    var projects: List<Project> = arrayListOf()
    val projectNames = MutableLiveData<List<CharSequence>>()
    val selectedProject = MutableLiveData<Project>()
    val selectedProjectIndex = MutableLiveData(-1)

    var categories: List<Category> = arrayListOf()
    val categoryNames = MutableLiveData<List<CharSequence>>()
    val selectedCategory = MutableLiveData<Category>()
    val categoryIndex = MutableLiveData(-1)

    val selectedPreApproval = MutableLiveData<PreApprovalCode>()
    var preApprovalCodes: List<PreApprovalCode> = arrayListOf()
    val preApprovalNames = MutableLiveData<List<CharSequence>>()

    var currencyOptions: List<IdText> = arrayListOf()
    val currencyNames = MutableLiveData<List<CharSequence>>()
    val selectedCurrency = MutableLiveData<IdText>()
    val currencyIndex = MutableLiveData(-1)

    val locationInput = MutableLiveData<String>("")
    val locationIndex = MutableLiveData(-1)

    val locationNames = MutableLiveData<List<String>>()
    val locationQuery = MutableLiveData<String>("")
    val cities = MutableLiveData<List<City>>()
    val selectedCity = MutableLiveData<City>()
    val locationId = MutableLiveData<String?>()
    /**
     * Holds a string resource id: -1 at start, the empty string resource when the query is blank
     * or a saved city is restored, and location_error_false once the typed text stops matching the
     * selected city.
     */
    val locationError = MutableLiveData(-1)

    /**
     * The search in flight; each searchLocations call cancels it first, so results from an older
     * query cannot overwrite a newer one.
     */
    var locationJob: Job? = null

    val goodsName = MutableLiveData<String>("")
    val goodsSelectedIndex = MutableLiveData(-1)

    val taxText = MutableLiveData<String>("")
    val taxSelection = MutableLiveData(-1)

    val employees = MutableLiveData<List<EmployeeInfo>>()
    val participantHintRes = MutableLiveData(com.ellavia.domain.R.string.other_participant_hint)

    val participants = MutableLiveData<List<EmployeeInfo>>()

    val taxNames = MutableLiveData<List<String>>()
    val policyIndex = MutableLiveData(-1)

    val emptyTextRes = MutableLiveData(com.ellavia.android.R.string.empty)
    val categoryPolicy = MutableLiveData<CategoryPolicy>()

    val taxEnabled = MutableLiveData(false)
    val policyText = MutableLiveData("")
    val filePath = MutableLiveData("")

    var states: List<State> = arrayListOf()
    val stateNames = MutableLiveData<List<CharSequence>>()
    val selectedState = MutableLiveData<State>()
    val taxTypes = ALL_TAX_TYPES
    var stateIndex = MutableLiveData<Int>()
    val taxTypeIndex = MutableLiveData(-1)
    val remarks = MutableLiveData("")
    var taxes = emptyList<Tax>()
    var taxLabels = listOf<String>()

    val goodsList = MutableLiveData<List<GoodsAndService>>(arrayListOf())
    val goodsNames = MutableLiveData<List<CharSequence>>()

    val selectedGoods = MutableLiveData<GoodsAndService>()
    val taxItems =
        MutableLiveData<MutableList<TaxItem>>()

    var isDirty = false
    var amountJob: Job? = null
    var currencyRate = MutableLiveData<CurrencyRate?>()
    /**
     * Reset to null on a blank query, on a query that no longer matches the selected city, and on
     * a failed limit fetch.
     */
    var amountLimit = MutableLiveData<CategoryAmountLimit?>()
    var date = DateTime()
    /**
     * Emitted every half second by the validation loop in init and on demand by refreshForm.
     */
    var refreshTrigger = MutableLiveData<Unit>()
    /**
     * MediatorLiveData only relays its sources while it has an active observer, so location
     * searches run only while something observes mediator.
     */
    var mediator = MediatorLiveData<Unit>()
    var dataReady: MutableLiveData<Boolean> = MutableLiveData(true)
    val employeeItems = MutableLiveData<List<EmployeeItem>>()
    val chipRemoveListener = object : EllaViaChipsLayout.IChipRemoveListener {
        override fun onChipRemoved(chip: IChip) {
            // Every chip in this layout must be an EmployeeItem; any other chip type makes this
            // cast throw.
            val employeeItem = chip as EmployeeItem
            if (employees.value.isNullOrEmpty().not()) {
                // Removes every entry with the chip's employeeCode, duplicates included, and
                // leaves the list untouched when it is null or empty.
                employees.value?.filter { it.employeeCode != employeeItem.item.employeeCode }
                    ?.let {
                        // Assigns a new list rather than changing the old one, so observers of
                        // employees are notified.
                        employees.value = arrayListOf<EmployeeInfo>().apply {
                            addAll(it)
                        }
                    }
            }
        }
    }

    init {
        // Revalidates tax and dynamic field items every half second while the scope is active
        viewModelScope.launch {
            if (!isActive) {
                return@launch
            }
            // dynamicFields is declared below this block and gets its value only after init
            // finishes, so the first wait also keeps the loop from reading it too early.
            delay(500L)

            while (true) {
                taxItems.value?.forEach {
                    it.isValid()
                }
                dynamicFields.value?.forEach {
                    it.isValid()
                }
                // Fires even when nothing changed, so the form re-reads validation state on every
                // pass until viewModelScope is cancelled.
                refreshTrigger.value = Unit

                if (!isActive) {
                    return@launch
                }
                delay(500L)
            }
        }

        // On first activation the source delivers locationQuery's starting value "", which takes
        // the blank branch of searchLocations and clears the lists.
        mediator.addSource(locationQuery) {
            searchLocations()
        }
    }

    /**
     * Default to -1 for no selection.
     */
    var preferredCategoryIndex: Int = -1
    var preferredPolicyIndex: Int = -1
    var preferredStateIndex: Int = -1
    var preferredTaxIndex: Int = -1
    var preferredGoodsIndex: Int = -1
    var preferredProjectIndex: Int = -1
    var preferredCityIndex: Int = -1

    fun fetchCategoryPolicyAmountLimit() {
        viewModelScope.launch {
            // With no category selected, the limit request is sent with id 0, and cityCode may be
            // null.
            val categoryId = selectedCategory.value?.policyCategoryId ?: 0
            val cityCode = selectedCity.value?.cityCode
            val result = expenseUseCase.fetchCategoryPolicyAmountLimit(
                CategoryReceiptLimitRequest(locationCode = cityCode, expensePolicyCategoryId = categoryId)
            )
            if (result.succeeded) {
                amountLimit.value = result.data
            } else {
                amountLimit.value = null
            }
        }
    }

    /**
     * Exposed as read-only LiveData; tax and dynamic field items report their own validity through
     * isValid in the init loop.
     */
    val dynamicFields: LiveData<List<DynamicFieldItem>> = MutableLiveData()

    fun searchLocations() {
        locationJob?.cancel()
        // A blank query clears the limit, suggestions and selected-city error, and no request is
        // made.
        if (locationQuery.value.isNullOrBlank()) {
            amountLimit.value = null
            locationNames.value = null
            cities.value = null
            locationError.value = com.ellavia.android.R.string.empty
            return
        }
        // Example: with "Pune" selected, typing "Pun" clears the selection and the limit and sets
        // the error until a city is chosen again.
        if (locationQuery.value != selectedCity.value?.cityName) {
            amountLimit.value = null
            selectedCity.value = null
            locationError.value = com.ellavia.domain.R.string.location_error_false
        }

        locationJob = viewModelScope.launch {
            // A query containing "#" is sent as an empty search
            val query = if (!locationQuery.value.orEmpty().contains("#")) {
                locationQuery.value.orEmpty()
            } else {
                ""
            }

            val policy = categoryPolicy.value
            // The source depends on the policy from getPolicy, so a search made before the policy
            // arrives uses the general getAllLocation list.
            val result = if (policy != null && policy.categoryLimitTypeId == 4) {
                val categoryId = selectedCategory.value?.policyCategoryId ?: 1
                expenseUseCase.getAmountLocations(categoryId, query)
            } else {
                expenseUseCase.getAllLocation(1, query)
            }

            // A failed search leaves the previous lists in place; an empty result becomes null,
            // which observers see the same way as a cleared list.
            if (result.succeeded) {
                result.data?.let { cityList ->
                    cities.value = cityList.ifEmpty { null }
                    locationNames.value = cityList.map { it.cityName }.ifEmpty { null }
                }
            }
        }
    }

    fun loadCategories() {
        viewModelScope.launch {

            val expenseReceiptId = receipt.value?.expenseReceiptId ?: 0
            val result =
                expenseUseCase.getCategory(expenseReceiptId, date, "AT", false)

            if (result.succeeded) {
                // A successful result must carry data; null here throws.
                val categoryList = result.data!!
                categories = categoryList
                categoryNames.value = categoryList.map { category ->
                    category.expenseCategoryName
                }
                // Matches the category whose policyCategoryId equals the first amount detail's
                // expensePolicyCategoryAmountId; no match leaves selectedCategory null.
                if (receiptDetail.value != null) {
                    selectedCategory.value = categoryList.firstOrNull { category ->
                        receiptDetail.value?.receiptAmountDetails?.firstOrNull()?.expensePolicyCategoryAmountId == category.policyCategoryId
                    }
                    delay(500L)
                    receiptDetail.value?.let {
                        it.receiptAmountDetails?.firstOrNull()?.let { data ->
                            if (data.cityCode != null) {
                                // Setting the query can start a search through the mediator, which
                                // clears selectedCity because the names differ; cancelling that
                                // job and assigning selectedCity afterwards keeps the restored
                                // city.
                                locationQuery.value = data.cityName
                                locationJob?.cancel()
                                selectedCity.value = City(data.cityName.orEmpty(), data.cityCode.orEmpty())
                                locationNames.value = null
                                cities.value = null
                                locationError.value = com.ellavia.android.R.string.empty
                                // Runs after selectedCity is restored, so the limit request
                                // carries the saved city code.
                                fetchCategoryPolicyAmountLimit()
                            }
                        }
                    }
                    // Only reached when receiptDetail is set; for a new receipt the policy is not
                    // loaded here.
                    getPolicy()
                }
            }
        }
    }

    fun getPolicy() {
        viewModelScope.launch {
            // Nothing is requested until a category is selected.
            val categoryId = selectedCategory.value?.policyCategoryId ?: return@launch
            val result = expenseUseCase.getCategoryPolicy("amount", categoryId, 0)
            if (result.succeeded) {
                // A failed request keeps the previously loaded policy.
                categoryPolicy.value = result.data
            }
        }
    }

    fun fetchCurrencyRate(showErrorToast: Boolean = true) {
        viewModelScope.launch {
            val expenseDate = DateTimeUtil.formatDateEngLocale(date, "yyyy-MM-dd")
            // With no currency selected, an empty code is sent.
            val currencyCode = selectedCurrency.value?.text ?: ""
            val result = expenseUseCase.getCurrencyRate(expenseDate, currencyCode)
            if (result.succeeded) {
                currencyRate.value = result.data
            } else {
                // A failed rate lookup clears the old rate so a stale rate is not used; the error
                // message is posted only when showErrorToast is true.
                currencyRate.value = null
                if (showErrorToast)
                    postValidationError(com.ellavia.domain.R.string.exchange_rate_not_available, "3")
            }
        }
    }

    fun fetchFileFullPath() {
        viewModelScope.launch {
            val result = expenseUseCase.getFilePath(
                filePath.value ?: "", "null"
            )
            if (result.succeeded) {
                // Only a successful lookup replaces fileVirtualUrl.
                fileVirtualUrl = result.data
            }
        }
    }

    fun fetchPreApprovalCodes() {
        viewModelScope.launch {
            val expenseDate = DateTimeUtil.formatDateEngLocale(date, "yyyy-MM-dd")
            val result = expenseUseCase.getPreApprovalCode(expenseDate)
            if (result.succeeded) {
                result.data?.let {
                    preApprovalCodes = it
                    // Names are built in the same order as preApprovalCodes, so a picker index
                    // maps directly to the code list.
                    preApprovalNames.value = it.map { preApprovalCode ->
                        preApprovalCode.travelCode
                    }
                    if (receiptDetail.value != null) {
                        // Compares string forms so the two ids match even when their types differ;
                        // if no amount detail exists, the left side becomes the text "null".
                        selectedPreApproval.value = it.firstOrNull { preApprovalCode ->
                            receiptDetail.value?.receiptAmountDetails?.firstOrNull()?.preapprovalReferenceCode.toString() == preApprovalCode.travelRequestId.toString()
                        }
                    }
                }
            }
        }
    }

    // the steps split out into their own files, under the names the amount screen and the pieces call them by
    fun refreshForm() {
        // Emits the same signal the validation loop sends, without waiting for its next pass.
        refreshTrigger.value = Unit
    }

    fun setupForUpdate3() = setupForUpdateRefresh(this)

    fun getGoodsAndServices() {
        // Runs the suspending loader in viewModelScope so callers outside a coroutine can start
        // it.
        viewModelScope.launch { loadGoodsAndServices() }
    }

    suspend fun loadReceiptDetail() = getReceiptDetail()

    /**
     * Refreshes fileVirtualUrl for the file now named in filePath.
     */
    fun onFileUploaded() = fetchFileFullPath()

    fun isValidFileType(media: Media, types: Array<String>) = hasFileExtension(media, types)

    suspend fun uploadDocument(media: Media) = updateDocument(this, media)

    suspend fun submitQuickAmount(request: QuickAmountRequest, createExpenseVm: CreateExpenseVm) = onSubmit(request, createExpenseVm)

    /**
     * The package-qualified name calls the top-level function, not this member.
     */
    suspend fun searchParticipants(text: String): Unit = com.ellavia.expense.expense.report.searchParticipants(this, text)
}

/** The category's policy, as the category picker's selection loads it. */
internal suspend fun getPolicy(vm: AmountVm) = vm.loadPolicy()

/** The goods and services of the chosen state, as the state picker's selection loads them. */
internal suspend fun getGoodsAndServices(vm: AmountVm) = vm.loadGoodsAndServices()
