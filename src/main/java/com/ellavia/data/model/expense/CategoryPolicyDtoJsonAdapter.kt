/*
 * Converts CategoryPolicyDto to and from a JSON object of 31 named fields using Moshi's streaming
 * reader and writer. fromJson reads the names in any order, skips unknown ones, and records in a
 * bit mask which of the 31 it saw. If it saw all of them, it calls the plain constructor.
 * Otherwise it calls, through reflection, the constructor variant that fills unseen parameters
 * with their declared defaults, looked up on first need and cached in constructorRef. toJson
 * writes all 31 fields in options order through four nullable adapters.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CategoryPolicyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryPolicyDto>() {

    @Volatile
    private var constructorRef: Constructor<CategoryPolicyDto>? = null

    /**
     * A name's position is both the index selectName returns in fromJson and the bit cleared in
     * mask0. The list order, the when cases and the bit numbers must therefore change together;
     * the 31 names use bits 0 to 30.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "categoryDescription",
            "categoryFrequencyTypeId",
            "categoryLimitTypeId",
            "claimFrequency",
            "claimFrequencyTypeId",
            "expenseCategoryKilometerId",
            "expenseCategoryName",
            "expenseCode",
            "expenseGroupId",
            "expensePolicyId",
            "isActive",
            "isAllowLimitException",
            "isDescriptionRequired",
            "isExceptionalCategory",
            "isMinLimitForReceipt",
            "isPreapprovalRequired",
            "isReceiptRequired",
            "isReimbursable",
            "isTravelHelpdeskTicket",
            "kilometerLimit",
            "locationInputType",
            "minLimitForReceipt",
            "policyCategoryKilometerId",
            "preTravelRequest",
            "ratePerKilometer",
            "subcategoryId",
            "ticketBookedBy",
            "travelPlanFor",
            "isTaxApplicable",
            "isEnableHourlyConstraint",
            "isOdometerRequired"
        )

    /**
     * Shared by all six String fields, not only the one named in the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "categoryDescription"
    )

    /**
     * Uses the boxed Integer type so a JSON null reads back as null; shared by all ten Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "categoryFrequencyTypeId"
    )

    /**
     * Boxed Boolean adapter shared by all twelve flag fields, so a JSON null yields null rather
     * than false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isActive"
    )

    /**
     * Shared by the three Double fields: kilometerLimit, minLimitForReceipt and ratePerKilometer.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "kilometerLimit"
    )

    /**
     * An absent name and a name with JSON null both leave the local null, but only a present name
     * clears its bit. An absent field therefore gets its constructor default, while an explicit
     * null stays null. A name repeated in the object keeps its last value and clears the same bit
     * again with no further effect.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CategoryPolicyDto {
        // Each cleared bit marks a property read from JSON; the others take the constructor's defaults.
        var mask0 = -1
        // Each local stays null until its name is seen in the object.
        var categoryDescription: String? = null
        var categoryFrequencyTypeId: Int? = null
        var categoryLimitTypeId: Int? = null
        var claimFrequency: Int? = null
        var claimFrequencyTypeId: Int? = null
        var expenseCategoryKilometerId: Int? = null
        var expenseCategoryName: String? = null
        var expenseCode: String? = null
        var expenseGroupId: Int? = null
        var expensePolicyId: Int? = null
        var isActive: Boolean? = null
        var isAllowLimitException: Boolean? = null
        var isDescriptionRequired: Boolean? = null
        var isExceptionalCategory: Boolean? = null
        var isMinLimitForReceipt: Boolean? = null
        var isPreapprovalRequired: Boolean? = null
        var isReceiptRequired: Boolean? = null
        var isReimbursable: Boolean? = null
        var isTravelHelpdeskTicket: Boolean? = null
        var kilometerLimit: Double? = null
        var locationInputType: String? = null
        var minLimitForReceipt: Double? = null
        var policyCategoryKilometerId: Int? = null
        var preTravelRequest: Int? = null
        var ratePerKilometer: Double? = null
        var subcategoryId: String? = null
        var ticketBookedBy: String? = null
        var travelPlanFor: Int? = null
        var isTaxApplicable: Boolean? = null
        // Filled from the JSON name isEnableHourlyConstraint, at index 29 in options, so the
        // property name and the JSON name differ here.
        var isHourlyConstraint: Boolean? = null
        var isOdometerRequired: Boolean? = null
        // Throws if the next token is not the start of an object, so the reader must be positioned
        // on one.
        reader.beginObject()
        // Runs until hasNext reports no more names; the break on that test is the only way out of
        // the loop.
        do {
            val hasNext = reader.hasNext()
            if (!hasNext) break
            // Each case reads the value with the adapter for its type and then clears the bit
            // whose number equals the case index.
            when (reader.selectName(options)) {
                0 -> {
                    categoryDescription = nullableStringAdapter.fromJson(reader)
                    // Worked example: -1 and (1 shl 0).inv() clears bit 0, giving -2. Reading
                    // index 1 next gives -2 and -3, which is -4.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    categoryFrequencyTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    categoryLimitTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    claimFrequency = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    claimFrequencyTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    expenseCategoryKilometerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    expenseCategoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    expenseCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    expenseGroupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    expensePolicyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    isAllowLimitException = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    isDescriptionRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    isExceptionalCategory = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    isMinLimitForReceipt = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    isPreapprovalRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    isReceiptRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    isReimbursable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    isTravelHelpdeskTicket = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    kilometerLimit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    locationInputType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    minLimitForReceipt = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    policyCategoryKilometerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    preTravelRequest = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    ratePerKilometer = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    subcategoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    ticketBookedBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    travelPlanFor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    isTaxApplicable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    isHourlyConstraint = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    isOdometerRequired = nullableBooleanAdapter.fromJson(reader)
                    // Bit 30 is the highest bit any case clears; bit 31 is never touched, so it
                    // stays set whatever the JSON holds.
                    mask0 = mask0 and (1 shl 30).inv()
                }
                -1 -> {
                    // selectName returns -1 for a name not in options. Both the name and its whole
                    // value, even a nested object or array, are skipped, so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        } while (true)
        // Closes the object opened by beginObject, leaving the reader on whatever follows it.
        reader.endObject()
        // With all 31 names seen, bits 0 to 30 are clear and only the sign bit remains, which is
        // exactly Int.MIN_VALUE. If categoryDescription alone was missing, mask0 is Int.MIN_VALUE
        // plus 1, or -2147483647, and the code falls through to the defaults constructor.
        if (mask0 == Int.MIN_VALUE) {
            // Every property came from the JSON, so no default is needed and no reflection is used
            // on this path.
            return CategoryPolicyDto(
                categoryDescription,
                categoryFrequencyTypeId,
                categoryLimitTypeId,
                claimFrequency,
                claimFrequencyTypeId,
                expenseCategoryKilometerId,
                expenseCategoryName,
                expenseCode,
                expenseGroupId,
                expensePolicyId,
                isActive,
                isAllowLimitException,
                isDescriptionRequired,
                isExceptionalCategory,
                isMinLimitForReceipt,
                isPreapprovalRequired,
                isReceiptRequired,
                isReimbursable,
                isTravelHelpdeskTicket,
                kilometerLimit,
                locationInputType,
                minLimitForReceipt,
                policyCategoryKilometerId,
                preTravelRequest,
                ratePerKilometer,
                subcategoryId,
                ticketBookedBy,
                travelPlanFor,
                isTaxApplicable,
                isHourlyConstraint,
                isOdometerRequired
            )
        }
        // Some properties were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<CategoryPolicyDto> = this.constructorRef
            ?: CategoryPolicyDto::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes the 31 values, then mask0, whose set bits tell the Kotlin defaults constructor
        // which parameters to replace with their declared defaults, then null for the marker
        // parameter. Values passed at set-bit positions are ignored, so their nulls do not reach
        // the object. The parameter type list above must match this argument order, with a
        // primitive int for the mask. Any exception thrown inside the constructor arrives wrapped
        // in InvocationTargetException.
        return localConstructor.newInstance(
            categoryDescription,
            categoryFrequencyTypeId,
            categoryLimitTypeId,
            claimFrequency,
            claimFrequencyTypeId,
            expenseCategoryKilometerId,
            expenseCategoryName,
            expenseCode,
            expenseGroupId,
            expensePolicyId,
            isActive,
            isAllowLimitException,
            isDescriptionRequired,
            isExceptionalCategory,
            isMinLimitForReceipt,
            isPreapprovalRequired,
            isReceiptRequired,
            isReimbursable,
            isTravelHelpdeskTicket,
            kilometerLimit,
            locationInputType,
            minLimitForReceipt,
            policyCategoryKilometerId,
            preTravelRequest,
            ratePerKilometer,
            subcategoryId,
            ticketBookedBy,
            travelPlanFor,
            isTaxApplicable,
            isHourlyConstraint,
            isOdometerRequired,
            mask0,
            null
        )
    }

    /**
     * Rejects a null object instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, categoryPolicyDto: CategoryPolicyDto?) {
        if (categoryPolicyDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null fields go through nullValue, so whether their names appear depends on the
            // writer's serializeNulls setting. When they are left out, reading the output back
            // gives those properties their constructor defaults rather than null.
            writer.beginObject()
            writer.name("categoryDescription")
            nullableStringAdapter.toJson(writer, categoryPolicyDto.categoryDescription)
            writer.name("categoryFrequencyTypeId")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.categoryFrequencyTypeId)
            writer.name("categoryLimitTypeId")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.categoryLimitTypeId)
            writer.name("claimFrequency")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.claimFrequency)
            writer.name("claimFrequencyTypeId")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.claimFrequencyTypeId)
            writer.name("expenseCategoryKilometerId")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.expenseCategoryKilometerId)
            writer.name("expenseCategoryName")
            nullableStringAdapter.toJson(writer, categoryPolicyDto.expenseCategoryName)
            writer.name("expenseCode")
            nullableStringAdapter.toJson(writer, categoryPolicyDto.expenseCode)
            writer.name("expenseGroupId")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.expenseGroupId)
            writer.name("expensePolicyId")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.expensePolicyId)
            writer.name("isActive")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isActive)
            writer.name("isAllowLimitException")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isAllowLimitException)
            writer.name("isDescriptionRequired")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isDescriptionRequired)
            writer.name("isExceptionalCategory")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isExceptionalCategory)
            writer.name("isMinLimitForReceipt")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isMinLimitForReceipt)
            writer.name("isPreapprovalRequired")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isPreapprovalRequired)
            writer.name("isReceiptRequired")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isReceiptRequired)
            writer.name("isReimbursable")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isReimbursable)
            writer.name("isTravelHelpdeskTicket")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isTravelHelpdeskTicket)
            writer.name("kilometerLimit")
            nullableDoubleAdapter.toJson(writer, categoryPolicyDto.kilometerLimit)
            writer.name("locationInputType")
            nullableStringAdapter.toJson(writer, categoryPolicyDto.locationInputType)
            writer.name("minLimitForReceipt")
            nullableDoubleAdapter.toJson(writer, categoryPolicyDto.minLimitForReceipt)
            writer.name("policyCategoryKilometerId")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.policyCategoryKilometerId)
            writer.name("preTravelRequest")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.preTravelRequest)
            writer.name("ratePerKilometer")
            nullableDoubleAdapter.toJson(writer, categoryPolicyDto.ratePerKilometer)
            writer.name("subcategoryId")
            nullableStringAdapter.toJson(writer, categoryPolicyDto.subcategoryId)
            writer.name("ticketBookedBy")
            nullableStringAdapter.toJson(writer, categoryPolicyDto.ticketBookedBy)
            writer.name("travelPlanFor")
            nullableIntAdapter.toJson(writer, categoryPolicyDto.travelPlanFor)
            writer.name("isTaxApplicable")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isTaxApplicable)
            // The hourly-constraint flag is written under the JSON name isEnableHourlyConstraint,
            // the same name fromJson reads at index 29, so a round trip keeps the value.
            writer.name("isEnableHourlyConstraint")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isHourlyConstrain)
            writer.name("isOdometerRequired")
            nullableBooleanAdapter.toJson(writer, categoryPolicyDto.isOdometerRequired)
            // Every field is written on each call, in options order, regardless of whether it was
            // present when the object was read.
            writer.endObject()
        }
    }

    /**
     * Fixed label returned when the adapter is printed, naming the type it converts.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryPolicyDto)"
    }
}
