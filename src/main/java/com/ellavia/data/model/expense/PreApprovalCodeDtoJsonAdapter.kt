/*
 * Converts PreApprovalCodeDto to and from JSON with Moshi, using one shared nullable String
 * adapter for five fields and a nullable Int adapter for travelRequestId. fromJson reads the
 * object once and stores each known field. For each field it reads, it clears a bit in mask0. It
 * then calls either the plain constructor or a cached reflective defaults constructor, depending
 * on which keys arrived. toJson writes all six names in a fixed order.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PreApprovalCodeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreApprovalCodeDto>() {

    /**
     * The index that selectName returns follows this order, and it must match the when branches
     * and bit positions in fromJson: fromDate is 0 (bit 0) through travelRequestId at 5 (bit 5).
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("fromDate", "purposeOfTravel", "requestType",
                "toDate", "travelCode", "travelRequestId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fromDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "travelRequestId")

    /**
     * This is filled on first use of the defaults path. It is volatile so other threads see the
     * stored constructor; if two threads race, both look it up and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PreApprovalCodeDto>? = null

    override fun fromJson(reader: JsonReader): PreApprovalCodeDto {
        var fromDate: String? = null
        var purposeOfTravel: String? = null
        var requestType: String? = null
        var toDate: String? = null
        var travelCode: String? = null
        var travelRequestId: Int? = null
        // The mask starts with all bits set, and each field read clears its own bit, so a set low
        // bit means that key never appeared. A key present with a JSON null still clears its bit,
        // so null is passed rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fromDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    purposeOfTravel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    requestType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    toDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    travelCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    travelRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the six low bits cleared, meaning every key was seen. For example,
        // only fromDate and travelCode present gives -1 with bits 0 and 4 cleared, 0xffffffee, so
        // the reflective path runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PreApprovalCodeDto(
                    fromDate = fromDate,
                    purposeOfTravel = purposeOfTravel,
                    requestType = requestType,
                    toDate = toDate,
                    travelCode = travelCode,
                    travelRequestId = travelRequestId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<PreApprovalCodeDto> = this.constructorRef ?:
                    PreApprovalCodeDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The Kotlin defaults constructor takes the mask after the real arguments and a marker
            // last. A set bit tells it to use that parameter's default instead of the null passed
            // here.
            return localConstructor.newInstance(
                    fromDate,
                    purposeOfTravel,
                    requestType,
                    toDate,
                    travelCode,
                    travelRequestId,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is refused, so callers must wrap the adapter with nullSafe() to write one.
     * Every field is written even when null, through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: PreApprovalCodeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fromDate")
        nullableStringAdapter.toJson(writer, value.fromDate)
        writer.name("purposeOfTravel")
        nullableStringAdapter.toJson(writer, value.purposeOfTravel)
        writer.name("requestType")
        nullableStringAdapter.toJson(writer, value.requestType)
        writer.name("toDate")
        nullableStringAdapter.toJson(writer, value.toDate)
        writer.name("travelCode")
        nullableStringAdapter.toJson(writer, value.travelCode)
        writer.name("travelRequestId")
        nullableIntAdapter.toJson(writer, value.travelRequestId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PreApprovalCodeDto)"
}
