/*
 * Promotion server stand-in (an ad service): serves stubs/promotion over HTTP on 127.0.0.1 and
 * points the app's public feed fields at it.
 */
package com.fendavio.oilpainting.doubleexposure;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * One server per JVM, shared by every test class; it serves files under stubs/promotion relative
 * to the working directory.
 */
public class PromotionServer {
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            // Port 0 lets the system choose a free port, read back below to build the URLs; a
            // backlog of 0 takes the default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    File file = new File("stubs/promotion", exchange.getRequestURI().getPath());
                    // A missing file is answered with 404 and an empty body.
                    byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                    // -1 declares no body, which the exchange requires for zero length; an empty
                    // existing file is therefore sent as 200 with no body.
                    exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
                    OutputStream out = exchange.getResponseBody();
                    out.write(body);
                    out.close();
                }
            });
            server.start();
        }
        // The feed URLs are set on every call, including when the server was already running.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Splashscreen.url_all_products1 = base + "products.json";
        Splashscreen.url1 = base + "image/";
    }
}
