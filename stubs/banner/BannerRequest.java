package banner;

import android.os.Bundle;

/** Stand-in for the ad service's banner request. */
public class BannerRequest {
    public final Bundle extras;

    public BannerRequest(BannerRequestBuilder builder) {
        extras = builder.extras;
    }
}
