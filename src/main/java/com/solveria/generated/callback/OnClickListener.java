/*
 * Turns a view click into one shared callback and tags it with the sourceId given at construction,
 * so a single Listener can tell which view fired.
 */
package com.solveria.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0);
    }
}
