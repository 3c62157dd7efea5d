package nav

import android.os.Bundle

/** What the navigation arguments' fromBundle asks of a bundle: whether it holds an argument, read with the args class's loader. */
object BundleHelpers {
    @JvmStatic
    fun containsArgument(argsClass: Class<*>, bundle: Bundle, name: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(name)
    }
}
