/*
 * Converts a BankDto to and from its JSON object under the nine listed keys. fromJson keeps one
 * local per key and clears one bit of a mask for each key it meets. It builds the object through
 * the plain constructor only when all nine keys were seen. Otherwise it uses a reflected defaults
 * constructor, cached after first use, so absent keys take their declared default of null. toJson
 * always emits all nine names in a fixed order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BankDto>() {

    /**
     * selectName returns the position in this list, 0 to 8, and the when branches and mask bits in
     * fromJson rely on that same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "salaryBankCode", "banKName", "indianFinancialSystemList",
        "bankAccountMinimumValue", "bankAccountMaximumValue",
        "bankAccountOnlyNumericValue", "bankAccountOnlyAlphabeticalValue",
        "bankAccountOnlySpecialCharacters", "bankAccountValueRestriction"
    )
    /**
     * One String adapter serves both id and text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")
    /**
     * A parameterized List<BankBranchDto> type makes each array element decode through the adapter
     * Moshi holds for BankBranchDto.
     */
    private val nullableListOfBankBranchDtoAdapter: JsonAdapter<List<BankBranchDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BankBranchDto::class.java),
            emptySet(), "branchList")
    /**
     * The boxed Integer type lets a JSON null come back as null instead of a primitive 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bankAccountMinimumValue")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bankAccountOnlyNumericValue")

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BankDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"BankDto"})"

    override fun fromJson(reader: JsonReader): BankDto? {
        var id: String? = null
        var text: String? = null
        var branchList: List<BankBranchDto>? = null
        var bankAccountMinimumValue: Int? = null
        var bankAccountMaximumValue: Int? = null
        var bankAccountOnlyNumericValue: Boolean? = null
        var bankAccountOnlyAlphabeticalValue: Boolean? = null
        var bankAccountOnlySpecialCharacters: Boolean? = null
        var bankAccountValueRestriction: Boolean? = null
        // All 32 bits start set; bit n is cleared once key n is read, even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1, and both the name and its whole value are skipped. A key
            // repeated in the object overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    branchList = nullableListOfBankBranchDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bankAccountMinimumValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bankAccountMaximumValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    bankAccountOnlyNumericValue = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    bankAccountOnlyAlphabeticalValue = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    bankAccountOnlySpecialCharacters = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    bankAccountValueRestriction = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with its low nine bits cleared, meaning every key appeared. For
        // example, JSON holding only salaryBankCode and banKName leaves mask0 at 0xfffffffc and
        // takes the else branch.
        return if (mask0 == 0xfffffe00.toInt()) {
            BankDto(
                id = id,
                text = text,
                branchList = branchList,
                bankAccountMinimumValue = bankAccountMinimumValue,
                bankAccountMaximumValue = bankAccountMaximumValue,
                bankAccountOnlyNumericValue = bankAccountOnlyNumericValue,
                bankAccountOnlyAlphabeticalValue = bankAccountOnlyAlphabeticalValue,
                bankAccountOnlySpecialCharacters = bankAccountOnlySpecialCharacters,
                bankAccountValueRestriction = bankAccountValueRestriction
            )
        } else {
            // This Kotlin constructor takes the nine properties, then an int mask and a marker;
            // each set mask bit tells it to ignore that argument and use the property's default.
            val localConstructor = this.constructorRef ?: BankDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed as the defaults mask, and null fills the marker slot.
            localConstructor.newInstance(
                id,
                text,
                branchList,
                bankAccountMinimumValue,
                bankAccountMaximumValue,
                bankAccountOnlyNumericValue,
                bankAccountOnlyAlphabeticalValue,
                bankAccountOnlySpecialCharacters,
                bankAccountValueRestriction,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; callers needing that use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BankDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls go to the value adapters unchanged, so whether a null field is kept or dropped is
        // left to the writer's own null setting.
        writer.beginObject()
        writer.name("salaryBankCode")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("banKName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("indianFinancialSystemList")
        nullableListOfBankBranchDtoAdapter.toJson(writer, value_.branchList)
        writer.name("bankAccountMinimumValue")
        nullableIntAdapter.toJson(writer, value_.bankAccountMinimumValue)
        writer.name("bankAccountMaximumValue")
        nullableIntAdapter.toJson(writer, value_.bankAccountMaximumValue)
        writer.name("bankAccountOnlyNumericValue")
        nullableBooleanAdapter.toJson(writer, value_.bankAccountOnlyNumericValue)
        writer.name("bankAccountOnlyAlphabeticalValue")
        nullableBooleanAdapter.toJson(writer, value_.bankAccountOnlyAlphabeticalValue)
        writer.name("bankAccountOnlySpecialCharacters")
        nullableBooleanAdapter.toJson(writer, value_.bankAccountOnlySpecialCharacters)
        writer.name("bankAccountValueRestriction")
        nullableBooleanAdapter.toJson(writer, value_.bankAccountValueRestriction)
        writer.endObject()
    }
}
