package station;

import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;

/** Stand-in for the station's server: GET /x answers data/x, POST /x appends the form to target/server/x. */
public class Server {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            Path file = Path.of("stubs/server/data", name), received = Path.of("target/server", name);
            byte[] body = new byte[0];
            if (exchange.getRequestMethod().equals("POST")) {
                Files.createDirectories(received.getParent());
                String form = new String(exchange.getRequestBody().readAllBytes()).replace("&", "%0A");
                Files.writeString(received, URLDecoder.decode(form, "UTF-8") + "\n\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } else {
                body = Files.readAllBytes(file);
            }
            exchange.sendResponseHeaders(200, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
