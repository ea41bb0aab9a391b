// Stand-in for the ads SDK: there is no service to reach.
package com.google.android.gms.ads;

public class MobileAds {
    public static void initialize(final android.content.Context context, final String appId) {
    }
}
