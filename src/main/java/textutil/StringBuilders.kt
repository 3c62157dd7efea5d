package textutil

/** The builders that the navigation arguments' and actions' toString start from. */
object StringBuilders {
    /** A builder that starts with [text]. */
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}
