/*
 * Runs a three-step payment chain: a client-credentials token request, a payment-request call that
 * carries that token with the session's username and email, and then Instamojo's payment flow for
 * the order id that comes back. Every network reply arrives in onRetroResponseGet, which picks the
 * next step from the tag the request was posted under. A reply that lacks its expected field ends
 * in onInitiatePaymentFailure, which closes the screen.
 */
package com.solveria.instapayment;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.instamojo.android.Instamojo;
import com.solveria.R;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class InstaMojoPayActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener, Instamojo.InstamojoPaymentCallback {
    private static final String TAG = "InstaMojoPayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
            getToken();
    }
    /**
     * Token, then a gateway order made with it, then the payment of that order through Instamojo.
     */
    private void getToken() {
        // The tag passed here must match the one tested in onRetroResponseGet, or the reply falls
        // through to the failure path.
        new RetroResponse(this, true).postResponse("oauth2/token/",
                RetroClient.getRetrofitInstance().create(RestApis.class).getToken("client_credentials", null, null));
    }

    @Override
    public void onRetroResponseGet(String response, String URL) throws JSONException {
        // A reply that is not JSON throws out of this method before any branch runs.
        JSONObject jsonObject = new JSONObject(response);
        // optString yields an empty string for a missing key, so a reply without a token goes to
        // the failure branch.
        if (URL.equals("oauth2/token/") && !jsonObject.optString("access_token").isEmpty()) {
            SessionManager sm = SessionManager.getReference(this);
            new RetroResponse(this, true).postResponse("payment-request",
                    RetroClient.getRetrofitInstance().create(RestApis.class)
                            .getpaymentRequest(jsonObject.optString("access_token"), sm.getStringData("username"), sm.getStringData("email")));
        } else if (URL.equals("payment-request") && !jsonObject.optString("order_id").isEmpty()) {
            Instamojo.getInstance().initiatePayment(this, jsonObject.optString("order_id"), this);
        } else {
            // Reached for an unknown tag as well as for a missing field, so the raw reply is what
            // gets logged.
            onInitiatePaymentFailure(response);
        }
    }

    /**
     * Nothing was paid: says so and goes back to the payment options, the cart unchanged.
     */
    @Override
    public void onInitiatePaymentFailure(String errorMessage) {
        Log.e(TAG, "onInitiatePaymentFailure: " + errorMessage);
        Toast.makeText(this, R.string.payment_not_made, Toast.LENGTH_LONG).show();
        finish();
    }

}
