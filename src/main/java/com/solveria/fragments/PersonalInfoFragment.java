/*
 * Shows and edits the signed-in user's profile. When the view is created, initUI gets the session,
 * then getProfile posts a "getprofile" request keyed by the stored user_id. The reply comes back
 * through onRetroResponseGet, which routes it by tag to getProfileResponse to fill the ten text
 * fields. Tapping update runs validation, and only if every field has non-blank text does
 * updateProfile post "editprofile". That reply goes to updateProfileResponse, which copies the
 * returned details into the session and closes the host activity.
 */
package com.solveria.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solveria.R;
import com.solveria.databinding.FragmentPersonalInfoBinding;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoFragment extends Fragment implements RetroResponse.RetroResponseListener {
    private FragmentPersonalInfoBinding binding;
    /**
     * Session store, set in initUI before any request. Both requests read user_id from it, and a
     * successful edit writes the returned profile back into it.
     */
    private SessionManager sm;
    private static final String TAG = "PersonalInfoFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false);
        initUI();
        return binding.getRoot();
    }

    //get profile
    private void getProfile() {
        // With no connection no request is made, and the fields stay empty because getProfile runs
        // only from initUI.
        if (AppMethods.isConnectingToInternet(getActivity())) {
            // The tag "getprofile" must match the string tested in onRetroResponseGet, or the
            // reply is ignored.
            new RetroResponse(this, true).postResponse("getprofile",
                    RetroClient.getRetrofitInstance().create(RestApis.class).getProfile(sm.getStringData("user_id")));
        } else
            AppMethods.alertForNoInternet(getActivity());
    }
    //view
    private void initUI() {
        // Must run before getProfile, which reads user_id from this session.
        sm = SessionManager.getReference(getActivity());
        //profile data
        getProfile();
        binding.personalInfoUpdateTv.setOnClickListener(v->{
            // validation calls updateProfile itself when every check passes.
            validation();
        });

    }
    //validation
    private void validation() {
        // Fields are checked top to bottom and only the first blank one is reported. Because of
        // trim, a value made only of spaces counts as blank.
        if (binding.personalInfoFistEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter first name");
        } else if (binding.personalInfoLastEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter last name");
        } else if (binding.personalInfoEmailEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter email");
        } else if (binding.personalInfoPhoneEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter phone");
        }else if (binding.personalInfoAddress1Et.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter address line 1");
        }else if (binding.personalInfoAddress2Et.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter address line 2");
        }else if (binding.personalInfoCityEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter city");
        }else if (binding.personalInfoStateEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter state");
        }else if (binding.personalInfoCountryEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter country");
        }else if (binding.personalInfoZipEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter zip");
        } else {
            updateProfile();
        }


    }


    //profile data
    private void getProfileResponse(String response) {
        Log.d(TAG, "getProfileResponse() called with: response = [" + response + "]");
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt yields 0 when status is missing, so any value other than 1 leaves the fields
            // as they were.
            if (jsonObject.optInt("status") == 1) {
                // details is read as a string and then parsed, so it works whether the server
                // sends an object or JSON text. A parse failure goes to the catch below.
                JSONObject object = new JSONObject(jsonObject.optString("details"));
                binding.personalInfoFistEt.setText(object.optString("username"));
                binding.personalInfoLastEt.setText(object.optString("surname"));
                binding.personalInfoEmailEt.setText(object.optString("email"));
                binding.personalInfoPhoneEt.setText(object.optString("phone"));
                binding.personalInfoAddress1Et.setText(object.optString("address1"));
                binding.personalInfoAddress2Et.setText(object.optString("address2"));
                binding.personalInfoCityEt.setText(object.optString("city"));
                binding.personalInfoStateEt.setText(object.optString("state"));
                binding.personalInfoCountryEt.setText(object.optString("country"));
                binding.personalInfoZipEt.setText(object.optString("zip"));

            }


        } catch (Exception e) {
            // Failures are only printed, and the fields keep whatever they already held.
            e.printStackTrace();
        }
    }
    //upadte profile
    private void updateProfile() {
        if (AppMethods.isConnectingToInternet(getActivity())) {
            new RetroResponse(this, true).postResponse("editprofile", RetroClient.getRetrofitInstance().create(RestApis.class).
                    editProfile(sm.getStringData("user_id"), binding.personalInfoFistEt.getText().toString(),
                            binding.personalInfoLastEt.getText().toString(),
                            binding.personalInfoAddress1Et.getText().toString(),
                            binding.personalInfoAddress2Et.getText().toString(),
                            binding.personalInfoCityEt.getText().toString(),
                            binding.personalInfoStateEt.getText().toString(),
                            binding.personalInfoCountryEt.getText().toString(),
                            "","","",binding.personalInfoZipEt.getText().toString()));
        } else
            AppMethods.alertForNoInternet(getActivity());

    }

    //upadte profile response
    private void updateProfileResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // For any status other than 1, no toast appears and the screen stays open.
            if (jsonObject.optInt("status") == 1) {
                AppMethods.showToast(getActivity(), jsonObject.optString("message"));
                try {
                    // optJSONObject returns null when details is absent or is not an object. The
                    // next line then throws, and the inner catch absorbs it, so the session keeps
                    // its old values but the toast and finish still happen.
                    JSONObject object = jsonObject.optJSONObject("details");

                    // Each session key is copied from the key of the same name in details, so
                    // later reads of these keys return the edited profile.
                    sm.setStringData("user_id", object.optString("user_id"));
                    sm.setStringData("phone", object.optString("phone"));
                    sm.setStringData("username", object.optString("username"));
                    sm.setStringData("email", object.optString("email"));
                    sm.setStringData("country", object.optString("country"));
                    sm.setStringData("state", object.optString("state"));
                    sm.setStringData("city", object.optString("city"));
                    sm.setStringData("zip", object.optString("zip"));
                    sm.setStringData("surname", object.optString("surname"));
                    sm.setStringData("address1", object.optString("address1"));
                    sm.setStringData("address2", object.optString("address2"));
                    sm.setStringData("user_type", object.optString("user_type"));
                    sm.setStringData("image", object.optString("image"));


                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                   // getActivity is null once the fragment is detached, and the catch stops that
                   // from crashing.
                   getActivity().finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRetroResponseGet(String response, String tag) throws JSONException {
        // The two tags are tested separately rather than with else, and any other tag is ignored.
        if (tag.equals("getprofile")) {
            getProfileResponse(response);

        }
        if (tag.equals("editprofile")) {
            updateProfileResponse(response);

        }
    }

}
