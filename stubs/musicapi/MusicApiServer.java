/*
 * Stand-in for the remote music API, a server that can't be had here. It listens on the loopback
 * address and answers the two requests the music classes send:
 *   GET /url?source=S&id=I&br=Q  ->  {"data":{"url":"<base>/file/S-I-Q.F","format":"F"}}, where F is
 *                                    "mp3" for a quality ending in mp3 and "flac" otherwise;
 *   GET /file/NAME               ->  the bytes of the file NAME in the folder it serves (404 if none).
 * Point the app at it with the system property com.app.music.utils.ApiCallback.BASE_URL_PROPERTY
 * set to url().
 */
package musicapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class MusicApiServer implements Closeable {

    private final HttpServer server;
    private final File folder;

    /** Starts serving on a free loopback port; links name files in folder. */
    public MusicApiServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/url", this::link);
        server.createContext("/file/", this::file);
        server.start();
    }

    /** Base URL of this server, e.g. for ApiCallback.BASE_URL_PROPERTY. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    private void link(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String quality = query.get("br");
        String format = quality.endsWith("mp3") ? "mp3" : "flac";
        Map<String, String> data = new HashMap<>();
        data.put("url", url() + "/file/" + query.get("source") + "-" + query.get("id") + "-" + quality + "." + format);
        data.put("format", format);
        send(exchange, HttpURLConnection.HTTP_OK, new Gson().toJson(Map.of("data", data)).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath().substring("/file/".length()));
        if (file.isFile()) {
            send(exchange, HttpURLConnection.HTTP_OK, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
