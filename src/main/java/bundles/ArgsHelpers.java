package bundles;

import android.os.Bundle;

/**
 * Steps the navigation arguments classes share when they read a bundle.
 */
public final class ArgsHelpers {

    private ArgsHelpers() {
    }

    /**
     * Whether the bundle holds the key. The bundle reads its values with the arguments class's
     * class loader, so the app's own parcelable types resolve.
     */
    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * The type's name followed by the message, e.g. "com.example.Item must implement ...".
     */
    public static String classNameWith(Class<?> type, StringBuilder builder, String message) {
        return builder.append(type.getName()).append(message).toString();
    }
}
