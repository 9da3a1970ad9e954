/*
 * Trims a CacheStore first by size and then by count, and rebuilds it when needed. All of this is
 * done inside the store's monitor, so other code synchronized on the same store cannot interleave.
 */
package app.io;

import java.util.concurrent.Callable;

public class FlushTask implements Callable<Void> {
    public final CacheStore cache;

    public FlushTask(CacheStore cache) {
        this.cache = cache;
    }

    @Override
    public Void call() throws Exception {
        synchronized (this.cache) {
           // Returns early, doing no trimming, when the store has no writer.
           if (CacheStore.getWriter(this.cache)==null){
               return null;
           }
            CacheStore.trimBySize(this.cache);
            CacheStore.trimByCount(this.cache);
            if (CacheStore.needsRebuild(this.cache)){
                CacheStore.rebuild(this.cache);
                // The operation count is reset to zero only after a rebuild.
                CacheStore.setOperationCount(this.cache,0);
            }
        }

        return null;
    }
}
