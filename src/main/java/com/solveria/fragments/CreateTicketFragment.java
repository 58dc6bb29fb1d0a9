/*
 * Lets the user open a support ticket with a subject and a message. The create button checks that
 * both fields are filled, then posts them with the stored user id. The reply, matched by its flag,
 * is shown in an alert, and on success the form is cleared.
 */
package com.solveria.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solveria.R;
import com.solveria.databinding.FragmentCreateTicketBinding;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTicketFragment extends Fragment implements RetroResponse.RetroResponseListener {
    private FragmentCreateTicketBinding binding;
    private SessionManager sm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_ticket, container, false);
        View rootView = binding.getRoot();
        initUI();
        return rootView;
    }

    private void initUI() {
        sm = SessionManager.getReference(getActivity());
        binding.createTv.setOnClickListener(view -> validation());
    }

    private void validation() {
        // Emptiness is checked without trimming, so a subject or message of only spaces passes and
        // is sent as typed.
        if (binding.createSubjectEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter subject.");
        } else if (binding.createMessageEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(getActivity(), "Please enter message.");
        } else {
            createTicket();
        }
    }

    private void createTicket() {
        if (AppMethods.isConnectingToInternet(getActivity())) {
            // Without a connection only an alert is shown, and nothing is queued for later.
            new RetroResponse(this, true)
                    .postResponse("createticket",
                            RetroClient.getRetrofitInstance().create(RestApis.class).createTicket(sm.getStringData("user_id"), binding.createSubjectEt.getText().toString(), binding.createMessageEt.getText().toString()));
        } else {
            AppMethods.alertForNoInternet(getActivity());
        }
    }

    private void createTicketResponse(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            // optInt gives 0 for a missing status, so only an explicit 1 clears the form. Both
            // branches show the server's message.
            if (jsonObject.optInt("status") == 1) {
                binding.createSubjectEt.setText("");
                binding.createMessageEt.setText("");
                AppMethods.alertWithOk(getActivity(), jsonObject.optString("message"));
            } else {
                AppMethods.alertWithOk(getActivity(), jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRetroResponseGet(String response, String flag) {
        // Replies with any other flag are ignored.
        if (flag.equals("createticket")) {
            createTicketResponse(response);
        }
    }
}
