package callbacks;

/** Told when a shown app-open ad has gone; the app has nothing to do then. */
public class ShowCompleteListener {
    public ShowCompleteListener(int action) {
    }

    public void onShowAdComplete() {
    }
}
