// Stand-in for Google Play services Tasks: a task that has already finished with its result
// (the messaging stand-in answers at once), so a success listener is called when it is added.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        listener.onSuccess(result);
        return this;
    }
}
