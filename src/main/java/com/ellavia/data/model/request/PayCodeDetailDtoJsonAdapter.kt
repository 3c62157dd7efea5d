/*
 * Converts PayCodeDetailDto objects to and from JSON objects with Moshi, matching each JSON
 * property to the DTO argument or property of the same name. Four shared Moshi adapters do all
 * value reading and writing: one each for nullable Boolean, String, Int and Double. The class
 * itself only walks the object's structure. fromJson looks up each incoming name by index in a
 * prebuilt option table, collects the values in local variables, and builds the DTO once the
 * object closes, so missing or unknown keys never fail the parse. toJson writes every property in
 * the same fixed order as the option table.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * All fields are vals set during construction, and the Moshi instance is used only then, to look
 * up the four value adapters, so one instance can serve repeated reads and writes.
 */
class PayCodeDetailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayCodeDetailDto>() {
  /**
   * Name table for selectName, where each name's position is the index that fromJson's when
   * branches test: "arrearApplicable" is 0, "id" is 15 and "documentRequiredOnRequest" is 84.
   * Adding, removing or reordering a name shifts every later index, and the matching branches must
   * move with it, or values land in the wrong variable. Names are matched exactly, including case,
   * so "ID" would take the unknown-name path.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("arrearApplicable",
      "arrearApplicableEditable", "blockedPeriod", "claimFrequency", "claimLimit",
      "claimWindowPeriod", "componentCycle", "componentEntitlement", "description",
      "excludeExemptFromChallanIncome", "excludeExemptFromChallanIncomeEditable",
      "exemptIncomeForBillSubmitted", "exemptionUnder1016", "flexiblePlanType", "headCode", "id",
      "interestRate", "interestType", "isActive", "isEmployeeAccess", "isExceptionAllow",
      "isHRAccess", "isManagerAccess", "isPlanLeavesRequired", "joiningMonthProcess", "leaveCode",
      "leavesLimit", "loanEligibilityCriteria", "loanLimit", "loanType", "maxEmi",
      "maximumFlexiblePlan", "minimumFlexiblePlan", "name", "nontaxable", "partOfCostToCompany",
      "partOfCostToCompanyEditable", "partOfFlexiblePlan", "partOfGross", "partOfGrossEditable",
      "partOfMidmonthIncrement", "partOfProfessionalTax", "partOfProfessionalTaxEditable",
      "partOfStateInsuranceRate", "partOfStateInsuranceRateEditable", "payCode", "payCodeAmount",
      "payDescription", "payHeadNature", "payOnClaim", "paySlipOrder", "payType",
      "payTypeEditable", "payWithSalary", "payWithSalaryEditable", "perquisitesCode",
      "perquisitesSubtype", "perquisitesValue", "presentDependent", "presentDependentEditable",
      "processDuringSettlement", "prorateOnJoinAndLeave", "prorateOnJoinAndLeaveEditable",
      "providentFundGrossPart", "providentFundGrossPartEditable", "reimbursementLeaveCode",
      "rounding", "roundingEditable", "sectionIncome", "sectionIncomeEditable", "showOnPaySlip",
      "showOnPaySlipEditable", "showOnSalaryRegister", "showOnSalaryRegisterEditable",
      "specifiedDays", "stateInsuranceGrossPart", "stateInsuranceGrossPartEditable", "taxDeducted",
      "taxDeductedEditable", "taxable", "taxableEditable", "transferBalance", "variablePayCode",
      "variablePayCodeEditable", "documentRequiredOnRequest")

  /**
   * Shared by every Boolean? property in both directions; the third argument names only the first
   * field that uses it and does not bind the adapter to that field. A JSON true or false maps
   * directly, a JSON null yields null, and any other token type, such as a number, makes the read
   * throw.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "arrearApplicable")

  /**
   * Used for every String? property; a JSON null gives null, and Moshi's string reading also
   * accepts a bare number and returns its text, so 10 arrives as "10".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockedPeriod")

  /**
   * Used for the Int? properties id, loanEligibilityCriteria, maxEmi, paySlipOrder,
   * perquisitesCode, rounding and specifiedDays. Reading accepts numbers and numeric strings that
   * are exactly an Int, so 7 and "7" both give 7. A value of 7.5 or 3000000000 throws and aborts
   * the whole fromJson call.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Used for interestRate, loanLimit, nontaxable and payCodeAmount. Any JSON number is widened to
   * Double, so 12 reads as 12.0. Writing a NaN or infinite value throws unless the writer is
   * lenient.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "interestRate")

  /**
   * Reads one JSON object into a PayCodeDetailDto. The reader must be positioned at an object: a
   * top-level JSON null or array makes beginObject throw, because this adapter does not accept
   * null itself. Each property that is absent or explicitly null leaves its constructor argument
   * null, so the input {} yields a DTO with every argument null.
   */
  override fun fromJson(reader: JsonReader): PayCodeDetailDto {
    // One local per property, each starting at null. Each branch below overwrites its local, so if
    // a key appears twice the later value wins; for example, {"id":1,"id":2} gives id 2.
    var arrearApplicable: Boolean? = null
    var arrearApplicableEditable: Boolean? = null
    var blockedPeriod: String? = null
    var claimFrequency: String? = null
    var claimLimit: String? = null
    var claimWindowPeriod: String? = null
    var componentCycle: String? = null
    var componentEntitlement: String? = null
    var description: String? = null
    var excludeExemptFromChallanIncome: Boolean? = null
    var excludeExemptFromChallanIncomeEditable: Boolean? = null
    var exemptIncomeForBillSubmitted: Boolean? = null
    var exemptionUnder1016: String? = null
    var flexiblePlanType: String? = null
    var headCode: String? = null
    var id: Int? = null
    var interestRate: Double? = null
    var interestType: String? = null
    var isActive: Boolean? = null
    var isEmployeeAccess: Boolean? = null
    var isExceptionAllow: Boolean? = null
    var isHRAccess: Boolean? = null
    var isManagerAccess: Boolean? = null
    var isPlanLeavesRequired: Boolean? = null
    var joiningMonthProcess: Boolean? = null
    var leaveCode: String? = null
    var leavesLimit: String? = null
    var loanEligibilityCriteria: Int? = null
    var loanLimit: Double? = null
    var loanType: String? = null
    var maxEmi: Int? = null
    var maximumFlexiblePlan: String? = null
    var minimumFlexiblePlan: String? = null
    var name: String? = null
    var nontaxable: Double? = null
    var partOfCostToCompany: Boolean? = null
    var partOfCostToCompanyEditable: Boolean? = null
    var partOfFlexiblePlan: Boolean? = null
    var partOfGross: Boolean? = null
    var partOfGrossEditable: Boolean? = null
    var partOfMidmonthIncrement: Boolean? = null
    var partOfProfessionalTax: Boolean? = null
    var partOfProfessionalTaxEditable: Boolean? = null
    var partOfStateInsuranceRate: Boolean? = null
    var partOfStateInsuranceRateEditable: Boolean? = null
    var payCode: String? = null
    var payCodeAmount: Double? = null
    var payDescription: String? = null
    var payHeadNature: String? = null
    var payOnClaim: Boolean? = null
    var paySlipOrder: Int? = null
    var payType: String? = null
    var payTypeEditable: Boolean? = null
    var payWithSalary: Boolean? = null
    var payWithSalaryEditable: Boolean? = null
    var perquisitesCode: Int? = null
    var perquisitesSubtype: String? = null
    var perquisitesValue: String? = null
    var presentDependent: Boolean? = null
    var presentDependentEditable: Boolean? = null
    var processDuringSettlement: Boolean? = null
    var prorateOnJoinAndLeave: Boolean? = null
    var prorateOnJoinAndLeaveEditable: Boolean? = null
    var providentFundGrossPart: Boolean? = null
    var providentFundGrossPartEditable: Boolean? = null
    var reimbursementLeaveCode: String? = null
    var rounding: Int? = null
    var roundingEditable: Boolean? = null
    var sectionIncome: String? = null
    var sectionIncomeEditable: Boolean? = null
    var showOnPaySlip: Boolean? = null
    var showOnPaySlipEditable: Boolean? = null
    var showOnSalaryRegister: Boolean? = null
    var showOnSalaryRegisterEditable: Boolean? = null
    var specifiedDays: Int? = null
    var stateInsuranceGrossPart: Boolean? = null
    var stateInsuranceGrossPartEditable: Boolean? = null
    var taxDeducted: String? = null
    var taxDeductedEditable: Boolean? = null
    var taxable: String? = null
    var taxableEditable: Boolean? = null
    var transferBalance: String? = null
    var variablePayCode: Boolean? = null
    var variablePayCodeEditable: Boolean? = null
    var documentRequiredOnRequest: Boolean? = null
    // Consumes the opening brace. The loop below relies on the reader being inside the object, so
    // that hasNext reports the remaining properties rather than top-level tokens.
    reader.beginObject()
    // Runs until the closing brace. Each pass must consume exactly one name and its value;
    // otherwise hasNext and selectName would meet a value where a name is expected.
    while (reader.hasNext()) {
      // selectName compares the next property name against the option table and returns its index,
      // consuming the name on a match; when nothing matches it returns -1 and leaves the name
      // unread. For {"id":7,"name":"Basic"}, the first pass returns 15 and reads 7 with the Int
      // adapter, and the second returns 33 and reads "Basic".
      when (reader.selectName(options)) {
        // Every branch hands value reading to one of the shared adapters. Each adapter consumes
        // the whole value token, including a JSON null, which keeps the reader aligned for the
        // next name.
        0 -> arrearApplicable = nullableBooleanAdapter.fromJson(reader)

        1 -> arrearApplicableEditable = nullableBooleanAdapter.fromJson(reader)

        // blockedPeriod, claimLimit, leavesLimit and similar fields are read as String?, so
        // numeric-looking values stay as text and this adapter does no arithmetic or range check
        // on them.
        2 -> blockedPeriod = nullableStringAdapter.fromJson(reader)

        3 -> claimFrequency = nullableStringAdapter.fromJson(reader)

        4 -> claimLimit = nullableStringAdapter.fromJson(reader)

        5 -> claimWindowPeriod = nullableStringAdapter.fromJson(reader)

        6 -> componentCycle = nullableStringAdapter.fromJson(reader)

        7 -> componentEntitlement = nullableStringAdapter.fromJson(reader)

        8 -> description = nullableStringAdapter.fromJson(reader)

        9 -> excludeExemptFromChallanIncome = nullableBooleanAdapter.fromJson(reader)

        10 -> excludeExemptFromChallanIncomeEditable = nullableBooleanAdapter.fromJson(reader)

        11 -> exemptIncomeForBillSubmitted = nullableBooleanAdapter.fromJson(reader)

        12 -> exemptionUnder1016 = nullableStringAdapter.fromJson(reader)

        13 -> flexiblePlanType = nullableStringAdapter.fromJson(reader)

        14 -> headCode = nullableStringAdapter.fromJson(reader)

        // id is read as an Int, so an identifier sent as "abc" fails the whole parse instead of
        // being stored.
        15 -> id = nullableIntAdapter.fromJson(reader)

        // A numeric string such as "8.5" is also accepted here and parsed to 8.5.
        16 -> interestRate = nullableDoubleAdapter.fromJson(reader)

        17 -> interestType = nullableStringAdapter.fromJson(reader)

        18 -> isActive = nullableBooleanAdapter.fromJson(reader)

        19 -> isEmployeeAccess = nullableBooleanAdapter.fromJson(reader)

        20 -> isExceptionAllow = nullableBooleanAdapter.fromJson(reader)

        21 -> isHRAccess = nullableBooleanAdapter.fromJson(reader)

        22 -> isManagerAccess = nullableBooleanAdapter.fromJson(reader)

        23 -> isPlanLeavesRequired = nullableBooleanAdapter.fromJson(reader)

        24 -> joiningMonthProcess = nullableBooleanAdapter.fromJson(reader)

        25 -> leaveCode = nullableStringAdapter.fromJson(reader)

        26 -> leavesLimit = nullableStringAdapter.fromJson(reader)

        27 -> loanEligibilityCriteria = nullableIntAdapter.fromJson(reader)

        28 -> loanLimit = nullableDoubleAdapter.fromJson(reader)

        29 -> loanType = nullableStringAdapter.fromJson(reader)

        30 -> maxEmi = nullableIntAdapter.fromJson(reader)

        31 -> maximumFlexiblePlan = nullableStringAdapter.fromJson(reader)

        32 -> minimumFlexiblePlan = nullableStringAdapter.fromJson(reader)

        33 -> name = nullableStringAdapter.fromJson(reader)

        34 -> nontaxable = nullableDoubleAdapter.fromJson(reader)

        35 -> partOfCostToCompany = nullableBooleanAdapter.fromJson(reader)

        36 -> partOfCostToCompanyEditable = nullableBooleanAdapter.fromJson(reader)

        37 -> partOfFlexiblePlan = nullableBooleanAdapter.fromJson(reader)

        38 -> partOfGross = nullableBooleanAdapter.fromJson(reader)

        39 -> partOfGrossEditable = nullableBooleanAdapter.fromJson(reader)

        40 -> partOfMidmonthIncrement = nullableBooleanAdapter.fromJson(reader)

        41 -> partOfProfessionalTax = nullableBooleanAdapter.fromJson(reader)

        42 -> partOfProfessionalTaxEditable = nullableBooleanAdapter.fromJson(reader)

        43 -> partOfStateInsuranceRate = nullableBooleanAdapter.fromJson(reader)

        44 -> partOfStateInsuranceRateEditable = nullableBooleanAdapter.fromJson(reader)

        45 -> payCode = nullableStringAdapter.fromJson(reader)

        46 -> payCodeAmount = nullableDoubleAdapter.fromJson(reader)

        47 -> payDescription = nullableStringAdapter.fromJson(reader)

        48 -> payHeadNature = nullableStringAdapter.fromJson(reader)

        49 -> payOnClaim = nullableBooleanAdapter.fromJson(reader)

        50 -> paySlipOrder = nullableIntAdapter.fromJson(reader)

        51 -> payType = nullableStringAdapter.fromJson(reader)

        52 -> payTypeEditable = nullableBooleanAdapter.fromJson(reader)

        53 -> payWithSalary = nullableBooleanAdapter.fromJson(reader)

        54 -> payWithSalaryEditable = nullableBooleanAdapter.fromJson(reader)

        55 -> perquisitesCode = nullableIntAdapter.fromJson(reader)

        56 -> perquisitesSubtype = nullableStringAdapter.fromJson(reader)

        57 -> perquisitesValue = nullableStringAdapter.fromJson(reader)

        58 -> presentDependent = nullableBooleanAdapter.fromJson(reader)

        59 -> presentDependentEditable = nullableBooleanAdapter.fromJson(reader)

        60 -> processDuringSettlement = nullableBooleanAdapter.fromJson(reader)

        61 -> prorateOnJoinAndLeave = nullableBooleanAdapter.fromJson(reader)

        62 -> prorateOnJoinAndLeaveEditable = nullableBooleanAdapter.fromJson(reader)

        63 -> providentFundGrossPart = nullableBooleanAdapter.fromJson(reader)

        64 -> providentFundGrossPartEditable = nullableBooleanAdapter.fromJson(reader)

        65 -> reimbursementLeaveCode = nullableStringAdapter.fromJson(reader)

        66 -> rounding = nullableIntAdapter.fromJson(reader)

        67 -> roundingEditable = nullableBooleanAdapter.fromJson(reader)

        68 -> sectionIncome = nullableStringAdapter.fromJson(reader)

        69 -> sectionIncomeEditable = nullableBooleanAdapter.fromJson(reader)

        70 -> showOnPaySlip = nullableBooleanAdapter.fromJson(reader)

        71 -> showOnPaySlipEditable = nullableBooleanAdapter.fromJson(reader)

        72 -> showOnSalaryRegister = nullableBooleanAdapter.fromJson(reader)

        73 -> showOnSalaryRegisterEditable = nullableBooleanAdapter.fromJson(reader)

        74 -> specifiedDays = nullableIntAdapter.fromJson(reader)

        75 -> stateInsuranceGrossPart = nullableBooleanAdapter.fromJson(reader)

        76 -> stateInsuranceGrossPartEditable = nullableBooleanAdapter.fromJson(reader)

        77 -> taxDeducted = nullableStringAdapter.fromJson(reader)

        78 -> taxDeductedEditable = nullableBooleanAdapter.fromJson(reader)

        79 -> taxable = nullableStringAdapter.fromJson(reader)

        80 -> taxableEditable = nullableBooleanAdapter.fromJson(reader)

        81 -> transferBalance = nullableStringAdapter.fromJson(reader)

        82 -> variablePayCode = nullableBooleanAdapter.fromJson(reader)

        83 -> variablePayCodeEditable = nullableBooleanAdapter.fromJson(reader)

        // Highest index in the table. selectName returns only indices inside the table or -1, so
        // an unknown name never reaches a numbered branch.
        84 -> documentRequiredOnRequest = nullableBooleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already removed the unmatched name, and skipValue discards its value in
          // one step, including nested objects or arrays, so {"extra":{"a":[1,2]}} is dropped
          // whole and parsing resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader just after this object so a caller
    // reading a larger document can continue with the next token.
    reader.endObject()
    // The DTO is built only after the whole object has been read, so a parse that throws midway
    // never yields a partly filled DTO. Arguments are passed by name, so their order here need not
    // match the constructor's parameter order.
    return PayCodeDetailDto(
        arrearApplicable = arrearApplicable,
        arrearApplicableEditable = arrearApplicableEditable,
        blockedPeriod = blockedPeriod,
        claimFrequency = claimFrequency,
        claimLimit = claimLimit,
        claimWindowPeriod = claimWindowPeriod,
        componentCycle = componentCycle,
        componentEntitlement = componentEntitlement,
        description = description,
        excludeExemptFromChallanIncome = excludeExemptFromChallanIncome,
        excludeExemptFromChallanIncomeEditable = excludeExemptFromChallanIncomeEditable,
        exemptIncomeForBillSubmitted = exemptIncomeForBillSubmitted,
        exemptionUnder1016 = exemptionUnder1016,
        flexiblePlanType = flexiblePlanType,
        headCode = headCode,
        id = id,
        interestRate = interestRate,
        interestType = interestType,
        isActive = isActive,
        isEmployeeAccess = isEmployeeAccess,
        isExceptionAllow = isExceptionAllow,
        isHRAccess = isHRAccess,
        isManagerAccess = isManagerAccess,
        isPlanLeavesRequired = isPlanLeavesRequired,
        joiningMonthProcess = joiningMonthProcess,
        leaveCode = leaveCode,
        leavesLimit = leavesLimit,
        loanEligibilityCriteria = loanEligibilityCriteria,
        loanLimit = loanLimit,
        loanType = loanType,
        maxEmi = maxEmi,
        maximumFlexiblePlan = maximumFlexiblePlan,
        minimumFlexiblePlan = minimumFlexiblePlan,
        name = name,
        nontaxable = nontaxable,
        partOfCostToCompany = partOfCostToCompany,
        partOfCostToCompanyEditable = partOfCostToCompanyEditable,
        partOfFlexiblePlan = partOfFlexiblePlan,
        partOfGross = partOfGross,
        partOfGrossEditable = partOfGrossEditable,
        partOfMidmonthIncrement = partOfMidmonthIncrement,
        partOfProfessionalTax = partOfProfessionalTax,
        partOfProfessionalTaxEditable = partOfProfessionalTaxEditable,
        partOfStateInsuranceRate = partOfStateInsuranceRate,
        partOfStateInsuranceRateEditable = partOfStateInsuranceRateEditable,
        payCode = payCode,
        payCodeAmount = payCodeAmount,
        payDescription = payDescription,
        payHeadNature = payHeadNature,
        payOnClaim = payOnClaim,
        paySlipOrder = paySlipOrder,
        payType = payType,
        payTypeEditable = payTypeEditable,
        payWithSalary = payWithSalary,
        payWithSalaryEditable = payWithSalaryEditable,
        perquisitesCode = perquisitesCode,
        perquisitesSubtype = perquisitesSubtype,
        perquisitesValue = perquisitesValue,
        presentDependent = presentDependent,
        presentDependentEditable = presentDependentEditable,
        processDuringSettlement = processDuringSettlement,
        prorateOnJoinAndLeave = prorateOnJoinAndLeave,
        prorateOnJoinAndLeaveEditable = prorateOnJoinAndLeaveEditable,
        providentFundGrossPart = providentFundGrossPart,
        providentFundGrossPartEditable = providentFundGrossPartEditable,
        reimbursementLeaveCode = reimbursementLeaveCode,
        rounding = rounding,
        roundingEditable = roundingEditable,
        sectionIncome = sectionIncome,
        sectionIncomeEditable = sectionIncomeEditable,
        showOnPaySlip = showOnPaySlip,
        showOnPaySlipEditable = showOnPaySlipEditable,
        showOnSalaryRegister = showOnSalaryRegister,
        showOnSalaryRegisterEditable = showOnSalaryRegisterEditable,
        specifiedDays = specifiedDays,
        stateInsuranceGrossPart = stateInsuranceGrossPart,
        stateInsuranceGrossPartEditable = stateInsuranceGrossPartEditable,
        taxDeducted = taxDeducted,
        taxDeductedEditable = taxDeductedEditable,
        taxable = taxable,
        taxableEditable = taxableEditable,
        transferBalance = transferBalance,
        variablePayCode = variablePayCode,
        variablePayCodeEditable = variablePayCodeEditable,
        documentRequiredOnRequest = documentRequiredOnRequest
    )
  }

  /**
   * Writes value_ as a single JSON object, with all properties in option-table order. A null
   * value_ is rejected rather than written as JSON null; a caller that may hold null should use
   * nullSafe() on this adapter, which handles the null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: PayCodeDetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Opens the object. Each writer.name call below must be followed by exactly one value write,
    // which the paired adapter call provides.
    writer.beginObject()
    // Property names are written as literals, and fromJson matches them against the option table.
    // A name changed here but not there would no longer round-trip: fromJson would skip that key
    // as unknown.
    writer.name("arrearApplicable")
    // For a null property the adapter writes a JSON null. With Moshi's default writer settings the
    // name and the null are left out together, while a writer with serializeNulls set emits
    // "arrearApplicable":null.
    nullableBooleanAdapter.toJson(writer, value_.arrearApplicable)
    writer.name("arrearApplicableEditable")
    nullableBooleanAdapter.toJson(writer, value_.arrearApplicableEditable)
    writer.name("blockedPeriod")
    nullableStringAdapter.toJson(writer, value_.blockedPeriod)
    writer.name("claimFrequency")
    nullableStringAdapter.toJson(writer, value_.claimFrequency)
    writer.name("claimLimit")
    nullableStringAdapter.toJson(writer, value_.claimLimit)
    writer.name("claimWindowPeriod")
    nullableStringAdapter.toJson(writer, value_.claimWindowPeriod)
    writer.name("componentCycle")
    nullableStringAdapter.toJson(writer, value_.componentCycle)
    writer.name("componentEntitlement")
    nullableStringAdapter.toJson(writer, value_.componentEntitlement)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("excludeExemptFromChallanIncome")
    nullableBooleanAdapter.toJson(writer, value_.excludeExemptFromChallanIncome)
    writer.name("excludeExemptFromChallanIncomeEditable")
    nullableBooleanAdapter.toJson(writer, value_.excludeExemptFromChallanIncomeEditable)
    writer.name("exemptIncomeForBillSubmitted")
    nullableBooleanAdapter.toJson(writer, value_.exemptIncomeForBillSubmitted)
    writer.name("exemptionUnder1016")
    nullableStringAdapter.toJson(writer, value_.exemptionUnder1016)
    writer.name("flexiblePlanType")
    nullableStringAdapter.toJson(writer, value_.flexiblePlanType)
    writer.name("headCode")
    nullableStringAdapter.toJson(writer, value_.headCode)
    writer.name("id")
    // An Int such as 7 is written as 7, with no decimal part, so it reads back unchanged through
    // the Int adapter.
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("interestRate")
    // A Double is written with its decimal part, so an input of 12, read earlier as 12.0, is
    // written back out as 12.0 rather than 12.
    nullableDoubleAdapter.toJson(writer, value_.interestRate)
    writer.name("interestType")
    nullableStringAdapter.toJson(writer, value_.interestType)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("isEmployeeAccess")
    nullableBooleanAdapter.toJson(writer, value_.isEmployeeAccess)
    writer.name("isExceptionAllow")
    nullableBooleanAdapter.toJson(writer, value_.isExceptionAllow)
    writer.name("isHRAccess")
    nullableBooleanAdapter.toJson(writer, value_.isHRAccess)
    writer.name("isManagerAccess")
    nullableBooleanAdapter.toJson(writer, value_.isManagerAccess)
    writer.name("isPlanLeavesRequired")
    nullableBooleanAdapter.toJson(writer, value_.isPlanLeavesRequired)
    writer.name("joiningMonthProcess")
    nullableBooleanAdapter.toJson(writer, value_.joiningMonthProcess)
    writer.name("leaveCode")
    nullableStringAdapter.toJson(writer, value_.leaveCode)
    writer.name("leavesLimit")
    nullableStringAdapter.toJson(writer, value_.leavesLimit)
    writer.name("loanEligibilityCriteria")
    nullableIntAdapter.toJson(writer, value_.loanEligibilityCriteria)
    writer.name("loanLimit")
    nullableDoubleAdapter.toJson(writer, value_.loanLimit)
    writer.name("loanType")
    nullableStringAdapter.toJson(writer, value_.loanType)
    writer.name("maxEmi")
    nullableIntAdapter.toJson(writer, value_.maxEmi)
    writer.name("maximumFlexiblePlan")
    nullableStringAdapter.toJson(writer, value_.maximumFlexiblePlan)
    writer.name("minimumFlexiblePlan")
    nullableStringAdapter.toJson(writer, value_.minimumFlexiblePlan)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nontaxable")
    nullableDoubleAdapter.toJson(writer, value_.nontaxable)
    writer.name("partOfCostToCompany")
    nullableBooleanAdapter.toJson(writer, value_.partOfCostToCompany)
    writer.name("partOfCostToCompanyEditable")
    nullableBooleanAdapter.toJson(writer, value_.partOfCostToCompanyEditable)
    writer.name("partOfFlexiblePlan")
    nullableBooleanAdapter.toJson(writer, value_.partOfFlexiblePlan)
    writer.name("partOfGross")
    nullableBooleanAdapter.toJson(writer, value_.partOfGross)
    writer.name("partOfGrossEditable")
    nullableBooleanAdapter.toJson(writer, value_.partOfGrossEditable)
    writer.name("partOfMidmonthIncrement")
    nullableBooleanAdapter.toJson(writer, value_.partOfMidmonthIncrement)
    writer.name("partOfProfessionalTax")
    nullableBooleanAdapter.toJson(writer, value_.partOfProfessionalTax)
    writer.name("partOfProfessionalTaxEditable")
    nullableBooleanAdapter.toJson(writer, value_.partOfProfessionalTaxEditable)
    writer.name("partOfStateInsuranceRate")
    nullableBooleanAdapter.toJson(writer, value_.partOfStateInsuranceRate)
    writer.name("partOfStateInsuranceRateEditable")
    nullableBooleanAdapter.toJson(writer, value_.partOfStateInsuranceRateEditable)
    writer.name("payCode")
    nullableStringAdapter.toJson(writer, value_.payCode)
    writer.name("payCodeAmount")
    nullableDoubleAdapter.toJson(writer, value_.payCodeAmount)
    writer.name("payDescription")
    nullableStringAdapter.toJson(writer, value_.payDescription)
    writer.name("payHeadNature")
    nullableStringAdapter.toJson(writer, value_.payHeadNature)
    writer.name("payOnClaim")
    nullableBooleanAdapter.toJson(writer, value_.payOnClaim)
    writer.name("paySlipOrder")
    nullableIntAdapter.toJson(writer, value_.paySlipOrder)
    writer.name("payType")
    nullableStringAdapter.toJson(writer, value_.payType)
    writer.name("payTypeEditable")
    nullableBooleanAdapter.toJson(writer, value_.payTypeEditable)
    writer.name("payWithSalary")
    nullableBooleanAdapter.toJson(writer, value_.payWithSalary)
    writer.name("payWithSalaryEditable")
    nullableBooleanAdapter.toJson(writer, value_.payWithSalaryEditable)
    writer.name("perquisitesCode")
    nullableIntAdapter.toJson(writer, value_.perquisitesCode)
    writer.name("perquisitesSubtype")
    nullableStringAdapter.toJson(writer, value_.perquisitesSubtype)
    writer.name("perquisitesValue")
    nullableStringAdapter.toJson(writer, value_.perquisitesValue)
    writer.name("presentDependent")
    nullableBooleanAdapter.toJson(writer, value_.presentDependent)
    writer.name("presentDependentEditable")
    nullableBooleanAdapter.toJson(writer, value_.presentDependentEditable)
    writer.name("processDuringSettlement")
    nullableBooleanAdapter.toJson(writer, value_.processDuringSettlement)
    writer.name("prorateOnJoinAndLeave")
    nullableBooleanAdapter.toJson(writer, value_.prorateOnJoinAndLeave)
    writer.name("prorateOnJoinAndLeaveEditable")
    nullableBooleanAdapter.toJson(writer, value_.prorateOnJoinAndLeaveEditable)
    writer.name("providentFundGrossPart")
    nullableBooleanAdapter.toJson(writer, value_.providentFundGrossPart)
    writer.name("providentFundGrossPartEditable")
    nullableBooleanAdapter.toJson(writer, value_.providentFundGrossPartEditable)
    writer.name("reimbursementLeaveCode")
    nullableStringAdapter.toJson(writer, value_.reimbursementLeaveCode)
    writer.name("rounding")
    nullableIntAdapter.toJson(writer, value_.rounding)
    writer.name("roundingEditable")
    nullableBooleanAdapter.toJson(writer, value_.roundingEditable)
    writer.name("sectionIncome")
    nullableStringAdapter.toJson(writer, value_.sectionIncome)
    writer.name("sectionIncomeEditable")
    nullableBooleanAdapter.toJson(writer, value_.sectionIncomeEditable)
    writer.name("showOnPaySlip")
    nullableBooleanAdapter.toJson(writer, value_.showOnPaySlip)
    writer.name("showOnPaySlipEditable")
    nullableBooleanAdapter.toJson(writer, value_.showOnPaySlipEditable)
    writer.name("showOnSalaryRegister")
    nullableBooleanAdapter.toJson(writer, value_.showOnSalaryRegister)
    writer.name("showOnSalaryRegisterEditable")
    nullableBooleanAdapter.toJson(writer, value_.showOnSalaryRegisterEditable)
    writer.name("specifiedDays")
    nullableIntAdapter.toJson(writer, value_.specifiedDays)
    writer.name("stateInsuranceGrossPart")
    nullableBooleanAdapter.toJson(writer, value_.stateInsuranceGrossPart)
    writer.name("stateInsuranceGrossPartEditable")
    nullableBooleanAdapter.toJson(writer, value_.stateInsuranceGrossPartEditable)
    writer.name("taxDeducted")
    nullableStringAdapter.toJson(writer, value_.taxDeducted)
    writer.name("taxDeductedEditable")
    nullableBooleanAdapter.toJson(writer, value_.taxDeductedEditable)
    writer.name("taxable")
    nullableStringAdapter.toJson(writer, value_.taxable)
    writer.name("taxableEditable")
    nullableBooleanAdapter.toJson(writer, value_.taxableEditable)
    writer.name("transferBalance")
    nullableStringAdapter.toJson(writer, value_.transferBalance)
    writer.name("variablePayCode")
    nullableBooleanAdapter.toJson(writer, value_.variablePayCode)
    writer.name("variablePayCodeEditable")
    nullableBooleanAdapter.toJson(writer, value_.variablePayCodeEditable)
    writer.name("documentRequiredOnRequest")
    // Last property, matching its last place in the option table, so the write order and the read
    // index table stay in step.
    nullableBooleanAdapter.toJson(writer, value_.documentRequiredOnRequest)
    // Closes the object; the writer throws if a name above was left without a value.
    writer.endObject()
  }

  /**
   * Fixed label naming the type this adapter handles, shown whenever the adapter is printed, for
   * example in logs or Moshi error messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(PayCodeDetailDto)"
}
