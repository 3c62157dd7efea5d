package androidx.databinding;

/**
 * Message helper of the DataBinderMapperImpl classes: the text of a message and the value it
 * reports, joined.
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(String text, Object value) {
        return text + value;
    }
}
