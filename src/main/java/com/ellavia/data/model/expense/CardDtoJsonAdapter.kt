/*
 * Converts CardDto objects to and from JSON objects with twelve named members, all of them
 * nullable. fromJson reads the members in any order and records in a bit mask which ones appeared.
 * If every member appeared, it calls the constructor directly; otherwise it calls a constructor
 * found by reflection that fills the absent ones with their declared defaults, and it caches that
 * constructor after the first lookup. toJson writes all twelve members in a fixed order. The three
 * delegate adapters come from the Moshi instance passed in, and each one is shared by every field
 * of its type.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NoNameShadowing", "unused", "DEPRECATION")
class CardDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CardDto>() {
    /**
     * Option index i is tied to bit i of mask0 and to the when branch with the same number, so
     * reordering or inserting a name here means changing both; selectName returns -1 for names
     * missing from this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName",
        "expenseFieldId",
        "expenseMasterFieldId",
        "isActive",
        "isEnable",
        "isMandatory",
        "lastUpdateDate",
        "moduleId",
        "originalName",
        "sequenceNumber",
        "isVisibleOnAmount",
        "isMandatoryOnAmount"
    )

    /**
     * This one String adapter also serves lastUpdateDate and originalName; likewise the Int and
     * Boolean adapters below serve every field of their type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "displayName"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "expenseFieldId"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "isActive"
        )

    /**
     * Volatile so that a constructor stored by one thread is seen by the others; two threads that
     * miss at the same time each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<CardDto>? = null

    override fun fromJson(reader: JsonReader): CardDto {
        var displayName: String? = null
        var expenseFieldId: Int? = null
        var expenseMasterFieldId: Int? = null
        var isActive: Boolean? = null
        var isEnable: Boolean? = null
        var isMandatory: Boolean? = null
        var lastUpdateDate: String? = null
        var moduleId: Int? = null
        var originalName: String? = null
        var sequenceNumber: Int? = null
        var isVisibleOnAmount: Boolean? = null
        var isMandatoryOnAmount: Boolean? = null
        // All bits start set; reading a member clears its own bit, so a low bit still set at the
        // end means that member was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown member must be consumed so that
                    // the reader stays positioned at the next member.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property gets null
                    // instead of its default; a repeated name overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    expenseFieldId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    expenseMasterFieldId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    isEnable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    isMandatory = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    lastUpdateDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    moduleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    originalName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    sequenceNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    isVisibleOnAmount = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    isMandatoryOnAmount = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 has the twelve low bits clear, meaning every member was present. Example: if
        // only displayName and moduleId appear, bits 0 and 7 are clear, mask0 is 0xffffff7e, and
        // the else branch runs.
        if (mask0 == 0xfffff000.toInt()) {
            return CardDto(
                displayName = displayName,
                expenseFieldId = expenseFieldId,
                expenseMasterFieldId = expenseMasterFieldId,
                isActive = isActive,
                isEnable = isEnable,
                isMandatory = isMandatory,
                lastUpdateDate = lastUpdateDate,
                moduleId = moduleId,
                originalName = originalName,
                sequenceNumber = sequenceNumber,
                isVisibleOnAmount = isVisibleOnAmount,
                isMandatoryOnAmount = isMandatoryOnAmount
            )
        } else {
            // The twelve property types, followed by an int mask and a marker, form the signature
            // Kotlin gives a constructor with default arguments; the lookup throws if CardDto's
            // parameters stop matching this list.
            @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType") val localConstructor:
                    Constructor<CardDto> =
                this.constructorRef
                    ?: CardDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also {
                            this.constructorRef = it
                        }
            // Each set bit in mask0 makes the constructor use the default for that parameter
            // position and ignore the null passed here; the final null fills the marker.
            return localConstructor.newInstance(
                displayName,
                expenseFieldId,
                expenseMasterFieldId,
                isActive,
                isEnable,
                isMandatory,
                lastUpdateDate,
                moduleId,
                originalName,
                sequenceNumber,
                isVisibleOnAmount,
                isMandatoryOnAmount,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected instead of written; nullSafe handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: CardDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        // A null property still goes to its adapter, and whether its name is kept depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("displayName")
        this.nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("expenseFieldId")
        this.nullableIntAdapter.toJson(writer, value_.expenseFieldId)
        writer.name("expenseMasterFieldId")
        this.nullableIntAdapter.toJson(writer, value_.expenseMasterFieldId)
        writer.name("isActive")
        this.nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isEnable")
        this.nullableBooleanAdapter.toJson(writer, value_.isEnable)
        writer.name("isMandatory")
        this.nullableBooleanAdapter.toJson(writer, value_.isMandatory)
        writer.name("lastUpdateDate")
        this.nullableStringAdapter.toJson(writer, value_.lastUpdateDate)
        writer.name("moduleId")
        this.nullableIntAdapter.toJson(writer, value_.moduleId)
        writer.name("originalName")
        this.nullableStringAdapter.toJson(writer, value_.originalName)
        writer.name("sequenceNumber")
        this.nullableIntAdapter.toJson(writer, value_.sequenceNumber)
        writer.name("isVisibleOnAmount")
        this.nullableBooleanAdapter.toJson(writer, value_.isVisibleOnAmount)
        writer.name("isMandatoryOnAmount")
        this.nullableBooleanAdapter.toJson(writer, value_.isMandatoryOnAmount)
        writer.endObject()
    }

    override fun toString(): String =
        ("GeneratedJsonAdapter(" + "CardDto" + ")")
}
