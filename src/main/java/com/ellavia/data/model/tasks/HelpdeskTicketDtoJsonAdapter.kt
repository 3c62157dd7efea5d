/*
 * Converts HelpdeskTicketDto to and from a JSON object with Moshi, using one shared delegate for
 * the four String fields and one for the two Int fields. fromJson accepts keys in any order, keeps
 * the last value of a repeated key and skips keys it does not know. It calls the constructor with
 * every parameter directly, without a presence mask, so a missing key and an explicit null both
 * yield a null property.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HelpdeskTicketDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HelpdeskTicketDto>() {

  /**
   * selectName returns a key's index in this list, which is the number each when branch in
   * fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticketCode", "subcategoryName",
      "closedByFullName", "requestId", "employeeId", "closedByPhoto")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ticketCode")

  /**
   * The boxed Integer class lets a JSON null decode to null for requestId and employeeId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "requestId")

  override fun fromJson(reader: JsonReader): HelpdeskTicketDto {
    var ticketCode: String? = null
    var subcategoryName: String? = null
    var closedByFullName: String? = null
    var requestId: Int? = null
    var employeeId: Int? = null
    var closedByPhoto: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ticketCode = nullableStringAdapter.fromJson(reader)
        1 -> subcategoryName = nullableStringAdapter.fromJson(reader)
        2 -> closedByFullName = nullableStringAdapter.fromJson(reader)
        3 -> requestId = nullableIntAdapter.fromJson(reader)
        4 -> employeeId = nullableIntAdapter.fromJson(reader)
        5 -> closedByPhoto = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is passed, so absent keys arrive as null.
    return HelpdeskTicketDto(
        ticketCode = ticketCode,
        subcategoryName = subcategoryName,
        closedByFullName = closedByFullName,
        requestId = requestId,
        employeeId = employeeId,
        closedByPhoto = closedByPhoto
    )
  }

  /**
   * Writes all six keys in declaration order. A null input throws, so callers wanting null output
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HelpdeskTicketDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticketCode")
    nullableStringAdapter.toJson(writer, value_.ticketCode)
    writer.name("subcategoryName")
    nullableStringAdapter.toJson(writer, value_.subcategoryName)
    writer.name("closedByFullName")
    nullableStringAdapter.toJson(writer, value_.closedByFullName)
    writer.name("requestId")
    nullableIntAdapter.toJson(writer, value_.requestId)
    writer.name("employeeId")
    nullableIntAdapter.toJson(writer, value_.employeeId)
    writer.name("closedByPhoto")
    nullableStringAdapter.toJson(writer, value_.closedByPhoto)
    writer.endObject()
  }
  
  override fun toString(): String {
    return "GeneratedJsonAdapter(${"HelpdeskTicketDto"})"
  }
}
