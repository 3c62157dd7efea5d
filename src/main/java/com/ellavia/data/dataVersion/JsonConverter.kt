/*
 * Wraps one Gson instance used to serialize and parse the details map.
 */
package com.ellavia.data.dataVersion

import com.google.gson.Gson

class JsonConverter {
    val gson = Gson()
}
