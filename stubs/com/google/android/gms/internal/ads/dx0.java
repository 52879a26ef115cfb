package com.google.android.gms.internal.ads;

/** Plain stand-in for the ad client's utility object ({@code adclient.AdClient.util}); it holds nothing. */
public class dx0 {
}
