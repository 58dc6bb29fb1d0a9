/*
 * Screen for requesting a password reset by phone number. The submit click runs validation, which
 * only sends the request when the phone field is non-empty. The request goes out only when a
 * connection is available, tagged "forgotpassword". onRetroResponseGet routes that tag to
 * forgotPasswordResponse. That method shows a message only when status is 1, and the dialog's OK
 * button closes the screen. The back button closes the screen at any time.
 */
package com.solveria.register;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.databinding.ActivityForgotPasswordBinding;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {

  private static final String TAG = "ForgotPasswordActivity";
  ActivityForgotPasswordBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
    initUI();
  }

  private void initUI() {
    binding.fgPwdSubmitTv.setOnClickListener(view -> validation());
    binding.fgPwdBackRl.setOnClickListener(view -> finish());
  }

  // Validation
  private void validation() {
    // Only emptiness is checked, so a value of spaces or letters is still sent.
    if (binding.fgPwdPhoneNumberEt.getText().toString().isEmpty()) {
      AppMethods.alertWithOk(this, getResources().getString(R.string.please_enter_phone));
    } else {
      forgotPasswordApi();
    }
  }

  /*
    HIT -> Forgot Password Api with phone number
   */
  private void forgotPasswordApi() {
    if (AppMethods.isConnectingToInternet(this)) {

      new RetroResponse(this, true)
              .postResponse("forgotpassword",
                      RetroClient.getRetrofitInstance().create(RestApis.class)
                              .forgotPassword(binding.fgPwdPhoneNumberEt.getText().toString())
              );
    } else {
      // Without a connection nothing is sent and the screen stays open for a retry.
      AppMethods.alertForNoInternet(this);
    }
  }

  /*
    Response of Forgot password
   */
  private void forgotPasswordResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      // Logged at error level even on success; a missing status logs 0.
      Log.e(TAG, "forgotPasswordResponse: " + object.optInt("status"));
      // Any other status, including a missing one (optInt gives 0), shows nothing and leaves the
      // user on this screen.
      if (object.optInt("status") == 1) {
        // Uses this class's own alertWithOk rather than the AppMethods one, because this version
        // also finishes the activity.
        alertWithOk(this, object.optString("message"));
      }
    } catch (JSONException e) {
      // Malformed JSON is only printed to the log; the user sees no message.
      e.printStackTrace();
    }
  }

  /*
    Show dialog with ok button and finish current activity
   */
  public void alertWithOk(Context activity, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    // With setCancelable(false), back or a tap outside cannot dismiss the dialog, so OK is the
    // only exit and finish always follows it.
    builder.setMessage(message).setCancelable(false).setPositiveButton(
            activity.getResources().getString(R.string.ok),
            (dialog, which) -> {
              dialog.cancel();
              finish(); // finish the current activity
            });
    AlertDialog alert = builder.create();
    alert.show();
  }

  /*
    @RETROFIT CALLBACK LISTENER
   */
  @Override
  public void onRetroResponseGet(String response, String URL) throws JSONException {
    /*
      for Forgot password response of retrofit
     */
    if (URL.equals("forgotpassword")) {
      forgotPasswordResponse(response);
    }
  }
}
