/*
 * Reads and writes PerspectiveDto as a JSON object with Moshi. fromJson collects the four fields
 * and clears one mask bit per key seen. It chooses the primary constructor when all four appeared,
 * or Kotlin's reflective defaults constructor otherwise, caching that constructor in a volatile
 * field. One nullable Boolean adapter serves both flags, and toJson writes the four fields in
 * fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerspectiveDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerspectiveDto>() {
    /**
     * Positions here are the indexes selectName returns and the when branches below match: 0
     * isActive, 1 isGroupSystemDefined, 2 groupId, 3 groupName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActive", "isGroupSystemDefined",
        "groupId", "groupName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "groupId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "groupName")

    @Volatile
    private var constructorRef: Constructor<PerspectiveDto>? = null

    override fun fromJson(reader: JsonReader): PerspectiveDto {
        // Bit n stands for field n and starts set; reading a key, even with a JSON null, clears
        // it. Repeated keys overwrite the value and leave the bit cleared.
        var mask0 = -1
        var isActive: Boolean? = null
        var isGroupSystemDefined: Boolean? = null
        var groupId: Int? = null
        var groupName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isGroupSystemDefined = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    groupName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Keys outside the options are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared gives 0xfffffff0. For {"groupId":7,"groupName":"x"} the mask is
        // 0xfffffff3, so bits 0 and 1 stay set and the defaults constructor leaves both flags at
        // null.
        return if (mask0 == 0xfffffff0.toInt()) {
            PerspectiveDto(
                isActive = isActive,
                isGroupSystemDefined = isGroupSystemDefined,
                groupId = groupId,
                groupName = groupName
            )
        } else {
            // Defaults constructor: (Boolean, Boolean, Integer, String, int mask, DefaultConstructorMarker)
            val localConstructor = this.constructorRef ?:
            PerspectiveDto::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and the mask tells the
            // constructor which parameters to default.
            localConstructor.newInstance(
                isActive,
                isGroupSystemDefined,
                groupId,
                groupName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PerspectiveDto?) {
        // Null objects are rejected rather than written as JSON null.
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)

        writer.name("isGroupSystemDefined")
        nullableBooleanAdapter.toJson(writer, value_.isGroupSystemDefined)

        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)

        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)

        writer.endObject()
    }

    /**
     * 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PerspectiveDto").append(')')
        }
}
