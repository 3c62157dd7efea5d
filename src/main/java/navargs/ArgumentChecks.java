package navargs;

import android.os.Bundle;

/**
 * Checks of the navigation *Args classes: whether a bundle holds an argument (read with the Args
 * class's loader), and the message for an argument type that can't be stored in a bundle.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static String typeErrorMessage(Class<?> type, StringBuilder builder, String text) {
        return builder.append(type.getName()).append(text).toString();
    }
}
