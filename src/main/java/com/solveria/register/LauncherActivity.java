/*
 * Start-up screen that fetches app settings and then routes the user. initUI sets up the session
 * manager and posts the settings request under the tag "appsettings". onRetroResponseGet hands
 * that reply to appSettingResponse. On status 1 it stores the logo and the two integer flags in
 * the session and calls startApp. startApp opens HomeActivity for a logged-in user and the login
 * screen otherwise, finishing the launcher in both cases. If there is no connection, or the status
 * is not 1, or parsing throws, the launcher stays on screen and does not move on. printHashKey
 * runs separately and only writes Base64 SHA digests of the app's signing certificates to the log.
 */
package com.solveria.register;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.databinding.ActivityLauncherBinding;
import com.solveria.home.HomeActivity;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.SessionManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {

  private static final String TAG = "LauncherActivity";
  ActivityLauncherBinding binding;
  SessionManager sm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
    initUI();
    // Runs right after the settings request is posted; it does not wait for or affect that
    // request.
    printHashKey();
  }

  public void generateRandom() {
    Log.d(TAG, "generateRandom() called");
    String uuidRandom = UUID.randomUUID().toString();
    // Removing the four dashes turns the 36-character UUID text into 32 hex characters; the value
    // is only logged.
    Log.d(TAG, "generateRandom() called      ----uuid = " + uuidRandom.replace("-", ""));
  }

  // For Getting Hash Key
  private void printHashKey() {
    try {
      PackageInfo info = getPackageManager().getPackageInfo("com.solveria", PackageManager.GET_SIGNATURES);
      for (Signature signature : info.signatures) {
        // The JCA name SHA resolves to SHA-1, whose 20-byte digest Base64-encodes to 28
        // characters, and the DEFAULT flag adds a trailing newline.
        MessageDigest md = MessageDigest.getInstance("SHA");
        md.update(signature.toByteArray());
        Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
      }
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {

    }
  }

  private void initUI() {
    // Assigned before the request is sent, because appSettingResponse and startApp both read it.
    sm = SessionManager.getReference(this); // initializing the session manager
    appSettingApi(); // Calling the App's Setting API
  }

  /*
    Start main application after successfully getting the response of the App settings
   */
  public void startApp() {
    if (sm.isUserLoggedIn()) {
      startActivity(new Intent(this, HomeActivity.class));
      // Both branches finish the launcher, so back from the next screen does not return here.
      finish();
    } else {
      AppReDirections.redirectToLoginActivity(this);
      finish();
    }
  }

  /*
    Get App settings from the API
   */
  private void appSettingApi() {
    Log.d(TAG, "appSettingApi() called");
    if (AppMethods.isConnectingToInternet(this)) {
      new RetroResponse(this, false)
              .postResponse("appsettings",
                      RetroClient.getRetrofitInstance().create(RestApis.class)
                              .appSettings("dummy")
              );
    } else {
      // The app does not start; only the alert appears.
      AppMethods.alertForNoInternet(this);
    }
  }

  /*
    Response from App settings API
   */
  private void appSettingResponse(String response) {
    Log.e(TAG, "appSettingResponse: " + response);
    try {
      JSONObject object = new JSONObject(response);
      // A status other than 1 stores nothing and never calls startApp.
      if (object.optInt("status") == 1) {

        // optString returns a nested object as its JSON text, so this parse works whether details
        // arrives as an object or as a JSON string.
        JSONObject detailObj = new JSONObject(object.optString("details"));
        sm.setStringData("logo", detailObj.optString("logo"));
        // optInt stores 0 when a key is missing or not numeric.
        sm.setIntData("facebook", detailObj.optInt("facebook"));
        sm.setIntData("google", detailObj.optInt("google"));
        startApp();
      }
    } catch (Exception e) {
      // Also catches failures raised inside startApp, which then leave the launcher on screen.
      e.printStackTrace();
    }
  }

  /*
    @RETROFIT CALLBACK LISTENER
   */
  @Override
  public void onRetroResponseGet(String response, String URL) throws JSONException {
    Log.d(TAG, "onRetroResponseGet() called with: response = [" + response + "], URL = [" + URL + "]");
    if (URL.equals("appsettings")) {
      appSettingResponse(response);
    }
  }
}
