/*
 * Fetches the JSON string kept under key for a version type, triggers a refresh when the condition
 * below holds, and decodes it into SettingData on the IO dispatcher. On refresh, request is turned
 * into JSON for runRefresh, after which the details are read again from dataRepo and that value is
 * decoded.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ellavia.domain.model.SettingData
import com.ellavia.domain.usecase.dataversion.JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VersionDataHandler.settingListVersionData(
   type: Int,
   key: String,
   shouldRefresh: Boolean = false,
   request: Any,
   toList: Boolean = true,
): List<SettingData>? {
   var versionDetail = getVersionDetails(type)
   var value =  versionDetail?.details?.get(key)

   // Type 3 refreshes only on request; other types refresh when the stored version is outdated
   if (
      (type == 3 && shouldRefresh)
      ||
      (type != 3 && !booleanOrFalse(versionDetail?.isSameVersion)) ||
      value.isNullOrBlank() ||
      value == "null"
   ) {
      // The details are reread from dataRepo only once this call has returned.
      runRefresh(type, Gson().toJson(request))

      versionDetail = dataRepo.getVersionByProcessId(type)
      value = versionDetail?.details?.get(key)
   }

   val json = value
   return withContext(Dispatchers.IO) {
      try {
         // Absent or blank text returns null instead of an empty list.
         if (json.isNullOrBlank()) return@withContext null
         if (toList) {
            if (json.isNullOrEmpty()) {
               emptyList()
            } else {
               // In list mode, text that Gson rejects as malformed becomes an empty list.
               try {
                  val listType = object : TypeToken<List<SettingData>>() {}.type
                  JsonHelper.gson.fromJson<List<SettingData>>(json, listType)
               } catch (e: JsonSyntaxException) {
                  emptyList()
               }
            }
         } else {
            val item: SettingData? = if (json.isNullOrEmpty()) {
               null
            } else {
               try {
                  JsonHelper.gson.fromJson(json, SettingData::class.java)
               } catch (e: JsonSyntaxException) {
                  null
               }
            }
            // With toList false, a decoded object comes back as a one-element list, and a failed
            // decode returns null.
            item?.let { listOf(it) }
         }
      } catch (e: JsonSyntaxException) {
         e.printStackTrace()
         null
      }
   }
}
