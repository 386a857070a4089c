package utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程工具: network work on a background pool, results back on the main thread.
 */
public class TaskExecutor {

    private static final AtomicInteger COUNT = new AtomicInteger(1);

    // Daemon threads, so an idle pool never keeps the process alive.
    private static final ExecutorService NET_POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "net-task-" + COUNT.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * 在后台线程执行网络任务
     */
    public static void executeNetTask(Runnable task) {
        if (task != null) {
            NET_POOL.execute(task);
        }
    }

    /**
     * Posts the task to the main looper. It always goes through the queue, also when the caller
     * is already on the main thread, so it runs after the caller returns.
     */
    public static void runTaskOnUiThread(Runnable task) {
        if (task != null) {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
