/*
 * Detects and masks sensitive words using JSON word lists stored under others/SensitiveWords in
 * app storage. checkUpdate starts a downloader that calls back with a bean describing the latest
 * list. If that list is newer, or if the words file is missing, the old directory is deleted and
 * the new file is fetched over HTTP. The filter and replacer are built from the files on first use
 * and reused while their fields stay set.
 */
package app.core;

import updater.SensitiveWordsDownloader;

import android.content.Context;

import filter.WordFilter;
import filter.WordReplacer;

import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.manage.model.SensitiveWordsBean;
import com.zhy.http.okhttp.OkHttpUtils;

import app.net.LogUtils;
import app.net.SharedPrefs;
import app.net.StringUtils;
import json.JsonParser;
import zip.download.ZipUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

/**
 * Filter/Replaces words
 */

public class SensitiveWordFilter implements SensitiveWordsDownloader.Callback {

    public static final String TAG = "SensitiveWords";
    public static final String WORDS_DIR = "SensitiveWords";
    public static final String WORDS_FILE_NAME = "SensitiveWords.txt";
    public static final String STOP_WORDS_FILE_NAME = "Stopwd.txt";
    public static final String VERSION_PREF_KEY = "sensitivewords_version";

    public static final String OTHER_ZIPS_DIR = "otherZips";
    public static final String OTHERS_DIR = "others";

    public static SensitiveWordFilter sInstance;

    public Context mContext;

    /**
     * Both start as null. They are built from the files on first access and then cached.
     */
    public WordFilter mWordFilter;
    public WordReplacer mWordReplacer;

    public SensitiveWordFilter(Context context) {
        mContext = context;
    }

    public static SensitiveWordFilter getInstance() {
        if (sInstance == null) {
            sInstance = new SensitiveWordFilter(StarTApplication.getInstance());
        }
        return sInstance;
    }

    private WordReplacer getWordReplacer() {
        if (mWordReplacer == null) {
            // The replacer uses only the sensitive words file and ignores the stop words file.
            mWordReplacer = new WordReplacer(readWordsFile(ZipUtils.getSubDirectory(mContext, OTHERS_DIR + "/" + WORDS_DIR) + "/" + WORDS_FILE_NAME));
        }
        return mWordReplacer;
    }

    private WordFilter getWordFilter() {
        if (mWordFilter == null) {
            mWordFilter = new WordFilter();
            mWordFilter.addWords(readWordsFile(ZipUtils.getSubDirectory(mContext, OTHERS_DIR + "/" + WORDS_DIR) + "/" + WORDS_FILE_NAME));
            // Stop words come from a separate file in the same directory. If that file is missing,
            // no stop words are added.
            mWordFilter.addStopWords(readWordsFile(ZipUtils.getSubDirectory(mContext, OTHERS_DIR + "/" + WORDS_DIR) + "/" + STOP_WORDS_FILE_NAME));
        }
        return mWordFilter;
    }

    public void checkUpdate() {
        new SensitiveWordsDownloader(mContext, this).start();
    }

    @Override
    public void onWordsBeanReceived(@NonNull SensitiveWordsBean bean) {
        if (bean == null)
            return;

        // The default is 0, so when no version has been saved, any bean with a positive id
        // triggers a download.
        int version = SharedPrefs.getIntWithDefault(mContext, VERSION_PREF_KEY, 0);

        String destDir = ZipUtils.getSubDirectory(mContext, OTHERS_DIR + "/" + WORDS_DIR);
        File wordFile = new File(destDir + "/" + WORDS_FILE_NAME);

        LogUtils.debug(TAG, version + ":" + bean.getId());

        // For example, with saved version 3, a bean with id 4 downloads. A bean with id 3
        // downloads only if the words file is gone.
        if (bean.getId() > version || !wordFile.exists()) {
            //删除旧文件
            ZipUtils.deleteQuietly(new File(destDir));

            // The whole directory has just been removed, stop words file included, so both lists
            // are absent until new files are written there.
            downloadWords(bean);
        }
    }

    private void downloadWords(@NonNull SensitiveWordsBean bean) {
        LogUtils.debug(TAG, "downloadSensitiveWords " + bean.getUrl());
        String destDir = ZipUtils.getSubDirectory(mContext, OTHERS_DIR + "/" + WORDS_DIR);
        String url = bean.getUrl();
        // The request runs asynchronously. The callback receives this filter, the target
        // directory, the file name and the bean.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new SensitiveWordsDownloadCallback(this, destDir, WORDS_FILE_NAME, bean));
    }


    private List<String> readWordsFile(String filePath) {
        List<String> trim = new ArrayList<>();
        File file = new File(filePath);
        String json;
        try {
            if (file.exists()) {
                BufferedReader reader = new BufferedReader(new FileReader(file));

                // Each line must be a JSON array of strings, and all the arrays are joined. For
                // example, the lines ["a","b"] and ["c"] give a, b, c.
                while ((json = reader.readLine()) != null) {
                    trim.addAll(JsonParser.parseList(json, String.class));
                }
                reader.close();
            }
        } catch (IOException e) {
            // A read failure is logged, and the words collected before the failure are still
            // returned.
            LogUtils.error(TAG, "read errors :" + e);
        }

        return trim;
    }


    public boolean isSensitive(String checkedStr) {
        // Null or empty text is never sensitive, and checking it does not load the filter.
        if (StringUtils.isEmpty(checkedStr)) {
            return false;
        }

        return getWordFilter().contains(checkedStr);
    }


    public String replaceSensitiveWords(String checkedStr) {
        if (StringUtils.isEmpty(checkedStr)) {
            return checkedStr;
        }

        try {
            checkedStr = getWordReplacer().replace(checkedStr);
        } catch (Exception e) {
            // Any error from the replacer is logged, and the text is returned unchanged.
            LogUtils.error(TAG, "replaceSensitiveWord", e);
        }

        return checkedStr;
    }
}
