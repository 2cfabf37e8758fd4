// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shipping orders and scan-to-ship (ui/order, ui/scan): goods in stock and their specs, the confirm
 * data with the freight, orders (data().stock and the freight balance change), order history, detail,
 * cancel, logistics; serial numbers scanned and shipped to an account, and the scan records.
 * Its own data is orders.json beside seed.json.
 */
public class OrderActions {
    /** The shape of orders.json. */
    public static class OrderData {
        public Map<String, Double> weights = new HashMap<>();      // productItemId -> kg
        public Map<String, double[]> freight = new HashMap<>();    // province (or "*") -> [first kg, each further kg]
        public List<Order> orders = new ArrayList<>();             // newest first
        public List<Serial> serials = new ArrayList<>();
        public List<Scan> scans = new ArrayList<>();               // newest first
    }

    /** orderStatus 1 待发货 2 已取消 3 配货中 4 已发货 5 已签收; saleType 1 my pick-up, 2 a customer's. */
    public static class Order {
        public String id, orderNo, agentId, orderName, orderTel, orderProvince, orderCity, orderArea, orderAddr;
        public String orderExpName, orderExpNum1, orderMark;
        public int orderStatus, saleType;
        public double orderExpMoney;
        public long createTime;
        public List<Item> items = new ArrayList<>();
        public List<Trace> traces = new ArrayList<>();            // newest first
    }

    public static class Item {
        public String productItemId;
        public int num;
    }

    public static class Trace {
        public long acceptTime;
        public String msg;
    }

    public static class Serial {
        public String serialnumber, productItemId, agentId;
    }

    /** state 1 shipped, 2 failed (reason). */
    public static class Scan {
        public String id, agentId, receiverId, serialnumber, productItemId, reason;
        public int state;
        public long createTime;
    }

    public static OrderData data(State state) {
        return state.area("orders.json", OrderData.class);
    }

    public static void register(Map<String, Action> actions) {
        actions.put("agency_index_order_dp_stock", OrderActions::stock);
        actions.put("agency_index_order_hp_stock", OrderActions::stock);
        // the specs of the tapped goods' product that the user has in stock
        actions.put("agency_index_order_dp_spec", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Data.Product p = product(req, req.param("productCode"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Data.Product s : req.state().data().products) {
                    if (s.productId.equals(p.productId) && req.state().data().stockOf(me.id, s.productItemId).count > 0) {
                        list.add(goods(s));
                    }
                }
                return list;
            }
        });
        actions.put("agency_index_order_dp_confirm", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Map<String, Object> c = goods(product(req, req.param("productItemId")));
                return confirm(req, me, c, items(req, req.param("productItemId")), address(req, me, null));
            }
        });
        actions.put("agency_index_order_hp_confirm", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<Item> items = items(req, null);
                List<Map<String, Object>> products = new ArrayList<>();
                for (Item i : items) {
                    Map<String, Object> g = goods(product(req, i.productItemId));
                    g.put("productNumber", i.num);
                    g.put("productWeight", weight(req, Collections.singletonList(i)));
                    products.add(g);
                }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("products", products);
                return confirm(req, me, c, items, address(req, me, null));
            }
        });
        // the freight of the single goods to another address
        actions.put("agency_index_order_dp_upd_addr", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                return freight(req, items(req, req.param("productItemId")), address(req, me, req.param("addrId", "")));
            }
        });
        actions.put("agency_index_order_dp_input", req -> place(req, items(req, req.param("productItemId"))));
        actions.put("agency_index_order_hp_input", req -> place(req, items(req, null)));
        actions.put("agency_index_order_my_list", req -> history(req, 1));
        actions.put("agency_index_order_he_list", req -> history(req, 2));
        // key: order number, consignee, phone or goods name, within one saleType
        actions.put("agency_index_order_search", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                int saleType = req.intParam("saleType", 1);
                String key = req.param("key", "");
                List<Object> list = new ArrayList<>();
                for (Order o : data(req.state()).orders) {
                    if (!o.agentId.equals(me.id) || o.saleType != saleType) continue;
                    StringBuilder text = new StringBuilder(o.orderNo + o.orderName + o.orderTel);
                    for (Item i : o.items) text.append(product(req, i.productItemId).productName);
                    if (text.toString().contains(key)) list.add(show(req, o));
                }
                return TeamActions.page(list, req.intParam("pageIndex", 1), req.intParam("pageSize", 15));
            }
        });
        actions.put("agency_index_order_show", req -> {
            synchronized (req.state()) {
                return show(req, order(req, req.user(), "orderNo", req.param("orderNo")));
            }
        });
        actions.put("agency_index_order_express", req -> {
            synchronized (req.state()) {
                Order o = order(req, req.user(), "orderNo", req.param("orderNo"));
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("order", orderJson(o));
                e.put("items", o.traces);
                return e;
            }
        });
        // only an order waiting for shipping; its stock and freight go back
        actions.put("agency_index_order_cancel", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Order o = order(req, me, "id", req.param("orderId"));
                if (o.orderStatus != 1) throw new Reply("400", "订单已处理，不能取消");
                o.orderStatus = 2;
                for (Item i : o.items) req.state().data().stockOf(me.id, i.productItemId).count += i.num;
                req.state().data().balanceOf(me.id).freightMoney += o.orderExpMoney;
                moneyLog(req, me, "1", o.orderExpMoney, "取消订单退运费 " + o.orderNo);
                return null;
            }
        });
        // the goods of a serial number and the agent who holds it
        actions.put("agency_index_order_scan_code", req -> {
            synchronized (req.state()) {
                req.user();
                Serial s = serial(req, req.param("serialnumber", "").trim());
                if (s == null) throw new Reply("404", "没有这个商品码：" + req.param("serialnumber"));
                Data.Product p = product(req, s.productItemId);
                Account holder = req.state().account(s.agentId);
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("productImg", p.productImg);
                g.put("serialnumber", s.serialnumber);
                g.put("productname", p.productName);
                g.put("productformatname", p.productSpecs);
                g.put("productno", p.productItemId);
                g.put("storagecount", 1);
                g.put("isquerydealerinfo", 1);
                g.put("dealerno", holder.account);
                g.put("dealername", holder.renzhengName);
                g.put("levelno", String.valueOf(holder.agencyLevel));
                g.put("levelname", holder.agencyLevelName);
                return g;
            }
        });
        // serialnumber: codes joined by ","; account: the receiver's login account. Each code held by
        // the user moves with one piece of stock; "202" with the reasons when any code fails.
        actions.put("agency_index_order_scan_code_input", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Account to = req.state().account(req.param("account", "").trim());
                if (to == null || to == me) throw new Reply("400", "收货账号不存在");
                List<String> fails = new ArrayList<>();
                int ok = 0;
                for (String code : req.param("serialnumber", "").split(",")) {
                    Serial s = serial(req, code.trim());
                    if (s == null) {
                        fails.add(code.trim() + " 没有这个商品码");
                        continue;
                    }
                    Scan scan = new Scan();
                    scan.id = req.state().data().newId();
                    scan.agentId = me.id;
                    scan.receiverId = to.id;
                    scan.serialnumber = s.serialnumber;
                    scan.productItemId = s.productItemId;
                    scan.createTime = System.currentTimeMillis();
                    Data.Stock mine = req.state().data().stockOf(me.id, s.productItemId);
                    if (!s.agentId.equals(me.id)) scan.reason = "商品不在您的库存中";
                    else if (mine.count < 1) scan.reason = "库存不足";
                    if (scan.reason == null) {
                        scan.state = 1;
                        s.agentId = to.id;
                        mine.count--;
                        req.state().data().stockOf(to.id, s.productItemId).count++;
                        ok++;
                    } else {
                        scan.state = 2;
                        fails.add(s.serialnumber + " " + scan.reason);
                    }
                    data(req.state()).scans.add(0, scan);
                }
                if (!fails.isEmpty()) throw new Reply("202", "成功" + ok + "件，失败" + fails.size() + "件：\n" + String.join("\n", fails));
                return null;
            }
        });
        // the user's scan records; key: serial number, receiver or goods name
        actions.put("agency_index_order_scan_code_list", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                String key = req.param("key", "");
                List<Object> list = new ArrayList<>();
                for (Scan s : data(req.state()).scans) {
                    if (!s.agentId.equals(me.id)) continue;
                    Account to = req.state().account(s.receiverId);
                    Data.Product p = product(req, s.productItemId);
                    if (!(s.serialnumber + to.renzhengName + to.account + p.productName).contains(key)) continue;
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("createTime", s.createTime);
                    r.put("getUserName", to.renzhengName);
                    r.put("getUserAccount", to.account);
                    r.put("serialnumber", s.serialnumber);
                    r.put("productname", p.productName);
                    r.put("productno", p.productItemId);
                    r.put("productimg", p.productImg);
                    r.put("state", s.state);
                    r.put("reason", s.reason);
                    list.add(r);
                }
                return TeamActions.page(list, req.intParam("pageIndex", 1), req.intParam("pageSize", 15));
            }
        });
    }

    /** The user's goods in stock (count > 0). */
    private static Object stock(Request req) {
        synchronized (req.state()) {
            Account me = req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.Stock s : req.state().data().stock) {
                if (!s.agentId.equals(me.id) || s.count <= 0) continue;
                Data.Product p = product(req, s.productItemId);
                Map<String, Object> g = goods(p);
                g.put("count", s.count);
                g.put("getProductPrice", p.productPrice);
                list.add(g);
            }
            return list;
        }
    }

    private static Map<String, Object> goods(Data.Product p) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("productItemId", p.productItemId);
        g.put("productCode", p.productId);
        g.put("productName", p.productName);
        g.put("productSpecs", p.productSpecs);
        g.put("productImg", p.productImg);
        return g;
    }

    private static Data.Product product(Request req, String productItemId) {
        Data.Product p = req.state().data().product(productItemId == null ? "" : productItemId);
        if (p == null) throw new Reply("404", "商品不存在：" + productItemId);
        return p;
    }

    /** One piece of the single goods, else the "products" JSON [{productItemId, productNumber}]. */
    private static List<Item> items(Request req, String single) {
        List<Item> items = new ArrayList<>();
        if (single != null) {
            Item i = new Item();
            i.productItemId = product(req, single).productItemId;
            i.num = 1;
            items.add(i);
            return items;
        }
        try {
            JsonArray arr = new JsonParser().parse(req.param("products", "[]")).getAsJsonArray();
            for (JsonElement e : arr) {
                JsonObject o = e.getAsJsonObject();
                Item i = new Item();
                i.productItemId = product(req, o.get("productItemId").getAsString()).productItemId;
                i.num = o.get("productNumber").getAsInt();
                if (i.num > 0) items.add(i);
            }
        } catch (RuntimeException e) {
            if (e instanceof Reply) throw e;
            throw new Reply("400", "参数错误：products");
        }
        if (items.isEmpty()) throw new Reply("400", "请选择商品");
        return items;
    }

    /** The user's address by id; when id is null the first of the user's own (then customers') addresses, or null. */
    private static Data.Address address(Request req, Account me, String id) {
        Data.Address first = null;
        for (Data.Address a : req.state().data().addresses) {
            if (!a.agentId.equals(me.id)) continue;
            if (id != null && a.id.equals(id)) return a;
            if (id == null && (first == null || a.addrType < first.addrType)) first = a;
        }
        if (id != null) throw new Reply("400", "请选择收货地址");
        return first;
    }

    private static double weight(Request req, List<Item> items) {
        double kg = 0;
        for (Item i : items) {
            Double w = data(req.state()).weights.get(i.productItemId);
            kg += (w == null ? 0 : w) * i.num;
        }
        return Math.round(kg * 100) / 100.0;
    }

    /** First kg, then each further (started) kg, by the address's province; 0 without an address. */
    private static double freight(Request req, List<Item> items, Data.Address addr) {
        if (addr == null) return 0;
        double[] rate = data(req.state()).freight.get(addr.province);
        if (rate == null) rate = data(req.state()).freight.get("*");
        double kg = Math.ceil(weight(req, items));
        return kg <= 0 ? 0 : rate[0] + rate[1] * (kg - 1);
    }

    private static Object confirm(Request req, Account me, Map<String, Object> c, List<Item> items, Data.Address addr) {
        c.put("productWeight", weight(req, items));
        c.put("expMoney", freight(req, items, addr));
        c.put("expbalance", req.state().data().balanceOf(me.id).freightMoney);
        c.put("addr", addr);
        return c;
    }

    /** Checks stock, address, freight balance ("802") and pay password ("804"/"805"), then places the order. */
    private static Object place(Request req, List<Item> items) {
        synchronized (req.state()) {
            Account me = req.user();
            Data data = req.state().data();
            Data.Address addr = address(req, me, req.param("addrId", ""));
            for (Item i : items) {
                if (data.stockOf(me.id, i.productItemId).count < i.num) {
                    throw new Reply("400", "库存不足：" + product(req, i.productItemId).productName);
                }
            }
            double freight = freight(req, items, addr);
            Data.Balance balance = data.balanceOf(me.id);
            if (freight > balance.freightMoney) throw new Reply("802", "运费余额不足，请先充值");
            MineActions.checkPayPwd(req.state(), me, req.param("payPwd", ""));
            Order o = new Order();
            o.id = data.newId();
            o.orderNo = "FH" + o.id;
            o.agentId = me.id;
            o.saleType = addr.addrType == 2 ? 2 : 1;
            o.orderStatus = 1;
            o.createTime = System.currentTimeMillis();
            o.orderName = addr.shipTo;
            o.orderTel = addr.phone;
            o.orderProvince = addr.province;
            o.orderCity = addr.city;
            o.orderArea = addr.area;
            o.orderAddr = addr.addr;
            o.orderMark = req.param("orderMark", "");
            o.orderExpMoney = freight;
            o.items = items;
            for (Item i : items) {
                data.stockOf(me.id, i.productItemId).count -= i.num;
                Data.StockLog log = new Data.StockLog();
                log.id = data.newId();
                log.depotType = o.saleType == 2 ? 4 : 3;
                log.depotNumber = o.orderNo;
                log.agentId = me.id;
                log.productItemId = i.productItemId;
                log.count = -i.num;
                log.createTime = o.createTime;
                log.consignee = addr.shipTo;
                data.stockLogs.add(0, log);
            }
            balance.freightMoney -= freight;
            moneyLog(req, me, "2", freight, "发货运费 " + o.orderNo);
            Trace t = new Trace();
            t.acceptTime = o.createTime;
            t.msg = "订单已提交，等待发货";
            o.traces.add(t);
            data(req.state()).orders.add(0, o);
            data.actionLog(me.id, o.saleType, o.saleType == 2 ? "零售" : "提货", "发货给" + o.orderName + "，订单 " + o.orderNo,
                    o.saleType == 2 ? "native:fahuojilu" : "native:fahuojiluzt", o.orderNo, null);
            return o.orderNo;
        }
    }

    private static void moneyLog(Request req, Account me, String way, double money, String remark) {
        Data.MoneyLog m = new Data.MoneyLog();
        m.id = req.state().data().newId();
        m.agentId = me.id;
        m.moneyType = "1";
        m.moneyWay = way;
        m.money = money;
        m.remark = remark;
        m.createTime = System.currentTimeMillis();
        req.state().data().moneyLogs.add(0, m);
    }

    /** type: orderStatus, 0 all. */
    private static Object history(Request req, int saleType) {
        synchronized (req.state()) {
            Account me = req.user();
            int status = req.intParam("type", 0);
            List<Object> list = new ArrayList<>();
            for (Order o : data(req.state()).orders) {
                if (o.agentId.equals(me.id) && o.saleType == saleType && (status == 0 || o.orderStatus == status)) {
                    list.add(show(req, o));
                }
            }
            return TeamActions.page(list, req.intParam("pageIndex", 1), req.intParam("pageSize", 15));
        }
    }

    /** The user's order by "id" or "orderNo". */
    private static Order order(Request req, Account me, String field, String value) {
        for (Order o : data(req.state()).orders) {
            if (o.agentId.equals(me.id) && ("id".equals(field) ? o.id : o.orderNo).equals(value)) return o;
        }
        throw new Reply("404", "订单不存在");
    }

    private static JsonObject orderJson(Order o) {
        JsonObject j = HjwServer.GSON.toJsonTree(o).getAsJsonObject();
        j.remove("items");
        j.remove("traces");
        j.addProperty("orderExpMoney", String.format("%.2f", o.orderExpMoney));
        int num = 0;
        for (Item i : o.items) num += i.num;
        j.addProperty("orderNum", num);
        return j;
    }

    private static Object show(Request req, Order o) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Item i : o.items) {
            Data.Product p = product(req, i.productItemId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productItemCode", p.productItemId);
            m.put("orderItemTitle", p.productName);
            m.put("orderItemSpecs", p.productSpecs);
            m.put("orderItemImg", p.productImg);
            m.put("orderItemNum", i.num);
            m.put("deduct", i.num);
            items.add(m);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("order", orderJson(o));
        r.put("items", items);
        return r;
    }

    private static Serial serial(Request req, String code) {
        for (Serial s : data(req.state()).serials) {
            if (s.serialnumber.equals(code)) return s;
        }
        return null;
    }
}
