/*
 * Reads and writes SalaryStructureDto as a JSON object with four known keys, handing each value to
 * an adapter taken from the Moshi instance at construction. fromJson gathers whichever keys appear
 * into locals and records which ones it saw in a bitmask. When all four were seen it calls the
 * primary constructor. Otherwise it calls the Kotlin default-argument constructor through
 * reflection and caches that constructor for later calls. toJson writes the four keys in a fixed
 * order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SalaryStructureDtoJsonAdapter (
    moshi: Moshi
) : JsonAdapter<SalaryStructureDto>() {

    /**
     * The key order here sets the indices that selectName returns, so any reordering must be
     * matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("salaryStructureOtherDetailsEntity", "allowanceTags", "salaryComponentEntity", "salaryTags")

    private val nullableSalaryStructureOtherDetailsEntityDtoAdapter: JsonAdapter<SalaryStructureOtherDetailsEntityDto?> = moshi.adapter(SalaryStructureOtherDetailsEntityDto::class.java, emptySet(), "salaryStructureOtherDetailsEntity")

    private val nullableListOfAllowanceTagDtoAdapter: JsonAdapter<List<AllowanceTagDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AllowanceTagDto::class.java), emptySet(), "allowanceTags")

    private val nullableListOfSalaryComponentEntityDtoAdapter: JsonAdapter<List<SalaryComponentEntityDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SalaryComponentEntityDto::class.java), emptySet(), "salaryComponentEntity")

    private val nullableListOfSalaryTagDtoAdapter: JsonAdapter<List<SalaryTagDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SalaryTagDto::class.java), emptySet(), "salaryTags")

    /**
     * Filled lazily with the default-argument constructor. Two threads racing on the first call
     * may each look it up, and one of the results is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SalaryStructureDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SalaryStructureDto)"

    override fun fromJson(reader: JsonReader): SalaryStructureDto {
        var salaryStructureOtherDetailsEntity: SalaryStructureOtherDetailsEntityDto? = null
        var allowanceTags: List<AllowanceTagDto>? = null
        var salaryComponentEntity: List<SalaryComponentEntityDto>? = null
        var salaryTags: List<SalaryTagDto>? = null
        // All bits start set, and bits 0 to 3 stand for the four parameters. A bit left set tells
        // the default constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // salaryStructureOtherDetailsEntity
                    salaryStructureOtherDetailsEntity = nullableSalaryStructureOtherDetailsEntityDtoAdapter.fromJson(reader)
                    // Clearing the bit marks the key as present even when its JSON value is null.
                    // A repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // allowanceTags
                    allowanceTags = nullableListOfAllowanceTagDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // salaryComponentEntity
                    salaryComponentEntity = nullableListOfSalaryComponentEntityDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // salaryTags
                    salaryTags = nullableListOfSalaryTagDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For an unknown key, the name and its whole value are discarded, nested
                    // content included.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared, so every key appeared. For example,
        // with only allowanceTags and salaryTags present the mask is 0xfffffff5, so bits 0 and 2
        // stay set and the reflective path fills those two parameters with defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            SalaryStructureDto(
                salaryStructureOtherDetailsEntity = salaryStructureOtherDetailsEntity,
                allowanceTags = allowanceTags,
                salaryComponentEntity = salaryComponentEntity,
                salaryTags = salaryTags
            )
        } else {
            // The lookup signature matches the synthetic constructor: the four parameters, the Int
            // mask, and a marker parameter whose argument is null.
            val localConstructor: Constructor<SalaryStructureDto> = this.constructorRef ?:
            SalaryStructureDto::class.java.getDeclaredConstructor(SalaryStructureOtherDetailsEntityDto::class.java,
                List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                salaryStructureOtherDetailsEntity,
                allowanceTags,
                salaryComponentEntity,
                salaryTags,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SalaryStructureDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four names are written in a fixed order. Whether a null field actually shows up in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("salaryStructureOtherDetailsEntity")
        nullableSalaryStructureOtherDetailsEntityDtoAdapter.toJson(writer, value_.salaryStructureOtherDetailsEntity)
        writer.name("allowanceTags")
        nullableListOfAllowanceTagDtoAdapter.toJson(writer, value_.allowanceTags)
        writer.name("salaryComponentEntity")
        nullableListOfSalaryComponentEntityDtoAdapter.toJson(writer, value_.salaryComponentEntity)
        writer.name("salaryTags")
        nullableListOfSalaryTagDtoAdapter.toJson(writer, value_.salaryTags)
        writer.endObject()
    }
}
