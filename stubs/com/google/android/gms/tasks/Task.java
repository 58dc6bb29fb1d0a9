// Stand-in for Google Play services' Task: the result of an asynchronous sign-in call (only the members the app calls).
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {

    /** Returns the result, or throws the task's failure when it is of the given type. */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    /** Calls the listener on the main thread once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
