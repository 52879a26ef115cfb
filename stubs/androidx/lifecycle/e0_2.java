package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the process lifecycle owner {@code q}: a small tracker that counts the app's started
 * activities and tells each observer registered with {@code n.a(observer)} (the Application) through
 * {@code f} when the count leaves zero, that is, when the app comes to the foreground.
 */
public final class e0_2 implements r_2 {
    public static final e0_2 q = new e0_2();
    public final Registry n = new Registry();

    /** Registers observers of the process lifecycle. */
    public final class Registry {
        public void a(d_2 observer) {
            ((Application) observer).registerActivityLifecycleCallbacks(new Tracker(observer));
        }
    }

    private final class Tracker implements Application.ActivityLifecycleCallbacks {
        private final d_2 observer;
        private int started;

        Tracker(d_2 observer) {
            this.observer = observer;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                observer.f(e0_2.this);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
