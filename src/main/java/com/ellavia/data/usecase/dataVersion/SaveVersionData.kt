/*
 * Serializes a value to JSON and saves it under a key in the details map of a stored version
 * record.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.Gson

suspend fun VersionDataHandler.saveVersionData(id: Int, key: String, data: Any?) {
    // If no record exists for this process id, nothing is saved.
    val oldModel = dataRepo.getVersionByProcessId(id) ?: return
    val updateValue = oldModel.details.toMutableMap()
    // A key that already exists is overwritten, and a null data is stored as Gson's JSON text for
    // null.
    updateValue[key] = Gson().toJson(data)

    dataRepo.updateVersion(oldModel.copy(details = updateValue))
}
