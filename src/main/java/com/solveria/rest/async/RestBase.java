/*
 * Holds one static AsyncHttpClient and puts a fixed base URL in front of every relative path
 * before sending.
 */
package com.solveria.rest.async;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class RestBase {
    private static final String BASE_URL = "https://api.instamojo.com/";

    /**
     * The arguments turn fixNoHttpResponseException off and keep the standard ports 80 and 443.
     */
    private static AsyncHttpClient client_https = new AsyncHttpClient(false,80,443);

    public static void post(String url, RequestParams params,String api_key, AsyncHttpResponseHandler responseHandler) {

        // addHeader keeps headers on the shared client, so this Authorization value also goes out
        // with later postApi and get calls.
        client_https.addHeader("Authorization", api_key);
        client_https.addHeader("Content-Type", "application/x-www-form-urlencoded");
        client_https.post(getAbsoluteUrl(url), params, responseHandler);
    }
    public static void postApi(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client_https.post(getAbsoluteUrl(url), params, responseHandler);
    }

    public static void get(String url, AsyncHttpResponseHandler responseHandler) {
        client_https.get(getAbsoluteUrl(url), responseHandler);
    }

    private static String getAbsoluteUrl(String relativeUrl) {

        return BASE_URL + relativeUrl;
    }
}
