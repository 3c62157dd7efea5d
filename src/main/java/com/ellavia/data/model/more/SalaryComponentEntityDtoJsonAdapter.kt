/*
 * Converts JSON objects to and from SalaryComponentEntityDto for Moshi. fromJson matches each key
 * against the options table by position, stores the value in a local, and clears the bit of the
 * same position in mask0; unknown keys are skipped. When all 28 keys were seen it calls the
 * primary constructor. Otherwise it calls a reflected synthetic constructor that takes mask0 and
 * fills the parameter of each still-set bit with its declared default. toJson writes all 28
 * properties back in the same key order, reusing the five shared value adapters.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SalaryComponentEntityDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SalaryComponentEntityDto>() {

    /**
     * The position of each name here is both the branch number in fromJson and the bit cleared in
     * mask0. Names must therefore stay in step with the when branches, the constructor parameter
     * order and the DTO's declaration. Inserting a name in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "calculateRuntime",
        "effectiveEndDate",
        "employeeStateInsuranceGrossPart",
        "flexiType",
        "formula",
        "headCode",
        "isActive",
        "isPartOfFlexiBenefit",
        "isReimbursement",
        "maximumFlexiAmount",
        "minimumFlexiAmount",
        "partOfCostToCompany",
        "partOfEmployeeStateInsuranceRate",
        "partOfGross",
        "partOfProfessionalTax",
        "payCode",
        "payDescription",
        "payPresenceDependent",
        "paySeq",
        "payType",
        "payWithSalary",
        "providentFundGrossPart",
        "salaryComponentEffectiveStartDate",
        "salaryComponentPaySlipOrder",
        "salaryRegisterShow",
        "showOnPaySlip",
        "variablePayCode"
    )

    /**
     * One adapter per value type is shared by every field of that type; the field name passed is
     * that of the first field using it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "calculateRuntime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "effectiveEndDate")

    /**
     * flexiType has no fixed type, so Moshi's Object adapter decodes whatever JSON appears there
     * into maps, lists, strings, doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "flexiType")

    /**
     * Ints go through the boxed Int type so that a JSON null stays null instead of failing as a
     * primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "paySeq")

    @Volatile
    private var constructorRef: Constructor<SalaryComponentEntityDto>? = null

    /**
     * Each local starts null and stays null unless its key appears. The mask keeps an explicit
     * JSON null (bit cleared, value null) apart from an absent key (bit set, default used).
     */
    override fun fromJson(reader: JsonReader): SalaryComponentEntityDto {
        var amount: Double? = null
        var calculateRuntime: Boolean? = null
        var effectiveEndDate: String? = null
        var employeeStateInsuranceGrossPart: Boolean? = null
        var flexiType: Any? = null
        var formula: String? = null
        var headCode: String? = null
        var isActive: Boolean? = null
        var isPartOfFlexiBenefit: Boolean? = null
        var isReimbursement: Boolean? = null
        var maximumFlexiAmount: Double? = null
        var minimumFlexiAmount: Double? = null
        var partOfCostToCompany: Boolean? = null
        var partOfEmployeeStateInsuranceRate: Boolean? = null
        var partOfGross: Boolean? = null
        var partOfProfessionalTax: Boolean? = null
        var payCode: String? = null
        var payDescription: String? = null
        var payPresenceDependent: Boolean? = null
        var paySeq: Int? = null
        var payType: String? = null
        var payWithSalary: Boolean? = null
        var providentFundGrossPart: Boolean? = null
        var salaryComponentEffectiveStartDate: String? = null
        var salaryComponentPaySlipOrder: Int? = null
       var salaryRegisterShow: Boolean? = null
        var showOnPaySlip: Boolean? = null
        var variablePayCode: Boolean? = null
        // Each cleared bit marks a field read from JSON; the others take the constructor's defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit changes nothing, so the last occurrence wins.
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    calculateRuntime = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    effectiveEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    employeeStateInsuranceGrossPart = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    flexiType = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    formula = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    headCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    isPartOfFlexiBenefit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    isReimbursement = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    maximumFlexiAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    minimumFlexiAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    partOfCostToCompany = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    partOfEmployeeStateInsuranceRate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    partOfGross = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    partOfProfessionalTax = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    payCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    payDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    payPresenceDependent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    paySeq = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    payType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    payWithSalary = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    providentFundGrossPart = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    salaryComponentEffectiveStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    salaryComponentPaySlipOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    salaryRegisterShow = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    showOnPaySlip = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    // Bit 27 is the last of the 28 bits in use; a single Int mask covers at most
                    // 32 constructor parameters.
                    variablePayCode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                -1 -> {
                    // An unknown key is consumed with its value so the reader sits at the next
                    // key; a nested object or array under it is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext reports no further keys, so this consumes the object's
        // closing brace.
        reader.endObject()
        // 0xf0000000 is -1 with bits 0 to 27 cleared, which happens only when all 28 keys
        // appeared. In that case no default is needed and the primary constructor runs without
        // reflection. Example: a body that omits only payCode leaves bit 16 set, so mask0 is
        // 0xf0010000 and the synthetic path is taken.
        if (mask0 == 0xf0000000.toInt()) {
            return SalaryComponentEntityDto(
                amount,
                calculateRuntime,
                effectiveEndDate,
                employeeStateInsuranceGrossPart,
                flexiType,
                formula,
                headCode,
                isActive,
                isPartOfFlexiBenefit,
                isReimbursement,
                maximumFlexiAmount,
                minimumFlexiAmount,
                partOfCostToCompany,
                partOfEmployeeStateInsuranceRate,
                partOfGross,
                partOfProfessionalTax,
                payCode,
                payDescription,
                payPresenceDependent,
                paySeq,
                payType,
                payWithSalary,
                providentFundGrossPart,
                salaryComponentEffectiveStartDate,
                salaryComponentPaySlipOrder,
                salaryRegisterShow,
                showOnPaySlip,
                variablePayCode
            )
        }
        // Kotlin's synthetic defaults constructor takes the 28 boxed parameters in declaration
        // order, then the Int mask and a DefaultConstructorMarker. getDeclaredConstructor throws
        // NoSuchMethodException if these types drift from the DTO's parameter list.
        val localConstructor: Constructor<SalaryComponentEntityDto> = this.constructorRef
            ?: SalaryComponentEntityDto::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Any::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For each set bit, the constructor ignores the argument passed (null here) and uses the
        // declared default. Absent keys therefore get the DTO's defaults, while keys sent as null
        // stay null. The final null fills the marker slot.
        return localConstructor.newInstance(
            amount,
            calculateRuntime,
            effectiveEndDate,
            employeeStateInsuranceGrossPart,
            flexiType,
            formula,
            headCode,
            isActive,
            isPartOfFlexiBenefit,
            isReimbursement,
            maximumFlexiAmount,
            minimumFlexiAmount,
            partOfCostToCompany,
            partOfEmployeeStateInsuranceRate,
            partOfGross,
            partOfProfessionalTax,
            payCode,
            payDescription,
            payPresenceDependent,
            paySeq,
            payType,
            payWithSalary,
            providentFundGrossPart,
            salaryComponentEffectiveStartDate,
            salaryComponentPaySlipOrder,
            salaryRegisterShow,
            showOnPaySlip,
            variablePayCode,
            mask0,
            null
        )
    }

    /**
     * Writes all 28 keys in the same order as options. A null property reaches its adapter as
     * null, and whether its key then appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SalaryComponentEntityDto?) {
        // A null DTO is rejected here rather than written as JSON null; writing a null as JSON
        // null needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        // amount and the two flexi amounts are Doubles, so a whole value such as 1500 is written
        // as 1500.0.
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("calculateRuntime")
        nullableBooleanAdapter.toJson(writer, value.calculateRuntime)
        writer.name("effectiveEndDate")
        nullableStringAdapter.toJson(writer, value.effectiveEndDate)
        writer.name("employeeStateInsuranceGrossPart")
        nullableBooleanAdapter.toJson(writer, value.employeeStateInsuranceGrossPart)
        writer.name("flexiType")
        // flexiType is written back through the Object adapter, which picks how to write it from
        // the runtime class of the stored value.
        nullableAnyAdapter.toJson(writer, value.flexiType)
        writer.name("formula")
        nullableStringAdapter.toJson(writer, value.formula)
        writer.name("headCode")
        nullableStringAdapter.toJson(writer, value.headCode)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("isPartOfFlexiBenefit")
        nullableBooleanAdapter.toJson(writer, value.isPartOfFlexiBenefit)
        writer.name("isReimbursement")
        nullableBooleanAdapter.toJson(writer, value.isReimbursement)
        writer.name("maximumFlexiAmount")
        nullableDoubleAdapter.toJson(writer, value.maximumFlexiAmount)
        writer.name("minimumFlexiAmount")
        nullableDoubleAdapter.toJson(writer, value.minimumFlexiAmount)
        writer.name("partOfCostToCompany")
        nullableBooleanAdapter.toJson(writer, value.partOfCostToCompany)
        writer.name("partOfEmployeeStateInsuranceRate")
        nullableBooleanAdapter.toJson(writer, value.partOfEmployeeStateInsuranceRate)
        writer.name("partOfGross")
        nullableBooleanAdapter.toJson(writer, value.partOfGross)
        writer.name("partOfProfessionalTax")
        nullableBooleanAdapter.toJson(writer, value.partOfProfessionalTax)
        writer.name("payCode")
        nullableStringAdapter.toJson(writer, value.payCode)
        writer.name("payDescription")
        nullableStringAdapter.toJson(writer, value.payDescription)
        writer.name("payPresenceDependent")
        nullableBooleanAdapter.toJson(writer, value.payPresenceDependent)
        writer.name("paySeq")
        nullableIntAdapter.toJson(writer, value.paySeq)
        writer.name("payType")
        nullableStringAdapter.toJson(writer, value.payType)
        writer.name("payWithSalary")
        nullableBooleanAdapter.toJson(writer, value.payWithSalary)
        writer.name("providentFundGrossPart")
        nullableBooleanAdapter.toJson(writer, value.providentFundGrossPart)
        writer.name("salaryComponentEffectiveStartDate")
        nullableStringAdapter.toJson(writer, value.salaryComponentEffectiveStartDate)
        writer.name("salaryComponentPaySlipOrder")
        nullableIntAdapter.toJson(writer, value.salaryComponentPaySlipOrder)
        writer.name("salaryRegisterShow")
        nullableBooleanAdapter.toJson(writer, value.salaryRegisterShow)
        writer.name("showOnPaySlip")
        nullableBooleanAdapter.toJson(writer, value.showOnPaySlip)
        writer.name("variablePayCode")
        nullableBooleanAdapter.toJson(writer, value.variablePayCode)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, in the same form as the other adapter in this package.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SalaryComponentEntityDto)"
    }
}
