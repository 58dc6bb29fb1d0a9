/*
 * Shows the user's support tickets in a list that loads from the server one page at a time.
 * onResume requests the first page with min at 0, and each reply is parsed into AllTicketsModel
 * rows that are appended to the list the adapter shares. When the last row comes into view, the
 * scroll listener asks for the next page. It uses the number of rows loaded so far as the offset
 * and the server's count as the limit. waitingForPage is set when a request goes out and cleared
 * when its reply arrives, which stops the listener from asking again while a page is awaited.
 */
package com.solveria.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.FragmentAllMessagesBinding;
import com.solveria.handlers.AllTicketsAdapter;
import com.solveria.model.AllTicketsModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppIntegers;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllMessagesFragment extends Fragment implements RetroResponse.RetroResponseListener {
    private FragmentAllMessagesBinding binding;

    private SessionManager sm;

    /**
     * A snapshot of the layout manager's positions, refreshed on every scroll.
     */
    private int totalItemCount, visibleItemCount, pastVisiblesItems;
    /**
     * Offset of the next page. Zero means the list is reloaded from the start.
     */
    private int min = 0;
    /**
     * Page size sent with every request.
     */
    private int max = AppIntegers.max;
    /** True from a page request until its reply, so the same page is not asked twice. */
    private boolean waitingForPage;
    /**
     * Total number of tickets reported by the server. It stays 0 until the first reply, so
     * scrolling requests nothing before then.
     */
    private int count = 0;


    private ArrayList<AllTicketsModel> arrayList;
    private AllTicketsAdapter adapter;
    private LinearLayoutManager manager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_messages, container, false);
        View rootView = binding.getRoot();
        initUI();
        return rootView;
    }

    private void initUI() {
        sm = SessionManager.getReference(getActivity());
        arrayList = new ArrayList<>();
        // The adapter holds the same list that replies fill, so notifyDataSetChanged is enough to
        // show new rows.
        adapter = new AllTicketsAdapter(getActivity(), arrayList);
        manager = new LinearLayoutManager(getActivity());
        binding.allMessagesRv.setAdapter(adapter);
        binding.allMessagesRv.setLayoutManager(manager);

        binding.allMessagesRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = manager.getChildCount();
                totalItemCount = manager.getItemCount();
                pastVisiblesItems = manager.findFirstVisibleItemPosition();
                // True once the first visible position plus the number of visible rows reaches the
                // item count, meaning the last row is on screen. For example, 10 rows visible from
                // position 10 with 20 items gives 20 ≥ 20.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && !waitingForPage) {
                    // The next page starts after the rows loaded so far, and none is asked while
                    // one is awaited. A request goes out only while the server total exceeds the
                    // new offset: count 45 allows offsets 20 and 40 but not 45.
                    min = arrayList.size();
                    if (count > min) {
                        allTicketsApi(min, max);
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * The parameters hide the fields of the same name, so the offset sent is whatever the caller
     * passes.
     */
    private void allTicketsApi(int min, int max) {
        if (AppMethods.isConnectingToInternet(getActivity())) {
            // Set only when a request is actually sent. Without a connection the flag stays clear,
            // so a later scroll can try again.
            waitingForPage = true;
            new RetroResponse(this, true)
                    .postResponse("getalltickets",
                            RetroClient.getRetrofitInstance().create(RestApis.class).getAllTickets(sm.getStringData("user_id"), min, max));
        } else {
            AppMethods.alertForNoInternet(getActivity());
        }
    }

    private void getAllTicketsResponse(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            if (jsonObject.optInt("status") == 1) {
                // A reply for offset 0 replaces the list. This is how onResume's reload drops rows
                // left from an earlier visit.
                if (min == 0) {
                    arrayList.clear();
                }
                // Refreshed on every successful reply, so the paging limit follows the server's
                // current total.
                count = jsonObject.optInt("count");
                // details arrives as a string holding the array. A malformed array or entry sends
                // control to the catch, after any rows already parsed were added but before the
                // adapter is notified.
                JSONArray jsonArray = new JSONArray(jsonObject.optString("details"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject ticket = jsonArray.getJSONObject(i);
                    AllTicketsModel  allTicketsModel = new AllTicketsModel();
                    allTicketsModel.setTicketID(ticket.optString("ticketID"));
                    allTicketsModel.setSubject(ticket.optString("subject"));
                    allTicketsModel.setView_status(ticket.optString("view_status"));
                    arrayList.add(allTicketsModel);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRetroResponseGet(String response, String flag) {
        if (flag.equals("getalltickets")) {
            // Cleared before parsing, so a reply with a non-1 status or bad JSON still lets
            // scrolling request again.
            waitingForPage = false;
            getAllTicketsResponse(response);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to offset 0 makes the reply replace the list instead of appending to it.
        min = 0;
        allTicketsApi(min, max);
    }
}
