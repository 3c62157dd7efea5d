/*
 * Reads and writes WelcomeMessageDto as a JSON object for Moshi. fromJson matches each known key
 * by its index in options, decodes it with one shared nullable-string adapter and clears that
 * key's bit in a mask. If all seven keys were seen it calls the primary constructor; otherwise it
 * calls Kotlin's default-argument constructor, looked up by reflection once and cached, so absent
 * keys take the class defaults. toJson writes the seven properties in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WelcomeMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeMessageDto>() {
    /**
     * Index order here is the contract with the when branches and mask bits in fromJson: key i
     * goes to branch i and bit 1 shl i.
     */
    private val options = JsonReader.Options.of(
        "assignBuddyCode",
        "assignBuddyId",
        "assignBuddyName",
        "comments",
        "thingsYouShouldAvoidAtWork",
        "thingsYouShouldKnow",
        "welcomeMessage"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assignBuddyCode")

    // Cached synthetic constructor used when some properties are absent from the JSON
    @Volatile
    private var constructorRef: Constructor<WelcomeMessageDto>? = null

    override fun fromJson(reader: JsonReader): WelcomeMessageDto {
        var assignBuddyCode: String? = null
        var assignBuddyId: String? = null
        var assignBuddyName: String? = null
        var comments: String? = null
        var thingsYouShouldAvoidAtWork: String? = null
        var thingsYouShouldKnow: String? = null
        var welcomeMessage: String? = null
        // All bits start set; reading a key clears its bit, so a bit still set among the low seven
        // marks a property absent from the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; an explicit JSON null still clears
                // the bit and passes null, which matches the default here.
                0 -> { assignBuddyCode = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000001.inv() }
                1 -> { assignBuddyId = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { assignBuddyName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { comments = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { thingsYouShouldAvoidAtWork = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { thingsYouShouldKnow = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { welcomeMessage = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
            }
        }
        reader.endObject()

        // -0x80 is -1 with the low seven bits cleared, meaning every key was present. With only
        // comments in the JSON the mask is -1 and not 8, which is -9, so the else branch runs.
        if (mask == -0x80) {
            return WelcomeMessageDto(
                assignBuddyCode = assignBuddyCode,
                assignBuddyId = assignBuddyId,
                assignBuddyName = assignBuddyName,
                comments = comments,
                thingsYouShouldAvoidAtWork = thingsYouShouldAvoidAtWork,
                thingsYouShouldKnow = thingsYouShouldKnow,
                welcomeMessage = welcomeMessage
            )
        } else {
            // The synthetic constructor takes the seven values, the mask as an int and a
            // DefaultConstructorMarker; it is found on first need and kept in constructorRef.
            val localConstructor: Constructor<WelcomeMessageDto> = constructorRef
                ?: WelcomeMessageDto::class.java.getDeclaredConstructor(
                    *arrayOf(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                ).also { constructorRef = it }
            // The trailing null fills the marker slot; properties whose mask bit is still set get
            // their declared defaults instead of the passed values.
            return localConstructor.newInstance(
                assignBuddyCode, assignBuddyId, assignBuddyName, comments,
                thingsYouShouldAvoidAtWork, thingsYouShouldKnow, welcomeMessage,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WelcomeMessageDto?) {
        if (value_ == null) {
            // Null DTOs are rejected; callers needing null handling wrap this adapter with
            // nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("assignBuddyCode")
        // Null properties reach the string adapter as JSON null; whether the key is then emitted
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.assignBuddyCode)
        writer.name("assignBuddyId")
        nullableStringAdapter.toJson(writer, value_.assignBuddyId)
        writer.name("assignBuddyName")
        nullableStringAdapter.toJson(writer, value_.assignBuddyName)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("thingsYouShouldAvoidAtWork")
        nullableStringAdapter.toJson(writer, value_.thingsYouShouldAvoidAtWork)
        writer.name("thingsYouShouldKnow")
        nullableStringAdapter.toJson(writer, value_.thingsYouShouldKnow)
        writer.name("welcomeMessage")
        nullableStringAdapter.toJson(writer, value_.welcomeMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WelcomeMessageDto)"
    }
}
