/*
 * A singleton of static helpers, exposed to Java through @JvmStatic, that binding code calls to
 * resolve string and drawable resources and push them into text views and custom input fields. It
 * also holds small arithmetic, string, navigation and map-and-bundle utilities. Resource helpers
 * read resources from one view and apply the result to another, which may be the same view. Many
 * methods are aliases forwarding to setTextFromResource or setFieldTextFromResource, so changing
 * either of those two changes every alias.
 */
package app.ui.text

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.datatransport.TransportScheduleCallback
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.Objects

object BindingHelpers : TransportScheduleCallback {

    /**
     * The error passed to this transport scheduling callback is ignored, so a failed schedule is
     * not reported from here.
     */
    override fun onSchedule(error: Exception?) { }

    // Each value is checked against null, the following argument names it in the exception.
    @JvmStatic
    fun checkNotNullPairs(
        a: String?,
        aName: String?,
        b: String?,
        bName: String?,
        c: String?,
        cName: String?,
        d: String?,
        dName: String?
    ) {
        // Checks run in order a, b, c, d; the first null throws a NullPointerException whose
        // message is the matching name, and later values are not checked.
        Objects.requireNonNull(a, aName)
        Objects.requireNonNull(b, bName)
        Objects.requireNonNull(c, cName)
        Objects.requireNonNull(d, dName)
    }

    @JvmStatic
    fun setFieldIconFromResource(
        source: EllaViaInputTextField2,
        ResourcesCompatRes: Int,
        res: EllaViaInputTextField2
    ) {
        TextBindingAdapter.run {
            // The source field only supplies the context used to resolve the drawable; the result
            // is bound to res.
            res.bindDrawable(AppCompatResources.getDrawable(source.context, ResourcesCompatRes))
        }
    }

    // The field helpers under the names the inbox's loan-edit binding calls them by.
    @JvmStatic
    fun setEndImage(source: EllaViaInputTextField2, resId: Int, res: EllaViaInputTextField2) =
        setFieldIconFromResource(source, resId, res)

    @JvmStatic
    fun setLabel(source: EllaViaInputTextField2, resId: Int, res: EllaViaInputTextField2) =
        setFieldTextFromResource(source, resId, res)

    @JvmStatic
    fun multiplyAdd(
        a: Double,
        c: Double,
        b: Double,
        d: Double
    ): Double {
        // The parameter order is a, c, b, d; for example, 2, 3, 4, 1 gives 2·3·4+1 = 25.
        return a * c * b + d
    }

    @JvmStatic
    fun compareIgnoreCase(
        a1: String,
        compareWith: String,
        b1: String,
        other: String
    ): Int {
        val localeDefault = Locale.getDefault()

        // Only compareWith is lowercased, with the default locale, while other is compared as
        // given: "abc" against "ABC" gives 0, but "Abc" against "abc" is negative because 'A'
        // sorts before 'a'.
        val básicas = compareWith.lowercase(localeDefault)
        return compareValues(other, básicas)
    }

    @JvmStatic
    fun buildFieldDescriptor(
        protobuf: AtProtobuf,
        protobufAtProtobuf: FieldDescriptor.Builder
    ): FieldDescriptor {
        // The AtProtobuf annotation must be attached as a property before build, or the descriptor
        // would lack it.
        protobufAtProtobuf.withProperty(protobuf.build())
        return protobufAtProtobuf.build()
    }

    @JvmStatic
    fun appendIntAndChar(
        sb: StringBuilder,
        index: Int,
        str: Char
    ): String {
        // The builder is changed in place and its whole content returned; for example, "x", 12 and
        // ';' give "x12;".
        sb.append(index)
        sb.append(str)
        return sb.toString()
    }

    @JvmStatic
    fun toLowerCaseLocale(
        a: Locale,
        char: String,
        char2: String,
        locale: Locale,
        char3: String
    ): String {
        // The result depends only on char2 and locale, since casing rules differ between locales.
        val s: String = char2.lowercase(locale)
        return s
    }

    @JvmStatic
    fun setTextFromResource(
        eventHisDetailLayoutBinding: AppCompatTextView,
        resId: Int,
        upcoming: AppCompatTextView
    ) {
        // getString throws Resources.NotFoundException for an unknown id; the text is read from
        // the first view and bound to the second as a formatted small hint.
        val upcomingTitle: String = eventHisDetailLayoutBinding.resources.getString(
            resId
        )
        TextBindingAdapter.run { upcoming.bindFormattedSmallHint(upcomingTitle) }
    }

    @JvmStatic
    fun multiplyAddThenDivide(
        ordinal: Double,
        a: Double,
        count: Double,
        b: Double
    ): Double {
        // The division comes last; for example, 2, 3, 4, 5 gives (6+4)/5 = 2.0, and b = 0 yields
        // Infinity or NaN rather than an exception.
        val offset = (ordinal * a + count) / b
        return offset
    }

    @JvmStatic
    fun postSucceeded(requestResult: RequestResult<*>, isCaching: MutableLiveData<Boolean>) {
        val value = requestResult.getSucceeded()
        // setValue is synchronous and LiveData allows it only on the main thread.
        isCaching.setValue(value)
    }

    @JvmStatic
    fun setFieldTextFromResource(
        eventHisDetailLayoutBinding: EllaViaInputTextField2,
        resId: Int,
        upcoming: EllaViaInputTextField2
    ) {
        val upcomingTitle: String = eventHisDetailLayoutBinding.resources.getString(
            resId
        )
        // Same lookup as setTextFromResource, but the string is bound as the input field's hint.
        TextBindingAdapter.run { upcoming.bindInputHint(upcomingTitle) }
    }

    // the travel request form's binding sets its fields' titles under this name
    @JvmStatic
    fun setTitle(
        source: EllaViaInputTextField2,
        resId: Int,
        target: EllaViaInputTextField2
    ) = setFieldTextFromResource(source, resId, target)

    @JvmStatic
    fun navigateWithArgs(
        b: EmptyTalvoVanDialogFragmentArgs.Builder,
        navigateSafe: NavController,
        destinationId: Int
    ) {
        // The built arguments travel as a Bundle to the destination id.
        val direction = b.build()
        navigateSafe.navigate(
            destinationId,
            direction.toBundle()
        )
    }

    @JvmStatic
    fun multiplyAddThenMultiply(
        a: Double,
        ordinal: Double,
        b: Double,
        count: Double
    ): Double {
        // The multiplication by count comes last; for example, 2, 3, 1, 4 gives (6+1)·4 = 28.
        val offset = (a * ordinal + b) * count
        return offset
    }

    @JvmStatic
    fun putAndContainsKey(
        clear: Boolean,
        remove: HashMap<String, Boolean>,
        alreadyAppliedSet: String,
        saveInstanceState: Bundle,
        str: String?
    ): Boolean {
        // The put overwrites any earlier value for that key; the returned flag comes only from the
        // bundle, not from the map.
        remove.put(alreadyAppliedSet, clear)
        val containsKey = saveInstanceState.containsKey(str)
        return containsKey
    }

    /** Same as setTextFromResource, under the name the on-duty form's binding calls. */
    @JvmStatic
    fun applyStringRes(from: AppCompatTextView, resId: Int, to: AppCompatTextView) =
        setTextFromResource(from, resId, to)

    /** Same as setFieldTextFromResource, under the name the on-duty form's binding calls. */
    @JvmStatic
    fun applyInputStringRes(from: EllaViaInputTextField2, resId: Int, to: EllaViaInputTextField2) =
        setFieldTextFromResource(from, resId, to)

    @JvmStatic
    fun formatAndSetText(
        args: Array<Any?>,
        a: Int,
        formattedText: String,
        b: String,
        any: AppCompatTextView
    ) {
        // Only the first a arguments are passed; a larger a pads with nulls, which %s prints as
        // "null", and a negative a throws. For example, [x, y, z], a=2 and "%s-%s" give "x-y".
        val result = String.format(formattedText, *Arrays.copyOf(args, a))
        val AppCompatTextView = any
        AppCompatTextView.text = result

    }

    // The time-entry sheet's and the resignation form's bindings call these under their own names.
    @JvmStatic
    fun applyStringRes(from: EllaViaInputTextField2, resId: Int, to: EllaViaInputTextField2) =
        setFieldTextFromResource(from, resId, to)

    @JvmStatic
    fun setInputFieldText(from: EllaViaInputTextField2, resId: Int, to: EllaViaInputTextField2) =
        setFieldTextFromResource(from, resId, to)

    @JvmStatic
    fun setTextViewText(from: AppCompatTextView, resId: Int, to: AppCompatTextView) =
        setTextFromResource(from, resId, to)

    /**
     * Shows the icon resource at the end of the input field (the KPI row's unit field).
     */
    @JvmStatic
    fun setEndIconResource(view: EllaViaInputTextField2, resId: Int, field: EllaViaInputTextField2) {
        // Unlike setFieldIconFromResource, the id goes straight to setDrawableIcon without being
        // resolved through a context.
        field.setDrawableIcon(resId)
    }

    // The action-request sheet's binding calls these under its own names.
    @JvmStatic
    fun bindLabel(from: EllaViaInputTextField2, resId: Int, to: EllaViaInputTextField2) =
        setFieldTextFromResource(from, resId, to)

    @JvmStatic
    fun bindText(from: AppCompatTextView, resId: Int, to: AppCompatTextView) =
        setTextFromResource(from, resId, to)
}
