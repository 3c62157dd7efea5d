package navargs;

import android.os.Bundle;

/**
 * The navigation *Args helpers under the names some Args and Directions classes call: whether a
 * bundle holds an argument, and the message for an argument type a bundle can't store.
 */
public final class NavArgHelpers {
    private NavArgHelpers() {
    }

    public static boolean containsArgument(Class<?> argsClass, Bundle bundle, String key) {
        return ToStringHelper.containsArgument(argsClass, bundle, key);
    }

    public static String classNameMessage(Class<?> type, StringBuilder builder, String text) {
        return ToStringHelper.appendClassName(type, builder, text);
    }

    public static String appendClassName(Class<?> type, StringBuilder builder, String text) {
        return ToStringHelper.appendClassName(type, builder, text);
    }
}
