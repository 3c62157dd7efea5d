/*
 * Reads and writes `ExpenseActivityLogsDto` as JSON through Moshi. `fromJson` matches keys against
 * `options`, reads each value with the shared string or double adapter, and keeps a bitmask of the
 * fields it saw. If every field was present, it calls the normal constructor. Otherwise it builds
 * the object through a cached reflective constructor, so the Kotlin defaults fill the gaps.
 * `toJson` writes all five keys in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseActivityLogsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseActivityLogsDto>() {

    /**
     * The index of each name here is the value `selectName` returns, so this order must match the
     * branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageVirtualPath",
        "createdByEmployeeName", "createdByEmployeeCode", "oldAmount", "createdDate")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageVirtualPath")


    /**
     * Uses the boxed `Double` so that a JSON null can be read as null instead of failing as a
     * primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "oldAmount")

    @Volatile
    private var constructorRef: Constructor<ExpenseActivityLogsDto>? = null

    override fun fromJson(reader: JsonReader): ExpenseActivityLogsDto {
        var imageVirtualPath: String? = null
        var createdByEmployeeName: String? = null
        var createdByEmployeeCode: String? = null
        var oldAmount: Double? = null
        var createdDate: String? = null
        // Starts with all bits set. Each field that is read clears its own bit, from bit 0 for
        // `imageVirtualPath` to bit 4 for `createdDate`.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its value are skipped, so extra server fields don't break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageVirtualPath = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so the explicit null is
                    // passed on and the default is not used.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    createdByEmployeeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    createdByEmployeeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    oldAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // With all five bits cleared, the mask equals 0xffffffe0. For example, a payload holding
        // only `oldAmount` and `createdDate` leaves 0xffffffe7, which takes the other branch.
        return if (mask0 == 0xffffffe0.toInt()) {
            ExpenseActivityLogsDto(
                imageVirtualPath = imageVirtualPath,
                createdByEmployeeName = createdByEmployeeName,
                createdByEmployeeCode = createdByEmployeeCode,
                oldAmount = oldAmount,
                createdDate = createdDate
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    ExpenseActivityLogsDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Double::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The bits still set in `mask0` tell the default-argument constructor which parameters
            // to fill from their defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                imageVirtualPath,
                createdByEmployeeName,
                createdByEmployeeCode,
                oldAmount,
                createdDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseActivityLogsDto?) {
        // Only a non-null value is accepted here; the message explains how to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageVirtualPath")
        // A null property is still passed on, and the writer's null-serialization setting decides
        // whether the key appears.
        nullableStringAdapter.toJson(writer, value_.imageVirtualPath)
        writer.name("createdByEmployeeName")
        nullableStringAdapter.toJson(writer, value_.createdByEmployeeName)
        writer.name("createdByEmployeeCode")
        nullableStringAdapter.toJson(writer, value_.createdByEmployeeCode)
        writer.name("oldAmount")
        nullableDoubleAdapter.toJson(writer, value_.oldAmount)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(61)  {
            append("GeneratedJsonAdapter(").append("ExpenseActivityLogsDto").append(')')
        }
}
