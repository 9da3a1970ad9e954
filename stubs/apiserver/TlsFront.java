// Stand-in for the https side of the hosts that the app's libraries reach (Qiniu's zone query at uc.qbox.me, the media hosts): the proxy that https.proxyHost names, answering CONNECT, ending TLS with the stand-in's certificate (standin.p12) and handing the plain request to the API stand-in.
package apiserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The certificate names uc.qbox.me and the media hosts of seed.json's global config; a tunnel to
 * any other host fails the client's certificate check, so nothing goes out.
 */
class TlsFront {

    static final char[] PASSWORD = "standin".toCharArray();

    static ServerSocket socket;

    /**
     * Listens on a free loopback port; each tunnel's decrypted bytes go to the plain server's port.
     */
    static int start(int plainPort) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = TlsFront.class.getResourceAsStream("standin.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        ServerSocket listening = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        socket = listening;
        Thread accepting = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket client = listening.accept();
                    new Thread(() -> tunnel(client, tls, plainPort)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "tls-front");
        accepting.setDaemon(true);
        accepting.start();
        return listening.getLocalPort();
    }

    static void stop() throws IOException {
        socket.close();
    }

    static void tunnel(Socket client, SSLContext tls, int plainPort) {
        try {
            // The CONNECT request's head, up to its empty line; the TLS handshake only follows the answer.
            StringBuilder head = new StringBuilder();
            InputStream in = client.getInputStream();
            while (head.indexOf("\r\n\r\n") < 0) {
                int b = in.read();
                if (b < 0) {
                    client.close();
                    return;
                }
                head.append((char) b);
            }
            OutputStream out = client.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket decrypted = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), true);
            decrypted.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), plainPort);
            new Thread(() -> pump(plain, decrypted)).start();
            pump(decrypted, plain);
        } catch (IOException e) {
            close(client);
        }
    }

    /**
     * Copies until either side ends, then closes both.
     */
    static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ended) {
            // the other direction closed the sockets
        } finally {
            close(from);
            close(to);
        }
    }

    static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
