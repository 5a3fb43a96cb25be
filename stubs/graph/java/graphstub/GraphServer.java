/*
 * Stand-in for Facebook's Graph API server, which can't be reached here: a small HTTP/1.1 server on
 * 127.0.0.1 answering the app's GET requests from a data folder, one request a connection. It reads
 * the request line itself, since the app's queries hold braces (fields=likes{...}) that the JDK's
 * own HTTP server refuses.
 *
 * The folder holds one folder an object id with one JSON array an edge (videos.json, groups.json,
 * likes.json, feed.json), and media/ with the files that the data's URLs name; "{host}" in the data
 * stands for this server's own address.
 */
package graphstub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class GraphServer {

    /** The sample data beside this stand-in. */
    public static final Path SAMPLE_DATA = Paths.get("stubs/graph/data");

    private final ServerSocket server;
    private final Path dataFolder;

    private GraphServer(Path dataFolder) throws IOException {
        this.dataFolder = dataFolder;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::serve, "graph-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static GraphServer start(Path dataFolder) throws IOException {
        return new GraphServer(dataFolder);
    }

    /** The address to point the app's Graph setting at, with the trailing slash Retrofit needs. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket exchange = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(exchange.getInputStream(), StandardCharsets.UTF_8));
                String target = in.readLine().split(" ")[1];
                while (!in.readLine().isEmpty()) {
                    // The headers ask nothing of this server.
                }
                handle(exchange, target);
            } catch (IOException | RuntimeException e) {
                // A broken request or a closed connection ends that exchange only.
            }
        }
    }

    private void handle(Socket exchange, String target) throws IOException {
        int mark = target.indexOf('?');
        String[] path = (mark < 0 ? target : target.substring(0, mark)).substring(1).split("/");
        String query = mark < 0 ? null : target.substring(mark + 1);
        if (path[0].equals("media") && path.length == 2) {
            Path file = dataFolder.resolve("media").resolve(path[1]);
            if (Files.isRegularFile(file)) {
                send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
            } else {
                sendError(exchange, 404, "GraphMethodException", 100, "Unknown media " + path[1]);
            }
            return;
        }
        if (parameter(query, "access_token").isEmpty()) {
            sendError(exchange, 400, "OAuthException", 2500, "An active access token must be used to query information.");
            return;
        }
        Path object = dataFolder.resolve(path[0]);
        // An object's own fields name its edge as likes{...}; a list edge is the path's second part.
        String edge = path.length > 1 ? path[1] : parameter(query, "fields").split("[{,.]")[0];
        Path edgeFile = object.resolve(edge + ".json");
        if (!Files.isDirectory(object) || !Files.isRegularFile(edgeFile)) {
            sendError(exchange, 404, "GraphMethodException", 100,
                    "Unsupported get request. Object with ID '" + path[0] + "' does not exist or has no " + edge);
            return;
        }
        String host = "http://127.0.0.1:" + server.getLocalPort();
        String list = "{\"data\":" + new String(Files.readAllBytes(edgeFile), StandardCharsets.UTF_8).replace("{host}", host) + "}";
        String body = path.length > 1 ? list : "{\"id\":\"" + path[0] + "\",\"" + edge + "\":" + list + "}";
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0 && pair.substring(0, equals).equals(name)) {
                    return URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static void sendError(Socket exchange, int status, String type, int code, String message) throws IOException {
        String body = "{\"error\":{\"message\":\"" + message + "\",\"type\":\"" + type + "\",\"code\":" + code + "}}";
        send(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(Socket exchange, int status, String contentType, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: "
                + (contentType == null ? "application/octet-stream" : contentType) + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n";
        OutputStream out = exchange.getOutputStream();
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}
