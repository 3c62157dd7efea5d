/*
 * Converts RequestProductDto to and from a JSON object with Moshi, using one key per property.
 * Reading walks the object's keys, matches each against a fixed name table and decodes its value
 * with a shared nullable String or Int adapter. It also records in a bit mask which keys were
 * seen. When all 21 keys were present the DTO is built with its normal constructor; otherwise a
 * cached reflective constructor receives the mask so the DTO's default values fill the absent
 * properties. Writing emits every property in the same fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only at construction, to obtain the two value adapters; after that the
 * only state it keeps between calls is the cached constructor.
 */
class RequestProductDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestProductDto>() {

    /**
     * The position of a name in this table is what selectName returns, and position i also picks
     * result variable i and mask bit i in fromJson, so inserting or reordering a name shifts every
     * later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeStatus", "assetSubtype",
        "assetSubtypeId", "assetType", "assetTypeId", "deploymentType", "deploymentTypeId",
        "description", "licenseType", "licenseTypeId", "manufacturer", "natureOfAsset",
        "natureOfAssetId", "periodType", "productId", "productLife", "productName", "returnDate",
        "uploadedFileName", "uploadedFilePath", "virtualFilePath")

    /**
     * Shared by every String-typed property; a value read through it may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activeStatus")

    /**
     * Requests the boxed Integer type, so Int? properties can receive null rather than needing a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "assetSubtypeId")

    /**
     * Filled by the first read that lacks some key and reused afterwards; volatile so a
     * constructor stored by one thread is seen by others. Two threads may both look it up before
     * either stores it, and each finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RequestProductDto>? = null

    /**
     * Keys may come in any order, unknown keys are skipped, and a key seen twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): RequestProductDto {
        var result0: String? = null
        var result1: String? = null
        var result2: Int? = null
        var result3: String? = null
        var result4: Int? = null
        var result5: String? = null
        var result6: Int? = null
        var result7: String? = null
        var result8: String? = null
        var result9: Int? = null
        var result10: String? = null
        var result11: String? = null
        var result12: Int? = null
        var result13: Int? = null
        var result14: Int? = null
        var result15: String? = null
        var result16: String? = null
        var result17: String? = null
        var result18: String? = null
        var result19: String? = null
        var result20: String? = null
        // All 32 bits start set; bit i is cleared when key i is read, whatever value it held, so
        // an explicit JSON null still counts as present and overrides any default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result0 = this.nullableStringAdapter.fromJson(reader)
                    // activeStatus is key 0, so 0xfffffffe clears bit 0; each later case clears
                    // the bit matching its table position, e.g. productId (key 14) clears bit 14
                    // with 0xffffbfff.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    result8 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    result9 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    result10 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    result11 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    result12 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    result13 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    result14 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    result15 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    result16 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    result17 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    result18 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    result19 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    result20 = this.nullableStringAdapter.fromJson(reader)
                    // Key 20 clears bit 20, the highest of the 21 bits in use.
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                -1 -> {
                    // selectName returned -1 for a name not in the table and left that name
                    // unconsumed, so both the name and its value must be skipped to reach the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever reads
        // the surrounding document.
        reader.endObject()
        // With bits 0 to 20 cleared and bits 21 to 31 still set, the mask equals 0xffe00000,
        // meaning all 21 keys appeared and no default is needed.
        if (mask0 == 0xffe00000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RequestProductDto(
                result0, result1, result2, result3, result4, result5, result6, result7, result8,
                result9, result10, result11, result12, result13, result14, result15, result16,
                result17, result18, result19, result20
            )
        } else {
            // The parameter types are the 21 property types in table order, then a primitive int
            // for the mask and the marker class that selects the defaults-aware constructor. If
            // they do not match the DTO's declared properties, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = this.constructorRef
                ?: RequestProductDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // Stores the constructor only after a successful lookup, so a failed lookup is
                    // retried on the next incomplete read.
                    this@RequestProductDtoJsonAdapter.constructorRef = this
                }
            // Set bits in the mask tell the constructor which arguments to replace with defaults.
            // For example, an object holding only activeStatus and productId gives mask0 =
            // 0xffffbffe, so the other 19 properties take their defaults. The trailing null fills
            // the marker parameter.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                result0, result1, result2, result3, result4, result5, result6, result7, result8,
                result9, result10, result11, result12, result13, result14, result15, result16,
                result17, result18, result19, result20, mask0, null
            )
        }
    }

    /**
     * A null DTO is rejected rather than written, so nullable values need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: RequestProductDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null, in the same order as the read
        // table; whether nulls appear in the output is left to the writer's settings.
        writer.beginObject()
        writer.name("activeStatus")
        this.nullableStringAdapter.toJson(writer, value_.activeStatus)

        writer.name("assetSubtype")
        this.nullableStringAdapter.toJson(writer, value_.assetSubtype)

        writer.name("assetSubtypeId")
        this.nullableIntAdapter.toJson(writer, value_.assetSubtypeId)

        writer.name("assetType")
        this.nullableStringAdapter.toJson(writer, value_.assetType)

        writer.name("assetTypeId")
        this.nullableIntAdapter.toJson(writer, value_.assetTypeId)

        writer.name("deploymentType")
        this.nullableStringAdapter.toJson(writer, value_.deploymentType)

        writer.name("deploymentTypeId")
        this.nullableIntAdapter.toJson(writer, value_.deploymentTypeId)

        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)

        writer.name("licenseType")
        this.nullableStringAdapter.toJson(writer, value_.licenseType)

        writer.name("licenseTypeId")
        this.nullableIntAdapter.toJson(writer, value_.licenseTypeId)

        writer.name("manufacturer")
        this.nullableStringAdapter.toJson(writer, value_.manufacturer)

        writer.name("natureOfAsset")
        this.nullableStringAdapter.toJson(writer, value_.natureOfAsset)

        writer.name("natureOfAssetId")
        this.nullableIntAdapter.toJson(writer, value_.natureOfAssetId)

        writer.name("periodType")
        this.nullableIntAdapter.toJson(writer, value_.periodType)

        writer.name("productId")
        this.nullableIntAdapter.toJson(writer, value_.productId)

        writer.name("productLife")
        this.nullableStringAdapter.toJson(writer, value_.productLife)

        writer.name("productName")
        this.nullableStringAdapter.toJson(writer, value_.productName)

        writer.name("returnDate")
        this.nullableStringAdapter.toJson(writer, value_.returnDate)

        writer.name("uploadedFileName")
        this.nullableStringAdapter.toJson(writer, value_.uploadedFileName)

        writer.name("uploadedFilePath")
        this.nullableStringAdapter.toJson(writer, value_.uploadedFilePath)

        writer.name("virtualFilePath")
        this.nullableStringAdapter.toJson(writer, value_.virtualFilePath)

        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed, naming the DTO type it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestProductDto)"
    }
}
