/*
 * Reads and writes CustomRatingFilterDto as a JSON object for Moshi. fromJson matches each key
 * against options, passes its value to the adapter for that field's type, and records in a bit
 * mask which of the four keys appeared. It then builds the DTO either directly or through the
 * reflective defaults constructor, which it caches in constructorRef. toJson writes the four keys
 * in a fixed order using the same field adapters.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomRatingFilterDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomRatingFilterDto>() {

    /**
     * Each name's index here is the case number that selectName returns in fromJson, so reordering
     * this list means renumbering those cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customCodename",
            "customRatingCodeId",
            "customRatingFormulaDetails",
            "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "customCodename")

    /**
     * Shared by customRatingCodeId and isActive. The boxed Integer type lets a JSON null come back
     * as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "customRatingCodeId")

    private val nullableListOfCustomRatingFormulaDetailDtoAdapter:
        JsonAdapter<List<CustomRatingFormulaDetailDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CustomRatingFormulaDetailDto::class.java), emptySet(), "customRatingFormulaDetails")

    /**
     * Looked up on the first object that lacks a key, then reused. Concurrent first calls may each
     * look it up, and every lookup yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CustomRatingFilterDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomRatingFilterDto)"

    override fun fromJson(reader: JsonReader): CustomRatingFilterDto {
        var customCodename: String? = null
        var customRatingCodeId: Int? = null
        var customRatingFormulaDetails: List<CustomRatingFormulaDetailDto>? = null
        var isActive: Int? = null
        // All bits start set. Each key that is read clears its own bit, bits 0 to 3 in options
        // order, and an explicit JSON null still counts as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customCodename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    customRatingCodeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    customRatingFormulaDetails = nullableListOfCustomRatingFormulaDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isActive = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four keys are read, only bits 0 to 3 are clear, which gives 0xfffffff0. If the
        // JSON holds only customCodename and isActive, mask0 is 0xfffffff6 and this takes the
        // reflective path.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CustomRatingFilterDto(
                customCodename = customCodename,
                customRatingCodeId = customRatingCodeId,
                customRatingFormulaDetails = customRatingFormulaDetails,
                isActive = isActive)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CustomRatingFilterDto> = this.constructorRef ?:
                CustomRatingFilterDto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // In that example, the mask's still-set bits 1 and 2 tell the constructor to use the
            // declared defaults, which are null for every field. The trailing null fills the
            // marker parameter.
            localConstructor.newInstance(customCodename, customRatingCodeId, customRatingFormulaDetails, isActive,
                mask0, null)
        }
    }

    /**
     * Every key is written even when its field is null. How a null appears in the output is left
     * to the nullable field adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: CustomRatingFilterDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customCodename")
        nullableStringAdapter.toJson(writer, value_.customCodename)
        writer.name("customRatingCodeId")
        nullableIntAdapter.toJson(writer, value_.customRatingCodeId)
        writer.name("customRatingFormulaDetails")
        nullableListOfCustomRatingFormulaDetailDtoAdapter.toJson(writer,
            value_.customRatingFormulaDetails)
        writer.name("isActive")
        nullableIntAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
