/*
 * Reads and writes UserQrConfigDto for Moshi, using the capitalised JSON keys declared on the
 * class. fromJson collects each key into a nullable local, skips unknown keys and builds the DTO
 * after endObject. toJson writes all seven keys in one fixed order. Every property is required, so
 * either a JSON null or a missing key ends in an exception.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserQrConfigDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserQrConfigDto>() {
  /**
   * Index positions match the when branches below, e.g. "UserId" is 1 and "BroadcastServer" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ServerConfig", "UserId",
      "DomainCode", "UserCode", "AuthorizationServer", "GatewayServer", "BroadcastServer")

  /**
   * One String adapter serves all six String properties; "serverConfig" only labels errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serverConfig")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  override fun toString(): String = "GeneratedJsonAdapter(UserQrConfigDto)"

  override fun fromJson(reader: JsonReader): UserQrConfigDto {
    var serverConfig: String? = null
    var userId: Int? = null
    var domain: String? = null
    var userCode: String? = null
    var authServer: String? = null
    var gatewayServer: String? = null
    var signalrUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys return -1 and are skipped; a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, naming both the property and its JSON key.
        0 -> serverConfig = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverConfig",
            "ServerConfig", reader)
        1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "UserId",
            reader)
        2 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
            "DomainCode", reader)
        3 -> userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode",
            "UserCode", reader)
        4 -> authServer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authServer",
            "AuthorizationServer", reader)
        5 -> gatewayServer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gatewayServer",
            "GatewayServer", reader)
        // The "BroadcastServer" value is stored in signalrUrl, matching the @Json name on the DTO.
        6 -> signalrUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signalrUrl",
            "BroadcastServer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property still null here was absent from the object, e.g. JSON without "GatewayServer"
    // throws missingProperty for gatewayServer.
    return UserQrConfigDto(
        serverConfig = serverConfig ?: throw Util.missingProperty("serverConfig", "ServerConfig",
            reader),
        userId = userId ?: throw Util.missingProperty("userId", "UserId", reader),
        domain = domain ?: throw Util.missingProperty("domain", "DomainCode", reader),
        userCode = userCode ?: throw Util.missingProperty("userCode", "UserCode", reader),
        authServer = authServer ?: throw Util.missingProperty("authServer", "AuthorizationServer",
            reader),
        gatewayServer = gatewayServer ?: throw Util.missingProperty("gatewayServer",
            "GatewayServer", reader),
        signalrUrl = signalrUrl ?: throw Util.missingProperty("signalrUrl", "BroadcastServer",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserQrConfigDto?) {
    if (value_ == null) {
      // Wrap this adapter with nullSafe() when the value may be null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The order written here does not need to match the reading side, since fromJson matches by
    // key rather than by position.
    writer.beginObject()
    writer.name("ServerConfig")
    stringAdapter.toJson(writer, value_.serverConfig)
    writer.name("UserId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("DomainCode")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("UserCode")
    stringAdapter.toJson(writer, value_.userCode)
    writer.name("AuthorizationServer")
    stringAdapter.toJson(writer, value_.authServer)
    writer.name("GatewayServer")
    stringAdapter.toJson(writer, value_.gatewayServer)
    writer.name("BroadcastServer")
    stringAdapter.toJson(writer, value_.signalrUrl)
    writer.endObject()
  }
}
