// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The warehouse screens: stock records (data().stockLogs grouped by agent and depotNumber),
 * exchanging goods money (data().balances) for stock, moving stock to a subordinate (pay password
 * checked by MineActions) and returning stock to the superior.
 * Directions for the agent of a log: 1 移仓, 3 提货, 4 零售 go out; 2 进仓, 6 兑换, 8 初始库存 come in;
 * 5 返仓 goes out from the returner and comes in to the superior it went to.
 */
public class WarehouseActions {
    public static void register(Map<String, Action> actions) {
        actions.put("agency_index_stock_record_out", req -> records(req, false, null));
        actions.put("agency_index_stock_record_in", req -> records(req, true, null));
        // type "1" the moved-out records, "2" the stocked-in ones, holding goods whose name has productName
        actions.put("agency_index_stock_record_search", req -> records(req, "2".equals(req.param("type", "1")), req.param("productName", "")));
        actions.put("agency_my_exchange_stock_products", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Data d = req.state().data();
                List<JsonObject> items = new ArrayList<>();
                for (Data.Product p : d.products) items.add(goods(p, d.stockOf(me.id, p.productItemId).count));
                JsonObject o = new JsonObject();
                o.addProperty("goodsMoney", d.balanceOf(me.id).goodsMoney);
                o.add("items", HjwServer.GSON.toJsonTree(items));
                return o;
            }
        });
        // products [{productItemId, productNumber}] bought with goods money; 803 when it is short
        actions.put("agency_my_exchange_stock_input", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Data d = req.state().data();
                Map<Data.Product, Integer> picked = products(req, null);
                double sum = 0;
                for (Map.Entry<Data.Product, Integer> e : picked.entrySet()) sum += e.getKey().productPrice * e.getValue();
                Data.Balance b = d.balanceOf(me.id);
                if (sum > b.goodsMoney + 1e-9) throw new Reply("803", "货款余额不足");
                b.goodsMoney -= sum;
                String no = "DH" + d.newId();
                for (Map.Entry<Data.Product, Integer> e : picked.entrySet()) {
                    d.stockOf(me.id, e.getKey().productItemId).count += e.getValue();
                    log(d, 6, no, me.id, null, e.getKey(), e.getValue());
                }
                Data.MoneyLog m = new Data.MoneyLog();
                m.id = d.newId();
                m.agentId = me.id;
                m.moneyType = "2";
                m.moneyWay = "2";
                m.money = sum;
                m.remark = "兑换库存 " + no;
                m.createTime = System.currentTimeMillis();
                d.moneyLogs.add(m);
                d.actionLog(me.id, 4, "进仓", "兑换库存，单号 " + no, "native:jinhuojilu", "", null);
                return null;
            }
        });
        // the approved agents below the user, grouped by the initial of the real name
        actions.put("agency_index_move_stock_members", req -> {
            synchronized (req.state()) {
                Map<String, JsonArray> byInitial = new TreeMap<>(Comparator.comparing((String s) -> s.isEmpty()).thenComparing(s -> s));
                for (Account a : team(req.state(), req.user().id)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("account", a.account);
                    o.addProperty("renzhengName", a.renzhengName);
                    o.addProperty("agencyLevelName", a.agencyLevelName);
                    o.addProperty("headImg", a.headImg);
                    byInitial.computeIfAbsent(initial(a.renzhengName), k -> new JsonArray()).add(o);
                }
                List<JsonObject> list = new ArrayList<>();
                for (Map.Entry<String, JsonArray> e : byInitial.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("initial", e.getKey());
                    o.add("items", e.getValue());
                    list.add(o);
                }
                return list;
            }
        });
        // the user's goods in stock, to move to the subordinate of field account
        actions.put("agency_index_move_stock_products", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                member(req, me);
                return inStock(req.state().data(), me.id);
            }
        });
        // products moved to the subordinate: 804 without payPwd, 805 when it is wrong
        actions.put("agency_index_move_stock_input", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Data d = req.state().data();
                Account to = member(req, me);
                Map<Data.Product, Integer> picked = products(req, me.id);
                MineActions.checkPayPwd(req.state(), me, req.param("payPwd", ""));
                String no = move(d, 1, 2, "YC", me.id, to.id, picked);
                d.actionLog(me.id, 3, "移仓", "向" + to.renzhengName + "移仓，单号 " + no, "native:yicangjilu", "", to.id);
                return null;
            }
        });
        actions.put("agency_index_stock_record_return_data", req -> {
            synchronized (req.state()) {
                return inStock(req.state().data(), req.user().id);
            }
        });
        // products returned from the user's stock to the superior's
        actions.put("agency_index_stock_record_return_input", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                String no = move(req.state().data(), 5, 5, "FC", me.id, me.parentId, products(req, me.id));
                req.state().data().actionLog(me.id, 8, "返仓", "返仓给上级，单号 " + no, "native:yicangjilu", "", me.parentId);
                return null;
            }
        });
    }

    /** A page of the user's records going out (in=false) or coming in, newest first. */
    private static Object records(Request req, boolean in, String productName) {
        synchronized (req.state()) {
            State s = req.state();
            Account me = req.user();
            Data d = s.data();
            Map<String, List<Data.StockLog>> groups = new LinkedHashMap<>();
            for (Data.StockLog l : d.stockLogs) {
                if (me.id.equals(l.agentId) && in(s, l) == in) {
                    groups.computeIfAbsent(l.depotType + "/" + l.depotNumber, k -> new ArrayList<>()).add(l);
                }
            }
            List<JsonObject> items = new ArrayList<>();
            for (List<Data.StockLog> g : groups.values()) {
                Data.StockLog first = g.get(0);
                JsonArray prods = new JsonArray();
                int total = 0;
                boolean match = productName == null;
                for (Data.StockLog l : g) {
                    Data.Product p = d.product(l.productItemId);
                    int n = in ? Math.abs(l.count) : -Math.abs(l.count);
                    JsonObject o = goods(p, 0);
                    o.remove("count");
                    o.addProperty("productNumber", n);
                    o.addProperty("getProductPrice", String.valueOf(p.productPrice));
                    prods.add(o);
                    total += n;
                    match = match || p.productName.contains(productName);
                }
                if (!match) continue;
                Account other = s.account(first.otherId);
                boolean otherAbove = other != null && above(s, other.id, me);
                Account high = otherAbove ? other : other == null ? null : me;
                Account low = otherAbove ? me : other;
                JsonObject o = new JsonObject();
                o.addProperty("createTime", first.createTime);
                o.addProperty("depotNumber", first.depotNumber);
                o.addProperty("userAccount", me.account);
                o.addProperty("consignee", first.consignee);
                o.addProperty("depotType", first.depotType);
                o.addProperty("totalCount", total);
                if (low != null) {
                    o.addProperty("lowLevelAccount", low.account);
                    o.addProperty("lowLevelName", low.renzhengName);
                    o.addProperty("lowAgencyLevel", String.valueOf(low.agencyLevel));
                    o.addProperty("lowAgencyLevelName", low.agencyLevelName);
                }
                if (high != null) {
                    o.addProperty("higherLevelAccount", high.account);
                    o.addProperty("higherLevelName", high.renzhengName);
                    o.addProperty("higherAgencyLevel", high.agencyLevel);
                    o.addProperty("higherAgencyLevelName", high.agencyLevelName);
                }
                o.add("prods", prods);
                items.add(o);
            }
            items.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsLong())
                    .thenComparing(o -> o.get("depotNumber").getAsString()).reversed());
            int stockCount = 0;
            for (Data.Stock st : d.stock) if (me.id.equals(st.agentId)) stockCount += st.count;
            JsonObject page = new JsonObject();
            page.addProperty("recordCount", items.size());
            page.addProperty("stockCount", stockCount);
            int size = req.intParam("pageSize", 15), from = Math.min(items.size(), Math.max(0, req.intParam("pageIndex", 1) - 1) * size);
            page.add("items", HjwServer.GSON.toJsonTree(items.subList(from, Math.min(items.size(), from + size))));
            return page;
        }
    }

    /** Whether the log brings stock in to its agent. */
    private static boolean in(State s, Data.StockLog l) {
        Account other = s.account(l.otherId);
        if (l.depotType == 5) return other != null && above(s, l.agentId, other);
        return l.depotType == 2 || l.depotType == 6 || l.depotType == 8;
    }

    /** Whether the agent id is above the account in the tree of superiors. */
    private static boolean above(State s, String id, Account a) {
        for (Account up = s.account(a.parentId); up != null; up = s.account(up.parentId)) {
            if (up.id.equals(id)) return true;
        }
        return false;
    }

    /** The approved agents below the agent. */
    private static List<Account> team(State s, String id) {
        List<Account> list = new ArrayList<>();
        for (Account a : s.accounts()) {
            if (a.renzhengState == 4 && above(s, id, a)) list.add(a);
        }
        return list;
    }

    /** The agent of field account, who must be in the user's team. */
    private static Account member(Request req, Account me) {
        Account a = req.state().account(req.param("account", ""));
        if (a == null || !team(req.state(), me.id).contains(a)) throw new Reply("400", "请选择您的下级代理");
        return a;
    }

    /** Field products [{productItemId, productNumber}] with numbers above 0 (and within agentId's stock when given). */
    private static Map<Data.Product, Integer> products(Request req, String agentId) {
        Data d = req.state().data();
        Map<Data.Product, Integer> picked = new LinkedHashMap<>();
        try {
            for (JsonElement e : HjwServer.GSON.fromJson(req.param("products", "[]"), JsonArray.class)) {
                JsonObject o = e.getAsJsonObject();
                Data.Product p = d.product(o.get("productItemId").getAsString());
                int n = o.get("productNumber").getAsInt();
                if (p == null || n <= 0) throw new Reply("400", "商品或数量错误");
                picked.merge(p, n, Integer::sum);
            }
        } catch (JsonParseException | IllegalStateException | NullPointerException | NumberFormatException e) {
            throw new Reply("400", "参数错误：products");
        }
        if (picked.isEmpty()) throw new Reply("400", "请选择商品");
        for (Map.Entry<Data.Product, Integer> e : picked.entrySet()) {
            if (agentId != null && e.getValue() > d.stockOf(agentId, e.getKey().productItemId).count) {
                throw new Reply("400", e.getKey().productName + "库存不足");
            }
        }
        return picked;
    }

    /** Moves the goods from one agent's stock to the other's (to null: out of the network); returns the record number. */
    private static String move(Data d, int outType, int inType, String prefix, String from, String to, Map<Data.Product, Integer> picked) {
        String no = prefix + d.newId();
        for (Map.Entry<Data.Product, Integer> e : picked.entrySet()) {
            d.stockOf(from, e.getKey().productItemId).count -= e.getValue();
            log(d, outType, no, from, to, e.getKey(), -e.getValue());
            if (to == null) continue;
            d.stockOf(to, e.getKey().productItemId).count += e.getValue();
            log(d, inType, no, to, from, e.getKey(), e.getValue());
        }
        return no;
    }

    private static void log(Data d, int type, String no, String agentId, String otherId, Data.Product p, int count) {
        Data.StockLog l = new Data.StockLog();
        l.id = d.newId();
        l.depotType = type;
        l.depotNumber = no;
        l.agentId = agentId;
        l.otherId = otherId;
        l.productItemId = p.productItemId;
        l.count = count;
        l.createTime = System.currentTimeMillis();
        d.stockLogs.add(l);
    }

    /** The agent's goods with stock above 0 (PickGoodsBean). */
    private static List<JsonObject> inStock(Data d, String agentId) {
        List<JsonObject> list = new ArrayList<>();
        for (Data.Product p : d.products) {
            int n = d.stockOf(agentId, p.productItemId).count;
            if (n > 0) list.add(goods(p, n));
        }
        return list;
    }

    /** A product as CommodityListBean / PickGoodsBean read it. */
    private static JsonObject goods(Data.Product p, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("productItemId", p.productItemId);
        o.addProperty("productCode", p.productId);
        o.addProperty("productName", p.productName);
        o.addProperty("productSpecs", p.productSpecs);
        o.addProperty("productImg", p.productImg);
        o.addProperty("getProductPrice", p.productPrice);
        o.addProperty("count", count);
        return o;
    }

    private static final int[] GB2312 = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC,
            0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};

    /** The pinyin initial of a name (GB2312 level-1 characters are in pinyin order), "" when unknown. */
    static String initial(String name) {
        String c = name == null || name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase();
        if (c.matches("[A-Z]")) return c;
        byte[] b = c.getBytes(Charset.forName("GB2312"));
        int code = b.length < 2 ? 0 : (b[0] & 0xff) << 8 | b[1] & 0xff;
        for (int i = 0; i < GB2312.length - 1; i++) {
            if (code >= GB2312[i] && code < GB2312[i + 1]) return "ABCDEFGHJKLMNOPQRSTWXYZ".substring(i, i + 1);
        }
        return "";
    }
}
