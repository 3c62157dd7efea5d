/*
 * Backs a quick expense form that files either a mileage receipt or an amount receipt, as chosen
 * by expenseType. LiveData fields hold the form state the view observes, and plain vars hold the
 * loaded lists, indexes and values it does not observe. The lookups run in viewModelScope:
 * getCategory and getCurrency fill the pickers, onCategorySelected then loads the category policy,
 * and getCurrency or onCurrencySelected loads the exchange rate for expenseDate. updateDocument
 * uploads a file and records its names and virtual URL, and submitForm builds the request for the
 * current type from this shared state, then navigates up once a reply arrives.
 */
package com.ellavia.expense.expense.quick

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.expense.Card
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.expense.CategoryPolicy
import com.ellavia.domain.model.expense.CurrencyRate
import com.ellavia.domain.model.expense.GeneralSetting
import com.ellavia.domain.model.expense.IdText
import com.ellavia.domain.model.expense.InputField
import com.ellavia.domain.model.expense.QuickAmountRequest
import com.ellavia.domain.model.expense.QuickMileageRequest
import com.ellavia.domain.model.expense.ReceiptAmountDetailsItem
import com.ellavia.domain.model.expense.ReceiptDetailsItem
import com.ellavia.domain.model.expense.ReceiptTaxDetail
import com.ellavia.domain.model.expense.TaxDetailsItem
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.validationEmoji
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.expense.expense.ExpenseType
import com.ellavia.handbook.base.RequestBaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Relies on RequestBaseVm for showProgress, dismissDialog and the post* message helpers, which the
 * lookups and submissions call around each request.
 */
class QuickVm(
    private val expenseUseCase: IExpenseUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Decides the category unit ("KM" or "AT"), the policy kind ("mileage" or "amount") and which
     * request submitForm sends.
     */
    val expenseType = MutableLiveData(ExpenseType.QUICK_MILEAGE)
    /**
     * Set from the loaded policy's ratePerKilometer, and falls back to 0.0 when the policy has
     * none.
     */
    val mileageRate = MutableLiveData(0.0)

    /**
     * Written only by validateInputs, so it reflects the name and note fields only as of the last
     * call.
     */
    val formValid = MutableLiveData(false)

    val dateText = MutableLiveData("")
    /**
     * Holds the chosen date; dateText shows it as "dd MMM yyyy", and the requests and the rate
     * lookup send it as "yyyy-MM-dd".
     */
    var expenseDate: DateTime = DateTime()
    val title = MutableLiveData("")
    var description: String? = null
    var categories = listOf<Category>()
    val categoryNames = MutableLiveData<List<CharSequence>>()
    val selectedCategory = MutableLiveData<Category>()
    val quantity = MutableLiveData(0)

    val nameText = MutableLiveData("")
    val nameError = MutableLiveData(0)
    val noteText = MutableLiveData("")
    val noteError = MutableLiveData(0)

    /**
     * Amount and tax values are kept as text; submitMileage sends taxText as "0" when it is empty
     * or when no vendor is set.
     */
    val amountText = MutableLiveData("0")
    val taxText = MutableLiveData("0")
    val selectedTaxId = MutableLiveData<Int?>(null)
    val taxPercent = MutableLiveData("0")
    val selectedPolicyId = MutableLiveData<Int?>(null)

    var currencies = listOf<IdText>()
    val currencyNames = MutableLiveData<List<CharSequence>>()
    val selectedCurrency = MutableLiveData<IdText>()

    /**
     * The stored name returned by the upload; fetchFileFullPath uses it to look up fileVirtualUrl,
     * and both requests send it as uploadedFileName.
     */
    val fileDbName = MutableLiveData("")
    val fileName = MutableLiveData("")
    var fileVirtualUrl: FileVirtualUrl? = null
    private var cards = listOf<Card>()
    var cardField = MutableLiveData<InputField>()
    /**
     * Null when the last rate lookup failed, so a rate from an earlier currency or date is not
     * kept.
     */
    var currencyRate = MutableLiveData<CurrencyRate?>()
    /**
     * -1 means nothing is picked; getCategory resets it to -1 when the picked category is missing
     * from a reloaded list.
     */
    var categoryIndex = -1
    var currencyIndex = -1
    var vendor: String? = null
    /**
     * Filled by getCategoryPolicy; both submissions read the reimbursable flag and the policy ids
     * from it, and these stay null until a category is picked.
     */
    val categoryPolicy = MutableLiveData<CategoryPolicy?>()
    val generalSetting = MutableLiveData<GeneralSetting?>()
    val costCenter = MutableLiveData("")
    /** The cost center field's error (0 for none), which the quick form's binding shows. */
    val costCenterError = MutableLiveData(0)
    val tag = MutableLiveData("")
    val selectedTagId = MutableLiveData(-1)
    val selectedExpensePolicyId = MutableLiveData(-1)

    /**
     * Both fields allow empty text; non-empty text must pass validationEmoji. The second block
     * folds in the first one's result, so a bad name with a good note still ends invalid: name
     * fails gives nameError set, and then formValid = (nameError != emoji_invalid_field) = false.
     */
    fun validateInputs() {

        if (nameText.value.orEmpty().isNotEmpty() && !nameText.value.validationEmoji()) {
            nameError.value = DomainR.string.emoji_invalid_field
            formValid.value = false
        } else {
            nameError.value = R.string.empty
            formValid.value = true
        }

        if (noteText.value.orEmpty().isNotEmpty() && !noteText.value.validationEmoji()) {
            noteError.value = DomainR.string.emoji_invalid_field
            formValid.value = false
        } else {
            noteError.value = R.string.empty
            formValid.value = nameError.value != DomainR.string.emoji_invalid_field
        }
    }

    /**
     * Leaves fileVirtualUrl unchanged when the lookup fails; an unset fileDbName is sent as an
     * empty string.
     */
    suspend fun fetchFileFullPath() {
        val result = expenseUseCase.getFilePath(fileDbName.value ?: "", "null")
        if (result.succeeded) {
            fileVirtualUrl = result.data
        }
    }

    /**
     * showError is false for the automatic load after currencies arrive and true when the user
     * picks a currency, so only a user's choice raises the "rate not available" validation error.
     */
    fun loadCurrencyRate(showError: Boolean) {
        viewModelScope.launch {
            val result = expenseUseCase.getCurrencyRate(
                DateTimeUtil.formatDateEngLocale(expenseDate, "yyyy-MM-dd"),
                selectedCurrency.value?.text ?: "",
            )
            if (result.succeeded) {
                currencyRate.value = result.data
            } else {
                currencyRate.value = null
                if (showError)
                    postValidationError(DomainR.string.exchange_rate_not_available, "3")
            }
        }
    }

    /**
     * On failure the card list and cardField keep their earlier values.
     */
    fun getCards() {
        viewModelScope.launch {
            val result = expenseUseCase.getCards()
            if (result.succeeded) {
                cards = result.data ?: emptyList()
                cardField.value = InputField(cards)
            }
        }
    }

    /**
     * Uses expenseDate, so it is called again from onDateSelected because the set of offered
     * categories can change with the date.
     */
    fun getCategory() = viewModelScope.launch {
        val result = expenseUseCase.getCategory(
            0,
            expenseDate,
            if (expenseType.value == ExpenseType.QUICK_MILEAGE) "KM" else "AT",
            false
        )
        if (result.succeeded) {
            categories = result.data!!
            categoryNames.value =
                categories.map { it.expenseCategoryName }.asMutable()
            // Drop the previous selection when it is not offered for the new date
            if (selectedCategory.value != null && categoryIndex != -1) {
                // Matches on policyCategoryId rather than on index, since the index of a kept
                // category can shift in the new list.
                if (categories.none { it.policyCategoryId == selectedCategory.value?.policyCategoryId }) {
                    selectedCategory.value = null
                    categoryIndex = -1
                }
            }
        }
    }

    /**
     * Without a selected category it asks for policy category 0; on failure categoryPolicy and
     * mileageRate keep their earlier values.
     */
    private suspend fun getCategoryPolicy() {
        val result = expenseUseCase.getCategoryPolicy(
            if (expenseType.value == ExpenseType.QUICK_MILEAGE) "mileage" else "amount",
            selectedCategory.value?.policyCategoryId ?: 0,
            0
        )
        if (result.succeeded) {
            categoryPolicy.value = result.data
            mileageRate.value = result.data?.ratePerKilometer ?: 0.0
        }
    }

    /**
     * After loading, the picker is preset to the entry whose text is "INR", or to null if there is
     * none, and the rate for that preset is fetched quietly.
     */
    fun getCurrency() {
        viewModelScope.launch {
            val result = expenseUseCase.getCurrency()
            if (result.succeeded) {
                currencies = result.data!!
                currencyNames.value = currencies.map { it.text }.asMutable()

                selectedCurrency.value = currencies.firstOrNull { it.text == "INR" }
                loadCurrencyRate(false)
            }
        }
    }

    fun getGeneralSettings() {
        viewModelScope.launch {
            val result = expenseUseCase.getGeneralSettings()
            if (result.succeeded) {
                generalSetting.value = result.data
            }
        }
    }

    /**
     * selectedValue must be one of categoryNames; otherwise indexOf gives -1 and the list access
     * throws. The policy load runs afterwards and fills categoryPolicy asynchronously.
     */
    fun onCategorySelected(selectedValue: String) {
        categoryIndex = categories.map { it.expenseCategoryName }.indexOf(selectedValue)
        selectedCategory.value = categories[categoryIndex]
        viewModelScope.launch {
            getCategoryPolicy()
        }
    }

    /**
     * Same rule as for categories: the text must be in currencies, or the index is -1 and the
     * access throws.
     */
    fun onCurrencySelected(selectedValue: String) {
        currencyIndex = currencies.map { it.text }.indexOf(selectedValue)
        selectedCurrency.value = currencies[currencyIndex]
        loadCurrencyRate(true)
    }

    /**
     * Updates the date before reloading categories, so getCategory sees the new date; the picker
     * dialog is dismissed without waiting for the load.
     */
    fun onDateSelected(millis: Long) {
        expenseDate = DateTime(millis)
        dateText.value = DateTimeUtil.formatDateEngLocale(expenseDate, "dd MMM yyyy")
        viewModelScope.launch {
            getCategory()
        }
        dismissDialog()
    }

    /** Submits the form as its type asks: a mileage or an amount receipt. */
    fun submitForm(navController: NavController) =
        if (expenseType.value == ExpenseType.QUICK_MILEAGE) submitMileage(navController) else submitAmount(navController)

    fun onDatePickerDismissed() = dismissDialog()

    /**
     * Reads the policy once at launch, so a policy load still in flight at submit time is not
     * seen. The request carries one receipt item built from the form state.
     */
    fun submitMileage(navController: NavController) {
        viewModelScope.launch {
            showProgress()
            val isReimbursable = categoryPolicy.value?.isReimbursable
            val kilometerId = categoryPolicy.value?.policyCategoryKilometerId
            val expensePolicyId = categoryPolicy.value?.expensePolicyId
            // Tax is only sent when a vendor is set
            val taxAmountValue = if (vendor.isNullOrEmpty()) "0" else taxText.value.orEmpty().ifEmpty { "0" }
            val requestModel = QuickMileageRequest(
                receiptSource = "MB",
                receiptDetails = listOf(
                    ReceiptDetailsItem(
                        expensePolicyCategoryKilometerId = kilometerId,
                        isReimbursable = isReimbursable,
                        expensePolicyId = expensePolicyId,
                        uploadedFileName = fileDbName.value ?: "",
                        amount = amountText.value ?: "",
                        purpose = title.value ?: "",
                        toCoordinate = vendor ?: "",
                        receiptDate = DateTimeUtil.formatDateEngLocale(expenseDate, "yyyy-MM-dd"),
                        fromCoordinate = description ?: "",
                        toLocation = noteText.value ?: "",
                        documentFileName = fileName.value ?: "",
                        fromLocation = nameText.value ?: "",
                        distance = taxAmountValue,
                        isOdometerRequired = categoryPolicy.value?.isOdometerRequired ?: false,
                        toOdometer = tag.value ?: "",
                        fromOdometer = costCenter.value ?: ""
                    )
                )
            )

            // dismissDialog runs before either outcome is posted. On success the server's message
            // is shown, and after 2 s the screen navigates up; a null reply leaves the screen in
            // place.
            val result = expenseUseCase.addMileage(requestModel)
            dismissDialog()
            if (!result.succeeded) {
                postMessage(result.errorMsg)
            } else {
                val validationResponse = result.data
                validationResponse?.apply {
                    postErrorMessage(this.message, null)
                    delay(2000)
                    navController.navigateUp()
                }
            }
        }
    }

    /**
     * Without a loaded policy, expensePolicyId goes as 0 and isReimbursable as null; the tax
     * detail is a single fixed placeholder entry.
     */
    fun submitAmount(navController: NavController) {
        viewModelScope.launch {
            showProgress()
            val isReimbursable = categoryPolicy.value?.isReimbursable
            val requestModel = QuickAmountRequest(
                expenseReceiptAmountId = 0,
                receiptSource = "MB",
                employeeId = 0,
                receiptAmountDetails = listOf(
                    ReceiptAmountDetailsItem(
                        expensePolicyId = categoryPolicy.value?.expensePolicyId ?: 0,
                        uploadedFileName = fileDbName.value ?: "",
                        purpose = title.value,
                        documentFileName = fileName.value ?: "",
                        expensePolicyCategoryAmountId = selectedCategory.value?.policyCategoryId,
                        isReimbursable = isReimbursable,
                        receiptDate = DateTimeUtil.formatDateEngLocale(expenseDate, "yyyy-MM-dd"),
                        inputAmount = taxPercent.value,
                        receiptTaxDetail = ReceiptTaxDetail(
                            taxDetails = listOf(TaxDetailsItem("", 0, 0))
                        ),
                        currencyCode = selectedCurrency.value?.text,
                    )
                )
            )

            // Follows the same reply handling as submitMileage: on failure the error is posted,
            // and on success the message is shown, followed by navigateUp 2 s later.
            val result = expenseUseCase.addAmount(requestModel)
            dismissDialog()
            if (!result.succeeded) {
                postMessage(result.errorMsg)
            } else {
                val validationResponse = result.data
                validationResponse?.apply {
                    postErrorMessage(this.message, null)
                    delay(2000)
                    navController.navigateUp()
                }
            }
        }
    }

    /**
     * The feature flag picks the upload call. On the older path a failed upload posts no message,
     * and the dialog is dismissed either way; on the newer path a failure posts errorMsg. On
     * either path, success records both names and then awaits fetchFileFullPath before the dialog
     * is dismissed.
     */
    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            if (!featureUseCase.isSupportedFileUploadChangesNew) {
                val response = expenseUseCase.uploadFile(media.file)
                if (response.succeeded) {
                    response.data?.let { uploaded ->
                        fileDbName.value = uploaded.fileDbName
                        fileName.value = uploaded.fileName
                        fetchFileFullPath()
                    }
                }
                dismissDialog()
            } else {
                val result = fileUploadUseCase.fileUpload(11, media.file)
                if (result.succeeded) {
                    result.data?.let { uploaded ->
                        fileDbName.value = uploaded.fileDbName
                        fileName.value = uploaded.fileName
                        fetchFileFullPath()
                    }
                    dismissDialog()
                } else {
                    postMessage(result.errorMsg)
                    dismissDialog()
                }
            }
        }
    }
}
