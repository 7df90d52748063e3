// Stand-in for the online score service: a local HTTP server taking POSTed score lines.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScoreServer {
    private static final String[] FIELDS = {"game", "difficulty", "score", "level", "name", "country"};
    /** Lines answered 200, in order. */
    public final List<String> accepted = new CopyOnWriteArrayList<>();
    public final String url;

    /** Starts a server on 127.0.0.1 at a free port: 200 for a score line with all of FIELDS, 400 otherwise. */
    public static ScoreServer start() throws IOException {
        return new ScoreServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
    }

    private ScoreServer(HttpServer server) {
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/scores";
        server.createContext("/scores", exchange -> {
            String line = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = 400;
            try {
                JSONObject score = new JSONObject(line);
                status = 200;
                for (String field : FIELDS) {
                    if (!score.has(field)) {
                        status = 400;
                    }
                }
            } catch (JSONException e) {
            }
            if (status == 200) {
                accepted.add(line);
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }
}
