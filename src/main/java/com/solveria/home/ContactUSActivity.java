/*
 * Collects a name, email, subject and message, checks them, and posts them to the server as the
 * "contactus" request when a connection is available. RetroResponse returns the reply through
 * onRetroResponseGet, which routes it by that tag to contactusResponse. A status of 1 shows the
 * server message as a toast and closes the screen; any other status shows it in an alert and keeps
 * the form.
 */
package com.solveria.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.databinding.ActivityContactusBinding;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUSActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener{

    ActivityContactusBinding binding;
    SessionManager sm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contactus);
        initData();
    }

    private void initData() {
        sm = SessionManager.getReference(this);
        binding.contactBackRl.setOnClickListener(v -> finish());
        binding.contactSendRl.setOnClickListener(v -> validation());
    }

    /**
     * Fields are checked top to bottom and only the first failure is alerted, one per tap. Values
     * are trimmed first, so a field of only spaces counts as empty.
     */
    public void validation() {
        if (binding.contactNameEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_name));
        }
        else if (binding.contactMailEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_email));
        } else if (!binding.contactMailEt.getText().toString().trim().matches("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
            AppMethods.alertWithOk(this, getString(R.string.enter_valid_email));
        }
        else if (binding.contactSubjectEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(this, getResources().getString(R.string.please_enter_subject));
        }
        else if (binding.contactMessageEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_message));
        }
        else {
            AppMethods.hideSoftKeyboard(this);
            sendContactApi();
        }
    }

    private void sendContactApi() {
        // Without a connection no request is built and the no-internet alert is shown instead.
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse rr = new RetroResponse(this, true);
            // The "contactus" tag given here is what onRetroResponseGet compares against to route
            // the reply.
            rr.postResponse("contactus", RetroClient.getRetrofitInstance().create(RestApis.class).sendContactus(binding.contactNameEt.getText().toString().trim(),binding.contactMailEt.getText().toString().trim(),binding.contactSubjectEt.getText().toString().trim(),binding.contactMessageEt.getText().toString().trim()));
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    @Override
    public void onRetroResponseGet(String response, String method) throws JSONException {
        if (method.equals("contactus")) {
            contactusResponse(response);
        }
    }

    private void contactusResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt gives 0 when "status" is absent or not numeric, so such a reply takes the
            // alert branch.
            if (jsonObject.optInt("status") == 1) {
                AppMethods.showToast(this, jsonObject.optString("message"));
                finish();
            } else {
                AppMethods.alertWithOk(this, jsonObject.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
