/*
 * Converts a CustomerDto to and from a JSON object with seven keys, all nullable. Reading matches
 * each key against a fixed name table, and the key's position in that table picks which local
 * variable is filled. Keys that are missing leave their field null, and unknown keys are skipped.
 * Writing emits all seven keys in the same order. Three value adapters are obtained from Moshi
 * once, at construction, and are shared by both directions.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerDto>() {

    /**
     * Each name's position here is the branch number used in fromJson, so reordering or inserting
     * a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activeStatus",
        "contactName",
        "customerCode",
        "customerId",
        "customerName",
        "emailAddress",
        "phoneNumber"
    )

    /**
     * The boxed Boolean type lets a JSON null become a Kotlin null instead of a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "activeStatus"
    )

    /**
     * This one instance reads and writes all five string fields, not only contactName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "contactName"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "customerId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CustomerDto)"

    /**
     * Every field starts as null, so an absent key gives a null property; if a key appears twice,
     * the later value wins.
     */
    override fun fromJson(reader: JsonReader): CustomerDto {
        var activeStatus: Boolean? = null
        var contactName: String? = null
        var customerCode: String? = null
        var customerId: Int? = null
        var customerName: String? = null
        var emailAddress: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> activeStatus = nullableBooleanAdapter.fromJson(reader)
                1 -> contactName = nullableStringAdapter.fromJson(reader)
                2 -> customerCode = nullableStringAdapter.fromJson(reader)
                3 -> customerId = nullableIntAdapter.fromJson(reader)
                4 -> customerName = nullableStringAdapter.fromJson(reader)
                5 -> emailAddress = nullableStringAdapter.fromJson(reader)
                6 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be discarded as well as the name, or the reader would treat
                    // that value as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These arguments are positional, so their order must match the order of CustomerDto's
        // constructor parameters.
        return CustomerDto(activeStatus, contactName, customerCode, customerId, customerName, emailAddress, phoneNumber)
    }

    override fun toJson(writer: JsonWriter, value_: CustomerDto?) {
        // A null top-level value is rejected here; a caller that needs null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeStatus")
        // Each key is written in the options order, whether or not its value is null.
        nullableBooleanAdapter.toJson(writer, value_.activeStatus)
        writer.name("contactName")
        nullableStringAdapter.toJson(writer, value_.contactName)
        writer.name("customerCode")
        nullableStringAdapter.toJson(writer, value_.customerCode)
        writer.name("customerId")
        nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
