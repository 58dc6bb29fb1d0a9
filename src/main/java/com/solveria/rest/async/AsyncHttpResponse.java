/*
 * Sends form POSTs and GETs through the shared RestBase client and passes JSON replies to an
 * Activity or Fragment listener. It shows a ProgressDialog when the constructor flag asks for one.
 * The response handler picks an overload by what the body parses to. A JSON object or array
 * reaches the listener as text, with the URL key and the caller's status flag. Failures and
 * non-JSON successes are only logged. Each request opens the dialog first, and every JSON success
 * or failure path closes it.
 */
package com.solveria.rest.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpResponse {

	private static final String TAG = "AsyncHttpResponse";
	private Context context;
	private boolean isProgressVisible;
	
	private AsyncHttpResponseListener mListener;
	private ProgressDialog  progressDialog;

	public AsyncHttpResponse(Context context, boolean isProgressVisible){
        this.context = context;
		this.isProgressVisible = isProgressVisible;
		// The cast throws ClassCastException unless the context implements
		// AsyncHttpResponseListener.
		mListener = (AsyncHttpResponseListener) context;
    }
	
	public AsyncHttpResponse(Fragment fragment, boolean isProgressVisible){
        this.context = fragment.getActivity();
		this.isProgressVisible = isProgressVisible;
		mListener = (AsyncHttpResponseListener) fragment;
    }
	
	private void showProgressDialog(){
            // No new dialog is made while one is showing, so overlapping requests share one dialog
            // and the first to finish closes it.
            if(isProgressVisible && (progressDialog == null || !progressDialog.isShowing())){
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Loading...");
                progressDialog.show();
            }
	}
	
	private void dismissProgressDialog(){
		if(isProgressVisible){
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
		}
	}
	
	public interface AsyncHttpResponseListener{
		/**
		 * status is not worked out from the response; it is the flag the caller passed, returned
		 * unchanged so the listener can branch on it.
		 */
		void onAsyncHttpResponseGet(String result,String url,boolean status) throws JSONException;
	}
	
	/**
	 * RestBase.post sends api_key as the Authorization header, and URL is relative to RestBase's
	 * base address.
	 */
	public void postAsyncHttp(final String URL, RequestParams postParams, String api_key, final boolean status) {
		showProgressDialog();

		// the API key is an authorization secret and is not written to the log
		Log.d(TAG, "postAsyncHttp() called with: URL = [" + URL + "], postParams = [" + postParams + "], api_key = [" + (api_key != null ? "***" : null) + "]");
		final long firstime;
		// Rewrites the params for the log, so text like amount=10.00&purpose=x prints as
		// amount:10.00 and purpose:x on separate lines.
		Log.e(TAG, "postAsyncHttp: "+postParams.toString().replace("=", ":").replace("&", "\n"));

		Log.e(TAG, "postAsyncHttp:paramsss---> "+postParams.toString().replace("=", ":").replace("&", "\n"));
		firstime = System.currentTimeMillis();

		RestBase.post(URL, postParams, api_key, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
				super.onSuccess(statusCode, headers, jsonObject);
				dismissProgressDialog();

				Log.e(TAG, "onSuccess:----> " + jsonObject);
				Log.e(TAG, "onFailure: " + statusCode);
				long secondtime = System.currentTimeMillis();
				String timeInSeconds = String.valueOf((secondtime - firstime) / 1000);
				try {
					mListener.onAsyncHttpResponseGet(jsonObject.toString(), URL, status);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONArray jsonArray) {
				super.onSuccess(statusCode, headers, jsonArray);
				dismissProgressDialog();
				Log.e(TAG, "onSuccess:----> " + jsonArray);
				try {
					mListener.onAsyncHttpResponseGet(jsonArray.toString(), URL, status);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// The failure overloads close the dialog and log the status code but never call the
			// listener, so the screen gets no result after an HTTP error or a network failure.
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				try {
					dismissProgressDialog();
					Log.e(TAG, "onFailure: "+ statusCode);
				} catch (Exception e) {

					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				try {
					dismissProgressDialog();
					Log.e(TAG, "onFailure: "+ statusCode);
					Log.e(TAG, "onFailure: responseString -----------------> "+ responseString);
				} catch (Exception e) {

					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				try {
					dismissProgressDialog();
					Log.e(TAG, "onFailure: "+ statusCode);
					// If errorResponse is null, toString throws here, and the catch absorbs it
					// after the dialog has been dismissed.
					Log.e(TAG, "onFailure:JSONArray -----------------> "+ errorResponse.toString());
				} catch (Exception e) {

					e.printStackTrace();
				}
			}

			// Runs when the body is not JSON. This path only logs, so the dialog stays open and
			// the listener is not called.
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				super.onSuccess(statusCode, headers, responseString);
				Log.e(TAG, "onSuccess:responseString--> " + responseString);
			}
		});
	}

	/**
	 * GET counterpart of postAsyncHttp with the same dispatch. It adds no headers itself, but
	 * headers set by an earlier post on the shared client still go out.
	 */
	public void getAsyncHttp(final String URL, final boolean status) {
		showProgressDialog();

		final long firstime;
		Log.e(TAG, "postAsyncHttp:URL --->"+URL);
		firstime = System.currentTimeMillis();
		RestBase.get(URL, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
				super.onSuccess(statusCode, headers, jsonObject);
				dismissProgressDialog();

				Log.e(TAG, "onFailure: "+ statusCode);
				Log.e(TAG, "onSuccess:----> " + jsonObject);
				try {
					mListener.onAsyncHttpResponseGet(jsonObject.toString(), URL, status);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONArray jsonArray) {
				super.onSuccess(statusCode, headers, jsonArray);
				dismissProgressDialog();
				Log.e(TAG, "onFailure: "+ statusCode);
				Log.e(TAG, "onSuccess:----> " + jsonArray);
				long secondtime = System.currentTimeMillis();
				String timeInSeconds = String.valueOf((secondtime - firstime) / 1000);
				try {
					mListener.onAsyncHttpResponseGet(jsonArray.toString(), URL, status);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				try {
					dismissProgressDialog();
					Log.e(TAG, "onFailure: "+ statusCode);
				} catch (Exception e) {

					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				try {
					dismissProgressDialog();
					Log.e(TAG, "onFailure: "+ statusCode);
				} catch (Exception e) {

					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				try {
					dismissProgressDialog();
					Log.e(TAG, "onFailure: "+ statusCode);
				} catch (Exception e) {

					e.printStackTrace();
				}
			}
		});
	}
}
