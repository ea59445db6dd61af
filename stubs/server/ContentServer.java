// Stand-in for the servers the app fetches from (remote settings JSON, prayer audio, pushed images): a small HTTP
// server on this machine's loopback that serves the files of one folder. Runs and tests point the code's base address
// at url() through a setting (see README).
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {
    private final HttpServer http;

    /** Serves root's files at http://127.0.0.1:<port>/<path>; port 0 takes a free one. */
    public ContentServer(final File root, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            File f = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean ok = f.isFile() && f.getPath().startsWith(root.getCanonicalPath());
            byte[] body = ok ? Files.readAllBytes(f.toPath()) : new byte[0];
            exchange.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }
}
