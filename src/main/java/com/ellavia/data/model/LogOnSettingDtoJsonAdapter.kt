/*
 * Reads and writes LogOnSettingDto as a JSON object with seven optional keys, each holding a
 * string, boolean or integer that may be null. fromJson walks the object once, storing each
 * recognised value in a local and clearing that key's bit in a mask. The mask then picks between
 * the plain constructor and a reflectively found defaults constructor. toJson emits the seven
 * properties in a fixed order. The delegate adapters are built once from the supplied Moshi
 * instance and reused for every call.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogOnSettingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LogOnSettingDto>() {

    /**
     * Key order here fixes the indexes returned by selectName, so the when branches and mask bits
     * below must follow it: index 0 maps to bit 0x01, through index 6 at bit 0x40.
     */
    private val options = JsonReader.Options.of(
        "authorizationPath",
        "clientId",
        "isActive",
        "logOffPath",
        "logOnType",
        "redirectPath",
        "userPrincipalName"
    )

    /**
     * One nullable string adapter serves all five string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authorizationPath")

    /**
     * Boxed Boolean and Integer types are requested so that a JSON null decodes to null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "logOnType")

    @Volatile
    private var constructorRef: Constructor<LogOnSettingDto>? = null

    override fun fromJson(reader: JsonReader): LogOnSettingDto {
        // All bits start set, and each key present clears its bit, so a bit still set marks a
        // property absent from the JSON.
        var mask = -1
        var authorizationPath: String? = null
        var clientId: String? = null
        var isActive: Boolean? = null
        var logOffPath: String? = null
        var logOnType: Int? = null
        var redirectPath: String? = null
        var userPrincipalName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For names not in options, selectName returns -1 without consuming the name, so the
            // unknown branch skips the name and then its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authorizationPath = nullableStringAdapter.fromJson(reader)
                    // A key present with an explicit null still clears its bit, so the null is
                    // passed as given rather than replaced by the property's default.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    logOffPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    logOnType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    redirectPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    userPrincipalName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF80 means the low seven bits are all clear, meaning every key appeared, so the
        // ordinary constructor can take all values directly.
        if (mask == 0xFFFFFF80.toInt()) {
            return LogOnSettingDto(
                authorizationPath,
                clientId,
                isActive,
                logOffPath,
                logOnType,
                redirectPath,
                userPrincipalName
            )
        }

        // Otherwise the Kotlin defaults constructor receives the mask, and each set bit makes it
        // use that parameter's default. For example, with only clientId and isActive present, mask
        // is -1 and ~0x02 and ~0x04 = 0xFFFFFFF9, so the other five properties take their
        // defaults. The trailing null fills the marker parameter.
        return (constructorRef ?: LogOnSettingDto::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })
            .newInstance(
                authorizationPath,
                clientId,
                isActive,
                logOffPath,
                logOnType,
                redirectPath,
                userPrincipalName,
                mask,
                null
            )
    }

    override fun toJson(writer: JsonWriter, value: LogOnSettingDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the nullable adapters, which write JSON null or drop
        // the key according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("authorizationPath")
        nullableStringAdapter.toJson(writer, value.authorizationPath)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("logOffPath")
        nullableStringAdapter.toJson(writer, value.logOffPath)
        writer.name("logOnType")
        nullableIntAdapter.toJson(writer, value.logOnType)
        writer.name("redirectPath")
        nullableStringAdapter.toJson(writer, value.redirectPath)
        writer.name("userPrincipalName")
        nullableStringAdapter.toJson(writer, value.userPrincipalName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LogOnSettingDto)"
    }
}
