/*
 * Reads and writes VideoDto JSON with Moshi, where all four fields are non-null and have defaults.
 * fromJson rejects a JSON null for any known key and tracks present keys in a bit mask. It then
 * calls the constructor directly when all four keys appear, or a cached reflective
 * default-arguments constructor otherwise. toJson always emits all four keys, writing path under
 * videoPath.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoSnapshotPath", "videoId",
      "videoPath", "activeStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoSnapshotPath")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "videoId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "activeStatus")

  @Volatile
  private var constructorRef: Constructor<VideoDto>? = null

  override fun fromJson(reader: JsonReader): VideoDto {
    var videoSnapshotPath: String? = null
    // 0 and false are placeholders: if the key is absent its bit stays set and the constructor
    // substitutes the declared default, so a missing activeStatus becomes true.
    var videoId: Int? = 0
    var path: String? = null
    var activeStatus: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          videoSnapshotPath = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("videoSnapshotPath", "videoSnapshotPath", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          videoId = this.intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("videoId", "videoId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // The error names both the Kotlin property and the JSON key, which differ only here.
          path = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("path", "videoPath", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          activeStatus = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("activeStatus", "activeStatus", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were cleared, so all four keys appeared and the !! below cannot
    // fail. Example: {"videoId":5} leaves mask0 at 0xfffffffd, so the reflective constructor takes
    // 5 and uses "", "" and true for the rest.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VideoDto(
          videoSnapshotPath = videoSnapshotPath!!,
          videoId = videoId!!,
          path = path!!,
          activeStatus = activeStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VideoDto> =
          this.constructorRef ?: VideoDto::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached only after a successful lookup; concurrent first calls may each repeat it.
          this.constructorRef = it
        }
      // Values whose bits are still set, such as placeholder nulls, are ignored; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          videoSnapshotPath,
          videoId,
          path,
          activeStatus,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null top-level value, so callers must wrap this adapter with nullSafe to write one.
   */
  override fun toJson(writer: JsonWriter, value_: VideoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoSnapshotPath")
    this.stringAdapter.toJson(writer, value_.videoSnapshotPath)
    writer.name("videoId")
    this.intAdapter.toJson(writer, value_.videoId)
    writer.name("videoPath")
    this.stringAdapter.toJson(writer, value_.path)
    writer.name("activeStatus")
    this.booleanAdapter.toJson(writer, value_.activeStatus)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoDto").append(')')
    }
}
