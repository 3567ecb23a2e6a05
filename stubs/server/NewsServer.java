// Stand-in for the app's news and update server (a news API answering by category, the app's update
// info and the Tuia landing page), which cannot be had here. It answers from news.json beside this
// file, on the JDK alone:
//   java stubs/server/NewsServer.java [port] [versionCode]
// port defaults to 8765 (Constants.SERVER_URL); versionCode, when given, replaces the update info's.
//   GET /news?type=<category>  {"reason":"success","result":{"data":[...]},"error_code":0}, an unknown
//                              category gets 404
//   GET /update                {"versionCode":..,"url":".."}
//   GET /tuia                  a small HTML page

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class NewsServer {
    private static final String TUIA_PAGE = "<html><head><title>Tuia</title></head>"
            + "<body><h1>Tuia</h1><p>Stand-in for the Tuia activity page.</p></body></html>";

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path source = Paths.get(NewsServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        String data = new String(Files.readAllBytes(source.resolveSibling("news.json")), StandardCharsets.UTF_8);
        String news = value(data, "news");
        String update = value(data, "update");
        if (args.length > 1) {
            update = update.replaceFirst("\"versionCode\"\\s*:\\s*\\d+", "\"versionCode\": " + Integer.parseInt(args[1]));
        }
        final String updateInfo = update;

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/news", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String items = query != null && query.startsWith("type=") ? value(news, query.substring(5)) : null;
            if (items == null) {
                answer(exchange, 404, "application/json", "{\"reason\":\"unknown type\",\"result\":null,\"error_code\":1}");
            } else {
                answer(exchange, 200, "application/json", "{\"reason\":\"success\",\"result\":{\"data\":" + items + "},\"error_code\":0}");
            }
        });
        server.createContext("/update", exchange -> answer(exchange, 200, "application/json", updateInfo));
        server.createContext("/tuia", exchange -> answer(exchange, 200, "text/html", TUIA_PAGE));
        server.start();
        // Tests wait for this line before they send requests.
        System.out.println("NewsServer listening on port " + port);
    }

    private static void answer(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The raw JSON text of the value of key in the object json, or null when it has no such key.
     * Strings are skipped whole, so brackets inside them do not count.
     */
    private static String value(String json, String key) {
        int depth = 0;
        int start = -1;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                int end = i + 1;
                while (json.charAt(end) != '"') {
                    end += json.charAt(end) == '\\' ? 2 : 1;
                }
                if (depth == 1 && start < 0 && json.substring(i + 1, end).equals(key)
                        && json.substring(end + 1).trim().startsWith(":")) {
                    start = json.indexOf(':', end) + 1;
                }
                i = end;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']' || (c == ',' && depth == 1)) {
                if (depth == 1 && start >= 0) {
                    return json.substring(start, i).trim();
                }
                if (c != ',') {
                    depth--;
                }
            }
        }
        return null;
    }
}
