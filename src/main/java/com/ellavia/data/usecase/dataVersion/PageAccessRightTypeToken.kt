/*
 * Holds the List<Boolean> generic type that Gson needs to parse a JSON array.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.reflect.TypeToken

internal class PageAccessRightTypeToken: TypeToken<List<Boolean>>()
