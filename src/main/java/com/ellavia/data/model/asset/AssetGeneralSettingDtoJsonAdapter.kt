/*
 * Converts AssetGeneralSettingDto to and from JSON with Moshi. fromJson reads the object key by
 * key, handing each known key to one of four shared type adapters and clearing that key's bit in a
 * mask. When the object closes, the mask decides between calling the constructor directly and
 * calling the Kotlin defaults constructor through reflection, which is then cached. toJson writes
 * all ten properties back in a fixed order.
 */
package com.ellavia.data.model.asset

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetGeneralSettingDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AssetGeneralSettingDto>() {
    /**
     * The order of names is the index contract for selectName in fromJson: index 0 is
     * assetGeneralId and index 9 is organizationPriority, so reordering here means renumbering
     * every branch and mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("assetGeneralId", "exitTask",
            "isConditionalWorkflow", "isRecoveryMandatory", "isRequestAssetSubtypeVisibility",
            "isRequestProductVisibility", "lastUpdated", "managedOn", "onboardingTask",
            "organizationPriority")

    /**
     * The boxed Integer type lets JSON null through; this one adapter serves all four Int
     * properties, and the last argument only labels the property in Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "assetGeneralId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "isConditionalWorkflow")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "lastUpdated")

    /**
     * Built for List<OrganizationPriorityDto> as a parameterized type, so element objects are
     * parsed by whatever adapter Moshi holds for OrganizationPriorityDto.
     */
    private val nullableListOfOrganizationPriorityDtoAdapter:
            JsonAdapter<List<OrganizationPriorityDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                OrganizationPriorityDto::class.java), emptySet(),
            "organizationPriority")

    /**
     * Caches the reflective defaults constructor; it is volatile so other threads see it once set,
     * and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AssetGeneralSettingDto>? = null

    /**
     * Identifies this adapter in debugging output; 56 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("AssetGeneralSettingDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AssetGeneralSettingDto {
        var assetGeneralId: Int? = null
        var exitTask: Int? = null
        var isConditionalWorkflow: Boolean? = null
        var isRecoveryMandatory: Boolean? = null
        var isRequestAssetSubtypeVisibility: Boolean? = null
        var isRequestProductVisibility: Boolean? = null
        var lastUpdated: String? = null
        var managedOn: Int? = null
        var onboardingTask: Int? = null
        var organizationPriority: List<OrganizationPriorityDto>? = null
        // Every bit starts set; bit i (value 1 shl i) is cleared when key i is read, so a bit
        // still set among the low ten marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit even when its value is null, so an explicit
                    // null overrides the property's default; a repeated key just overwrites the
                    // earlier value.
                    assetGeneralId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    exitTask = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    isConditionalWorkflow =
                            this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    isRecoveryMandatory = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    isRequestAssetSubtypeVisibility =
                            this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    isRequestProductVisibility =
                            this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    lastUpdated = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    managedOn = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    onboardingTask = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    organizationPriority =
                            this.nullableListOfOrganizationPriorityDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
            }
        }  
        reader.endObject()
        // 0xfffffc00 has its low ten bits clear, meaning all ten keys appeared. If only
        // lastUpdated is missing, bit 64 stays set, mask0 is 0xfffffc40, and the reflective path
        // runs instead.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AssetGeneralSettingDto(
                assetGeneralId = assetGeneralId,
                exitTask = exitTask,
                isConditionalWorkflow = isConditionalWorkflow,
                isRecoveryMandatory = isRecoveryMandatory,
                isRequestAssetSubtypeVisibility = isRequestAssetSubtypeVisibility,
                isRequestProductVisibility = isRequestProductVisibility,
                lastUpdated = lastUpdated,
                managedOn = managedOn,
                onboardingTask = onboardingTask,
                organizationPriority = organizationPriority
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AssetGeneralSettingDto> =
                this.constructorRef ?:
                AssetGeneralSettingDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // their declared defaults, where a set bit means use the default, and null fills the
            // DefaultConstructorMarker slot. The constructor is looked up once by parameter types,
            // with the mask as a primitive int, and is then kept in constructorRef.
            return localConstructor.newInstance(
                 assetGeneralId,
                 exitTask,
                 isConditionalWorkflow,
                 isRecoveryMandatory,
                 isRequestAssetSubtypeVisibility,
                 isRequestProductVisibility,
                 lastUpdated,
                 managedOn,
                 onboardingTask,
                 organizationPriority,
                mask0,
                null
            )
        }
    }

    /**
     * A null object is rejected; callers that need null support wrap this adapter with nullSafe().
     * Every property name is written, but Moshi's writer drops a name whose value is null unless
     * serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: AssetGeneralSettingDto?): Unit = writer.run {
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("assetGeneralId")
        nullableIntAdapter.toJson(writer, value_.assetGeneralId)
        name("exitTask")
        nullableIntAdapter.toJson(writer, value_.exitTask)
        name("isConditionalWorkflow")
        nullableBooleanAdapter.toJson(writer, value_.isConditionalWorkflow)
        name("isRecoveryMandatory")
        nullableBooleanAdapter.toJson(writer, value_.isRecoveryMandatory)
        name("isRequestAssetSubtypeVisibility")
        nullableBooleanAdapter.toJson(writer, value_.isRequestAssetSubtypeVisibility)
        name("isRequestProductVisibility")
        nullableBooleanAdapter.toJson(writer, value_.isRequestProductVisibility)
        name("lastUpdated")
        nullableStringAdapter.toJson(writer, value_.lastUpdated)
        name("managedOn")
        nullableIntAdapter.toJson(writer, value_.managedOn)
        name("onboardingTask")
        nullableIntAdapter.toJson(writer, value_.onboardingTask)
        name("organizationPriority")
        nullableListOfOrganizationPriorityDtoAdapter.toJson(writer, value_.organizationPriority)
        endObject()
    }
}
