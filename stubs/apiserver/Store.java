// Stand-in for the API server's database: named tables of JSON rows and single JSON objects, in memory, seeded from seed.json.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are live: a route that changes one changes what later requests and tests read. The server
 * runs its routes on one thread; tests read through the same synchronized methods.
 */
public class Store {
    private final JsonObject data;

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store fromSeed() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("apiserver/seed.json is not on the class path", e);
        }
    }

    /**
     * The rows of a table, in stored order; an unknown table has none.
     */
    public synchronized List<JsonObject> list(String table) {
        List<JsonObject> rows = new ArrayList<>();
        if (data.has(table)) {
            for (JsonElement row : data.getAsJsonArray(table)) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /**
     * The first row whose field equals value, or null.
     */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : list(table)) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    public synchronized void add(String table, JsonObject row) {
        data.getAsJsonArray(table).add(row);
    }

    public synchronized void remove(String table, JsonObject row) {
        data.getAsJsonArray(table).remove(row);
    }

    public synchronized JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }
}
