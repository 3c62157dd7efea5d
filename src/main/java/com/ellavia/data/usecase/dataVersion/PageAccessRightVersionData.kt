/*
 * Fetches a named version entry for a process and parses it into a list of Booleans on the IO
 * dispatcher. When the version differs, or the entry is blank or the text null, the request is
 * passed to runRefresh as Gson JSON and the entry is reread from dataRepo first.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.Gson
import com.ellavia.domain.usecase.dataversion.VersionDataParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pageAccessRightVersionData(
    handler: VersionDataHandler,
    id: Int,
    name: String,
    justSaved: Boolean,
    request: Any,
    isList: Boolean,
): List<Boolean>? {
    val currentDetails = handler.getVersionDetails(id)
    var currentData = currentDetails?.details?.get(name)
    val isDifferent = if (id == 3) justSaved else !booleanOrFalse(currentDetails?.isSameVersion)
    // Refresh the stored data when the version changed or nothing usable is cached
    if (isDifferent || currentData.isNullOrBlank() || currentData == "null") {
        handler.runRefresh(id, Gson().toJson(request))
        currentData = handler.dataRepo.getVersionByProcessId(id)?.details?.get(name)
    }
    return withContext(Dispatchers.IO) {
        VersionDataParser.run { currentData.pageAccessRightVersionParse(isList) }
    }
}
