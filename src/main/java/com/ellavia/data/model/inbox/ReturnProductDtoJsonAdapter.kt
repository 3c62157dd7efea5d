/*
 * Reads and writes ReturnProductDto as a JSON object with seventeen optional keys, each mapped to
 * a nullable property. fromJson matches each name against options by index, hands the value to one
 * of five delegate adapters built from the Moshi instance, and clears one bit of a mask for each
 * key it sees. When every key appeared, the plain constructor is called; otherwise a reflected
 * defaults constructor, cached in constructorRef, receives the mask so absent properties take
 * their declared defaults. toJson writes the same keys in the same order through the same
 * delegates.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ReturnProductDto].
 */
class ReturnProductDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReturnProductDto>() {

    /**
     * The index of a name in this list is both the value selectName returns and the bit cleared in
     * fromJson, so adding or reordering names must be matched in the when branches, the mask
     * constants and the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assetCode", "assetName", "assetStatus", "assetSubtypeName",
        "assetTypeName", "assignTo", "assignToCode", "assignToFileName",
        "cardFileList", "inventoryId", "isManaged", "manageByList",
        "natureOfAsset", "productId", "productLife", "productName", "serialNo"
    )

    /**
     * One String adapter serves all twelve string properties; the name argument is only what Moshi
     * reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "assetCode"
    )

    /**
     * The parameterized List type makes Moshi decode each element with its adapter for
     * NewCardFileDto.
     */
    private val nullableListOfNewCardFileDtoAdapter: JsonAdapter<List<NewCardFileDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewCardFileDto::class.java),
        emptySet(), "cardFileList"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null; inventoryId and
     * productId share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "inventoryId"
    )

    /**
     * Boxed Boolean, so a JSON null isManaged is kept as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isManaged"
    )

    private val nullableListOfNewManageByDtoAdapter: JsonAdapter<List<NewManageByDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewManageByDto::class.java),
        emptySet(), "manageByList"
    )

    /**
     * Holds the defaults constructor after the first partial read; volatile makes a stored value
     * visible to other threads, and two racing first lookups just repeat the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ReturnProductDto>? = null

    override fun fromJson(reader: JsonReader): ReturnProductDto {
        var assetCode: String? = null
        var assetName: String? = null
        var assetStatus: String? = null
        var assetSubtypeName: String? = null
        var assetTypeName: String? = null
        var assignTo: String? = null
        var assignToCode: String? = null
        var assignToFileName: String? = null
        var cardFileList: List<NewCardFileDto>? = null
        var inventoryId: Int? = null
        var isManaged: Boolean? = null
        var manageByList: List<NewManageByDto>? = null
        var natureOfAsset: String? = null
        var productId: Int? = null
        var productLife: String? = null
        var productName: String? = null
        var serialNo: String? = null
        // Starts with all 32 bits set; each key read clears its own bit, so a bit still set among
        // the low 17 marks a property that must take its default. A key sent as explicit null
        // still clears its bit, so null, not the default, is passed.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their value; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> { assetCode = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000001.inv() }
                1 -> { assetName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { assetStatus = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { assetSubtypeName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { assetTypeName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { assignTo = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { assignToCode = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { assignToFileName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { cardFileList = nullableListOfNewCardFileDtoAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { inventoryId = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                10 -> { isManaged = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
                11 -> { manageByList = nullableListOfNewManageByDtoAdapter.fromJson(reader); mask = mask and 0x00000800.inv() }
                12 -> { natureOfAsset = nullableStringAdapter.fromJson(reader); mask = mask and 0x00001000.inv() }
                13 -> { productId = nullableIntAdapter.fromJson(reader); mask = mask and 0x00002000.inv() }
                14 -> { productLife = nullableStringAdapter.fromJson(reader); mask = mask and 0x00004000.inv() }
                15 -> { productName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00008000.inv() }
                16 -> { serialNo = nullableStringAdapter.fromJson(reader); mask = mask and 0x00010000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Only the 15 unused high bits remain when all 17 keys were read: -1 with bits 0 to 16
        // cleared is 0xFFFE0000. Example: a body lacking only serialNo leaves bit 16 set, giving
        // 0xFFFF0000, and takes the reflective path.
        if (mask == 0xFFFE0000.toInt() /* all optional set */) {
            return ReturnProductDto(
                assetCode, assetName, assetStatus, assetSubtypeName, assetTypeName,
                assignTo, assignToCode, assignToFileName, cardFileList, inventoryId,
                isManaged, manageByList, natureOfAsset, productId, productLife,
                productName, serialNo
            )
        }

        var ref = constructorRef
        if (ref == null) {
            // Looks up the synthetic constructor Kotlin emits for default arguments: the 17
            // property types in primary-constructor order, then an int bit mask and the marker
            // type from Util.
            ref = ReturnProductDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                List::class.java, Int::class.javaObjectType,
                Boolean::class.javaObjectType, List::class.java,
                String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ref
        }
        // The mask tells the constructor which parameters to replace with defaults; null fills the
        // marker slot.
        val instance = ref.newInstance(
            assetCode, assetName, assetStatus, assetSubtypeName, assetTypeName,
            assignTo, assignToCode, assignToFileName, cardFileList, inventoryId,
            isManaged, manageByList, natureOfAsset, productId, productLife,
            productName, serialNo, mask, null
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: ReturnProductDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes all seventeen keys, null ones included, in options order; whether null values
        // reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("assetCode"); nullableStringAdapter.toJson(writer, value_.assetCode)
        writer.name("assetName"); nullableStringAdapter.toJson(writer, value_.assetName)
        writer.name("assetStatus"); nullableStringAdapter.toJson(writer, value_.assetStatus)
        writer.name("assetSubtypeName"); nullableStringAdapter.toJson(writer, value_.assetSubtypeName)
        writer.name("assetTypeName"); nullableStringAdapter.toJson(writer, value_.assetTypeName)
        writer.name("assignTo"); nullableStringAdapter.toJson(writer, value_.assignTo)
        writer.name("assignToCode"); nullableStringAdapter.toJson(writer, value_.assignToCode)
        writer.name("assignToFileName"); nullableStringAdapter.toJson(writer, value_.assignToFileName)
        writer.name("cardFileList"); nullableListOfNewCardFileDtoAdapter.toJson(writer, value_.cardFileList)
        writer.name("inventoryId"); nullableIntAdapter.toJson(writer, value_.inventoryId)
        writer.name("isManaged"); nullableBooleanAdapter.toJson(writer, value_.isManaged)
        writer.name("manageByList"); nullableListOfNewManageByDtoAdapter.toJson(writer, value_.manageByList)
        writer.name("natureOfAsset"); nullableStringAdapter.toJson(writer, value_.natureOfAsset)
        writer.name("productId"); nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("productLife"); nullableStringAdapter.toJson(writer, value_.productLife)
        writer.name("productName"); nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("serialNo"); nullableStringAdapter.toJson(writer, value_.serialNo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReturnProductDto)"
    }
}
