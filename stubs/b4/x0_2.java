package b4;

/** The consent information under the Application's name: {@code a()} says whether ads may be requested. */
public interface x0_2 {
    boolean a();
}
