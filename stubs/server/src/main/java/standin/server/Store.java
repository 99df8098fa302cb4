// Stand-in of the app's server (not the real product): the server's state in memory, seeded at
// start from the plain data files under src/main/resources/standin-server/.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.w3c.dom.Element;

import standin.server.StandInServer.Fault;

final class Store {

    static final String PROFILE = "IWMFRAMEWORK";
    static final String INVALID_SESSION = "informer:invalidSession";
    static final String NEW_BASELINE = "informer:newCatalogBaselineRequired";
    /** The catalogs the app registers, plus the properties catalog. */
    static final List<String> CATALOGS = List.of("ALLAUTH", "ALLSITE", "ALNDOMAIN", "ASSET", "BALANCE", "FAILURELIST",
            "INVENTORY", "ITEM", "LOCATIONS", "LOCAUTH", "MAXVARS", "NUMERICDOMAIN", "PERSON", "SITEAUTH", "SPAREPART",
            "STOREROOM", "SYNONYMDOMAIN", "ISPROPERTIES");
    private static final String DIR = "/standin-server/";

    final Properties props = new Properties();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Device> devices = new HashMap<>();
    final Map<String, TreeMap<Long, Row>> catalogs = new LinkedHashMap<>();
    final Map<Long, Reg> regs = new HashMap<>();
    final TreeMap<Long, Rec> wos = new TreeMap<>();
    final Map<Long, StoredFile> files = new HashMap<>();
    /** Command GUID to its response (null = no content), for idempotent replays. */
    final Map<String, String> done = new HashMap<>();
    final Set<String> failed = new HashSet<>();
    final List<Map<String, String>> serviceRequests = new ArrayList<>();
    final List<Map<String, String>> downtimeReports = new ArrayList<>();
    final Instant started = Instant.now();
    /** Profile resources: id|profile|name|type|version|langcode|description|file. */
    private List<String[]> resources;
    long seq;
    long nextId;
    long nextWonum;
    long nextReg;
    boolean closed;

    static Store load() throws IOException {
        Store s = new Store();
        try (InputStream in = res("server.properties")) {
            s.props.load(in);
        }
        for (String[] r : table(text("users.txt"))) {
            User u = new User(r);
            s.users.put(u.name.toLowerCase(), u);
        }
        s.resources = table(text("resources.txt"));
        s.seq = System.currentTimeMillis(); // sequences keep growing across restarts
        TreeMap<Long, Row> cat = null;
        String[] head = null;
        for (String line : text("catalogs.txt").split("\n")) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("[")) {
                cat = s.catalogs.computeIfAbsent(line.substring(1, line.indexOf(']')), k -> new TreeMap<>());
                head = null;
            } else if (head == null) {
                head = line.split("\\|", -1);
            } else {
                String[] cells = line.split("\\|", -1);
                Row row = new Row(Long.parseLong(cells[0]));
                for (int i = 1; i < head.length && i < cells.length; i++) {
                    if (!cells[i].isEmpty()) row.a.put(head[i], cells[i]);
                }
                row.seq = s.seq;
                cat.put(row.id, row);
            }
        }
        for (String c : CATALOGS) s.catalogs.computeIfAbsent(c, k -> new TreeMap<>());
        try {
            for (Element e : Xml.kids(Xml.parse(text("workorders.xml")), "object")) {
                Rec wo = s.toRec(e);
                wo.seq = ++s.seq;
                wo.updated = Instant.now();
                s.wos.put(wo.id, wo);
            }
        } catch (Exception e) {
            throw new IOException("Bad seed workorders.xml", e);
        }
        long max = 0;
        for (Rec wo : s.wos.values()) {
            max = Math.max(max, s.maxId(wo));
            try {
                s.nextWonum = Math.max(s.nextWonum, Long.parseLong(wo.get("WONUM")) + 1);
            } catch (NumberFormatException ignore) {
                // non-numeric numbers do not take part in numbering
            }
            s.each(wo, r -> {
                if ("DOCLINKS".equals(r.name) && r.get("DOCINFOID") != null) {
                    StoredFile f = new StoredFile(Long.parseLong(r.get("DOCINFOID")));
                    try (InputStream in = res("documents/" + r.get("DOCUMENT"))) {
                        f.data.writeBytes(in.readAllBytes());
                    } catch (IOException | NullPointerException e) {
                        throw new IllegalStateException("Seed document missing: " + r.get("DOCUMENT"), e);
                    }
                    f.name = r.get("DOCUMENT");
                    f.docType = r.get("DOCTYPE");
                    f.description = r.get("DESCRIPTION");
                    f.complete = true;
                    s.files.put(f.id, f);
                }
            });
        }
        for (long id : s.files.keySet()) max = Math.max(max, id);
        s.nextId = max + 1;
        return s;
    }

    private Rec toRec(Element e) {
        Rec r = new Rec(e.getAttribute("name"), Long.parseLong(e.getAttribute("recordid")));
        for (Element k : Xml.kids(e)) {
            if (Xml.name(k).equals("attribute")) {
                r.set(k.getAttribute("name"), k.getTextContent().strip());
            } else if (Xml.name(k).equals("relationship")) {
                for (Element o : Xml.kids(k, "object")) r.add(k.getAttribute("name"), toRec(o));
            }
        }
        return r;
    }

    private long maxId(Rec r) {
        long m = r.id;
        for (List<Rec> l : r.rels.values()) for (Rec k : l) m = Math.max(m, maxId(k));
        return m;
    }

    void each(Rec r, Consumer<Rec> f) {
        f.accept(r);
        for (List<Rec> l : r.rels.values()) for (Rec k : new ArrayList<>(l)) each(k, f);
    }

    private static InputStream res(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream(DIR + name);
        if (in == null) throw new IOException("Missing seed file " + name);
        return in;
    }

    private static String text(String name) throws IOException {
        try (InputStream in = res(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Rows of a '|' separated file; '#' lines are comments. */
    private static List<String[]> table(String text) {
        List<String[]> out = new ArrayList<>();
        for (String line : text.split("\n")) {
            if (!line.isBlank() && !line.strip().startsWith("#")) out.add(line.strip().split("\\|", -1));
        }
        return out;
    }

    List<String[]> resources() {
        return resources;
    }

    byte[] resourceBytes(String file) throws IOException {
        try (InputStream in = res("resources/" + file)) {
            return in.readAllBytes();
        }
    }

    String prop(String key) {
        return props.getProperty(key, "");
    }

    synchronized void close() {
        closed = true;
        notifyAll();
    }

    /** Every change wakes the long polls. */
    long bump() {
        notifyAll();
        return ++seq;
    }

    // ---------------------------------------------------------------- sessions

    Session session(String id) throws Fault {
        Session s = id == null ? null : sessions.get(id);
        long now = System.currentTimeMillis();
        if (s == null || s.expires < now) {
            if (s != null) sessions.remove(id);
            throw new Fault(INVALID_SESSION, "Session " + id + " is unknown or has expired.", 500);
        }
        s.expires = now + sessionMillis();
        return s;
    }

    long sessionMillis() {
        return Long.parseLong(prop("sessionminutes")) * 60_000L;
    }

    /** HTTP Basic: a known user with a wrong password is refused with 401; other callers pass. */
    synchronized void checkBasic(String header) throws Fault {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return;
        String pair;
        try {
            pair = new String(Base64.getMimeDecoder().decode(header.substring(6).strip()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fault("Malformed Basic authorization", null, 401);
        }
        int colon = pair.indexOf(':');
        User u = users.get((colon < 0 ? pair : pair.substring(0, colon)).toLowerCase());
        if (u != null && (colon < 0 || !u.password.equals(pair.substring(colon + 1)))) {
            throw new Fault("Basic authorization refused for " + u.name, null, 401);
        }
    }

    // ---------------------------------------------------------------- work orders

    boolean visible(Rec wo, User u) {
        String st = wo.get("STATUS");
        if ("CLOSE".equals(st) || "CAN".equals(st)) return false;
        String lead = wo.get("LEAD");
        if (lead == null) return u.name.equals(wo.x.get("createdBy"));
        return lead.equalsIgnoreCase(u.personId) || lead.equalsIgnoreCase(u.laborCode);
    }

    void touch(Rec r) {
        Rec wo = r.root();
        wo.seq = bump();
        wo.updated = Instant.now();
    }

    /** The work order or task with this id; a task is returned with its work order. */
    Rec[] findWo(long id) {
        for (Rec wo : wos.values()) {
            if (wo.id == id) return new Rec[] {wo, null};
            for (Rec t : wo.rel("WOACTIVITY")) {
                if (t.id == id || String.valueOf(id).equals(t.get("WORKORDERID"))) return new Rec[] {wo, t};
            }
        }
        return null;
    }

    void renderNotification(Xml.Out o, Rec wo) {
        o.open("notification", "name", PROFILE, "lastupdate", Xml.date(wo.updated), "sequence", wo.seq);
        o.open("content");
        render(o, wo);
        o.close().close();
    }

    void render(Xml.Out o, Rec r) {
        o.open("object", "name", r.name, "recordid", r.id);
        r.a.forEach((k, v) -> o.open("attribute", "name", k).text(v).close());
        r.rels.forEach((rel, kids) -> {
            if (kids.isEmpty()) return;
            o.open("relationship", "name", rel);
            for (Rec k : kids) render(o, k);
            o.close();
        });
        o.close();
    }

    // ---------------------------------------------------------------- catalogs

    Row find(String catalog, String... pairs) {
        for (Row r : catalogs.get(catalog).values()) {
            boolean ok = !r.deleted;
            for (int i = 0; ok && i < pairs.length; i += 2) {
                ok = pairs[i + 1] != null && pairs[i + 1].equalsIgnoreCase(r.a.get(pairs[i]));
            }
            if (ok) return r;
        }
        return null;
    }

    /** A changed catalog row gets a new sequence; every device holding that catalog is told. */
    void changed(String catalog, Row row) {
        row.seq = bump();
        for (Reg reg : regs.values()) {
            if (reg.catalog.equals(catalog)) {
                Device d = devices.get(reg.serial);
                if (d != null) d.notices.add("CATALOG:" + reg.profile + ":" + catalog);
            }
        }
    }

    // ---------------------------------------------------------------- model

    static final class Rec {
        final String name;
        final long id;
        final Map<String, String> a = new LinkedHashMap<>();
        final Map<String, List<Rec>> rels = new LinkedHashMap<>();
        /** Server-side values that are not part of the content sent to the app. */
        final Map<String, String> x = new HashMap<>();
        final Set<String> seenBy = new HashSet<>();
        Rec parent;
        long seq;
        Instant updated;

        Rec(String name, long id) {
            this.name = name;
            this.id = id;
        }

        String get(String k) {
            return a.get(k);
        }

        void set(String k, Object v) {
            if (v == null || v.toString().isEmpty()) a.remove(k);
            else a.put(k, v.toString());
        }

        List<Rec> rel(String r) {
            return rels.computeIfAbsent(r, k -> new ArrayList<>());
        }

        Rec add(String rel, Rec child) {
            child.parent = this;
            rel(rel).add(child);
            return child;
        }

        Rec root() {
            return parent == null ? this : parent.root();
        }
    }

    static final class Row {
        final long id;
        final Map<String, String> a = new LinkedHashMap<>();
        long seq;
        boolean deleted;

        Row(long id) {
            this.id = id;
        }
    }

    static final class User {
        final String name, password, personId, laborCode, displayName, defSite, storeSite, status, logLevel;
        final List<String> groups, options, requests;

        User(String[] c) {
            name = c[0];
            password = c[1];
            personId = c[2];
            laborCode = c[3];
            displayName = c[4];
            defSite = c[5];
            storeSite = c[6];
            groups = list(c[7]);
            options = list(c[8]);
            status = c[9];
            logLevel = c[10].isEmpty() ? null : c[10];
            requests = list(c[11]);
        }

        private static List<String> list(String s) {
            return s.isBlank() ? List.of() : List.of(s.split(","));
        }
    }

    static final class Session {
        final String id;
        final User user;
        final Device device;
        long expires;

        Session(String id, User user, Device device) {
            this.id = id;
            this.user = user;
            this.device = device;
        }
    }

    static final class Device {
        final String serial;
        String name, os, logLevel;
        boolean seenBefore;
        final Map<String, String> attributes = new LinkedHashMap<>();
        /** Notices for the long poll, each delivered once: "CATALOG:profile:name" or a request type. */
        final Set<String> notices = new LinkedHashSet<>();
        /** Pending server requests (LOG, SCREENSHOT, INSTRUMENTATION) and when they were made. */
        final Map<String, Instant> requests = new LinkedHashMap<>();
        final Set<String> pushTokens = new LinkedHashSet<>();
        final List<Map<String, String>> readings = new ArrayList<>();
        final Map<String, byte[]> diagnostics = new HashMap<>();
        final List<String> receipts = new ArrayList<>();
        int testPushes;

        Device(String serial) {
            this.serial = serial;
        }
    }

    /** A device's registration of one catalog; its id is the catalog deviceid. */
    static final class Reg {
        final long id;
        final String serial, profile, catalog;
        boolean complete;
        long snapshot;

        Reg(long id, String serial, String profile, String catalog) {
            this.id = id;
            this.serial = serial;
            this.profile = profile;
            this.catalog = catalog;
        }
    }

    static final class StoredFile {
        final long id;
        String name, docType, description;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        boolean complete;

        StoredFile(long id) {
            this.id = id;
        }
    }
}
