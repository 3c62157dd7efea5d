/*
 * Serves versioned configuration data (menu lists, global menu permissions, access flags,
 * settings, feature checks, contest status and the feed) from the stored version rows held by
 * VersionDataHandler. Every typed read goes through getListVersionData or getSingleVersionData,
 * then loadListVersionData, which calls loadVersionText to fetch the JSON stored under a key and
 * refresh it through the handler when needed, and then parseVersionData to turn that JSON into a
 * list with Gson. updateVersionDetails merges the remote version list into the stored version
 * rows, adding the two local app versions under reserved ids, and then reads two data sets.
 * getFeed serves page 1 from the same cache and fetches other pages directly from the service.
 */
package com.ellavia.data.usecase.dataVersion

import com.ellavia.data.dataVersion.VersionDetails
import com.ellavia.data.permission.PermissionRepository
import com.ellavia.data.service.DataVersionService
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.SettingData
import com.ellavia.domain.model.hpl.ContestStatus
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.menu.GlobalPermission
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.more.FeatureValidate
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.dataversion.JsonHelper
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Typed reads depend on versionHandler and its dataRepo. ellaViaAPI is called directly only for
 * version details and for feed pages other than page 1.
 */
class DataVersionUseCase constructor(
    private val ellaViaAPI: DataVersionService,
    private val versionHandler: VersionDataHandler,
    private val permissionRepository: PermissionRepository,
) :  IDataVersionUseCase {

    /**
     * Clears the per-menu permissions first and then the global ones in the repository. The
     * versioned data read by menuById and menuGlobal is left as it is.
     */
    override suspend fun deleteOldPermission() {
        permissionRepository.deleteAllMenuPermission()
        permissionRepository.deleteGlobalMenuPermission()
    }

    /**
     * The refresh flag is only honoured for version id 3 in loadVersionText, so here a refresh
     * depends on isSameVersion and on a blank value. The single parsed object comes back wrapped
     * in a list, hence firstOrNull.
     */
    override suspend fun getContestStatus(): ContestStatus? =
        withContext(Dispatchers.IO) {
            getSingleVersionData<ContestStatus>(
                versionHandler,
                7,
                "CONTEST_ENABLE_DISABLE",
                true
            )
        }?.firstOrNull()

    /**
     * Parses the whole VALIDATE_FEATURE list and returns the first entry whose featureId matches.
     * It returns null when nothing was parsed or nothing matches.
     */
    override suspend fun getFeaturesById(featureId: Int): FeatureValidate? {
        return withContext(Dispatchers.IO) {
            getListVersionData<FeatureValidate>(
                versionHandler,
                6,
                "VALIDATE_FEATURE"
            )
        }?.find { it.featureId == featureId }
    }

    override suspend fun getFeed(
        request: FeedRequest,
        isFirstPage: Boolean,
        forceRefresh: Boolean
    ): RequestResult<List<FeedItem>> {
        // Passes this instance as useCase so loadFeed can reach versionHandler and ellaViaAPI.
        return withContext(Dispatchers.IO) {
            loadFeed(
                request = request,
                isFirstPage = isFirstPage,
                useCase = this@DataVersionUseCase,
                forceRefresh = forceRefresh
            )
        }
    }

    override suspend fun isFeedUpdated(): Boolean {
        // Returns true only when a stored row exists for version id 3 and it is marked as the same
        // version; a missing row gives false.
        return versionHandler
            .getVersionDetails(versionId = 3)
            ?.isSameVersion ?: false
    }

    override suspend fun menuById(menuId: Int, name: String): List<MenuItem>? =
        withContext(Dispatchers.IO) {
            // The name argument is used directly as the details key. The result is null when
            // nothing parsed, and an empty list when entries exist but none has this menuId.
            getListVersionData<MenuItem>(
                versionHandler, 1, name
            )
        }?.filter { it.menuId == menuId }

    override suspend fun menuGlobal(menuId: Int): List<GlobalMenuItem>? =
        withContext(Dispatchers.IO) {
            // A menuId of 0 skips filtering and returns every global permission; any other value
            // keeps only entries with that menuId.
            getSingleVersionData<GlobalPermission>(
                versionHandler,
                1,
                "MENU_ACCESS_GLOBAL",
                true
            )
        }?.firstOrNull()?.globalPermissions?.filter { if (menuId == 0) true else it.menuId == menuId }

    override suspend fun menuParentById(parentKey: Int, name: String): List<MenuItem>? =
        withContext(Dispatchers.IO) {
            // Reads the same list as menuById but filters on parentKey, which yields the child
            // entries under one parent.
            getListVersionData<MenuItem>(
                versionHandler,
                1,
                name
            )
        }?.filter { it.parentKey == parentKey }

    override suspend fun pageAccessRight(): Boolean =
        withContext(Dispatchers.IO) {
            // The stored value is parsed as a single Boolean, and missing or unparseable data
            // becomes false.
            getSingleVersionData<Boolean>(
                versionHandler,
                1,
                "MENU_ACCESS_RIGHT",
                true
            )
        }?.firstOrNull() ?: false


    override suspend fun settingById(settingId: Int): SettingData? =
        withContext(Dispatchers.IO) {
            // Linear search over the full settings list, so the first entry with a duplicate
            // settingId wins.
            getListVersionData<SettingData>(
                versionHandler,
                5,
                "WORKFORCE_SETUP_SETTING_ALL"
            )
        }?.find { it.settingId == settingId }



    // The version string has the form "<moduleId>_<currentVersion>".
    override suspend fun updateCurrentVersion(version: String) {
        // Example: "7_12" splits into ["7", "12"], giving defaultVersionId from "7" and
        // currentVersion "12". In "7_12_3" the extra part is ignored, and a string without "_"
        // updates nothing.
        version.split("_").let {
            if (it.size >= 2) {
                versionHandler.updateCurrentVersion(
                    defaultVersionId = it[0].toSafeInt(),
                    currentVersion = it[1]
                )
            }
        }
    }

    override suspend fun updateVersionDetails(
        localVersion: String,
        localDetailVersion: String
    ) {
        withContext(Dispatchers.IO) {
            // When checkClearDb reports a clear, the stored rows are treated as empty, so the
            // response is inserted with insertAllVersion instead of being merged.
            var list = versionHandler.dataRepo.getAllVersion()
            if (list.isNotEmpty()) {
                val isClear = versionHandler.checkClearDb(
                    localVersion,
                    localDetailVersion
                )
                if (isClear) {
                    list = emptyList()
                }
            }
            val response = ellaViaAPI.versionDetails()
            // A failed or empty response returns early and leaves the stored rows untouched,
            // including the -1 and -2 entries.
            if (!response.succeeded || response.data.isNullOrEmpty()) return@withContext
            response.data?.let { listFromApi ->
                listFromApi.toMutableList().apply {
                    // The local app versions are kept under the reserved process ids -1 and -2.
                    val localVersionDetail = VersionDetails(
                        processId = -1,
                        oldVersion = localVersion
                    )
                    val localDetailVersionDetail = VersionDetails(
                        processId = -2,
                        oldVersion = localDetailVersion
                    )
                    // The local entries are appended last, so with associateBy they replace any
                    // response row that shares the id -1 or -2.
                    add(localVersionDetail)
                    add(localDetailVersionDetail)
                    if (list.isEmpty()) {
                        versionHandler.dataRepo.insertAllVersion(this)
                    } else {
                        val map = associateBy { it.processId }
                        // Only stored rows whose processId appears in the response (including -1
                        // and -2) and whose currentVersion differs get a copy with the response's
                        // currentVersion. For example, stored "4" and response "5" becomes "5".
                        // Stored rows missing from the response stay untouched, and response rows
                        // missing locally are not added.
                        list.mapNotNull { versionDetail ->
                            val oldVersion = map[versionDetail.processId]?.currentVersion
                            if (oldVersion != null && oldVersion != versionDetail.currentVersion) {
                                versionDetail.copy(
                                    currentVersion = oldVersion
                                )
                            } else null
                        }.takeIf {
                            // takeIf skips updateAllVersion entirely when no stored row changed.
                            it.isNotEmpty()
                        }?.also {
                            versionHandler.dataRepo.updateAllVersion(ArrayList(it))
                        }
                    }
                }
            }

            // Both reads go through loadVersionText, so they refresh the MENU_ACCESS_GLOBAL data
            // and the WORKFORCE_SETUP_SETTING_ALL data when the freshly merged rows are not marked
            // same-version or the keys are blank.
            val isGlobalMenuEmpty = menuGlobal(0).isNullOrEmpty()

            val featureList = withContext(Dispatchers.IO) {
                getListVersionData<SettingData>(
                    versionHandler,
                    5,
                    "WORKFORCE_SETUP_SETTING_ALL"
                )
            }
            val isFeatureEmpty = featureList.isNullOrEmpty()
        }
    }

    /**
     * isFirstPage and the request's page number are separate inputs. Example: isFirstPage=false
     * with pageNumber 1 makes refresh true, so the cached feed is always reloaded.
     * isFirstPage=true with forceRefresh=false leaves the decision to isRefreshRequired.
     */
    private suspend fun loadFeed(
        request: FeedRequest,
        isFirstPage: Boolean,
        useCase: DataVersionUseCase,
        forceRefresh: Boolean
    ): RequestResult<List<FeedItem>> = withContext(Dispatchers.IO) {
        val versionDataHandler = useCase.versionHandler
        val dataVersionService = useCase.ellaViaAPI
        val checkRefresh = isFirstPage
        val isDefaultPage = request.pagination.pageNumber == 1
        val refresh = if (checkRefresh) versionDataHandler.isRefreshRequired() else true
        val finalRefresh = if (forceRefresh) true else refresh

        // Only the first page is served from the versioned cache
        if (isDefaultPage) {
            // A null parse result, from missing or blank stored text, is reported as Success with
            // an empty list rather than as a failure.
            loadListVersionData<FeedItem>(
                handler = versionDataHandler,
                versionId = 3,
                key = "BADGE_FEED",
                refresh = finalRefresh,
                request = request,
                isList = true
            )?.let { RequestResult.Success(it) } ?: RequestResult.Success(emptyList())
        } else {
            // Any page other than 1 skips the cache, and the service result, failures included, is
            // returned as it is.
            dataVersionService.getFeed(request)
        }
    }

    private suspend fun loadVersionText(
        handler: VersionDataHandler,
        versionId: Int,
        key: String,
        refresh: Boolean,
        request: Any
    ): String? {
        // The details row maps keys to raw JSON strings, so result is the unparsed text for this
        // key.
        var details = handler.getVersionDetails(versionId)
        var result = details?.details?.get(key)

        val shouldRefresh = if (versionId == 3) {
            refresh // Version 3 uses the caller's refresh flag
        } else {
            !booleanOrFalse(details?.isSameVersion)
        }

        // Refresh the stored data when it is outdated or missing, then read it again
        if ((shouldRefresh || result.isNullOrBlank() || result == "null")) {
            // The request is serialized with Gson and handed to runRefresh, which fetches the data
            // for this version id.
            val jsonRequest = Gson().toJson(request)
            handler.runRefresh(versionId, jsonRequest)
            // The row is read again from dataRepo by process id rather than through
            // getVersionDetails. The result may still be null if the refresh stored nothing under
            // the key.
            details = handler.dataRepo.getVersionByProcessId(versionId)
            result = details?.details?.get(key)
        }
        return result
    }

    private suspend inline fun <reified T : Any> loadListVersionData(
        handler: VersionDataHandler,
        versionId: Int,
        key: String,
        refresh: Boolean,
        request: Any,
        isList: Boolean
    ): List<T>? = withContext(Dispatchers.IO) {
        // Being inline and reified lets T reach parseVersionData, where Gson needs the concrete
        // element type.
        parseVersionData<T>(
            loadVersionText(handler, versionId, key, refresh, request),
            isList
        )
    }

    // Parses either a JSON array or a single JSON object into a list
    private inline fun <reified T : Any> parseVersionData(json: String?, isList: Boolean): List<T>? {
        return try {
            // Null or blank text returns null, which callers treat as no data rather than as an
            // empty list.
            if (json.isNullOrBlank()) return null

            if (isList) {
                if (json.isNullOrEmpty()) {
                    emptyList()
                } else {
                    try {
                        // The anonymous TypeToken subclass captures List<T> with the reified T, so
                        // Gson builds elements of T rather than generic maps.
                        val type = object : TypeToken<List<T>>() {}.type
                        JsonHelper.gson.fromJson<List<T>>(json, type)
                    } catch (e: JsonSyntaxException) {
                        // Malformed array text gives an empty list. Example: "[1," yields
                        // emptyList(), while "" yields null.
                        emptyList()
                    }
                }
            } else {
                val item: T? = if (json.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        // A single object is parsed by its class. For Boolean the text "true"
                        // becomes true.
                        JsonHelper.gson.fromJson(json, T::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
                // The single item is wrapped into a one-element list so both modes share one
                // return type, and callers take it with firstOrNull.
                item?.let { listOf(it) }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Uses refresh=false and a placeholder request, so for any id other than 3 a refresh depends
     * only on isSameVersion and on a blank value.
     */
    private suspend inline fun <reified T : Any> getListVersionData(
        handler: VersionDataHandler,
        versionId: Int,
        key: String
    ): List<T>? = loadListVersionData(handler, versionId, key, false, Any(), true)

    /**
     * Same path as getListVersionData, but it expects one JSON object under the key instead of an
     * array.
     */
    private suspend inline fun <reified T : Any> getSingleVersionData(
        handler: VersionDataHandler,
        versionId: Int,
        key: String,
        refresh: Boolean
    ): List<T>? = loadListVersionData(handler, versionId, key, refresh, Any(), false)
}
