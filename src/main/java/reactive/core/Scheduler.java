package reactive.core;

import app.rx.disposables.Disposable;
import schedulers.ExecutorWorker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply createWorker, and the scheduling methods build on it.
 */
public abstract class Scheduler {

    // Reads the drift tolerance property (in minutes); the converted value is not kept.
    static {
        long temp_nanosecondStopTimeProperty = Long.getLong("rx2.scheduler.drift-tolerance", 15L);
        TimeUnit.MINUTES.toNanos(temp_nanosecondStopTimeProperty);
    }

    public abstract Worker createWorker();


    public Disposable scheduleDirect(Runnable run) {
        // Zero delay: the task is handed to the worker at once.
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Each call creates a new worker, and the ScheduledRunnable disposes it after the task, so one
     * worker serves one task.
     */
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Worker w = createWorker();
        Objects.requireNonNull(run, "run is null");
        ScheduledRunnable sr = new ScheduledRunnable(run, w);
        w.scheduleDelayed(sr, delay, unit);
        return sr;
    }

    /**
     * Allows representing a thread of execution/work
     * and scheduling tasks on it for time (or immediately).
     */

    public abstract static class Worker implements Disposable {

        public long now(TimeUnit unit) {
            // Based on wall-clock milliseconds, so coarser units truncate: 1,999 ms reads as 1 in
            // SECONDS.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public Disposable scheduleNow(Runnable run) {
            return this.scheduleDelayed(run, 0, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit);
    }

    /**
     * Runs a task on a worker and disposes the worker once the task has finished.
     */
    public static final class ScheduledRunnable implements Disposable, Runnable {
        public Thread runner;
        public final Runnable task;
        public final Worker worker;

        public ScheduledRunnable(Runnable run, Worker w) {
            this.task = run;
            this.worker = w;
        }

        public void run() {
            // Recording the thread lets dispose() tell whether it is being called from inside the
            // running task.
            this.runner = Thread.currentThread();

            try {
                this.task.run();
            } finally {
                this.dispose();
                this.runner = null;
            }

        }

        /**
         * From the running thread, shuts an executor worker's executor down directly;
         * otherwise disposes the worker.
         */
        public void dispose() {
            if (runner == Thread.currentThread()) {
                Worker w = this.worker;
                if (w instanceof ExecutorWorker) {
                    ExecutorWorker ew = (ExecutorWorker) w;
                    if (!ew.disposed) {
                        ew.disposed = true;
                        // shutdown() lets the task on this thread finish without interrupting it.
                        // The disposed flag limits this to one call.
                        ew.executor.shutdown();
                    }

                    return;
                }
            }

            this.worker.dispose();
        }
    }

}
