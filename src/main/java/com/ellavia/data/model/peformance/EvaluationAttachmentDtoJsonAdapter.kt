/*
 * Reads and writes EvaluationAttachmentDto as a JSON object with four nullable string properties.
 * fromJson matches each name against the fixed options list, stores the value and clears that
 * property's bit in a mask, and skips unknown names. When all four were seen it calls the normal
 * constructor; otherwise it finds and caches the synthetic defaults constructor by reflection and
 * passes the mask to it. toJson always writes all four names, handing each value, null or not, to
 * the shared string adapter.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class EvaluationAttachmentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EvaluationAttachmentDto>() {
    /**
     * Cached on first use; volatile so other threads see the stored reference, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EvaluationAttachmentDto>? = null

    /**
     * Order here fixes the indexes 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employeeCode",
        "employeeName",
        "attachedFileName",
        "virtualUploadedFilePath"
    )

    /**
     * One String adapter is shared by all four properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "employeeCode"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EvaluationAttachmentDto {
        var employeeCode: String? = null
        var employeeName: String? = null
        var attachedFileName: String? = null
        var virtualUploadedFilePath: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    employeeCode = nullableStringAdapter.fromJson(reader)
                    // Example: after reading only employeeCode, mask is -1 and not 1, which is -2,
                    // leaving bits 2, 4 and 8 set.
                    mask = mask and 1.inv()
                }
                1 -> {
                    employeeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    attachedFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    virtualUploadedFilePath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unmatched property's value so the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4 and 8 from -1 leaves -16, so this holds only when every property
        // appeared.
        if (mask == -16) {
            return EvaluationAttachmentDto(
                employeeCode = employeeCode,
                employeeName = employeeName,
                attachedFileName = attachedFileName,
                virtualUploadedFilePath = virtualUploadedFilePath
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<EvaluationAttachmentDto> = this.constructorRef
            ?: EvaluationAttachmentDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask tell the synthetic constructor which parameters take their declared
        // defaults; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            employeeCode,
            employeeName,
            attachedFileName,
            virtualUploadedFilePath,
            mask,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EvaluationAttachmentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employeeCode")
        nullableStringAdapter.toJson(writer, value_.employeeCode)
        writer.name("employeeName")
        nullableStringAdapter.toJson(writer, value_.employeeName)
        writer.name("attachedFileName")
        nullableStringAdapter.toJson(writer, value_.attachedFileName)
        writer.name("virtualUploadedFilePath")
        nullableStringAdapter.toJson(writer, value_.virtualUploadedFilePath)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EvaluationAttachmentDto)"
}
