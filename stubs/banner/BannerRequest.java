package banner;

/** Stand-in for the ad service's banner request. */
public class BannerRequest {
    public BannerRequest(BannerRequestBuilder builder) {
    }
}
