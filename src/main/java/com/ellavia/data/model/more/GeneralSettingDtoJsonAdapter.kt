/*
 * Converts the server's general-setting JSON object into a GeneralSettingDto and back with Moshi,
 * mapping 42 wire keys to constructor arguments. fromJson walks the object once and matches each
 * key by its position in the shared options table. It decodes each value with one of five reused
 * nullable adapters and clears a presence bit in one of two int masks. After the object closes,
 * the masks decide between calling the primary constructor directly and calling a reflective
 * default-argument constructor, looked up once and cached, that fills absent keys with their
 * defaults. toJson writes the same keys in the same order, so a written object reads back key for
 * key.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to fetch the value adapters; no field keeps
 * a reference to it.
 */
public class GeneralSettingDtoJsonAdapter(
  moshi: Moshi
): JsonAdapter<GeneralSettingDto>() {
  /**
   * The order here matters: selectName returns the position of the matched key, and fromJson's
   * when branches and mask bits are numbered by that position, so inserting a key shifts every
   * later branch and bit. The last key is spelled allowChangeTaxregime on the wire while the DTO
   * property is allowChangeTaxRegime; reading and writing both use the wire spelling.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowPaymentAfterChallan",
      "bonusLimit", "calculateHouseAnnually", "controlName", "costToCompanyPassword",
      "ensureBasicWageLimitInCostToCompany", "historicalCostToCompany", "ensureMinimumWage",
      "fixedBonus", "houseAnnuallySettingSaved", "houseRentExemptionUpToPaidRent",
      "implementationDate", "investmentEditAllowed", "isCosttoCompanyNotApplicable",
      "isGenerateAppointmentLetter", "isGenerateContractLetter",
      "isGenerateLetterAfterSalaryRevision", "leaveCashDays", "leaveExemption", "loanEdit",
      "loanInterestEdit", "mandatoryInvestmentProof", "overtimePartOfGross",
      "overwritePFEmployeeLevel", "payArrearWithSalary", "schedulePayroll",
      "settlementTriggerDays", "showDetailsOnEmployee", "showTaxCalculatorOnInvestment",
      "slipPassword", "specialAllowancePartOfProvidentFund", "specialAllowanceRename",
      "statutoryDetailsFromEmployee", "verifyBankAccount", "isFormSixteen",
      "attachmentsInReimbursement", "enableLoanGuarantor", "houseRentAllowanceFormDeclaration",
      "configureSalaryBank", "landlordPanMandatory", "numberOfLanderAllow",
      "allowChangeTaxregime")

  /**
   * One adapter per value type is shared by every property of that type; the name passed is just
   * the first property that needs it. The boxed Boolean type is requested so JSON null can arrive
   * as a Kotlin null instead of failing as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowPaymentAfterChallan")

  /**
   * Serves bonusLimit, leaveCashDays and leaveExemption; any JSON number, integral or not, decodes
   * to a Double.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "bonusLimit")

  /**
   * controlName has no fixed shape, so Moshi's object adapter yields whatever the JSON holds: a
   * map for an object, a list for an array, a String, a Double for any number, a Boolean or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "controlName")

  /**
   * Serves implementationDate and specialAllowanceRename as raw strings; no date parsing happens
   * here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "implementationDate")

  /**
   * Serves schedulePayroll, settlementTriggerDays and numberOfLanderAllow; a number with a
   * fractional part, such as 2.5, makes this adapter throw instead of truncating.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "schedulePayroll")

  /**
   * Caches the default-argument constructor found by reflection in fromJson. Volatile makes a
   * stored reference visible to other threads; two threads arriving together may each look it up
   * and each store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GeneralSettingDto>? = null

  /**
   * Gives a readable label when the adapter is printed or logged.
   */
  override fun toString(): String = "GeneratedJsonAdapter(GeneralSettingDto)"

  /**
   * Expects the reader to sit on a JSON object; beginObject throws on any other token, including a
   * top-level null, unless the adapter is wrapped with nullSafe().
   */
  override fun fromJson(reader: JsonReader): GeneralSettingDto? {
    var allowPaymentAfterChallan: Boolean? = null
    var bonusLimit: Double? = null
    var calculateHouseAnnually: Boolean? = null
    var controlName: Any? = null
    var costToCompanyPassword: Boolean? = null
    var ensureBasicWageLimitInCostToCompany: Boolean? = null
    var historicalCostToCompany: Boolean? = null
    var ensureMinimumWage: Boolean? = null
    var fixedBonus: Boolean? = null
    var houseAnnuallySettingSaved: Boolean? = null
    var houseRentExemptionUpToPaidRent: Boolean? = null
    var implementationDate: String? = null
    var investmentEditAllowed: Boolean? = null
    var isCosttoCompanyNotApplicable: Boolean? = null
    var isGenerateAppointmentLetter: Boolean? = null
    var isGenerateContractLetter: Boolean? = null
    var isGenerateLetterAfterSalaryRevision: Boolean? = null
    var leaveCashDays: Double? = null
    var leaveExemption: Double? = null
    var loanEdit: Boolean? = null
    var loanInterestEdit: Boolean? = null
    var mandatoryInvestmentProof: Boolean? = null
    var overtimePartOfGross: Boolean? = null
    var overwritePFEmployeeLevel: Boolean? = null
    var payArrearWithSalary: Boolean? = null
    var schedulePayroll: Int? = null
    var settlementTriggerDays: Int? = null
    var showDetailsOnEmployee: Boolean? = null
    var showTaxCalculatorOnInvestment: Boolean? = null
    var slipPassword: Boolean? = null
    var specialAllowancePartOfProvidentFund: Boolean? = null
    var specialAllowanceRename: String? = null
    var statutoryDetailsFromEmployee: Boolean? = null
    var verifyBankAccount: Boolean? = null
    var isFormSixteen: Boolean? = null
    var attachmentsInReimbursement: Boolean? = null
    var enableLoanGuarantor: Boolean? = null
    var houseRentAllowanceFormDeclaration: Boolean? = null
    var configureSalaryBank: Boolean? = null
    var landlordPanMandatory: Boolean? = null
    var numberOfLanderAllow: Int? = null
    var allowChangeTaxregime: Boolean? = null
    // Each mask starts with every bit set, meaning no key has been seen. Bit n of mask0 tracks
    // option index n for indices 0 to 31, and bit n of mask1 tracks index 32 + n, so only the low
    // 10 bits of mask1 are ever cleared.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1. A key repeated in the input is decoded again and the later value
      // wins; its bit is simply cleared a second time.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the property is set to null and not to
          // its declared default; only an absent key keeps the default.
          allowPaymentAfterChallan = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0: -1 and ~1 leaves 0xFFFFFFFE.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          bonusLimit = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          calculateHouseAnnually = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          controlName = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          costToCompanyPassword = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          ensureBasicWageLimitInCostToCompany = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          historicalCostToCompany = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          ensureMinimumWage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          fixedBonus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          houseAnnuallySettingSaved = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          houseRentExemptionUpToPaidRent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          implementationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          investmentEditAllowed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          isCosttoCompanyNotApplicable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          isGenerateAppointmentLetter = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          isGenerateContractLetter = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          isGenerateLetterAfterSalaryRevision = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          leaveCashDays = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          leaveExemption = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          loanEdit = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          loanInterestEdit = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          mandatoryInvestmentProof = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          overtimePartOfGross = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          overwritePFEmployeeLevel = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          payArrearWithSalary = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          schedulePayroll = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          settlementTriggerDays = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          showDetailsOnEmployee = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          showTaxCalculatorOnInvestment = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          slipPassword = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          specialAllowancePartOfProvidentFund = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          specialAllowanceRename = nullableStringAdapter.fromJson(reader)
          // 1 shl 31 is Int.MIN_VALUE, so this clears the sign bit; once all 32 keys of the first
          // group have appeared, mask0 is exactly 0.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          statutoryDetailsFromEmployee = nullableBooleanAdapter.fromJson(reader)
          // Index 32 starts the second mask at bit 0.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          verifyBankAccount = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          isFormSixteen = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          attachmentsInReimbursement = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          enableLoanGuarantor = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        37 -> {
          houseRentAllowanceFormDeclaration = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 5).inv()
        }
        38 -> {
          configureSalaryBank = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 6).inv()
        }
        39 -> {
          landlordPanMandatory = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 7).inv()
        }
        40 -> {
          numberOfLanderAllow = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 8).inv()
        }
        41 -> {
          allowChangeTaxregime = nullableBooleanAdapter.fromJson(reader)
          // The last option, index 41, clears bit 9 of mask1.
          mask1 = mask1 and (1 shl 9).inv()
        }
        -1 -> {
          // selectName does not consume an unmatched name, so the name must be skipped before the
          // value; skipValue discards the whole value, including nested objects or arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject needs the loop to have consumed every name and value, which the unknown-key branch
    // keeps true.
    reader.endObject()
    // True only when all 42 keys were present. In that case every bit of mask0 is cleared, and
    // mask1 has its low 10 bits cleared and its upper 22 still set, which is 0xfffffc00. Example:
    // if only bonusLimit is missing, mask0 is 2, the test fails, and the default-argument path
    // runs.
    if (mask0 == 0 && mask1 == 0xfffffc00.toInt()) {
      // With every key supplied, the primary constructor is called directly with named arguments
      // and no reflection happens.
      return GeneralSettingDto(
        allowPaymentAfterChallan = allowPaymentAfterChallan,
        bonusLimit = bonusLimit,
        calculateHouseAnnually = calculateHouseAnnually,
        controlName = controlName,
        costToCompanyPassword = costToCompanyPassword,
        ensureBasicWageLimitInCostToCompany = ensureBasicWageLimitInCostToCompany,
        historicalCostToCompany = historicalCostToCompany,
        ensureMinimumWage = ensureMinimumWage,
        fixedBonus = fixedBonus,
        houseAnnuallySettingSaved = houseAnnuallySettingSaved,
        houseRentExemptionUpToPaidRent = houseRentExemptionUpToPaidRent,
        implementationDate = implementationDate,
        investmentEditAllowed = investmentEditAllowed,
        isCosttoCompanyNotApplicable = isCosttoCompanyNotApplicable,
        isGenerateAppointmentLetter = isGenerateAppointmentLetter,
        isGenerateContractLetter = isGenerateContractLetter,
        isGenerateLetterAfterSalaryRevision = isGenerateLetterAfterSalaryRevision,
        leaveCashDays = leaveCashDays,
        leaveExemption = leaveExemption,
        loanEdit = loanEdit,
        loanInterestEdit = loanInterestEdit,
        mandatoryInvestmentProof = mandatoryInvestmentProof,
        overtimePartOfGross = overtimePartOfGross,
        overwritePFEmployeeLevel = overwritePFEmployeeLevel,
        payArrearWithSalary = payArrearWithSalary,
        schedulePayroll = schedulePayroll,
        settlementTriggerDays = settlementTriggerDays,
        showDetailsOnEmployee = showDetailsOnEmployee,
        showTaxCalculatorOnInvestment = showTaxCalculatorOnInvestment,
        slipPassword = slipPassword,
        specialAllowancePartOfProvidentFund = specialAllowancePartOfProvidentFund,
        specialAllowanceRename = specialAllowanceRename,
        statutoryDetailsFromEmployee = statutoryDetailsFromEmployee,
        verifyBankAccount = verifyBankAccount,
        isFormSixteen = isFormSixteen,
        attachmentsInReimbursement = attachmentsInReimbursement,
        enableLoanGuarantor = enableLoanGuarantor,
        houseRentAllowanceFormDeclaration = houseRentAllowanceFormDeclaration,
        configureSalaryBank = configureSalaryBank,
        landlordPanMandatory = landlordPanMandatory,
        numberOfLanderAllow = numberOfLanderAllow,
        allowChangeTaxRegime = allowChangeTaxregime
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
      // Reads the cached field once into a local so the null check and the use see the same
      // reference.
      val localConstructor: Constructor<GeneralSettingDto> = if (localConstructorRef ==
          null) {
        // Looks up the default-argument constructor Kotlin provides for classes with default
        // parameter values. Its parameters are the 42 property types in declaration order, then
        // one int mask per 32 parameters, then the marker type. Each listed type must match the
        // DTO's declaration exactly, or the lookup throws NoSuchMethodException.
        val newConstructor = GeneralSettingDto::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          Double::class.javaObjectType,
          Boolean::class.javaObjectType,
          Any::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType!!,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Stored only after a successful lookup, so a failed lookup is attempted again on the next
        // call that needs it.
        this.constructorRef = newConstructor
        newConstructor
      } else {
        localConstructorRef
      }
      // The masks tell that constructor which arguments to replace with defaults: a set bit means
      // the parameter takes its default and the value passed is ignored. In the bonusLimit
      // example, mask0 = 2 gives bonusLimit its default while the other 41 values are used as
      // read. Bits 10 to 31 of mask1 match no parameter, and the trailing null fills the marker
      // slot. A throwing constructor surfaces as a reflective exception from newInstance.
      return localConstructor.newInstance(
          allowPaymentAfterChallan,
          bonusLimit,
          calculateHouseAnnually,
          controlName,
          costToCompanyPassword,
          ensureBasicWageLimitInCostToCompany,
          historicalCostToCompany,
          ensureMinimumWage,
          fixedBonus,
          houseAnnuallySettingSaved,
          houseRentExemptionUpToPaidRent,
          implementationDate,
          investmentEditAllowed,
          isCosttoCompanyNotApplicable,
          isGenerateAppointmentLetter,
          isGenerateContractLetter,
          isGenerateLetterAfterSalaryRevision,
          leaveCashDays,
          leaveExemption,
          loanEdit,
          loanInterestEdit,
          mandatoryInvestmentProof,
          overtimePartOfGross,
          overwritePFEmployeeLevel,
          payArrearWithSalary,
          schedulePayroll,
          settlementTriggerDays,
          showDetailsOnEmployee,
          showTaxCalculatorOnInvestment,
          slipPassword,
          specialAllowancePartOfProvidentFund,
          specialAllowanceRename,
          statutoryDetailsFromEmployee,
          verifyBankAccount,
          isFormSixteen,
          attachmentsInReimbursement,
          enableLoanGuarantor,
          houseRentAllowanceFormDeclaration,
          configureSalaryBank,
          landlordPanMandatory,
          numberOfLanderAllow,
          allowChangeTaxregime,
          mask0,
          mask1,
          null
          )
    }
  }

  /**
   * Writes every one of the 42 keys in options order, whatever their values.
   */
  override fun toJson(writer: JsonWriter, value_: GeneralSettingDto?) {
    // A null DTO is refused; it is not written as JSON null. Callers that need JSON null must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowPaymentAfterChallan")
    // Null property values go to the shared adapters, which write JSON null. Whether the key then
    // appears in the output depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.allowPaymentAfterChallan)
    writer.name("bonusLimit")
    nullableDoubleAdapter.toJson(writer, value_.bonusLimit)
    writer.name("calculateHouseAnnually")
    nullableBooleanAdapter.toJson(writer, value_.calculateHouseAnnually)
    writer.name("controlName")
    // The value is written by its runtime type, so a map or list read into controlName is written
    // back as an object or array.
    nullableAnyAdapter.toJson(writer, value_.controlName)
    writer.name("costToCompanyPassword")
    nullableBooleanAdapter.toJson(writer, value_.costToCompanyPassword)
    writer.name("ensureBasicWageLimitInCostToCompany")
    nullableBooleanAdapter.toJson(writer, value_.ensureBasicWageLimitInCostToCompany)
    writer.name("historicalCostToCompany")
    nullableBooleanAdapter.toJson(writer, value_.historicalCostToCompany)
    writer.name("ensureMinimumWage")
    nullableBooleanAdapter.toJson(writer, value_.ensureMinimumWage)
    writer.name("fixedBonus")
    nullableBooleanAdapter.toJson(writer, value_.fixedBonus)
    writer.name("houseAnnuallySettingSaved")
    nullableBooleanAdapter.toJson(writer, value_.houseAnnuallySettingSaved)
    writer.name("houseRentExemptionUpToPaidRent")
    nullableBooleanAdapter.toJson(writer, value_.houseRentExemptionUpToPaidRent)
    writer.name("implementationDate")
    nullableStringAdapter.toJson(writer, value_.implementationDate)
    writer.name("investmentEditAllowed")
    nullableBooleanAdapter.toJson(writer, value_.investmentEditAllowed)
    writer.name("isCosttoCompanyNotApplicable")
    nullableBooleanAdapter.toJson(writer, value_.isCosttoCompanyNotApplicable)
    writer.name("isGenerateAppointmentLetter")
    nullableBooleanAdapter.toJson(writer, value_.isGenerateAppointmentLetter)
    writer.name("isGenerateContractLetter")
    nullableBooleanAdapter.toJson(writer, value_.isGenerateContractLetter)
    writer.name("isGenerateLetterAfterSalaryRevision")
    nullableBooleanAdapter.toJson(writer, value_.isGenerateLetterAfterSalaryRevision)
    writer.name("leaveCashDays")
    nullableDoubleAdapter.toJson(writer, value_.leaveCashDays)
    writer.name("leaveExemption")
    nullableDoubleAdapter.toJson(writer, value_.leaveExemption)
    writer.name("loanEdit")
    nullableBooleanAdapter.toJson(writer, value_.loanEdit)
    writer.name("loanInterestEdit")
    nullableBooleanAdapter.toJson(writer, value_.loanInterestEdit)
    writer.name("mandatoryInvestmentProof")
    nullableBooleanAdapter.toJson(writer, value_.mandatoryInvestmentProof)
    writer.name("overtimePartOfGross")
    nullableBooleanAdapter.toJson(writer, value_.overtimePartOfGross)
    writer.name("overwritePFEmployeeLevel")
    nullableBooleanAdapter.toJson(writer, value_.overwritePFEmployeeLevel)
    writer.name("payArrearWithSalary")
    nullableBooleanAdapter.toJson(writer, value_.payArrearWithSalary)
    writer.name("schedulePayroll")
    nullableIntAdapter.toJson(writer, value_.schedulePayroll)
    writer.name("settlementTriggerDays")
    nullableIntAdapter.toJson(writer, value_.settlementTriggerDays)
    writer.name("showDetailsOnEmployee")
    nullableBooleanAdapter.toJson(writer, value_.showDetailsOnEmployee)
    writer.name("showTaxCalculatorOnInvestment")
    nullableBooleanAdapter.toJson(writer, value_.showTaxCalculatorOnInvestment)
    writer.name("slipPassword")
    nullableBooleanAdapter.toJson(writer, value_.slipPassword)
    writer.name("specialAllowancePartOfProvidentFund")
    nullableBooleanAdapter.toJson(writer, value_.specialAllowancePartOfProvidentFund)
    writer.name("specialAllowanceRename")
    nullableStringAdapter.toJson(writer, value_.specialAllowanceRename)
    writer.name("statutoryDetailsFromEmployee")
    nullableBooleanAdapter.toJson(writer, value_.statutoryDetailsFromEmployee)
    writer.name("verifyBankAccount")
    nullableBooleanAdapter.toJson(writer, value_.verifyBankAccount)
    writer.name("isFormSixteen")
    nullableBooleanAdapter.toJson(writer, value_.isFormSixteen)
    writer.name("attachmentsInReimbursement")
    nullableBooleanAdapter.toJson(writer, value_.attachmentsInReimbursement)
    writer.name("enableLoanGuarantor")
    nullableBooleanAdapter.toJson(writer, value_.enableLoanGuarantor)
    writer.name("houseRentAllowanceFormDeclaration")
    nullableBooleanAdapter.toJson(writer, value_.houseRentAllowanceFormDeclaration)
    writer.name("configureSalaryBank")
    nullableBooleanAdapter.toJson(writer, value_.configureSalaryBank)
    writer.name("landlordPanMandatory")
    nullableBooleanAdapter.toJson(writer, value_.landlordPanMandatory)
    writer.name("numberOfLanderAllow")
    nullableIntAdapter.toJson(writer, value_.numberOfLanderAllow)
    writer.name("allowChangeTaxregime")
    // Reads allowChangeTaxRegime but writes it under the wire key allowChangeTaxregime, which is
    // the key fromJson expects.
    nullableBooleanAdapter.toJson(writer, value_.allowChangeTaxRegime)
    writer.endObject()
  }
}
