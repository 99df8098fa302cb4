// Stand-in of the app's server (not the real product): the SOAP operations and the work-order
// commands, each computed from the request and the state in Store.
package standin.server;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.w3c.dom.Element;

import standin.server.StandInServer.Fault;
import standin.server.Store.Device;
import standin.server.Store.Rec;
import standin.server.Store.Reg;
import standin.server.Store.Row;
import standin.server.Store.Session;
import standin.server.Store.StoredFile;
import standin.server.Store.User;
import standin.server.Xml.Out;

final class Ops {

    private interface Op {
        String run(Call c) throws Exception;
    }

    private interface Cmd {
        String run(Call c, Map<String, String> f) throws Exception;
    }

    private final Store st;
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, Cmd> cmds = new HashMap<>();

    Ops(Store store) {
        this.st = store;
        operations();
        commands();
    }

    /** Runs one operation under the store's lock; null means "no content". */
    String call(String op, Map<String, List<String>> params) throws Exception {
        Op o = ops.get(op);
        if (o == null) throw new Fault("Unknown operation " + op);
        synchronized (st) {
            return o.run(new Call(params));
        }
    }

    private final class Call {
        final Map<String, List<String>> p;

        Call(Map<String, List<String>> p) {
            this.p = p;
        }

        String s(String k) {
            List<String> l = p.get(k.toLowerCase());
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        List<String> all(String k) {
            return p.getOrDefault(k.toLowerCase(), List.of());
        }

        long l(String k, long def) {
            Long v = num(s(k));
            return v == null ? def : v;
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(trim(s(k)));
        }

        Session session() throws Fault {
            return st.session(s("sessionId"));
        }

        String need(String k) throws Fault {
            String v = trim(s(k));
            if (v == null || v.isEmpty()) throw new Fault("The parameter " + k + " is required.");
            return v;
        }
    }

    // ================================================================ operations

    private void operations() {
        ops.put("notifyinfogetVersion", c -> st.prop("version"));
        ops.put("notifyinfogetServerInfo", c -> new Out().open("serverinfo").leaf("version", st.prop("version"))
                .leaf("maximoversion", st.prop("maximoversion")).leaf("status", st.prop("status"))
                .leaf("instanceid", st.prop("instanceid")).toString());
        ops.put("notifylogin", this::login);
        ops.put("notifylogout", c -> {
            if (c.s("sessionId") != null) st.sessions.remove(c.s("sessionId"));
            return null;
        });
        ops.put("notifygetUserProfile", c -> {
            User u = c.session().user;
            Out o = new Out().open("userprofile").leaf("personid", u.personId).leaf("laborcode", u.laborCode)
                    .leaf("displayname", u.displayName).leaf("defaultsite", u.defSite).leaf("storeroomsite", u.storeSite)
                    .leaf("deflang", st.prop("deflang")).leaf("deflocale", st.prop("deflocale"))
                    .leaf("calendartype", st.prop("calendartype")).leaf("deftimezone", st.prop("deftimezone"));
            o.open("groups");
            for (String g : u.groups) o.leaf("group", g);
            o.close().open("options");
            for (String opt : u.options) o.open("option", "profile", Store.PROFILE).text(opt).close();
            return o.toString();
        });
        ops.put("notifygetLogLevel", c -> c.session().user.logLevel);
        ops.put("notifyconfirmLogLevel", c -> {
            c.session().device.logLevel = c.s("logLevel");
            return null;
        });
        ops.put("notifysetDeviceAttributes", c -> {
            Device d = c.session().device;
            for (Element a : Xml.kids(Xml.kids(Xml.parse(c.need("xml")), "attributes").get(0), "attribute")) {
                d.attributes.put(a.getAttribute("name"), a.getTextContent());
            }
            return null;
        });
        ops.put("notifygetServerRequests", c -> {
            Out o = new Out().open("serverrequests");
            c.session().device.requests.forEach((type, when) ->
                    o.open("serverrequest", "type", type).leaf("requestdate", Xml.date(when)).close());
            return o.toString();
        });
        ops.put("notifysendDiagnostics", c -> {
            Device d = c.session().device;
            String type = c.need("type");
            String data = c.s("data") == null ? "" : c.s("data");
            byte[] bytes = c.b("isCompressed") ? Xml.unpack(data) : data.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            if (type.equals("SCREENSHOT") && bytes.length > 0) bytes = Xml.b64(Xml.utf8(bytes));
            d.diagnostics.put(type, bytes);
            d.requests.remove(type);
            return null;
        });
        ops.put("notifyrecordInstrumentData", c -> {
            Device d = c.session().device;
            Map<String, String> readings = new LinkedHashMap<>();
            for (Element r : Xml.kids(Xml.kids(Xml.parse(c.need("xml")), "readings").get(0), "reading")) {
                readings.put(r.getAttribute("name"), r.getTextContent());
            }
            d.readings.add(readings);
            d.requests.remove("INSTRUMENTATION");
            return null;
        });
        ops.put("notifygetApplicationVersion", c -> {
            c.session();
            return null; // no newer application is published on this server
        });
        ops.put("notifyregisterDeviceForPush", c -> {
            c.session().device.pushTokens.add(c.need("token"));
            return null;
        });
        ops.put("notifyunregisterDeviceForPush", c -> {
            c.session().device.pushTokens.remove(c.s("token"));
            return null;
        });
        ops.put("notifysendTestPushMessage", c -> {
            c.session().device.testPushes++; // recorded; this server has no push channel
            return null;
        });
        ops.put("notifyconfirmPushReceipt", c -> {
            Device d = c.session().device;
            for (Element r : Xml.kids(Xml.parse(c.need("xml")), "receipt")) {
                d.receipts.add(Xml.kids(r, "trackingId").get(0).getTextContent() + "@"
                        + Xml.kids(r, "receiptdate").get(0).getTextContent());
            }
            return null;
        });
        ops.put("notifygetAvailableResources", c -> {
            c.session();
            Out o = new Out().open("resources");
            for (String[] r : st.resources()) {
                if (!r[1].equals(c.s("profile"))) continue;
                o.open("resource", "resourceid", r[0]).leaf("name", r[2]).leaf("description", r[6]).leaf("type", r[3])
                        .leaf("version", r[4]).leaf("createdate", Xml.date(st.started)).leaf("langcode", r[5]).close();
            }
            return o.toString();
        });
        ops.put("notifygetResource", c -> {
            c.session();
            for (String[] r : st.resources()) {
                if (r[1].equals(c.s("profile")) && r[2].equals(c.s("resource"))) {
                    byte[] all = st.resourceBytes(r[7]);
                    int off = (int) Math.min(Math.max(c.l("offset", 0), 0), all.length);
                    int len = (int) Math.min(Math.max(c.l("length", all.length), 0), all.length - off);
                    byte[] part = java.util.Arrays.copyOfRange(all, off, off + len);
                    return new Out().open("resource", "name", r[2], "version", r[4], "size", all.length, "offset", off,
                            "length", len).leaf("data", Xml.b64(part)).toString();
                }
            }
            throw new Fault("The resource " + c.s("resource") + " does not exist in profile " + c.s("profile") + ".");
        });
        ops.put("notifygetCatalogBaseline", this::baseline);
        ops.put("notifygetCatalogDeltas", this::deltas);
        ops.put("notifygetCatalog", c -> {
            throw new Fault("notifygetCatalog is not offered by server version " + st.prop("version")
                    + "; use notifygetCatalogBaseline and notifygetCatalogDeltas.");
        });
        ops.put("notifyresetDeviceCatalogs", c -> {
            Session s = c.session();
            st.regs.values().removeIf(r -> r.serial.equals(s.device.serial) && r.profile.equals(c.s("notificationName")));
            return null;
        });
        ops.put("notifygetNotificationIds", c -> {
            User u = c.session().user;
            Out o = new Out().open("notifications");
            if (Store.PROFILE.equals(c.s("notificationName"))) {
                for (Rec wo : st.wos.values()) if (st.visible(wo, u)) notice(o, wo, u);
            }
            return o.toString();
        });
        ops.put("notifyregisterListener", this::listen);
        ops.put("notifygetNotification", c -> {
            User u = c.session().user;
            Rec wo = st.wos.get(c.l("notificationId", -1));
            if (wo == null) throw new Fault("The notification " + c.s("notificationId") + " does not exist.");
            if (st.visible(wo, u)) wo.seenBy.add(u.name);
            Out o = new Out();
            st.renderNotification(o, wo);
            return o.toString();
        });
        ops.put("notifygetNotificationMetaData", c -> {
            c.session();
            return metaData();
        });
        ops.put("notifyreloadNotifications", c -> {
            User u = c.session().user;
            for (Rec wo : st.wos.values()) if (st.visible(wo, u)) st.touch(wo);
            return null;
        });
        ops.put("notifyexecuteCommand", this::execute);
        ops.put("notifygetResubmittedErrors", c -> {
            c.session();
            Out o = new Out().open("commanderrors");
            for (Element e : Xml.kids(Xml.parse(c.need("xml")), "commanderror")) {
                String guid = e.getTextContent().strip();
                if (!st.failed.contains(guid)) o.leaf("commanderror", guid);
            }
            return o.toString();
        });
        ops.put("notifysendFile", c -> {
            c.session();
            String id = trim(c.s("fileId"));
            StoredFile f;
            if (id == null || id.isEmpty()) {
                f = new StoredFile(st.nextId++);
                st.files.put(f.id, f);
            } else {
                f = st.files.get(num(id));
                if (f == null) throw new Fault("The file Id " + id + " was not found");
                if (f.complete) return String.valueOf(f.id); // a resent last chunk of a finished upload
            }
            f.name = c.s("fileName");
            f.docType = c.s("docType");
            f.description = c.s("description");
            String frag = c.s("fragment") == null ? "" : c.s("fragment");
            f.data.writeBytes(c.b("isCompressed") ? Xml.unpack(frag) : Xml.b64(frag));
            f.complete = c.b("complete");
            return String.valueOf(f.id);
        });
        ops.put("notifygetAttachedDocument", c -> {
            c.session();
            StoredFile f = st.files.get(c.l("docInfoId", -1));
            if (f == null || !f.complete) throw new Fault("The document " + c.s("docInfoId") + " does not exist.");
            byte[] all = f.data.toByteArray();
            int off = (int) Math.min(Math.max(c.l("offset", 0), 0), all.length);
            int len = (int) Math.min(Math.max(c.l("length", all.length), 0), all.length - off);
            return new Out().open("attacheddocument", "docinfoid", f.id, "offset", off, "size", all.length, "length", len)
                    .leaf("data", Xml.b64(java.util.Arrays.copyOfRange(all, off, off + len))).toString();
        });
    }

    private String login(Call c) throws Exception {
        User u = st.users.get(String.valueOf(c.s("userName")).toLowerCase());
        Out o = new Out().open("loginresult");
        String code = null;
        if (u == null) code = "USER_NOT_FOUND";
        else if (!u.password.equals(c.s("password"))) code = "LOGIN_FAILED";
        else if (!"ACTIVE".equals(u.status)) code = u.status;
        if (code != null) {
            return o.leaf("authenticated", false).leaf("errorcode", code)
                    .leaf("errormessage", code.equals("LOGIN_FAILED") || code.equals("USER_NOT_FOUND")
                            ? "The user name or password is not valid." : "The account of " + u.name + " is " + code + ".")
                    .toString();
        }
        String serial = trim(c.s("deviceSerialNumber"));
        Device d = st.devices.computeIfAbsent(serial == null || serial.isEmpty() ? "unknown" : serial, Device::new);
        boolean initial = !d.seenBefore;
        d.seenBefore = true;
        d.name = c.s("deviceName");
        d.os = c.s("deviceOS");
        if (initial) {
            for (String type : u.requests) {
                d.requests.put(type, Instant.now());
                d.notices.add(type);
            }
        }
        Session s = new Session(UUID.randomUUID().toString(), u, d);
        s.expires = System.currentTimeMillis() + st.sessionMillis();
        st.sessions.put(s.id, s);
        return o.leaf("authenticated", true).leaf("sessionid", s.id).leaf("expires", Xml.date(Instant.ofEpochMilli(s.expires)))
                .leaf("servertime", Xml.date(Instant.now())).leaf("initialdevicelogin", initial).toString();
    }

    // ---------------------------------------------------------------- catalogs

    private TreeMap<Long, Row> catalog(Call c) throws Fault {
        TreeMap<Long, Row> rows = st.catalogs.get(c.s("catalogName"));
        if (rows == null || c.s("partitionName") != null) {
            throw new Fault("The catalog " + c.s("catalogName") + (c.s("partitionName") != null ? ":" + c.s("partitionName") : "")
                    + " does not exist in profile " + c.s("notificationName") + ".");
        }
        return rows;
    }

    /**
     * Pages of a fresh snapshot in recordid order. The sequence of an intermediate page is a
     * continuation token -(snapshot * 1000 + next page); the last page carries the snapshot.
     */
    private String baseline(Call c) throws Exception {
        Session s = c.session();
        String prof = c.s("notificationName");
        String cat = c.s("catalogName");
        TreeMap<Long, Row> rows = catalog(c);
        long sq = c.l("sequence", 0);
        Reg reg = null;
        int page = 0;
        if (sq >= 0) {
            st.regs.values().removeIf(r -> r.serial.equals(s.device.serial) && r.profile.equals(prof) && r.catalog.equals(cat));
            reg = new Reg(++st.nextReg, s.device.serial, prof, cat);
            reg.snapshot = st.seq;
            st.regs.put(reg.id, reg);
        } else {
            long snap = -sq / 1000;
            page = (int) (-sq % 1000);
            for (Reg r : st.regs.values()) {
                if (r.serial.equals(s.device.serial) && r.profile.equals(prof) && r.catalog.equals(cat)
                        && r.snapshot == snap && !r.complete) reg = r;
            }
            if (reg == null) throw new Fault(Store.NEW_BASELINE, "No baseline of " + cat + " is in progress.", 500);
        }
        List<Row> live = new ArrayList<>();
        for (Row r : rows.values()) if (!r.deleted) live.add(r);
        int size = Integer.parseInt(st.prop("baselinepagesize"));
        int from = Math.min(page * size, live.size());
        int to = Math.min(from + size, live.size());
        boolean more = to < live.size();
        if (!more) reg.complete = true;
        Out o = new Out().open("catalog", "deviceid", reg.id, "count", live.size(), "position", to, "pagenumber", page,
                "more", more, "sequence", more ? -(reg.snapshot * 1000 + page + 1) : reg.snapshot);
        for (Row r : live.subList(from, to)) row(o, r);
        return o.toString();
    }

    private String deltas(Call c) throws Exception {
        Session s = c.session();
        TreeMap<Long, Row> rows = catalog(c);
        long sq = c.l("sequence", -1);
        Reg reg = st.regs.get(c.l("deviceId", -1));
        if (reg == null || !reg.complete || !reg.serial.equals(s.device.serial) || !reg.catalog.equals(c.s("catalogName")) || sq < 0) {
            throw new Fault(Store.NEW_BASELINE, "Device catalog " + c.s("deviceId") + " of " + c.s("catalogName")
                    + " is unknown here; a new baseline is required.", 500);
        }
        int count = (int) Math.max(1, c.l("count", 500));
        List<Row> changed = new ArrayList<>();
        for (Row r : rows.values()) if (r.seq > sq) changed.add(r);
        changed.sort(Comparator.comparingLong((Row r) -> r.seq).thenComparingLong(r -> r.id));
        boolean more = changed.size() > count;
        List<Row> page = more ? changed.subList(0, count) : changed;
        Out o = new Out().open("catalogstream", "more", more, "sequence", more ? page.get(count - 1).seq : st.seq);
        for (Row r : page) {
            if (r.deleted) o.empty("object", "recordid", r.id, "deleted", true);
            else row(o, r);
        }
        return o.toString();
    }

    private static void row(Out o, Row r) {
        o.open("object", "recordid", r.id);
        r.a.forEach((k, v) -> o.open("attribute", "name", k).text(v).close());
        o.close();
    }

    // ---------------------------------------------------------------- notifications

    private void notice(Out o, Rec wo, User u) {
        boolean vis = st.visible(wo, u);
        if (vis) wo.seenBy.add(u.name);
        o.open("notification").leaf("notificationid", wo.id).leaf("notificationname", Store.PROFILE)
                .leaf("sequence", wo.seq).leaf("updatedate", Xml.date(wo.updated)).leaf("active", vis).close();
    }

    /** Long poll: answers at once when something is pending, else waits up to timeout seconds. */
    private String listen(Call c) throws Exception {
        Session s = c.session();
        long since = c.l("sequence", 0);
        boolean profile = c.all("notificationNames").contains(Store.PROFILE);
        long deadline = System.currentTimeMillis() + Math.min(Math.max(c.l("timeout", 0), 0), 300) * 1000;
        while (true) {
            Out o = new Out().open("notifications");
            int n = 0;
            for (Rec wo : profile ? st.wos.values() : List.<Rec>of()) {
                if (wo.seq > since && (st.visible(wo, s.user) || wo.seenBy.contains(s.user.name))) {
                    notice(o, wo, s.user);
                    n++;
                }
            }
            if (!c.b("notificationOnly")) {
                for (String note : s.device.notices) {
                    String[] p = note.split(":");
                    if (p[0].equals("CATALOG")) {
                        o.open("notification", "type", "CATALOG").leaf("notificationname", p[1]).leaf("catalog", p[2]).close();
                    } else {
                        o.open("notification", "type", p[0]).leaf("notificationname", Store.PROFILE).close();
                    }
                    n++;
                }
                s.device.notices.clear();
            }
            long wait = deadline - System.currentTimeMillis();
            if (n > 0 || wait <= 0 || st.closed) return o.toString();
            st.wait(wait);
        }
    }

    /** Attribute types and lengths as found in the work orders held. */
    private String metaData() {
        Map<String, Map<String, List<String>>> seen = new TreeMap<>();
        for (Rec wo : st.wos.values()) {
            st.each(wo, r -> r.a.forEach((k, v) ->
                    seen.computeIfAbsent(r.name, x -> new TreeMap<>()).computeIfAbsent(k, x -> new ArrayList<>()).add(v)));
        }
        Out o = new Out().open("metadata");
        seen.forEach((obj, attrs) -> {
            o.open("object", "name", obj);
            attrs.forEach((name, values) -> {
                String type = "INTEGER";
                int len = 1;
                int scale = 0;
                for (String v : values) {
                    len = Math.max(len, v.length());
                    if (Xml.parseDate(v) != null) type = type.equals("INTEGER") || type.equals("DATETIME") ? "DATETIME" : "ALN";
                    else if (v.matches("-?\\d+")) type = type.equals("DATETIME") ? "ALN" : type;
                    else if (v.matches("-?\\d*\\.\\d+")) {
                        type = type.equals("INTEGER") || type.equals("DECIMAL") ? "DECIMAL" : "ALN";
                        scale = Math.max(scale, v.length() - v.indexOf('.') - 1);
                    } else if (v.equals("true") || v.equals("false")) type = "YORN";
                    else type = "ALN";
                }
                o.empty("attribute", "name", name, "maxtype", type, "length", len, "scale", scale);
            });
            o.close();
        });
        return o.toString();
    }

    // ================================================================ commands

    private String execute(Call c) throws Exception {
        c.session();
        String xml = c.need("xml");
        if (c.b("isCompressed")) xml = Xml.utf8(Xml.unpack(xml));
        Element root = Xml.parse(xml);
        Map<String, String> f = new HashMap<>();
        for (Element e : Xml.kids(root)) {
            String v = e.getTextContent().strip();
            if (!v.isEmpty() && !v.equals("null")) f.put(Xml.name(e).toLowerCase(Locale.ROOT), v);
        }
        String name = c.s("command") != null ? c.s("command") : root.getAttribute("name");
        Cmd cmd = cmds.get(name);
        if (cmd == null) throw new Fault("The command " + name + " is not known to profile " + c.s("notificationName") + ".");
        String guid = f.get("guid");
        if (guid != null && st.done.containsKey(guid)) return st.done.get(guid); // a resent command runs once
        try {
            String resp = cmd.run(c, f);
            if (guid != null) {
                st.done.put(guid, resp);
                st.failed.remove(guid);
            }
            return resp;
        } catch (Fault e) {
            if (guid != null) st.failed.add(guid);
            throw e;
        }
    }

    private void commands() {
        cmds.put("IWMFRAMEWORK-CHANGEWORKORDERSTATUS", (c, f) -> {
            Rec wo = target(f)[0];
            String status = status(f.get("status"));
            Instant when = date(f, "statusdate");
            wo.set("STATUS", status);
            wo.set("STATUSDATE", Xml.date(when));
            if (f.containsKey("actualstartdate")) wo.x.put("actualstartdate", Xml.date(date(f, "actualstartdate")));
            if (f.containsKey("actualfinishdate")) wo.x.put("actualfinishdate", Xml.date(date(f, "actualfinishdate")));
            if ((status.equals("COMP") || status.equals("CLOSE")) && !wo.x.containsKey("actualfinishdate")) {
                wo.x.put("actualfinishdate", Xml.date(when));
            }
            st.touch(wo);
            return null;
        });
        cmds.put("IWMFRAMEWORK-CHANGEWORKORDERPRIORITY", (c, f) -> {
            Rec wo = target(f)[0];
            Long p = num(f.get("priority"));
            if (p == null || p < 0) throw new Fault("BMXAA - The priority " + f.get("priority") + " is not valid.");
            wo.set("WOPRIORITY", p);
            st.touch(wo);
            return null;
        });
        cmds.put("IWMFRAMEWORK-ASSIGNWORKORDER", (c, f) -> {
            Rec wo = target(f)[0];
            String field = f.getOrDefault("assignmentfield", "LEAD").toUpperCase(Locale.ROOT);
            String value = f.get("assignmentvalue");
            if (value == null) throw new Fault("BMXAA - No value was given to assign to " + field + ".");
            if (field.equals("LEAD")) {
                Row p = person(value);
                value = p.a.get("PERSONID");
            } else if (!field.equals("OWNERGROUP") && !field.equals("ASSIGNEDOWNERGROUP")) {
                throw new Fault("BMXAA - The field " + field + " cannot be used for an assignment.");
            }
            wo.set(field, value);
            st.touch(wo);
            return null;
        });
        cmds.put("IWMFRAMEWORK-UPDATETASK", (c, f) -> {
            Long id = num(f.get("taskworkorderid"));
            Rec[] t = id == null ? null : st.findWo(id);
            if (t == null || t[1] == null) throw new Fault("BMXAA - The task " + f.get("taskworkorderid") + " does not exist.");
            t[1].set("STATUS", status(f.get("status")));
            t[1].set("STATUSDATE", Xml.date(date(f, "statusdate")));
            st.touch(t[0]);
            return null;
        });
        cmds.put("IWMFRAMEWORK-ADDACTUALLABORCOMMAND", (c, f) -> {
            Rec[] t = target(f);
            String labor = f.getOrDefault("laborcode", c.session().user.laborCode);
            Row p = st.find("PERSON", "LABOR.LABORCODE", labor);
            if (p == null) throw new Fault("BMXAA - The labor code " + labor + " does not exist.");
            Instant start = Xml.parseDate(f.get("start"));
            Instant finish = Xml.parseDate(f.get("finish"));
            Double hrs = dbl(f.get("regularhrs"));
            if (hrs == null && start != null && finish != null) hrs = Duration.between(start, finish).toMinutes() / 60.0;
            if (hrs == null || hrs <= 0) throw new Fault("BMXAA - Regular hours must be greater than zero.");
            Rec lt = t[0].add("SHOWACTUALLABOR", new Rec("LABTRANS", st.nextId++));
            lt.set("LABTRANSID", lt.id);
            lt.set("LABORCODE", p.a.get("LABOR.LABORCODE"));
            lt.set("PERSON.DISPLAYNAME", p.a.get("DISPLAYNAME"));
            lt.set("STARTDATE", Xml.date(start));
            lt.set("STARTTIME", Xml.date(start));
            lt.set("ENTERDATE", Xml.date(finish != null ? finish : Instant.now()));
            lt.set("REGULARHRS", plain(hrs));
            if (t[1] != null) lt.set("ACTUALSTASKID", t[1].get("TASKID"));
            st.touch(t[0]);
            return idResponse(f, lt.id);
        });
        cmds.put("IWMFRAMEWORK-ADDACTUALMATERIALCOMMAND", (c, f) -> {
            Rec[] t = target(f);
            Long bid = num(f.get("invbalanceid"));
            Row bal = bid == null ? null : st.catalogs.get("BALANCE").get(bid);
            if (bal == null || bal.deleted) throw new Fault("BMXAA - The inventory balance " + f.get("invbalanceid") + " does not exist.");
            Double qty = dbl(f.get("quantity"));
            if (qty == null || qty <= 0) throw new Fault("BMXAA - The quantity must be greater than zero.");
            double cur = dbl(bal.a.get("CURBAL")) == null ? 0 : dbl(bal.a.get("CURBAL"));
            if (qty > cur && st.find("MAXVARS", "ORGID", bal.a.get("ORGID"), "VARNAME", "NEGATIVECURBAL", "VARVALUE", "ALLOW") == null) {
                throw new Fault("BMXAA - Only " + plain(cur) + " of item " + bal.a.get("ITEMNUM") + " are in "
                        + bal.a.get("LOCATION") + "; negative balances are not allowed.");
            }
            bal.a.put("CURBAL", plain(cur - qty));
            st.changed("BALANCE", bal);
            Row item = st.find("ITEM", "ITEMNUM", bal.a.get("ITEMNUM"));
            Rec m = t[0].add("SHOWACTUALMATERIAL", new Rec("MATUSETRANS", st.nextId++));
            m.set("MATUSETRANSID", m.id);
            m.set("ITEMNUM", bal.a.get("ITEMNUM"));
            m.set("DESCRIPTION", item == null ? null : item.a.get("DESCRIPTION"));
            m.set("POSITIVEQUANTITY", plain(qty));
            m.set("QTYRETURNED", "0");
            m.set("ISSUETYPE", "ISSUE");
            m.set("ISSUETO", f.get("issueto"));
            m.set("ENTERBY", c.session().user.personId);
            m.set("ACTUALDATE", Xml.date(Instant.now()));
            m.set("STORELOC", bal.a.get("LOCATION"));
            m.set("LOCATION", bal.a.get("LOCATION"));
            m.set("WONUM", t[0].get("WONUM"));
            if (t[1] != null) m.set("ACTUALSTASKID", t[1].get("TASKID"));
            st.touch(t[0]);
            return idResponse(f, m.id);
        });
        cmds.put("IWMFRAMEWORK-ADDWORKLOG", (c, f) -> {
            Rec wo = target(f)[0];
            if (f.get("description") == null) throw new Fault("BMXAA - A work log needs a summary.");
            Rec wl = wo.add("MODIFYWORKLOG", new Rec("WORKLOG", st.nextId++));
            wl.set("WORKLOGID", wl.id);
            wl.set("DESCRIPTION", f.get("description"));
            wl.set("DESCRIPTION_LONGDESCRIPTION", f.get("longdescription"));
            wl.set("LOGTYPE", f.getOrDefault("worktype", "CLIENTNOTE"));
            wl.set("CREATEBY", c.session().user.personId);
            wl.set("CREATEDATE", Xml.date(Instant.now()));
            st.touch(wo);
            return idResponse(f, wl.id);
        });
        cmds.put("IWMFRAMEWORK-CREATEWORKORDER", (c, f) -> {
            User u = c.session().user;
            Rec wo = new Rec("WORKORDER", st.nextId++);
            String wonum = String.valueOf(st.nextWonum++);
            wo.set("WONUM", wonum);
            wo.set("SITEID", f.getOrDefault("siteid", u.defSite));
            wo.set("ORGID", st.prop("orgid"));
            wo.set("STATUS", "WAPPR");
            wo.set("STATUSDATE", Xml.date(date(f, "statusdate")));
            wo.set("DESCRIPTION", f.get("description"));
            wo.set("DESCRIPTION_LONGDESCRIPTION", f.get("description_longdescription"));
            wo.set("WORKTYPE", f.get("worktype"));
            wo.set("REPORTDATE", Xml.date(Instant.now()));
            wo.set("REPORTEDBY", u.personId);
            wo.set("REPORTEDBYNAME", u.displayName);
            if (f.containsKey("location")) setLocation(wo, f.get("location"));
            if (f.containsKey("assetnum")) setAsset(wo, f.get("assetnum"), true);
            Long parent = num(f.get("woparentid"));
            if (parent != null && parent > 0) wo.x.put("parent", String.valueOf(parent));
            wo.x.put("createdBy", u.name);
            st.wos.put(wo.id, wo);
            st.touch(wo);
            return new Out().open("createworkorderresponse").leaf("clientid", f.get("clientid")).leaf("recordid", wo.id)
                    .leaf("displayid", wonum).toString();
        });
        cmds.put("IWMFRAMEWORK-CREATESERVICEREQUEST", (c, f) -> {
            Map<String, String> sr = new LinkedHashMap<>(f);
            sr.put("ticketid", "SR" + st.nextId++);
            sr.put("reportedby", c.session().user.personId);
            sr.putIfAbsent("reportdate", Xml.date(Instant.now()));
            st.serviceRequests.add(sr);
            return null;
        });
        cmds.put("IWMFRAMEWORK-RECORDFAILUREREPORT", (c, f) -> {
            Rec wo = target(f)[0];
            Row cls = null;
            if (f.containsKey("failurecode")) {
                cls = failure(f.get("failurecode"), null, null);
                wo.set("FAILURECODE", cls.a.get("FAILURECODE"));
                wo.set("FAILURE.DESCRIPTION", cls.a.get("FAILURECODE.DESCRIPTION"));
            }
            List<Rec> reports = wo.rel("FAILUREREPORT");
            reports.clear();
            Row parent = cls;
            int line = 1;
            for (String type : List.of("PROBLEM", "CAUSE", "REMEDY")) {
                String code = f.get(type.toLowerCase(Locale.ROOT) + "code");
                if (code == null) break;
                Row r = failure(code, type, parent);
                Rec fr = wo.add("FAILUREREPORT", new Rec("FAILUREREPORT", st.nextId++));
                fr.set("FAILUREREPORTID", fr.id);
                fr.set("FAILURECODE", code);
                fr.set("FAILURECODE.DESCRIPTION", r.a.get("FAILURECODE.DESCRIPTION"));
                fr.set("TYPE", type);
                fr.set("LINENUM", line++);
                parent = r;
            }
            st.touch(wo);
            return null;
        });
        cmds.put("IWMFRAMEWORK-REPORTDOWNTIME", (c, f) -> {
            Rec wo = target(f)[0];
            String assetnum = wo.get("ASSETNUM");
            Row asset = assetnum == null ? null : st.find("ASSET", "ASSETNUM", assetnum, "SITEID", wo.get("SITEID"));
            if (asset == null) throw new Fault("BMXAA - Work order " + wo.get("WONUM") + " has no asset to report downtime on.");
            Map<String, String> report = new LinkedHashMap<>(f);
            report.put("assetnum", assetnum);
            st.downtimeReports.add(report);
            String running = f.getOrDefault("assetrunning", f.get("operational"));
            if (!f.containsKey("end") && running != null) {
                asset.a.put("ISRUNNING", String.valueOf(Boolean.parseBoolean(running)));
                st.changed("ASSET", asset);
                for (Rec other : st.wos.values()) {
                    if (assetnum.equals(other.get("ASSETNUM")) && wo.get("SITEID").equals(other.get("SITEID"))) {
                        other.set("ASSET.ISRUNNING", asset.a.get("ISRUNNING"));
                        st.touch(other);
                    }
                }
            }
            return null;
        });
        cmds.put("IWMFRAMEWORK-CHANGEASSETANDLOCATION", (c, f) -> {
            Rec wo = target(f)[0];
            if (!f.containsKey("assetnum") && !f.containsKey("locationnum")) {
                throw new Fault("BMXAA - Neither an asset nor a location was given.");
            }
            if (f.containsKey("locationnum")) setLocation(wo, f.get("locationnum"));
            if (f.containsKey("assetnum")) setAsset(wo, f.get("assetnum"), false);
            st.touch(wo);
            return null;
        });
        cmds.put("IWMFRAMEWORK-REMOVEASSET", (c, f) -> {
            Rec wo = target(f)[0];
            for (String k : List.of("ASSETNUM", "ASSET.DESCRIPTION", "ASSET.ISRUNNING")) wo.set(k, null);
            st.touch(wo);
            return null;
        });
        cmds.put("IWMFRAMEWORK-REMOVELOCATION", (c, f) -> {
            Rec wo = target(f)[0];
            for (String k : List.of("LOCATION", "LOCATION.DESCRIPTION")) wo.set(k, null);
            st.touch(wo);
            return null;
        });
        cmds.put("ATTACHDOCUMENT", (c, f) -> {
            Long docId = num(f.get("documentid"));
            StoredFile file = docId == null ? null : st.files.get(docId);
            if (file == null || !file.complete) throw new Fault("BMXAA - The document " + f.get("documentid") + " has not been uploaded.");
            String object = f.getOrDefault("objectname", "WORKORDER");
            if (!object.equalsIgnoreCase("WORKORDER")) throw new Fault("BMXAA - Documents cannot be attached to " + object + ".");
            Long rid = num(f.get("recordid"));
            Rec[] t = rid != null && rid > 0 ? st.findWo(rid) : null;
            Rec wo = t != null ? t[0] : target(f)[0];
            if (f.containsKey("doctype")) file.docType = f.get("doctype");
            Rec d = wo.add("DOCLINKS", new Rec("DOCLINKS", st.nextId++));
            String when = Xml.date(Instant.now());
            String url = "attachments/" + file.id + "/" + file.name;
            d.set("DOCLINKSID", d.id);
            d.set("DOCINFOID", file.id);
            d.set("DOCUMENT", file.name);
            d.set("DESCRIPTION", file.description);
            d.set("DOCTYPE", file.docType);
            d.set("CHANGEDATE", when);
            d.set("WEBURL", url);
            st.touch(wo);
            return new Out().open("attachdocumentcommandresponse").leaf("clientid", f.get("clientid")).leaf("docinfoid", file.id)
                    .leaf("doclinkid", d.id).leaf("document", file.name).leaf("weburl", url).leaf("changedate", when).toString();
        });
        cmds.put("IWMFRAMEWORK-SEARCHWORKORDERS", (c, f) -> {
            String q = f.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            String site = f.get("siteid");
            Out o = new Out().open("workorders");
            for (Rec wo : st.wos.values()) {
                String status = wo.get("STATUS");
                if (wo.get("LEAD") != null || Set.of("COMP", "CLOSE", "CAN").contains(status)) continue;
                if (site != null && !site.equals(wo.get("SITEID"))) continue;
                boolean hit = q.isBlank();
                for (String k : List.of("WONUM", "DESCRIPTION", "LOCATION", "ASSETNUM", "WORKTYPE")) {
                    hit |= wo.get(k) != null && wo.get(k).toLowerCase(Locale.ROOT).contains(q.strip());
                }
                if (hit) woFields(o.open("workorder"), wo).close();
            }
            return o.toString();
        });
        cmds.put("IWMFRAMEWORK-FETCHWORKHISTORY", (c, f) -> {
            String asset = f.get("assetnum");
            String loc = f.get("location");
            String site = f.get("siteid");
            Out o = new Out().open("workorders");
            for (Rec wo : st.wos.values()) {
                if (asset != null && !asset.equals(wo.get("ASSETNUM"))) continue;
                if (loc != null && !loc.equals(wo.get("LOCATION"))) continue;
                if (site != null && !site.equals(wo.get("SITEID"))) continue;
                if (asset == null && loc == null && !Set.of("COMP", "CLOSE").contains(wo.get("STATUS"))) continue;
                woFields(o.open("workorder"), wo);
                for (Rec fr : wo.rel("FAILUREREPORT")) {
                    o.open("failurereport").leaf("failurecode", fr.get("FAILURECODE"))
                            .leaf("failurecode.description", fr.get("FAILURECODE.DESCRIPTION")).leaf("type", fr.get("TYPE")).close();
                }
                for (Rec wl : wo.rel("MODIFYWORKLOG")) {
                    o.open("worklog").leaf("description", wl.get("DESCRIPTION"))
                            .leaf("longdescription", wl.get("DESCRIPTION_LONGDESCRIPTION"))
                            .leaf("createdate", wl.get("CREATEDATE")).leaf("createby", wl.get("CREATEBY")).close();
                }
                Set<String> labor = new LinkedHashSet<>();
                if (wo.get("LEAD") != null) labor.add(wo.get("LEAD"));
                for (Rec lt : wo.rel("SHOWACTUALLABOR")) if (lt.get("LABORCODE") != null) labor.add(lt.get("LABORCODE"));
                for (String l : labor) {
                    Rec done = null;
                    for (Rec lt : wo.rel("SHOWACTUALLABOR")) if (l.equals(lt.get("LABORCODE"))) done = lt;
                    o.open("assignment").leaf("wonum", wo.get("WONUM")).leaf("laborcode", l)
                            .leaf("craft", done == null ? null : done.get("CRAFT"))
                            .leaf("skilllevel", done == null ? null : done.get("SKILLLEVEL"))
                            .leaf("taskid", done == null ? null : done.get("ACTUALSTASKID"))
                            .leaf("status", Set.of("COMP", "CLOSE").contains(wo.get("STATUS")) ? "COMPLETE" : "ASSIGNED").close();
                }
                o.close();
            }
            return o.toString();
        });
    }

    private static Out woFields(Out o, Rec wo) {
        return o.leaf("recordid", wo.id).leaf("wonum", wo.get("WONUM")).leaf("description", wo.get("DESCRIPTION"))
                .leaf("longdescription", wo.get("DESCRIPTION_LONGDESCRIPTION")).leaf("status", wo.get("STATUS"))
                .leaf("statusdate", wo.get("STATUSDATE")).leaf("assetnum", wo.get("ASSETNUM"))
                .leaf("location", wo.get("LOCATION")).leaf("lead", wo.get("LEAD")).leaf("worktype", wo.get("WORKTYPE"))
                .leaf("failurecode", wo.get("FAILURECODE")).leaf("failurecode.description", wo.get("FAILURE.DESCRIPTION"))
                .leaf("reportdate", wo.get("REPORTDATE")).leaf("reportedby", wo.get("REPORTEDBY"))
                .leaf("actualstartdate", wo.x.get("actualstartdate")).leaf("actualfinishdate", wo.x.get("actualfinishdate"));
    }

    private static String idResponse(Map<String, String> f, long id) {
        return new Out().open("commandresponse").leaf("clientid", f.get("clientid")).leaf("recordid", id).toString();
    }

    /** The work order a command names: by workorderid (a task's id gives its work order), else wonum and siteid. */
    private Rec[] target(Map<String, String> f) throws Fault {
        Long id = num(f.get("workorderid"));
        Rec[] t = id != null && id > 0 ? st.findWo(id) : null;
        if (t != null) return t;
        String wonum = f.get("wonum");
        for (Rec wo : st.wos.values()) {
            if (wonum != null && wonum.equals(wo.get("WONUM")) && (f.get("siteid") == null || f.get("siteid").equals(wo.get("SITEID")))) {
                return new Rec[] {wo, null};
            }
        }
        throw new Fault("BMXAA4214E - Work order " + (wonum != null ? wonum : f.get("workorderid")) + " does not exist.");
    }

    /** A status must be a value of the WOSTATUS synonym domain. */
    private String status(String status) throws Fault {
        if (status == null || st.find("SYNONYMDOMAIN", "DOMAINID", "WOSTATUS", "VALUE", status) == null) {
            throw new Fault("BMXAA - " + status + " is not a valid work order status.");
        }
        return status.toUpperCase(Locale.ROOT);
    }

    private Row person(String who) throws Fault {
        Row p = st.find("PERSON", "PERSONID", who);
        if (p == null) p = st.find("PERSON", "LABOR.LABORCODE", who);
        if (p == null) throw new Fault("BMXAA - The person " + who + " does not exist.");
        return p;
    }

    /** A failure class (type null), or a problem, cause or remedy below the given parent. */
    private Row failure(String code, String type, Row parent) throws Fault {
        for (Row r : st.catalogs.get("FAILURELIST").values()) {
            if (!code.equals(r.a.get("FAILURECODE"))) continue;
            boolean ok = type == null ? r.a.get("PARENT") == null
                    : type.equals(r.a.get("TYPE")) && (parent == null || String.valueOf(parent.id).equals(r.a.get("PARENT")));
            if (ok) return r;
        }
        throw new Fault("BMXAA - The failure code " + code + (type != null ? " (" + type + ")" : "") + " is not valid here.");
    }

    private void setAsset(Rec wo, String assetnum, boolean withLocation) throws Fault {
        Row a = st.find("ASSET", "ASSETNUM", assetnum, "SITEID", wo.get("SITEID"));
        if (a == null) throw new Fault("BMXAA - Asset " + assetnum + " does not exist in site " + wo.get("SITEID") + ".");
        wo.set("ASSETNUM", a.a.get("ASSETNUM"));
        wo.set("ASSET.DESCRIPTION", a.a.get("DESCRIPTION"));
        wo.set("ASSET.ISRUNNING", a.a.get("ISRUNNING"));
        Long lid = num(a.a.get("LOCATION.LOCATIONSID"));
        Row l = lid == null ? null : st.catalogs.get("LOCATIONS").get(lid);
        if (withLocation && wo.get("LOCATION") == null && l != null) setLocation(wo, l.a.get("LOCATION"));
    }

    private void setLocation(Rec wo, String location) throws Fault {
        Row l = st.find("LOCATIONS", "LOCATION", location, "SITEID", wo.get("SITEID"));
        if (l == null) throw new Fault("BMXAA - Location " + location + " does not exist in site " + wo.get("SITEID") + ".");
        wo.set("LOCATION", l.a.get("LOCATION"));
        wo.set("LOCATION.DESCRIPTION", l.a.get("DESCRIPTION"));
    }

    private static Instant date(Map<String, String> f, String key) {
        Instant i = Xml.parseDate(f.get(key));
        return i != null ? i : Instant.now();
    }

    private static String trim(String s) {
        return s == null ? null : s.strip();
    }

    private static Long num(String s) {
        try {
            return s == null ? null : Long.parseLong(s.strip());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double dbl(String s) {
        try {
            return s == null ? null : Double.parseDouble(s.strip());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(double d) {
        return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }
}
