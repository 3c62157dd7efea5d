/*
 * Reads and writes HrPagination as a JSON object with the keys PageNumber and PageSize, both
 * handled by one Int adapter. Reading records in a bitmask which keys appeared. When both appeared
 * it calls the constructor directly. Otherwise it calls the defaults constructor, found by
 * reflection and cached in constructorRef so later reads skip the lookup.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HrPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<HrPagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PageNumber", "PageSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pageNumber")

  /**
   * Volatile so a constructor stored by one thread is seen by reads on other threads; if it is not
   * seen, the only cost is a repeat lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HrPagination>? = null

  override fun fromJson(reader: JsonReader): HrPagination {
    var pageNumber: Int? = 0
    var pageSize: Int? = 0
    // Starts with every bit set, and each key found clears its own bit (bit 0 for PageNumber, bit
    // 1 for PageSize); the bits still set tell the defaults constructor which parameters take
    // their declared defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of falling back to the default, and a repeated key
          // overwrites the earlier value.
          pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNumber",
              "PageNumber", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "PageSize", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is 0xfffffffc; with only PageSize read it is 0xfffffffd, so
    // bit 0 makes the placeholder 0 in pageNumber give way to the default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HrPagination(
          pageNumber!!,
          pageSize!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HrPagination> =
          this.constructorRef ?: HrPagination::class.java.getDeclaredConstructor(Int::class.java,
              Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          pageNumber,
          pageSize,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: HrPagination?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PageNumber")
    intAdapter.toJson(writer, value.pageNumber)
    writer.name("PageSize")
    intAdapter.toJson(writer, value.pageSize)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HrPagination").append(')') }
}
