// Stand-in for the IM server that app.chat2.ChatManager talks to (ImConfig.IM_IP/IM_PORT): relays
// messages between logged-in users by user id, in the line protocol described in ChatManager.
package imserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Frames are lines of tab-separated fields. LOGIN appKey userId token extra answers "LOGIN 0"
 * (tokens are not checked) and sends "KICK 1" to, then closes, an older link of the same user.
 * SEND fp to typeu dataContent answers "ACK fp 0 id" and relays "MSG fp from typeu dataContent" to
 * the user "to", with "id":"<id>" added to the dataContent object; for a user who is not logged in
 * the message waits until that user logs in. A SEND before LOGIN answers "ACK fp 301 -" and
 * "ERROR 301 not logged in". A group message (typeu 2) goes to each member of the group but the
 * sender, by groupMembers. Each relayed message is first stored in the log, the chat history the
 * API server keeps, which gives it its id.
 */
public class ImServer {
    public interface Log {
        /** Stores the message and returns the id it gets. */
        String relayed(String from, String to, String typeu, String dataContent);
    }

    public static volatile Log log;
    public static volatile Function<String, Collection<String>> groupMembers;
    public final Map<String, Client> online = new ConcurrentHashMap<>();
    public final Map<String, List<String>> waiting = new ConcurrentHashMap<>();
    public final AtomicLong lastId = new AtomicLong();
    public ServerSocket serverSocket;

    /** Listens on a free port of 127.0.0.1 and returns it. */
    public int start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Client client = new Client(serverSocket.accept());
                    Thread reader = new Thread(client::run, "imserver-client");
                    reader.setDaemon(true);
                    reader.start();
                }
            } catch (IOException e) {
                // stop() closed the server socket.
            }
        }, "imserver-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Client client : online.values()) {
            client.close();
        }
    }

    /** Hands the frame to the user now, or keeps it until the user logs in. */
    public synchronized void deliver(String userId, String frame) {
        Client client = online.get(userId);
        if (client != null) {
            client.write(frame);
        } else {
            waiting.computeIfAbsent(userId, k -> new ArrayList<>()).add(frame);
        }
    }

    public synchronized void login(String userId, Client client) {
        Client older = online.put(userId, client);
        if (older != null && older != client) {
            older.write("KICK\t1");
            older.close();
        }
        client.write("LOGIN\t0");
        List<String> frames = waiting.remove(userId);
        if (frames != null) {
            for (String frame : frames) {
                client.write(frame);
            }
        }
    }

    public synchronized void logout(String userId, Client client) {
        online.remove(userId, client);
    }

    public class Client {
        public final Socket socket;
        public final Writer out;
        public String userId;

        public Client(Socket socket) throws IOException {
            this.socket = socket;
            out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        public void run() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    String[] f = line.split("\t", -1);
                    if (f[0].equals("LOGIN") && f.length >= 3) {
                        userId = f[2];
                        login(userId, this);
                    } else if (f[0].equals("SEND") && f.length >= 5) {
                        send(f[1], f[2], f[3], f[4]);
                    } else if (f[0].equals("LOGOUT")) {
                        break;
                    } else {
                        write("ERROR\t400\tbad frame");
                    }
                }
            } catch (IOException e) {
                // The link ended.
            }
            if (userId != null) {
                logout(userId, this);
            }
            close();
        }

        public void send(String fp, String to, String typeu, String dataContent) {
            if (userId == null) {
                write("ACK\t" + fp + "\t301\t-");
                write("ERROR\t301\tnot logged in");
                return;
            }
            String id = log != null ? log.relayed(userId, to, typeu, dataContent) : String.valueOf(lastId.incrementAndGet());
            String withId = dataContent.startsWith("{")
                    ? "{\"id\":\"" + id + "\"," + dataContent.substring(1) : dataContent;
            Collection<String> receivers = !"2".equals(typeu) ? Collections.singleton(to)
                    : groupMembers != null ? groupMembers.apply(to) : Collections.emptyList();
            for (String receiver : receivers) {
                if (!receiver.equals(userId)) {
                    deliver(receiver, "MSG\t" + fp + "\t" + userId + "\t" + typeu + "\t" + withId);
                }
            }
            write("ACK\t" + fp + "\t0\t" + id);
        }

        public synchronized void write(String frame) {
            try {
                out.write(frame + "\n");
                out.flush();
            } catch (IOException e) {
                // The link is closing; its reader ends it.
            }
        }

        public void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // Already closed.
            }
        }
    }
}
