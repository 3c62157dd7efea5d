/*
 * Runs the payslip screen. It pages the employee's payslips into a list that starts with one
 * header item, asks the server for a chosen slip's file location, and runs a Form 16 or Form 12
 * action for a financial year picked from a searchable dialog. Dialog and paging calls go to the
 * two delegates, and every network call runs in viewModelScope. Results reach the view through
 * LiveData. The private fields hold state that earlier calls fill and later calls read:
 * showPaySlip uses the featureActive value that loadPayslips last set, which is false until then.
 */
package com.ellavia.more.payslip

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.domain.util.data
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.inbox.FinancialYear
import com.ellavia.domain.model.more.HrPayslip
import com.ellavia.domain.model.more.PayslipFormAction
import com.ellavia.domain.model.more.PayslipRequest
import com.ellavia.domain.model.more.SalaryPublishSlipRequest
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.investment.IGetInvestmentUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

/**
 * Besides its own methods, the class forwards the dialog and pagination delegate members, so
 * showProgress, dismissDialog, page, hasMore and isFirstPage all resolve to those delegates.
 */
class PayslipVm(
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dataUseCase: IDataVersionUseCase,
    private val investmentUseCase: IGetInvestmentUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {
    /**
     * Holds the header followed by the loaded payslip rows.
     */
    val payslips = MutableLiveData<List<PayslipItem>>()
    /**
     * showPaySlip sets this to a slip's fileVirtualPath; it starts empty.
     */
    val slipFileUrl = MutableLiveData("")
    /**
     * Receives the messageCode of a successful form action.
     */
    val formMessage = MutableLiveData("")
    /**
     * Once a fetch succeeds, the list is cached and later picker openings skip the network. An
     * empty list counts as not loaded.
     */
    private var financialYears: List<FinancialYear> = emptyList()
    val isPasswordEnabled = MutableLiveData(false)
    val formSixteenEnabled = MutableLiveData(false)
    /**
     * Filled from the current user in init; it stays 0 when the user or its id is missing.
     */
    private var employeeId = 0
    private var featureActive = false
    /**
     * Set by the picker selection before the form request is built.
     */
    private var financialYearId = 0
    /**
     * The user lookup runs in its own coroutine, so the two loads started next do not wait for
     * employeeId to be filled.
     */
    init {
        viewModelScope.launch {
            employeeId =
                taskUseCase.getCurrentUser().data?.employeeId
                    ?: 0
        }
        loadPayslips()
        loadGeneralSettings()
    }

    /**
     * Fetches the years only when none are cached. On success with data, it stores them and opens
     * the picker. On failure, it posts the error message. A cached list opens the picker straight
     * away, and isForm16 is passed through to choose the form action.
     */
    fun loadFinancialYears(isForm16: Boolean) {
        if (financialYears.isEmpty()) {
            viewModelScope.launch {
                showProgress()
                val result = investmentUseCase.getFinancialYear()
                if (result.succeeded) {
                    // The progress dialog is closed before the picker is shown through the same
                    // dialog delegate.
                    dismissDialog()
                    result.data?.let {
                        financialYears = it
                        showFinancialYearPicker(isForm16)
                    }
                } else {
                    postMessage(result.errorMsg)
                    dismissDialog()
                }
            }
        } else {
            showFinancialYearPicker(isForm16)
        }
    }

    private fun showFinancialYearPicker(isForm16: Boolean) {
        // Returns without showing anything when there is nothing to pick.
        if (financialYears.isEmpty()) {
            return
        }
        // The labels are the years' date strings. The callback maps the chosen label back to its
        // index, so if two years share a date, the first one wins.
        val structList = financialYears.map{it.date}
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.select_year,
                selectedPos = -1,
                list = structList,
                selectionCallback = {
                    val position = financialYears.map{it.date}.indexOf(it)
                    financialYearId = financialYears[position].financialYearId
                    viewModelScope.launch {
                        showProgress()
                        // Both branches send the same employee and year. When isForm16 is true the
                        // Form 16 action runs, otherwise the Form 12 action.
                        val result =
                                if (isForm16) moreUseCase.payslipForm16Action(
                                PayslipFormAction(
                                    employeeId = employeeId,
                                    financialYearId = financialYearId
                                )
                            ) else moreUseCase.payslipForm12Action(
                                    PayslipFormAction(
                                        employeeId = employeeId,
                                        financialYearId = financialYearId
                                    )
                                )
                        if (result.succeeded) {
                            val data = result.data
                            if (data != null) {
                                // formMessage changes only when data.success is true, while
                                // data.message and its validationType are posted either way.
                                if(data.success){
                                    formMessage.value = data.messageCode
                                }
                                postErrorMessage(data.message, data.validationType)
                            }
                        } else {
                            // 426: the user has no access right to this page
                            if(result.getErrorCode == "426"){
                                postMessageResource(R.string.you_do_not_page_access_right)
                            } else {
                                postMessage(result.errorMsg)
                            }
                        }
                        // Closes the progress dialog whatever the outcome.
                        dismissDialog()
                    }
                }
            )
        )
    }
    /**
     * Reads the general settings once at start-up. formSixteenEnabled stays false unless the call
     * succeeds with data.
     */
    private fun loadGeneralSettings() {
        viewModelScope.launch {
            val result = moreUseCase.getGeneralSettings()
            if (result.succeeded) {
                val data = result.data
                if (data != null) {
                    formSixteenEnabled.value = data.isFormSixteen
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    /**
     * Requests the publish info for one payslip, sending the salary date formatted by the pattern
     * shown. A non-empty fileVirtualPath goes to slipFileUrl. Otherwise a non-empty message is
     * posted with validation type "0", and a failed call posts its error message.
     */
    fun showPaySlip(payslip: HrPayslip) {
        viewModelScope.launch {
            showProgress()
            val result = moreUseCase.getHrPayslipPublish(
                SalaryPublishSlipRequest(
                    payslip.documentType,
                    payslip.uploadedFilePath,
                    employeeId,
                    DateTimeUtil.formatDate(payslip.salaryDate,"yyyy-MM-dd'T'HH:mm:ss"),
                    payslip.isAzureRequest(featureActive)
                )
            )
            if (result.succeeded) {
                val data = result.data
                if ((data?.fileVirtualPath ?: "").isNotEmpty()) {
                    slipFileUrl.value = data?.fileVirtualPath
                } else {
                    if ((data?.message ?: "").isNotEmpty()) {
                        postErrorMessage(data?.message ?: "", "0")
                    }
                }
            } else {
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }

    /**
     * Loads the current page with PAYSLIP_PAGE_SIZE as the page size and refreshes featureActive
     * before the request.
     */
    fun loadPayslips() {
        viewModelScope.launch {
            setPageLoading(true)
            // Feature 248 decides how payslip files are requested (see isAzureRequest)
            val featureValidate = dataUseCase.getFeaturesById(248)
            featureValidate?.let {
                featureActive = it.isActive
            }
            val result = moreUseCase.getHrPayslip(
                PayslipRequest(
                    0,
                    Pagination(
                        page,
                        PAYSLIP_PAGE_SIZE
                    )
                )
            )
            // On the first page the list restarts from the header. Later pages append to what is
            // shown: for example, after two full pages the list has 41 items (the header plus 40),
            // and a third page adds its rows after them.
            val tempList =
                if (isFirstPage) listOf(PayslipItem.PayslipHeader) else payslips.value.orEmpty()
            if (result.succeeded) {
                result.data?.let { payslipResponse ->
                    payslips.asMutable().value = tempList + payslipResponse.map { payslip ->
                        PayslipItem.PayslipListItem(payslip)
                    }
                    hasMore = payslipResponse.size < PAYSLIP_PAGE_SIZE
                }
                // page advances only when the call succeeds, so a failed page is requested again
                // on the next load.
                page++
            }
            // Both loading flags are cleared after success or failure.
            setPageLoading(false)
            setLoading(false)
        }
    }

    /**
     * Exposes the feature use case to the view.
     */
    val supportedFeatureUseCase get() = featureUseCase

    /** The password's setting, as the screen reads it. */
    fun checkPasswordSettings() {
        // The flag is read at call time, so this method must be called again to pick up any later
        // value.
        isPasswordEnabled.value = featureUseCase.isSupportedForm12and12b
    }

    override fun showFirstPageLoading() {
        // The delegate's handling runs first, and then loadPayslips reads the paging state it
        // leaves.
        super.showFirstPageLoading()
        loadPayslips()
    }

    override fun loadNextPage() {
        // As above, the delegate updates paging before the next page is loaded.
        super.loadNextPage()
        loadPayslips()
    }

    companion object {
        /**
         * Requested page size; hasMore is set by comparing each response's size with this value.
         */
        const val PAYSLIP_PAGE_SIZE = 20
    }
}
