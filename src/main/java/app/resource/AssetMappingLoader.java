/*
 * Loads a text asset into a map from a character string to its syllable array and serves that map
 * as the MappedPinyinDict mapping. Subclasses choose only the asset name. Loading happens once,
 * inside the constructor.
 */
package app.resource;

import android.content.Context;
import android.content.res.AssetManager;

import pinyin.MappedPinyinDict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public abstract class AssetMappingLoader extends MappedPinyinDict {

    public final Context appContext;

    /**
     * Keyed by the character string; when a key appears more than once in the file, the syllables
     * from its last line win.
     */
    public final Map<String, String[]> mappings;

    public AssetMappingLoader(Context context) {
        // Keeps the application context rather than the context passed in.
        appContext = context.getApplicationContext();
        mappings = new HashMap<>();
        // This calls the abstract getAssetFileName during construction, before subclass field
        // initializers have run. The override must therefore return its name without relying on
        // subclass fields.
        loadMappings();
    }

    // Each line holds apostrophe-separated syllables, whitespace, then the characters they map from.
    private void loadMappings() {
        BufferedReader reader = null;
        try {
            final AssetManager assetManager = appContext.getAssets();
            reader = new BufferedReader(
                new InputStreamReader(assetManager.open(getAssetFileName())));
            String line;
            while ((line = reader.readLine()) != null) {
                // A line "a'b X" splits into "a'b" and "X" and stores X mapped to ["a", "b"]. A
                // line that does not split into exactly two fields, such as a blank line or one
                // with three fields, is skipped.
                String[] parts = line.split("\\s+");
                if (parts != null && parts.length == 2) {
                    String[] syllables = parts[0].split("'");
                    String chars = parts[1];
                    mappings.put(chars, syllables);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // reader is still null if opening the asset threw, so close runs only when the reader
            // was created.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public abstract String getAssetFileName();

    @Override
    public Map<String, String[]> mapping() {
        return mappings;
    }
}
