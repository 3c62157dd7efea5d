package argutil;

import android.os.Bundle;

/**
 * Steps the navigation arguments classes that import them from here share when they read a bundle:
 * whether it holds a key (read with the arguments class's loader) and the message for a type that
 * can't be stored in a bundle.
 */
public final class BundleArgs {
    private BundleArgs() {
    }

    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static String appendClassName(Class<?> type, StringBuilder builder, String message) {
        return builder.append(type.getName()).append(message).toString();
    }
}
