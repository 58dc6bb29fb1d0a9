/*
 * Verifies the user's phone with a one-time code. On creation it asks the server to send a code to
 * the phone stored in the session, then submits the typed code with the stored user_id and phone.
 * Both requests go through RetroResponse, and onRetroResponseGet routes the replies by their
 * "sendotp" and "verifyotp" tags. A verification status of 1 creates the login session and opens
 * home; any other status shows the server's message. It relies on an earlier login having saved
 * phone and user_id in SessionManager.
 */
package com.solveria.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.databinding.ActivityOtpVerificationBinding;
import com.solveria.home.HomeActivity;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpVerificationActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {
    private static final String TAG = "OtpVerificationActivity";
    ActivityOtpVerificationBinding binding;
    SessionManager sm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification);

        initUI();
        // The code is requested as soon as the screen opens, before the user enters anything.
        sendOTPApi();

    }

    private void initUI() {
            sm = SessionManager.getReference(this);

            binding.otpVerificationBackRl.setOnClickListener(view ->
                    finish());
            binding.otpVerificationSubmitTv.setOnClickListener(view ->
                    validation());
    }

    private void sendOTPApi() {

        if (AppMethods.isConnectingToInternet(this)) {

            new RetroResponse(this, true).postResponse(
                    "sendotp",
                    RetroClient.getRetrofitInstance().create(RestApis.class).sendOTP(

                            sm.getStringData("phone")

                    ));

        } else
            AppMethods.alertForNoInternet(this);

    }

    private void verifyOTPApi() {

        if (AppMethods.isConnectingToInternet(this)) {

            Log.e(TAG, "verifyOTPApi: "+sm.getStringData("user_id") );
            Log.e(TAG, "verifyOTPApi: "+sm.getStringData("phone") );
            Log.e(TAG, "verifyOTPApi: "+"verifyotp" );
            // Sends the stored user_id, the code exactly as typed (untrimmed) and the stored
            // phone.
            new RetroResponse(this, true).postResponse(
                    "verifyotp",
                    RetroClient.getRetrofitInstance().create(RestApis.class).verifyOTP(
                            sm.getStringData("user_id"),
                            binding.otpVerificationEt.getText().toString(),
                            sm.getStringData("phone")
                    ));


        }
        else
            AppMethods.alertForNoInternet(this);

    }

    private void validation() {
        // Only an empty field is rejected; any other text, including spaces, is sent to the
        // server.
        if(binding.otpVerificationEt.getText().toString().isEmpty())
            AppMethods.alertWithOk(this,getString(R.string.please_enter_otp));

        else{
            verifyOTPApi();
        }

    }


    private void verifyOTPResponse(String response) {
        Log.e(TAG, "verifyOTPResponse: "+response );
        JSONObject object;
        try{
            object = new JSONObject(response);
            // Any status other than 1 shows the server's message, and parse failures are only
            // logged.
            if(object.optInt("status") == 1){
                sm.createUserLoginSession();
                startActivity(new Intent(this, HomeActivity.class));

            }
            else
                AppMethods.alertWithOk(this,object.optString("message"));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRetroResponseGet(String response, String requestType) throws JSONException {

            if (requestType.equals("verifyotp")) {
            verifyOTPResponse(response);
        }
        if(requestType.equals("sendotp"))
            sendOtpResponse(response);
    }

    /**
     * The reply to the send request is only logged; nothing on screen changes.
     */
    private void sendOtpResponse(String response) {
        Log.e(TAG, "sendOtpResponse: "+response );
    }
}
