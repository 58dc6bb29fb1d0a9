/*
 * Runs the sign-up screen: it checks the form field by field and posts either a plain registration
 * or a social-account registration, and it also offers Google and Facebook sign-in. A social
 * sign-in first asks the server whether the account is known. If it is not, the activity starts a
 * new copy of itself with the social data as extras, so the form comes prefilled and submitting
 * takes the social route. If it is known, the user details go into SessionManager and the user
 * moves to home or phone verification. Every server reply returns through onRetroResponseGet,
 * routed by the tag string given to postResponse.
 */
package com.solveria.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.solveria.R;
import com.solveria.databinding.ActivityRegisterBinding;
import com.solveria.home.HomeActivity;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.SessionManager;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives every network reply as the RetroResponse listener, because each request below passes
 * this activity to the RetroResponse constructor.
 */
public class RegisterActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {
    private static final String TAG = "RegisterActivity";

    ActivityRegisterBinding binding;
    GoogleSignInClient googleSignInClient;
    GoogleSignInAccount account;
    /**
     * Reveal state of the password field: 0 means masked, 1 means shown. The touch listener in
     * initUI flips it on each tap of the eye icon.
     */
    int passwordStatus;
    /**
     * Same reveal state for the confirm field. It is never set explicitly and starts at the int
     * default of 0, which matches the masked start.
     */
    int confirmPasswordStatus;
    /**
     * Holds the "socialLogins" extra. "1" or "2" sends the form through socialLoginApi, and
     * anything else, including null on a fresh launch, sends it through registerApi.
     */
    String loginType = "";
    /**
     * Social account id carried in by the relaunch extras. socialLoginApi places it in one of two
     * id slots depending on loginType.
     */
    String id = "";
    String google_profile_pic = "";
    String username = "";
    String email = "";
    String surname = "";
    /**
     * Request code for the Google sign-in intent. onActivityResult treats any result with code 0
     * as a Google result.
     */
    int RC_SIGNIN = 0;
    /**
     * userId, fb_name, userName, lastName and profile_pic are filled by the Google or Facebook
     * handlers. verifySocialLoginApi and verifySocialLoginResponse then read them as the relaunch
     * extras.
     */
    private String userId = "";
    private String fb_name = "";
    private String userName = "";
    private String lastName = "";
    private String profile_pic = "";
    /** The type ("1" Google, "2" Facebook) of the last verifySocialLoginApi call. */
    private String socialType = "";
    CallbackManager callbackManager;
    LoginButton loginFbButton;

    SessionManager sm;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getIntentData, because that method calls
        // googleIntegration, which attaches a listener to binding.registerGoogleIv.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        getIntentData();
        initUI();
        // Creates callbackManager during onCreate, so it already exists when onActivityResult
        // forwards a result to it.
        faceBookIntegration();
    }

    private void getIntentData() {
        intent = getIntent();
        // getStringExtra returns null when the extra is absent, as on a normal launch. This is why
        // later code checks loginType against null.
        loginType = intent.getStringExtra("socialLogins");
        id = intent.getStringExtra("googleID");
        google_profile_pic = intent.getStringExtra("google_profile_pic");
        username = intent.getStringExtra("username");
        email = intent.getStringExtra("email");
        surname = intent.getStringExtra("surname");
        Log.e(TAG, "getIntentData: " + loginType);
        googleIntegration();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        // Links the country picker to the phone field, so ccp.getFullNumber() in registerApi
        // combines the picked code with the typed digits.
        binding.ccp.registerPhoneNumberTextView(binding.registerPhoneNumberEt);
        sm = SessionManager.getReference(this);
        // Icon visibility follows the session flags "google" and "facebook". Both 1 shows both
        // icons, and Facebook 1 without Google 1 shows only Facebook. Any other mix shows only
        // Google; for example, both flags 0 reaches the final else.
        if (sm.getIntData("google") == 1 && sm.getIntData("facebook") == 1) {
            binding.registerGoogleIv.setVisibility(View.VISIBLE);
            binding.regiterFacebookIv.setVisibility(View.VISIBLE);
        } else if (sm.getIntData("google") != 1 && sm.getIntData("facebook") == 1) {
            if (sm.getIntData("google") == 1 && sm.getIntData("facebook") != 1) {
                binding.regiterFacebookIv.setVisibility(View.GONE);
                binding.registerGoogleIv.setVisibility(View.GONE);
            } else {
                binding.registerGoogleIv.setVisibility(View.GONE);
                binding.regiterFacebookIv.setVisibility(View.VISIBLE);
            }
        } else {
            binding.registerGoogleIv.setVisibility(View.VISIBLE);
            binding.regiterFacebookIv.setVisibility(View.GONE);
        }
        binding.registerLoginTv.setOnClickListener(v -> AppReDirections.redirectToLoginActivity(RegisterActivity.this));
        binding.registerTv.setOnClickListener(v -> validation());
        binding.registerBackRl.setOnClickListener(v -> finish());
        passwordStatus = 0;
        // Toggles masking only when a finger lifts over the right-hand drawable. For example, with
        // a width of 600 and a total right padding of 80, a tap at x 520 or more toggles.
        // Returning true consumes that tap, while false lets normal cursor and focus handling run.
        binding.registerPasswordEt.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() >= (binding.registerPasswordEt.getWidth() - binding.registerPasswordEt.getTotalPaddingRight())) {
                    if (passwordStatus == 0) {
                        passwordStatus = 1;
                        binding.registerPasswordEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password, 0, R.drawable.ic_view_enable, 0);
                        binding.registerPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        passwordStatus = 0;
                        binding.registerPasswordEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password, 0, R.drawable.ic_view_desable, 0);
                        binding.registerPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    return true;
                }
            }
            return false;
        });

        // Same eye toggle for the confirm field, with its own state so the two fields reveal
        // independently.
        binding.registerConfirmPasswordEt.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() >= (binding.registerConfirmPasswordEt.getWidth() - binding.registerConfirmPasswordEt.getTotalPaddingRight())) {
                    if (confirmPasswordStatus == 0) {
                        confirmPasswordStatus = 1;
                        binding.registerConfirmPasswordEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password, 0, R.drawable.ic_view_enable, 0);
                        binding.registerConfirmPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        confirmPasswordStatus = 0;
                        binding.registerConfirmPasswordEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password, 0, R.drawable.ic_view_desable, 0);
                        binding.registerConfirmPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    return true;
                }
            }
            return false;
        });

        // Prefills only on a relaunch from verifySocialLoginResponse with type "1" or "2".
        // Password, phone and address still come from the user.
        if (loginType != null && loginType != "" && (loginType.equals("1") || loginType.equals("2"))) {
            binding.registerEmailEt.setText(email);
            binding.registerUserNameEt.setText(username);
            binding.registerLastNameEt.setText(surname);
        }
        binding.registerTcTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, TermConditionsActivity.class);
                startActivity(intent);
            }
        });
    }

    //Google Integration
    private void googleIntegration() {
        // Asks for the email scope on top of the default profile, because verifySocialLoginApi
        // sends the account email.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
        GoogleSignIn.getLastSignedInAccount(this);
        binding.registerGoogleIv.setOnClickListener(v -> {
            // Checks connectivity before launching the sign-in intent. The result comes back in
            // onActivityResult under RC_SIGNIN.
            if (AppMethods.isConnectingToInternet(RegisterActivity.this)) {
                Intent intent = googleSignInClient.getSignInIntent();
                startActivityForResult(intent, RC_SIGNIN);
            } else {
                Toast.makeText(RegisterActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Joined as on the login screen: the icon drives a LoginButton that is never added to the layout.
    private void faceBookIntegration() {
        callbackManager = CallbackManager.Factory.create();
        loginFbButton = new LoginButton(this);
        binding.regiterFacebookIv.setOnClickListener(v -> {
            // Starts the Facebook login flow through the hidden button. The callback registered on
            // the next line receives the result once onActivityResult passes it to
            // callbackManager.
            loginFbButton.performClick();
            loginFbButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Fetches the profile fields after login. The callback runs when the Graph
                    // reply arrives, then fills the shared fields and calls verifySocialLoginApi
                    // with "2".
                    GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                        userId = object.optString("id");
                        fb_name = object.optString("name");
                        // optString yields an empty string for any field the Graph reply lacks, so
                        // email can be empty here.
                        email = object.optString("email");
                        userName = object.optString("first_name");
                        lastName = object.optString("last_name");
                        // Builds the picture value by joining the two literal strings around the
                        // Facebook user id.
                        profile_pic = "fb_profilepic_link" + loginResult.getAccessToken().getUserId() + "fb_profilepic_type";
                        verifySocialLoginApi("2");
                    });
                    Bundle parameters = new Bundle();
                    // Names the fields read back in the callback above; a field left out here
                    // would come back empty there.
                    parameters.putString("fields", "id,name,email,first_name,last_name");
                    graphRequest.setParameters(parameters);
                    graphRequest.executeAsync();
                }

                @Override
                public void onCancel() {
                    // Cancel and error only log, so the screen stays as it was.
                    Log.e(TAG, "onCancel: ");
                }

                @Override
                public void onError(FacebookException exception) {
                    Log.e(TAG, "onError: ");
                }
            });
        });
    }

    /**
     * Runs the checks in order and shows only the first failure, in an alert that leaves the form
     * open. A request goes out only when every check passes.
     */
    private void validation() {
        Log.e(TAG, "validation: " + binding.ccp.getFullNumber());
        if (binding.registerUserNameEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_username));
        } else if (binding.registerLastNameEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_lastname));
        } else if (binding.registerEmailEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_email));
        } else if (!binding.registerEmailEt.getText().toString().trim().matches("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
            AppMethods.alertWithOk(this, getString(R.string.enter_valid_email));
        } else if (binding.registerPhoneNumberEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_phone));
        } else if (binding.registerPhoneNumberEt.getText().toString().length() < 10) {
            AppMethods.alertWithOk(this, getResources().getString(R.string.mobile_valid));
        } else if (binding.registerPhoneNumberEt.getText().toString().length() > 16) {
            AppMethods.alertWithOk(this, getResources().getString(R.string.mobile_valid));
        } else if (binding.registerPasswordEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_password));
        } else if (binding.registerPasswordEt.getText().toString().length() < 6) {
            AppMethods.alertWithOk(this, getString(R.string.length_password));
        } else if (binding.registerConfirmPasswordEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_confirm_password));
        } else if (!binding.registerConfirmPasswordEt.getText().toString().equals(binding.registerPasswordEt.getText().toString())) {
            AppMethods.alertWithOk(this, getString(R.string.password_doesnt_match));
        } else if (binding.registerAddress1Et.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_address1));
        } else if (binding.registerAddress2Et.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_address2));
        } else if (binding.registerCityEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_city));
        } else if (binding.registerStateEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_state));
        } else if (binding.registerCountryEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_country));
        } else if (binding.registerPinCodeEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_pincode));
        } else if (!binding.registerTcCb.isChecked()) {
            AppMethods.alertWithOk(this, "Please accept terms & conditions");
        } else {
            Log.e(TAG, "validation: " + loginType);
            // A null loginType, as on a fresh launch, goes to plain registration, as does any
            // value other than "1" or "2".
            if (loginType != null) {
                if (loginType.equals("1") || loginType.equals("2")) {
                    socialLoginApi(loginType);
                } else {
                    registerApi();
                }
            } else {
                registerApi();
            }
        }
    }

    /**
     * The parameter hides the loginType field, but it receives that field's value from validation.
     */
    private void socialLoginApi(String loginType) {
        Log.e(TAG, "socialLoginApi: " + loginType);
        if (AppMethods.isConnectingToInternet(RegisterActivity.this)) {
            // The reply comes back tagged "sociallogin" and is routed to socialLoginResponse.
            RetroResponse retroResponse = new RetroResponse(RegisterActivity.this, true);
            RestApis restApis = RetroClient.getRetrofitInstance().create(RestApis.class);
            // Type "1" sends id in the first id slot and "" in the second, and type "2" swaps
            // them. The phone goes as typed, without the country code.
            if (loginType.equals("1")) {
                retroResponse.postResponse("sociallogin", restApis.socialLoginregister(loginType, id, "", google_profile_pic, binding.registerUserNameEt.getText().toString(), binding.registerEmailEt.getText().toString(), binding.registerAddress1Et.getText().toString(), binding.registerAddress2Et.getText().toString(), binding.registerPasswordEt.getText().toString(), binding.registerLastNameEt.getText().toString(), binding.registerPinCodeEt.getText().toString(), binding.registerCityEt.getText().toString(), binding.registerStateEt.getText().toString(), binding.registerCountryEt.getText().toString(), binding.registerPhoneNumberEt.getText().toString()));
            } else {
                retroResponse.postResponse("sociallogin", restApis.socialLoginregister(loginType, "", id, google_profile_pic, binding.registerUserNameEt.getText().toString(), binding.registerEmailEt.getText().toString(), binding.registerAddress1Et.getText().toString(), binding.registerAddress2Et.getText().toString(), binding.registerPasswordEt.getText().toString(), binding.registerLastNameEt.getText().toString(), binding.registerPinCodeEt.getText().toString(), binding.registerCityEt.getText().toString(),
                        binding.registerStateEt.getText().toString(), binding.registerCountryEt.getText().toString(), binding.registerPhoneNumberEt.getText().toString()));
            }
        } else {
            AppMethods.alertForNoInternet(RegisterActivity.this);
        }
    }

    private void registerApi() {
        if (AppMethods.isConnectingToInternet(RegisterActivity.this)) {
            RetroResponse retroResponse = new RetroResponse(RegisterActivity.this, true);
            RestApis restApis = RetroClient.getRetrofitInstance().create(RestApis.class);
            // Uses the tag "signin", so registerResponse handles the reply. Unlike the social
            // path, this sends the full number from the country picker.
            retroResponse.postResponse("signin", restApis.register(binding.registerUserNameEt.getText().toString(), Objects.requireNonNull(binding.registerEmailEt.getText()).toString(), binding.registerAddress1Et.getText().toString(), binding.registerAddress2Et.getText().toString(), binding.registerPasswordEt.getText().toString(), binding.registerLastNameEt.getText().toString(), binding.registerPinCodeEt.getText().toString(), binding.registerCityEt.getText().toString(), binding.registerStateEt.getText().toString(), binding.registerCountryEt.getText().toString(), binding.ccp.getFullNumber().toString()));
        } else {
            AppMethods.alertForNoInternet(RegisterActivity.this);
        }
    }

    /**
     * Unlike AppMethods.alertWithOk, this dialog cannot be dismissed by back or an outside tap.
     * Its OK button also finishes the activity, closing the screen after a success.
     */
    public void alertWithOk(Context activity, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage(message).setCancelable(false).setPositiveButton(activity.getResources().getString(R.string.ok), (dialog, id) -> {
            dialog.cancel();
            finish();
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public void onRetroResponseGet(String response, String url) throws JSONException {
        if (url.equals("signin")) {
            registerResponse(response);
        }
        if (url.equals("sociallogin")) {
            socialLoginResponse(response);
        }
        if (url.equals("verifysociallogin")) {
            verifySocialLoginResponse(response);
        }
    }

    /**
     * Status 1 shows the message and closes the screen on OK, while other statuses show it and
     * keep the form open. Parse errors are printed and otherwise ignored.
     */
    private void registerResponse(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.optInt("status") == 1) {
                alertWithOk(this, object.optString("message"));
            } else {
                AppMethods.alertWithOk(this, object.optString("message"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void socialLoginResponse(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // Only status 1 acts: it shows the closing alert, then saves the "users" fields and
            // navigates. Other statuses change nothing on screen.
            if (object.optInt("status") == 1) {
                alertWithOk(this, object.optString("message"));
                JSONObject users = object.optJSONObject("users");
                // If "users" is missing, requireNonNull throws. The catch below takes it after the
                // alert has already been shown, so nothing is saved.
                sm.setStringData("user_id", Objects.requireNonNull(users).optString("user_id"));
                sm.setStringData("username", users.optString("username"));
                sm.setStringData("surname", users.optString("surname"));
                sm.setStringData("email", users.optString("email"));
                sm.setStringData("phone", users.optString("phone"));
                sm.setStringData("address1", users.optString("address1"));
                sm.setStringData("address2", users.optString("address2"));
                sm.setStringData("city", users.optString("city"));
                sm.setStringData("zip", users.optString("zip"));
                sm.setStringData("langlat", users.optString("langlat"));
                sm.setStringData("password", users.optString("password"));
                sm.setStringData("creation_date", users.optString("creation_date"));
                sm.setStringData("facebook", users.optString("facebook"));
                sm.setStringData("user_type", users.optString("user_type"));
                sm.setStringData("country", users.optString("country"));
                sm.setStringData("state", users.optString("state"));
                sm.setStringData("product_upload", users.optString("product_upload"));
                sm.setStringData("otp", users.optString("otp"));
                sm.setStringData("phoneVerified", users.optString("phoneVerified"));
                Log.e(TAG, "socialLoginResponse: " + users.optString("phoneVerified"));
                // A verified phone ("1") creates the login session and opens home. Otherwise the
                // user goes to OTP verification without a session.
                if (users.optString("phoneVerified").equals("1")) {
                    sm.createUserLoginSession();
                    startActivity(new Intent(this, HomeActivity.class));
                } else {
                    AppReDirections.redirectToOtpVerificationActivity(this);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result passes to the Facebook callbackManager first, which is how the Facebook
        // login result reaches its callback. Only then is the request code checked for Google.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        Log.e(TAG, "onActivityResult:resultCode " + resultCode);
        Log.e(TAG, "onActivityResult:data " + data);
        if (requestCode == RC_SIGNIN) {
            Task<GoogleSignInAccount> signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInTask(signInAccountTask);
        }
    }

    private void handleSignInTask(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled, which leads to the
            // toast below.
            account = task.getResult(ApiException.class);
            userId = account.getId();
            // A null photo URL becomes an empty string. The shared fields must be set before the
            // verify call, since its Facebook branch and the relaunch extras read them.
            profile_pic = Objects.toString(account.getPhotoUrl(), "");
            email = account.getEmail();
            lastName = account.getFamilyName();
            userName = account.getGivenName();
            verifySocialLoginApi("1");
        } catch (ApiException e) {
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void verifySocialLoginApi(String loginType) {
        // Stored first so verifySocialLoginResponse can pass the type on in the relaunch extras.
        socialType = loginType;
        if (AppMethods.isConnectingToInternet(RegisterActivity.this)) {
            if (loginType.equals("1")) {
                RetroResponse retroResponse = new RetroResponse(RegisterActivity.this, true);
                RestApis restApis = RetroClient.getRetrofitInstance().create(RestApis.class);
                // The Google branch reads the account directly. It sends account.getId() and
                // userId, which hold the same value from handleSignInTask, along with the display
                // name rather than the given name.
                retroResponse.postResponse("verifysociallogin", restApis.verifySocialLogin(Integer.parseInt(loginType), account.getId(), userId, Objects.toString(account.getPhotoUrl(), ""), account.getDisplayName(), account.getEmail(), account.getFamilyName()));
            } else {
                RetroResponse retroResponse = new RetroResponse(RegisterActivity.this, true);
                RestApis restApis = RetroClient.getRetrofitInstance().create(RestApis.class);
                // The Facebook branch sends "" as the first id and reads everything else from the
                // Graph fields set in the callback. Integer.parseInt turns "2" into 2.
                retroResponse.postResponse("verifysociallogin", restApis.verifySocialLogin(Integer.parseInt(loginType), "", userId, String.valueOf(profile_pic), userName, email, lastName));
            }
        } else {
            AppMethods.alertForNoInternet(RegisterActivity.this);
        }
    }

    private void verifySocialLoginResponse(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // Status 0 starts a new copy of this activity carrying the social data. The extra keys
            // match those getIntentData reads, and "googleID" carries userId for both types. This
            // copy is not finished, so it stays on the back stack.
            if (object.optInt("status") == 0) {
                Intent intent = new Intent(RegisterActivity.this, RegisterActivity.class);
                intent.putExtra("socialLogins", socialType);
                intent.putExtra("googleID", userId);
                intent.putExtra("google_profile_pic", profile_pic);
                intent.putExtra("username", userName);
                intent.putExtra("email", email);
                intent.putExtra("surname", lastName);
                startActivity(intent);
            } else {
                // If "userDetails" is missing, optJSONObject returns null. The next line then
                // throws, and the catch below swallows it before anything is stored.
                JSONObject userDetails = object.optJSONObject("userDetails");
                sm.setStringData("user_id", userDetails.optString("user_id"));
                sm.setStringData("phone", userDetails.optString("phone"));
                sm.setStringData("username", userDetails.optString("username"));
                sm.setStringData("email", userDetails.optString("email"));
                sm.setStringData("country", userDetails.optString("country"));
                sm.setStringData("state", userDetails.optString("state"));
                sm.setStringData("city", userDetails.optString("city"));
                sm.setStringData("zip", userDetails.optString("zip"));
                sm.setStringData("surname", userDetails.optString("surname"));
                sm.setStringData("address1", userDetails.optString("address1"));
                sm.setStringData("address2", userDetails.optString("address2"));
                sm.setStringData("user_type", userDetails.optString("user_type"));
                sm.setStringData("image", userDetails.optString("image"));
                // Uses the same routing as socialLoginResponse: a verified phone creates the
                // session and opens home, and otherwise the user goes to OTP verification.
                if (userDetails.optString("phoneVerified").equals("1")) {
                    sm.createUserLoginSession();
                    startActivity(new Intent(this, HomeActivity.class));
                } else {
                    AppReDirections.redirectToOtpVerificationActivity(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
