package banner;

import android.os.Bundle;

/** Stand-in for the ad service's banner request builder: it keeps the extras. */
public class BannerRequestBuilder {
    public final Bundle extras = new Bundle();

    public BannerRequestBuilder(int type) {
    }

    public Object addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
