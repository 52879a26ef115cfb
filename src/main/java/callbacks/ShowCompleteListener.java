package callbacks;

/** Told when a shown app-open ad has gone; the app has nothing to do then. */
public class ShowCompleteListener {
    public final int action;

    public ShowCompleteListener(int action) {
        this.action = action;
    }

    public void onShowAdComplete() {
    }
}
