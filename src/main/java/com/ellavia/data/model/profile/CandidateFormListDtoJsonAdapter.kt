/*
 * Converts CandidateFormListDto to and from JSON for Moshi. Reading walks the object's keys and
 * matches each one against options by index. It reads the value through one of three shared
 * nullable adapters and clears that key's bit in a mask. If every key was seen, the primary
 * constructor is called directly; otherwise the Kotlin defaults constructor is found by
 * reflection, cached in constructorRef and given the mask so it fills in the unseen properties.
 * Writing emits the fourteen keys in one fixed order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CandidateFormListDtoJsonAdapter(
    moshi: Moshi
): JsonAdapter<CandidateFormListDto>() {
    /**
     * The position of each name here is the index selectName returns, the branch taken in fromJson
     * and the bit cleared in mask, so adding or reordering a key means changing all three
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "formId",
            "subscribedModuleId",
            "formName",
            "isDynamicForm",
            "isActive",
            "displaySequence",
            "isVisibleCandidate",
            "isVisibleRecruiter",
            "isVisibleHiringManager",
            "isVisibleReportingManager",
            "isVisibleHR",
            "isVisibleOfferApprover",
            "isVisibleOther",
            "isVisibleShortListing")

    /**
     * One adapter serves every Int? property (formId, subscribedModuleId and displaySequence); the
     * string argument only names the property the lookup was made for.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "formId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "formName")

    /**
     * Shared by all ten Boolean? properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDynamicForm")

    @Volatile
    private var constructorRef: Constructor<CandidateFormListDto>? = null

    /**
     * Every local starts as null, so an absent key stays null unless the defaults constructor
     * supplies something else.
     */
    override fun fromJson(reader: JsonReader): CandidateFormListDto {
        var formId: Int? = null
        var subscribedModuleId: Int? = null
        var formName: String? = null
        var isDynamicForm: Boolean? = null
        var isActive: Boolean? = null
        var displaySequence: Int? = null
        var isVisibleCandidate: Boolean? = null
        var isVisibleRecruiter: Boolean? = null
        var isVisibleHiringManager: Boolean? = null
        var isVisibleReportingManager: Boolean? = null
        var isVisibleHR: Boolean? = null
        var isVisibleOfferApprover: Boolean? = null
        var isVisibleOther: Boolean? = null
        var isVisibleShortListing: Boolean? = null
        // Starts with every bit set. Bit i stands for the key at index i of options and is cleared
        // once that key is read, whatever its value, so a key present with a JSON null still
        // counts as seen.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed, so the next hasNext sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    formId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0, and later branches clear bits 1 through 13 the same way; a
                    // repeated key overwrites the earlier value and leaves its bit cleared.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    subscribedModuleId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    formName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    isDynamicForm = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    displaySequence = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    isVisibleCandidate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
               7 ->  {
                   isVisibleRecruiter = nullableBooleanAdapter.fromJson(
                       reader
                   )
                   mask = mask and 0xFFFFFF7F.toInt()
               }
                8 -> {
                    isVisibleHiringManager = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
               9 ->  {
                   isVisibleReportingManager = nullableBooleanAdapter.fromJson(reader)
                   mask = mask and 0xFFFFFDFF.toInt()
               }
               10 ->  {
                   isVisibleHR = nullableBooleanAdapter.fromJson(reader)
                   mask = mask and 0xFFFFFBFF.toInt()
               }
               11 ->  {
                   isVisibleOfferApprover = nullableBooleanAdapter.fromJson(
                       reader
                   )
                   mask = mask and 0xFFFFF7FF.toInt()
               }
               12 ->  {
                   isVisibleOther = nullableBooleanAdapter.fromJson(reader)
                   mask = mask and 0xFFFFEFFF.toInt()
               }
               13 ->  {
                   isVisibleShortListing = nullableBooleanAdapter.fromJson(
                       reader
                   )
                   mask = mask and 0xFFFFDFFF.toInt()
               }
            }
        }
        reader.endObject()

        // 0xFFFFC000 is the mask with its low fourteen bits all cleared, meaning every key was
        // read. For example, JSON with only formId leaves mask at 0xFFFFFFFE, so this check fails
        // and the defaults path runs.
        if(mask == 0xFFFFC000.toInt()) {
            return CandidateFormListDto(
                    formId,
                    subscribedModuleId,
                    formName,
                    isDynamicForm,
                    isActive,
                    displaySequence,
                    isVisibleCandidate,
                    isVisibleRecruiter,
                    isVisibleHiringManager,
                    isVisibleReportingManager,
                    isVisibleHR,
                    isVisibleOfferApprover,
                    isVisibleOther,
                    isVisibleShortListing
            )
        } else {
            // Looks up the synthetic constructor Kotlin emits for default arguments, which takes
            // the fourteen property types, an Int mask and a DefaultConstructorMarker.
            val localConstructor: Constructor<CandidateFormListDto> = this.constructorRef ?:
            CandidateFormListDto::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Set bits in mask tell the constructor to use the declared default for those
            // parameters, here null for every property; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    formId,
                    subscribedModuleId,
                    formName,
                    isDynamicForm,
                    isActive,
                    displaySequence,
                    isVisibleCandidate,
                    isVisibleRecruiter,
                    isVisibleHiringManager,
                    isVisibleReportingManager,
                    isVisibleHR,
                    isVisibleOfferApprover,
                    isVisibleOther,
                    isVisibleShortListing,
                    mask, null
            )
        }


    }

    /**
     * Rejects a null value outright; callers that need null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CandidateFormListDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formId")
        nullableIntAdapter.toJson(writer, value.formId)

        writer.name("subscribedModuleId")
        nullableIntAdapter.toJson(writer, value.subscribedModuleId)

        writer.name("formName")
        nullableStringAdapter.toJson(writer, value.formName)

        writer.name("isDynamicForm")
        nullableBooleanAdapter.toJson(writer, value.isDynamicForm)

        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)

        writer.name("displaySequence")
        nullableIntAdapter.toJson(writer, value.displaySequence)

        writer.name("isVisibleCandidate")
        nullableBooleanAdapter.toJson(writer, value.isVisibleCandidate)

        writer.name("isVisibleRecruiter")
        nullableBooleanAdapter.toJson(writer, value.isVisibleRecruiter)

        writer.name("isVisibleHiringManager")
        nullableBooleanAdapter.toJson(writer, value.isVisibleHiringManager)

        writer.name("isVisibleReportingManager")
        nullableBooleanAdapter.toJson(writer, value.isVisibleReportingManager)

        writer.name("isVisibleHR")
        nullableBooleanAdapter.toJson(writer, value.isVisibleHR)

        writer.name("isVisibleOfferApprover")
        nullableBooleanAdapter.toJson(writer, value.isVisibleOfferApprover)

        writer.name("isVisibleOther")
        nullableBooleanAdapter.toJson(writer, value.isVisibleOther)

        writer.name("isVisibleShortListing")
        nullableBooleanAdapter.toJson(writer, value.isVisibleShortListing)

        writer.endObject()
    }

    /**
     * Gives a fixed label that names the target class.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "CandidateFormListDto" + ")")
    }
}
