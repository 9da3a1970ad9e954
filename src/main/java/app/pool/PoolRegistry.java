/*
 * Keeps three shared ThreadPool instances with 1, 3 and 5 threads. Each is created on the first
 * call to its getter, using double-checked locking on the class, so concurrent first calls create
 * one instance. The executor inside each pool is built only when its first task arrives.
 */
package app.pool;

/**
 * Title:线程池注册器
 */

public class PoolRegistry {
    //小型线程池
    public static ThreadPool smallPool;
    //中型大小的线程池
    public static ThreadPool mediumPool;
    //大型线程池
    public static ThreadPool largePool;

    /** 获取中型线程池 */
    public static ThreadPool getMediumPool() {
        if (mediumPool == null) {
            synchronized (PoolRegistry.class) {
                if (mediumPool == null) {
                    // The arguments are (max, core). The values are equal, so this pool runs a
                    // fixed three threads.
                    mediumPool = new ThreadPool(3, 3);
                }
            }
        }
        return mediumPool;
    }

    /** 获取大型线程池 */
    public static ThreadPool getLargePool() {
        if (largePool == null) {
            synchronized (PoolRegistry.class) {
                if (largePool == null) {
                    largePool = new ThreadPool(5, 5);
                }
            }
        }
        return largePool;
    }

    /** 获取小型线程池 */
    public static ThreadPool getSmallPool() {
        if (smallPool == null) {
            synchronized (PoolRegistry.class) {
                if (smallPool == null) {
                    smallPool = new ThreadPool(1, 1);
                }
            }
        }
        return smallPool;
    }


}
