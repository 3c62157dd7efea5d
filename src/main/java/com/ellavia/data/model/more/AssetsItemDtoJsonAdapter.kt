/*
 * Reads and writes AssetsItemDto as a JSON object with fourteen named keys, using nested adapters
 * obtained from the given Moshi instance. fromJson matches each key by its index in options and
 * passes the value to the nested adapter for that type. It records in mask0 whether manageByList
 * and cardFileList were present. If both were present it calls the constructor directly. Otherwise
 * it calls the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef, so any missing list takes its declared default. toJson writes every field back
 * under the same names.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AssetsItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetsItemDto>() {
    /**
     * selectName returns the position of a name in this list, so the branches in fromJson must
     * follow this exact order. Adding a key means appending it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inventoryId",
            "natureOfAsset", "assetCode", "assetName", "assetTypeName", "serialNo", "productName",
            "assetSubtypeName", "assignTo", "assignToCode", "assignToFileName", "assetStatus",
            "manageByList", "cardFileList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "inventoryId")

    /**
     * This one nullable String adapter is shared by all eleven String keys, not only
     * natureOfAsset.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "natureOfAsset")

    private val nullableListOfManageByItemDtoAdapter: JsonAdapter<List<ManageByItemDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ManageByItemDto::class.java),
            emptySet(), "manageByList")

    private val nullableListOfCardFileDtoAdapter: JsonAdapter<List<CardFileDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CardFileDto::class.java),
            emptySet(), "cardFileList")

    @Volatile
    private var constructorRef: Constructor<AssetsItemDto>? = null

    public override fun fromJson(reader: JsonReader): AssetsItemDto? {
        // mask0 starts with every bit set. A bit still set at construction tells the
        // default-argument constructor to use that parameter's default, and only bits 12 and 13
        // are ever cleared here.
        var mask0 = -1
        var inventoryId: Int? = null
        var natureOfAsset: String? = null
        var assetCode: String? = null
        var assetName: String? = null
        var assetTypeName: String? = null
        var serialNo: String? = null
        var productName: String? = null
        var assetSubtypeName: String? = null
        var assignTo: String? = null
        var assignToCode: String? = null
        var assignToFileName: String? = null
        var assetStatus: String? = null
        var manageByList: List<ManageByItemDto>? = null
        var cardFileList: List<CardFileDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice keeps its last value. A JSON null yields null through
                // the nullable adapters.
                0 -> inventoryId = nullableIntAdapter.fromJson(reader)
                1 -> natureOfAsset = nullableStringAdapter.fromJson(reader)
                2 -> assetCode = nullableStringAdapter.fromJson(reader)
                3 -> assetName = nullableStringAdapter.fromJson(reader)
                4 -> assetTypeName = nullableStringAdapter.fromJson(reader)
                5 -> serialNo = nullableStringAdapter.fromJson(reader)
                6 -> productName = nullableStringAdapter.fromJson(reader)
                7 -> assetSubtypeName = nullableStringAdapter.fromJson(reader)
                8 -> assignTo = nullableStringAdapter.fromJson(reader)
                9 -> assignToCode = nullableStringAdapter.fromJson(reader)
                10 -> assignToFileName = nullableStringAdapter.fromJson(reader)
                11 -> assetStatus = nullableStringAdapter.fromJson(reader)
                12 -> {
                    manageByList = nullableListOfManageByItemDtoAdapter.fromJson(reader)
                    // Bit 12 (0x1000) is cleared even when the value read is null, so an explicit
                    // null overrides the default while a missing key keeps it.
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    cardFileList = nullableListOfCardFileDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown keys of any
                    // shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFCFFF is every bit except 12 and 13, meaning both lists were present. With only
        // manageByList present, mask0 is 0xFFFFEFFF, the test fails, and the reflective path gives
        // cardFileList its default.
        return if (mask0 == 0xFFFFCFFF.toInt()) {
            AssetsItemDto(
                inventoryId = inventoryId,
                natureOfAsset = natureOfAsset,
                assetCode = assetCode,
                assetName = assetName,
                assetTypeName = assetTypeName,
                serialNo = serialNo,
                productName = productName,
                assetSubtypeName = assetSubtypeName,
                assignTo = assignTo,
                assignToCode = assignToCode,
                assignToFileName = assignToFileName,
                assetStatus = assetStatus,
                manageByList = manageByList,
                cardFileList = cardFileList
            )
        } else {
            // The parameter types mirror the synthetic constructor: the fourteen property types,
            // then the Int mask and the DefaultConstructorMarker, whose argument is passed as
            // null.
            val localConstructor: Constructor<AssetsItemDto> = this.constructorRef ?:
                    AssetsItemDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                inventoryId,
                natureOfAsset,
                assetCode,
                assetName,
                assetTypeName,
                serialNo,
                productName,
                assetSubtypeName,
                assignTo,
                assignToCode,
                assignToFileName,
                assetStatus,
                manageByList,
                cardFileList,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null DTO instead of writing JSON null. Names are written in options order, and
     * whether null fields appear as JSON null depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: AssetsItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inventoryId")
        nullableIntAdapter.toJson(writer, value_.inventoryId)
        writer.name("natureOfAsset")
        nullableStringAdapter.toJson(writer, value_.natureOfAsset)
        writer.name("assetCode")
        nullableStringAdapter.toJson(writer, value_.assetCode)
        writer.name("assetName")
        nullableStringAdapter.toJson(writer, value_.assetName)
        writer.name("assetTypeName")
        nullableStringAdapter.toJson(writer, value_.assetTypeName)
        writer.name("serialNo")
        nullableStringAdapter.toJson(writer, value_.serialNo)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("assetSubtypeName")
        nullableStringAdapter.toJson(writer, value_.assetSubtypeName)
        writer.name("assignTo")
        nullableStringAdapter.toJson(writer, value_.assignTo)
        writer.name("assignToCode")
        nullableStringAdapter.toJson(writer, value_.assignToCode)
        writer.name("assignToFileName")
        nullableStringAdapter.toJson(writer, value_.assignToFileName)
        writer.name("assetStatus")
        nullableStringAdapter.toJson(writer, value_.assetStatus)
        writer.name("manageByList")
        nullableListOfManageByItemDtoAdapter.toJson(writer, value_.manageByList)
        writer.name("cardFileList")
        nullableListOfCardFileDtoAdapter.toJson(writer, value_.cardFileList)
        writer.endObject()
    }

    /**
     * 35 is exactly the length of the result: 21 characters for the prefix, 13 for the class name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AssetsItemDto").append(')')
    }
}
