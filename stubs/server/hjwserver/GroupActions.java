// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The team screens (ui/group): open a sub-agent, an agent's dashboard, info, results, stock and its
 * log, the level chain, the team by level / list / tree, approvals and the return of a sealed
 * agent's stock. "account" names an agent by phone or id (empty: the user); only the user, the
 * user's team (and for basic info the user's superiors) can be looked at. Periods ("time") are
 * "7", "30" days back from now or "all". The team's own records live in group.json (area data).
 */
public class GroupActions extends TeamActions {
    /** The shape of group.json. */
    static class Group {
        Map<String, Long> joined = new LinkedHashMap<>(); // agent id -> when the agent joined
        List<Upgrade> upgrades = new ArrayList<>();
        List<String> disabled = new ArrayList<>();        // sealed agents
        Map<String, String> rejected = new LinkedHashMap<>(); // applicant id -> the superior's reason
    }

    static class Upgrade {
        String agentId;
        int oldLevel;
        int newLevel;
        long createTime;
    }

    public static void register(Map<String, Action> actions) {
        actions.put("agency_index_create_child_data", req -> {
            synchronized (req.state()) {
                return levelsBelow(req.state(), req.user());
            }
        });
        actions.put("agency_index_create_child_input", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                String phone = req.param("account", "").trim(), name = req.param("name", "").trim();
                int level = req.intParam("agencyLevel");
                if (phone.isEmpty()) throw new Reply("400", "请输入手机号");
                if (name.isEmpty()) throw new Reply("400", "请输入真实姓名");
                if (req.state().account(phone) != null) throw new Reply("400", "该手机号已注册");
                Data.Level l = level(req.state(), level);
                if (l == null || level <= me.agencyLevel) throw new Reply("400", "不能开通该级别的代理");
                Account a = new Account();
                a.id = req.state().data().newId();
                a.account = a.phone = phone;
                String area = req.param("phoneArea", "86");
                a.phoneArea = area.startsWith("+") ? area : "+" + area;
                a.nick = a.renzhengName = name;
                a.headImg = a.userSex = a.province = a.city = a.area = a.renzhengType = a.renzhengNo = "";
                a.renzhengState = 1;
                a.agencyLevel = level;
                a.agencyLevelName = l.name;
                a.parentId = me.id;
                req.state().accounts().add(a);
                group(req).joined.put(a.id, System.currentTimeMillis());
                req.state().data().actionLog(me.id, 7, "开通代理", "为" + name + "开通" + l.name, "native:zuijinkaitongdexiaji", a.account, null);
                return null;
            }
        });
        actions.put("agency_member_info_index", req -> {
            synchronized (req.state()) {
                return detail(req, member(req, false));
            }
        });
        actions.put("agency_member_basic_info", req -> {
            synchronized (req.state()) {
                return member(req, true).toApp();
            }
        });
        actions.put("agency_member_grade_list", req -> {
            synchronized (req.state()) {
                Account a = member(req, false);
                List<JsonObject> items = byProduct(req.state(), logs(req.state(), one(a), req.intParam("depotType"), since(req)));
                return list(req, items, sum(items));
            }
        });
        actions.put("agency_member_team_grade_lingshou", req -> teamGoods(req, 4));
        actions.put("agency_member_team_grade_tihuo", req -> teamGoods(req, 3));
        actions.put("agency_member_team_grade_xdl", req -> {
            synchronized (req.state()) {
                Account a = member(req, false);
                long since = since(req);
                List<JsonObject> items = new ArrayList<>();
                for (Account t : team(req.state(), a.id)) {
                    Long joined = group(req).joined.get(t.id);
                    if (since == 0 || joined != null && joined >= since) {
                        JsonObject o = row(req.state(), t, a);
                        o.addProperty("renzhengTime", joined == null ? 0 : joined);
                        o.addProperty("higherLevelAccount", req.state().account(t.parentId).account);
                        items.add(o);
                    }
                }
                return list(req, items, items.size());
            }
        });
        actions.put("agency_member_team_grade_sj", req -> {
            synchronized (req.state()) {
                Account a = member(req, false);
                long since = since(req);
                List<Account> team = team(req.state(), a.id);
                List<JsonObject> items = new ArrayList<>();
                for (Upgrade u : group(req).upgrades) {
                    Account t = req.state().account(u.agentId);
                    if (!team.contains(t) || u.createTime < since) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("account", t.account);
                    o.addProperty("headImg", t.headImg);
                    o.addProperty("renzhengName", t.renzhengName);
                    o.addProperty("createTime", u.createTime);
                    o.addProperty("oldAgencyLevel", u.oldLevel);
                    o.addProperty("oldAgencyLevelName", level(req.state(), u.oldLevel).name);
                    o.addProperty("newAgencyLevel", u.newLevel);
                    o.addProperty("newAgencyLevelName", level(req.state(), u.newLevel).name);
                    items.add(o);
                }
                return list(req, items, items.size());
            }
        });
        actions.put("agency_member_stock_list", req -> {
            synchronized (req.state()) {
                return stock(req.state(), member(req, false));
            }
        });
        actions.put("agency_index_my_stock_list", req -> {
            synchronized (req.state()) {
                return stock(req.state(), req.user());
            }
        });
        actions.put("agency_member_stock_log", req -> {
            synchronized (req.state()) {
                return stockLog(req, member(req, false), req.param("depotType", ""));
            }
        });
        actions.put("agency_index_my_stock_history", req -> {
            synchronized (req.state()) {
                return stockLog(req, req.user(), req.param("type", ""));
            }
        });
        actions.put("agency_member_team_site", req -> {
            synchronized (req.state()) {
                Account a = member(req, false);
                List<Account> chain = new ArrayList<>();
                for (Account c = a; c != null; c = req.state().account(c.parentId)) chain.add(c);
                List<JsonObject> items = new ArrayList<>();
                items.add(levelItem(a.agencyLevel, a.agencyLevelName, a.renzhengName));
                for (Data.Level l : req.state().data().levels) {
                    String who = null;
                    for (Account c : chain) {
                        if (c.agencyLevel == l.level) who = c.renzhengName;
                    }
                    items.add(levelItem(l.level, l.name, who));
                }
                return items;
            }
        });
        actions.put("agency_team_all_head", req -> levelHeads(req, false));
        actions.put("agency_team_recommend_head", req -> levelHeads(req, true));
        actions.put("agency_team_all", req -> teamList(req, false));
        actions.put("agency_team_recommend", req -> teamList(req, true));
        actions.put("agency_team_all_tree", req -> {
            synchronized (req.state()) {
                Account me = req.user(), a = member(req, false);
                List<JsonObject> items = new ArrayList<>();
                for (Account c : children(req.state(), a.id)) {
                    JsonObject o = row(req.state(), c, me);
                    o.addProperty("higherLevelAccount", a.account);
                    items.add(o);
                }
                return items;
            }
        });
        actions.put("agency_index_audit_list", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<JsonObject> items = new ArrayList<>();
                for (Account c : children(req.state(), me.id)) {
                    if (c.renzhengState == 2 || c.renzhengState == 3) items.add(row(req.state(), c, me));
                }
                return items;
            }
        });
        actions.put("agency_team_audit_data", req -> {
            synchronized (req.state()) {
                Account me = req.user(), a = applicant(req);
                JsonObject o = new JsonObject();
                for (String f : new String[]{"account", "headImg", "renzhengName", "phone", "renzhengType", "renzhengNo"}) {
                    o.add(f, a.toApp().get(f));
                }
                o.addProperty("renzhengState", a.renzhengState);
                o.add("items", HjwServer.GSON.toJsonTree(levelsBelow(req.state(), me)));
                return o;
            }
        });
        actions.put("agency_team_audit_yes", req -> {
            synchronized (req.state()) {
                Account me = req.user(), a = applicant(req);
                Data.Level l = level(req.state(), req.intParam("agencyLevel"));
                if (l == null || l.level <= me.agencyLevel) throw new Reply("400", "请选择代理级别");
                a.agencyLevel = l.level;
                a.agencyLevelName = l.name;
                a.renzhengState = 5;
                group(req).joined.put(a.id, System.currentTimeMillis());
                req.state().data().actionLog(me.id, 71, "代理审核通过", a.renzhengName + "成为" + l.name, "native:zuijinkaitongdexiaji", a.account, null);
                return null;
            }
        });
        actions.put("agency_team_audit_no", req -> {
            synchronized (req.state()) {
                Account a = applicant(req);
                String remark = req.param("remark", "").trim();
                if (remark.isEmpty()) throw new Reply("400", "请输入拒绝原因");
                a.renzhengState = 6;
                group(req).rejected.put(a.id, remark);
                req.state().data().actionLog(req.user().id, 72, "代理审核拒绝", "拒绝" + a.renzhengName + "：" + remark, "native:wodexiaji", "", null);
                return null;
            }
        });
        actions.put("agency_member_stock_back_input", req -> {
            synchronized (req.state()) {
                Account me = req.user(), a = member(req, false);
                if (a == me || !group(req).disabled.contains(a.id)) throw new Reply("400", "该代理未封存");
                Data d = req.state().data();
                JsonArray products;
                try {
                    products = new JsonParser().parse(req.param("products", "[]")).getAsJsonArray();
                } catch (RuntimeException e) {
                    throw new Reply("400", "参数错误：products");
                }
                for (int pass = 0; pass < 2; pass++) { // check every item first, then move
                    String number = "FC" + d.newId();
                    for (int i = 0; i < products.size(); i++) {
                        JsonObject p = products.get(i).getAsJsonObject();
                        String item = p.get("productItemId").getAsString();
                        int n = Integer.parseInt(p.get("productNumber").getAsString());
                        if (d.product(item) == null || n <= 0 || d.stockOf(a.id, item).count < n) {
                            throw new Reply("400", "库存不足");
                        }
                        if (pass == 0) continue;
                        d.stockOf(a.id, item).count -= n;
                        d.stockOf(me.id, item).count += n;
                        d.stockLogs.add(log(d, number, a.id, me.id, item, -n));
                        d.stockLogs.add(log(d, number, me.id, a.id, item, n));
                    }
                }
                return null;
            }
        });
    }

    static Group group(Request req) {
        return req.state().area("group.json", Group.class);
    }

    /** The agent named by "account" (the user when empty), if the user may see it. */
    static Account member(Request req, boolean superiors) {
        Account me = req.user();
        String id = req.param("account", "");
        Account a = id.isEmpty() ? me : req.state().account(id);
        if (a == null) throw new Reply("404", "代理不存在");
        if (a == me || team(req.state(), me.id).contains(a)) return a;
        for (Account c = req.state().account(me.parentId); superiors && c != null; c = req.state().account(c.parentId)) {
            if (c == a) return a;
        }
        throw new Reply("403", "无权查看该代理");
    }

    /** A direct subordinate of the user waiting for approval. */
    static Account applicant(Request req) {
        Account me = req.user(), a = req.state().account(req.param("account", ""));
        if (a == null || !me.id.equals(a.parentId)) throw new Reply("404", "申请人不存在");
        if (a.renzhengState != 2 && a.renzhengState != 3) throw new Reply("400", "该代理不在待审核状态");
        return a;
    }

    static Data.Level level(State state, int level) {
        for (Data.Level l : state.data().levels) {
            if (l.level == level) return l;
        }
        return null;
    }

    static List<JsonObject> levelsBelow(State state, Account me) {
        List<JsonObject> list = new ArrayList<>();
        for (Data.Level l : state.data().levels) {
            if (l.level > me.agencyLevel) list.add(levelItem(l.level, l.name, null));
        }
        return list;
    }

    static JsonObject levelItem(int level, String name, String who) {
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("name", name);
        o.addProperty("renzhengName", who);
        return o;
    }

    /** The start of the request's period ("time"): 0 for all. */
    static long since(Request req) {
        String t = req.param("time", "all");
        return "7".equals(t) || "30".equals(t) ? System.currentTimeMillis() - Long.parseLong(t) * MainActions.DAY : 0;
    }

    static List<Account> one(Account a) {
        List<Account> l = new ArrayList<>();
        l.add(a);
        return l;
    }

    static List<Data.StockLog> logs(State state, List<Account> agents, int depotType, long since) {
        List<String> ids = new ArrayList<>();
        for (Account a : agents) ids.add(a.id);
        List<Data.StockLog> list = new ArrayList<>();
        for (Data.StockLog l : state.data().stockLogs) {
            if (ids.contains(l.agentId) && l.depotType == depotType && l.createTime >= since) list.add(l);
        }
        return list;
    }

    /** The logs' quantities summed per product item. */
    static List<JsonObject> byProduct(State state, List<Data.StockLog> logs) {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (Data.StockLog l : logs) {
            JsonObject o = items.get(l.productItemId);
            if (o == null) {
                items.put(l.productItemId, o = product(state.data().product(l.productItemId)));
                o.addProperty("count", 0);
            }
            o.addProperty("count", o.get("count").getAsInt() + Math.abs(l.count));
        }
        return new ArrayList<>(items.values());
    }

    static JsonObject product(Data.Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("productItemId", p.productItemId);
        o.addProperty("productImg", p.productImg);
        o.addProperty("productName", p.productName);
        o.addProperty("productSpecs", p.productSpecs);
        return o;
    }

    static int sum(List<JsonObject> items) {
        int n = 0;
        for (JsonObject o : items) n += o.get("count").getAsInt();
        return n;
    }

    /** A page of items with the total "count". */
    static JsonObject list(Request req, List<JsonObject> items, int count) {
        JsonObject o = new JsonObject();
        o.add("items", HjwServer.GSON.toJsonTree(page(items, req.intParam("pageIndex", 1), req.intParam("pageSize", 15))));
        o.addProperty("count", count);
        return o;
    }

    static Object teamGoods(Request req, int depotType) {
        synchronized (req.state()) {
            Account a = member(req, false);
            List<JsonObject> items = byProduct(req.state(), logs(req.state(), team(req.state(), a.id), depotType, since(req)));
            return list(req, items, sum(items));
        }
    }

    /** A team member as a list row (GroupListBean); islower 1 when a direct subordinate of viewer. */
    static JsonObject row(State state, Account a, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("account", a.account);
        o.addProperty("headImg", a.headImg);
        o.addProperty("agencyLevel", a.agencyLevel);
        o.addProperty("agencyLevelName", a.agencyLevelName);
        o.addProperty("renzhengName", a.renzhengName);
        o.addProperty("renzhengState", a.renzhengState);
        o.addProperty("userSex", a.userSex);
        o.addProperty("allLowUser", children(state, a.id).size());
        o.addProperty("islower", viewer.id.equals(a.parentId) ? 1 : 0);
        o.addProperty("isDisabled", state.area("group.json", Group.class).disabled.contains(a.id) ? 1 : 0);
        return o;
    }

    /** The tabs of the team browser: "全部" (level 0, the tree or the whole list) then each level below the agent. */
    static Object levelHeads(Request req, boolean recommend) {
        synchronized (req.state()) {
            Account a = member(req, false);
            List<Account> members = recommend ? children(req.state(), a.id) : team(req.state(), a.id);
            List<JsonObject> items = new ArrayList<>();
            items.add(head(0, "全部", members.size()));
            for (Data.Level l : req.state().data().levels) {
                int n = 0;
                for (Account m : members) {
                    if (m.agencyLevel == l.level) n++;
                }
                if (l.level > a.agencyLevel) items.add(head(l.level, l.name, n));
            }
            return items;
        }
    }

    static JsonObject head(int level, String name, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("name", name);
        o.addProperty("count", count);
        return o;
    }

    /** The team (or the direct ones) of one level; relationType "1" direct, "0" indirect, else both. */
    static Object teamList(Request req, boolean recommend) {
        synchronized (req.state()) {
            Account a = member(req, false);
            int level = req.intParam("agencyLevel");
            String relation = req.param("relationType", "");
            List<JsonObject> items = new ArrayList<>();
            for (Account m : recommend ? children(req.state(), a.id) : team(req.state(), a.id)) {
                boolean direct = a.id.equals(m.parentId);
                if ((level == 0 || m.agencyLevel == level)
                        && (relation.isEmpty() || "1".equals(relation) == direct)) items.add(row(req.state(), m, req.user()));
            }
            return page(items, req.intParam("pageIndex", 1), req.intParam("pageSize", 15));
        }
    }

    static JsonObject stock(State state, Account a) {
        List<JsonObject> items = new ArrayList<>();
        int count = 0;
        double total = 0;
        for (Data.Stock s : state.data().stock) {
            if (!s.agentId.equals(a.id) || s.count <= 0) continue;
            Data.Product p = state.data().product(s.productItemId);
            JsonObject o = product(p);
            o.addProperty("count", s.count);
            o.addProperty("getProductPrice", p.productPrice);
            o.addProperty("retailPrice", p.retailPrice);
            items.add(o);
            count += s.count;
            total += s.count * p.productPrice;
        }
        JsonObject o = new JsonObject();
        o.add("items", HjwServer.GSON.toJsonTree(items));
        o.addProperty("recordCount", items.size());
        o.addProperty("stockCount", count);
        o.addProperty("totalPrice", total);
        return o;
    }

    /** The agent's stock moves, one item per move number, filtered by type, product name and dates (yyyy-MM-dd). */
    static JsonObject stockLog(Request req, Account a, String type) {
        Data d = req.state().data();
        String name = req.param("productName", "");
        long st = date(req.param("st", ""), 0), et = date(req.param("et", ""), Long.MAX_VALUE - MainActions.DAY) + MainActions.DAY;
        Map<String, JsonObject> items = new LinkedHashMap<>();
        int count = 0;
        double total = 0;
        for (int i = d.stockLogs.size() - 1; i >= 0; i--) {
            Data.StockLog l = d.stockLogs.get(i);
            Data.Product p = d.product(l.productItemId);
            if (!l.agentId.equals(a.id) || !type.isEmpty() && !type.equals(String.valueOf(l.depotType))
                    || !p.productName.contains(name) || l.createTime < st || l.createTime >= et) continue;
            JsonObject o = items.get(l.depotNumber);
            if (o == null) {
                items.put(l.depotNumber, o = new JsonObject());
                Account other = req.state().account(l.otherId);
                o.addProperty("createTime", l.createTime);
                o.addProperty("depotNumber", l.depotNumber);
                o.addProperty("depotType", l.depotType);
                o.addProperty("consignee", l.consignee);
                o.addProperty("lowLevelName", other == null ? null : other.renzhengName);
                o.addProperty("lowAgencyLevelName", other == null ? null : other.agencyLevelName);
                o.addProperty("totalCount", 0);
                o.add("prods", new JsonArray());
            }
            JsonObject prod = product(p);
            prod.addProperty("productNumber", l.count);
            o.getAsJsonArray("prods").add(prod);
            o.addProperty("totalCount", o.get("totalCount").getAsInt() + l.count);
            count += l.count;
            total += l.count * p.productPrice;
        }
        JsonObject o = list(req, new ArrayList<>(items.values()), 0);
        o.remove("count");
        o.addProperty("recordCount", items.size());
        o.addProperty("stockCount", count);
        o.addProperty("totalPrice", String.valueOf(total));
        return o;
    }

    static long date(String s, long def) {
        try {
            return s.isEmpty() ? def : new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
        } catch (java.text.ParseException e) {
            throw new Reply("400", "日期格式错误：" + s);
        }
    }

    static Data.StockLog log(Data d, String number, String agent, String other, String item, int count) {
        Data.StockLog l = new Data.StockLog();
        l.id = d.newId();
        l.depotType = 5;
        l.depotNumber = number;
        l.agentId = agent;
        l.otherId = other;
        l.productItemId = item;
        l.count = count;
        l.createTime = System.currentTimeMillis();
        return l;
    }

    /** The dashboard of an agent (ProxyDetailBean). */
    static JsonObject detail(Request req, Account a) {
        State s = req.state();
        Data d = s.data();
        JsonObject o = new JsonObject();
        o.addProperty("account", a.account);
        o.addProperty("headImg", a.headImg);
        o.addProperty("renzhengName", a.renzhengName);
        o.addProperty("agencyLevel", a.agencyLevel);
        o.addProperty("agencyLevelName", a.agencyLevelName);
        Account up = s.account(a.parentId);
        o.addProperty("higherLevelName", up == null ? "" : up.renzhengName);
        o.addProperty("lastlogin", a.lastLogin == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(a.lastLogin));
        JsonObject stock = stock(s, a);
        o.addProperty("totalStock", stock.get("stockCount").getAsInt());
        Data.Balance b = d.balanceOf(a.id);
        o.addProperty("payment", String.valueOf(b.goodsMoney));
        o.addProperty("personal", String.valueOf(b.freightMoney));
        o.addProperty("isDisabled", group(req).disabled.contains(a.id) ? 1 : 0);
        JsonArray auth = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (com.google.gson.JsonElement e : stock.getAsJsonArray("items")) {
            Data.Product p = d.product(e.getAsJsonObject().get("productItemId").getAsString());
            if (seen.contains(p.productId)) continue;
            seen.add(p.productId);
            JsonObject x = new JsonObject();
            x.addProperty("productName", p.productName);
            x.addProperty("productImg", p.productImg);
            auth.add(x);
        }
        o.add("authList", auth);
        List<Account> team = team(s, a.id);
        JsonArray fresh = new JsonArray(), business = new JsonArray(), teamBusiness = new JsonArray();
        long week = System.currentTimeMillis() - 7 * MainActions.DAY;
        for (Account c : children(s, a.id)) {
            Long joined = group(req).joined.get(c.id);
            if (joined == null || joined < week) continue;
            JsonObject x = new JsonObject();
            x.addProperty("account", c.account);
            x.addProperty("headImg", c.headImg);
            fresh.add(x);
        }
        o.add("newAgencyList", fresh);
        for (String t : new String[]{"7", "30", "all"}) {
            long since = "all".equals(t) ? 0 : System.currentTimeMillis() - Long.parseLong(t) * MainActions.DAY;
            JsonObject x = new JsonObject();
            x.addProperty("buyNum", count(logs(s, one(a), 2, since)));
            x.addProperty("salesNum", count(logs(s, one(a), 4, since)));
            x.addProperty("getNum", count(logs(s, one(a), 3, since)));
            x.addProperty("moveNum", count(logs(s, one(a), 1, since)));
            x.addProperty("buyPrice", price(d, logs(s, one(a), 2, since), false));
            x.addProperty("salesPrice", price(d, logs(s, one(a), 4, since), true));
            business.add(x);
            JsonObject y = new JsonObject();
            y.addProperty("salesNum", count(logs(s, team, 4, since)));
            y.addProperty("getNum", count(logs(s, team, 3, since)));
            int n = 0, u = 0;
            for (Account c : team) {
                Long joined = group(req).joined.get(c.id);
                if (since == 0 || joined != null && joined >= since) n++;
            }
            for (Upgrade g : group(req).upgrades) {
                if (team.contains(s.account(g.agentId)) && g.createTime >= since) u++;
            }
            y.addProperty("newAgencyNum", n);
            y.addProperty("upgradeNum", u);
            teamBusiness.add(y);
        }
        o.add("business", business);
        o.add("teamBusiness", teamBusiness);
        List<JsonObject> rows = new ArrayList<>();
        for (Account c : children(s, a.id)) rows.add(row(s, c, req.user()));
        o.add("teamList", HjwServer.GSON.toJsonTree(rows));
        return o;
    }

    static int count(List<Data.StockLog> logs) {
        int n = 0;
        for (Data.StockLog l : logs) n += Math.abs(l.count);
        return n;
    }

    static double price(Data d, List<Data.StockLog> logs, boolean retail) {
        double p = 0;
        for (Data.StockLog l : logs) {
            Data.Product x = d.product(l.productItemId);
            p += Math.abs(l.count) * (retail ? x.retailPrice : x.productPrice);
        }
        return p;
    }
}
