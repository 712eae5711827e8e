// Stand-in for the outside IP lookup service (stubs/).
package host;

import com.sun.net.httpserver.*;
import java.net.*;
import java.nio.charset.*;

public class IpLookup {
	public static HttpServer start() throws java.io.IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			byte[] body = ex.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		return server;
	}
}
