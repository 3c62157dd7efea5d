/*
 * Reads and writes DynamicFieldDto as a JSON object, field by field. fromJson walks the object's
 * keys and matches each against a fixed name table by index. It decodes each value with one of
 * three shared adapters and builds the DTO once the object ends. toJson writes the same twelve
 * keys in table order. Every field is nullable, so no key is required.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DynamicFieldDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicFieldDto>() {

    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson switches on. Reordering this list without renumbering those branches would store
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName", "expenseFieldId", "expenseMasterFieldId", "isActive", "isEnable",
        "isMandatory", "isMandatoryOnAmount", "isVisibleOnAmount", "lastUpdateDate", "moduleId",
        "originalName", "sequenceNumber"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "displayName"
    )

    /**
     * The boxed Integer type is used so the adapter's type matches the Int? fields. The name
     * argument is only the first field sharing this adapter, which also serves
     * expenseMasterFieldId, moduleId and sequenceNumber.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "expenseFieldId"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isActive"
    )

    override fun fromJson(reader: JsonReader): DynamicFieldDto {
        reader.beginObject()

        var displayName: String? = null
        var expenseFieldId: Int? = null
        var expenseMasterFieldId: Int? = null
        var isActive: Boolean? = null
        var isEnable: Boolean? = null
        var isMandatory: Boolean? = null
        var isMandatoryOnAmount: Boolean? = null
        var isVisibleOnAmount: Boolean? = null
        var lastUpdateDate: String? = null
        var moduleId: Int? = null
        var originalName: String? = null
        var sequenceNumber: Int? = null

        // Keys may arrive in any order. A key seen twice keeps its last value, and a key never
        // seen leaves its variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> expenseFieldId = nullableIntAdapter.fromJson(reader)
                2 -> expenseMasterFieldId = nullableIntAdapter.fromJson(reader)
                3 -> isActive = nullableBooleanAdapter.fromJson(reader)
                4 -> isEnable = nullableBooleanAdapter.fromJson(reader)
                5 -> isMandatory = nullableBooleanAdapter.fromJson(reader)
                6 -> isMandatoryOnAmount = nullableBooleanAdapter.fromJson(reader)
                7 -> isVisibleOnAmount = nullableBooleanAdapter.fromJson(reader)
                8 -> lastUpdateDate = nullableStringAdapter.fromJson(reader)
                9 -> moduleId = nullableIntAdapter.fromJson(reader)
                10 -> originalName = nullableStringAdapter.fromJson(reader)
                11 -> sequenceNumber = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so the name and
                    // then its whole value, nested objects included, must be skipped before the
                    // loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return DynamicFieldDto(
            displayName = displayName,
            expenseFieldId = expenseFieldId,
            expenseMasterFieldId = expenseMasterFieldId,
            isActive = isActive,
            isEnable = isEnable,
            isMandatory = isMandatory,
            isMandatoryOnAmount = isMandatoryOnAmount,
            isVisibleOnAmount = isVisibleOnAmount,
            lastUpdateDate = lastUpdateDate,
            moduleId = moduleId,
            originalName = originalName,
            sequenceNumber = sequenceNumber
        )
    }

    /**
     * Keys are written in the same order as the options table. Whether a null field is written as
     * an explicit null or dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DynamicFieldDto?) {
        // Only a null top-level value is rejected here; null fields inside a non-null DTO are
        // passed on to the nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("expenseFieldId")
        nullableIntAdapter.toJson(writer, value_.expenseFieldId)
        writer.name("expenseMasterFieldId")
        nullableIntAdapter.toJson(writer, value_.expenseMasterFieldId)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isEnable")
        nullableBooleanAdapter.toJson(writer, value_.isEnable)
        writer.name("isMandatory")
        nullableBooleanAdapter.toJson(writer, value_.isMandatory)
        writer.name("isMandatoryOnAmount")
        nullableBooleanAdapter.toJson(writer, value_.isMandatoryOnAmount)
        writer.name("isVisibleOnAmount")
        nullableBooleanAdapter.toJson(writer, value_.isVisibleOnAmount)
        writer.name("lastUpdateDate")
        nullableStringAdapter.toJson(writer, value_.lastUpdateDate)
        writer.name("moduleId")
        nullableIntAdapter.toJson(writer, value_.moduleId)
        writer.name("originalName")
        nullableStringAdapter.toJson(writer, value_.originalName)
        writer.name("sequenceNumber")
        nullableIntAdapter.toJson(writer, value_.sequenceNumber)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DynamicFieldDto)"
    }
}
