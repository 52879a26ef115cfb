package b4;

/** The consent information provider under the Application's name: {@code a()} gives an {@link x0_2}. */
public interface t0_2 {
    Object a();
}
