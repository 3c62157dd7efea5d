/*
 * Reads and writes TalvoVanSettingDetailDto as a JSON object for Moshi. fromJson walks the
 * object's names once and matches each one to an index in a fixed option list. It then hands the
 * value to a nullable Int, String or Boolean adapter, and skips unknown keys. toJson always writes
 * all seven names in one fixed order. The three delegate adapters come from the Moshi instance at
 * construction and are shared by every call.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TalvoVanSettingDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalvoVanSettingDetailDto>() {
    /**
     * The position of each name here must match the index branches in fromJson. Reordering one
     * without the other stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "labelNameAccessId",
        "fieldName",
        "displayName",
        "isCarrierPortal",
        "isReferralPost",
        "isEnable",
        "isMandatory",
    )
    /**
     * The boxed Integer type lets a JSON null come back as null instead of failing.
     */
    private val nullableNumButIsIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "labelNameAccessId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fieldName")
    /**
     * One Boolean adapter serves all four flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCarrierPortal")

    override fun fromJson(reader: JsonReader): TalvoVanSettingDetailDto {
        var labelNameAccessId: Int? = null
        var fieldName: String? = null
        var displayName: String? = null
        var isCarrierPortal: Boolean? = null
        var isReferralPost: Boolean? = null
        var isEnable: Boolean? = null
        var isMandatory: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 for a name that is not in the
            // list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed, so the loop lands on the next
                    // name.
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> labelNameAccessId = nullableNumButIsIntAdapter.fromJson(reader)
                1 -> fieldName = nullableStringAdapter.fromJson(reader)
                2 -> displayName = nullableStringAdapter.fromJson(reader)
                3 -> isCarrierPortal = nullableBooleanAdapter.fromJson(reader)
                4 -> isReferralPost = nullableBooleanAdapter.fromJson(reader)
                5 -> isEnable = nullableBooleanAdapter.fromJson(reader)
                6 -> isMandatory = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TalvoVanSettingDetailDto(
            labelNameAccessId = labelNameAccessId,
            fieldName = fieldName,
            displayName = displayName,
            isCarrierPortal = isCarrierPortal,
            isReferralPost = isReferralPost,
            isEnable = isEnable,
            isMandatory = isMandatory,
        )
    }

    override fun toJson(writer: JsonWriter, value: TalvoVanSettingDetailDto?) {
        // A null DTO cannot be written directly; callers must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labelNameAccessId")
        // Null fields go to the delegate as they are. Whether the name stays in the output depends
        // on the writer's serializeNulls setting.
        nullableNumButIsIntAdapter.toJson(writer, value.labelNameAccessId)
        writer.name("fieldName")
        nullableStringAdapter.toJson(writer, value.fieldName)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("isCarrierPortal")
        nullableBooleanAdapter.toJson(writer, value.isCarrierPortal)
        writer.name("isReferralPost")
        nullableBooleanAdapter.toJson(writer, value.isReferralPost)
        writer.name("isEnable")
        nullableBooleanAdapter.toJson(writer, value.isEnable)
        writer.name("isMandatory")
        nullableBooleanAdapter.toJson(writer, value.isMandatory)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the DTO; 48 is only an initial capacity hint.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("TalvoVanSettingDetailDto")
        append(')')
    }
}
