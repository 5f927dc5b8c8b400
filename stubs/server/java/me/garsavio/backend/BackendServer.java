package me.garsavio.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend server (stubs/, see README): a small HTTP server on 127.0.0.1
 * that keeps its state in memory (BackendState, started from backend-data.json) and answers the
 * endpoints that the app's jobs call. Each area adds its endpoints in one class of its own,
 * registered in AREAS below by one line.
 */
public final class BackendServer {

    /** One area's endpoints. */
    public interface Area {
        void register(BackendServer server);
    }

    /** Answers one request. */
    public interface Endpoint {
        BackendResponse handle(BackendRequest request, BackendState state) throws Exception;
    }

    private static final Area[] AREAS = {
            new TestEndpoints(),
            new AskDoctorEndpoints(),
            new ChatEndpoints(),
            new HealthArchiveEndpoints(),
            new FamilyDoctorEndpoints(),
            new AccountEndpoints(),
            new PaymentEndpoints(),
            new ShareEndpoints(),
            new AppStartEndpoints(),
            new ServiceHistoryEndpoints(),
            new UserCenterEndpoints(),
    };

    private final HttpServer mServer;
    private final BackendState mState;
    private final Map<String, Endpoint> mEndpoints = new ConcurrentHashMap<String, Endpoint>();

    private BackendServer(int port) throws IOException {
        mState = new BackendState();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.setExecutor(Executors.newCachedThreadPool());
        mServer.createContext("/", this::serve);
        for (Area area : AREAS) {
            area.register(this);
        }
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.mServer.start();
        return server;
    }

    public void stop() {
        mServer.stop(0);
    }

    public BackendState state() {
        return mState;
    }

    /**
     * Answers requests to the path (without its query) with the endpoint, in place of any before.
     * A "*" segment in the path stands for any one segment; an exact path goes first.
     */
    public void handle(String path, Endpoint endpoint) {
        mEndpoints.put(path, endpoint);
    }

    private Endpoint endpoint(String path) {
        Endpoint endpoint = mEndpoints.get(path);
        for (Map.Entry<String, Endpoint> entry : mEndpoints.entrySet()) {
            if (endpoint == null && entry.getKey().contains("*")
                    && path.matches(Pattern.quote(entry.getKey()).replace("*", "\\E[^/]+\\Q"))) {
                endpoint = entry.getValue();
            }
        }
        return endpoint;
    }

    private void serve(HttpExchange exchange) throws IOException {
        BackendResponse response;
        try {
            BackendRequest request = new BackendRequest(exchange.getRequestMethod(), exchange.getRequestURI(),
                    exchange.getRequestHeaders(), readBody(exchange.getRequestBody()));
            mState.record(request);
            Endpoint endpoint = endpoint(request.path);
            synchronized (mState) {
                response = endpoint == null ? BackendResponse.status(404, "no endpoint " + request.path)
                        : endpoint.handle(request, mState);
            }
        } catch (Exception e) {
            response = BackendResponse.status(500, String.valueOf(e));
        }
        byte[] body = response.bytes != null ? response.bytes : response.body.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (String cookie : response.cookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
