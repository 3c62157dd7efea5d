/*
 * Reads and writes PaygroupDto as a JSON object using Moshi's streaming reader and writer.
 * fromJson matches each key to its index in the options table and decodes the value with one of
 * three shared nullable adapters. It also clears one bit of a mask for each key it sees. After the
 * object ends, the mask decides between the plain constructor and the Kotlin defaults constructor,
 * which is found by reflection and cached. toJson writes all fourteen keys in a fixed order, and
 * the cached constructor is the only state that changes after construction.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only during construction, to look up the Int, String and Boolean adapters once;
 * every fromJson and toJson call then reuses them.
 */
class PaygroupDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaygroupDto>() {

    /**
     * Order matters here: selectName returns the index of the matched name, and both the when
     * branches in fromJson and the mask bits (bit n for index n) assume exactly this order, so
     * adding or reordering a key means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appointmentTemplateId",
        "branch",
        "components",
        "contractTemplateId",
        "description",
        "id",
        "isActive",
        "name",
        "organization",
        "partOfFlexiblePlan",
        "reimbursementTemplateId",
        "revisionTemplateId",
        "salaryTemplateId",
        "taxTemplateId",
    )

    /**
     * Uses the boxed Integer type so that a JSON null decodes to null rather than failing; this
     * one adapter serves all eight Int properties, and the property name passed last only labels
     * errors from the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "appointmentTemplateId")

    /**
     * Shared by the four String properties: branch, description, name and organization.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "branch")

    /**
     * Uses the boxed Boolean type so that a JSON null decodes to null; this adapter serves
     * isActive and partOfFlexiblePlan.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    @Volatile
    private var constructorRef: Constructor<PaygroupDto>? = null

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a key that appears twice keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): PaygroupDto? {
        var appointmentTemplateId: Int? = null
        var branch: String? = null
        var components: Int? = null
        var contractTemplateId: Int? = null
        var description: String? = null
        var id: Int? = null
        var isActive: Boolean? = null
        var name: String? = null
        var organization: String? = null
        var partOfFlexiblePlan: Boolean? = null
        var reimbursementTemplateId: Int? = null
        var revisionTemplateId: Int? = null
        var salaryTemplateId: Int? = null
        var taxTemplateId: Int? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask = 0xffffffff.toInt()
        // Fails if the next token does not start an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed so that the reader stays on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit, so a null key and an absent key
                    // differ only in the mask; either way the property ends up null, because every
                    // declared default is null.
                    appointmentTemplateId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    branch = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    components = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    contractTemplateId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    organization = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    partOfFlexiblePlan = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    reimbursementTemplateId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    revisionTemplateId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    salaryTemplateId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    taxTemplateId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 has exactly the low 14 bits cleared, meaning every key was seen. For example,
        // JSON that lacks only "branch" leaves bit 1 set, giving 0xffffc002, so the reflective
        // path below runs instead.
        if (mask == 0xffffc000.toInt()) {
            return PaygroupDto(
                appointmentTemplateId = appointmentTemplateId,
                branch = branch,
                components = components,
                contractTemplateId = contractTemplateId,
                description = description,
                id = id,
                isActive = isActive,
                name = name,
                organization = organization,
                partOfFlexiblePlan = partOfFlexiblePlan,
                reimbursementTemplateId = reimbursementTemplateId,
                revisionTemplateId = revisionTemplateId,
                salaryTemplateId = salaryTemplateId,
                taxTemplateId = taxTemplateId,
            )
        }
        // Some fields were missing: use the synthetic defaults constructor
        val localConstructor: Constructor<PaygroupDto> = constructorRef ?: PaygroupDto::class.java
            .getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask tells the synthetic constructor which parameters to replace with their declared
        // defaults (a set bit means use the default). The final null fills the
        // DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
            appointmentTemplateId,
            branch,
            components,
            contractTemplateId,
            description,
            id,
            isActive,
            name,
            organization,
            partOfFlexiblePlan,
            reimbursementTemplateId,
            revisionTemplateId,
            salaryTemplateId,
            taxTemplateId,
            mask,
            null,
        )
    }

    /**
     * Refuses a null value instead of writing JSON null; a caller that needs null support must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PaygroupDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value goes through the same nullable adapter that reads it, so a null property is
        // passed to the writer as a null value, and the writer's own settings decide how it
        // appears.
        writer.beginObject()
        writer.name("appointmentTemplateId")
        nullableIntAdapter.toJson(writer, value.appointmentTemplateId)
        writer.name("branch")
        nullableStringAdapter.toJson(writer, value.branch)
        writer.name("components")
        nullableIntAdapter.toJson(writer, value.components)
        writer.name("contractTemplateId")
        nullableIntAdapter.toJson(writer, value.contractTemplateId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("organization")
        nullableStringAdapter.toJson(writer, value.organization)
        writer.name("partOfFlexiblePlan")
        nullableBooleanAdapter.toJson(writer, value.partOfFlexiblePlan)
        writer.name("reimbursementTemplateId")
        nullableIntAdapter.toJson(writer, value.reimbursementTemplateId)
        writer.name("revisionTemplateId")
        nullableIntAdapter.toJson(writer, value.revisionTemplateId)
        writer.name("salaryTemplateId")
        nullableIntAdapter.toJson(writer, value.salaryTemplateId)
        writer.name("taxTemplateId")
        nullableIntAdapter.toJson(writer, value.taxTemplateId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaygroupDto)"
}
