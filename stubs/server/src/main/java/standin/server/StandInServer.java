// Stand-in of the app's server (not the real product): the HTTP/SOAP front of a small in-memory
// work-management server on this machine. Start: java -jar server-standin-1.jar <port>.
package standin.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;

public final class StandInServer {

    static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Ops ops;

    private StandInServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.ops = new Ops(store);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        Store store = Store.load();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        StandInServer server = new StandInServer(http, pool, store);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        store.close();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.port());
        System.out.flush();
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equals(ex.getRequestMethod())
                    || !(path.endsWith("/services/NOTIFY") || path.endsWith("/services/NOTIFYINFO"))) {
                send(ex, 404, "text/plain; charset=utf-8", "No service at " + path);
                return;
            }
            String op;
            String ns;
            Map<String, List<String>> params = new LinkedHashMap<>();
            try {
                InputStream in = ex.getRequestBody();
                if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                    in = new GZIPInputStream(in);
                }
                Element env = Xml.parse(Xml.utf8(in.readAllBytes()));
                Element body = Xml.kids(env, "Body").get(0);
                Element call = Xml.kids(body).get(0);
                op = Xml.name(call);
                ns = call.getNamespaceURI();
                for (Element p : Xml.kids(call)) {
                    boolean isNull = "true".equals(p.getAttributeNS(XSI, "null")) || "true".equals(p.getAttributeNS(XSI, "nil"));
                    params.computeIfAbsent(Xml.name(p).toLowerCase(), k -> new ArrayList<>()).add(isNull ? null : p.getTextContent());
                }
            } catch (Exception e) {
                send(ex, 500, fault("Client", "The request is not a SOAP 1.1 call: " + e.getMessage(), null));
                return;
            }
            try {
                if (!op.startsWith("notifyinfo") && !op.equals("notifylogin")) {
                    store.checkBasic(ex.getRequestHeaders().getFirst("Authorization"));
                }
                String payload = ops.call(op, params);
                send(ex, 200, envelope(op, ns, payload));
            } catch (Fault f) {
                if (f.httpStatus == 401) send(ex, 401, "text/plain; charset=utf-8", f.getMessage());
                else send(ex, 500, fault("Server", f.getMessage(), f.detail));
            } catch (Exception e) {
                send(ex, 500, fault("Server", "Stand-in server error: " + e, null));
            }
        } finally {
            ex.close();
        }
    }

    private static String envelope(String op, String ns, String payload) {
        String resp = "ns:" + op + "Response";
        String nsDecl = " xmlns:ns=\"" + Xml.esc(ns == null ? "" : ns) + "\"";
        String inner = payload == null ? "<" + resp + nsDecl + "/>"
                : "<" + resp + nsDecl + "><return>" + Xml.esc(payload) + "</return></" + resp + ">";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENV
                + "\"><soapenv:Body>" + inner + "</soapenv:Body></soapenv:Envelope>";
    }

    private static String fault(String code, String message, String detail) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENV
                + "\"><soapenv:Body><soapenv:Fault><faultcode>soapenv:" + code + "</faultcode><faultstring>"
                + Xml.esc(message) + "</faultstring><detail><exception>" + Xml.esc(detail != null ? detail : message)
                + "</exception></detail></soapenv:Fault></soapenv:Body></soapenv:Envelope>";
    }

    private static void send(HttpExchange ex, int status, String xml) throws IOException {
        send(ex, status, "text/xml; charset=utf-8", xml);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A SOAP fault (HTTP 500) with the message the client matches on, or an HTTP 401. */
    static final class Fault extends Exception {
        final String detail;
        final int httpStatus;

        Fault(String message) {
            this(message, null, 500);
        }

        Fault(String message, String detail, int httpStatus) {
            super(message);
            this.detail = detail;
            this.httpStatus = httpStatus;
        }
    }
}
