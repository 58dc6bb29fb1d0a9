/*
 * Loads the messages of one ticket, whose id comes from the "ticketID" intent extra, lists them,
 * and posts replies on the same ticket. Both requests go through RetroResponse with a tag, and
 * onRetroResponseGet uses that tag to send the returned body to the matching parser. A successful
 * details response fills arrayList and builds the list; a successful reply shows the server's
 * message and closes the screen. Each request first checks the connection, and when there is none
 * it shows an alert and sends nothing.
 */
package com.solveria.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solveria.R;
import com.solveria.app.AppActivity;
import com.solveria.databinding.ActivityChatListBinding;
import com.solveria.handlers.ChatListAdapter;
import com.solveria.model.ChatModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatListActivity extends AppActivity implements RetroResponse.RetroResponseListener {
    private static final String TAG = "WishListActivity";
    ActivityChatListBinding binding;
    ChatListAdapter adapter;
    ArrayList<ChatModel> arrayList;
    private SessionManager sessionManager;

    LinearLayoutManager linearLayoutManager;
    /**
     * getStringExtra returns null when the extra is absent, which replaces this empty default.
     */
    String ticketID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_list);
        initUI();
        // Reading the id after initUI is enough, because the send listener reads ticketID only
        // when it is tapped.
        ticketID =getIntent().getStringExtra("ticketID");
        getticketdetailsApiCall();
    }

    private void initUI() {
        sessionManager = SessionManager.getReference(this);
        initToolBar();
        arrayList=new ArrayList<>();
        binding.chatSendLl.setOnClickListener(v->{
            // Empty text is ignored, but text made only of whitespace is still sent.
            if (!binding.chatSendEt.getText().toString().isEmpty()){
                sendMessage(binding.chatSendEt.getText().toString());
            }
        });
    }

    private void getticketdetailsApiCall() {
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse responseModel = new RetroResponse(this, true);
            responseModel.postResponse("ticketdetails", RetroClient.getRetrofitInstance().create(RestApis.class).getticketdetails(ticketID));
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    private void initToolBar() {
        binding.wishlistToolbar.setNavigationIcon(R.mipmap.back_white);
        setSupportActionBar(binding.wishlistToolbar);
        // The action bar was just set from the toolbar, so getSupportActionBar returns it here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.wishlistToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onRetroResponseGet(String response, String tag) throws JSONException {
        // The tags match the ones passed to postResponse, and any other tag is ignored.
        if (tag.equals("ticketdetails")) {
            getticketdetailsResponse(response);
        }
        if (tag.equals("replyticket")) {
            getreplyticketResponse(response);
        }
    }

    private void getreplyticketResponse(String response) {
        Log.d(TAG, "getreplyticketResponse() called with: response = [" + response + "]");
        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.e(TAG, "getProductDetailsResponse: " + response);
            // optInt gives 0 when the field is missing or not numeric, so only an explicit status
            // of 1 counts as success.
            int status = jsonObject.optInt("status");
            if (status == 1) {

                AppMethods.showToast(this, jsonObject.optString("message"));
                // The screen closes after a successful reply, so the thread is loaded again the
                // next time it opens.
                finish();

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getticketdetailsResponse(String response) {
        Log.d(TAG, "getupdatewishlistsResponse() called with: response = [" + response + "]");
        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.e(TAG, "getProductDetailsResponse: " + response);
            int status = jsonObject.optInt("status");
            if (status == 1) {

                // If "details" is missing, the array is null and length() throws. The catch below
                // absorbs this and nothing is listed.
                JSONArray array = jsonObject.optJSONArray("details");
                // Messages are appended in server order. arrayList is not cleared, so each
                // successful response adds to what is already there.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    ChatModel chatModel = new ChatModel();
                    chatModel.setMessage(object.optString("message"));
                    chatModel.setTime(object.optString("time"));

                    ChatModel.From_where from_where = new ChatModel.From_where();
                    // A message with no from_where object throws here. The rest of the loop is
                    // skipped and the list is not built.
                    from_where.setType(object.optJSONObject("from_where").optString("type"));

                    chatModel.setFrom_where(from_where);
                    arrayList.add(chatModel);
                }
                // Each call creates a new adapter and a new layout manager over the shared list.
                setRecyclerview();


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRecyclerview() {
        adapter = new ChatListAdapter(this, arrayList);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.chatRv.setLayoutManager(linearLayoutManager);

        binding.chatRv.setAdapter(adapter);
    }


    /**
     * Posts the message under the current ticketID with the "replyticket" tag, which
     * onRetroResponseGet routes to the reply parser.
     */
    public void sendMessage(String message){
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse responseModel = new RetroResponse(this, true);
            responseModel.postResponse("replyticket", RetroClient.getRetrofitInstance().create(RestApis.class).
                    getreplyticket(ticketID,
                            message));
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }
}
