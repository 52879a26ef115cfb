package tasks;

import android.view.View;

import com.zaldalor.show.masterkey.Activities.StarterActivity;

/** Ends the splash's wait: hides the progress bar and shows the Start button. */
public class DelayedTask implements Runnable {
    public final StarterActivity activity;

    public DelayedTask(int action, StarterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
        activity.next.setVisibility(View.VISIBLE);
    }
}
