package station;

import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;

/** Stand-in for the station's web server: GET /name answers stubs/server/data/name, POST /name appends the decoded form to target/server/name. */
public class Server {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            Path file = Path.of("stubs/server/data", name);
            byte[] body = new byte[0];
            int status = 200;
            if (exchange.getRequestMethod().equals("POST")) {
                Files.createDirectories(Path.of("target/server"));
                String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes()).replace("&", "%0A"), "UTF-8");
                Files.writeString(Path.of("target/server", name), form + "\n\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } else if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                status = 404;
            }
            exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }
}
