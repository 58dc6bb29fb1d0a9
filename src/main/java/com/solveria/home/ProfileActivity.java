/*
 * Shows the signed-in user's profile and lets them replace its picture. Each time the screen
 * resumes it posts a getprofile request for the user id held in SessionManager, and the reply,
 * matched by tag in onRetroResponseGet, fills ProfileViewModel, which is bound to the layout.
 * Changing the picture runs through checkCamStoragePermission, a camera-or-gallery dialog,
 * PicSelectActivity, onActivityResult and a multipart changepicture upload. A successful upload
 * reply triggers getprofile again, so the screen ends up showing the server's copy.
 */
package com.solveria.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.app.AppActivity;
import com.solveria.databinding.ActivityProfileBinding;
import com.solveria.databinding.DialogProfilepicuploadBinding;
import com.solveria.model.ProfileModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppIntegers;
import com.solveria.utils.AppMethods;
import com.solveria.utils.PermissionUtils;
import com.solveria.utils.PicSelectActivity;
import com.solveria.utils.SessionManager;
import com.solveria.viewmodel.ProfileViewModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppActivity implements RetroResponse.RetroResponseListener {

    ActivityProfileBinding binding;
    ProfileViewModel profileViewModel;
    ProfileModel profileModel;
    private SessionManager sm;
    /**
     * Last path returned by PicSelectActivity; each new result overwrites it.
     */
    String selectedImagePath = "";
    /**
     * Set from that path in updatePhotoItem just before it is packed into the upload.
     */
    private File file = null;
    /**
     * Reassigned each time the chooser dialog is built, so it always refers to the most recently
     * shown dialog.
     */
    DialogProfilepicuploadBinding profilepicuploadBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        // Must run after setContentView and before onResume, because getProfile reads sm and the
        // response handler writes into profileViewModel.
        initializations();
    }

    private void initializations(){
        sm = SessionManager.getReference(this);
        profileModel = new ProfileModel();
        profileViewModel = new ProfileViewModel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the profile after returning from
        // PicSelectActivity or any other screen.
        getProfile();
    }

    private void getProfile(){
        if(AppMethods.isConnectingToInternet(this)){
            RetroResponse response = new RetroResponse(this, true);
            RestApis restApis = RetroClient.getRetrofitInstance().create(RestApis.class);
            // The tag "getprofile" is what onRetroResponseGet compares to route the reply; the
            // user id is read from the session key "user_id".
            response.postResponse("getprofile", restApis.getProfile(sm.getStringData("user_id")));
        }else{
            // Offline, no request is made and the views keep whatever they last showed.
            AppMethods.alertForNoInternet(this);
        }
    }
    @Override
    public void onRetroResponseGet(String response, String tag) {
        if(tag.equals("getprofile")){
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Any status other than 1 leaves the view model and binding untouched.
                if(jsonObject.optInt("status") == 1){
                    // details, purchaseSummary and otherInfo arrive as nested JSON read through
                    // optString and parsed again; a missing key gives "" and new JSONObject("")
                    // throws, which the catch below absorbs, so nothing is bound.
                    JSONObject details = new JSONObject(jsonObject.optString("details"));
                    JSONObject purchaseSummary = new JSONObject(details.optString("purchaseSummary"));
                    JSONObject otherInfo = new JSONObject(details.optString("otherInfo"));

                    // Six parts are joined with single spaces and empty parts are kept, e.g.
                    // address1 "5 Elm Rd", address2 missing, city "Pune" gives "5 Elm Rd  Pune
                    // ..." with a double space.
                    profileViewModel.setAddress(details.optString("address1")+" "+details.optString("address2") + " "+ details.optString("city") + " "+ details.optString("state") + " "+ details.optString("country") + " "+ details.optString("zip"));
                    profileViewModel.setUsername(details.optString("username"));
                    profileViewModel.setEmail(details.optString("email"));
                    profileViewModel.setPhone(details.optString("phone"));
                    profileViewModel.setWished_products(otherInfo.optString("wished_products"));
                    profileViewModel.setTotal_purchase(purchaseSummary.optString("total_purchase"));
                    profileViewModel.setLast_7_days(purchaseSummary.optString("last_7_days"));
                    profileViewModel.setLast_30_days(purchaseSummary.optString("last_30_days"));
                    profileViewModel.setUser_since(otherInfo.optString("user_since"));
                    profileViewModel.setLast_login(otherInfo.optString("last_login"));
                    profileViewModel.setImage(details.optString("image"));
                    // The image URL is also written to the session under "image".
                    sm.setStringData("image", details.optString("image"));

                    binding.setProfileView(profileViewModel);
                    // Applies the bound values immediately instead of waiting for the next frame.
                    binding.executePendingBindings();

                    // The picture is loaded into profileIv through AppMethods rather than through
                    // the binding.
                    AppMethods.settingPRofileImageView(this, binding.profileIv, details.optString("image"));
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // A separate if rather than else-if; the two tags differ, so at most one branch runs per
        // reply.
        if(tag.equals("changepicture")){
            changePictureResponse(response);
        }
    }

    public void checkCamStoragePermission() {
        // Camera and both storage permissions are requested together under one request code.
        String[] perArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Only the storage check decides whether the dialog opens; camera is not checked
        // separately here.
        if (PermissionUtils.checkStoragePermission(this)) {
            chooseUploadPic();
        } else {
            // Runtime requests exist from Android M onward; below it this branch does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(perArray, AppIntegers.PermissionCode.Storage);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppIntegers.PermissionCode.Storage) {
            // Only the first result is inspected, which is write storage in perArray order; a
            // denial ends the flow with no message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseUploadPic();
            }
        }
    }

    private void chooseUploadPic() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background define how the
        // dialog looks.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        profilepicuploadBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_profilepicupload, null, false);
        dialog.setContentView(profilepicuploadBinding.getRoot());

        profilepicuploadBinding.cameraLl.setOnClickListener(v -> {
            selectPic("camera");
            // cancel runs after the picker is started, so the chooser closes as the picker opens.
            dialog.cancel();
        });
        profilepicuploadBinding.galleryLl.setOnClickListener(v -> {
            selectPic("gallery");
            dialog.cancel();
        });
        dialog.show();
        dialog.setCancelable(true);
    }

    public void selectPic(String FromData) {
        Intent i = new Intent(this, PicSelectActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // type_from tells PicSelectActivity which source to use: "camera" or "gallery".
        i.putExtra("type_from", FromData);
        // The result comes back in onActivityResult under AppIntegers.PROFILE_PIC.
        startActivityForResult(i, AppIntegers.PROFILE_PIC);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppIntegers.PROFILE_PIC) {
            // resultCode is not examined; any non-null data intent is read for
            // "selected_image_path".
            if (data != null) {
                selectedImagePath = data.getExtras().getString("selected_image_path");
                updatePhotoItem(selectedImagePath);
            }
        }
    }

    private void updatePhotoItem(String uri) {
        // The chosen image is shown locally at once, before the upload completes.
        AppMethods.settingPRofileImageView(this, binding.profileIv, uri);
        file = new File(uri);
        profileViewModel.setImage(uri);

        if(AppMethods.isConnectingToInternet(this)){
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
            RequestBody user_id = RequestBody.create(sm.getStringData("user_id"), MediaType.parse("text/plain"));
            RetroResponse response = new RetroResponse(this, true);
            RestApis restApis = RetroClient.getRetrofitInstance().create(RestApis.class);
            // The reply returns through onRetroResponseGet under the tag "changepicture".
            response.postResponse("changepicture", restApis.changePicture(user_id, body));
        }else{
            AppMethods.alertForNoInternet(this);
        }
    }

    private void changePictureResponse(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            // On status 1 the server message is shown and the profile fetched again; other
            // statuses and unparseable replies give no visible feedback.
            if(jsonObject.optInt("status") == 1){
                AppMethods.alertWithOk(this, jsonObject.optString("message"));
                getProfile();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
