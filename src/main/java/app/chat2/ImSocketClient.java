/*
 * Connects in the constructor, so an unreachable server throws IOException before any thread
 * starts. Frames are written under the object's lock and read on their own thread. The volatile
 * closed flag makes onClosed fire at most once, and not at all after close().
 */
package app.chat2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One TCP link to the IM server. A frame is one line of tab-separated fields (see ChatManager). A
 * daemon thread reads the frames and hands them to the listener; onClosed follows when the link
 * ends in any way other than close().
 */
public class ImSocketClient {

    public interface FrameListener {
        void onFrame(ImSocketClient link, String[] fields);

        void onClosed(ImSocketClient link);
    }

    public final Socket socket = new Socket();
    public final Writer out;
    public final FrameListener listener;
    public volatile boolean closed;

    public ImSocketClient(String host, int port, int timeoutMillis, FrameListener listener) throws IOException {
        this.listener = listener;
        // Blocks for up to timeoutMillis, so the constructor must run off the main thread.
        socket.connect(new InetSocketAddress(host, port), timeoutMillis);
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        // A daemon thread, so it does not keep the process alive on its own.
        Thread reader = new Thread(() -> read(in), "im-link");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(BufferedReader in) {
        try {
            String line;
            while ((line = in.readLine()) != null) {
                // Limit -1 keeps trailing empty fields, e.g. "a\t\t" gives three fields [a, "",
                // ""] rather than just [a].
                listener.onFrame(this, line.split("\t", -1));
            }
        } catch (IOException e) {
            // The link ended; reported below unless close() ended it.
        }
        // A readLine of null (the server closed the link) and an IOException both end up here.
        if (!closed) {
            closed = true;
            listener.onClosed(this);
        }
    }

    /**
     * synchronized so that frames sent from several threads do not interleave. Fields must not
     * hold tabs or newlines, since those delimit the frame.
     */
    public synchronized void send(String... fields) throws IOException {
        out.write(String.join("\t", fields) + "\n");
        out.flush();
    }

    public void close() {
        // Set before the socket closes, so the reader, woken by the close, sees it and skips
        // onClosed.
        closed = true;
        try {
            socket.close();
        } catch (IOException e) {
            // Already closed.
        }
    }
}
