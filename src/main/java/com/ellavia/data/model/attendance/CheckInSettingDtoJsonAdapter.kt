/*
 * Converts CheckInSettingDto to and from a JSON object with fifteen known keys. The Moshi instance
 * supplies four value adapters at construction: nullable Boolean, Int, Double and String. Both
 * fromJson and toJson send each field through the matching adapter. Reading matches each key by
 * its position in a fixed name table, so the table, the when branches and the fields must stay in
 * step. Writing emits every key in table order, and toJson throws when given a null DTO.
 */
package com.ellavia.data.model.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CheckInSettingDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckInSettingDto>() {
    /**
     * Each position in this table is the index selectName returns, so 0 is allowGeoFencing and 14
     * is allowGeoFencingLiveTracking. Inserting or reordering a name shifts every later branch in
     * fromJson.
     */
    private val options =
        JsonReader.Options.of(
            "allowGeoFencing",
            "attendancePolicyId",
            "checkInOutPolicyId",
            "enableMobileCheckIn",
            "enableWebCheckIn",
            "geoFencingLocationRadius",
            "isLocationRequired",
            "isPhotoRequired",
            "lastLogOnPunch",
            "numberOfPhotos",
            "punchSource",
            "restrictOnlyTempLocationApproval",
            "specificLocationApprovalDays",
            "isPhotoFacialRequired",
            "allowGeoFencingLiveTracking",
        )

    /**
     * Looked up once and shared by all six Boolean fields, not only the one whose name is passed
     * to the lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowGeoFencing")

    /**
     * Shared by all six Int fields, including isPhotoFacialRequired and
     * allowGeoFencingLiveTracking, so those two must arrive as JSON numbers or null, not true or
     * false.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "attendancePolicyId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "geoFencingLocationRadius")

    /**
     * Shared by lastLogOnPunch and punchSource.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastLogOnPunch")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CheckInSettingDto {
        // Every field starts null, so a key missing from the JSON leaves its property null. A key
        // that appears twice keeps the value read last.
        var allowGeoFencing: Boolean? = null
        var attendancePolicyId: Int? = null
        var checkInOutPolicyId: Int? = null
        var enableMobileCheckIn: Boolean? = null
        var enableWebCheckIn: Boolean? = null
        var geoFencingLocationRadius: Double? = null
        var isLocationRequired: Boolean? = null
        var isPhotoRequired: Boolean? = null
        var lastLogOnPunch: String? = null
        var numberOfPhotos: Int? = null
        var punchSource: String? = null
        var restrictOnlyTempLocationApproval: Boolean? = null
        var specificLocationApprovalDays: Int? = null
        var isPhotoFacialRequired: Int? = null
        var allowGeoFencingLiveTracking: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched key and returns its table index. For a key outside the
            // table it returns -1 without consuming it, which is why the -1 branch must skip the
            // name before the value.
            when (reader.selectName(options)) {
                0 -> allowGeoFencing = nullableBooleanAdapter.fromJson(reader)
                1 -> attendancePolicyId = nullableIntAdapter.fromJson(reader)
                2 -> checkInOutPolicyId = nullableIntAdapter.fromJson(reader)
                3 -> enableMobileCheckIn = nullableBooleanAdapter.fromJson(reader)
                4 -> enableWebCheckIn = nullableBooleanAdapter.fromJson(reader)
                5 -> geoFencingLocationRadius = nullableDoubleAdapter.fromJson(reader)
                6 -> isLocationRequired = nullableBooleanAdapter.fromJson(reader)
                7 -> isPhotoRequired = nullableBooleanAdapter.fromJson(reader)
                8 -> lastLogOnPunch = nullableStringAdapter.fromJson(reader)
                9 -> numberOfPhotos = nullableIntAdapter.fromJson(reader)
                10 -> punchSource = nullableStringAdapter.fromJson(reader)
                11 -> restrictOnlyTempLocationApproval = nullableBooleanAdapter.fromJson(reader)
                12 -> specificLocationApprovalDays = nullableIntAdapter.fromJson(reader)
                13 -> isPhotoFacialRequired = nullableIntAdapter.fromJson(reader)
                14 -> allowGeoFencingLiveTracking = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key's whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the right place.
        reader.endObject()
        return CheckInSettingDto(
            allowGeoFencing = allowGeoFencing,
            attendancePolicyId = attendancePolicyId,
            checkInOutPolicyId = checkInOutPolicyId,
            enableMobileCheckIn = enableMobileCheckIn,
            enableWebCheckIn = enableWebCheckIn,
            geoFencingLocationRadius = geoFencingLocationRadius,
            isLocationRequired = isLocationRequired,
            isPhotoRequired = isPhotoRequired,
            lastLogOnPunch = lastLogOnPunch,
            numberOfPhotos = numberOfPhotos,
            punchSource = punchSource,
            restrictOnlyTempLocationApproval = restrictOnlyTempLocationApproval,
            specificLocationApprovalDays = specificLocationApprovalDays,
            isPhotoFacialRequired = isPhotoFacialRequired,
            allowGeoFencingLiveTracking = allowGeoFencingLiveTracking,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CheckInSettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in table order. A null property still goes through its adapter, and the
        // writer's serializeNulls setting decides whether its key appears as null or is left out.
        writer.beginObject()
        writer.name("allowGeoFencing")
        nullableBooleanAdapter.toJson(writer, value_.allowGeoFencing)

        writer.name("attendancePolicyId")
        nullableIntAdapter.toJson(writer, value_.attendancePolicyId)

        writer.name("checkInOutPolicyId")
        nullableIntAdapter.toJson(writer, value_.checkInOutPolicyId)

        writer.name("enableMobileCheckIn")
        nullableBooleanAdapter.toJson(writer, value_.enableMobileCheckIn)

        writer.name("enableWebCheckIn")
        nullableBooleanAdapter.toJson(writer, value_.enableWebCheckIn)

        writer.name("geoFencingLocationRadius")
        nullableDoubleAdapter.toJson(writer, value_.geoFencingLocationRadius)

        writer.name("isLocationRequired")
        nullableBooleanAdapter.toJson(writer, value_.isLocationRequired)

        writer.name("isPhotoRequired")
        nullableBooleanAdapter.toJson(writer, value_.isPhotoRequired)

        writer.name("lastLogOnPunch")
        nullableStringAdapter.toJson(writer, value_.lastLogOnPunch)

        writer.name("numberOfPhotos")
        nullableIntAdapter.toJson(writer, value_.numberOfPhotos)

        writer.name("punchSource")
        nullableStringAdapter.toJson(writer, value_.punchSource)

        writer.name("restrictOnlyTempLocationApproval")
        nullableBooleanAdapter.toJson(writer, value_.restrictOnlyTempLocationApproval)

        writer.name("specificLocationApprovalDays")
        nullableIntAdapter.toJson(writer, value_.specificLocationApprovalDays)

        writer.name("isPhotoFacialRequired")
        nullableIntAdapter.toJson(writer, value_.isPhotoFacialRequired)

        writer.name("allowGeoFencingLiveTracking")
        nullableIntAdapter.toJson(writer, value_.allowGeoFencingLiveTracking)

        writer.endObject()
    }

    /**
     * Capacity 39 is exactly the result's length: 21 characters of prefix, 17 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("CheckInSettingDto").append(')')
        }
}
