/*
 * Converts JSON objects to AllCustomerDto and back with Moshi, handing the customerList array to a
 * list adapter for CustomerDto. fromJson records in a bitmask whether customerList appeared. If it
 * did, the plain constructor is called; otherwise a cached constructor found by reflection
 * receives the mask, so the property default applies.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllCustomerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllCustomerDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("customerList")

    /**
     * Built from List<CustomerDto> as a parameterized type, so each element is decoded by Moshi's
     * adapter for CustomerDto.
     */
    private val nullableListOfCustomerDtoAdapter: JsonAdapter<List<CustomerDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomerDto::class.java),
            emptySet(), "customerList")

    @Volatile
    private var constructorRef: Constructor<AllCustomerDto>? = null

    override fun fromJson(reader: JsonReader): AllCustomerDto? {
        var customerList: List<CustomerDto>? = null
        // Bit 0 stands for customerList; -1 marks it as absent until the key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
                customerList = this.nullableListOfCustomerDtoAdapter.fromJson(reader)
                // Cleared even for an explicit JSON null, so that null is kept rather than
                // replaced by the default.
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            else -> { }
          }
        }
        reader.endObject()
        // -1 and 0xfffffffe gives 0xfffffffe, which means customerList was present.
        if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return AllCustomerDto(
              customerList = customerList
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor marker
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<AllCustomerDto> = this.constructorRef ?:
              AllCustomerDto::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached for later calls; the lookup needs List, the primitive Int mask and the
              // marker type, in this order.
              this.constructorRef = it
          }
          return localConstructor.newInstance(
              customerList,
              mask0,
              null
          )
        }
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write it as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AllCustomerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerList")
        this.nullableListOfCustomerDtoAdapter.toJson(writer, value_.customerList)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AllCustomerDto").append(')')
    }
}
