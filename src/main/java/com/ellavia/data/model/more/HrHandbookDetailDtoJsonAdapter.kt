/*
 * Converts JSON objects to HrHandbookDetailDto and back with Moshi, covering nine nullable
 * properties: eight strings and one Int. fromJson reads keys in any order and records each key it
 * sees by clearing a bit in mask. It then calls the plain constructor when every key was present.
 * Otherwise it calls a reflective default-argument constructor, cached in constructorRef, so that
 * missing properties take the class defaults. toJson writes all nine keys in one fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HrHandbookDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HrHandbookDetailDto>() {

    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson depend on this order, and reordering it would remap the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "policyBody", "policyBodyWithHtml",
            "companyPolicyFileName", "uploadedFileName",
            "mediaLink", "uploadedVirtualFilePath",
            "companyPolicyId", "policySubject", "inboxRequestTypeName"
        )

    /**
     * One String? adapter serves all eight string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "policyBody"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "companyPolicyId"
        )

    /**
     * Holds the default-argument constructor, looked up on the first object with a missing key and
     * reused after that. Volatile makes a stored value visible to other threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HrHandbookDetailDto>? = null

    public override fun fromJson(reader: JsonReader): HrHandbookDetailDto {
        var policyBody: String? = null
        var policyBodyWithHtml: String? = null
        var companyPolicyFileName: String? = null
        var uploadedFileName: String? = null
        var mediaLink: String? = null
        var uploadedVirtualFilePath: String? = null
        var companyPolicyId: Int? = null
        var policySubject: String? = null
        var inboxRequestTypeName: String? = null
        // Each bit still set marks a property absent from the JSON, so its default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1 and is skipped along with its value, and a repeated key
            // overwrites the earlier value. An explicit JSON null still clears the bit, so null is
            // passed rather than the default.
            when (reader.selectName(options)) {
                0 -> {
                    policyBody = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    policyBodyWithHtml = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    companyPolicyFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    mediaLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    uploadedVirtualFilePath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    companyPolicyId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    policySubject = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    inboxRequestTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine low bits cleared means every key was seen: -1 with 0x1 through 0x100 removed is
        // 0xFFFFFE00. For example, if only companyPolicyId is missing, bit 0x40 stays set, mask is
        // 0xFFFFFE40, and the reflective path runs.
        if (mask == 0xfffffe00.toInt()) {
            return HrHandbookDetailDto(
                policyBody,
                policyBodyWithHtml,
                companyPolicyFileName,
                uploadedFileName,
                mediaLink,
                uploadedVirtualFilePath,
                companyPolicyId,
                policySubject,
                inboxRequestTypeName
            )
        }
        // The parameter types must match Kotlin's default-argument constructor exactly: the nine
        // properties, then an int bitmask and the default-constructor marker.
        // Int::class.javaObjectType matches the nullable Int. A mismatch throws
        // NoSuchMethodException.
        val localConstructor: Constructor<HrHandbookDetailDto> = constructorRef ?: HrHandbookDetailDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        // Passing mask tells the constructor which arguments to replace with their defaults, and
        // the marker argument is null.
        return localConstructor.newInstance(
            policyBody,
            policyBodyWithHtml,
            companyPolicyFileName,
            uploadedFileName,
            mediaLink,
            uploadedVirtualFilePath,
            companyPolicyId,
            policySubject,
            inboxRequestTypeName, mask, null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HrHandbookDetailDto?) {
        // A null value can only be written through a nullSafe wrapper, so a bare null is rejected
        // here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options order, and whether null-valued keys appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("policyBody")
        nullableStringAdapter.toJson(writer, value_.policyBody)
        writer.name("policyBodyWithHtml")
        nullableStringAdapter.toJson(writer, value_.policyBodyWithHtml)
        writer.name("companyPolicyFileName")
        nullableStringAdapter.toJson(writer, value_.companyPolicyFileName)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("mediaLink")
        nullableStringAdapter.toJson(writer, value_.mediaLink)
        writer.name("uploadedVirtualFilePath")
        nullableStringAdapter.toJson(writer, value_.uploadedVirtualFilePath)
        writer.name("companyPolicyId")
        nullableIntAdapter.toJson(writer, value_.companyPolicyId)
        writer.name("policySubject")
        nullableStringAdapter.toJson(writer, value_.policySubject)
        writer.name("inboxRequestTypeName")
        nullableStringAdapter.toJson(writer, value_.inboxRequestTypeName)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(HrHandbookDetailDto)"
}
