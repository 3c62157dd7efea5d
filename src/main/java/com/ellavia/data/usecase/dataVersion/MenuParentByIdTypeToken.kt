/*
 * Holds the List<MenuItem> generic type that Gson needs to parse a JSON array.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.reflect.TypeToken
import com.ellavia.domain.model.menu.MenuItem

internal class MenuParentByIdTypeToken : TypeToken<List<MenuItem>>()
