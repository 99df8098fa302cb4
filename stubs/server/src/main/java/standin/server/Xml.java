// Stand-in of the app's server (not the real product): XML, date and Base64 helpers.
package standin.server;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

final class Xml {

    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").withZone(ZoneOffset.UTC);

    private Xml() {
    }

    /** Parses namespace-aware; names are later matched by local name. */
    static Element parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml.trim()))).getDocumentElement();
    }

    static String name(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    static List<Element> kids(Element e) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) out.add((Element) n);
        }
        return out;
    }

    /** Child elements with this local name, case-insensitive. */
    static List<Element> kids(Element e, String name) {
        List<Element> out = new ArrayList<>();
        for (Element k : kids(e)) if (name(k).equalsIgnoreCase(name)) out.add(k);
        return out;
    }

    static String esc(String s) {
        StringBuilder b = new StringBuilder(s.length() + 16);
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /** Dates as the client writes and reads them: 2024-05-01T10:00:00+00:00. */
    static String date(Instant i) {
        return i == null ? null : DATE.format(i);
    }

    static Instant parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return OffsetDateTime.parse(s.trim()).toInstant();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Base64 as the client writes it (line breaks allowed). */
    static byte[] b64(String s) {
        return Base64.getMimeDecoder().decode(s == null ? "" : s);
    }

    static String b64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** The client's "compressed" text: Base64(gzip(bytes)). */
    static byte[] unpack(String s) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(b64(s)))) {
            return in.readAllBytes();
        }
    }

    static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }

    /** A small writer for the response payloads; null texts and attributes are left out. */
    static final class Out {
        private final StringBuilder sb = new StringBuilder();
        private final Deque<String> open = new ArrayDeque<>();

        Out open(String name, Object... attrs) {
            start(name, attrs).append('>');
            open.push(name);
            return this;
        }

        Out empty(String name, Object... attrs) {
            start(name, attrs).append("/>");
            return this;
        }

        Out leaf(String name, Object text) {
            if (text != null) sb.append('<').append(name).append('>').append(esc(text.toString()))
                    .append("</").append(name).append('>');
            return this;
        }

        Out text(Object text) {
            if (text != null) sb.append(esc(text.toString()));
            return this;
        }

        Out close() {
            sb.append("</").append(open.pop()).append('>');
            return this;
        }

        private StringBuilder start(String name, Object[] attrs) {
            sb.append('<').append(name);
            for (int i = 0; i + 1 < attrs.length; i += 2) {
                if (attrs[i + 1] != null) {
                    sb.append(' ').append(attrs[i]).append("=\"").append(esc(attrs[i + 1].toString())).append('"');
                }
            }
            return sb;
        }

        @Override
        public String toString() {
            while (!open.isEmpty()) close();
            return sb.toString();
        }
    }
}
