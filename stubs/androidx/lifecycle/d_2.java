package androidx.lifecycle;

/**
 * Stand-in for a default lifecycle observer under an obfuscated name: {@code f} is told when its
 * owner starts (for the process: when the app comes to the foreground).
 */
public interface d_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void c(r_2 owner);

    void e(r_2 owner);

    void f(r_2 owner);

    void g(r_2 owner);
}
