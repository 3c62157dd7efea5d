/*
 * Reads and writes AssetProductSearchDto as a JSON object for Moshi. fromJson walks the object's
 * keys, decodes the seven known ones with two shared nullable adapters, and records in a bitmask
 * which keys it saw. It then builds the DTO with the plain constructor when every key was seen.
 * Otherwise it uses the default-argument constructor, which it looks up by reflection and caches.
 * toJson writes all seven keys in a fixed order.
 */
package com.ellavia.data.model.asset

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AssetProductSearchDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssetProductSearchDto>() {
  /**
   * The key order here fixes the indexes that selectName returns in fromJson, from 0 for
   * assetSubtypeId up to 6 for productName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetSubtypeId",
      "assetSubtypeName", "assetTypeId", "assetTypeName", "productId", "productLife", "productName")

  /**
   * Uses the boxed Integer type so that JSON null decodes to null; this one adapter serves all
   * four Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "assetSubtypeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assetSubtypeName")

  /**
   * Cached on first use of the fallback path; two threads may both look it up, and either result
   * works.
   */
  @Volatile
  private var constructorRef: Constructor<AssetProductSearchDto>? = null

  override fun fromJson(reader: JsonReader): AssetProductSearchDto {
    var assetSubtypeId: Int? = null
    var assetSubtypeName: String? = null
    var assetTypeId: Int? = null
    var assetTypeName: String? = null
    var productId: Int? = null
    var productLife: Int? = null
    var productName: String? = null
    // Starts with all bits set; each decoded key clears its own bit (1, 2, 4 up to 64), even when
    // its value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          assetSubtypeId = nullableIntAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          assetSubtypeName = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          assetTypeId = nullableIntAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          assetTypeName = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          productLife = nullableIntAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
      }
    }
    reader.endObject()
    // All seven low bits cleared means every key was present. For example, JSON with only
    // productId and productName leaves mask 0xFFFFFFAF, so the else branch runs.
    return if (mask == 0xffffff80.toInt()) {
      AssetProductSearchDto(
        assetSubtypeId = assetSubtypeId,
        assetSubtypeName = assetSubtypeName,
        assetTypeId = assetTypeId,
        assetTypeName = assetTypeName,
        productId = productId,
        productLife = productLife,
        productName = productName
      )
    } else {
      // Kotlin's default-argument constructor takes the values, then the mask, then a marker that
      // is passed as null; each bit still set in the mask makes that parameter take its default.
      val localConstructor = this.constructorRef ?: AssetProductSearchDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(assetSubtypeId,
          assetSubtypeName,
          assetTypeId,
          assetTypeName,
          productId,
          productLife,
          productName,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AssetProductSearchDto?) {
    // A null DTO is rejected here; wrapping this adapter with nullSafe() handles null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are still handed to the value adapters; whether they appear as JSON null or are
    // dropped depends on the writer's serializeNulls setting.
    writer.name("assetSubtypeId")
    nullableIntAdapter.toJson(writer, value_.assetSubtypeId)
    writer.name("assetSubtypeName")
    nullableStringAdapter.toJson(writer, value_.assetSubtypeName)
    writer.name("assetTypeId")
    nullableIntAdapter.toJson(writer, value_.assetTypeId)
    writer.name("assetTypeName")
    nullableStringAdapter.toJson(writer, value_.assetTypeName)
    writer.name("productId")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("productLife")
    nullableIntAdapter.toJson(writer, value_.productLife)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AssetProductSearchDto").append(')') }
}
