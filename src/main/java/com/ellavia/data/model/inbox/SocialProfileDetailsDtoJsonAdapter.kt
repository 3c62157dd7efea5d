/*
 * Reads and writes SocialProfileDetailsDto as a JSON object with three optional string keys, and
 * maps the key whatDoYouLikeDoingInFreeTime onto the whatDoYouLikeDoing property. fromJson clears
 * one mask bit for each key it reads. If every key appeared, it calls the constructor directly.
 * Otherwise it calls the defaults constructor reflectively, cached in constructorRef, so missing
 * values take the class's declared defaults. toJson writes all three keys in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialProfileDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialProfileDetailsDto>() {

    override fun toString(): String = "GeneratedJsonAdapter(SocialProfileDetailsDto)"

    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sayHelloToColleagues",
        "whatDoYouLikeDoingInFreeTime",
        "whatAreYourSkillset")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "sayHelloToColleagues")

    /**
     * Looked up on the first object that lacks a key; volatile so other threads see the cached
     * value.
     */
    @Volatile
    private var constructorRef: Constructor<SocialProfileDetailsDto>? = null

    override fun fromJson(reader: JsonReader): SocialProfileDetailsDto {
        var sayHelloToColleagues: String? = null
        var whatDoYouLikeDoingInFreeTime: String? = null
        var whatAreYourSkillset: String? = null
        // All bits start set, and bit n is cleared once key n is read, so a bit still set means
        // that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sayHelloToColleagues = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is passed on
                    // instead of the default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    whatDoYouLikeDoingInFreeTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    whatAreYourSkillset = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -8 has exactly bits 0 to 2 cleared, so every key appeared. If only sayHelloToColleagues
        // was sent, mask0 is -2, and the reflective branch runs with bits 1 and 2 still set.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SocialProfileDetailsDto(
                sayHelloToColleagues = sayHelloToColleagues,
                whatDoYouLikeDoing = whatDoYouLikeDoingInFreeTime,
                whatAreYourSkillset = whatAreYourSkillset)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SocialProfileDetailsDto> =
                this.constructorRef
                    ?: SocialProfileDetailsDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(sayHelloToColleagues,
                whatDoYouLikeDoingInFreeTime,
                whatAreYourSkillset,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialProfileDetailsDto?) {
        if (value_ == null) {
            // Only the object itself must be non-null; null properties go to the nullable adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sayHelloToColleagues")
        nullableStringAdapter.toJson(writer, value_.sayHelloToColleagues)

        writer.name("whatDoYouLikeDoingInFreeTime")
        nullableStringAdapter.toJson(writer, value_.whatDoYouLikeDoing)

        writer.name("whatAreYourSkillset")
        nullableStringAdapter.toJson(writer, value_.whatAreYourSkillset)

        writer.endObject()
    }
}
