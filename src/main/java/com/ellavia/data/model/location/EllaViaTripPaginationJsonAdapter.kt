/*
 * Turns JSON into EllaViaTripPagination and back. Required keys are handled in two ways: a JSON
 * null throws unexpectedNull during the read, and an absent key throws missingProperty after
 * endObject. Only the two date parameters take part in the defaults mask. A complete object
 * therefore uses the plain constructor, and any missing date sends construction through the
 * reflective defaults constructor, cached in constructorRef.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes EllaViaTripPagination. pagination and TripSource must be present and non-null,
 * while FromDate and ToDate may be absent and then take their defaults.
 */
@Suppress("ConvertPrimitiveToUnsigned", "RedundantUnitReturnType", "RedundantVisibilityModifier")
public class EllaViaTripPaginationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EllaViaTripPagination>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EllaViaTripPagination").append(')')
  }

  /**
   * The key case must match exactly, for example TripSource and not tripSource. A different case
   * is treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tripId", "pagination",
      "TripSource", "FromDate", "ToDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "tripId")

  private val hrPaginationAdapter: JsonAdapter<HrPagination> =
      moshi.adapter<HrPagination>(HrPagination::class.java, emptySet(), "pagination")

  /**
   * Non-null adapter used only for TripSource. A null read from it is turned into an error by the
   * caller.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "tripSource")

  @Volatile
  private var constructorRef: Constructor<EllaViaTripPagination>? = null

  public override fun fromJson(reader: JsonReader): EllaViaTripPagination {
    var tripId: String? = null
    var pagination: HrPagination? = null
    var tripSource: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    // Only bits 3 and 4 are ever cleared, matching fromDate and toDate at constructor positions 3
    // and 4. The required parameters have no defaults, so they never touch the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> tripId = this.nullableStringAdapter.fromJson(reader)
        // An explicit JSON null fails here, naming the JSON key. If the key is absent, pagination
        // stays null until the missingProperty check.
        1 -> pagination = this.hrPaginationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pagination", "pagination", reader)
        2 -> tripSource = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripSource",
            "TripSource", reader)
        3 -> {
          fromDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
          toDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is all bits except 0x8 and 0x10, meaning both FromDate and ToDate were present.
    // If either is missing, for example giving 0xffffffef, the defaults constructor applies null
    // for that date.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EllaViaTripPagination(
          tripId = tripId,
          pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
          tripSource = tripSource ?: throw Util.missingProperty("tripSource", "TripSource", reader),
          fromDate = fromDate,
          toDate = toDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EllaViaTripPagination> = this.constructorRef ?:
          EllaViaTripPagination::class.java.getDeclaredConstructor(String::class.java,
          HrPagination::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // missingProperty is checked on this path too, so an absent pagination or TripSource fails
      // on both paths.
      return localConstructor.newInstance(
          tripId,
          pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
          tripSource ?: throw Util.missingProperty("tripSource", "TripSource", reader),
          fromDate,
          toDate,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the five keys in options order, with tripSource and pagination always non-null.
   */
  public override fun toJson(writer: JsonWriter, value_: EllaViaTripPagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tripId")
    this.nullableStringAdapter.toJson(writer, value_.tripId)
    writer.name("pagination")
    this.hrPaginationAdapter.toJson(writer, value_.pagination)
    writer.name("TripSource")
    this.stringAdapter.toJson(writer, value_.tripSource)
    writer.name("FromDate")
    this.nullableStringAdapter.toJson(writer, value_.fromDate)
    writer.name("ToDate")
    this.nullableStringAdapter.toJson(writer, value_.toDate)
    writer.endObject()
  }
}
