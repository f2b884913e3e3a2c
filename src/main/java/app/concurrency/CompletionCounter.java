/*
 * enter and leave share the instance lock. The task runs on every leave that brings the count to
 * zero or below, on the calling thread and while the lock is held.
 */
package app.concurrency;

/**
 * Counts started requests down as they finish, and runs the completion task when the last one
 * leaves.
 */
public class CompletionCounter {
    public int count;
    public Runnable completionTask;

    public synchronized void enter() {
        count++;
    }

    public synchronized void leave() {
        count--;
        if (count <= 0 && completionTask != null) {
            completionTask.run();
        }
    }
}
