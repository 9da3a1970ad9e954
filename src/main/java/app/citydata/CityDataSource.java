/*
 * Lazily created singleton subclass of AssetMappingLoader; its only override names the asset file
 * cncity.txt.
 */
package app.citydata;

import android.content.Context;

import app.resource.AssetMappingLoader;

/**
 * 获取cncity里面的内容，具体参考{@link AssetMappingLoader}
 */
public final class CityDataSource extends AssetMappingLoader {
    /**
     * volatile, so the double-checked locking in getInstance shows other threads a fully
     * constructed instance.
     */
    public static volatile CityDataSource instance;

    public CityDataSource(Context context) {
        super(context);
    }

    /**
     * Only the first call's context reaches the constructor, and later contexts are ignored. A
     * null context throws even when the instance already exists, because that check comes first.
     */
    public static CityDataSource getInstance(Context context) {
        if (context == null) throw new IllegalArgumentException("context == null");
        if (instance == null) {
            synchronized (CityDataSource.class) {
                if (instance == null) {
                    instance = new CityDataSource(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getAssetFileName() {
        return "cncity.txt";
    }
}
