/*
 * Converts GeneralSettingDto to and from a flat JSON object of 29 keys holding integers, strings,
 * booleans and one decimal, every one of them optional. fromJson walks the object once and sends
 * each recognised key, by its position in the options list, to the adapter for its type. It keeps
 * each result in a local that starts as null, and after the closing brace it passes all 29 locals
 * to the constructor by name. toJson writes the same keys in the same order from the object's
 * properties, and both directions share the four typed adapters built once from the Moshi passed
 * in.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeneralSettingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralSettingDto>() {
  /**
   * The position of each name is the number selectName returns, so the when branches below are
   * tied to this order: backdatedTravelDays is 0 and isAllowMultipleMonthExpenseReport is 28.
   * Adding or moving a name means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backdatedTravelDays",
      "expenseExpiryPeriod", "expenseExpiryPeriodBasedOn", "expenseExpiryPeriodType",
      "expenseGeneralSettingId", "forwardEmailId", "isActive", "isExpenseAdvanceProject",
      "isExpenseReportSubmissionWindow", "isFinalApprovalPaymentRequired", "isGoodsAndServicesTax",
      "isIntegrateWithHelpdesk", "isMoreThanOneExpenseCycle", "isMultipleTravelRequired",
      "isProjectBasedApproval", "isAllowGoogleMapEdit", "lastUpdated",
      "reportSubmissionFirstCycleEndDay", "reportSubmissionFirstCycleStartDay",
      "reportSubmissionSecondCycleEndDay", "reportSubmissionSecondCycleStartDay", "settingType",
      "subcategoryId", "extraPercentage", "isProjectRequiredOnTravelPlan",
      "isProjectVisibleOnTravelPlan", "isShowSuspectButton", "isAllowExceptionalExpenses",
      "isAllowMultipleMonthExpenseReport")

  /**
   * Asking for Int::class.javaObjectType, the boxed Integer, rather than the primitive type gives
   * an adapter that reads and writes JSON null as null. The same holds for the Boolean and Double
   * adapters below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "backdatedTravelDays")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "expenseExpiryPeriodBasedOn")

  /**
   * Values must be JSON true, false or null; a quoted "true" or a number makes the read fail.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * Used only for extraPercentage, which accepts any JSON number, so 10 is read as 10.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "extraPercentage")

  /**
   * Nothing here rejects absent keys or nulls: {} yields a GeneralSettingDto whose 29 properties
   * are all null, and an explicit null gives the same result as an absent key.
   */
  override fun fromJson(reader: JsonReader): GeneralSettingDto {
    reader.beginObject()
    var backdatedTravelDays: Int? = null
    var expenseExpiryPeriod: Int? = null
    var expenseExpiryPeriodBasedOn: String? = null
    var expenseExpiryPeriodType: String? = null
    var expenseGeneralSettingId: Int? = null
    var forwardEmailId: String? = null
    var isActive: Boolean? = null
    var isExpenseAdvanceProject: Boolean? = null
    var isExpenseReportSubmissionWindow: Boolean? = null
    var isFinalApprovalPaymentRequired: Boolean? = null
    var isGoodsAndServicesTax: Boolean? = null
    var isIntegrateWithHelpdesk: Boolean? = null
    var isMoreThanOneExpenseCycle: Boolean? = null
    var isMultipleTravelRequired: Boolean? = null
    var isProjectBasedApproval: Boolean? = null
    var isAllowGoogleMapEdit: Boolean? = null
    var lastUpdated: String? = null
    var reportSubmissionFirstCycleEndDay: Int? = null
    var reportSubmissionFirstCycleStartDay: Int? = null
    var reportSubmissionSecondCycleEndDay: Int? = null
    var reportSubmissionSecondCycleStartDay: Int? = null
    var settingType: String? = null
    var subcategoryId: Int? = null
    var extraPercentage: Double? = null
    var isProjectRequiredOnTravelPlan: Boolean? = null
    var isProjectVisibleOnTravelPlan: Boolean? = null
    var isShowSuspectButton: Boolean? = null
    var isAllowExceptionalExpenses: Boolean? = null
    var isAllowMultipleMonthExpenseReport: Boolean? = null
    // Keys may arrive in any order, and a key that appears twice keeps its last value because each
    // branch simply reassigns its local.
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options and leaves it unread, so the -1 branch
      // must skip the name and then its whole value, nested objects or arrays included.
      when (reader.selectName(options)) {
        // Example: {"backdatedTravelDays": 5} matches index 0, nullableIntAdapter reads 5, and the
        // result has backdatedTravelDays = 5 with everything else null. A value like 1.5, or one
        // past Int's range, makes the read fail instead of being rounded.
        0 -> backdatedTravelDays = nullableIntAdapter.fromJson(reader)
        1 -> expenseExpiryPeriod = nullableIntAdapter.fromJson(reader)
        2 -> expenseExpiryPeriodBasedOn = nullableStringAdapter.fromJson(reader)
        3 -> expenseExpiryPeriodType = nullableStringAdapter.fromJson(reader)
        4 -> expenseGeneralSettingId = nullableIntAdapter.fromJson(reader)
        5 -> forwardEmailId = nullableStringAdapter.fromJson(reader)
        6 -> isActive = nullableBooleanAdapter.fromJson(reader)
        7 -> isExpenseAdvanceProject = nullableBooleanAdapter.fromJson(reader)
        8 -> isExpenseReportSubmissionWindow = nullableBooleanAdapter.fromJson(reader)
        9 -> isFinalApprovalPaymentRequired = nullableBooleanAdapter.fromJson(reader)
        10 -> isGoodsAndServicesTax = nullableBooleanAdapter.fromJson(reader)
        11 -> isIntegrateWithHelpdesk = nullableBooleanAdapter.fromJson(reader)
        12 -> isMoreThanOneExpenseCycle = nullableBooleanAdapter.fromJson(reader)
        13 -> isMultipleTravelRequired = nullableBooleanAdapter.fromJson(reader)
        14 -> isProjectBasedApproval = nullableBooleanAdapter.fromJson(reader)
        15 -> isAllowGoogleMapEdit = nullableBooleanAdapter.fromJson(reader)
        // lastUpdated is kept as the raw string from the JSON, and no date parsing happens in this
        // adapter.
        16 -> lastUpdated = nullableStringAdapter.fromJson(reader)
        17 -> reportSubmissionFirstCycleEndDay = nullableIntAdapter.fromJson(reader)
        18 -> reportSubmissionFirstCycleStartDay = nullableIntAdapter.fromJson(reader)
        19 -> reportSubmissionSecondCycleEndDay = nullableIntAdapter.fromJson(reader)
        20 -> reportSubmissionSecondCycleStartDay = nullableIntAdapter.fromJson(reader)
        21 -> settingType = nullableStringAdapter.fromJson(reader)
        22 -> subcategoryId = nullableIntAdapter.fromJson(reader)
        23 -> extraPercentage = nullableDoubleAdapter.fromJson(reader)
        24 -> isProjectRequiredOnTravelPlan = nullableBooleanAdapter.fromJson(reader)
        25 -> isProjectVisibleOnTravelPlan = nullableBooleanAdapter.fromJson(reader)
        26 -> isShowSuspectButton = nullableBooleanAdapter.fromJson(reader)
        27 -> isAllowExceptionalExpenses = nullableBooleanAdapter.fromJson(reader)
        28 -> isAllowMultipleMonthExpenseReport = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just past this object.
    reader.endObject()
    // Values reach the constructor exactly as read, with no defaults, trimming or range checks; a
    // first-cycle start day larger than its end day, for example, is accepted.
    return GeneralSettingDto(
        backdatedTravelDays = backdatedTravelDays,
        expenseExpiryPeriod = expenseExpiryPeriod,
        expenseExpiryPeriodBasedOn = expenseExpiryPeriodBasedOn,
        expenseExpiryPeriodType = expenseExpiryPeriodType,
        expenseGeneralSettingId = expenseGeneralSettingId,
        forwardEmailId = forwardEmailId,
        isActive = isActive,
        isExpenseAdvanceProject = isExpenseAdvanceProject,
        isExpenseReportSubmissionWindow = isExpenseReportSubmissionWindow,
        isFinalApprovalPaymentRequired = isFinalApprovalPaymentRequired,
        isGoodsAndServicesTax = isGoodsAndServicesTax,
        isIntegrateWithHelpdesk = isIntegrateWithHelpdesk,
        isMoreThanOneExpenseCycle = isMoreThanOneExpenseCycle,
        isMultipleTravelRequired = isMultipleTravelRequired,
        isProjectBasedApproval = isProjectBasedApproval,
        isAllowGoogleMapEdit = isAllowGoogleMapEdit,
        lastUpdated = lastUpdated,
        reportSubmissionFirstCycleEndDay = reportSubmissionFirstCycleEndDay,
        reportSubmissionFirstCycleStartDay = reportSubmissionFirstCycleStartDay,
        reportSubmissionSecondCycleEndDay = reportSubmissionSecondCycleEndDay,
        reportSubmissionSecondCycleStartDay = reportSubmissionSecondCycleStartDay,
        settingType = settingType,
        subcategoryId = subcategoryId,
        extraPercentage = extraPercentage,
        isProjectRequiredOnTravelPlan = isProjectRequiredOnTravelPlan,
        isProjectVisibleOnTravelPlan = isProjectVisibleOnTravelPlan,
        isShowSuspectButton = isShowSuspectButton,
        isAllowExceptionalExpenses = isAllowExceptionalExpenses,
        isAllowMultipleMonthExpenseReport = isAllowMultipleMonthExpenseReport
      )
  }

  override fun toJson(writer: JsonWriter, value_: GeneralSettingDto?) {
    // Null is refused with an exception rather than written as JSON null, so callers that may hold
    // null need nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, though fromJson does not need that order to
    // read them back.
    writer.beginObject()
    // Every key is named even when its value is null; whether that becomes "key":null or is left
    // out depends on the JsonWriter's serializeNulls setting.
    writer.name("backdatedTravelDays")
    nullableIntAdapter.toJson(writer, value_.backdatedTravelDays)
    writer.name("expenseExpiryPeriod")
    nullableIntAdapter.toJson(writer, value_.expenseExpiryPeriod)
    writer.name("expenseExpiryPeriodBasedOn")
    nullableStringAdapter.toJson(writer, value_.expenseExpiryPeriodBasedOn)
    writer.name("expenseExpiryPeriodType")
    nullableStringAdapter.toJson(writer, value_.expenseExpiryPeriodType)
    writer.name("expenseGeneralSettingId")
    nullableIntAdapter.toJson(writer, value_.expenseGeneralSettingId)
    writer.name("forwardEmailId")
    nullableStringAdapter.toJson(writer, value_.forwardEmailId)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("isExpenseAdvanceProject")
    nullableBooleanAdapter.toJson(writer, value_.isExpenseAdvanceProject)
    writer.name("isExpenseReportSubmissionWindow")
    nullableBooleanAdapter.toJson(writer, value_.isExpenseReportSubmissionWindow)
    writer.name("isFinalApprovalPaymentRequired")
    nullableBooleanAdapter.toJson(writer, value_.isFinalApprovalPaymentRequired)
    writer.name("isGoodsAndServicesTax")
    nullableBooleanAdapter.toJson(writer, value_.isGoodsAndServicesTax)
    writer.name("isIntegrateWithHelpdesk")
    nullableBooleanAdapter.toJson(writer, value_.isIntegrateWithHelpdesk)
    writer.name("isMoreThanOneExpenseCycle")
    nullableBooleanAdapter.toJson(writer, value_.isMoreThanOneExpenseCycle)
    writer.name("isMultipleTravelRequired")
    nullableBooleanAdapter.toJson(writer, value_.isMultipleTravelRequired)
    writer.name("isProjectBasedApproval")
    nullableBooleanAdapter.toJson(writer, value_.isProjectBasedApproval)
    writer.name("isAllowGoogleMapEdit")
    nullableBooleanAdapter.toJson(writer, value_.isAllowGoogleMapEdit)
    writer.name("lastUpdated")
    nullableStringAdapter.toJson(writer, value_.lastUpdated)
    writer.name("reportSubmissionFirstCycleEndDay")
    nullableIntAdapter.toJson(writer, value_.reportSubmissionFirstCycleEndDay)
    writer.name("reportSubmissionFirstCycleStartDay")
    nullableIntAdapter.toJson(writer, value_.reportSubmissionFirstCycleStartDay)
    writer.name("reportSubmissionSecondCycleEndDay")
    nullableIntAdapter.toJson(writer, value_.reportSubmissionSecondCycleEndDay)
    writer.name("reportSubmissionSecondCycleStartDay")
    nullableIntAdapter.toJson(writer, value_.reportSubmissionSecondCycleStartDay)
    writer.name("settingType")
    nullableStringAdapter.toJson(writer, value_.settingType)
    writer.name("subcategoryId")
    nullableIntAdapter.toJson(writer, value_.subcategoryId)
    writer.name("extraPercentage")
    // extraPercentage goes out as a JSON number through the Double adapter, so a value read as 10
    // is written back as 10.0.
    nullableDoubleAdapter.toJson(writer, value_.extraPercentage)
    writer.name("isProjectRequiredOnTravelPlan")
    nullableBooleanAdapter.toJson(writer, value_.isProjectRequiredOnTravelPlan)
    writer.name("isProjectVisibleOnTravelPlan")
    nullableBooleanAdapter.toJson(writer, value_.isProjectVisibleOnTravelPlan)
    writer.name("isShowSuspectButton")
    nullableBooleanAdapter.toJson(writer, value_.isShowSuspectButton)
    writer.name("isAllowExceptionalExpenses")
    nullableBooleanAdapter.toJson(writer, value_.isAllowExceptionalExpenses)
    writer.name("isAllowMultipleMonthExpenseReport")
    nullableBooleanAdapter.toJson(writer, value_.isAllowMultipleMonthExpenseReport)
    // Closes the object opened at the top; beginObject and endObject must stay paired or the
    // writer throws.
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GeneralSettingDto)"
}
