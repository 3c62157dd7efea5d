/*
 * Converts JSON objects to AnnouncementDto and back through Moshi, with one delegate adapter per
 * value type shared by every field of that type. Reading walks the object's keys once and matches
 * each against a fixed table of 27 names. It stores each decoded value in a local variable and
 * clears that field's bit in a presence mask. When the object closes, the mask decides between the
 * primary constructor and a cached reflective constructor that applies declared defaults for keys
 * that never appeared. Writing emits every field under the same names, in table order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once from the Moshi instance at construction, so one adapter
 * instance serves many reads and writes. The only mutable state is the cached constructor.
 */
class AnnouncementDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnnouncementDto>() {
    /**
     * Position in this list is the index selectName returns, and fromJson's branch numbers and
     * mask bits are tied to it: index i clears bit 1 shl i. Bit i must also match parameter i of
     * AnnouncementDto's constructor, because the defaults constructor reads the mask by parameter
     * position. Reordering or inserting a name here means renumbering every branch to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isImplement", "isActive",
            "isUnpublished", "triggerName", "eventName", "recurringName", "eventTypeId",
            "recurringTypeId", "recurringDay", "recurringMonthOfYear", "totalEmployee",
            "totalReadEmployee", "announcementId", "announcementSubject", "announcementBody",
            "announcementBodyWithHtml", "publishDate", "announcementFileName",
            "uploadedFileName", "announcementVideoPath", "isDraft", "dueDay",
            "applicabilityDetails", "advanceApplicabilityDetails",
            "announcementSubjectReplaceTag", "announcementBodyReplaceTag",
            "announcementBodyWithHtmlReplaceTag")

    /**
     * The boxed javaObjectType class lets a JSON null decode to null instead of failing, as a
     * primitive boolean adapter would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isImplement")

    /**
     * Shared by all fourteen String? fields, so they all follow the same null handling.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "triggerName")

    /**
     * Serves every Int? field. The boxed type again keeps JSON null as null rather than rejecting
     * it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "eventTypeId")

    /**
     * The nested object is decoded by whatever adapter Moshi supplies for ApplicabilityDetail.
     * That adapter's rules for unknown keys and defaults apply inside it.
     */
    private val nullableApplicabilityDetailAdapter: JsonAdapter<ApplicabilityDetail?> =
            moshi.adapter(ApplicabilityDetail::class.java, emptySet(),
            "applicabilityDetails")

    /**
     * Typed as Any, so the value keeps whatever shape the JSON has: Moshi's Object adapter yields
     * maps, lists, strings, doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "advanceApplicabilityDetails")

    @Volatile
    private var constructorRef: Constructor<AnnouncementDto>? = null

    /**
     * Reads exactly one JSON object. Each local starts null and stays null if its key never
     * appears, while mask0 starts at -1 (all 32 bits set) and records which keys were seen.
     */
    override fun fromJson(reader: JsonReader): AnnouncementDto {
        var isImplement: Boolean? = null
        var isActive: Boolean? = null
        var isUnpublished: Boolean? = null
        var triggerName: String? = null
        var eventName: String? = null
        var recurringName: String? = null
        var eventTypeId: Int? = null
        var recurringTypeId: Int? = null
        var recurringDay: String? = null
        var recurringMonthOfYear: String? = null
        var totalEmployee: Int? = null
        var totalReadEmployee: Int? = null
        var announcementId: Int? = null
        var announcementSubject: String? = null
        var announcementBody: String? = null
        var announcementBodyWithHtml: String? = null
        var publishDate: String? = null
        var announcementFileName: String? = null
        var uploadedFileName: String? = null
        var announcementVideoPath: String? = null
        var isDraft: Boolean? = null
        var dueDay: Int? = null
        var applicabilityDetails: ApplicabilityDetail? = null
        var advanceApplicabilityDetails: Any? = null
        var announcementSubjectReplaceTag: String? = null
        var announcementBodyReplaceTag: String? = null
        var announcementBodyWithHtmlReplaceTag: String? = null
        // Bit i stays set until the key at options index i is read. Bits 27 to 31 are never
        // touched, so they remain set in every outcome.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1, so the key is not in the table. The name and its
                    // whole value, however deeply nested, are skipped, which makes unknown fields
                    // harmless.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isImplement = this.nullableBooleanAdapter.fromJson(reader)
                    // A key present with JSON null still clears its bit, so the constructor then
                    // receives an explicit null rather than the declared default. A repeated key
                    // overwrites the earlier value.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    isActive = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    isUnpublished = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    triggerName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    eventName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    recurringName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    eventTypeId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    recurringTypeId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    recurringDay = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    recurringMonthOfYear = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    totalEmployee = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    totalReadEmployee = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    announcementId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    announcementSubject = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    announcementBody = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    announcementBodyWithHtml = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    publishDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    announcementFileName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    uploadedFileName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    announcementVideoPath = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    isDraft = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1048576.inv())
                }
                21 -> {
                    dueDay = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2097152.inv())
                }
                22 -> {
                    applicabilityDetails =
                            this.nullableApplicabilityDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (4194304.inv())
                }
                23 -> {
                    advanceApplicabilityDetails = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (8388608.inv())
                }
                24 -> {
                    announcementSubjectReplaceTag = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16777216.inv())
                }
                25 -> {
                    announcementBodyReplaceTag = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (33554432.inv())
                }
                26 -> {
                    announcementBodyWithHtmlReplaceTag =
                            this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (67108864.inv())
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object so an
        // enclosing adapter can continue.
        reader.endObject()
        // -134217728 equals -(1 shl 27): -1 with bits 0 to 26 cleared. This value is reached only
        // when all 27 keys appeared, so no defaults are needed and the primary constructor is
        // called directly.
        return if (mask0 == -134217728) {
            AnnouncementDto(
                    isImplement = isImplement,
                    isActive = isActive,
                    isUnpublished = isUnpublished,
                    triggerName = triggerName,
                    eventName = eventName,
                    recurringName = recurringName,
                    eventTypeId = eventTypeId,
                    recurringTypeId = recurringTypeId,
                    recurringDay = recurringDay,
                    recurringMonthOfYear = recurringMonthOfYear,
                    totalEmployee = totalEmployee,
                    totalReadEmployee = totalReadEmployee,
                    announcementId = announcementId,
                    announcementSubject = announcementSubject,
                    announcementBody = announcementBody,
                    announcementBodyWithHtml = announcementBodyWithHtml,
                    publishDate = publishDate,
                    announcementFileName = announcementFileName,
                    uploadedFileName = uploadedFileName,
                    announcementVideoPath = announcementVideoPath,
                    isDraft = isDraft,
                    dueDay = dueDay,
                    applicabilityDetails = applicabilityDetails,
                    advanceApplicabilityDetails = advanceApplicabilityDetails,
                    announcementSubjectReplaceTag = announcementSubjectReplaceTag,
                    announcementBodyReplaceTag = announcementBodyReplaceTag,
                    announcementBodyWithHtmlReplaceTag = announcementBodyWithHtmlReplaceTag
            )
        } else {
            // Otherwise Kotlin's defaults constructor is used. It takes the 27 values plus the
            // mask as a primitive int and a DefaultConstructorMarker. For each set bit it ignores
            // the passed value and applies that parameter's declared default. Example:
            // {"isActive":true} gives mask0 = -1 and 2.inv() = -3, so only isActive is taken as
            // given and the other 26 parameters get their defaults.
            val localConstructor: Constructor<AnnouncementDto> =
                    this.constructorRef ?: AnnouncementDto::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            ApplicabilityDetail::class.java,
                            Any::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored after the first lookup so later partial objects skip
                        // getDeclaredConstructor.
                        this.constructorRef = it
                    }
            // Arguments must follow AnnouncementDto's parameter order exactly, with mask0 after
            // them. The trailing null fills the DefaultConstructorMarker slot, which only
            // distinguishes this constructor's signature.
            localConstructor.newInstance(
                    isImplement,
                    isActive,
                    isUnpublished,
                    triggerName,
                    eventName,
                    recurringName,
                    eventTypeId,
                    recurringTypeId,
                    recurringDay,
                    recurringMonthOfYear,
                    totalEmployee,
                    totalReadEmployee,
                    announcementId,
                    announcementSubject,
                    announcementBody,
                    announcementBodyWithHtml,
                    publishDate,
                    announcementFileName,
                    uploadedFileName,
                    announcementVideoPath,
                    isDraft,
                    dueDay,
                    applicabilityDetails,
                    advanceApplicabilityDetails,
                    announcementSubjectReplaceTag,
                    announcementBodyReplaceTag,
                    announcementBodyWithHtmlReplaceTag,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all 27 keys in table order, whatever their values. Whether null-valued keys survive
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AnnouncementDto?) {
        // A null top-level value is rejected with NullPointerException rather than written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isImplement")
        this.nullableBooleanAdapter.toJson(writer, value_.isImplement)
        writer.name("isActive")
        this.nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isUnpublished")
        this.nullableBooleanAdapter.toJson(writer, value_.isUnpublished)
        writer.name("triggerName")
        this.nullableStringAdapter.toJson(writer, value_.triggerName)
        writer.name("eventName")
        this.nullableStringAdapter.toJson(writer, value_.eventName)
        writer.name("recurringName")
        this.nullableStringAdapter.toJson(writer, value_.recurringName)
        writer.name("eventTypeId")
        this.nullableIntAdapter.toJson(writer, value_.eventTypeId)
        writer.name("recurringTypeId")
        this.nullableIntAdapter.toJson(writer, value_.recurringTypeId)
        writer.name("recurringDay")
        this.nullableStringAdapter.toJson(writer, value_.recurringDay)
        writer.name("recurringMonthOfYear")
        this.nullableStringAdapter.toJson(writer, value_.recurringMonthOfYear)
        writer.name("totalEmployee")
        this.nullableIntAdapter.toJson(writer, value_.totalEmployee)
        writer.name("totalReadEmployee")
        this.nullableIntAdapter.toJson(writer, value_.totalReadEmployee)
        writer.name("announcementId")
        this.nullableIntAdapter.toJson(writer, value_.announcementId)
        writer.name("announcementSubject")
        this.nullableStringAdapter.toJson(writer, value_.announcementSubject)
        writer.name("announcementBody")
        this.nullableStringAdapter.toJson(writer, value_.announcementBody)
        writer.name("announcementBodyWithHtml")
        this.nullableStringAdapter.toJson(writer, value_.announcementBodyWithHtml)
        writer.name("publishDate")
        this.nullableStringAdapter.toJson(writer, value_.publishDate)
        writer.name("announcementFileName")
        this.nullableStringAdapter.toJson(writer, value_.announcementFileName)
        writer.name("uploadedFileName")
        this.nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("announcementVideoPath")
        this.nullableStringAdapter.toJson(writer, value_.announcementVideoPath)
        writer.name("isDraft")
        this.nullableBooleanAdapter.toJson(writer, value_.isDraft)
        writer.name("dueDay")
        this.nullableIntAdapter.toJson(writer, value_.dueDay)
        writer.name("applicabilityDetails")
        // The nested object is written by the ApplicabilityDetail delegate, so its own key order
        // and null rules apply inside it.
        this.nullableApplicabilityDetailAdapter.toJson(writer, value_.applicabilityDetails)
        writer.name("advanceApplicabilityDetails")
        this.nullableAnyAdapter.toJson(writer, value_.advanceApplicabilityDetails)
        writer.name("announcementSubjectReplaceTag")
        this.nullableStringAdapter.toJson(writer, value_.announcementSubjectReplaceTag)
        writer.name("announcementBodyReplaceTag")
        this.nullableStringAdapter.toJson(writer, value_.announcementBodyReplaceTag)
        writer.name("announcementBodyWithHtmlReplaceTag")
        this.nullableStringAdapter.toJson(writer, value_.announcementBodyWithHtmlReplaceTag)
        writer.endObject()
    }

    /**
     * The label shown when this adapter is printed, for example in Moshi's debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementDto)"
}
