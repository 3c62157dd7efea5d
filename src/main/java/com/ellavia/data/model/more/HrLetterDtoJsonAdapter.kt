/*
 * Reads and writes HrLetterDto as a JSON object with 21 named properties, each of which may be
 * missing or null. fromJson matches each incoming name against options, decodes the value with the
 * shared adapter for its type, and clears that property's bit in mask0. The mask then decides
 * whether the plain constructor is called or a default-argument constructor is called through
 * reflection. toJson writes every property in one fixed order. The reflective constructor is
 * looked up once and then kept in constructorRef.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class HrLetterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HrLetterDto>() {

    /**
     * The position of each name here is the index selectName returns. fromJson uses that same
     * index as its when case and as the bit it clears in mask0: "generatedOn" is index 11 and
     * clears bit 11 (0xfffff7ff). Reordering or adding names means changing the cases, masks and
     * constructor parameter order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "imageVirtualPath",
        "inboxTypeName",
        "inboxTaskId",
        "inboxTaskName",
        "generatedCode",
        "isPublished",
        "documentFileName",
        "uploadedFileName",
        "uploadedFilePath",
        "generatedBy",
        "generatedByName",
        "generatedOn",
        "letterStatus",
        "moduleId",
        "letterTemplateId",
        "letterTemplateName",
        "letterTypeId",
        "letterTypeName",
        "requestId",
        "inboxTypeId",
        "employeeId"
    )

    /**
     * One String adapter serves all ten String properties. It comes from whatever the given Moshi
     * instance has registered, and the property name passed here only names the field for the
     * lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageVirtualPath"
    )

    /**
     * Requests the boxed Integer type to match the nullable Int? properties, and is shared by all
     * nine Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "inboxTaskId"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPublished"
    )

    /**
     * The date format is set by whatever adapter the Moshi instance supplies for java.util.Date;
     * nothing here parses or formats dates itself.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "generatedOn"
    )

    @Volatile
    private var constructorRef: Constructor<HrLetterDto>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HrLetterDto").append(')')
    }

    override fun fromJson(reader: JsonReader): HrLetterDto {
        var imageVirtualPath: String? = null
        var inboxTypeName: String? = null
        var inboxTaskId: Int? = null
        var inboxTaskName: String? = null
        var generatedCode: String? = null
        var isPublished: Boolean? = null
        var documentFileName: String? = null
        var uploadedFileName: String? = null
        var uploadedFilePath: String? = null
        var generatedBy: Int? = null
        var generatedByName: String? = null
        var generatedOn: Date? = null
        var letterStatus: Int? = null
        var moduleId: Int? = null
        var letterTemplateId: Int? = null
        var letterTemplateName: String? = null
        var letterTypeId: Int? = null
        var letterTypeName: String? = null
        var requestId: Int? = null
        var inboxTypeId: Int? = null
        var employeeId: Int? = null
        // Bit i stands for options index i. It starts set (-1 is all ones) and is cleared when
        // that name appears, so a bit still set after the loop means the property was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    imageVirtualPath = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the value was JSON null, so an explicit null reaches
                    // the object as null rather than the constructor default. A repeated name
                    // overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    inboxTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    inboxTaskId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    inboxTaskName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    generatedCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    isPublished = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    documentFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    uploadedFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    generatedBy = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    generatedByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    generatedOn = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    letterStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    moduleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    letterTemplateId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    letterTemplateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    letterTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    letterTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    requestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    inboxTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    // Bit 20 is the highest bit used, so bits 0 through 20 cover all 21 names.
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                -1 -> {
                    // Unknown names are skipped along with their values, including nested objects
                    // or arrays, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for any
        // enclosing adapter.
        reader.endObject()
        // 0xffe00000 is -1 with bits 0..20 cleared, meaning every one of the 21 names appeared, so
        // the ordinary constructor receives all values. If only "inboxTaskId" appeared, mask0 is
        // 0xfffffffb, this test fails, and the reflective path below runs.
        if (mask0 == 0xffe00000.toInt()) {
            return HrLetterDto(
                imageVirtualPath = imageVirtualPath,
                inboxTypeName = inboxTypeName,
                inboxTaskId = inboxTaskId,
                inboxTaskName = inboxTaskName,
                generatedCode = generatedCode,
                isPublished = isPublished,
                documentFileName = documentFileName,
                uploadedFileName = uploadedFileName,
                uploadedFilePath = uploadedFilePath,
                generatedBy = generatedBy,
                generatedByName = generatedByName,
                generatedOn = generatedOn,
                letterStatus = letterStatus,
                moduleId = moduleId,
                letterTemplateId = letterTemplateId,
                letterTemplateName = letterTemplateName,
                letterTypeId = letterTypeId,
                letterTypeName = letterTypeName,
                requestId = requestId,
                inboxTypeId = inboxTypeId,
                employeeId = employeeId,
            )
        }
        // Kotlin's default-argument constructor takes the 21 properties, then an int bit mask,
        // then a DefaultConstructorMarker. These types must match HrLetterDto's primary
        // constructor in order, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<HrLetterDto> =
            this.constructorRef ?: HrLetterDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Date::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
        // Each set bit in mask0 tells the constructor to use HrLetterDto's default for that
        // parameter and ignore the null passed here. In the example above, only inboxTaskId (bit 2
        // cleared) keeps its parsed value. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            imageVirtualPath,
            inboxTypeName,
            inboxTaskId,
            inboxTaskName,
            generatedCode,
            isPublished,
            documentFileName,
            uploadedFileName,
            uploadedFilePath,
            generatedBy,
            generatedByName,
            generatedOn,
            letterStatus,
            moduleId,
            letterTemplateId,
            letterTemplateName,
            letterTypeId,
            letterTypeName,
            requestId,
            inboxTypeId,
            employeeId,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers who need that must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: HrLetterDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All 21 names are written in options order, whatever their values. Null properties are
        // handed to the writer as null, and whether they then appear in the output depends on the
        // writer's serializeNulls setting.
        writer.name("imageVirtualPath")
        nullableStringAdapter.toJson(writer, value.imageVirtualPath)
        writer.name("inboxTypeName")
        nullableStringAdapter.toJson(writer, value.inboxTypeName)
        writer.name("inboxTaskId")
        nullableIntAdapter.toJson(writer, value.inboxTaskId)
        writer.name("inboxTaskName")
        nullableStringAdapter.toJson(writer, value.inboxTaskName)
        writer.name("generatedCode")
        nullableStringAdapter.toJson(writer, value.generatedCode)
        writer.name("isPublished")
        nullableBooleanAdapter.toJson(writer, value.isPublished)
        writer.name("documentFileName")
        nullableStringAdapter.toJson(writer, value.documentFileName)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value.uploadedFileName)
        writer.name("uploadedFilePath")
        nullableStringAdapter.toJson(writer, value.uploadedFilePath)
        writer.name("generatedBy")
        nullableIntAdapter.toJson(writer, value.generatedBy)
        writer.name("generatedByName")
        nullableStringAdapter.toJson(writer, value.generatedByName)
        writer.name("generatedOn")
        nullableDateAdapter.toJson(writer, value.generatedOn)
        writer.name("letterStatus")
        nullableIntAdapter.toJson(writer, value.letterStatus)
        writer.name("moduleId")
        nullableIntAdapter.toJson(writer, value.moduleId)
        writer.name("letterTemplateId")
        nullableIntAdapter.toJson(writer, value.letterTemplateId)
        writer.name("letterTemplateName")
        nullableStringAdapter.toJson(writer, value.letterTemplateName)
        writer.name("letterTypeId")
        nullableIntAdapter.toJson(writer, value.letterTypeId)
        writer.name("letterTypeName")
        nullableStringAdapter.toJson(writer, value.letterTypeName)
        writer.name("requestId")
        nullableIntAdapter.toJson(writer, value.requestId)
        writer.name("inboxTypeId")
        nullableIntAdapter.toJson(writer, value.inboxTypeId)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value.employeeId)
        writer.endObject()
    }
}
