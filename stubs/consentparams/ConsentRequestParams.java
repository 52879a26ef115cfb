package consentparams;

/** Stand-in for the consent service's request parameters. */
public class ConsentRequestParams {
    public boolean underAgeOfConsent;
    public Object debugSettings;
    public String appId;
}
