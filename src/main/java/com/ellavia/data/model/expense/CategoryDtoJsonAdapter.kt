/*
 * Converts CategoryDto to and from a five-field JSON object through Moshi's streaming reader and
 * writer. fromJson matches each name against the options table, hands its value to the nullable
 * adapter for its type, and skips unknown names. toJson writes the same five names in a fixed
 * order. The three delegate adapters are fetched from the Moshi instance once, when this adapter
 * is built, and both directions share them.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDto>() {

    override fun toString(): String = "GeneratedJsonAdapter(CategoryDto)"

    /**
     * A name's position here is the number selectName returns, so the when cases in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "expenseCategoryName",
            "policyCategoryId",
            "expenseCategoryType",
            "isExceptionalCategory",
            "ticketBookedBy"
        )

    /**
     * Serves all three String fields, not only the one named in the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "expenseCategoryName"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "policyCategoryId"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isExceptionalCategory"
    )

    /**
     * A missing name or a JSON null leaves its field null, and a name that appears twice in the
     * object keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CategoryDto {
        var expenseCategoryName: String? = null
        var policyCategoryId: Int? = null
        var expenseCategoryType: String? = null
        var isExceptionalCategory: Boolean? = null
        var ticketBookedBy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> expenseCategoryName = nullableStringAdapter.fromJson(reader)
                1 -> policyCategoryId = nullableIntAdapter.fromJson(reader)
                2 -> expenseCategoryType = nullableStringAdapter.fromJson(reader)
                3 -> isExceptionalCategory = nullableBooleanAdapter.fromJson(reader)
                4 -> ticketBookedBy = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryDto(
            expenseCategoryName = expenseCategoryName,
            policyCategoryId = policyCategoryId,
            expenseCategoryType = expenseCategoryType,
            isExceptionalCategory = isExceptionalCategory,
            ticketBookedBy = ticketBookedBy
        )
    }

    /**
     * A null object is rejected instead of being written as JSON null, so a caller that needs null
     * output must wrap this adapter first.
     */
    override fun toJson(writer: JsonWriter, value: CategoryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go through nullValue, so whether their names appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("expenseCategoryName")
        nullableStringAdapter.toJson(writer, value.expenseCategoryName)
        writer.name("policyCategoryId")
        nullableIntAdapter.toJson(writer, value.policyCategoryId)
        writer.name("expenseCategoryType")
        nullableStringAdapter.toJson(writer, value.expenseCategoryType)
        writer.name("isExceptionalCategory")
        nullableBooleanAdapter.toJson(writer, value.isExceptionalCategory)
        writer.name("ticketBookedBy")
        nullableStringAdapter.toJson(writer, value.ticketBookedBy)
        writer.endObject()
    }
}
