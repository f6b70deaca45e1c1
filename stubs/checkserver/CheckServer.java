// Stand-in for the check server, which can't be had here. On 127.0.0.1:PORT it prints the device JSON of each
// POST to /api/v2/check/31 and answers {"link": LINK} when started with a LINK, else {} (so the app refuses).
// Run: java stubs/checkserver/CheckServer.java PORT [LINK]
package checkserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class CheckServer {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String answer = args.length > 1
                ? "{\"link\": \"" + args[1].replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"
                : "{}";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v2/check/31", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            System.out.println(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Check server on http://127.0.0.1:" + port + "/api/v2/check/31, answering " + answer);
    }
}
