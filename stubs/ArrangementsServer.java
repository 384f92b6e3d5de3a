/*
 * Stand-in for the utility's customer service, which can't be had here. It answers
 * GET /ArrangementDetails?mbrsep=..&arrangeNbr=.. with that arrangement's row of
 * stubs/arrangements.csv as a JSON object, or 404 with an "error" for one it does not hold.
 * Run from the project's root: java stubs/ArrangementsServer.java [port] (8085 by default).
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class ArrangementsServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        start(port);
        System.out.println("Arrangements stand-in listening on 127.0.0.1:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        List<String> rows = Files.readAllLines(Paths.get("stubs/arrangements.csv"));
        String[] names = rows.get(0).split(",");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ArrangementDetails", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
            int status = 404;
            String body = "{\"error\":" + quote("No arrangement " + query.get("arrangeNbr")
                    + " for member " + query.get("mbrsep") + ".") + "}";
            for (String row : rows.subList(1, rows.size())) {
                String[] cells = row.split(",");
                if (cells[0].equals(query.get("mbrsep")) && cells[1].equals(query.get("arrangeNbr"))) {
                    StringJoiner json = new StringJoiner(",", "{", "}");
                    for (int i = 0; i < names.length; i++) {
                        json.add(quote(names[i]) + ":" + quote(cells[i]));
                    }
                    status = 200;
                    body = json.toString();
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
