// Stand-in for the game's check-in server (stubs/: the real one can't be had here).
// Start it alone, on port 80 of this machine, with
//     java stubs/server/appserver/CheckinServer.java [publisherID]
// stubs/hosts points the hosts that the game's links name at this machine.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import javax.imageio.ImageIO;

/**
 * Answers GET /appserver/checkin/3card/{userID}/{device}/android{release}/{account md5}/0/{check}
 * with JSON: "NewID", the next id not yet handed out, when userID is 0; and the ad to show:
 * "admob" with the publisher id it was started with, else its own banner image, "AdIMG", and the
 * link behind it, "AdURL". A link whose check does not match its md5 is refused (403); it serves
 * its banner at /appserver/banner and answers any other GET with 200.
 */
public class CheckinServer {
    private static final String CHECKIN = "/appserver/checkin/3card/";
    private static final String BANNER = "/appserver/banner";

    private final String publisherID;
    private final String adURL;
    private int lastID;
    private HttpServer server;

    public CheckinServer(String publisherID, String adURL) {
        this.publisherID = publisherID;
        this.adURL = adURL;
    }

    public static void main(String[] args) throws IOException {
        new CheckinServer(args.length > 0 ? args[0] : null, "http://www.sample-studio.example").start(80);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        int status = 200;
        String type = "text/plain";
        byte[] body = {};
        if (path.startsWith(CHECKIN)) {
            String[] parts = path.substring(CHECKIN.length()).split("/");
            if (parts.length != 6 || !parts[5].equals(check(host + path.substring(0, path.lastIndexOf('/'))))) {
                status = 403;
            } else {
                StringBuilder json = new StringBuilder("{");
                if (parts[0].equals("0")) {
                    json.append("\"NewID\": ").append(++lastID).append(", ");
                }
                if (publisherID != null) {
                    json.append("\"admob\": {\"publisherID\": \"").append(publisherID).append("\"}");
                } else {
                    json.append("\"AdIMG\": \"").append(host).append(BANNER).append("\", \"AdURL\": \"")
                            .append(adURL).append('"');
                }
                type = "application/json";
                body = json.append('}').toString().getBytes(StandardCharsets.UTF_8);
            }
        } else if (path.equals(BANNER)) {
            BufferedImage image = new BufferedImage(320, 50, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 320; x++) {
                for (int y = 0; y < 50; y++) {
                    image.setRGB(x, y, 0xFFC107);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            type = "application/octet-stream";
            body = png.toByteArray();
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Every fourth hex digit of the link's md5, as the game makes its check. */
    private static String check(String link) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(link.getBytes(StandardCharsets.UTF_8));
            String md5 = String.format("%032x", new BigInteger(1, digest));
            StringBuilder check = new StringBuilder();
            for (int i = 0; i < 32; i += 4) {
                check.append(md5.charAt(i));
            }
            return check.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
