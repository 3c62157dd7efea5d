/*
 * Reads and writes NotificationDto as a JSON object with ten optional keys. fromJson matches each
 * key by its index in options and stores the value in a local. It also clears one bit of mask1 for
 * each key it sees, and it skips unknown keys. The mask then chooses between the plain constructor
 * and a reflective one that applies defaults for unseen keys. toJson writes all ten keys in a
 * fixed order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationDto>() {
    /**
     * The index of each name here is both its case number in fromJson and the bit it clears (index
     * n clears 2^n), so reordering these names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alertDate",
        "alertMessage",
        "alertMessageId",
        "fullName",
        "imageVirtualPath",
        "thumbnailFileName",
        "routeId",
        "route",
        "deepLink",
        "routeReferenceId"
    )

    /**
     * All eight string fields share this adapter, even though it is created with the alertDate
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "alertDate"
    )

    /**
     * Uses the boxed Integer class and is shared by alertMessageId and routeId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "alertMessageId"
    )

    @Volatile
    private var constructorRef: Constructor<NotificationDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationDto)"

    override fun fromJson(reader: JsonReader): NotificationDto {
        // Starts with all bits set. Each known key clears its own bit, so after reading, any bit
        // still set in the low ten means that key was absent.
        var mask1: Int = -1

        var alertDate: String? = null
        var alertMessage: String? = null
        var alertMessageId: Int? = null
        var fullName: String? = null
        var imageVirtualPath: String? = null
        var thumbnailFileName: String? = null
        var routeId: Int? = null
        var route: String? = null
        var deepLink: String? = null
        var routeReferenceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    alertDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1.inv())
                }

                1 -> {
                    alertMessage = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (2.inv())
                }

                2 -> {
                    alertMessageId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (4.inv())
                }

                3 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (8.inv())
                }

                4 -> {
                    imageVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (16.inv())
                }

                5 -> {
                    thumbnailFileName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (32.inv())
                }

                6 -> {
                    routeId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (64.inv())
                }

                7 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (128.inv())
                }

                8 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (256.inv())
                }

                9 -> {
                    routeReferenceId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (512.inv())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // extra fields in the payload are ignored rather than causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with the ten low bits cleared, meaning every key was present, even if some
        // values were null. For example, a payload without deepLink leaves bit 256 set, so mask1
        // is -768 and the else branch runs.
        return if (mask1 == -1024) {
            NotificationDto(
                alertDate = alertDate,
                alertMessage = alertMessage,
                alertMessageId = alertMessageId,
                fullName = fullName,
                imageVirtualPath = imageVirtualPath,
                thumbnailFileName = thumbnailFileName,
                routeId = routeId,
                route = route,
                deepLink = deepLink,
                routeReferenceId = routeReferenceId
            )
        } else {
            // This constructor takes the ten fields plus an Int mask and a marker. A set bit tells
            // it to use that parameter's default, which is null for every field here, the same
            // value as the unread local.
            val localConstructor = this.constructorRef ?: NotificationDto::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the marker parameter.
            localConstructor.newInstance(
                alertDate,
                alertMessage,
                alertMessageId,
                fullName,
                imageVirtualPath,
                thumbnailFileName,
                routeId,
                route,
                deepLink,
                routeReferenceId,
                mask1,
                null
            )
        }
    }

    /**
     * Null values are rejected, so callers that must write a null NotificationDto have to wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NotificationDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in declaration order, each through the same shared adapters that
        // fromJson uses.
        writer.beginObject()
        writer.name("alertDate")
        nullableStringAdapter.toJson(writer, value.alertDate)

        writer.name("alertMessage")
        nullableStringAdapter.toJson(writer, value.alertMessage)

        writer.name("alertMessageId")
        nullableIntAdapter.toJson(writer, value.alertMessageId)

        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)

        writer.name("imageVirtualPath")
        nullableStringAdapter.toJson(writer, value.imageVirtualPath)

        writer.name("thumbnailFileName")
        nullableStringAdapter.toJson(writer, value.thumbnailFileName)

        writer.name("routeId")
        nullableIntAdapter.toJson(writer, value.routeId)

        writer.name("route")
        nullableStringAdapter.toJson(writer, value.route)

        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)

        writer.name("routeReferenceId")
        nullableStringAdapter.toJson(writer, value.routeReferenceId)

        writer.endObject()
    }
}
