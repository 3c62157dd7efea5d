/*
 * Shows an inbox task's statutory details for one employee, lets the user edit them and then
 * either submits them for approval or ignores them. Loading is a chain where each step starts the
 * next only on success: getEmployeeDetailsApi fetches the header, getEmployeeStatutory stores the
 * record, getGeneralSettings stores the settings, and getEmployeeStatutoryNewJoinee copies the
 * record into the many LiveData fields the view binds to and applies each item's display name and
 * active flag. The stored record and settings are shared state that later steps and actionSubmit
 * read, so the chain has to finish before submitting. A failing step dismisses the progress dialog
 * and puts the error text on errorEvent.
 */
package com.ellavia.inbox.details.declareStatutory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.extensions.toSafeDouble
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.GeneralSetting
import com.ellavia.domain.model.statutory.Statutory
import com.ellavia.domain.model.statutory.StatutoryCheckType
import com.ellavia.domain.model.statutory.StatutoryData
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * taskItem, isApproveVisible, workFlowItem, showProgress, dismissDialog, showDialog, postMessage
 * and setupHeader are not declared here and come through DetailVm; only the three use cases are
 * kept as fields, while the other arguments go straight to the base.
 */
class DeclareStatutoryVm @Inject constructor(
   private val inboxUseCase: IInboxUseCase,
   private val talvoVanUseCase: ITalvoVanUseCase,
   private val moreUseCase: IMoreUseCase,
   taskUseCase: ITasksUseCase,
   dialogDelegate: DialogViewModelDelegate,
   loaderDelegate: LoaderViewModelDelegate,
) :
   DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
   /**
    * Passed to getEmployeeStatutory with employeeId. The load reads these two fields, not
    * taskItem, so the caller sets both before getEmployeeDetailsApi.
    */
   var statutoryId = DEFAULT_STATUTORY_ID
   /**
    * Also used by actionIgnore, and as text for the submitted employeeId when the loaded record
    * has none.
    */
   var employeeId = 0
   /**
    * On success, the submit path fires closeEvent first and submitDoneEvent 50 ms later;
    * actionIgnore fires only submitDoneEvent.
    */
   internal val closeEvent = SingleLiveData<Unit>()
   internal val submitDoneEvent = SingleLiveData<Unit>()
   internal val employeeName = MutableLiveData("")
   internal val employeeDesignation = MutableLiveData("")
   var taskItems: List<TaskItem>? = null
   var statutoryData: StatutoryData? = null
   internal val pfName = MutableLiveData("")
   /**
    * Carries the error text of any failed load step, and the server message of every submit
    * response, successful ones included.
    */
   internal val errorEvent = SingleLiveData<String?>()
   internal val pensionName = MutableLiveData("")
   internal val bonusName = MutableLiveData("")
   internal val ptName = MutableLiveData("")
   internal val gratuityName = MutableLiveData("")
   internal val abryName = MutableLiveData("")
   internal val ecnpsName = MutableLiveData("")
   internal val lwfName = MutableLiveData("")
   internal val vpfName = MutableLiveData("")
   /**
    * The record from getEmployeeStatutory. actionSubmit does nothing while it is null, and the
    * values the form does not edit are copied from it.
    */
   internal val statutoryLiveData = MutableLiveData<Statutory?>()
   /**
    * Set only in getGeneralSettings and read in getEmployeeStatutoryNewJoinee; reading a lateinit
    * property before it is set throws, so that step is started only after this one is assigned.
    */
   private lateinit var generalSetting: GeneralSetting
   /**
    * Each statutory item has an Applicable flag, copied from the record, and an Active flag,
    * copied from the settings list entry; both are filled in getEmployeeStatutoryNewJoinee, and
    * items with no matching entry keep false.
    */
   internal val pfApplicable = MutableLiveData(false)
   internal val pfActive = MutableLiveData(false)
   internal val esiName = MutableLiveData("")
   internal val abryApplicable = MutableLiveData(false)
   internal val abryActive = MutableLiveData(false)
   internal val pensionApplicable = MutableLiveData(false)
   internal val pensionActive = MutableLiveData(false)
   internal val gratuityApplicable = MutableLiveData(false)
   internal val gratuityActive = MutableLiveData(false)
   internal val ecnpsApplicable = MutableLiveData(false)
   internal val ecnpsActive = MutableLiveData(false)
   internal val esiApplicable = MutableLiveData(false)
   internal val esiActive = MutableLiveData(false)
   internal val lwfApplicable = MutableLiveData(false)
   internal val lwfActive = MutableLiveData(false)
   internal val bonusApplicable = MutableLiveData(false)
   internal val bonusActive = MutableLiveData(false)
   internal val taxActive = MutableLiveData(false)
   internal val ptApplicable = MutableLiveData(false)
   internal val ptActive = MutableLiveData(false)
   internal val vpfApplicable = MutableLiveData(false)
   internal val vpfActive = MutableLiveData(false)


   /**
    * Month and year text for display; the value that is submitted is atalPensionStartDate, which
    * the date picker sets at the same moment.
    */
   internal val arbyDate = MutableLiveData("")
   internal val pensionNumber = MutableLiveData("")
   internal val employerPfNumber = MutableLiveData("")

   internal val providentFundNumber = MutableLiveData("")
   internal val panNumber = MutableLiveData("")
   internal val universalAccountNumber = MutableLiveData("")
   internal val employerUan = MutableLiveData("")

   internal val providentFundGrossLimit = MutableLiveData("")
   internal val providentFundBasicLimit = MutableLiveData("")
   internal val employerPfGrossLimit = MutableLiveData("")
   internal val esiAmount = MutableLiveData("")

   /**
    * Total PF percent; updateDifference derives accountOneProvidentFundPercent from it and
    * accountTenPercent.
    */
   internal val providentFundPercent = MutableLiveData("")
   internal val vpfSetting = MutableLiveData("")


   internal val accountOneProvidentFundPercent = MutableLiveData("")


   internal val accountTwoPercent = MutableLiveData("")
   internal val accountTenPercent = MutableLiveData("")
   internal val employerPfPercent = MutableLiveData("")
   internal val overwritePfEmployeeLevel = MutableLiveData(true)

   /**
    * Both start true and are recomputed from the record during loading: true when the record's
    * limit text equals "NA" or its matching limit flag is true.
    */
   internal val pfGrossLimitExceeded = MutableLiveData(true)
   internal val employerPfGrossLimitExceeded = MutableLiveData(true)
   internal val esiNumber = MutableLiveData("")
   internal val employeeLabel = MutableLiveData("")
   internal val esiDispensaryName = MutableLiveData("")
   internal val employerEsiPercent = MutableLiveData("")


   internal val esiSubunitCode = MutableLiveData("")
   internal val panText = MutableLiveData("")
   internal val bonusNumber = MutableLiveData("")
   internal val gratuityNumber = MutableLiveData("")
   internal val pranNumber = MutableLiveData("")
   internal val pfAmount = MutableLiveData("")

   internal val nationalPensionConfigurationAmount = MutableLiveData("")
   internal val pensionSchemeCode = MutableLiveData("")
   internal val nationalPensionSchemedPercent = MutableLiveData("")
   internal val pensionEmployeeAmount = MutableLiveData("")
   internal val minimumNationalPensionConfigurationAmount = MutableLiveData("")
   internal val employerAmount = MutableLiveData("")
   /**
    * Inverse of the record's nationalPensionPercentage: loading sets it to true unless that value
    * is true, and submit sends back its negation, so a true, false or null record value
    * round-trips as true, false or false.
    */
   internal val isNationalPensionNotApplicable = MutableLiveData(true)
   internal val prorateNationalPensionAmount = MutableLiveData(true)
   internal val vpfAmountSetting = MutableLiveData("")
   internal val vpfPercentageLabel = MutableLiveData("")
   internal val vpfAmount = MutableLiveData("")
   internal val vpfMinimumPercent = MutableLiveData("")
   internal val vpfPercentage = MutableLiveData("")
   internal val employerPfText = MutableLiveData("")
   internal val minimumVpf = MutableLiveData("")
   /**
    * Month and year text for display; the submitted value is vpfEffectiveDate, which the date
    * picker sets together with it.
    */
   internal val effectiveDate = MutableLiveData("")
   internal val accountEffectiveText = MutableLiveData("")

   internal val statutoryTextHint = MutableLiveData("")
   internal val isVoluntaryProvidentFund = MutableLiveData(false)
   internal val isPanAdhaarLinked = MutableLiveData(true)
   /**
    * Submit turns this into the tax regime text: true gives "New", false or null gives "Old".
    */
   internal val isNewTaxRegime = MutableLiveData(true)
   var isFirstLoad = true
   var isLoadingPending = true
   internal val prorateVoluntaryProvidentFund = MutableLiveData(true)
   internal val isSubmitVisible = MutableLiveData(true)

   /**
    * Copied from each submit response; a failed submit call sets it to "1".
    */
   var validationType = ""
   /**
    * Start date in the full timestamp format, taken from the record on load or from the date
    * picker, and sent unchanged by actionSubmit.
    */
   var atalPensionStartDate = ""
   /**
    * Same as atalPensionStartDate but for VPF; private, so only the loader and the date picker
    * write it.
    */
   private var vpfEffectiveDate = ""
   val detailsVisible = MutableLiveData(false)
   var leaveRemunerationConfigurationMinimumDays = ""
   val requestState = MutableLiveData<Unit>()
   val oldJoiner = MutableLiveData(false)
   val vpfRequiredInput = MutableLiveData("")
   val npsTypeText = MutableLiveData("")
   val npsMinimumText = MutableLiveData("")
   val vpfTypeText = MutableLiveData("")
   val vpfMinimumText = MutableLiveData("")
   val panAadhaarLinkedText = MutableLiveData("")
   val taxRegimeText = MutableLiveData("")
   val providentFundGrossLimitError = MutableLiveData("")
   val employerProvidentFundGrossLimitError = MutableLiveData("")
   val vpfAmountError = MutableLiveData("")
   val minimumVpfError = MutableLiveData("")
   val vpfPercentError = MutableLiveData("")
   val npsAmountError = MutableLiveData("")
   val minimumNpsAmountError = MutableLiveData("")
   val npsPercentError = MutableLiveData("")
   val providentFundNumberError = MutableLiveData("")
   val providentFundRequiredInputError = MutableLiveData("")
   val universalAccountNumberError = MutableLiveData("")
   val esiNumberError = MutableLiveData("")
   val esiSubunitCodeError = MutableLiveData("")
   val pensionNumberError = MutableLiveData("")
   val pranNumberError = MutableLiveData("")

   // The declaration form's answers as its observers set them.
   var declaredYes = false
   var isDeclaredNo = false
   var infoDuration = ""
   val formValidity = MutableLiveData(false)
   val isOptionalYes = MutableLiveData(false)
   val isOptionalNo = MutableLiveData(false)
   val isOptionalNoFlag = MutableLiveData(false)
   val amountDeclared = MutableLiveData(false)
   val amountField = MutableLiveData("")
   val pensionAmountField = MutableLiveData("")
   val zeroAmountField = MutableLiveData("")
   val yesNoSelected = MutableLiveData(false)
   val amountChosen = MutableLiveData(false)
   val amountOne = MutableLiveData("")
   val zeroField = MutableLiveData("")
   val zeroOther = MutableLiveData("")
   val yesNoForChild = MutableLiveData(false)
   val yesFlag2 = MutableLiveData(false)

   /**
    * Submits the form's current values through the no-argument actionSubmit.
    */
   fun submitForm() = actionSubmit()
   /**
    * Reads the workflow of the task's inbox type; nothing changes on failure, so the approve
    * control keeps its previous visibility.
    */
   override fun findWorkFlowInfo() {
      viewModelScope.launch {
         val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
         if (result.getSucceeded()) {
            val detail = result.data
            // A flow id of 0 hides the approve control; any other id shows it.
            isApproveVisible.asMutable().value = detail.flowId != 0
            workFlowItem = detail
         }
      }
   }

   /**
    * Each getter here returns the field's own MutableLiveData instance, so a caller can both
    * observe it and write into it, and a written value is what actionSubmit later sends.
    */
   fun getGratuityActive(): MutableLiveData<Boolean> {
      return gratuityActive
   }

   fun getGratuityApplicable(): MutableLiveData<Boolean> {
      return gratuityApplicable
   }

   fun getEmployerPfGrossLimitExceeded(): MutableLiveData<Boolean> {
      return employerPfGrossLimitExceeded
   }

   fun getPfGrossLimitExceeded(): MutableLiveData<Boolean> {
      return pfGrossLimitExceeded
   }

   fun getLwfName(): MutableLiveData<String> {
      return lwfName
   }

   fun getLwfActive(): MutableLiveData<Boolean> {
      return lwfActive
   }

   fun getLwfApplicable(): MutableLiveData<Boolean> {
      return lwfApplicable
   }

   // Account one gets what remains of the PF percent after the account ten share.
   fun updateDifference() {
      val providentFundPercent = providentFundPercent.value.toSafeDouble()
      val accountTenPercent = accountTenPercent.value.toSafeDouble()
      // With both inputs read as numbers, 12.0 and 3.5 give the text 8.5; Double.toString always
      // keeps a decimal part, so 12.0 minus 2.0 gives 10.0, not 10.
      accountOneProvidentFundPercent.value =
         (providentFundPercent - accountTenPercent).toString()

   }

   fun getEmployeeDesignation(): MutableLiveData<String> {
      return employeeDesignation
   }

   fun getAbryName(): MutableLiveData<String> {
      return abryName
   }

   fun getPensionName(): MutableLiveData<String> {
      return pensionName
   }

   fun getAbryActive(): MutableLiveData<Boolean> {
      return abryActive
   }

   fun getPensionActive(): MutableLiveData<Boolean> {
      return pensionActive
   }

   fun getAbryApplicable(): MutableLiveData<Boolean> {
      return abryApplicable
   }

   fun getPensionApplicable(): MutableLiveData<Boolean> {
      return pensionApplicable
   }

   fun getArbyDate(): MutableLiveData<String> {
      return arbyDate
   }

   fun getPensionNumber(): MutableLiveData<String> {
      return pensionNumber
   }

   fun getEsiDispensaryName(): MutableLiveData<String> {
      return esiDispensaryName
   }

   fun getPfName(): MutableLiveData<String> {
      return pfName
   }

   fun getPranNumber(): MutableLiveData<String> {
      return pranNumber
   }

   fun getPfActive(): MutableLiveData<Boolean> {
      return pfActive
   }

   fun getNationalPensionConfigurationAmount(): MutableLiveData<String> {
      return nationalPensionConfigurationAmount
   }

   fun getPfApplicable(): MutableLiveData<Boolean> {
      return pfApplicable
   }

   fun getMinimumNationalPensionConfigurationAmount(): MutableLiveData<String> {
      return minimumNationalPensionConfigurationAmount
   }

   fun getProvidentFundNumber(): MutableLiveData<String> {
      return providentFundNumber
   }

   fun getGratuityNumber(): MutableLiveData<String> {
      return gratuityNumber
   }

   fun getPtName(): MutableLiveData<String> {
      return ptName
   }

   fun getNationalPensionSchemedPercent(): MutableLiveData<String> {
      return nationalPensionSchemedPercent
   }

   fun getPtActive(): MutableLiveData<Boolean> {
      return ptActive
   }

   fun getBonusNumber(): MutableLiveData<String> {
      return bonusNumber
   }

   fun getPtApplicable(): MutableLiveData<Boolean> {
      return ptApplicable
   }

   fun getEcnpsName(): MutableLiveData<String> {
      return ecnpsName
   }

   fun getEmployeeName(): MutableLiveData<String> {
      return employeeName
   }

   fun getEcnpsActive(): MutableLiveData<Boolean> {
      return ecnpsActive
   }

   fun getTaxActive(): MutableLiveData<Boolean> {
      return taxActive
   }

   fun getEcnpsApplicable(): MutableLiveData<Boolean> {
      return ecnpsApplicable
   }

   fun getUniversalAccountNumber(): MutableLiveData<String> {
      return universalAccountNumber
   }

   fun getAccountTenPercent(): MutableLiveData<String> {
      return accountTenPercent
   }

   fun getVpfName(): MutableLiveData<String> {
      return vpfName
   }

   fun getEmployerPfGrossLimit(): MutableLiveData<String> {
      return employerPfGrossLimit
   }

   fun getVpfActive(): MutableLiveData<Boolean> {
      return vpfActive
   }

   fun getAccountOneProvidentFundPercent(): MutableLiveData<String> {
      return accountOneProvidentFundPercent
   }

   fun getVpfAmount(): MutableLiveData<String> {
      return vpfAmount
   }

   fun getEsiNumber(): MutableLiveData<String> {
      return esiNumber
   }

   fun getVpfApplicable(): MutableLiveData<Boolean> {
      return vpfApplicable
   }

   fun getEsiSubunitCode(): MutableLiveData<String> {
      return esiSubunitCode
   }

   fun getEffectiveDate(): MutableLiveData<String> {
      return effectiveDate
   }

   fun getProvidentFundGrossLimit(): MutableLiveData<String> {
      return providentFundGrossLimit
   }

   fun getMinimumVpf(): MutableLiveData<String> {

      return minimumVpf
   }

   fun getProvidentFundPercent(): MutableLiveData<String> {
      return providentFundPercent
   }

   fun getVpfPercentageLabel(): MutableLiveData<String> {
      return vpfPercentageLabel
   }

   fun getEmployerEsiPercent(): MutableLiveData<String> {
      return employerEsiPercent
   }

   fun getVpfPercentage(): MutableLiveData<String> {
      return vpfPercentage
   }

   fun getPfAmount(): MutableLiveData<String> {
      return pfAmount
   }

   fun getVpfAmountSetting(): MutableLiveData<String> {
      return vpfAmountSetting
   }

   fun getPensionSchemeCode(): MutableLiveData<String> {
      return pensionSchemeCode
   }

   fun getIsSubmitVisible(): MutableLiveData<Boolean> {
      return isSubmitVisible
   }

   fun getEmployerAmount(): MutableLiveData<String> {
      return employerAmount
   }

   fun getIsNationalPensionNotApplicable(): MutableLiveData<Boolean> {
      return isNationalPensionNotApplicable
   }

   fun getPensionEmployeeAmount(): MutableLiveData<String> {
      return pensionEmployeeAmount
   }

   fun getProrateNationalPensionAmount(): MutableLiveData<Boolean> {
      return prorateNationalPensionAmount
   }

   fun getEmployerPfPercent(): MutableLiveData<String> {
      return employerPfPercent
   }

   fun getOverwritePfEmployeeLevel(): MutableLiveData<Boolean> {
      return overwritePfEmployeeLevel
   }

   fun getEsiAmount(): MutableLiveData<String> {
      return esiAmount
   }

   fun getIsVoluntaryProvidentFund(): MutableLiveData<Boolean> {
      return isVoluntaryProvidentFund
   }

   fun getAccountTwoPercent(): MutableLiveData<String> {
      return accountTwoPercent
   }

   fun getProrateVoluntaryProvidentFund(): MutableLiveData<Boolean> {
      return prorateVoluntaryProvidentFund
   }

   fun getEmployeeLabel(): MutableLiveData<String> {
      return employeeLabel
   }

   // The picked date goes to the VPF effective date when isVoluntaryPf is set, else to the ABRY date.
   fun showDatePicker(isVoluntaryPf: Boolean) {
      // Dates from 50 years back up to one day ahead can be picked; each bound goes through its
      // millisecond value to build a new DateTime.
      val datePicker = DialogConfig.DatePicker(
         maxDate = DateTime().plusDays(1).millis.let(::DateTime),
         minDate = DateTime().minusYears(50).millis.let(::DateTime),
         selectionCallback = { timeInMillis ->
            val monthYear = DateTimeUtil.formatDate(DateTime(timeInMillis), "MM/yyyy")
            val formattedDate = DateTimeUtil.formatDate(
               DateTime(timeInMillis), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
            if (isVoluntaryPf) {
               vpfEffectiveDate = formattedDate
               effectiveDate.value = monthYear
            } else {
               atalPensionStartDate = formattedDate
               arbyDate.value = monthYear
            }
            dismissDialog()
         },
         startDate = null,
         negativeCallback = {
            dismissDialog()
         }
      )
      // The dialog is closed by the selection callback and by the negative callback alike.
      showDialog(datePicker)
   }

   fun getPanText(): MutableLiveData<String> {
      return panText
   }

   fun getProvidentFundBasicLimit(): MutableLiveData<String> {
      return providentFundBasicLimit
   }

   fun getVpfSetting(): MutableLiveData<String> {
      return vpfSetting
   }

   fun getEmployerPfNumber(): MutableLiveData<String> {
      return employerPfNumber
   }

   fun getPanNumber(): MutableLiveData<String> {
      return panNumber
   }

   fun getEmployerUan(): MutableLiveData<String> {
      return employerUan
   }

   fun getVpfMinimumPercent(): MutableLiveData<String> {
      return vpfMinimumPercent
   }

   fun getAccountEffectiveText(): MutableLiveData<String> {
      return accountEffectiveText
   }

   fun getStatutoryTextHint(): MutableLiveData<String> {
      return statutoryTextHint
   }

   fun getEmployerPfText(): MutableLiveData<String> {
      return employerPfText
   }

   fun getBonusName(): MutableLiveData<String> {
      return bonusName
   }

   fun getEsiName(): MutableLiveData<Boolean> {
      return esiActive
   }

   fun getGratuityName(): MutableLiveData<Boolean> {
      return esiApplicable
   }

   fun getEcnpsAmount(): MutableLiveData<String> {
      return gratuityName
   }

   /**
    * Asks the server to ignore this employee's statutory task. A failed call dismisses the dialog
    * and posts the error text; a successful call posts the returned message with its validation
    * type.
    */
   fun actionIgnore() {
      viewModelScope.launch {
         inboxUseCase.getEmployeeStatutoryIgnore(employeeId).let {
            if (!it.getSucceeded()) {
               dismissDialog()
               postMessage(it.getErrorMsg())
               return@launch
            }
            dismissDialog()
            it.getData()?.let {
               postErrorMessage(it.message, it.validationType)
               // The 2000 ms wait before submitDoneEvent runs only when the response's success
               // flag is set; otherwise the task stays open after the message.
               if (it.success) {
                  delay(2000)
                  submitDoneEvent.asMutable().value = Unit
               }
            }
         }
      }
   }

   // The form's values over the loaded record, as the edit screen submits them.
   fun actionSubmit() {
      // Without a loaded record the method returns before showing progress, so nothing is sent.
      val record = statutoryLiveData.value ?: return
      showProgress()
      actionSubmit(
         StatutoryData(
            taskId = taskItem.inboxTaskId,
            employeeId = record.employeeId ?: employeeId.toString(),
            bonusApplicable = bonusApplicable.value,
            employeeStateInsuranceApplicable = esiApplicable.value,
            employeeStateInsuranceDispensaryName = esiDispensaryName.value,
            employeeStateInsuranceNumber = esiNumber.value,
            employeeStateInsuranceSubunitcode = esiSubunitCode.value,
            employerProvidentFundGrossLimit = employerPfGrossLimit.value,
            gratuityApplicable = gratuityApplicable.value,
            gratuityPartOfCastToCompany = record.gratuityPartOfCastToCompany,
            joiningDateForForm5 = record.joiningDateForForm5,
            laborWelfareFundApplicable = lwfApplicable.value,
            leavingDateForForm10 = record.leavingDateForForm10,
            nationalPensionSchemeApplicable = ecnpsApplicable.value,
            nationalPensionSchemedPercent = nationalPensionSchemedPercent.value?.toDoubleOrNull(),
            payModeCodeReimbursement = record.payModeCodeReimbursement,
            payModeCode = record.payModeCode,
            pensionApplicable = pensionApplicable.value,
            pensionNumber = pensionNumber.value,
            professionalTaxApplicable = ptApplicable.value,
            providentFundApplicable = pfApplicable.value,
            providentFundGrossLimit = providentFundGrossLimit.value,
            providentFundNumber = providentFundNumber.value,
            reimbursementBankBranchCode = record.reimbursementBankBranchCode,
            salaryBankBranchCode = record.salaryBankBranchCode,
            taxRegime = if (isNewTaxRegime.value == true) "New" else "Old",
            universalAccountNumber = universalAccountNumber.value,
            voluntaryProvidentFundAmount = vpfAmount.value,
            voluntaryProvidentFundApplicable = vpfApplicable.value,
            voluntaryProvidentFundPercentage = vpfPercentage.value?.toDoubleOrNull(),
            voluntaryProvidentFundEffectiveDate = vpfEffectiveDate,
            copyDetails = record.copyDetails,
            salaryStructureSaved = record.salaryStructureSaved,
            providentFundPercent = providentFundPercent.value.toSafeDouble(),
            accountTenProvidentFundPercent = accountTenPercent.value,
            accountOneProvidentFundPercent = accountOneProvidentFundPercent.value,
            nationalPensionConfigurationAmount = nationalPensionConfigurationAmount.value,
            nationalPensionPercentage = isNationalPensionNotApplicable.value != true,
            atalPension = abryApplicable.value,
            atalPensionScheme = abryActive.value,
            atalPensionStartDate = atalPensionStartDate,
            prorateNationalPensionConfigurationAmount = prorateNationalPensionAmount.value,
            minimumNationalPensionConfigurationAmount = minimumNationalPensionConfigurationAmount.value,
            prorateVoluntaryProvidentFund = prorateVoluntaryProvidentFund.value,
            minimumVoluntaryProvidentFund = minimumVpf.value,
            currency = record.currency,
            pranNumber = pranNumber.value,
            panAdhaarLinked = isPanAdhaarLinked.value,
         )
      )
   }

   /**
    * Sends the data for approval; the progress dialog is dismissed as soon as the call returns,
    * whatever the outcome.
    */
   fun actionSubmit(statutoryData: StatutoryData) {
      viewModelScope.launch {
         inboxUseCase.employeeStatutoryApprove(statutoryData).let {
            dismissDialog()
            if (it.getSucceeded()) {
               it.getData()?.let {
                  validationType = it.validationType
                  // The server message goes to errorEvent whether or not the success flag is set,
                  // so the view shows it either way.
                  errorEvent.asMutable().value = it.message
                  if (it.success) {
                     // After a 2000 ms pause closeEvent fires, and submitDoneEvent follows 50 ms
                     // later, so the two observers run in that order.
                     delay(2000)
                     closeEvent.asMutable().value = Unit
                     delay(50)
                     submitDoneEvent.asMutable().value = Unit
                  }
               }
               // Leaves before the failure branch, so a successful call whose data is null changes
               // nothing.
               return@launch
            }
            validationType = "1"
            errorEvent.asMutable().value = it.getErrorMsg()
         }
      }
   }

   /**
    * First step of the load chain: shows progress, then fetches the header for taskItem's
    * employee, while later steps use the employeeId field.
    */
   fun getEmployeeDetailsApi() {
      viewModelScope.launch {
         showProgress()
         val result = talvoVanUseCase.getEmployeeHeader(taskItem.employeeId)
         if (result.getSucceeded()) {
            result.getData()?.let {
               setupHeader(
                  id = R.string.declare_statutory_details,
                  header = it
               )
               // The next step is started only when header data exists, so the chain keeps its
               // order and each step sees the previous step's result.
               getEmployeeStatutory()
            }
         } else {
            dismissDialog()
            errorEvent.asMutable().value = result.getErrorMsg()
         }
      }
   }

   /**
    * Second step: loads the record for employeeId and statutoryId and stores it before the
    * settings are read.
    */
   private fun getEmployeeStatutory() {
      viewModelScope.launch {
         val result = inboxUseCase.getEmployeeStatutory(employeeId, statutoryId)
         if (result.getSucceeded()) {
            result.getData()?.let {
               this@DeclareStatutoryVm.statutoryLiveData.value = it
               getGeneralSettings()
            }
         } else {
            dismissDialog()
            errorEvent.asMutable().value = result.getErrorMsg()
         }
      }
   }

   /**
    * Last step: the result is the list of statutory items with their column names, display names
    * and active flags. The record's values go into the form first, then the list sets each item's
    * flags, and only then is the dialog dismissed.
    */
   private fun getEmployeeStatutoryNewJoinee() {
      viewModelScope.launch {
         val result = inboxUseCase.getEmployeeStatutoryNewJoinee()
         if (result.getSucceeded()) {
            result.getData()?.let {
               // Within this block it is the record; after the block ends it is again the settings
               // list, which the forEach below walks.
               statutoryLiveData.value?.let {
                  isPanAdhaarLinked.value = it.panAdhaarLinked
                  // The comparison ignores case, so "New", "new" and "NEW" all select the new
                  // regime, and a null regime selects the old one.
                  isNewTaxRegime.value = it.taxRegime?.lowercase() == "NEW".lowercase()
                  isNationalPensionNotApplicable.value = it.nationalPensionPercentage != true
                  prorateNationalPensionAmount.value = it.prorateNationalPensionConfigurationAmount
                  // A null amount counts as 0.0, so only an amount above zero marks voluntary PF
                  // as chosen.
                  isVoluntaryProvidentFund.value = (it.voluntaryProvidentFundAmount ?: 0.0) > 0.0
                  prorateVoluntaryProvidentFund.value = it.prorateVoluntaryProvidentFund
                  vpfEffectiveDate =
                     it.voluntaryProvidentFundEffectiveDate ?: ""
                  atalPensionStartDate = it.atalPensionStartDate ?: ""

                  // buildString appends a null value as the text null, so each of these fields
                  // shows that text when the record lacks a value.
                  providentFundNumber.value = buildString {
                     append(it.providentFundNumber)
                  }
                  universalAccountNumber.value = buildString {
                     append(it.universalAccountNumber)
                  }
                  providentFundGrossLimit.value = buildString {
                     append(it.providentFundGrossLimit)
                  }
                  employerPfGrossLimit.value = buildString {
                     append(it.employerProvidentFundGrossLimit)
                  }
                  providentFundPercent.value = buildString {
                     append(it.providentFundPercent)
                  }
                  // This loaded value is overwritten when updateDifference runs at the end of this
                  // block, which recomputes it from the PF percent and the account ten percent.
                  accountOneProvidentFundPercent.value = buildString {
                     append(it.accountOneProvidentFundPercent)
                  }
                  accountTenPercent.value = buildString {
                     append(it.accountTenProvidentFundPercent)
                  }
                  pensionNumber.value = buildString {
                     append(it.pensionNumber)
                  }
                  nationalPensionConfigurationAmount.value = buildString {
                     append(it.nationalPensionConfigurationAmount)
                  }
                  nationalPensionSchemedPercent.value = buildString {
                     append(it.nationalPensionSchemedPercent)
                  }
                  minimumNationalPensionConfigurationAmount.value = buildString {
                     append(it.minimumNationalPensionConfigurationAmount)
                  }
                  esiNumber.value = it.employeeStateInsuranceNumber
                  esiDispensaryName.value = it.employeeStateInsuranceDispensaryName
                  esiSubunitCode.value = it.employeeStateInsuranceSubunitcode
                  pranNumber.value = buildString {
                     append(it.pranNumber)
                  }
                  vpfPercentage.value = buildString {
                     append(it.voluntaryProvidentFundPercentage)
                  }

                  vpfAmount.value = buildString {
                     append(it.voluntaryProvidentFundAmount)
                  }
                  minimumVpf.value = buildString {
                     append(it.minimumVoluntaryProvidentFund)
                  }
                  // getEffectiveDate and arbyDate are read from the record and give the display
                  // text, while the timestamps above are kept for submit.
                  effectiveDate.value = it.getEffectiveDate()
                  arbyDate.value = it.arbyDate()
                  // Reads the settings stored by getGeneralSettings, which ran before this step.
                  overwritePfEmployeeLevel.value = generalSetting.overwritePFEmployeeLevel
                  employerPfGrossLimitExceeded.value = statutoryLiveData.value != null && (
                     statutoryLiveData.value?.employerProvidentFundGrossLimit == "NA" ||
                        statutoryLiveData.value?.limitEmployerProvidentFund == true
                     )
                  pfGrossLimitExceeded.value = statutoryLiveData.value != null && (
                     statutoryLiveData.value?.providentFundGrossLimit == "NA" ||
                        statutoryLiveData.value?.limitProvidentFund == true
                     )
                  updateDifference()
               }
               // Entries whose column name matches no StatutoryCheckType id are skipped. If two
               // entries share a column name, the later one wins, because each match overwrites
               // the fields.
               it.forEach {
                  when (it.columnName) {
                     StatutoryCheckType.PF.id -> {
                        pfApplicable.value = statutoryLiveData.value?.providentFundApplicable
                        pfName.value = it.displayName
                        pfActive.value = it.isActive
                     }
                     StatutoryCheckType.PENSION.id -> {
                        pensionApplicable.value = statutoryLiveData.value?.pensionApplicable
                        pensionName.value = it.displayName
                        pensionActive.value = it.isActive
                     }
                     // Tax has only an active flag, with no applicable flag or name.
                     StatutoryCheckType.TAX.id -> {
                        taxActive.value = it.isActive
                     }
                     StatutoryCheckType.ESI.id -> {
                        esiApplicable.value = statutoryLiveData.value?.employeeStateInsuranceApplicable
                        esiName.value = it.displayName
                        esiActive.value = it.isActive
                     }
                     StatutoryCheckType.LWF.id -> {
                        lwfApplicable.value =
                           statutoryLiveData.value?.laborWelfareFundApplicable
                        lwfName.value = it.displayName
                        lwfActive.value = it.isActive
                     }
                     StatutoryCheckType.PT.id -> {
                        ptApplicable.value =
                           statutoryLiveData.value?.professionalTaxApplicable
                        ptName.value = it.displayName
                        ptActive.value = it.isActive
                     }
                     StatutoryCheckType.BONUS.id -> {
                        bonusApplicable.value = statutoryLiveData.value?.bonusApplicable
                        bonusName.value = it.displayName
                        bonusActive.value = it.isActive
                     }
                     StatutoryCheckType.GT.id -> {
                        gratuityApplicable.value = statutoryLiveData.value?.gratuityApplicable
                        gratuityName.value = it.displayName
                        gratuityActive.value = it.isActive
                     }
                     StatutoryCheckType.VPF.id -> {
                        vpfApplicable.value =
                           statutoryLiveData.value?.voluntaryProvidentFundApplicable
                        vpfName.value = it.displayName
                        vpfActive.value = it.isActive
                     }
                     StatutoryCheckType.ABRY.id -> {
                        abryApplicable.value = statutoryLiveData.value?.atalPension
                        abryName.value = it.displayName
                        // ABRY counts as active only when the settings entry is active and the
                        // record's atalPensionScheme is true; submit sends this flag back as
                        // atalPensionScheme.
                        abryActive.value =
                           it.isActive == true && statutoryLiveData.value?.atalPensionScheme == true
                     }
                     StatutoryCheckType.ECNPS.id -> {
                        ecnpsApplicable.value =
                           statutoryLiveData.value?.nationalPensionSchemeApplicable
                        ecnpsName.value = it.displayName
                        ecnpsActive.value = it.isActive
                     }
                  }
               }
               dismissDialog()
            }
         } else {
            dismissDialog()
            errorEvent.asMutable().value = result.getErrorMsg()
         }
      }
   }

   /**
    * Third step: keeps the general settings, which the last step needs for
    * overwritePfEmployeeLevel, and then starts that step.
    */
   private fun getGeneralSettings() {
      viewModelScope.launch {
         val result = moreUseCase.getGeneralSettings()
         if (result.getSucceeded()) {
            result.getData()?.let {
               this@DeclareStatutoryVm.generalSetting = it
               getEmployeeStatutoryNewJoinee()
            }
         } else {
            dismissDialog()
            errorEvent.asMutable().value = result.getErrorMsg()
         }
      }
   }

   companion object {
      /**
       * Starting value of statutoryId, sent to getEmployeeStatutory unless the caller sets another
       * id first.
       */
      const val DEFAULT_STATUTORY_ID = 0
   }
}
