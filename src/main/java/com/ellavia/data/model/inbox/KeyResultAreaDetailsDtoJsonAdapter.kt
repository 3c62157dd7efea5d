/*
 * Reads and writes KeyResultAreaDetailsDto as a JSON object with eight named keys. fromJson walks
 * the object once and matches each key to an index through options. It stores the value with one
 * of two shared nullable adapters and clears that key's bit in a mask. It then builds the DTO
 * directly when every key was seen, or otherwise through the default-value constructor cached in
 * constructorRef. toJson writes the same eight names in a fixed order. Because options, the when
 * branches and the mask bits are tied by index, all three must stay in the same order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only at construction, to obtain the Boolean and Int adapters.
 */
class KeyResultAreaDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyResultAreaDetailsDto>() {

    /**
     * A name's position in this list is the index selectName returns. Branch n in fromJson uses it
     * and clears bit n of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enableNoOfKeyResultArea",
        "enableSingleKeyResultAreaWeightage",
        "enableTotalKeyResultAreaWeightage",
        "maxSingleKeyResultAreaWeightage",
        "minNoOfKeyResultArea",
        "minSingleKeyResultAreaWeightage",
        "noOfKeyResultArea",
        "totalKeyResultAreaWeightage"
    )

    /**
     * Uses the boxed Boolean type so a JSON null reads as null. The same adapter serves both
     * Boolean keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableNoOfKeyResultArea")

    /**
     * Boxed Int so null is allowed. This one adapter serves all six Int keys, whatever field name
     * is passed here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "enableSingleKeyResultAreaWeightage")


    /**
     * A key absent from the object leaves its local at null and its bit set. A key present with a
     * JSON null still clears its bit.
     */
    override fun fromJson(reader: JsonReader): KeyResultAreaDetailsDto? {
        // Bits still set mark parameters that take their default values
        var mask = -1
        var enableNoOfKeyResultArea: Boolean? = null
        var enableSingleKeyResultAreaWeightage: Int? = null
        var enableTotalKeyResultAreaWeightage: Boolean? = null
        var maxSingleKeyResultAreaWeightage: Int? = null
        var minNoOfKeyResultArea: Int? = null
        var minSingleKeyResultAreaWeightage: Int? = null
        var noOfKeyResultArea: Int? = null
        var totalKeyResultAreaWeightage: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enableNoOfKeyResultArea = nullableBooleanAdapter.fromJson(reader)
                    // Branch n clears bit n. Here 0xfffffffe is all ones except bit 0, so only the
                    // lowest bit becomes 0.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    enableSingleKeyResultAreaWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    enableTotalKeyResultAreaWeightage =  nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    maxSingleKeyResultAreaWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    minNoOfKeyResultArea = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    minSingleKeyResultAreaWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    noOfKeyResultArea = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    totalKeyResultAreaWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                -1 -> {
                    // selectName gave -1, so the name is not in options. Both the name and its
                    // value are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 through 7 of -1 leaves 0xffffff00, which is -256 as an Int, so this path
        // runs only when all eight keys were present. If only noOfKeyResultArea is missing, bit 6
        // stays set and the mask is -256 + 64 = -192, so the else branch runs.
        return if (mask == -256) {
            KeyResultAreaDetailsDto(
                enableNoOfKeyResultArea = enableNoOfKeyResultArea,
                enableSingleKeyResultAreaWeightage = enableSingleKeyResultAreaWeightage,
                enableTotalKeyResultAreaWeightage = enableTotalKeyResultAreaWeightage,
                maxSingleKeyResultAreaWeightage = maxSingleKeyResultAreaWeightage,
                minNoOfKeyResultArea = minNoOfKeyResultArea,
                minSingleKeyResultAreaWeightage = minSingleKeyResultAreaWeightage,
                noOfKeyResultArea = noOfKeyResultArea,
                totalKeyResultAreaWeightage = totalKeyResultAreaWeightage
            )
        } else {
            // This constructor takes the eight parameters, then the mask as a primitive int, then
            // a marker. A set bit makes it use that parameter's declared default. It is looked up
            // once and cached; two threads racing on the first call only repeat the lookup.
            val localConstructor = this.constructorRef
                ?: KeyResultAreaDetailsDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The final null fills the marker slot, which exists only to select this constructor
            // signature.
            localConstructor.newInstance(
                enableNoOfKeyResultArea,
                enableSingleKeyResultAreaWeightage,
                enableTotalKeyResultAreaWeightage,
                maxSingleKeyResultAreaWeightage,
                minNoOfKeyResultArea,
                minSingleKeyResultAreaWeightage,
                noOfKeyResultArea,
                totalKeyResultAreaWeightage,
                mask,
                null
            )
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<KeyResultAreaDetailsDto>? = null

    override fun toJson(writer: JsonWriter, value_: KeyResultAreaDetailsDto?) {
        // Null DTOs are not written here; a nullSafe() wrapper must handle them before this call.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are written for every value. A null field is passed to its adapter as
        // null, and whether it appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("enableNoOfKeyResultArea")
        nullableBooleanAdapter.toJson(writer, value_.enableNoOfKeyResultArea)

        writer.name("enableSingleKeyResultAreaWeightage")
        nullableIntAdapter.toJson(writer, value_.enableSingleKeyResultAreaWeightage)

        writer.name("enableTotalKeyResultAreaWeightage")
        nullableBooleanAdapter.toJson(writer, value_.enableTotalKeyResultAreaWeightage)

        writer.name("maxSingleKeyResultAreaWeightage")
        nullableIntAdapter.toJson(writer, value_.maxSingleKeyResultAreaWeightage)

        writer.name("minNoOfKeyResultArea")
        nullableIntAdapter.toJson(writer, value_.minNoOfKeyResultArea)

        writer.name("minSingleKeyResultAreaWeightage")
        nullableIntAdapter.toJson(writer, value_.minSingleKeyResultAreaWeightage)

        writer.name("noOfKeyResultArea")
        nullableIntAdapter.toJson(writer, value_.noOfKeyResultArea)

        writer.name("totalKeyResultAreaWeightage")
        nullableIntAdapter.toJson(writer, value_.totalKeyResultAreaWeightage)

        writer.endObject()
    }

    /**
     * Text that identifies this adapter when it is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(KeyResultAreaDetailsDto)"
    }

}
