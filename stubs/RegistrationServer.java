// Stand-in for the app's registration server, which is not part of this project: on port 8765 of
// this machine, where R.string.registration_url points, it keeps each token that
// MyFirebaseMessagingService POSTs as the body, and prints it. Run: java stubs/RegistrationServer.java
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistrationServer {

    static final List<String> tokens = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/register", exchange -> {
            boolean post = exchange.getRequestMethod().equals("POST");
            if (post) {
                String token = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
                tokens.add(token);
                System.out.println("token " + tokens.size() + ": " + token);
            }
            exchange.sendResponseHeaders(post ? 200 : 405, -1);
            exchange.close();
        });
        server.start();
        System.out.println("listening on http://localhost:8765/register");
    }
}
