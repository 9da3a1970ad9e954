/*
 * Wraps a ThreadPoolExecutor that is built lazily. Every remove, submit or execute call first runs
 * initExecutor, which creates the executor if it is missing and rebuilds it if it has been shut
 * down. Tasks wait in an unbounded queue.
 */
package app.pool;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 *
 */
public class ThreadPool {
    /**
     * 最大线程数
     */
    public int maxThreads;
    /**
     * 核心线程数
     */
    public int coreThreads;
    /**
     * 线程池执行
     */
    public ThreadPoolExecutor executor;
    /**
     * The argument order is (max, core), while ThreadPoolExecutor takes core first. If core
     * exceeds max, the executor constructor throws IllegalArgumentException on the first task.
     */
    public ThreadPool(int maxNum, int coreNum) {
        this.maxThreads = maxNum;
        this.coreThreads = coreNum;
    }

    /**
     * 初始化线程池执行器
     */
    public void initExecutor() {
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            //DoubleCheck
            synchronized (ThreadPool.class) {
                if (executor == null || executor.isShutdown() || executor.isTerminated()) {

                    // Because the LinkedBlockingQueue has no capacity bound, the pool never grows
                    // past coreThreads; surplus tasks queue instead. A keep-alive of 0 would only
                    // affect threads above the core, and DiscardPolicy silently drops tasks the
                    // executor rejects.
                    executor = new ThreadPoolExecutor(coreThreads, maxThreads, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory()
                            , new ThreadPoolExecutor.DiscardPolicy());
                }
            }
        }
    }

    /**
     * 删除任务队列中的线程
     */
    public void remove(Runnable task) {
        initExecutor();
        // On a freshly created executor the queue is empty, so the removal finds nothing.
        executor.remove(task);
    }

    public Future submit(Runnable runnable) {
        initExecutor();
        // Exceptions from the task are held in the returned Future rather than thrown on the
        // worker thread.
        return executor.submit(runnable);
    }
    public void execute(Runnable runnable) {
        initExecutor();
        executor.execute(runnable);
    }

}
