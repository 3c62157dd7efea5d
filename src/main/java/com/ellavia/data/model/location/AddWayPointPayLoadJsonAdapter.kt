/*
 * Converts AddWayPointPayLoad to and from a JSON object with capitalized keys through Moshi.
 * Reading walks the object once, matches each key against a fixed option table, hands each value
 * to a per-type adapter held in a field, and records in a bitmask which optional keys appeared.
 * When all six optional keys were read it calls the primary constructor directly. Otherwise it
 * looks up and caches the Kotlin default-argument constructor by reflection, passing the mask so
 * that constructor fills the absent optional fields. Writing emits the nine keys in one fixed
 * order.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AddWayPointPayLoadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddWayPointPayLoad>() {
    /**
     * The index of each name here is what selectName returns. The order must match the when
     * branches in fromJson and the mask bits, where index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "EndTrip", "TripId", "Waypoints", "TripSource", "DeviceName", "DeviceVersion",
        "DeviceId", "EllaviaVersion", "Invalid"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "endTrip")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tripId")

    private val listOfWaypointAdapter: JsonAdapter<List<Waypoint>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Waypoint::class.java), emptySet(), "waypoints")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tripSource")

    /**
     * The boxed Boolean type lets Invalid hold null, unlike the primitive adapter used for
     * endTrip.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "invalid")

    @Volatile
    private var constructorRef: Constructor<AddWayPointPayLoad>? = null

    override fun fromJson(reader: JsonReader): AddWayPointPayLoad {
        var endTrip: Boolean? = null
        var tripId: String? = null
        var waypoints: List<Waypoint>? = null
        var tripSource: String? = null
        var deviceName: String? = null
        var deviceVersion: String? = null
        var deviceId: String? = null
        var ellaviaVersion: String? = null
        var invalid: Boolean? = null
        // All bits start set, and reading optional key n clears bit n, so TripSource is bit 3 and
        // Invalid is bit 8. A bit still set for an optional parameter tells the default-argument
        // constructor to use its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val endTripN = booleanAdapter.fromJson(reader)
                    // Required keys reject an explicit JSON null here at once. A key that is
                    // simply absent is caught later by missingProperty instead.
                    if (endTripN == null) {
                        throw Util.unexpectedNull("endTrip", "EndTrip", reader)
                    }
                    endTrip = endTripN
                }
                1 -> {
                    val tripIdN = stringAdapter.fromJson(reader)
                    if (tripIdN == null) {
                        throw Util.unexpectedNull("tripId", "TripId", reader)
                    }
                    tripId = tripIdN
                }
                2 -> {
                    val waypointsN = listOfWaypointAdapter.fromJson(reader)
                    if (waypointsN == null) {
                        throw Util.unexpectedNull("waypoints", "Waypoints", reader)
                    }
                    waypoints = waypointsN
                }
                3 -> {
                    tripSource = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null overrides the default rather than falling back to it.
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    deviceVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    ellaviaVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    invalid = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // Keys not in options, including different capitalizations, are skipped
                    // together with their values so the reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -505 is -1 with bits 3 through 8 cleared (8+16+32+64+128+256 = 504), meaning every
        // optional key was read. For example, reading only TripSource and DeviceId gives -1 and ~8
        // and ~64 = -73, which takes the reflective branch.
        if (mask0 == -505) {
            if (endTrip == null) {
                throw Util.missingProperty("endTrip", "EndTrip", reader)
            }
            if (tripId == null) {
                throw Util.missingProperty("tripId", "TripId", reader)
            }
            if (waypoints == null) {
                throw Util.missingProperty("waypoints", "Waypoints", reader)
            }
            return AddWayPointPayLoad(
                endTrip, tripId, waypoints, tripSource, deviceName, deviceVersion,
                deviceId, ellaviaVersion, invalid
            )
        } else {
            // The parameter types must match the constructor's erased signature exactly: the nine
            // properties, then the Int mask and the marker class. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<AddWayPointPayLoad>? =
                this.constructorRef
            val constructor = localConstructor ?: AddWayPointPayLoad::class.java
                .getDeclaredConstructor(
					Boolean::class.javaPrimitiveType,
					String::class.java,
					List::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                this@AddWayPointPayLoadJsonAdapter.constructorRef = this
            }

            // There are eleven slots: nine property values, the mask at index 9 and a null marker
            // at index 10. Required values are checked first, so a missing one throws
            // missingProperty instead of reaching the constructor.
            val argsList = arrayOfNulls<Any>(11).also {
                if (endTrip == null) {
                    throw Util.missingProperty("endTrip", "EndTrip", reader)
                }
                if (tripId == null) {
                    throw Util.missingProperty("tripId", "TripId", reader)
                }
                if (waypoints == null) {
                    throw Util.missingProperty("waypoints", "Waypoints", reader)
                }
                it[0] = endTrip
                it[1] = tripId
                it[2] = waypoints
                it[3] = tripSource
                it[4] = deviceName
                it[5] = deviceVersion
                it[6] = deviceId
                it[7] = ellaviaVersion
                it[8] = invalid
                it[9] = mask0
                it[10] = null
            }
            return constructor.newInstance(*argsList)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddWayPointPayLoad?) {
        // A null payload is rejected rather than written as JSON null. Callers who want null
        // output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // When nulls are serialized, every key is emitted, so reading the output back clears all
        // optional bits and takes the direct constructor path. Otherwise null optional values are
        // dropped and read back as absent.
        writer.beginObject()
        writer.name("EndTrip")
        booleanAdapter.toJson(writer, value.endTrip)
        writer.name("TripId")
        stringAdapter.toJson(writer, value.tripId)
        writer.name("Waypoints")
        listOfWaypointAdapter.toJson(writer, value.waypoints)
        writer.name("TripSource")
        nullableStringAdapter.toJson(writer, value.tripSource)
        writer.name("DeviceName")
        nullableStringAdapter.toJson(writer, value.deviceName)
        writer.name("DeviceVersion")
        nullableStringAdapter.toJson(writer, value.deviceVersion)
        writer.name("DeviceId")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("EllaviaVersion")
        // The "EllaviaVersion" key is written from appVersion. On reading, the same key fills the
        // eighth constructor argument.
        nullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("Invalid")
        nullableBooleanAdapter.toJson(writer, value.invalid)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, the same for every instance.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeneratedJsonAdapter(AddWayPointPayLoad)")
        return sb.toString()
    }
}
