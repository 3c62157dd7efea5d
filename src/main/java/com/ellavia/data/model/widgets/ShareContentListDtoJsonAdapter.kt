/*
 * Converts ShareContentListDto to and from a JSON object keyed teamId, shareContent and
 * shareImage. fromJson accepts the keys in any order, dispatches on each key's index in the
 * options table, skips names it does not know, and then builds the DTO from whatever it found.
 * toJson writes the three keys back in a fixed order.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ShareContentListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShareContentListDto>() {
  /**
   * selectName returns indices 0, 1 and 2 in this order, and those indices drive the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teamId", "shareContent",
      "shareImage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "teamId")

  /**
   * One nullable string adapter serves both shareContent and shareImage.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareContent")

  override fun toString(): String = "GeneratedJsonAdapter(ShareContentListDto)"

  override fun fromJson(reader: JsonReader): ShareContentListDto {
    var teamId: Int? = null
    var shareContent: String? = null
    var shareImage: String? = null
    // For input {"teamId":3,"extra":1} the loop sets teamId to 3, skips extra, and leaves both
    // strings null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> teamId = nullableIntAdapter.fromJson(reader)
        1 -> shareContent = nullableStringAdapter.fromJson(reader)
        2 -> shareImage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShareContentListDto(
        teamId = teamId,
        shareContent = shareContent,
        shareImage = shareImage
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareContentListDto?) {
    // A null DTO is rejected here; wrapping the adapter with nullSafe() writes null as JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teamId")
    nullableIntAdapter.toJson(writer, value_.teamId)
    writer.name("shareContent")
    nullableStringAdapter.toJson(writer, value_.shareContent)
    writer.name("shareImage")
    nullableStringAdapter.toJson(writer, value_.shareImage)
    writer.endObject()
  }
}
