/*
 * Translates between JSON objects and SalaryStructureOtherDetailsEntityDto with Moshi, handing
 * each value to one of five nullable adapters chosen by the property's type. Reading walks the
 * object's keys and maps each one to an index through the options table. It stores the decoded
 * value in a local and clears that index's bit in one of two presence masks. When the object ends,
 * a payload with every property goes straight to the primary constructor. A partial payload goes
 * through a defaults constructor that is found by reflection once, cached in constructorRef, and
 * given the masks so absent properties take their declared defaults. Writing emits all 38
 * properties in options order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from constructorRef, every field is fixed at construction, so one instance serves repeated
 * reads and writes. The supplied Moshi must be able to provide adapters for Double, Any, String,
 * Int and Boolean.
 */
class SalaryStructureOtherDetailsEntityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SalaryStructureOtherDetailsEntityDto>() {

    @Volatile
    private var constructorRef: Constructor<SalaryStructureOtherDetailsEntityDto>? = null

    /**
     * Position in this list is the contract for fromJson: selectName returns the index of the
     * matched name, and index k drives branch k. Index k also selects bit k in mask0 for 0–31, or
     * bit k−32 in mask1 for 32–37. Adding or reordering names means renumbering the branches, the
     * bit constants and the all-present check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account1", "account10",
    "actualProvidentFundGrossAmount", "adminCharges", "allowanceTags", "arrearEffectiveDate",
    "contribution", "costToCompany", "differenceWithCostToCompany",
    "employeeEmployeeStateInsuranceAmount", "employeeId", "employeeLaborWelfareFund",
    "employeeLaborWelfareFundAmount", "employeeProvidentFundAmount",
    "employeeVoluntaryProvidentFundAmount", "employerEmployeeStateInsuranceAmount",
    "employerLaborWelfareFund", "employerLaborWelfareFundAmount", "employerProvidentFund",
    "flexiBenefitAmount", "flexiBenefitApplicable", "gratuity", "grossAmount",
    "initiateRevisionLetter", "laborWelfareFund", "nationalPensionScheme",
    "netTakeHomeBeforeTax", "otherBenefits", "payGroup", "payGroupName", "pensionFundRate",
    "rateEmployeeStateInsurance", "recurringDeductions", "remarks", "requestSource",
    "salaryComponentDetails", "salaryEffectiveDate", "salaryTags")

    /**
     * Shared by every Double? property; asking for the boxed java.lang.Double rather than the
     * primitive type lets a JSON null decode to null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "account1")

    /**
     * Handles the Any? properties; Moshi's object adapter reads objects, arrays, strings, numbers
     * and booleans into maps, lists, String, Double and Boolean, so an integer in the JSON arrives
     * as a Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.javaObjectType, emptySet(), "allowanceTags")

    /**
     * The two String? properties are kept as raw strings; no format is checked here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "arrearEffectiveDate")

    /**
     * Covers employeeId and payGroup; Moshi reads them with nextInt, which rejects a number with a
     * fractional part or outside Int range instead of truncating it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "employeeId")

    /**
     * Covers flexiBenefitApplicable and initiateRevisionLetter; only JSON true, false or null
     * decode here.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "flexiBenefitApplicable")

    /**
     * Fixed label returned when the adapter itself is printed; it names the target class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SalaryStructureOtherDetailsEntityDto)"

    /**
     * Expects the reader at an object; keys may come in any order, and a repeated key overwrites
     * the earlier value. An explicit JSON null still counts as present, so that property becomes
     * null rather than its default. For example, {"employeeId": null} clears bit 10 and yields
     * employeeId = null, while {} leaves the bit set and the constructor supplies the default.
     */
    override fun fromJson(reader: JsonReader): SalaryStructureOtherDetailsEntityDto {
        // Each cleared bit marks a property that was present in the JSON; set bits take the constructor defaults.
        var mask0 = -1
        // Only the low six bits are used, for indices 32–37. The upper 26 bits are never cleared,
        // which is why the all-present check compares against 0xffffffc0 rather than 0.
        var mask1 = -1
        // Each local starts as null and matters only once its mask bit is cleared; on the defaults
        // path, the null passed for an absent property is replaced by that property's default.
        var account1: Double? = null
        var account10: Double? = null
        var actualProvidentFundGrossAmount: Double? = null
        var adminCharges: Double? = null
        var allowanceTags: Any? = null
        var arrearEffectiveDate: String? = null
        var contribution: Double? = null
        var costToCompany: Double? = null
        var differenceWithCostToCompany: Double? = null
        var employeeEmployeeStateInsuranceAmount: Double? = null
        var employeeId: Int? = null
        var employeeLaborWelfareFund: Double? = null
        var employeeLaborWelfareFundAmount: Double? = null
        var employeeProvidentFundAmount: Double? = null
        var employeeVoluntaryProvidentFundAmount: Double? = null
        var employerEmployeeStateInsuranceAmount: Double? = null
        var employerLaborWelfareFund: Double? = null
        var employerLaborWelfareFundAmount: Double? = null
        var employerProvidentFund: Double? = null
        var flexiBenefitAmount: Double? = null
        var flexiBenefitApplicable: Boolean? = null
        var gratuity: Double? = null
        var grossAmount: Double? = null
        var initiateRevisionLetter: Boolean? = null
        var laborWelfareFund: Double? = null
        var nationalPensionScheme: Double? = null
        var netTakeHomeBeforeTax: Double? = null
        var otherBenefits: Double? = null
        var payGroup: Int? = null
        var payGroupName: Any? = null
        var pensionFundRate: Double? = null
        var rateEmployeeStateInsurance: Double? = null
        var recurringDeductions: Double? = null
        var remarks: Any? = null
        var requestSource: Any? = null
        var salaryComponentDetails: Any? = null
        var salaryEffectiveDate: String? = null
        var salaryTags: Any? = null
        // Throws if the next token does not start an object, so a JSON null or array that reaches
        // this adapter is rejected rather than turned into an empty DTO.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the key against the prebuilt options and returns its index, or -1 for an
            // unknown name, which is left unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    account1 = nullableDoubleAdapter.fromJson(reader)
                    // Each branch ANDs with a constant that has only bit k clear; 0xfffffffe
                    // clears bit 0. The literal exceeds Int.MAX_VALUE, so Kotlin types it as Long,
                    // and toInt() keeps its low 32 bits as a negative Int.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    account10 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    actualProvidentFundGrossAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    adminCharges = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    allowanceTags = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    arrearEffectiveDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    contribution = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    costToCompany = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    differenceWithCostToCompany = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    employeeEmployeeStateInsuranceAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    // Index 10: 0xfffffbff has only bit 10 (value 0x400) clear, matching
                    // employeeId's place in options.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    employeeLaborWelfareFund = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    employeeLaborWelfareFundAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    employeeProvidentFundAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    employeeVoluntaryProvidentFundAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    employerEmployeeStateInsuranceAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    employerLaborWelfareFund = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    employerLaborWelfareFundAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    employerProvidentFund = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    flexiBenefitAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    flexiBenefitApplicable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    gratuity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    grossAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    initiateRevisionLetter = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    laborWelfareFund = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    nationalPensionScheme = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    netTakeHomeBeforeTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    otherBenefits = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    payGroup = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    payGroupName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    pensionFundRate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    rateEmployeeStateInsurance = nullableDoubleAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so no conversion
                    // is needed, and clearing this bit is what lets mask0 reach 0 when all of the
                    // first 32 properties were present.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    recurringDeductions = nullableDoubleAdapter.fromJson(reader)
                    // Index 32 maps to bit 0 of the second mask, so the constant pattern restarts
                    // at 0xfffffffe.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    remarks = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    requestSource = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    salaryComponentDetails = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    salaryEffectiveDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    salaryTags = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // selectName left the name unconsumed, so both the name and its whole value,
                    // nested objects and arrays included, are skipped. Unknown keys are ignored
                    // rather than treated as errors.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which the loop has reached once hasNext returns false.
        reader.endObject()
        // Takes the direct path only when all 38 properties appeared: mask0 fully cleared, and
        // mask1 with its six low bits cleared and its upper bits still set. If only salaryTags was
        // absent, mask1 stays 0xffffffe0 and the reflective path below runs.
        if (mask0 == 0 && mask1 == 0xffffffc0.toInt()) {
            // Calls the primary constructor directly, avoiding reflection; each argument is a
            // decoded value, possibly null.
            return SalaryStructureOtherDetailsEntityDto(account1, account10, actualProvidentFundGrossAmount, adminCharges,
                    allowanceTags, arrearEffectiveDate, contribution, costToCompany, differenceWithCostToCompany,
                    employeeEmployeeStateInsuranceAmount, employeeId, employeeLaborWelfareFund, employeeLaborWelfareFundAmount,
                    employeeProvidentFundAmount, employeeVoluntaryProvidentFundAmount,
                    employerEmployeeStateInsuranceAmount, employerLaborWelfareFund, employerLaborWelfareFundAmount,
                    employerProvidentFund, flexiBenefitAmount, flexiBenefitApplicable, gratuity, grossAmount,
                    initiateRevisionLetter, laborWelfareFund, nationalPensionScheme, netTakeHomeBeforeTax,
                    otherBenefits, payGroup, payGroupName, pensionFundRate, rateEmployeeStateInsurance,
                    recurringDeductions, remarks, requestSource, salaryComponentDetails, salaryEffectiveDate,
                    salaryTags)
        }
        // Some properties were absent: use the synthetic defaults constructor with the presence masks.
        val localConstructor: Constructor<SalaryStructureOtherDetailsEntityDto> = this.constructorRef
                ?: SalaryStructureOtherDetailsEntityDto::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Any::class.java, String::class.java,
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Any::class.java, Any::class.java, Any::class.java, String::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits in mask0 and mask1 tell the constructor which arguments to replace with
        // defaults, and the final null fills the DEFAULT_CONSTRUCTOR_MARKER parameter. The
        // argument order and the types in the lookup above must match the DTO's primary
        // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException on the first
        // partial payload. Exceptions thrown while constructing arrive wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(account1, account10, actualProvidentFundGrossAmount, adminCharges,
                allowanceTags, arrearEffectiveDate, contribution, costToCompany, differenceWithCostToCompany,
                employeeEmployeeStateInsuranceAmount, employeeId, employeeLaborWelfareFund, employeeLaborWelfareFundAmount,
                employeeProvidentFundAmount, employeeVoluntaryProvidentFundAmount,
                employerEmployeeStateInsuranceAmount, employerLaborWelfareFund, employerLaborWelfareFundAmount,
                employerProvidentFund, flexiBenefitAmount, flexiBenefitApplicable, gratuity, grossAmount,
                initiateRevisionLetter, laborWelfareFund, nationalPensionScheme, netTakeHomeBeforeTax,
                otherBenefits, payGroup, payGroupName, pensionFundRate, rateEmployeeStateInsurance,
                recurringDeductions, remarks, requestSource, salaryComponentDetails, salaryEffectiveDate,
                salaryTags, mask0, mask1, null)
    }

    /**
     * Refuses null, so callers needing nullable output wrap the adapter with nullSafe(). Writes
     * every property, nulls included, through the same delegates used for reading; whether a
     * null-valued name appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SalaryStructureOtherDetailsEntityDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order, so output key order is stable, though reading does
        // not depend on order.
        writer.beginObject()
        writer.name("account1")
        nullableDoubleAdapter.toJson(writer, value_.account1)
        writer.name("account10")
        nullableDoubleAdapter.toJson(writer, value_.account10)
        writer.name("actualProvidentFundGrossAmount")
        nullableDoubleAdapter.toJson(writer, value_.actualProvidentFundGrossAmount)
        writer.name("adminCharges")
        nullableDoubleAdapter.toJson(writer, value_.adminCharges)
        writer.name("allowanceTags")
        // The Any? delegate chooses how to write by the value's runtime class, so maps and lists
        // read into allowanceTags come back out as objects and arrays.
        nullableAnyAdapter.toJson(writer, value_.allowanceTags)
        writer.name("arrearEffectiveDate")
        nullableStringAdapter.toJson(writer, value_.arrearEffectiveDate)
        writer.name("contribution")
        nullableDoubleAdapter.toJson(writer, value_.contribution)
        writer.name("costToCompany")
        nullableDoubleAdapter.toJson(writer, value_.costToCompany)
        writer.name("differenceWithCostToCompany")
        nullableDoubleAdapter.toJson(writer, value_.differenceWithCostToCompany)
        writer.name("employeeEmployeeStateInsuranceAmount")
        nullableDoubleAdapter.toJson(writer, value_.employeeEmployeeStateInsuranceAmount)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("employeeLaborWelfareFund")
        nullableDoubleAdapter.toJson(writer, value_.employeeLaborWelfareFund)
        writer.name("employeeLaborWelfareFundAmount")
        nullableDoubleAdapter.toJson(writer, value_.employeeLaborWelfareFundAmount)
        writer.name("employeeProvidentFundAmount")
        nullableDoubleAdapter.toJson(writer, value_.employeeProvidentFundAmount)
        writer.name("employeeVoluntaryProvidentFundAmount")
        nullableDoubleAdapter.toJson(writer, value_.employeeVoluntaryProvidentFundAmount)
        writer.name("employerEmployeeStateInsuranceAmount")
        nullableDoubleAdapter.toJson(writer, value_.employerEmployeeStateInsuranceAmount)
        writer.name("employerLaborWelfareFund")
        nullableDoubleAdapter.toJson(writer, value_.employerLaborWelfareFund)
        writer.name("employerLaborWelfareFundAmount")
        nullableDoubleAdapter.toJson(writer, value_.employerLaborWelfareFundAmount)
        writer.name("employerProvidentFund")
        nullableDoubleAdapter.toJson(writer, value_.employerProvidentFund)
        writer.name("flexiBenefitAmount")
        nullableDoubleAdapter.toJson(writer, value_.flexiBenefitAmount)
        writer.name("flexiBenefitApplicable")
        nullableBooleanAdapter.toJson(writer, value_.flexiBenefitApplicable)
        writer.name("gratuity")
        nullableDoubleAdapter.toJson(writer, value_.gratuity)
        writer.name("grossAmount")
        nullableDoubleAdapter.toJson(writer, value_.grossAmount)
        writer.name("initiateRevisionLetter")
        nullableBooleanAdapter.toJson(writer, value_.initiateRevisionLetter)
        writer.name("laborWelfareFund")
        nullableDoubleAdapter.toJson(writer, value_.laborWelfareFund)
        writer.name("nationalPensionScheme")
        nullableDoubleAdapter.toJson(writer, value_.nationalPensionScheme)
        writer.name("netTakeHomeBeforeTax")
        nullableDoubleAdapter.toJson(writer, value_.netTakeHomeBeforeTax)
        writer.name("otherBenefits")
        nullableDoubleAdapter.toJson(writer, value_.otherBenefits)
        writer.name("payGroup")
        nullableIntAdapter.toJson(writer, value_.payGroup)
        writer.name("payGroupName")
        nullableAnyAdapter.toJson(writer, value_.payGroupName)
        writer.name("pensionFundRate")
        nullableDoubleAdapter.toJson(writer, value_.pensionFundRate)
        writer.name("rateEmployeeStateInsurance")
        nullableDoubleAdapter.toJson(writer, value_.rateEmployeeStateInsurance)
        writer.name("recurringDeductions")
        nullableDoubleAdapter.toJson(writer, value_.recurringDeductions)
        writer.name("remarks")
        nullableAnyAdapter.toJson(writer, value_.remarks)
        writer.name("requestSource")
        nullableAnyAdapter.toJson(writer, value_.requestSource)
        writer.name("salaryComponentDetails")
        nullableAnyAdapter.toJson(writer, value_.salaryComponentDetails)
        writer.name("salaryEffectiveDate")
        nullableStringAdapter.toJson(writer, value_.salaryEffectiveDate)
        writer.name("salaryTags")
        nullableAnyAdapter.toJson(writer, value_.salaryTags)
        // Closes the object opened by beginObject, balancing the writer's nesting.
        writer.endObject()
    }
}
