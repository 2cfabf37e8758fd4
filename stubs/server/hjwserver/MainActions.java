// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The home tab (banner, statistics, relationships, recent actions, pending counts), the version
 * check with its update file, the price-list share and the web pages BaseConstant.getUrl names
 * (plain HTML). Own data: main.json (banners, the latest version, fixed pages; share codes).
 */
public class MainActions {
    static final String FILE = "main.json";
    static final long DAY = 24L * 3600 * 1000;

    /** The shape of main.json. */
    public static class Area {
        public Version version;
        public List<JsonObject> banners;
        public Map<String, List<String>> pages;
        /** share code -> {agentId, level} of a shared price list */
        public Map<String, String[]> shares = new HashMap<>();
    }

    public static class Version {
        public String versionName;
        public int versionMun;
        public String showTxt;
        public int mustUp;
    }

    public static void register(HjwServer server, HttpServer http) {
        Map<String, Action> a = server.actions;
        a.put("agency_index_banner", req -> {
            synchronized (req.state()) {
                req.user();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject b : area(req).banners) {
                    JsonObject o = b.deepCopy();
                    String p = o.get("clickParameter").getAsString();
                    if ("web".equals(o.get("clickType").getAsString()) && !p.startsWith("http")) {
                        o.addProperty("clickParameter", server.url() + p);
                    }
                    list.add(o);
                }
                return list;
            }
        });
        // the team below the user by level: one item for each lower level
        a.put("agency_index_stat_team", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Map<Integer, JsonObject> byLevel = new LinkedHashMap<>();
                for (Data.Level l : req.state().data().levels) {
                    if (l.level > me.agencyLevel) byLevel.put(l.level, item("agencyLevelName", l.name, "count", 0));
                }
                for (Account t : TeamActions.team(req.state(), me.id)) {
                    JsonObject o = byLevel.get(t.agencyLevel);
                    if (o != null) o.addProperty("count", o.get("count").getAsInt() + 1);
                }
                return byLevel.values();
            }
        });
        // the user's stock by product, the largest three
        a.put("agency_index_stat_repertory", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Map<String, Integer> byName = new LinkedHashMap<>();
                for (Data.Stock s : req.state().data().stock) {
                    if (!s.agentId.equals(me.id) || s.count <= 0) continue;
                    byName.merge(req.state().data().product(s.productItemId).productName, s.count, Integer::sum);
                }
                List<JsonObject> list = new ArrayList<>();
                for (Map.Entry<String, Integer> e : byName.entrySet()) {
                    list.add(item("productName", e.getKey(), "count", e.getValue()));
                }
                list.sort((x, y) -> y.get("count").getAsInt() - x.get("count").getAsInt());
                return TeamActions.page(list, 1, 3);
            }
        });
        // the user's stock moves in the last 7 days, 30 days and all time
        a.put("agency_index_stat_business", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<JsonObject> list = new ArrayList<>();
                long now = System.currentTimeMillis();
                for (long since : new long[]{now - 7 * DAY, now - 30 * DAY, 0}) {
                    int[] n = new int[5];
                    for (Data.StockLog l : req.state().data().stockLogs) {
                        if (l.agentId.equals(me.id) && l.createTime >= since && l.depotType <= 4) n[l.depotType] += Math.abs(l.count);
                    }
                    JsonObject o = item("buyNum", n[2], "salesNum", n[4]);
                    o.addProperty("getNum", n[3]);
                    o.addProperty("moveNum", n[1]);
                    list.add(o);
                }
                return list;
            }
        });
        // close relationships: the superior, then the direct subordinates
        a.put("agency_index_team_list", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<JsonObject> list = new ArrayList<>();
                Account up = req.state().account(me.parentId);
                if (up != null) list.add(relative(up, "你的上级"));
                for (Account c : TeamActions.children(req.state(), me.id)) list.add(relative(c, "你的直属下级"));
                return list;
            }
        });
        // recent actions, newest first; logType filters when given
        a.put("agency_index_handle_list", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                String type = req.param("logType", "");
                List<Data.ActionLog> logs = new ArrayList<>();
                for (Data.ActionLog l : req.state().data().actionLogs) {
                    if (l.agentId.equals(me.id) && (type.isEmpty() || type.equals(String.valueOf(l.logType)))) logs.add(l);
                }
                logs.sort((x, y) -> Long.compare(y.createTime, x.createTime));
                List<JsonObject> list = new ArrayList<>();
                for (Data.ActionLog l : TeamActions.page(logs, req.intParam("pageIndex", 1), req.intParam("pageSize", 15))) {
                    JsonObject o = HjwServer.GSON.toJsonTree(l).getAsJsonObject();
                    Account sj = req.state().account(l.sjAccount);
                    if (sj != null) o.addProperty("sjRenzhengName", sj.renzhengName);
                    if (sj != null) o.addProperty("sjAccount", sj.id);
                    list.add(o);
                }
                return list;
            }
        });
        // pending counts: subordinates waiting for approval, unread messages
        a.put("agency_index_handle_count", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                int audit = 0, unread = 0;
                for (Account c : TeamActions.children(req.state(), me.id)) if (c.renzhengState == 2 || c.renzhengState == 3) audit++;
                for (Data.Message m : req.state().data().messages) if (m.agentId.equals(me.id) && !m.isRead) unread++;
                return item("auditNum", audit, "unreadNum", unread);
            }
        });
        a.put("version_update", req -> {
            synchronized (req.state()) {
                if (!"android".equals(req.param("appName"))) throw new Reply("400", "未知的应用：" + req.param("appName"));
                Version v = area(req).version;
                JsonObject o = HjwServer.GSON.toJsonTree(v).getAsJsonObject();
                o.addProperty("note", server.url() + "download/hjw-" + v.versionMun + ".apk");
                return o;
            }
        });
        // the levels below the user, for whom the price list can be shared
        a.put("agency_my_product_price_list", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<JsonObject> list = new ArrayList<>();
                for (Data.Level l : req.state().data().levels) {
                    if (l.level > me.agencyLevel) list.add(item("name", l.name, "level", l.level));
                }
                return list;
            }
        });
        a.put("agency_my_product_price_share", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                int level = req.intParam("level");
                if (level <= me.agencyLevel || level > req.state().data().levels.size()) throw new Reply("400", "请选择下级等级");
                String code = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
                area(req).shares.put(code, new String[]{me.id, String.valueOf(level)});
                return server.url() + "accredit/price/" + code;
            }
        });
        // the team tab (kept if the team area answers them already)
        a.putIfAbsent("agency_team_headcount", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<Account> team = TeamActions.team(req.state(), me.id);
                List<JsonObject> items = new ArrayList<>();
                for (Data.Level l : req.state().data().levels) {
                    if (l.level <= me.agencyLevel) continue;
                    int n = 0;
                    for (Account t : team) if (t.agencyLevel == l.level) n++;
                    JsonObject o = item("agencyLevelName", l.name, "count", n);
                    o.addProperty("rate", team.isEmpty() ? "0" : String.valueOf(Math.round(100.0 * n / team.size())));
                    items.add(o);
                }
                return item("total", team.size(), "items", items);
            }
        });
        a.putIfAbsent("agency_team_directly", req -> {
            synchronized (req.state()) {
                List<JsonObject> list = new ArrayList<>();
                for (Account c : TeamActions.children(req.state(), req.user().id)) list.add(GroupActions.row(req.state(), c, req.user()));
                return list;
            }
        });
        // the team's retail, pick-up, new agents and upgrades in the last 7 days, 30 days and all time
        a.putIfAbsent("agency_team_performance", req -> {
            synchronized (req.state()) {
                JsonArray list = GroupActions.detail(req, req.user()).getAsJsonArray("teamBusiness");
                for (int i = 0; i < 3; i++) list.get(i).getAsJsonObject().addProperty("type", new String[]{"day_7", "day_30", "all"}[i]);
                return list;
            }
        });
        // the approved agents of the team with the most stock taken in, the best five
        a.putIfAbsent("agency_team_excellent", req -> {
            synchronized (req.state()) {
                Map<Account, Integer> got = new LinkedHashMap<>();
                for (Account t : TeamActions.team(req.state(), req.user().id)) {
                    if (t.renzhengState != 4) continue;
                    int n = 0;
                    for (Data.StockLog l : req.state().data().stockLogs) if (l.agentId.equals(t.id) && l.count > 0) n += l.count;
                    got.put(t, n);
                }
                List<Map.Entry<Account, Integer>> best = new ArrayList<>(got.entrySet());
                best.sort((x, y) -> y.getValue() - x.getValue());
                List<JsonObject> list = new ArrayList<>();
                for (Map.Entry<Account, Integer> e : TeamActions.page(best, 1, 5)) list.add(relative(e.getKey(), "进货 " + e.getValue() + " 件"));
                return list;
            }
        });
        for (String p : new String[]{"/info/", "/share/", "/accredit/", "/proshow/", "/regshow/", "/kd/", "/download/"}) {
            http.createContext(p, ex -> page(server.state(), server, ex));
        }
    }

    /** The web pages and the update file. */
    static void page(State state, HjwServer server, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String[] p = path.split("/");
        System.out.println("[hjw-server] " + ex.getRequestMethod() + " /" + path);
        String title = null, body = "";
        synchronized (state) {
            Area area = state.area(FILE, Area.class);
            List<String> fixed = area.pages.get(path);
            if (fixed != null) {
                title = fixed.get(0);
                body = "<p>" + fixed.get(1) + "</p>" + ("share/down".equals(path)
                        ? "<a href=\"" + server.url() + "download/hjw-" + area.version.versionMun + ".apk\">下载</a>" : "");
            } else if (p[0].equals("download") && path.equals("download/hjw-" + area.version.versionMun + ".apk")) {
                byte[] apk = ("HJW " + area.version.versionName + " update package").getBytes("UTF-8");
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, apk.length);
                ex.getResponseBody().write(apk);
                ex.close();
                return;
            } else if (p.length == 3 && path.startsWith("accredit/appprice/")) {
                Account me = state.sessionUser(p[2]);
                if (me != null) {
                    title = "我的价格表";
                    body = prices(state, me.agencyLevel);
                }
            } else if (p.length == 3 && path.startsWith("accredit/price/") && area.shares.containsKey(p[2])) {
                String[] s = area.shares.get(p[2]);
                title = state.account(s[0]).renzhengName + "分享的价格表";
                body = prices(state, Integer.parseInt(s[1]));
            } else if (p.length == 3 && path.startsWith("share/list/") && state.sessionUser(p[2]) != null) {
                Account me = state.sessionUser(p[2]);
                title = "邀请成为代理";
                body = "<p>" + me.renzhengName + "（" + me.agencyLevelName + "）邀请您成为HJW代理</p><p>推荐人：" + me.account + "</p>";
            } else if (p.length == 2 && p[0].equals("proshow") && state.data().product(p[1]) != null) {
                Data.Product d = state.data().product(p[1]);
                title = d.productName;
                body = "<p>" + d.productName + " " + d.productSpecs + "</p><p>零售价：" + d.retailPrice + "</p>";
            } else if (p.length == 2 && p[0].equals("regshow") && state.account(p[1]) != null) {
                Account r = state.account(p[1]);
                title = r.renzhengName + "的注册信息";
                body = "<p>" + r.renzhengName + " 已注册，请上级审核</p>";
            } else if (p.length == 2 && p[0].equals("kd")) {
                for (OrderActions.Order o : OrderActions.data(state).orders) {
                    if (!o.orderNo.equals(p[1])) continue;
                    title = "物流信息";
                    body = "<p>物流公司：" + o.orderExpName + "</p><p>运单号：" + o.orderExpNum1 + "</p>";
                    for (OrderActions.Trace t : o.traces) body += String.format("<p>%tF %<tR %s</p>", t.acceptTime, t.msg);
                }
            }
        }
        if (title == null) {
            HjwServer.send(ex, 404, "text/html;charset=utf-8", "<html><head><title>页面不存在</title></head><body>404</body></html>");
        } else {
            HjwServer.send(ex, 200, "text/html;charset=utf-8",
                    "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>");
        }
    }

    /** The price of every good for an agent of the level: the purchase price plus 10% a level down. */
    static String prices(State state, int level) {
        StringBuilder b = new StringBuilder("<table>");
        for (Data.Product d : state.data().products) {
            b.append("<tr><td>").append(d.productName).append(' ').append(d.productSpecs).append("</td><td>")
                    .append(String.format("%.2f", d.productPrice * (1 + 0.1 * (level - 1)))).append("</td></tr>");
        }
        return b.append("</table>").toString();
    }

    static Area area(Request req) {
        return req.state().area(FILE, Area.class);
    }

    static JsonObject relative(Account a, String remark) {
        JsonObject o = item("renzhengName", a.renzhengName, "agencyLevelName", a.agencyLevelName);
        o.addProperty("headImg", a.headImg);
        o.addProperty("remark", remark);
        o.addProperty("account", a.id);
        return o;
    }

    static JsonObject item(String k1, Object v1, String k2, Object v2) {
        JsonObject o = new JsonObject();
        o.add(k1, HjwServer.GSON.toJsonTree(v1));
        o.add(k2, HjwServer.GSON.toJsonTree(v2));
        return o;
    }
}
