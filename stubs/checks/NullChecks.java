package checks;

/** Stand-in for a language runtime's null checks: a non-null value passes, null throws naming the expression. */
public class NullChecks {
    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("property " + propertyName + " has not been initialized");
    }
}
