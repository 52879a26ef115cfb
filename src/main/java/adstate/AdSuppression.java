package adstate;

/** While set, the app-open ad is neither shown nor loaded when the app comes to the foreground. */
public class AdSuppression {
    public static boolean isSuppressed;
}
