// Stand-in for the AppsFlyer SDK's conversion listener (an ad-attribution service, not served
// here): the two calls that the app answers.
package com.appsflyer;

import java.util.Map;

/**
 * Declares only two callbacks; the SDK's listener also has onAppOpenAttribution and
 * onAttributionFailure.
 */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);
}
