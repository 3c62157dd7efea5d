package helpers;

import android.os.Bundle;

/**
 * Helpers of the navigation *Args classes that import them from here: whether a bundle holds an
 * argument (read with the Args class's loader), and the message for an argument type that can't be
 * stored in a bundle.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static String appendTypeMessage(Class<?> type, StringBuilder builder, String text) {
        return builder.append(type.getName()).append(text).toString();
    }
}
