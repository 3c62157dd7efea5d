/*
 * Reads and writes PayComponentDto as a JSON object with Moshi. fromJson matches each name against
 * a fixed option list, hands the value to a shared nullable adapter for its type, and clears a bit
 * in a mask for each of the eight properties it sees. When all eight were seen it calls the
 * primary constructor; otherwise it calls Kotlin's synthetic defaults constructor, found once by
 * reflection and cached. toJson writes the eight names in a fixed order and passes null properties
 * to the writer, whose serializeNulls setting decides whether they appear.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayComponentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PayComponentDto>() {
    /**
     * The position of each name is the index selectName returns and the branch it takes in
     * fromJson, from amount at 0 to status at 7, so reordering this list means changing those
     * branches and their mask bits too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("amount", "formula", "isFormulaApplicable", "payAmount",
            "payCode", "payDescription", "remarks", "status")

    /**
     * Shared by amount and payAmount; being nullable, it accepts a JSON null as well as a number.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Resolved for Any, so a formula comes back in whatever form the JSON holds, such as a map,
     * list, string, number or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "formula")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFormulaApplicable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "payCode")

    @Volatile
    private var constructorRef: Constructor<PayComponentDto>? = null
    override fun toString(): String = "GeneratedJsonAdapter(PayComponentDto)"
    override fun fromJson(reader: JsonReader): PayComponentDto {
        var amount: Double? = null
        var formula: Any? = null
        var isFormulaApplicable: Boolean? = null
        var payAmount: Double? = null
        var payCode: String? = null
        var payDescription: String? = null
        var remarks: String? = null
        var status: Boolean? = null
        // Cleared bits mark properties read from the JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so a null that was
                    // present counts as given rather than defaulted.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    formula = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isFormulaApplicable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    payAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    payCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    payDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, which keeps the reader
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, meaning every property appeared; if only
        // amount and status appeared the mask would be -130, sending the call down the defaults
        // path.
        if (mask0 == -256) {
            return PayComponentDto(amount, formula, isFormulaApplicable, payAmount, payCode,
                    payDescription, remarks, status)
        }
        // The synthetic constructor takes the eight values, then the int mask, then a marker type;
        // for each set bit Kotlin substitutes the declared default.
        val localConstructor: Constructor<PayComponentDto> = this.constructorRef
                ?: PayComponentDto::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                        Any::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The final argument fills the marker parameter and is passed as null.
        return localConstructor.newInstance(amount, formula, isFormulaApplicable, payAmount, payCode,
                payDescription, remarks, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PayComponentDto?) {
        // A null DTO is rejected here; callers that need nulls must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in declaration order, whatever order they had in the input.
        writer.beginObject()
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("formula")
        this.nullableAnyAdapter.toJson(writer, value_.formula)
        writer.name("isFormulaApplicable")
        this.nullableBooleanAdapter.toJson(writer, value_.isFormulaApplicable)
        writer.name("payAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.payAmount)
        writer.name("payCode")
        this.nullableStringAdapter.toJson(writer, value_.payCode)
        writer.name("payDescription")
        this.nullableStringAdapter.toJson(writer, value_.payDescription)
        writer.name("remarks")
        this.nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("status")
        this.nullableBooleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
