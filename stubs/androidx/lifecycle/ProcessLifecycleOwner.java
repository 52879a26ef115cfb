package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for lifecycle-process's owner of the app's lifecycle, which starts from a manifest provider
 * that Robolectric never creates: a small tracker that counts the app's started activities and tells
 * each observer added with {@code get().getLifecycle().addObserver(observer)} (the Application)
 * through {@code onStart} when the count leaves zero, that is, when the app comes to the foreground.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            ((Application) observer).registerActivityLifecycleCallbacks(new Tracker((DefaultLifecycleObserver) observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            throw new UnsupportedOperationException();
        }

        @Override
        public State getCurrentState() {
            throw new UnsupportedOperationException();
        }
    };

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private final class Tracker implements Application.ActivityLifecycleCallbacks {
        private final DefaultLifecycleObserver observer;
        private int started;

        Tracker(DefaultLifecycleObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                observer.onStart(ProcessLifecycleOwner.this);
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
