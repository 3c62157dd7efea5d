/*
 * Reads and writes LogonTypeDto as a JSON object with two required booleans and two optional keys:
 * a string and a nested log-on setting object. fromJson stores each recognised value in a local
 * and clears a mask bit only for the optional keys. It fails at once on a null boolean, or at the
 * end on a missing one. The mask then chooses the plain constructor or a cached reflective
 * defaults constructor. The nested object is decoded and encoded through the LogOnSettingDto
 * adapter obtained from Moshi.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogonTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LogonTypeDto>() {

    private val options = JsonReader.Options.of(
        "domainCode",
        "isActiveUser",
        "isSingleSignOnEnable",
        "logOnSetting"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "domainCode")

    /**
     * The primitive boolean adapter serves both required properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActiveUser")

    private val nullableLogOnSettingDtoAdapter: JsonAdapter<LogOnSettingDto?> =
        moshi.adapter(LogOnSettingDto::class.java, emptySet(), "logOnSetting")

    @Volatile
    private var constructorRef: Constructor<LogonTypeDto>? = null

    override fun fromJson(reader: JsonReader): LogonTypeDto {
        var domainCode: String? = null
        var isActiveUser: Boolean? = null
        var isSingleSignOnEnable: Boolean? = null
        var logOnSetting: LogOnSettingDto? = null
        // Only bit 0x01 (domainCode) and bit 0x08 (logOnSetting) are ever cleared; the required
        // booleans take no bit because they have no default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    domainCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    // An explicit null for a required boolean fails here, before the rest of the
                    // object is read.
                    isActiveUser = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActiveUser", "isActiveUser", reader)
                }
                2 -> {
                    isSingleSignOnEnable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSingleSignOnEnable", "isSingleSignOnEnable", reader)
                }
                3 -> {
                    logOnSetting = nullableLogOnSettingDtoAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF6 is -1 with bits 0x01 and 0x08 cleared, meaning both optional keys were
        // present and no defaults are needed; a missing required boolean still throws
        // missingProperty.
        if (mask == 0xFFFFFFF6.toInt()) {
            return LogonTypeDto(
                domainCode = domainCode,
                isActiveUser = isActiveUser ?: throw Util.missingProperty("isActiveUser", "isActiveUser", reader),
                isSingleSignOnEnable = isSingleSignOnEnable
                    ?: throw Util.missingProperty("isSingleSignOnEnable", "isSingleSignOnEnable", reader),
                logOnSetting = logOnSetting
            )
        }

        // For example, {"isActiveUser":true,"isSingleSignOnEnable":false} leaves mask at -1, so
        // this path runs and bits 0x01 and 0x08 make domainCode and logOnSetting take their null
        // defaults. The required booleans are checked again here because they are passed as
        // primitives.
        return (constructorRef
            ?: LogonTypeDto::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                LogOnSettingDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })
        .newInstance(
            domainCode,
            isActiveUser ?: throw Util.missingProperty("isActiveUser", "isActiveUser", reader),
            isSingleSignOnEnable
                ?: throw Util.missingProperty("isSingleSignOnEnable", "isSingleSignOnEnable", reader),
            logOnSetting,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LogonTypeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both booleans are always present on the DTO, while domainCode and logOnSetting go
        // through nullable adapters and may be null.
        writer.beginObject()
        writer.name("domainCode")
        nullableStringAdapter.toJson(writer, value.domainCode)
        writer.name("isActiveUser")
        booleanAdapter.toJson(writer, value.isActiveUser)
        writer.name("isSingleSignOnEnable")
        booleanAdapter.toJson(writer, value.isSingleSignOnEnable)
        writer.name("logOnSetting")
        nullableLogOnSettingDtoAdapter.toJson(writer, value.logOnSetting)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LogonTypeDto)"
    }
}
