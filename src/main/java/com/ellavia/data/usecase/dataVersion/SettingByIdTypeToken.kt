/*
 * Holds the List<SettingData> generic type so Gson can parse a JSON array of settings.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.reflect.TypeToken
import com.ellavia.domain.model.SettingData

internal class SettingByIdTypeToken: TypeToken<List<SettingData>>()
