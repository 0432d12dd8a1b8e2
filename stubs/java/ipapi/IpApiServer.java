// Stand-in for the IP lookup service (ip-api.com): answers GET /json and POST /batch on a loopback
// port from a table of IPv4 ranges in CIDR form; the JVM's HTTP proxy setting points the app at it.
package ipapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class IpApiServer {
    private final HttpServer server;
    private final JsonObject table;

    private IpApiServer(HttpServer server, JsonObject table) {
        this.server = server;
        this.table = table;
    }

    // table: a JSON object mapping "a.b.c.d/n" to the location fields of that range.
    public static IpApiServer start(int port, File table) throws IOException {
        JsonObject ranges;
        try (Reader reader = new InputStreamReader(new FileInputStream(table), StandardCharsets.UTF_8)) {
            ranges = new Gson().fromJson(reader, JsonObject.class);
        }
        IpApiServer ipApi = new IpApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), ranges);
        ipApi.server.createContext("/", ipApi::handle);
        ipApi.server.start();
        return ipApi;
    }

    public void stop() {
        server.stop(0);
    }

    // Requests come through the proxy setting with absolute URIs (http://ip-api.com/json), so only the path counts.
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        JsonElement answer = null;
        if (method.equals("GET") && path.equals("/json")) {
            answer = lookup(exchange.getRemoteAddress().getAddress().getHostAddress());
        } else if (method.equals("POST") && path.equals("/batch")) {
            JsonArray queries = new Gson().fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonArray.class);
            JsonArray answers = new JsonArray();
            for (JsonElement query : queries) {
                JsonElement ip = query.getAsJsonObject().get("query");
                answers.add(lookup(ip == null || ip.isJsonNull() ? "" : ip.getAsString()));
            }
            answer = answers;
        }
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The location of the first range holding ip, or the service's failure answer.
    private JsonObject lookup(String ip) {
        JsonObject answer = new JsonObject();
        long address = ipv4(ip);
        for (Map.Entry<String, JsonElement> range : table.entrySet()) {
            String[] cidr = range.getKey().split("/");
            long mask = (0xFFFFFFFFL << (32 - Integer.parseInt(cidr[1]))) & 0xFFFFFFFFL;
            if (address >= 0 && (address & mask) == (ipv4(cidr[0]) & mask)) {
                answer.addProperty("status", "success");
                for (Map.Entry<String, JsonElement> field : range.getValue().getAsJsonObject().entrySet()) {
                    answer.add(field.getKey(), field.getValue());
                }
                answer.addProperty("query", ip);
                return answer;
            }
        }
        answer.addProperty("status", "fail");
        answer.addProperty("message", address >= 0 ? "reserved range" : "invalid query");
        answer.addProperty("query", ip);
        return answer;
    }

    // A dotted-quad IPv4 address as an unsigned 32-bit number, or -1 when it is not one.
    private static long ipv4(String ip) {
        if (!ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return -1;
        }
        long address = 0;
        for (String part : ip.split("\\.")) {
            int b = Integer.parseInt(part);
            if (b > 255) {
                return -1;
            }
            address = address << 8 | b;
        }
        return address;
    }

    // Arguments: port, path of the table.
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }
}
