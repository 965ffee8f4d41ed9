// Stand-in for the Play services listener queue: a FIFO that also runs queued Runnables one by one.
package tasks;

import java.util.ArrayDeque;

public class TaskQueue {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();

    public synchronized void enqueue(Object item) {
        queue.add(item);
    }

    public synchronized Object poll() {
        return queue.poll();
    }

    /** Runs the next queued Runnable, if any. */
    public void runNext() {
        Object next = poll();
        if (next != null) {
            ((Runnable) next).run();
        }
    }
}
