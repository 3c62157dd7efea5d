/*
 * Converts between a token JSON object and TokenDto with Moshi, matching keys against a lookup
 * table when reading and writing keys in a fixed order. fromJson fills one nullable local per
 * property while walking the object, then builds TokenDto only after endObject, so required keys
 * are checked once the whole object has been read. The property adapters come from the Moshi
 * instance at construction and are reused in both directions. Positions in the options table must
 * line up with the when branches in fromJson.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TokenDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenDto>() {
  /**
   * selectName returns this table's index for a matching key, so "access_token" gives 0 and
   * "disableRememberMe" gives 10; adding or reordering keys here means renumbering the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type",
      "expires_in", "refresh_token", "userName", "client_id", ".issued", ".expires", "isMfaActive",
      "mfa_auth_way", "disableRememberMe")

  /**
   * Shared by every required String property; the name argument only labels errors, so reading
   * "userName" still uses this same adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expiresIn")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mfaActive")

  private val nullableListOfMFAAuthWayDtoAdapter: JsonAdapter<List<MFAAuthWayDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MFAAuthWayDto::class.java), emptySet(),
      "mfaAuthWays")

  /**
   * The boxed Boolean type is requested so that a JSON null reads as null rather than failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "disableRememberMe")

  override fun toString(): String = "GeneratedJsonAdapter(TokenDto)"

  override fun fromJson(reader: JsonReader): TokenDto {
    var token: String? = null
    var tokenType: String? = null
    var expiresIn: Int? = null
    var refreshToken: String? = null
    var userName: String? = null
    var clientId: String? = null
    var issued: String? = null
    var expires: String? = null
    var mfaActive: String? = null
    var mfaAuthWays: List<MFAAuthWayDto>? = null
    var disableRememberMe: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options yields -1. A repeated key is assigned again, so its last value
      // wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here, naming both the Kotlin property
        // and the JSON key; a key that is simply absent is caught later, at construction.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "access_token", reader)
        1 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
            "token_type", reader)
        2 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
            "expires_in", reader)
        3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refresh_token", reader)
        4 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "userName", reader)
        5 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
        6 -> issued = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issued",
            ".issued", reader)
        7 -> expires = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires",
            ".expires", reader)
        // The key "isMfaActive" is read as a nullable string into mfaActive; a null or absent
        // value leaves it null without error.
        8 -> mfaActive = nullableStringAdapter.fromJson(reader)
        9 -> mfaAuthWays = nullableListOfMFAAuthWayDtoAdapter.fromJson(reader)
        10 -> disableRememberMe = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties still null here were never present, e.g. a body lacking "expires_in"
    // throws missingProperty for expiresIn; the last three properties stay null when absent.
    return TokenDto(
        token = token ?: throw Util.missingProperty("token", "access_token", reader),
        tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
        issued = issued ?: throw Util.missingProperty("issued", ".issued", reader),
        expires = expires ?: throw Util.missingProperty("expires", ".expires", reader),
        mfaActive = mfaActive,
        mfaAuthWays = mfaAuthWays,
        disableRememberMe = disableRememberMe
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenDto?) {
    if (value_ == null) {
      // Callers holding a possibly null TokenDto must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written under the same names fromJson reads, so output from toJson parses back
    // through fromJson.
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name(".issued")
    stringAdapter.toJson(writer, value_.issued)
    writer.name(".expires")
    stringAdapter.toJson(writer, value_.expires)
    writer.name("isMfaActive")
    nullableStringAdapter.toJson(writer, value_.mfaActive)
    writer.name("mfa_auth_way")
    nullableListOfMFAAuthWayDtoAdapter.toJson(writer, value_.mfaAuthWays)
    writer.name("disableRememberMe")
    nullableBooleanAdapter.toJson(writer, value_.disableRememberMe)
    writer.endObject()
  }
}
