/*
 * Models the kinds of rows a content list can hold, one subclass per row kind, each carrying only
 * that row's data. Because the class is sealed, a `when` over a ContentItem can cover every kind
 * without an else branch. Many rows accept either a string resource id (`...Res`) or a literal
 * string for the same slot, both nullable, so the consumer picks whichever is set.
 */
package com.ellavia.essentials.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ellavia.domain.model.helpdesk.EmpChip
import com.ellavia.domain.model.inbox.CardFile

sealed class ContentItem {
    data class TopCurveItem(
        @StringRes val heading: Int,
        val upperCase: Boolean = false,
        val value: String = "",
        val hideText: Boolean = false
    ) : ContentItem()

    /**
     * The image and attachment fields default to an empty string rather than null, so an "absent"
     * check must treat both as missing. `icon` is a `var` defaulting to 0, so it can be reassigned
     * after construction. This nested class is distinct from the top-level `InfoItem` in the same
     * package.
     */
    data class InfoItem(
        @StringRes val titleRes: Int? = null,
        val title: String? = null,
        val desc: String? = null,
        @StringRes val headingRes: Int? = null,
        val heading: String? = null,
        @StringRes val subtitleRes: Int? = null,
        val subtitle: String? = null,
        val image1: String? = "",
        val image2: String? = "",
        val attachment: String? = "",
        val attachmentUrl: String? = "",
        val before: Boolean = false,
        @DrawableRes
        var icon: Int? = 0
    ) : ContentItem()

    data class InfoTwoItem(
        @StringRes val titleRes1: Int? = null,
        val title1: String? = null,
        val desc1: String? = null,
        @StringRes val titleRes2: Int? = null,
        val title2: String? = null,
        val desc2: String? = null,
        @DrawableRes
        var icon: Int? = 0
    ) : ContentItem()

    /**
     * `check` is a nullable Boolean, so it has three states: true, false and unset.
     */
    data class InfoCheckBoxItem(
        @StringRes val titleRes1: Int? = null,
        val title1: String? = null,
        val check: Boolean? = null
    ) : ContentItem()

    data class InfoLabelItem(
        @StringRes val titleRes1: Int? = null,
    ) : ContentItem()

    data class CompOffInfoItem(
        @StringRes val titleRes: Int? = null,
        val title: String? = null,
        val desc: String? = null,
        val showViewAll: Boolean = false,
        val compOffsAlertInfo:String?=null
    ) : ContentItem()

    data class LabelItem(

        val label: String,
    ) : ContentItem()

    data class FileItem(
        @StringRes val titleRes: Int?,
        val name: String,
        val url: String
    ) : ContentItem()
    /**
     * `showTitle` defaults to true, while `cardFileList` has no default and must always be passed.
     */
    data class ImageGalleryItem(@StringRes val titleRes: Int? = null,
                               val title: String? = null,
                                val showTitle:Boolean = true,
                                val cardFileList : List<CardFile>) : ContentItem()
    data class ChipItem(
        @StringRes val titleRes: Int?,
        val chipsItems: List<EmpChip>
    ) : ContentItem()

    /**
     * A singleton with no fields, so every use is the same instance and compares equal by
     * identity.
     */
    object BottomCurveItem : ContentItem()
}
