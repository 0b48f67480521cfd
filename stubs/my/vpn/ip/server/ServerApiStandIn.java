// Stand-in for the app's server API (its real host can't be had here): a small HTTP server on 127.0.0.1 that answers
// GET /servers with the server list kept in a data file (stubs/servers.json). Point BaseConfig.baseUrl at baseUrl().
package my.vpn.ip.server;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ServerApiStandIn implements AutoCloseable {
  private final HttpServer server;

  public ServerApiStandIn(File dataFile) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/servers", exchange -> {
      byte[] body = Files.readAllBytes(dataFile.toPath());
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
