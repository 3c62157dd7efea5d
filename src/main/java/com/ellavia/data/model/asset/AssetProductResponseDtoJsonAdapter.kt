/*
 * Reads and writes AssetProductResponseDto as a JSON object through Moshi. fromJson walks the
 * object's keys and matches each one by index against options. It fills one local per property
 * through the shared nullable adapters and then builds the DTO. toJson writes every property under
 * its key in the same order as options. The positions in options and the when branch numbers must
 * stay aligned, because inserting or reordering a name shifts every later branch onto the wrong
 * property.
 */
package com.ellavia.data.model.asset

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class AssetProductResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssetProductResponseDto>() {

    /**
     * The position in this list is the number that selectName returns. Branch 0 is assetCode and
     * branch 16 is serialNo, and keys match only when spelled exactly as listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assetCode", "assetName", "assetStatus", "assetSubtypeName", "assetTypeName",
        "assignTo", "assignToCode", "assignToFileName", "cardFileList", "inventoryId",
        "isManaged", "manageByList", "natureOfAsset", "productId", "productLife",
        "productName", "serialNo"
    )

    /**
     * This one adapter is shared by all twelve String properties, so it is looked up from moshi
     * once when the adapter is built.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "assetCode"
    )

    /**
     * A List<AssetCardFileDto> has no class literal, so the parameterized type is built at runtime
     * to let Moshi find an adapter for the list and its elements.
     */
    private val nullableListOfAssetCardFileDtoAdapter: JsonAdapter<List<AssetCardFileDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AssetCardFileDto::class.java),
            emptySet(), "cardFileList"
        )

    /**
     * javaObjectType asks for the boxed Integer, which lets a JSON null be read as null instead of
     * failing as the primitive int adapter would. Both inventoryId and productId use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "inventoryId"
    )

    /**
     * This is the boxed Boolean for the same reason, so a JSON null for isManaged is accepted and
     * reaches the DTO as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isManaged"
    )

    private val nullableListOfAssetManageByDtoAdapter: JsonAdapter<List<AssetManageByDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AssetManageByDto::class.java),
            emptySet(), "manageByList"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AssetProductResponseDto {
        // Each local starts as null and stays null when its key is absent, so a missing key and an
        // explicit JSON null produce the same DTO value.
        var assetCode: String? = null
        var assetName: String? = null
        var assetStatus: String? = null
        var assetSubtypeName: String? = null
        var assetTypeName: String? = null
        var assignTo: String? = null
        var assignToCode: String? = null
        var assignToFileName: String? = null
        var cardFileList: List<AssetCardFileDto>? = null
        var inventoryId: Int? = null
        var isManaged: Boolean? = null
        var manageByList: List<AssetManageByDto>? = null
        var natureOfAsset: String? = null
        var productId: Int? = null
        var productLife: String? = null
        var productName: String? = null
        var serialNo: String? = null

        reader.beginObject()
        // Keys may arrive in any order. If a key is repeated, the later value overwrites the
        // earlier one, because each branch simply assigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assetCode = nullableStringAdapter.fromJson(reader)
                1 -> assetName = nullableStringAdapter.fromJson(reader)
                2 -> assetStatus = nullableStringAdapter.fromJson(reader)
                3 -> assetSubtypeName = nullableStringAdapter.fromJson(reader)
                4 -> assetTypeName = nullableStringAdapter.fromJson(reader)
                5 -> assignTo = nullableStringAdapter.fromJson(reader)
                6 -> assignToCode = nullableStringAdapter.fromJson(reader)
                7 -> assignToFileName = nullableStringAdapter.fromJson(reader)
                8 -> cardFileList = nullableListOfAssetCardFileDtoAdapter.fromJson(reader)
                9 -> inventoryId = nullableIntAdapter.fromJson(reader)
                10 -> isManaged = nullableBooleanAdapter.fromJson(reader)
                11 -> manageByList = nullableListOfAssetManageByDtoAdapter.fromJson(reader)
                12 -> natureOfAsset = nullableStringAdapter.fromJson(reader)
                13 -> productId = nullableIntAdapter.fromJson(reader)
                14 -> productLife = nullableStringAdapter.fromJson(reader)
                15 -> productName = nullableStringAdapter.fromJson(reader)
                16 -> serialNo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the unknown key has not been consumed, so both the name and its whole
                    // value (scalar, object or array) are skipped to keep the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace and must follow the loop. Any exception from the reader
        // propagates out of fromJson instead of yielding a partial DTO.
        reader.endObject()

        // No key is required, so an empty object {} yields a DTO with every property null.
        return AssetProductResponseDto(
            assetCode = assetCode,
            assetName = assetName,
            assetStatus = assetStatus,
            assetSubtypeName = assetSubtypeName,
            assetTypeName = assetTypeName,
            assignTo = assignTo,
            assignToCode = assignToCode,
            assignToFileName = assignToFileName,
            cardFileList = cardFileList,
            inventoryId = inventoryId,
            isManaged = isManaged,
            manageByList = manageByList,
            natureOfAsset = natureOfAsset,
            productId = productId,
            productLife = productLife,
            productName = productName,
            serialNo = serialNo
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AssetProductResponseDto?) {
        // Only a non-null DTO can be written here. Callers holding an optional value wrap this
        // adapter with nullSafe(), which writes the JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as options. Null properties are passed to the same
        // nullable adapters, which hand the null to the writer.
        writer.beginObject()
        writer.name("assetCode")
        nullableStringAdapter.toJson(writer, value_.assetCode)
        writer.name("assetName")
        nullableStringAdapter.toJson(writer, value_.assetName)
        writer.name("assetStatus")
        nullableStringAdapter.toJson(writer, value_.assetStatus)
        writer.name("assetSubtypeName")
        nullableStringAdapter.toJson(writer, value_.assetSubtypeName)
        writer.name("assetTypeName")
        nullableStringAdapter.toJson(writer, value_.assetTypeName)
        writer.name("assignTo")
        nullableStringAdapter.toJson(writer, value_.assignTo)
        writer.name("assignToCode")
        nullableStringAdapter.toJson(writer, value_.assignToCode)
        writer.name("assignToFileName")
        nullableStringAdapter.toJson(writer, value_.assignToFileName)
        writer.name("cardFileList")
        nullableListOfAssetCardFileDtoAdapter.toJson(writer, value_.cardFileList)
        writer.name("inventoryId")
        nullableIntAdapter.toJson(writer, value_.inventoryId)
        writer.name("isManaged")
        nullableBooleanAdapter.toJson(writer, value_.isManaged)
        writer.name("manageByList")
        nullableListOfAssetManageByDtoAdapter.toJson(writer, value_.manageByList)
        writer.name("natureOfAsset")
        nullableStringAdapter.toJson(writer, value_.natureOfAsset)
        writer.name("productId")
        nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("productLife")
        nullableStringAdapter.toJson(writer, value_.productLife)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("serialNo")
        nullableStringAdapter.toJson(writer, value_.serialNo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AssetProductResponseDto)"
    }
}
