/*
 * Static helpers that build payment-request form bodies and post them through AsyncHttpResponse,
 * with the caller's api_key as the Authorization header. Each helper checks connectivity first and
 * shows the no-internet alert instead of sending. The activity must implement
 * AsyncHttpResponseListener, and it receives the reply with status true.
 */
package com.solveria.rest.async;

import android.app.Activity;

import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;
import com.loopj.android.http.RequestParams;

public class RestMethods {

    public static void callTrasisationCreation(Activity activity,String api_key) {

        if (AppMethods.isConnectingToInternet(activity)) {
            new SessionManager();
            SessionManager.getReference(activity);
            AsyncHttpResponse asyncHttpResponse = new AsyncHttpResponse(activity, true);
            RequestParams requestParams = new RequestParams();
            // Every value in this body is a literal; only api_key comes from the caller.
            requestParams.put("purpose", "testing");
            requestParams.put("phone", "1234567889");
            requestParams.put("email", "buyer@mail.example");
            requestParams.put("amount", "10.00");
            requestParams.put("buyer_name", "name");
            requestParams.put("redirect_url", "https://test.instamojo.com/integrations/android/redirect/");
            String url = "v2/payment_requests/";
            asyncHttpResponse.postAsyncHttp(url, requestParams, api_key, true);
        } else {
            AppMethods.alertForNoInternet(activity);
        }
    }

    public static void callOrderCreation(Activity activity,String api_key,String auth) {

        if (AppMethods.isConnectingToInternet(activity)) {
            AsyncHttpResponse asyncHttpResponse = new AsyncHttpResponse(activity, true);
            RequestParams requestParams = new RequestParams();
            // The auth argument is sent under three keys: auth, Auth and id.
            requestParams.put("auth", auth);
            requestParams.put("Auth", auth);
            requestParams.put("id", auth);
            requestParams.put("buyer_name", "name");
            requestParams.put("email", "buyer@mail.example");
            // RequestParams sends these booleans as the text false.
            requestParams.put("send_sms", false);
            requestParams.put("send_email", false);
            // Relative to RestBase's base URL, so this resolves on that host, not on the Retrofit
            // base.
            String url = "v2/gateway/orders/payment-request/";
            asyncHttpResponse.postAsyncHttp(url, requestParams, api_key, true);
        } else {
            AppMethods.alertForNoInternet(activity);
        }
    }


}
