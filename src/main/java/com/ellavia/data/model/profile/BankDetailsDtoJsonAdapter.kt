/*
 * Reads and writes BankDetailsDto as JSON with a nullable salary mode and a nullable list of
 * BankDto, leaving the list elements to the BankDto adapter. fromJson records in a bitmask which
 * keys appeared. If both appeared, it calls the normal constructor. Otherwise it calls, through
 * reflection, the constructor that fills the missing properties with their declared defaults. That
 * constructor is looked up once and then cached.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankDetailsDto>() {
    /**
     * Volatile, so a constructor cached by one thread is seen by others, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BankDetailsDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("salaryMode", "bankDetailsList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "salaryMode")

    private val nullableListOfBankDtoAdapter: JsonAdapter<List<BankDto>?> =
            moshi.adapter<List<BankDto>?>(Types.newParameterizedType(List::class.java,
            BankDto::class.java), emptySet(), "bankList")

    public override fun fromJson(reader: JsonReader): BankDetailsDto {
        // Each bit still set marks a property that was absent and takes its default.
        var mask = -1
        var salaryMode: String? = null
        var bankList: List<BankDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    salaryMode = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks salaryMode as present even when its JSON value was
                    // null, so an explicit null replaces the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    bankList = nullableListOfBankDtoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared. For example, sending
        // only salaryMode leaves the mask at -2, and the code takes the reflective path below.
        if (mask == -4) {
            return BankDetailsDto(
                salaryMode = salaryMode,
                bankList = bankList
            )
        }
        val localConstructor: Constructor<BankDetailsDto> = this.constructorRef
            ?: BankDetailsDto::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which properties to default, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(salaryMode, bankList, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value_: BankDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written on every call, in the same order fromJson accepts.
        writer.name("salaryMode")
        nullableStringAdapter.toJson(writer, value_.salaryMode)
        writer.name("bankDetailsList")
        nullableListOfBankDtoAdapter.toJson(writer, value_.bankList)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BankDetailsDto").append(')')
        }
}
