/*
 * Pairs a completed J3.h result with a listener and delivers it only when both have arrived, in
 * either order. Static state on the main looper is shared by all instances: a handler, a sparse
 * array of pending tasks keyed by request id, and an id counter.
 */
package app.state;

import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

public final class DelayedTask
    implements J3.d_2, Runnable
{

    /**
     * Shared main-looper handler that may hold this task as a posted Runnable.
     */
    public static final M1.a_2 handler;
    public static final AtomicInteger nextId;
    /**
     * Starts with a capacity of 2 and grows as needed.
     */
    public static final SparseArray pendingTasks;
    public AppBarOffsetListener callback;
    public int requestId;
    public J3.h result;

    static 
    {
        handler = new M1.a_2(Looper.getMainLooper(), 9, false);
        pendingTasks = new SparseArray<>(2);
        nextId = new AtomicInteger();
    }

    // Delivers the result once both the result and the callback are present.
    public void dispatch()
    {
        // If either side is still missing, the call does nothing, and a later onComplete or
        // callback assignment must call it again.
        if (result != null && callback != null) {
            pendingTasks.delete(requestId);
            // Cancels any pending run of this task so that it cannot fire after delivery.
            handler.removeCallbacks(this);
            if (callback != null) {
                AppBarOffsetListener listener = callback;
                J3.h task = result;
                listener.deliverResult(task);
                return;
            }
        }
    }

    public void onComplete(J3.h task)
    {
        result = task;
        dispatch();
    }

    /**
     * When run by the handler, it only drops the pending entry and leaves result and callback
     * untouched.
     */
    public void run() {
        pendingTasks.delete(requestId);
    }
}
