/*
 * Signs a user in with a phone number and password, or through Google or Facebook, then sends them
 * to the home screen, to phone OTP verification, or to registration. Each path ends in a
 * RetroResponse request tagged "Login" or "verifysociallogin", and onRetroResponseGet uses that
 * tag to pass the reply to the matching handler. The social flows share the userId, email, name
 * and picture fields: the Google or Facebook callback fills them, verifySocialLoginApi sends them,
 * and verifySocialLoginResponse passes them to registration when the server reports no account.
 * Successful replies copy user details into SessionManager, and a login session is created only
 * when the server marks the phone as verified.
 */
package com.solveria.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.solveria.R;
import com.solveria.databinding.ActivityLoginBinding;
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

public class LoginActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {
    private static final String TAG = "LoginActivity";
    ActivityLoginBinding binding;
    /**
     * Tracks the eye toggle on the password field: 0 means the text is masked and 1 means it is
     * shown as plain text.
     */
    int passwordStatus;
    SessionManager sm;
    CallbackManager callbackManager;
    LoginButton loginFbButton;
    GoogleSignInClient googleSignInClient;
    GoogleSignInAccount account;
    /**
     * Request code used to launch the Google sign-in intent; onActivityResult compares incoming
     * results with it to find the Google result.
     */
    int RC_SIGNIN = 0;

    /**
     * Profile values shared by the Google and Facebook flows. Whichever callback ran last fills
     * them, and both verifySocialLoginApi and verifySocialLoginResponse read them.
     */
    String userId = "";
    String fb_name = "";
    String email = "";
    String userName = "";
    String lastName = "";
    String profile_pic = "";
    /** The type ("1" Google, "2" Facebook) of the last verifySocialLoginApi call. */
    String socialType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        initUI();

        // The SDK is initialised before the CallbackManager and LoginButton are created, because
        // faceBookIntegration uses both.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        // Ends any earlier Facebook session so that the button always starts a fresh login.
        logoutFacebook();
        // This LoginButton is never added to the layout; the Facebook icon's click listener
        // triggers it through performClick.
        loginFbButton = new LoginButton(this);

        googleIntegration();
        faceBookIntegration();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {

        sm = SessionManager.getReference(this);

        // Picks which social icons to show from two session flags. When both flags are 1, both
        // icons show. When only facebook is 1, only Facebook shows. Every other combination shows
        // only Google.
        if (sm.getIntData("google") == 1 && sm.getIntData("facebook") == 1) {
            binding.loginGoogleIv.setVisibility(View.VISIBLE);
            binding.loginFacebookIv.setVisibility(View.VISIBLE);
        } else if (sm.getIntData("google") != 1 && sm.getIntData("facebook") == 1) {
            if (sm.getIntData("google") == 1 && sm.getIntData("facebook") != 1) {
                binding.loginFacebookIv.setVisibility(View.GONE);
                binding.loginGoogleIv.setVisibility(View.GONE);
            } else {
                binding.loginGoogleIv.setVisibility(View.GONE);
                binding.loginFacebookIv.setVisibility(View.VISIBLE);
            }
        } else {
            binding.loginGoogleIv.setVisibility(View.VISIBLE);
            binding.loginFacebookIv.setVisibility(View.GONE);
        }

        passwordStatus = 0;
        // Tapping the eye icon flips passwordStatus and swaps both the drawable and the
        // transformation. For example, at 0 a tap sets 1 and HideReturnsTransformationMethod
        // reveals the text; a second tap restores masking. Returning true consumes that tap, while
        // any other touch returns false so normal editing continues.
        binding.loginPasswordEt.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Only a release over the right-hand compound drawable counts as a tap on the eye
                // icon. The touch X within the field is compared with its width minus its right
                // padding.
                if (event.getX() >= (binding.loginPasswordEt.getWidth() - binding.loginPasswordEt.getTotalPaddingRight())) {
                    if (passwordStatus == 0) {
                        passwordStatus = 1;
                        binding.loginPasswordEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password,
                                0, R.drawable.ic_view_enable, 0);
                        binding.loginPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        passwordStatus = 0;
                        binding.loginPasswordEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password,
                                0, R.drawable.ic_view_desable, 0);
                        binding.loginPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    return true;
                }
            }
            return false;
        });

        binding.loginSignUpTv.setOnClickListener(view ->
                AppReDirections.redirectToRegisterActivity(this));
        binding.loginFgPwdTv.setOnClickListener(view ->
                AppReDirections.redirectToForgotPasswordActivity(this));
        binding.loginTv.setOnClickListener(view ->
                validation());

        // Skipping sign-in opens home without creating a session. FLAG_ACTIVITY_CLEAR_TOP together
        // with finishAffinity removes this screen and the activities beneath it in the task.
        binding.skipTv.setOnClickListener(v -> {

            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();


        });
    }

    private void faceBookIntegration() {
        // Each tap clicks the hidden LoginButton to start Facebook login and then registers the
        // callback. The login result reaches that callback through callbackManager in
        // onActivityResult.
        binding.loginFacebookIv.setOnClickListener(v -> {
            loginFbButton.performClick();
            loginFbButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(final LoginResult loginResult) {
                    final AccessToken accessToken = loginResult.getAccessToken();
                    // The Graph "me" request fetches the profile fields listed in the parameters
                    // below. Its callback stores them and calls verifySocialLoginApi with type
                    // "2".
                    GraphRequest graphRequest = GraphRequest.newMeRequest(
                            loginResult.getAccessToken(), (object, response) -> {
                                try {
                                    userId = object.optString("id");
                                    fb_name = object.optString("name");
                                    email = object.optString("email");
                                    // Fields read with optString fall back to "", so a profile
                                    // without a first or last name still reaches the server.
                                    userName = object.optString("first_name");
                                    lastName = object.optString("last_name");
                                    profile_pic = "fb_profilepic_link" + accessToken.getUserId() +
                                            "fb_profilepic_type".replace(" ", "%20");
                                    verifySocialLoginApi("2");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,name,email,birthday,is_verified,first_name,last_name");
                    graphRequest.setParameters(parameters);
                    // Runs asynchronously, so the shared fields are filled only when the callback
                    // fires.
                    graphRequest.executeAsync();
                }

                @Override
                public void onCancel() {
                    Log.e(TAG, "onCancel: ");
                }

                @Override
                public void onError(FacebookException exception) {
                    Log.e(TAG, "onError: ");
                }
            });
        });
    }

    private void googleIntegration() {

        // The Google client requests the email along with the default profile. Its sign-in intent
        // is launched with RC_SIGNIN and comes back through onActivityResult.
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build());
        GoogleSignIn.getLastSignedInAccount(this);

        binding.loginGoogleIv.setOnClickListener(v -> {
            if (AppMethods.isConnectingToInternet(this)) {
                Intent intent = googleSignInClient.getSignInIntent();
                startActivityForResult(intent, RC_SIGNIN);
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onStart() {
        // When Google remembers an account and the session is also logged in, HomeActivity is
        // started on top of this screen.
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        if ((acct != null)&&(sm.isUserLoggedIn())) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }
        super.onStart();

    }

    /**
     * Checks that the phone (trimmed) and then the password are non-empty, and shows an alert for
     * the first one that is missing. loginApi runs only when both pass. The password is not
     * trimmed, so spaces count as input.
     */
    private void validation() {
        if (binding.loginPhoneNumberEt.getText().toString().trim().isEmpty())
            AppMethods.alertWithOk(this, getString(R.string.please_enter_phone));
        else if (binding.loginPasswordEt.getText().toString().isEmpty())
            AppMethods.alertWithOk(this, getString(R.string.please_enter_password));
        else {
            loginApi();
        }
    }

    private void loginApi() {
        if (AppMethods.isConnectingToInternet(this)) {
            // The tag "Login" is how onRetroResponseGet routes the reply to loginResponse. The
            // phone text is sent untrimmed.
            new RetroResponse(this, true).postResponse("Login",
                    RetroClient.getRetrofitInstance().create(RestApis.class).login(binding.loginPhoneNumberEt.getText().toString(),
                            binding.loginPasswordEt.getText().toString()));
        } else
            AppMethods.alertForNoInternet(this);
    }

    private void loginResponse(String response) {
        Log.d(TAG, "loginResponse() called with: response = [" + response + "]");
        JSONObject object;
        try {
            object = new JSONObject(response);
            Log.d(TAG, "loginResponse() called with: status = [" + object.optInt("status") + "]");
            // Status 1 means success. userDetails is read as a string and then parsed again as a
            // JSON object. Missing keys are stored as "" because optString is used.
            if (object.optInt("status") == 1) {
                object = new JSONObject(object.optString("userDetails"));

                sm.setStringData("user_id", object.optString("user_id"));
                sm.setStringData("email", object.optString("email"));
                sm.setStringData("username", object.optString("username"));
                sm.setStringData("phone", object.optString("phone"));
                sm.setStringData("phoneVerified", object.optString("phoneVerified"));
                sm.setStringData("country", object.optString("country"));
                sm.setStringData("state", object.optString("state"));
                sm.setStringData("city", object.optString("city"));
                sm.setStringData("zip", object.optString("zip"));
                sm.setStringData("surname", object.optString("surname"));
                sm.setStringData("address1", object.optString("address1"));
                sm.setStringData("address2", object.optString("address2"));
                sm.setStringData("user_type", object.optString("user_type"));
                sm.setStringData("image", object.optString("image"));

                // Only a phoneVerified value of "1" creates the session and opens home. Any other
                // value, including a missing one, sends the user to OTP verification, which reads
                // the phone and user_id saved just above.
                if (object.optString("phoneVerified").equals("1")) {
                    sm.createUserLoginSession();
                    startActivity(new Intent(this, HomeActivity.class));
                } else {
                    AppReDirections.redirectToOtpVerificationActivity(this);
                }

            } else {
                AppMethods.alertWithOk(this, object.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onRetroResponseGet(String response, String requestType) throws JSONException {
        // Routes each reply by the tag given to postResponse; an unknown tag is ignored.
        if (requestType.equals("Login")) {
            loginResponse(response);
        }
        if (requestType.equals("verifysociallogin")) {
            verifySocialLoginResponse(response);
        }
    }

    private void verifySocialLoginResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // Status 0 means the social account has no user yet. Registration then opens prefilled
            // with the values stored by the Google or Facebook callback, and socialType tells it
            // which provider was used.
            if (jsonObject.optInt("status") == 0) {

                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("socialLogins", socialType);
                intent.putExtra("googleID", userId);
                intent.putExtra("google_profile_pic", profile_pic);
                intent.putExtra("username", userName);
                intent.putExtra("email", email);
                intent.putExtra("surname", lastName);
                startActivity(intent);

            } else {
                // Otherwise the userDetails object is stored much as it is after a password login.
                jsonObject = jsonObject.optJSONObject("userDetails");

                sm.setStringData("user_id", jsonObject.optString("user_id"));
                sm.setStringData("phone", jsonObject.optString("phone"));
                sm.setStringData("username", jsonObject.optString("username"));
                sm.setStringData("email", jsonObject.optString("email"));
                sm.setStringData("country", jsonObject.optString("country"));
                sm.setStringData("state", jsonObject.optString("state"));
                sm.setStringData("city", jsonObject.optString("city"));
                sm.setStringData("zip", jsonObject.optString("zip"));
                sm.setStringData("surname", jsonObject.optString("surname"));
                sm.setStringData("address1", jsonObject.optString("address1"));
                sm.setStringData("address2", jsonObject.optString("address2"));
                sm.setStringData("user_type", jsonObject.optString("user_type"));
                sm.setStringData("image", jsonObject.optString("image"));


                // phoneVerified decides between creating the session and opening home, or going to
                // OTP verification, just as in loginResponse.
                if (jsonObject.optString("phoneVerified").equals("1")) {
                    sm.createUserLoginSession();
                    startActivity(new Intent(this, HomeActivity.class));
                } else {
                    AppReDirections.redirectToOtpVerificationActivity(this);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to callbackManager so the Facebook SDK can complete its login;
        // the Google check below runs independently of it.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        Log.e(TAG, "onActivityResult: " + requestCode);
        Log.e(TAG, "onActivityResult:resultCode " + resultCode);
        Log.e(TAG, "onActivityResult:data " + data);

        if (requestCode == RC_SIGNIN) { //Google Login
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInTask(task);
        }

    }

    private void handleSignInTask(Task<GoogleSignInAccount> task) {

        try {
            // getResult throws ApiException when sign-in fails or is cancelled, and the catch
            // turns that into a "Failed" toast.
            account = task.getResult(ApiException.class);

            userId = account.getId();
            // A missing photo becomes "" here. The name and email getters can return null.
            profile_pic = Objects.toString(account.getPhotoUrl(), "");
            email = account.getEmail();
            lastName = account.getFamilyName();
            userName = account.getGivenName();

            // Type "1" tells verifySocialLoginApi to read its values from the account field set
            // just above.
            verifySocialLoginApi("1");

        } catch (ApiException e) {
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Records the provider in socialType for verifySocialLoginResponse, then posts to
     * verifysociallogin with the type as an integer ("1" gives 1). Type "1" reads directly from
     * the Google account, so it needs account to be set by handleSignInTask. Any other type sends
     * an empty first id and the stored Facebook values.
     */
    final void verifySocialLoginApi(String type) {
        socialType = type;
        if (AppMethods.isConnectingToInternet(this)) {

            if (type.equals("1")) {
                new RetroResponse(this, true).postResponse("verifysociallogin",
                        RetroClient.getRetrofitInstance().create(RestApis.class).verifySocialLogin(
                                Integer.parseInt(type),
                                account.getId(),
                                userId,
                                Objects.toString(account.getPhotoUrl(), ""),
                                account.getDisplayName(),
                                account.getEmail(),
                                account.getFamilyName()));
            } else
                new RetroResponse(this, true).postResponse("verifysociallogin",
                        RetroClient.getRetrofitInstance().create(RestApis.class).verifySocialLogin(
                                Integer.parseInt(type),
                                "",
                                userId,
                                String.valueOf(profile_pic),
                                userName,
                                email,
                                lastName));


        } else
            AppMethods.alertForNoInternet(this);
    }

    public void logoutFacebook() {
        try {
            // The call is wrapped in try so that a logout failure is only logged and onCreate
            // carries on.
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppMethods.onBackPressed(this);
    }
}
