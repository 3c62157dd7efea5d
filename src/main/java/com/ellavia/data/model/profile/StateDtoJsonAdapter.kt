/*
 * Converts StateDto to and from a JSON object with keys stateCode, stateName and activeStatus,
 * each passing through one nullable string adapter. fromJson clears a bit for each key it reads.
 * When all three keys are present it calls the constructor directly; otherwise it uses the
 * synthetic default constructor, so absent keys take their declared defaults.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StateDto>() {

    /**
     * Index order here sets the selectName cases: 0 is stateCode, 1 is stateName and 2 is
     * activeStatus.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("stateCode", "stateName", "activeStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Looked up once and then reused; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StateDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StateDto)"

    override fun fromJson(reader: JsonReader): StateDto {
        var id: String? = null
        var text: String? = null
        var active: String? = null
        // All bits start set. Reading only stateCode and stateName gives -1 and ~1 and ~2 = -4,
        // which leaves bit 2 set for activeStatus.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { id = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { active = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
            }
        }
        reader.endObject()

        if (mask0 == -8) { // 0b11111000 -> all three params present, no defaults needed
            return StateDto(id, text, active)
        }

        var ctor = constructorRef
        if (ctor == null) {
            ctor = StateDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        // The set bits in mask0 mark the parameters that take defaults, and null fills the marker
        // slot.
        return ctor.newInstance(id, text, active, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: StateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
