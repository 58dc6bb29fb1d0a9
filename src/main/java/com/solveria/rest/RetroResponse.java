/*
 * Runs a Retrofit call in the background behind a loading dialog that cannot be cancelled, and
 * reports to the Activity or Fragment that created this object. postResponse shows the dialog and
 * enqueues the call. On any HTTP reply it dismisses the dialog, turns the body back into JSON with
 * Gson and passes that text, with the caller's URL key, to the listener. A transport failure only
 * dismisses the dialog and logs. The result reaches the caller only through the listener, never as
 * a return value.
 */
package com.solveria.rest;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.solveria.R;
import com.solveria.app.GlideApp;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetroResponse {
    private static final String TAG = "RetroResponse";
    private Context context;
    private boolean isProgressVisible;

    private RetroResponseListener mListener;
    private AppCompatDialog progressDialog;
    private ProgressDialog progressDialog1;

    public RetroResponse(Context context, boolean isProgressVisible) {
        this.context = context;
        this.isProgressVisible = isProgressVisible;
        // The cast throws ClassCastException unless the Activity implements RetroResponseListener.
        mListener = (RetroResponseListener) context;
    }

    public RetroResponse(Fragment fragment, boolean isProgressVisible) {
        // getActivity returns null while the fragment is detached, so build this only while it is
        // attached.
        this.context = fragment.getActivity();
        this.isProgressVisible = isProgressVisible;
        mListener = (RetroResponseListener) fragment;
    }

    private void showProgressDialog1() {
        if (isProgressVisible) {
            progressDialog1 = new ProgressDialog(context);
            progressDialog1.setMessage("Loading...");
            progressDialog1.show();
            progressDialog1.setCanceledOnTouchOutside(false);
        }
    }


    private void dismissProgressDialog1() {
        if (isProgressVisible) {
            progressDialog1.dismiss();
        }
    }

    public interface RetroResponseListener {
        void onRetroResponseGet(String response, String URL) throws JSONException;
    }

    /**
     * URL does not shape the request; it is handed back unchanged so one listener can tell which
     * call replied. The method always returns null.
     */
    public String postResponse(final String URL, Call<Object> call) {

        Log.e(TAG, "postResponse: URL : " + URL + " Response :" + call.getClass().getFields());
        showProgressDialog();
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    dismissProgressDialog();

                    Log.e(TAG, "onResponse1: " + call.getClass().getFields());
                    // response.body() is null for a non-2xx reply, and Gson writes null as the
                    // text null, so a 404 reaches the listener as the string "null".
                    String json = new Gson().toJson(response.body());
                    Log.e(TAG, "onResponse1: " + json);
                    try {
                        // Any exception from the listener, JSONException included, is printed here
                        // instead of escaping into Retrofit's callback.
                        mListener.onRetroResponseGet(json, URL);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    dismissProgressDialog();
                    Log.d(TAG, "onFailure: " + t.getMessage());
                }
            });

        return null;
    }


    public void showProgressDialog() {

        // Concurrent requests share this single dialog: a call made while it is showing reuses it,
        // and the first reply to arrive dismisses it for all of them.
        if (progressDialog == null || !progressDialog.isShowing()) {

            progressDialog = new AppCompatDialog(context);

            progressDialog.setCancelable(false);

            progressDialog.getWindow().setBackgroundDrawable( new ColorDrawable(android.graphics.Color.TRANSPARENT) );
            progressDialog.setContentView(R.layout.progress_loading);
            progressDialog.show();
        }
        ImageView imageView= progressDialog.findViewById(R.id.iv_frame_loading);
        GlideApp.with(context).load(R.drawable.shoping_cart3).into(imageView);

    }

    public void progressSET(String msg) {

        if (progressDialog != null && progressDialog.isShowing()) {

        }
    }


        public void dismissProgressDialog () {
            if (progressDialog != null && progressDialog.isShowing()) {

                progressDialog.dismiss();
            }
        }
    }
