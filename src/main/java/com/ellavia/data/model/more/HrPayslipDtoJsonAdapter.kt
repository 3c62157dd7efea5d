/*
 * Reads and writes HrPayslipDto as a JSON object with six optional properties. fromJson decodes
 * each known name with the String or Int adapter and records which names appeared by clearing bits
 * in mask0. If all six appeared it calls the constructor directly; otherwise it calls the
 * default-argument constructor, found by reflection and kept in constructorRef. toJson writes all
 * six properties in a fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HrPayslipDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HrPayslipDto>() {
    /**
     * The index of each name is its when case in fromJson and the bit it clears: "documentType" is
     * index 5 and clears bit 5 (0xffffffdf).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentName",
        "salaryDate",
        "downloadFileName",
        "downloadFilePath",
        "uploadedFilePath",
        "documentType"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "documentName"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "documentType"
    )

    @Volatile
    private var constructorRef: Constructor<HrPayslipDto>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HrPayslipDto").append(')')
    }

    override fun fromJson(reader: JsonReader): HrPayslipDto {
        var documentName: String? = null
        var salaryDate: String? = null
        var downloadFileName: String? = null
        var downloadFilePath: String? = null
        var uploadedFilePath: String? = null
        var documentType: Int? = null
        // All bits start set; a bit still set after the loop marks a property absent from the
        // JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    salaryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    downloadFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    downloadFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    uploadedFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    documentType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Names not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0..5 are all cleared, so every name was present. With only
        // "documentName" and "documentType", mask0 is 0xffffffde and this test fails. The four
        // absent properties then take the constructor defaults, which are null in HrPayslipDto.
        if (mask0 == 0xffffffc0.toInt()) {
            return HrPayslipDto(
                documentName = documentName,
                salaryDate = salaryDate,
                downloadFileName = downloadFileName,
                downloadFilePath = downloadFilePath,
                uploadedFilePath = uploadedFilePath,
                documentType = documentType
            )
        }
        // Six property types, then the int mask and DefaultConstructorMarker, matching Kotlin's
        // default-argument constructor for HrPayslipDto; a type or order mismatch makes the lookup
        // throw.
        val localConstructor: Constructor<HrPayslipDto> =
            this.constructorRef ?: HrPayslipDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
        // Set bits select defaults for their parameters, and the trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            documentName,
            salaryDate,
            downloadFileName,
            downloadFilePath,
            uploadedFilePath,
            documentType,
            mask0,
            null
        )
    }

    /**
     * Throws on a null payslip. Null properties are passed to the writer as null, so whether they
     * appear depends on its null setting.
     */
    override fun toJson(writer: JsonWriter, value: HrPayslipDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentName")
        nullableStringAdapter.toJson(writer, value.documentName)
        writer.name("salaryDate")
        nullableStringAdapter.toJson(writer, value.salaryDate)
        writer.name("downloadFileName")
        nullableStringAdapter.toJson(writer, value.downloadFileName)
        writer.name("downloadFilePath")
        nullableStringAdapter.toJson(writer, value.downloadFilePath)
        writer.name("uploadedFilePath")
        nullableStringAdapter.toJson(writer, value.uploadedFilePath)
        writer.name("documentType")
        nullableIntAdapter.toJson(writer, value.documentType)
        writer.endObject()
    }
}
