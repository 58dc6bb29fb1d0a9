/*
 * Lets a signed-in user change their password through a form with old, new and confirm fields.
 * Each field has a tap target on its end icon that switches between showing and masking its text,
 * and each keeps that state in its own 0/1 status field. The update button runs validation, which
 * stops at the first failing rule with an alert and otherwise posts the change for the stored user
 * id. The reply comes back through its flag; success closes the host activity, and any other
 * result shows the server's message.
 */
package com.solveria.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solveria.R;
import com.solveria.databinding.FragmentChangePasswordBinding;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordFragment extends Fragment implements RetroResponse.RetroResponseListener {

    private FragmentChangePasswordBinding binding;
    private SessionManager sm;
    /**
     * 0 means the text is masked and 1 means it is shown. Each field keeps its own state, and all
     * start masked.
     */
    private int passwordStatusOld = 0;
    private int passwordStatusNew = 0;
    private int passwordStatusConfirm = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        View rootView = binding.getRoot();
        initUI();
        return rootView;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        sm = SessionManager.getReference(getActivity());

        // Returns true only for a release on the toggle icon, which consumes it. Every other touch
        // returns false, so the EditText handles it as usual.
        binding.changePasswordOldEt.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Treats the strip at the right edge as the icon area: width minus total right
                // padding, which includes the drawable. With a width of 600 and total right
                // padding of 80, releases at x 520 or more toggle the field.
                if (event.getX() >= (binding.changePasswordOldEt.getWidth() - binding.changePasswordOldEt.getTotalPaddingRight())) {
                    if (passwordStatusOld == 0) {
                        passwordStatusOld = 1;
                        // The left drawable is set again because
                        // setCompoundDrawablesWithIntrinsicBounds replaces all four sides. Only
                        // the right icon changes between states.
                        binding.changePasswordOldEt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.password, 0, R.drawable.ic_view_enable, 0);
                        // HideReturnsTransformationMethod shows the characters, while
                        // PasswordTransformationMethod in the other branch masks them.
                        binding.changePasswordOldEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        passwordStatusOld = 0;
                        binding.changePasswordOldEt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.password, 0, R.drawable.ic_view_desable, 0);
                        binding.changePasswordOldEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    return true;
                }
            }
            return false;
        });

        // Same toggle as the old-password field, using its own status.
        binding.changePasswordNewEt.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() >= (binding.changePasswordNewEt.getWidth() - binding.changePasswordNewEt.getTotalPaddingRight())) {
                    if (passwordStatusNew == 0) {
                        passwordStatusNew = 1;
                        binding.changePasswordNewEt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.password, 0, R.drawable.ic_view_enable, 0);
                        binding.changePasswordNewEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        passwordStatusNew = 0;
                        binding.changePasswordNewEt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.password, 0, R.drawable.ic_view_desable, 0);
                        binding.changePasswordNewEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    return true;
                }
            }
            return false;
        });

        // Same toggle for the confirm field.
        binding.changePasswordConfirmEt.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() >= (binding.changePasswordConfirmEt.getWidth() - binding.changePasswordConfirmEt.getTotalPaddingRight())) {
                    if (passwordStatusConfirm == 0) {
                        passwordStatusConfirm = 1;
                        binding.changePasswordConfirmEt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.password, 0, R.drawable.ic_view_enable, 0);
                        binding.changePasswordConfirmEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        passwordStatusConfirm = 0;
                        binding.changePasswordConfirmEt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.password, 0, R.drawable.ic_view_desable, 0);
                        binding.changePasswordConfirmEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    return true;
                }
            }
            return false;
        });


        // Nothing is sent until validation passes.
        binding.changePasswordUpdateTv.setOnClickListener(view -> validation());
    }

    /**
     * Checks run in order, and only the first failure is reported. The emptiness checks trim the
     * text but the length check does not, so "  abc  " has length 7 and passes the 6-character
     * minimum.
     */
    private void validation() {
        if (binding.changePasswordOldEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter old password.");
        } else if (binding.changePasswordNewEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter new password.");
        } else if (binding.changePasswordNewEt.getText().toString().length() < 6) {
            AppMethods.alertWithOk(getActivity(), getString(R.string.length_password));
        } else if (binding.changePasswordConfirmEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter confirm password.");
        } else if (!binding.changePasswordConfirmEt.getText().toString().trim().equals(binding.changePasswordNewEt.getText().toString().trim())) {
            AppMethods.alertWithOk(getActivity(), "Password does't match.");
        } else {
            changePasswordApi();
        }
    }

    private void changePasswordApi() {
        if (AppMethods.isConnectingToInternet(getActivity())) {
            new RetroResponse(this, true)
                    .postResponse("changepassword",
                            RetroClient.getRetrofitInstance().create(RestApis.class).changePassword(sm.getStringData("user_id"), binding.changePasswordOldEt.getText().toString(), binding.changePasswordNewEt.getText().toString()));
        } else {
            AppMethods.alertForNoInternet(getActivity());
        }
    }

    private void changePasswordResponse(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            // Only status 1 counts as success. A missing status reads as 0 and takes the alert
            // branch.
            if (jsonObject.optInt("status") == 1) {
                AppMethods.showToast(getActivity(), jsonObject.optString("message"));
                // The fields are cleared before the host activity is finished.
                binding.changePasswordOldEt.setText("");
                binding.changePasswordNewEt.setText("");
                binding.changePasswordConfirmEt.setText("");
                // Finishes the whole host activity, not only this fragment.
                getActivity().finish();
            } else {
                AppMethods.alertWithOk(getActivity(), jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRetroResponseGet(String response, String flag) throws JSONException {
        // Replies with any other flag are ignored.
        if (flag.equals("changepassword")) {
            changePasswordResponse(response);
        }
    }
}
