/*
 * Reads and writes PipRequestToEmployeeDetailsDto as a JSON object with four fixed keys. fromJson
 * matches each key by its index in the options table and hands value parsing to nullable String
 * and Int adapters supplied by Moshi. It also records in a bit mask which keys appeared, and that
 * mask decides which constructor builds the result. toJson writes the same four keys in the same
 * order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PipRequestToEmployeeDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PipRequestToEmployeeDetailsDto>() {

    /**
     * Cached after the first reflective lookup. It is volatile so other threads see the cached
     * constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PipRequestToEmployeeDetailsDto>? = null

    /**
     * The key order fixes the indices that selectName returns, so it must stay in step with the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestToEmployeeCode",
        "requestToEmployee",
        "requestToEmployeeName",
        "requestToEmployeeVirtualFilePath"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "employeeCode")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "employeeId")


    override fun toString(): String = "GeneratedJsonAdapter(PipRequestToEmployeeDetailsDto)"

    override fun fromJson(reader: JsonReader): PipRequestToEmployeeDetailsDto {
        var employeeCode: String? = null
        var employeeId: Int? = null
        var employeeName: String? = null
        var imageVirtualPath: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns a key's position in options, or -1 for any other key. Unknown
            // keys are skipped along with their values.
            when (reader.selectName(options)) {
                0 -> {
                    employeeCode = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that employeeCode was present, even when its JSON
                    // value was null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    employeeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    imageVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means all four low bits were cleared, so every key was seen and the primary
        // constructor takes the values as read. An object missing requestToEmployeeName keeps bit
        // 2 set, which gives mask -12 and falls through to the defaults constructor.
        if (mask == -16) {
            return PipRequestToEmployeeDetailsDto(
                employeeCode,
                employeeId,
                employeeName,
                imageVirtualPath
            )
        }
        // Some properties were missing: use the defaults constructor with the mask
        val localConstructor = this.constructorRef
            ?: PipRequestToEmployeeDetailsDto::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The Int argument is the mask, where each set bit makes the defaults constructor use that
        // property's default (null here) instead of the passed value. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            employeeCode,
            employeeId,
            employeeName,
            imageVirtualPath,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PipRequestToEmployeeDetailsDto?) {
        // Wrap this adapter with nullSafe() to handle null before it gets here.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Whether keys with null values appear in the output depends on the writer's
        // null-serialization setting.
        writer.name("requestToEmployeeCode")
        nullableStringAdapter.toJson(writer, value.employeeCode)
        writer.name("requestToEmployee")
        nullableIntAdapter.toJson(writer, value.employeeId)
        writer.name("requestToEmployeeName")
        nullableStringAdapter.toJson(writer, value.employeeName)
        writer.name("requestToEmployeeVirtualFilePath")
        nullableStringAdapter.toJson(writer, value.imageVirtualPath)

        writer.endObject()
    }
}
