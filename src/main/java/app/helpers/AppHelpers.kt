package app.helpers

object AppHelpers {

    /**
     * Checks a provide method's receiver, then each (value, name) pair after it: a null value
     * fails with the name of its parameter.
     */
    @JvmStatic
    fun checkNotNullParameters(instance: Any?, vararg valuesAndNames: Any?) {
        checkNotNull(instance)
        for (i in valuesAndNames.indices step 2) {
            if (valuesAndNames[i] == null) {
                throw NullPointerException("Parameter specified as non-null is null: ${valuesAndNames[i + 1]}")
            }
        }
    }
}
