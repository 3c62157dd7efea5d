/*
 * Converts BankSettingDto to and from a JSON object with two nullable booleans, which are both
 * read and written through one shared Boolean adapter. fromJson records in a bitmask which keys
 * arrived. When both are present it calls the ordinary constructor; otherwise it calls the Kotlin
 * default-arguments constructor, cached in constructorRef, so absent properties take their
 * declared defaults.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankSettingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankSettingDto>() {

    @Volatile
    private var constructorRef: Constructor<BankSettingDto>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("configureSalaryBank", "bankBranch")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "configureSalaryBank")

    override fun toString(): String = "GeneratedJsonAdapter(BankSettingDto)"
    override fun fromJson(reader: JsonReader): BankSettingDto {
        var configureSalaryBank: Boolean? = null
        var bankBranch: Boolean? = null
        // Each bit still set marks a property missing from the JSON, which then takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    configureSalaryBank = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null replaces the
                    // default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    bankBranch = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared; with only configureSalaryBank present the mask stays
        // -2 and reading falls through to the reflective path.
        if (mask == -4) {
            return BankSettingDto(
                configureSalaryBank = configureSalaryBank,
                bankBranch = bankBranch
            )
        }
        val localConstructor: Constructor<BankSettingDto> = this.constructorRef
            ?: BankSettingDto::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot, and the mask tells the
        // constructor which arguments get defaults.
        return localConstructor.newInstance(configureSalaryBank, bankBranch, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BankSettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null property is actually written depends on the writer's serializeNulls
        // setting.
        writer.name("configureSalaryBank")
        nullableBooleanAdapter.toJson(writer, value_.configureSalaryBank)
        writer.name("bankBranch")
        nullableBooleanAdapter.toJson(writer, value_.bankBranch)
        writer.endObject()
    }
}
