/*
 * Converts JSON objects to and from InitiativeRequestDetailDto with Moshi, handing each property
 * to a per-type delegate adapter resolved once in the constructor. Reading matches each name
 * against a fixed option table, stores the value in a local, and clears one bit of mask0 for each
 * property seen; unknown names are skipped. If every property was present, the primary constructor
 * is called directly. Otherwise a reflectively found defaults constructor receives the mask, so
 * absent properties take their declared defaults, and that constructor is cached for later calls.
 * Writing emits all 31 properties in the same fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Needs a Moshi instance only while it is being built, to resolve its delegate adapters. After
 * that it holds just those delegates and the cached constructor, so one instance can serve many
 * reads and writes.
 */
@Suppress("DEPRECATION")
class InitiativeRequestDetailDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InitiativeRequestDetailDto>() {
    /**
     * The position of each name is the index that selectName returns, the branch number in
     * fromJson and the bit cleared in mask0. Reordering or inserting a name shifts all three, and
     * the constructor parameter list further down must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionName", "createdByName",
            "createdDate", "dueDate", "employeeDetails", "feedbackActionName", "feedbackByName",
            "feedbackRemarksDetails", "initiativeCompletePercentage", "initiativeCompletedById",
            "initiativeCompletedByName", "initiativeCompletedDate", "initiativeCreatedById",
            "initiativeCreatedByName", "initiativeMessage", "initiativeRequestId",
            "initiativeToEmployeeId", "initiativeToEmployeeName", "initiativeTypeDisplayName",
            "initiativeTypeId", "isFeedbackRequestSubmitted", "isFeedbackSubmitted", "isTraining",
            "keyPerformanceId", "keyPerformanceName", "notificationCount", "requestActionId",
            "requestForCode", "requestForName", "requestRemarks", "updatedDate")

    /**
     * One String adapter serves every String property. The name argument only labels this lookup
     * and does not tie the adapter to actionName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "actionName")

    /**
     * Resolved from the Moshi instance at construction time, so a Moshi with no usable Date
     * adapter fails when this adapter is built rather than partway through a parse.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "createdDate")

    /**
     * Nested objects are parsed by whatever adapter Moshi supplies for EmployeeDetailsDto; this
     * class does not look inside them.
     */
    private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
            moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "employeeDetails")

    private val nullableFeedbackRemarksDetailsDtoAdapter: JsonAdapter<FeedbackRemarksDetailsDto?> =
            moshi.adapter(FeedbackRemarksDetailsDto::class.java, emptySet(),
                    "feedbackRemarksDetails")

    /**
     * The boxed Double type is requested so that a JSON null becomes a Kotlin null instead of
     * failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "initiativeCompletePercentage")

    /**
     * The boxed Integer type is requested for the same reason, so that null ids and counts are
     * accepted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "initiativeCompletedById")

    /**
     * The four properties typed Any read through this adapter, so they take whatever structure
     * Moshi's object adapter builds from the JSON: maps for objects, lists for arrays, Double for
     * numbers, and plain strings and booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "requestForCode")

    @Volatile
    private var constructorRef: Constructor<InitiativeRequestDetailDto>? = null

    /**
     * The reader must be positioned at a JSON object; a top-level null or any other token fails at
     * beginObject. Any exception from a delegate's fromJson propagates unchanged.
     */
    override fun fromJson(reader: JsonReader): InitiativeRequestDetailDto {
        // Every local starts as null. Whether a name was present is recorded only in mask0, so a
        // property explicitly set to null can still be told apart from one that is absent.
        var actionName: String? = null
        var createdByName: String? = null
        var createdDate: Date? = null
        var dueDate: Date? = null
        var employeeDetails: EmployeeDetailsDto? = null
        var feedbackActionName: String? = null
        var feedbackByName: String? = null
        var feedbackRemarksDetails: FeedbackRemarksDetailsDto? = null
        var initiativeCompletePercentage: Double? = null
        var initiativeCompletedById: Int? = null
        var initiativeCompletedByName: String? = null
        var initiativeCompletedDate: Date? = null
        var initiativeCreatedById: Int? = null
        var initiativeCreatedByName: String? = null
        var initiativeMessage: String? = null
        var initiativeRequestId: Int? = null
        var initiativeToEmployeeId: Int? = null
        var initiativeToEmployeeName: String? = null
        var initiativeTypeDisplayName: String? = null
        var initiativeTypeId: Int? = null
        var isFeedbackRequestSubmitted: String? = null
        var isFeedbackSubmitted: String? = null
        var isTraining: String? = null
        var keyPerformanceId: Int? = null
        var keyPerformanceName: String? = null
        var notificationCount: Int? = null
        var requestActionId: Int? = null
        var requestForCode: Any? = null
        var requestForName: Any? = null
        var requestRemarks: Any? = null
        var updatedDate: Any? = null
        // -1 sets all 32 bits, meaning "absent" for each of the 31 properties. Bit 31 has no
        // property and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName consumes it
                    // first. skipValue then drops the whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
                // Branch n stores its value and clears bit n, that is 1 shl n. A JSON null still
                // clears the bit, so an explicit null is passed to the constructor in place of the
                // property's default. A repeated name overwrites the local and clears the same bit
                // again, so the last occurrence wins.
                0 -> {
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    createdByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    createdDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    dueDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    feedbackActionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    feedbackByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    feedbackRemarksDetails = nullableFeedbackRemarksDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    initiativeCompletePercentage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    initiativeCompletedById = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    initiativeCompletedByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    initiativeCompletedDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    initiativeCreatedById = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    initiativeCreatedByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    initiativeMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    initiativeRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    initiativeToEmployeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    initiativeToEmployeeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    initiativeTypeDisplayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    initiativeTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    isFeedbackRequestSubmitted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    isFeedbackSubmitted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    isTraining = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    keyPerformanceId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    keyPerformanceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    notificationCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    requestActionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    // Branches 27 to 30 use the Any adapter. For example, "requestForCode": 7
                    // arrives as the Double 7.0, not as an Int.
                    requestForCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    requestForName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    requestRemarks = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    updatedDate = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
            }
        }
        reader.endObject()
        // mask0 equals Int.MIN_VALUE, with only bit 31 set, exactly when bits 0 to 30 were all
        // cleared, meaning all 31 names appeared. For example, if only updatedDate is missing, bit
        // 30 stays set, mask0 is 0xC0000000, and the reflective branch runs instead.
        if (mask0 == 0b1000_0000_0000_0000_0000_0000_0000_0000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return InitiativeRequestDetailDto(
                    actionName,
                    createdByName,
                    createdDate,
                    dueDate,
                    employeeDetails,
                    feedbackActionName,
                    feedbackByName,
                    feedbackRemarksDetails,
                    initiativeCompletePercentage,
                    initiativeCompletedById,
                    initiativeCompletedByName,
                    initiativeCompletedDate,
                    initiativeCreatedById,
                    initiativeCreatedByName,
                    initiativeMessage,
                    initiativeRequestId,
                    initiativeToEmployeeId,
                    initiativeToEmployeeName,
                    initiativeTypeDisplayName,
                    initiativeTypeId,
                    isFeedbackRequestSubmitted,
                    isFeedbackSubmitted,
                    isTraining,
                    keyPerformanceId,
                    keyPerformanceName,
                    notificationCount,
                    requestActionId,
                    requestForCode,
                    requestForName,
                    requestRemarks,
                    updatedDate
            )
        } else {
            // This parameter list must mirror the data class's defaults constructor exactly. It
            // lists the 31 property types in declaration order, using boxed classes for Double and
            // Int, then a primitive int for the mask, then the marker type. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException on the first read that omits any
            // property. The lookup runs only while constructorRef is null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InitiativeRequestDetailDto> =
                    this.constructorRef ?: InitiativeRequestDetailDto::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Date::class.java,
                            Date::class.java,
                            EmployeeDetailsDto::class.java,
                            String::class.java,
                            String::class.java,
                            FeedbackRemarksDetailsDto::class.java,
                            Double::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            Date::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Any::class.java,
                            Any::class.java,
                            Any::class.java,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // mask0 goes in the int slot, so the constructor applies defaults for every bit still
            // set, and null fills the marker slot. For example, JSON holding only actionName and
            // dueDate gives mask0 = -1 and ~1 and ~8 = 0xFFFFFFF6: those two arguments are used
            // and the other 29 take their defaults. An exception thrown by the constructor itself
            // surfaces wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                    actionName,
                    createdByName,
                    createdDate,
                    dueDate,
                    employeeDetails,
                    feedbackActionName,
                    feedbackByName,
                    feedbackRemarksDetails,
                    initiativeCompletePercentage,
                    initiativeCompletedById,
                    initiativeCompletedByName,
                    initiativeCompletedDate,
                    initiativeCreatedById,
                    initiativeCreatedByName,
                    initiativeMessage,
                    initiativeRequestId,
                    initiativeToEmployeeId,
                    initiativeToEmployeeName,
                    initiativeTypeDisplayName,
                    initiativeTypeId,
                    isFeedbackRequestSubmitted,
                    isFeedbackSubmitted,
                    isTraining,
                    keyPerformanceId,
                    keyPerformanceName,
                    notificationCount,
                    requestActionId,
                    requestForCode,
                    requestForName,
                    requestRemarks,
                    updatedDate,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected up front. Wrapping the adapter with nullSafe() writes a JSON null
     * before this method is ever reached.
     */
    override fun toJson(writer: JsonWriter, value_: InitiativeRequestDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written by name in option order, with no record of which ones were
        // originally present. Null properties are passed to the writer as nulls. When the writer's
        // serializeNulls setting is off, those names are dropped, and reading the output back
        // gives those properties their constructor defaults rather than null.
        writer.beginObject()
        writer.name("actionName")
        this.nullableStringAdapter.toJson(writer, value_.actionName)
        writer.name("createdByName")
        this.nullableStringAdapter.toJson(writer, value_.createdByName)
        writer.name("createdDate")
        this.nullableDateAdapter.toJson(writer, value_.createdDate)
        writer.name("dueDate")
        this.nullableDateAdapter.toJson(writer, value_.dueDate)
        writer.name("employeeDetails")
        this.nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.name("feedbackActionName")
        this.nullableStringAdapter.toJson(writer, value_.feedbackActionName)
        writer.name("feedbackByName")
        this.nullableStringAdapter.toJson(writer, value_.feedbackByName)
        writer.name("feedbackRemarksDetails")
        this.nullableFeedbackRemarksDetailsDtoAdapter.toJson(writer, value_.feedbackRemarksDetails)
        writer.name("initiativeCompletePercentage")
        this.nullableDoubleAdapter.toJson(writer, value_.initiativeCompletePercentage)
        writer.name("initiativeCompletedById")
        this.nullableIntAdapter.toJson(writer, value_.initiativeCompletedById)
        writer.name("initiativeCompletedByName")
        this.nullableStringAdapter.toJson(writer, value_.initiativeCompletedByName)
        writer.name("initiativeCompletedDate")
        this.nullableDateAdapter.toJson(writer, value_.initiativeCompletedDate)
        writer.name("initiativeCreatedById")
        this.nullableIntAdapter.toJson(writer, value_.initiativeCreatedById)
        writer.name("initiativeCreatedByName")
        this.nullableStringAdapter.toJson(writer, value_.initiativeCreatedByName)
        writer.name("initiativeMessage")
        this.nullableStringAdapter.toJson(writer, value_.initiativeMessage)
        writer.name("initiativeRequestId")
        this.nullableIntAdapter.toJson(writer, value_.initiativeRequestId)
        writer.name("initiativeToEmployeeId")
        this.nullableIntAdapter.toJson(writer, value_.initiativeToEmployeeId)
        writer.name("initiativeToEmployeeName")
        this.nullableStringAdapter.toJson(writer, value_.initiativeToEmployeeName)
        writer.name("initiativeTypeDisplayName")
        this.nullableStringAdapter.toJson(writer, value_.initiativeTypeDisplayName)
        writer.name("initiativeTypeId")
        this.nullableIntAdapter.toJson(writer, value_.initiativeTypeId)
        writer.name("isFeedbackRequestSubmitted")
        this.nullableStringAdapter.toJson(writer, value_.isFeedbackRequestSubmitted)
        writer.name("isFeedbackSubmitted")
        this.nullableStringAdapter.toJson(writer, value_.isFeedbackSubmitted)
        writer.name("isTraining")
        this.nullableStringAdapter.toJson(writer, value_.isTraining)
        writer.name("keyPerformanceId")
        this.nullableIntAdapter.toJson(writer, value_.keyPerformanceId)
        writer.name("keyPerformanceName")
        this.nullableStringAdapter.toJson(writer, value_.keyPerformanceName)
        writer.name("notificationCount")
        this.nullableIntAdapter.toJson(writer, value_.notificationCount)
        writer.name("requestActionId")
        this.nullableIntAdapter.toJson(writer, value_.requestActionId)
        writer.name("requestForCode")
        // On the way out, the Any adapter chooses the JSON form from the runtime type of each
        // value.
        this.nullableAnyAdapter.toJson(writer, value_.requestForCode)
        writer.name("requestForName")
        this.nullableAnyAdapter.toJson(writer, value_.requestForName)
        writer.name("requestRemarks")
        this.nullableAnyAdapter.toJson(writer, value_.requestRemarks)
        writer.name("updatedDate")
        this.nullableAnyAdapter.toJson(writer, value_.updatedDate)
        writer.endObject()
    }

    /**
     * 50 is only a capacity hint; the result "GeneratedJsonAdapter(InitiativeRequestDetailDto)" is
     * 48 characters long.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("InitiativeRequestDetailDto").append(')')
    }
}
