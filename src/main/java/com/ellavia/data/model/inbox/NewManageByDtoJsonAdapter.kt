/*
 * Reads and writes NewManageByDto as a flat JSON object. fromJson walks the keys, decodes each
 * through one of two shared adapters, and records which keys it saw in a bitmask. That mask
 * decides whether to call the constructor directly or to call the reflective default-arguments
 * constructor cached in constructorRef. toJson emits the four keys in the same order as options.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewManageByDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NewManageByDto>() {
    /**
     * selectName returns each key's position in this list. The when branches and mask bits below
     * depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestDetailId",
        "manageByEmployeeId", "manageByEmployee", "manageByEmployeeCode")

    /**
     * One Int? adapter serves both requestDetailId and manageByEmployeeId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "requestDetailId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "manageByEmployee")

    /**
     * This is cached lazily. A concurrent first call may repeat the lookup, and every lookup
     * yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NewManageByDto>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NewManageByDto").append(')') }

    override fun fromJson(reader: JsonReader): NewManageByDto {
        var requestDetailId: Int? = null
        var manageByEmployeeId: Int? = null
        var manageByEmployee: String? = null
        var manageByEmployeeCode: String? = null
        // Starts with all bits set. Reading key n clears bit n, so a set bit means that key never
        // appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit stays cleared.
                    requestDetailId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    manageByEmployeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    manageByEmployee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    manageByEmployeeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // For a name that is not in options, both the name and its value must be
                    // consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffff0 means all four keys arrived. With only manageByEmployee and
        // manageByEmployeeCode present, mask0 is 0xfffffff3, so bits 0 and 1 send the two ids to
        // their null defaults through the else branch.
        if (mask0 == 0xfffffff0.toInt()) {
            return NewManageByDto(
                requestDetailId = requestDetailId,
                manageByEmployeeId = manageByEmployeeId,
                manageByEmployee = manageByEmployee,
                manageByEmployeeCode = manageByEmployeeCode
            )
        } else {
            val localConstructor: Constructor<NewManageByDto> = this.constructorRef ?:
            NewManageByDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType ?: Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. mask0 tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(
                requestDetailId,
                manageByEmployeeId,
                manageByEmployee,
                manageByEmployeeCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewManageByDto?) {
        if (value_ == null) {
            // A null DTO is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestDetailId")
        nullableIntAdapter.toJson(writer, value_.requestDetailId)
        writer.name("manageByEmployeeId")
        nullableIntAdapter.toJson(writer, value_.manageByEmployeeId)
        writer.name("manageByEmployee")
        nullableStringAdapter.toJson(writer, value_.manageByEmployee)
        writer.name("manageByEmployeeCode")
        nullableStringAdapter.toJson(writer, value_.manageByEmployeeCode)
        writer.endObject()
    }
}
