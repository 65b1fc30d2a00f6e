// Stand-in for com.amazonaws.mobileconnectors.appsync.sigv4.APIKeyAuthProvider (aws-android-sdk-appsync).
package com.amazonaws.mobileconnectors.appsync.sigv4;

/**
 * Gives the API key that authorises AppSync requests.
 */
public interface APIKeyAuthProvider {
    String getAPIKey();
}
