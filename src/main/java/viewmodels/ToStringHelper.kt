/*
 * Gathers many public names for a few shared steps: building the message for an argument type a
 * bundle can't hold, starting a toString builder, checking a bundle for an argument, filling a
 * layout-tag map four entries at a time, preparing the OkHttp and Retrofit builders, and reading
 * view-model owners and adapters behind a named null check. Each public name forwards to one
 * private body or repeats the same one-line body, so a change to a private body reaches every
 * alias at once. Nothing is kept between calls; all state lives in the builders, bundles and maps
 * the caller passes in.
 */
package viewmodels

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.getErrorHandlingInterceptor
import com.ellavia.data.api.getLoggingInterceptor
import com.ellavia.data.api.getLogsInterceptor
import com.ellavia.data.api.interceptors.addHeadersInterceptor
import com.ellavia.domain.logs.Logs
import com.skydoves.androidveil.VeilRecyclerFrameView
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Shared helpers of the navigation *Args and *Directions classes, the DataBinderMapperImpl classes,
 * the API factories of com.ellavia.data.di and a few Kotlin lambdas: each does the steps that its
 * callers would otherwise repeat.
 */
object ToStringHelper {

    // ---- messages: the type's name, then the text (" must implement Parcelable or ...")

    private fun typeMessage(type: Class<*>, builder: StringBuilder, text: String): String =
        builder.append(type.name).append(text).toString()

    /**
     * Appends to the caller's builder and returns its whole content, so any text already in it
     * comes first: a builder holding "x", type java.lang.String and text " y" give
     * "xjava.lang.String y". The builder itself is changed, so passing the same one twice repeats
     * the name in the second result.
     */
    @JvmStatic
    fun appendClassMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    /**
     * This and the eighteen names after it forward to typeMessage unchanged, so for equal
     * arguments all twenty names return equal strings.
     */
    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun appendClassNameMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun appendClassNameWith(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun appendClassNameWithSuffix(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun appendClassText(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun appendClassWithMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun appendClassWithSuffix(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    /**
     * type.name is the JVM binary name, so a nested class reads as Outer$Inner and an array of
     * strings as [Ljava.lang.String; rather than the Kotlin simple name.
     */
    @JvmStatic
    fun appendTypeMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun appendTypeRequirement(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun appendUnsupportedType(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun appendWithMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun buildClassMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun buildMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun buildUnsupportedMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun buildUnsupportedTypeMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun classMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun classNameMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    @JvmStatic
    fun joinClassName(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    /**
     * Last of the twenty message names; each body passes its arguments straight through in the
     * (type, builder, text) order, so a new name must keep that order.
     */
    @JvmStatic
    fun unsupportedTypeMessage(type: Class<*>, builder: StringBuilder, text: String) = typeMessage(type, builder, text)

    // ---- toString of the *Args and *Directions classes

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    /**
     * Same as newBuilder; each call makes a fresh builder, so two toString calls never share text.
     */
    @JvmStatic
    fun startBuilder(text: String): StringBuilder = StringBuilder(text)

    // ---- fromBundle of the *Args classes: is the argument there? Its values are read with the
    // class loader of the Args class, which knows the app's Parcelable and Serializable types.

    private fun hasArgumentOf(argsClass: Class<*>, bundle: Bundle, key: String): Boolean {
        // The loader is set before containsKey because the first read of a parcelled bundle
        // unpacks its values with whatever loader is in place then; the caller's bundle keeps this
        // loader afterwards.
        bundle.classLoader = argsClass.classLoader
        // A key stored with a null value still counts, so an argument that is present but null
        // reads as present.
        return bundle.containsKey(key)
    }

    /**
     * This and the next eight names all go through hasArgumentOf: nine public names for one check.
     */
    @JvmStatic
    fun hasArgument(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgumentOf(argsClass, bundle, key)

    @JvmStatic
    fun containsArgument(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgumentOf(argsClass, bundle, key)

    @JvmStatic
    fun hasRequiredArgument(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgumentOf(argsClass, bundle, key)

    @JvmStatic
    fun hasKey(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgumentOf(argsClass, bundle, key)

    @JvmStatic
    fun containsKey(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgumentOf(argsClass, bundle, key)

    @JvmStatic
    fun containsKeyWithClassLoader(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgumentOf(argsClass, bundle, key)

    @JvmStatic
    fun hasBundleKey(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgumentOf(argsClass, bundle, key)

    @JvmStatic
    fun bundleHasKey(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgumentOf(argsClass, bundle, key)

    @JvmStatic
    fun bundleContainsKey(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgumentOf(argsClass, bundle, key)

    // ---- the DataBinderMapperImpl classes: four root tags "layout/<name>_0" with their layout ids

    private fun putFour(
        id1: Int, map: MutableMap<String, Int>, tag1: String,
        id2: Int, tag2: String, id3: Int, tag3: String, id4: Int, tag4: String
    ) {
        // Entries are written in argument order, so a repeated tag keeps the later id: tag1 and
        // tag2 both "a" with ids 10 and 11 leave a=11. Keys already in the map and not named here
        // are left as they are.
        map[tag1] = id1
        map[tag2] = id2
        map[tag3] = id3
        map[tag4] = id4
    }

    /**
     * This and the four names below share one body and take each id before its tag: putLayouts(10,
     * m, "a", 11, "b", 12, "c", 13, "d") leaves m holding a=10, b=11, c=12 and d=13.
     */
    @JvmStatic
    fun putLayoutIds(
        id1: Int, map: HashMap<String, Int>, tag1: String,
        id2: Int, tag2: String, id3: Int, tag3: String, id4: Int, tag4: String
    ) = putFour(id1, map, tag1, id2, tag2, id3, tag3, id4, tag4)

    @JvmStatic
    fun putLayoutIdPairs(
        id1: Int, map: HashMap<String, Int>, tag1: String,
        id2: Int, tag2: String, id3: Int, tag3: String, id4: Int, tag4: String
    ) = putFour(id1, map, tag1, id2, tag2, id3, tag3, id4, tag4)

    @JvmStatic
    fun putLayouts(
        id1: Int, map: HashMap<String, Int>, tag1: String,
        id2: Int, tag2: String, id3: Int, tag3: String, id4: Int, tag4: String
    ) = putFour(id1, map, tag1, id2, tag2, id3, tag3, id4, tag4)

    @JvmStatic
    fun putLayoutEntries(
        id1: Int, map: HashMap<String, Int>, tag1: String,
        id2: Int, tag2: String, id3: Int, tag3: String, id4: Int, tag4: String
    ) = putFour(id1, map, tag1, id2, tag2, id3, tag3, id4, tag4)

    @JvmStatic
    fun putEntries(
        id1: Int, map: HashMap<String, Int>, tag1: String,
        id2: Int, tag2: String, id3: Int, tag3: String, id4: Int, tag4: String
    ) = putFour(id1, map, tag1, id2, tag2, id3, tag3, id4, tag4)

    // ---- the API factories of com.ellavia.data.di

    /**
     * Adds to the client builder what every API of the HR server has (error handling, then the
     * headers, then logging: interceptors run in the order added) and starts the Retrofit builder
     * at baseUrl. The caller sets the client and the converters.
     */
    @JvmStatic
    fun newRetrofitBuilder(
        interceptorsBuilder: OkHttpClient.Builder,
        headersBuilder: OkHttpClient.Builder,
        tokenProvider: ITokenProvider,
        context: Context,
        logs: Logs,
        baseUrl: String
    ): Retrofit.Builder {
        // OkHttp runs application interceptors in the order added, so this one sees each request
        // first and each response last, after both logging interceptors.
        interceptorsBuilder.addInterceptor(getErrorHandlingInterceptor())
        // The headers interceptor goes on headersBuilder, not on interceptorsBuilder; it joins the
        // same chain only when the caller passes one builder for both.
        headersBuilder.addHeadersInterceptor(tokenProvider, context)
        interceptorsBuilder.addInterceptor(getLoggingInterceptor())
        // The logs interceptor is made with the caller's Logs, so what it records goes to that
        // instance.
        interceptorsBuilder.addInterceptor(getLogsInterceptor(logs))
        // Retrofit checks the base URL here: one whose path does not end in "/" throws
        // IllegalArgumentException before any client or converter is set.
        return Retrofit.Builder().baseUrl(baseUrl)
    }

    // ---- lambdas of viewModels()/activityViewModels() and binding adapters; name is the
    // expression read, for the message when it is null

    @JvmStatic
    fun getActivityViewModelProviderFactory(fragment: Fragment, name: String): ViewModelProvider.Factory =
        checkNotNull(fragment.requireActivity().defaultViewModelProviderFactory) { "$name must not be null" }

    /**
     * Reading owner.value resolves the lazy, so the first call creates the owner. A null store
     * throws IllegalStateException: with name "owner" the message is "owner must not be null".
     */
    @JvmStatic
    fun getLazyOwnerStore(owner: Lazy<ViewModelStoreOwner>, name: String): ViewModelStore =
        checkNotNull(owner.value.viewModelStore) { "$name must not be null" }

    /**
     * Same body as getLazyOwnerStore; both resolve the lazy and read its store.
     */
    @JvmStatic
    fun getOwnerViewModelStore(owner: Lazy<ViewModelStoreOwner>, name: String): ViewModelStore =
        checkNotNull(owner.value.viewModelStore) { "$name must not be null" }

    /** The adapter of the list inside a veil view. */
    @JvmStatic
    fun getAdapter(view: VeilRecyclerFrameView, name: String): RecyclerView.Adapter<*> =
        checkNotNull(view.getRecyclerView().adapter) { "$name has no adapter" }
}
