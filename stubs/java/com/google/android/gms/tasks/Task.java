// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks), the result of an asynchronous Play
// services or Firebase call. Only the members the app calls.
package com.google.android.gms.tasks;

/**
 * The result of an operation that completes on its own time: its outcome once complete, and listeners
 * called on completion.
 */
public abstract class Task<TResult> {

    /**
     * True when the task completed with a result, false when it failed.
     */
    public abstract boolean isSuccessful();

    /**
     * The result of a successful task; a failed task throws its exception wrapped in a RuntimeException.
     */
    public abstract TResult getResult();

    /**
     * The failure of a failed task, null otherwise.
     */
    public abstract Exception getException();

    /**
     * The listener is called once the task is complete, at once when it already is.
     */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
