// Stand-in for com.google.android.gms.tasks.Tasks (play-services-tasks): only forResult, which the other
// stand-ins use for the tasks they hand out.
package com.google.android.gms.tasks;

/**
 * Makes tasks.
 */
public final class Tasks {

    private Tasks() {
    }

    /**
     * A task already completed successfully with the given result.
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<>(result);
    }

    /**
     * A successful task, complete from the start, so each listener runs as it is added.
     */
    private static final class CompletedTask<TResult> extends Task<TResult> {
        private final TResult result;

        CompletedTask(TResult result) {
            this.result = result;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public TResult getResult() {
            return result;
        }

        @Override
        public Exception getException() {
            return null;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            listener.onComplete(this);
            return this;
        }
    }
}
