// Stand-in for the app's book (epub) endpoints: the books, each user's shelf and read log, and the epub files they download.
package apiserver;

import static apiserver.ApiServer.filter;
import static apiserver.ApiServer.num;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.store;
import static apiserver.ApiServer.str;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Books are the "epubs" rows; what a user does with one is an "epubOpers" row (userId, epubId,
 * operType: 1 read, 3 kept on the shelf). Each book's url names its file under /files/books/,
 * an epub built from the row's title and text.
 */
class EpubRoutes {

    static final String FILES = "/files/books/";
    /**
     * One date for every entry, so each request gets the same bytes and a download can resume.
     */
    static final long TIME = 1704067200000L;

    static void register() {
        ApiServer.ROUTES.put("/epub/page-epub", p ->
                page(ApiServer.containing(store.list("epubs"), "title", str(p, "titleLike")), num(p, "page", 1), num(p, "pageSize", 10)));
        ApiServer.ROUTES.put("/epub/my-epub", p -> booksOf(opers(str(p, "uid"), str(p, "operType"))));
        ApiServer.ROUTES.put("/epub/epub-oper", p -> {
            oper(str(p, "uid"), str(p, "epubId"), str(p, "operType"), !"false".equals(str(p, "enable")));
            return null;
        });
        ApiServer.ROUTES.put("/epub/epub-detail", p -> {
            JsonObject book = store.find("epubs", "id", str(p, "epubId"));
            if (book == null || str(p, "uid") == null) {
                return book;
            }
            oper(str(p, "uid"), book.get("id").getAsString(), "1", true);
            JsonObject detail = book.deepCopy();
            detail.addProperty("collected", !filter(opers(str(p, "uid"), "3"), "epubId", str(p, "epubId")).isEmpty());
            return detail;
        });
        ApiServer.ROUTES.put("/epub/clear-viewd", p -> {
            synchronized (store) {
                for (JsonObject row : opers(str(p, "uid"), "1")) {
                    store.remove("epubOpers", row);
                }
            }
            return null;
        });
    }

    static List<JsonObject> opers(String userId, String operType) {
        return userId == null ? new ArrayList<>() : filter(filter(store.list("epubOpers"), "userId", userId), "operType", operType);
    }

    /**
     * The books of the rows, the latest first.
     */
    static List<JsonObject> booksOf(List<JsonObject> opers) {
        List<JsonObject> books = new ArrayList<>();
        for (int i = opers.size() - 1; i >= 0; i--) {
            books.add(store.find("epubs", "id", opers.get(i).get("epubId").getAsString()));
        }
        return books;
    }

    /**
     * Enabling moves the book to the latest place; disabling removes it. An unknown book or a
     * logged-out caller changes nothing.
     */
    static void oper(String userId, String epubId, String operType, boolean enable) {
        synchronized (store) {
            if (userId == null || store.find("epubs", "id", epubId) == null) {
                return;
            }
            for (JsonObject row : filter(opers(userId, operType), "epubId", epubId)) {
                store.remove("epubOpers", row);
            }
            if (enable) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("epubId", epubId);
                row.addProperty("operType", operType);
                store.add("epubOpers", row);
            }
        }
    }

    /**
     * Serves a book's epub, the part a "Range: bytes=first-last" header asks for (206), or all of
     * it. Answers false for other paths.
     */
    static boolean sendFile(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith(FILES)) {
            return false;
        }
        JsonObject book = store.find("epubs", "url", "http://" + exchange.getRequestURI().getHost() + path);
        // A book without its text (taken off the shelf) has no file.
        if (book == null || !book.has("desc")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return true;
        }
        byte[] file = epub(book);
        int first = 0;
        int last = file.length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (m != null && m.matches()) {
            first = Integer.parseInt(m.group(1));
            last = m.group(2).isEmpty() ? last : Math.min(last, Integer.parseInt(m.group(2)));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/epub+zip");
        if (range != null) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + file.length);
        }
        exchange.sendResponseHeaders(range != null ? 206 : 200, last - first + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, first, last - first + 1);
        }
        return true;
    }

    /**
     * A one-chapter epub: the stored "mimetype" first, then the container, package and chapter.
     */
    static byte[] epub(JsonObject book) throws IOException {
        String title = book.get("title").getAsString();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry entry = new ZipEntry("mimetype");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            entry.setCrc(crc.getValue());
            entry.setTime(TIME);
            zip.putNextEntry(entry);
            zip.write(mimetype);
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(zip, "content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + title + "</dc:title><dc:identifier id=\"id\">"
                    + book.get("id").getAsString() + "</dc:identifier><dc:language>zh</dc:language></metadata>"
                    + "<manifest><item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/></spine></package>");
            put(zip, "c1.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + title
                    + "</title></head><body><h1>" + title + "</h1><p>" + book.get("desc").getAsString() + "</p></body></html>");
        }
        return bytes.toByteArray();
    }

    static void put(ZipOutputStream zip, String name, String text) throws IOException {
        ZipEntry entry = new ZipEntry(name);
        entry.setTime(TIME);
        zip.putNextEntry(entry);
        zip.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
