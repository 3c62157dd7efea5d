/*
 * Reads and writes ColumnDetailsDto as a JSON object with six keys, passing each value to a
 * nullable Int or String adapter taken from the Moshi instance. fromJson walks the object once,
 * storing each known key in a local and clearing that key's bit in a mask. It then builds the DTO
 * directly when all six keys appeared, or through a cached reflective constructor otherwise.
 * toJson always writes the same six names in a fixed order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ColumnDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColumnDetailsDto>() {

    /**
     * A name's position in this list is the index selectName returns, so it must stay in step with
     * the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataId",
            "dbColumnId", "columnValue", "referenceCode", "value", "displayName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "dataId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "columnValue")

    /**
     * Looked up the first time an object arrives with keys missing, then reused; volatile so other
     * threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<ColumnDetailsDto>? = null

    override fun fromJson(reader: JsonReader): ColumnDetailsDto {
        var dataId: Int? = null
        var dbColumnId: Int? = null
        var columnValue: String? = null
        var referenceCode: String? = null
        var value: String? = null
        var displayName: String? = null
        // Each bit cleared marks a field present in the JSON; set bits fall back to defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields in
            // the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    dbColumnId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    columnValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    referenceCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The lowest six bits all cleared means every key was seen: -1 with bits 0 to 5 cleared
        // equals 0xffffffc0, so the plain constructor can be called.
        return if (mask == 0xffffffc0.toInt()) {
            ColumnDetailsDto(
                dataId = dataId,
                dbColumnId = dbColumnId,
                columnValue = columnValue,
                referenceCode = referenceCode,
                value = value,
                displayName = displayName
            )
        } else {
            // When keys are missing, the Kotlin default-argument constructor takes the mask so
            // that set bits use the declared defaults; for example, only dataId and value present
            // leaves mask 0xffffffee.
            val localConstructor = this.constructorRef ?:
                    ColumnDetailsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(dataId, dbColumnId, columnValue, referenceCode, value,
                    displayName, mask, null)
        }
    }

    /**
     * Null properties are written as null values; whether they appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ColumnDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataId")
        nullableIntAdapter.toJson(writer, value_.dataId)
        writer.name("dbColumnId")
        nullableIntAdapter.toJson(writer, value_.dbColumnId)
        writer.name("columnValue")
        nullableStringAdapter.toJson(writer, value_.columnValue)
        writer.name("referenceCode")
        nullableStringAdapter.toJson(writer, value_.referenceCode)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ColumnDetailsDto)"
}
