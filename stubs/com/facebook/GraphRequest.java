// Stand-in for the Facebook SDK's GraphRequest: a "me" request is answered without any network from the
// profile its AccessToken holds, with the requested "fields" the user has, on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        Map<String, String> answer = new HashMap<>();
        for (String field : parameters.getString("fields", "id").split(",")) {
            if (accessToken.profile.containsKey(field.trim())) {
                answer.put(field.trim(), accessToken.profile.get(field.trim()));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(new JSONObject(answer), new GraphResponse()));
    }
}
