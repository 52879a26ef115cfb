package banner;

import android.os.Bundle;

/** Stand-in for the ad service's banner request builder; the stand-in banner takes no extras. */
public class BannerRequestBuilder {
    public BannerRequestBuilder(int type) {
    }

    public BannerRequestBuilder addExtras(Bundle bundle) {
        return this;
    }
}
