package androidx.databinding;

/**
 * Message helper of the DataBinderMapperImpl classes: the text of a message and the value it
 * reports, joined.
 */
public final class MapperMessages {
    private MapperMessages() {
    }

    public static String join(String text, Object value) {
        return text + value;
    }
}
