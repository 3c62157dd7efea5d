/*
 * Reads and writes TicketDto as a JSON object with ten named keys, passing each value to a string,
 * date or integer adapter taken from the Moshi instance. fromJson matches each key against a fixed
 * options table, stores the value and clears that key's bit in a mask. It then builds the object
 * directly when all ten keys appeared, or through a reflected defaults constructor that takes the
 * mask. toJson writes the same ten keys in the same order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TicketDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketDto>() {

    /**
     * The position of each name is the index that selectName returns, the branch number in
     * fromJson and the mask bit it clears, so these three must stay in step if a key is added or
     * reordered.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("purposeOfTravel", "projectName", "expenseCategoryName",
            "travelBookStatus", "bookedUploadedFileVirtualPath",
            "canceledUploadedFileVirtualPath", "travelType", "fromDate", "referenceId",
            "toDate")

    /**
     * This one adapter serves all seven string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "purposeOfTravel")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "fromDate")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can be read as a null referenceId
     * rather than failing on a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "referenceId")

    /**
     * Holds the reflected constructor after its first lookup; if two threads race, each looks up
     * and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TicketDto>? = null

    override fun fromJson(reader: JsonReader): TicketDto? {
        var result: TicketDto? = null
        // -1 sets every bit: bit i set means key i has not been seen yet.
        var mask = -1
        reader.beginObject()
        var purposeOfTravel: String? = null
        var projectName: String? = null
        var expenseCategoryName: String? = null
        var travelBookStatus: String? = null
        var bookedUploadedFileVirtualPath: String? = null
        var canceledUploadedFileVirtualPath: String? = null
        var travelType: String? = null
        var fromDate: Date? = null
        var referenceId: Int? = null
        var toDate: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    purposeOfTravel = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; an explicit JSON null still counts as present and clears the
                    // bit.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    projectName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    expenseCategoryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    travelBookStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    bookedUploadedFileVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    canceledUploadedFileVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    travelType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    fromDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    referenceId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    toDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has the low ten bits clear, which happens only when all ten keys appeared.
        if (mask == 0xfffffc00.toInt()) {
            result = TicketDto(
                purposeOfTravel = purposeOfTravel,
                projectName = projectName,
                expenseCategoryName = expenseCategoryName,
                travelBookStatus = travelBookStatus,
                bookedUploadedFileVirtualPath = bookedUploadedFileVirtualPath,
                canceledUploadedFileVirtualPath = canceledUploadedFileVirtualPath,
                travelType = travelType,
                fromDate = fromDate,
                referenceId = referenceId,
                toDate = toDate
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the bit mask
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The ten property types, then a primitive int for the mask and the marker type,
                // must match the defaults constructor's signature exactly, or
                // getDeclaredConstructor fails.
                val constructorParameterTypes = arrayOf(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Date::class.java, Int::class.javaObjectType,
                    Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = TicketDto::class.java.getDeclaredConstructor(*constructorParameterTypes)
                this.constructorRef = localConstructor
            }
            // Each still-set bit tells the constructor to use that parameter's default; with only
            // referenceId absent, bit 8 stays set and the mask is 0xfffffd00. The trailing null
            // fills the marker slot.
            result = localConstructor.newInstance(purposeOfTravel, projectName,
                expenseCategoryName, travelBookStatus, bookedUploadedFileVirtualPath,
                canceledUploadedFileVirtualPath, travelType, fromDate, referenceId, toDate, mask,
                null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TicketDto?) {
        // The adapter rejects a null object itself; callers that need to write null must wrap it
        // with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written on each call, even when its value is null.
        writer.name("purposeOfTravel")
        nullableStringAdapter.toJson(writer, value_.purposeOfTravel)
        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value_.projectName)
        writer.name("expenseCategoryName")
        nullableStringAdapter.toJson(writer, value_.expenseCategoryName)
        writer.name("travelBookStatus")
        nullableStringAdapter.toJson(writer, value_.travelBookStatus)
        writer.name("bookedUploadedFileVirtualPath")
        nullableStringAdapter.toJson(writer, value_.bookedUploadedFileVirtualPath)
        writer.name("canceledUploadedFileVirtualPath")
        nullableStringAdapter.toJson(writer, value_.canceledUploadedFileVirtualPath)
        writer.name("travelType")
        nullableStringAdapter.toJson(writer, value_.travelType)
        writer.name("fromDate")
        nullableDateAdapter.toJson(writer, value_.fromDate)
        writer.name("referenceId")
        nullableIntAdapter.toJson(writer, value_.referenceId)
        writer.name("toDate")
        nullableDateAdapter.toJson(writer, value_.toDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TicketDto)"
}
