/*
 * Reads and writes CategoryAmountLimitDto as a JSON object with five members. While reading,
 * fromJson clears one bit of mask0 per member it finds. When all five were found, it calls the
 * constructor directly. Otherwise it passes the mask to a reflectively found default-argument
 * constructor, which is cached in constructorRef. toJson always emits the five names in the same
 * order as options.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NoNameShadowing", "unused", "DEPRECATION")
class CategoryAmountLimitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryAmountLimitDto>() {
    /**
     * The position of each name here is both its selectName result and its bit number in mask0, so
     * the when branches and masks must follow any reordering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expenseCategoryLimitTypeId",
        "categoryLimitType",
        "categoryFrequencyType",
        "claimFrequencyType",
        "categoryLimit"
    )

    /**
     * One Int adapter for the single Int field; the String adapter below covers the other four.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "expenseCategoryLimitTypeId"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "categoryLimitType"
        )

    /**
     * A volatile cache, so the reflective lookup normally happens once per adapter instance.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryAmountLimitDto>? = null

    override fun fromJson(reader: JsonReader): CategoryAmountLimitDto {
        var expenseCategoryLimitTypeId: Int? = null
        var categoryLimitType: String? = null
        var categoryFrequencyType: String? = null
        var claimFrequencyType: String? = null
        var categoryLimit: String? = null
        // -1 sets every bit; the five low bits are cleared as their members are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping both name and value keeps unknown members from breaking the read.
                    reader.skipValue()
                }

                0 -> {
                    expenseCategoryLimitTypeId = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 happens even when the value was JSON null, so an explicit
                    // null is kept as null and does not fall back to the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    categoryLimitType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    categoryFrequencyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    claimFrequencyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    categoryLimit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all clear. Example: if categoryLimit is absent, bit 4
        // stays set and mask0 is 0xfffffff0, so the else branch runs. Every default in
        // CategoryAmountLimitDto is null, so the result equals what passing null would give.
        if (mask0 == 0xffffffe0.toInt()) {
            return CategoryAmountLimitDto(
                expenseCategoryLimitTypeId = expenseCategoryLimitTypeId,
                categoryLimitType = categoryLimitType,
                categoryFrequencyType = categoryFrequencyType,
                claimFrequencyType = claimFrequencyType,
                categoryLimit = categoryLimit
            )
        } else {
            // The parameter list mirrors the five properties, plus the int mask and marker that
            // Kotlin adds for default arguments; a mismatch makes the lookup throw.
            @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType") val localConstructor:
                    Constructor<CategoryAmountLimitDto> =
                this.constructorRef
                    ?: CategoryAmountLimitDto::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also {
                            this.constructorRef = it
                        }
            // The trailing null fills the marker parameter, and mask0 picks which arguments are
            // replaced by defaults.
            return localConstructor.newInstance(
                expenseCategoryLimitTypeId,
                categoryLimitType,
                categoryFrequencyType,
                claimFrequencyType,
                categoryLimit,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws here; callers needing null output must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryAmountLimitDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        // Names are written in option order; null properties are dropped or kept according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("expenseCategoryLimitTypeId")
        this.nullableIntAdapter.toJson(writer, value_.expenseCategoryLimitTypeId)
        writer.name("categoryLimitType")
        this.nullableStringAdapter.toJson(writer, value_.categoryLimitType)
        writer.name("categoryFrequencyType")
        this.nullableStringAdapter.toJson(writer, value_.categoryFrequencyType)
        writer.name("claimFrequencyType")
        this.nullableStringAdapter.toJson(writer, value_.claimFrequencyType)
        writer.name("categoryLimit")
        this.nullableStringAdapter.toJson(writer, value_.categoryLimit)
        writer.endObject()
    }

    override fun toString(): String =
        ("GeneratedJsonAdapter(" + "CategoryAmountLimitDto" + ")")
}
