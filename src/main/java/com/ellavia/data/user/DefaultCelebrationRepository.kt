/*
 * Reads a bundled JSON asset of celebrations, scans its entries in order for the first dated today
 * or the day before, and builds a Celebration carrying the matching drawable resource id. Each
 * call reopens and reparses the asset.
 */
package com.ellavia.data.user

import android.content.Context
import com.ellavia.domain.model.Celebration
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.toClearanceDateTime
import org.joda.time.DateTime
import org.json.JSONArray

class DefaultCelebrationRepository(private val context: Context) : CelebrationRepository {

    override fun findUpcomingCelebration(): Celebration? {
        val assetManager = context.assets
        val json = String(assetManager.open("feed_celebrations.json").use { it.readBytes() })
        val jsonArray = JSONArray(json)

        val today = DateTime()

        var id = 0
        var name = ""
        var time: DateTime? = null
        var image = ""

        val size = jsonArray.length()

        var i = 0
        // Every pass overwrites the fields, so after a break they hold the matching entry; for
        // example, an eventDate of yesterday plus one day equals today and stops the loop.
        while (i < size) {
            val jsonObject = jsonArray.getJSONObject(i)
            id = jsonObject.optInt("id")
            name = jsonObject.optString("name", "")
            time = jsonObject.optString("eventDate", "").toClearanceDateTime()
            image = jsonObject.optString("image", "")
            // The first entry whose date, or the date one day later, is today wins
            if (DateTimeUtil.isSameDate(today, time)) break
            if (DateTimeUtil.isSameDate(today, time?.plusDays(1))) break
            i++
        }
        // An empty array or no match leaves i equal to size.
        if (i >= size) return null
        // This returns 0 when no drawable has that name.
        val imageResId = context.resources.getIdentifier(image, "drawable", context.packageName)
        return Celebration(id, name, time, imageResId)
    }
}
