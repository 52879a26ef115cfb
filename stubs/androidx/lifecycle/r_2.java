package androidx.lifecycle;

/** Stand-in for a lifecycle owner under an obfuscated name. */
public interface r_2 {
}
