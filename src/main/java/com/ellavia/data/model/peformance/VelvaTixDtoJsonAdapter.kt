/*
 * Reads a JSON object into a VelvaTixDto and writes it back. fromJson keeps one local per key,
 * routes each known value through a nested adapter chosen by its type, and clears one bit of mask0
 * for each key seen. If every key arrived it calls the plain constructor; otherwise it calls the
 * Kotlin defaults constructor, which is found by reflection on first need and cached in
 * constructorRef. toJson emits the keys in options order using the same nested adapters. The
 * positions in options, the when branch numbers, the mask bits and the constructor argument order
 * must all agree.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps VelvaTixDto to and from a JSON object. All 31 keys are optional and nullable, and
 * unknown keys are ignored.
 */
class VelvaTixDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VelvaTixDto>() {

    /**
     * selectName returns a matched key's position here, from 0 for "actionName" to 30 for
     * "employeeDetails". That position is both the when branch and the mask bit, so inserting a
     * key in the middle shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionName", "createdByName",
        "createdDate", "dueDate", "feedbackActionName", "feedbackByName", "feedbackRemarksDetails",
        "initiativeCompletePercentage", "initiativeCompletedById", "initiativeCompletedByName",
        "initiativeCompletedDate", "initiativeCreatedById", "initiativeCreatedByName",
        "initiativeMessage", "initiativeRequestId", "initiativeToEmployeeId", "initiativeToEmployeeName",
        "initiativeTypeDisplayName", "initiativeTypeId", "isFeedbackRequestSubmitted",
        "isFeedbackSubmitted", "isTraining", "keyPerformanceId", "keyPerformanceName",
        "notificationCount", "requestActionId", "requestForCode", "requestForName", "requestRemarks",
        "updatedDate", "employeeDetails")

    /**
     * One string adapter is shared by every String property. The field name passed is just the
     * first one that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "actionName")

    private val nullableFeedbackRemarksDetailsDtoAdapter:
            JsonAdapter<FeedbackRemarksDetailsDto?> = moshi.adapter(FeedbackRemarksDetailsDto::class.java,
        emptySet(), "feedbackRemarksDetails")

    /**
     * Double and Int use their boxed Java types, so a JSON null comes back as Kotlin null instead
     * of failing the way a primitive adapter would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "initiativeCompletePercentage")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "initiativeCompletedById")

    /**
     * Nested objects get adapters of their own types, resolved from the same Moshi instance when
     * this adapter is built, so a type Moshi cannot handle fails at construction.
     */
    private val nullableEmployeeDetailsDtoAdapter:
            JsonAdapter<EmployeeDetailsDto?> = moshi.adapter(EmployeeDetailsDto::class.java,
        emptySet(), "employeeDetails")

    /**
     * Stays null until the first object that lacks some key. It is volatile so a constructor
     * stored by one thread is visible to others; if threads race, each may repeat the lookup and
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VelvaTixDto>? = null

    /**
     * Labels the adapter in logs and error text; 41 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("VelvaTixDto").append(')')
    }

    override fun fromJson(reader: JsonReader): VelvaTixDto {
        // Each local starts as null, which is what a missing key leaves behind before defaults are
        // applied.
        var actionName: String? = null
        var createdByName: String? = null
        var createdDate: String? = null
        var dueDate: String? = null
        var feedbackActionName: String? = null
        var feedbackByName: String? = null
        var feedbackRemarksDetails: FeedbackRemarksDetailsDto? = null
        var initiativeCompletePercentage: Double? = null
        var initiativeCompletedById: Int? = null
        var initiativeCompletedByName: String? = null
        var initiativeCompletedDate: String? = null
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
        var requestForCode: String? = null
        var requestForName: String? = null
        var requestRemarks: String? = null
        var updatedDate: String? = null
        var employeeDetails: EmployeeDetailsDto? = null
        // All 32 bits start set. Key n clears bit n whatever its value, so a present key, even one
        // holding null, is passed as given. A bit still set later tells the defaults constructor
        // to use the declared default. For example, 0xffffff7f clears bit 7 for
        // "initiativeCompletePercentage".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name yields -1, and both the name and its value are skipped. A repeated
            // key is read again: its later value wins, and its bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every string key follows this pattern: decode through the shared adapter,
                    // assign the local, and clear the key's bit, here bit 0 via 0xfffffffe.
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    createdByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    feedbackActionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    feedbackByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    feedbackRemarksDetails = nullableFeedbackRemarksDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // The nullable Double adapter also accepts a whole JSON number, so 75 comes
                    // back as 75.0.
                    initiativeCompletePercentage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    initiativeCompletedById = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    initiativeCompletedByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    initiativeCompletedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    initiativeCreatedById = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    initiativeCreatedByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    initiativeMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // initiativeRequestId is index 14, so 0xffffbfff clears bit 14.
                    initiativeRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    initiativeToEmployeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    initiativeToEmployeeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    initiativeTypeDisplayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    initiativeTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // This flag and the next two are stored as whatever string the JSON holds;
                    // nothing here converts them to booleans.
                    isFeedbackRequestSubmitted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    isFeedbackSubmitted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    isTraining = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    keyPerformanceId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    keyPerformanceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    notificationCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    requestActionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    requestForCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    requestForName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    requestRemarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    // Index 30 is the last key, so 0xbfffffff clears the highest bit in use; bit
                    // 31 is never cleared.
                    employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
            }
        }
        // The closing brace is consumed before building, so the reader is positioned for whatever
        // parses next.
        reader.endObject()
        // With every key present, bits 0 to 30 are clear and only bit 31 remains, giving
        // 0x80000000. If only "employeeDetails" were missing, the mask would be 0xc0000000 and the
        // defaults branch would run with bit 30 set.
        if (mask0 == 0x80000000.toInt()) {
            // Arguments are positional and are passed in the same order as options.
            return VelvaTixDto(actionName, createdByName, createdDate, dueDate,
                feedbackActionName, feedbackByName, feedbackRemarksDetails,
                initiativeCompletePercentage, initiativeCompletedById, initiativeCompletedByName,
                initiativeCompletedDate, initiativeCreatedById, initiativeCreatedByName,
                initiativeMessage, initiativeRequestId, initiativeToEmployeeId,
                initiativeToEmployeeName, initiativeTypeDisplayName, initiativeTypeId,
                isFeedbackRequestSubmitted, isFeedbackSubmitted, isTraining, keyPerformanceId,
                keyPerformanceName, notificationCount, requestActionId, requestForCode,
                requestForName, requestRemarks, updatedDate, employeeDetails)
        } else {
            // The parameter types list the 31 values in constructor order, boxed for Int and
            // Double, followed by a primitive int for the mask and the marker class. A type out of
            // place makes getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = constructorRef ?: VelvaTixDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, FeedbackRemarksDetailsDto::class.java,
                Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                EmployeeDetailsDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask goes in after the 31 values, and null fills the marker slot. Set bits tell
            // the constructor which passed values to ignore in favour of defaults; for a missing
            // key the local is still null, and that null is what gets ignored.
            return constructorRef.newInstance(actionName, createdByName, createdDate, dueDate,
                feedbackActionName, feedbackByName, feedbackRemarksDetails,
                initiativeCompletePercentage, initiativeCompletedById, initiativeCompletedByName,
                initiativeCompletedDate, initiativeCreatedById, initiativeCreatedByName,
                initiativeMessage, initiativeRequestId, initiativeToEmployeeId,
                initiativeToEmployeeName, initiativeTypeDisplayName, initiativeTypeId,
                isFeedbackRequestSubmitted, isFeedbackSubmitted, isTraining, keyPerformanceId,
                keyPerformanceName, notificationCount, requestActionId, requestForCode,
                requestForName, requestRemarks, updatedDate, employeeDetails, mask0, null)
        }
    }

    /**
     * A null DTO throws here instead of being written as JSON null; wrapping the adapter with
     * nullSafe handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: VelvaTixDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, each value through the same adapter that reads
        // it. Null properties reach the writer as null, and whether the name is still emitted
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, value_.actionName)
        writer.name("createdByName")
        nullableStringAdapter.toJson(writer, value_.createdByName)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("feedbackActionName")
        nullableStringAdapter.toJson(writer, value_.feedbackActionName)
        writer.name("feedbackByName")
        nullableStringAdapter.toJson(writer, value_.feedbackByName)
        writer.name("feedbackRemarksDetails")
        nullableFeedbackRemarksDetailsDtoAdapter.toJson(writer, value_.feedbackRemarksDetails)
        writer.name("initiativeCompletePercentage")
        nullableDoubleAdapter.toJson(writer, value_.initiativeCompletePercentage)
        writer.name("initiativeCompletedById")
        nullableIntAdapter.toJson(writer, value_.initiativeCompletedById)
        writer.name("initiativeCompletedByName")
        nullableStringAdapter.toJson(writer, value_.initiativeCompletedByName)
        writer.name("initiativeCompletedDate")
        nullableStringAdapter.toJson(writer, value_.initiativeCompletedDate)
        writer.name("initiativeCreatedById")
        nullableIntAdapter.toJson(writer, value_.initiativeCreatedById)
        writer.name("initiativeCreatedByName")
        nullableStringAdapter.toJson(writer, value_.initiativeCreatedByName)
        writer.name("initiativeMessage")
        nullableStringAdapter.toJson(writer, value_.initiativeMessage)
        writer.name("initiativeRequestId")
        nullableIntAdapter.toJson(writer, value_.initiativeRequestId)
        writer.name("initiativeToEmployeeId")
        nullableIntAdapter.toJson(writer, value_.initiativeToEmployeeId)
        writer.name("initiativeToEmployeeName")
        nullableStringAdapter.toJson(writer, value_.initiativeToEmployeeName)
        writer.name("initiativeTypeDisplayName")
        nullableStringAdapter.toJson(writer, value_.initiativeTypeDisplayName)
        writer.name("initiativeTypeId")
        nullableIntAdapter.toJson(writer, value_.initiativeTypeId)
        writer.name("isFeedbackRequestSubmitted")
        nullableStringAdapter.toJson(writer, value_.isFeedbackRequestSubmitted)
        writer.name("isFeedbackSubmitted")
        nullableStringAdapter.toJson(writer, value_.isFeedbackSubmitted)
        writer.name("isTraining")
        nullableStringAdapter.toJson(writer, value_.isTraining)
        writer.name("keyPerformanceId")
        nullableIntAdapter.toJson(writer, value_.keyPerformanceId)
        writer.name("keyPerformanceName")
        nullableStringAdapter.toJson(writer, value_.keyPerformanceName)
        writer.name("notificationCount")
        nullableIntAdapter.toJson(writer, value_.notificationCount)
        writer.name("requestActionId")
        nullableIntAdapter.toJson(writer, value_.requestActionId)
        writer.name("requestForCode")
        nullableStringAdapter.toJson(writer, value_.requestForCode)
        writer.name("requestForName")
        nullableStringAdapter.toJson(writer, value_.requestForName)
        writer.name("requestRemarks")
        nullableStringAdapter.toJson(writer, value_.requestRemarks)
        writer.name("updatedDate")
        nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.name("employeeDetails")
        nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.endObject()
    }
}
