// Stand-in for the agents' backend (stubs/backend): an HTTP server on 127.0.0.1 answering the chat-credentials
// request of HttpConstants.getJiaXinUserUrl(token) from its users file, a JSON object keyed by access token
// (system property "backend.users", default stubs/backend/users.json), read at each request.
package com.elnora.ydh.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class BackendStandIn {
    /** The path HttpConstants.getJiaXinUserUrl builds, before its query. */
    public static final String JIAXIN_USER_PATH = "/api/jiaxin/user";
    private final HttpServer server;

    private BackendStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static BackendStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(JIAXIN_USER_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String token = null;
                String query = exchange.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    if (pair.startsWith("accessToken=")) {
                        token = URLDecoder.decode(pair.substring(12), "UTF-8");
                    }
                }
                JsonObject users;
                try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("backend.users", "stubs/backend/users.json")), StandardCharsets.UTF_8)) {
                    users = new Gson().fromJson(reader, JsonObject.class);
                }
                JsonObject answer = new JsonObject();
                if (token != null && users.has(token)) {
                    answer.addProperty("code", 0);
                    answer.addProperty("msg", "ok");
                    answer.add("data", users.get(token));
                } else {
                    answer.addProperty("code", 401);
                    answer.addProperty("msg", "invalid access token");
                }
                byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return new BackendStandIn(server);
    }

    /** The server's address for the system property "agents.host", e.g. http://127.0.0.1:40123 */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
