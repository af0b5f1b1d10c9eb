/*
 * Stand-in for the backend REST server that the app, rewards, vision and ecommerce parts call.
 * One small JDK HttpServer on 127.0.0.1 with in-memory state; each part's endpoints live in its
 * own Routes class (AppRoutes, RewardsRoutes, VisionRoutes, EcommerceRoutes).
 * Started by the tests and by the start command; the app reaches it through the backend.base.url setting.
 */
package com.evtatia.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** A request as a handler sees it: method, path (no leading slash), query, headers, body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        public final List<String> groups;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers,
                String body, List<String> groups) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.groups = groups;
        }

        /** The body as a JSON object; an empty or non-object body gives an empty object. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The token of an "Authorization: Bearer x" (or "Token x") header, or null. */
        public String bearer() {
            String a = header("authorization");
            if (a == null) return null;
            int space = a.indexOf(' ');
            return space < 0 ? a : a.substring(space + 1).trim();
        }
    }

    /** What a handler answers: an HTTP status and a JSON body. */
    public static final class Response {
        public final int status;
        public final Object body;

        public Response(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        /** {"status": true, "result": result} with HTTP 200. */
        public static Response ok(Object result) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", true);
            m.put("result", result);
            return new Response(200, m);
        }

        /** {"status": false, "message": message, "errors": {field: [message]}} with the given HTTP status. */
        public static Response error(int status, String field, String message) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", false);
            m.put("message", message);
            Map<String, Object> errors = new LinkedHashMap<>();
            errors.put(field, List.of(message));
            m.put("errors", errors);
            return new Response(status, m);
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;
    private java.nio.channels.FileChannel portLock;

    public BackendServer() {
        AppRoutes.register(this);
        RewardsRoutes.register(this);
        VisionRoutes.register(this);
        EcommerceRoutes.register(this);
    }

    /**
     * Adds a route. The path is a regular expression over the path without its leading slash
     * (groups go to Request.groups), e.g. "api/v2/get-otp/?".
     */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** "METHOD path" of every request answered so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    /** Starts on the port of the base URL the app was built with (the backend.base.url setting). */
    public BackendServer startAt(String baseUrl) throws IOException {
        return start(URI.create(baseUrl).getPort());
    }

    public synchronized BackendServer start(int port) throws IOException {
        // One stand-in per port on this machine at a time: a second build waits for the first to stop.
        portLock = java.nio.channels.FileChannel.open(
                java.nio.file.Path.of(System.getProperty("java.io.tmpdir"), "evtatia-backend-" + port + ".lock"),
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.WRITE);
        portLock.lock();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (portLock != null) {
            try {
                portLock.close();
            } catch (IOException ignored) {
                // the lock goes with the channel
            }
            portLock = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        synchronized (this) {
            log.add(method + " " + path);
        }
        Map<String, String> query = new LinkedHashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                String k = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(k, v);
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Response response = null;
        try {
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (route.method.equals(method) && m.matches()) {
                    List<String> groups = new ArrayList<>();
                    for (int i = 1; i <= m.groupCount(); i++) groups.add(m.group(i));
                    response = route.handler.handle(new Request(method, path, query, headers, body, groups));
                    break;
                }
            }
            if (response == null) {
                response = Response.error(404, "detail", "Not found: " + method + " " + path);
            }
        } catch (Exception e) {
            response = Response.error(500, "detail", String.valueOf(e));
        }
        byte[] out = GSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
