package app.util

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

/**
 * Adds no behaviour: deferred providers are ignored and each registrar's components are returned
 * unchanged.
 */
object UiHelpers : Deferred.DeferredHandler<Any>, ComponentRegistrarProcessor {
    override fun handle(provider: Provider<Any>?) {}
    override fun processRegistrar(component: ComponentRegistrar): MutableList<Component<*>> {
        return component.components
    }

    /** A builder that starts with the text, for the toString of the navigation arguments. */
    @JvmStatic
    fun newBuilderWith(text: String): StringBuilder = StringBuilder(text)

    /** The same builder under the name the navigation arguments' toString also calls. */
    @JvmStatic
    fun newStringBuilder(text: String): StringBuilder = StringBuilder(text)

    /** Whether the navigation arguments' bundle holds the key, read with the Args class's loader. */
    @JvmStatic
    fun bundleHasKey(argsClass: Class<*>, bundle: android.os.Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    /** The class's name with the text after it, for the navigation arguments' errors. */
    @JvmStatic
    fun buildClassMessage(type: Class<*>, builder: StringBuilder, text: String): String =
        builder.append(type.name).append(text).toString()

    /**
     * Sets the swipe layout's spinner from a refresh flag of a screen's LiveData; a flag not yet set
     * (null) stops it, as an unboxed binding value would. [name] is the flag's name.
     */
    @JvmStatic
    fun setRefreshingChecked(refresh: Boolean?, @Suppress("UNUSED_PARAMETER") name: String, layout: SwipeRefreshLayout) {
        layout.isRefreshing = refresh == true
    }

    /** Posts the number to the LiveData, from any thread. */
    @JvmStatic
    fun postInt(value: Int, data: MutableLiveData<Int>) = data.postValue(value)

    /** [first] followed by [second], as a string template joins them (a null reads "null"). */
    @JvmStatic
    fun concatStrings(first: String?, second: String?): String = "$first$second"

    /** Same as BindingHelpers.setTextFromResource, under the name the time-entry sheet's binding calls. */
    @JvmStatic
    fun applyStringRes(from: androidx.appcompat.widget.AppCompatTextView, resId: Int, to: androidx.appcompat.widget.AppCompatTextView) =
        app.ui.text.BindingHelpers.setTextFromResource(from, resId, to)

    /** Same as BindingHelpers.setTextFromResource, under the name the team dialogs' bindings call. */
    @JvmStatic
    fun setTextFromResource(from: androidx.appcompat.widget.AppCompatTextView, resId: Int, to: androidx.appcompat.widget.AppCompatTextView) =
        app.ui.text.BindingHelpers.setTextFromResource(from, resId, to)

    /** Same as BindingHelpers.setTextFromResource, under the name the action-request sheet's binding calls. */
    @JvmStatic
    fun applyText(from: androidx.appcompat.widget.AppCompatTextView, resId: Int, to: androidx.appcompat.widget.AppCompatTextView) =
        app.ui.text.BindingHelpers.setTextFromResource(from, resId, to)

    /** The activity's default creation extras (the lambda of activityViewModels()); name is the expression read. */
    @JvmStatic
    fun getActivityCreationExtras(fragment: androidx.fragment.app.Fragment, name: String): androidx.lifecycle.viewmodel.CreationExtras =
        checkNotNull(fragment.requireActivity().defaultViewModelCreationExtras) { "$name must not be null" }

    /** The activity's view-model store (the lambda of activityViewModels()); name is the expression read. */
    @JvmStatic
    fun getActivityViewModelStore(fragment: androidx.fragment.app.Fragment, name: String): androidx.lifecycle.ViewModelStore =
        checkNotNull(fragment.requireActivity().viewModelStore) { "$name must not be null" }

    /** The builder's text, then the fragment, then [text]: the message of a missing-arguments error. */
    @JvmStatic
    fun appendFragment(builder: StringBuilder, fragment: androidx.fragment.app.Fragment, text: String): String =
        builder.append(fragment).append(text).toString()

    /** Same as setRefreshingChecked, under the name the inbox tab's observer calls. */
    @JvmStatic
    fun applyRefreshing(refresh: Boolean?, name: String, layout: SwipeRefreshLayout) =
        setRefreshingChecked(refresh, name, layout)

    /** Same as [bundleHasKey], under the name the referral screens' arguments call. */
    @JvmStatic
    fun hasArgument(argsClass: Class<*>, bundle: android.os.Bundle, key: String): Boolean = bundleHasKey(argsClass, bundle, key)

    /** Same as [buildClassMessage], under the name the referral screens' arguments call. */
    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder, text: String): String = buildClassMessage(type, builder, text)

    /** Same as setRefreshingChecked, under the name the bank screen's observer calls. */
    @JvmStatic
    fun setRefreshing(refresh: Boolean?, name: String, layout: SwipeRefreshLayout) =
        setRefreshingChecked(refresh, name, layout)

    /** The same builder under the name the travel approval's arguments call. */
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
    /** A builder that starts with [text], as newBuilderWith (the inbox screens' Args' toString). */
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
