/*
 * Reads and writes a StartTripPayload as a JSON object keyed by capitalised names. fromJson
 * matches each key to its index in options and decodes it with one of three delegate adapters. It
 * also keeps a bit mask of which of the five nullable properties appeared, while title and
 * tripSource are required. The mask then picks either the plain constructor or a cached reflective
 * one that fills in declared defaults. toJson writes all seven keys in a fixed order.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StartTripPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<StartTripPayload>() {

    /**
     * Positions here must match the when branches in fromJson (0 is Title, 6 is EllaviaVersion,
     * which fills appVersion), so reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Title", "TripSource", "StartLocation", "DeviceName", "DeviceVersion", "DeviceId",
            "EllaviaVersion")

    /**
     * One String adapter serves both Title and TripSource; a JSON null comes back as null and
     * fromJson turns it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val nullableTripLocationLiteAdapter: JsonAdapter<TripLocationLite?> =
            moshi.adapter<TripLocationLite?>(TripLocationLite::class.java, emptySet(),
                    "startLocation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "deviceName")

    /**
     * Default-arguments constructor, looked up on the first payload that lacks an optional key and
     * reused afterwards; two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StartTripPayload>? = null

    override fun fromJson(reader: JsonReader): StartTripPayload {
        var title: String? = null
        var tripSource: String? = null
        var startLocation: TripLocationLite? = null
        var deviceName: String? = null
        var deviceVersion: String? = null
        var deviceId: String? = null
        var appVersion: String? = null
        // Each optional property clears its bit once read; set bits tell the
        // default-arguments constructor which values to fill in.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null Title fails here with unexpectedNull, whereas an absent Title fails
                // after the loop with missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "Title", reader)

                1 -> tripSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripSource",
                        "TripSource", reader)

                2 -> {
                    // The bit is cleared even when the value is null, so an explicit null
                    // overrides the constructor's default instead of triggering it.
                    startLocation = nullableTripLocationLiteAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    deviceVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -125 is -1 with bits 0x4 through 0x40 cleared (0x7C = 124). It means all five optional
        // keys appeared, so no defaults apply and the plain constructor runs. The low two bits,
        // for title and tripSource, are never cleared.
        if (mask0 == -125) {
            return StartTripPayload(title ?: throw Util.missingProperty("title", "Title", reader),
                    tripSource ?: throw Util.missingProperty("tripSource", "TripSource", reader),
                    startLocation, deviceName, deviceVersion, deviceId, appVersion)
        }
        // Any other mask leads here. For example, when only DeviceName was absent, the mask is
        // -117 with bit 0x8 still set. The synthetic constructor then receives the mask and
        // substitutes the declared default for each set bit.
        val localConstructor: Constructor<StartTripPayload> = this.constructorRef
                ?: StartTripPayload::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, TripLocationLite::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The required checks still apply on this path; the trailing null fills the constructor's
        // default-marker parameter.
        return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "Title", reader),
                tripSource ?: throw Util.missingProperty("tripSource", "TripSource", reader),
                startLocation, deviceName, deviceVersion, deviceId, appVersion,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: StartTripPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values are still passed to the nullable delegates; whether they appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("TripSource")
        stringAdapter.toJson(writer, value.tripSource)
        writer.name("StartLocation")
        nullableTripLocationLiteAdapter.toJson(writer, value.startLocation)
        writer.name("DeviceName")
        nullableStringAdapter.toJson(writer, value.deviceName)
        writer.name("DeviceVersion")
        nullableStringAdapter.toJson(writer, value.deviceVersion)
        writer.name("DeviceId")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("EllaviaVersion")
        nullableStringAdapter.toJson(writer, value.appVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StartTripPayload)"
    }
}
