package builders;

/** A builder that starts with the text, for the toString of the navigation arguments and actions. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
