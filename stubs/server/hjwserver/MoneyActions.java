// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.sun.net.httpserver.HttpHandler;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account's money: balances (data().balances), the money flow (data().moneyLogs), freight
 * recharges paid through Alipay or WeChat, payment applications and freight refunds. This area's
 * own data (receipt ways, banks, recharge orders, applications) is money.json beside seed.json.
 * A recharge is an unpaid order until the payment service's notice reaches {@link #NOTIFY}
 * (form field out_trade_no, as Alipay's and WeChat's servers send it); then the freight is credited.
 */
public class MoneyActions {
    public static final String NOTIFY = "/pay/notify";
    static final String FILE = "money.json";

    /** The shape of money.json. */
    public static class Money {
        String wxAppId;
        String wxPartnerId;
        double refundFeeRate;
        List<Map<String, String>> ways = new ArrayList<>();
        List<String> banks = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Map<String, Object>> applications = new ArrayList<>();
    }

    /** A freight recharge; refundState 1 refundable, 2 refunding, 3 refunded (after paid). */
    public static class Order {
        public String number;
        public String agentId;
        String logId;
        String refundLogId;
        double money;
        String payWay;
        String payNo;
        public boolean paid;
        int refundState;
        long createTime;
        long refundTime;
        double refundMoney;
    }

    public static void register(Map<String, Action> actions, Map<String, HttpHandler> paths, State state) {
        actions.put("agency_my_balance_total", req -> {
            synchronized (req.state()) {
                Data.Balance b = req.state().data().balanceOf(req.user().id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("goodsMoney", b.goodsMoney);
                m.put("freightMoney", b.freightMoney);
                m.put("totalMoney", b.goodsMoney + b.freightMoney);
                return m;
            }
        });
        // a freight recharge order: Alipay answers the order string, WeChat the PayReq fields
        actions.put("agency_my_balance_freight_recharge", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                double money = money(req.param("money"));
                String way = req.param("payWay", "");
                if (!"支付宝".equals(way) && !"微信".equals(way)) throw new Reply("400", "不支持的支付方式：" + way);
                Money m = money(req.state());
                Order o = new Order();
                o.number = "R" + req.state().data().newId();
                o.agentId = me.id;
                o.money = money;
                o.payWay = way;
                o.createTime = System.currentTimeMillis();
                m.orders.add(o);
                if ("支付宝".equals(way)) {
                    // The sign is only the hex hash code of the order number; an Alipay
                    // app-payment order string is signed with the merchant's RSA key and also
                    // carries fields such as app_id and biz_content, which this string lacks.
                    return "out_trade_no=" + o.number + "&total_amount=" + String.format("%.2f", money)
                            + "&subject=运费充值&notify_url=" + NOTIFY + "&sign=" + Integer.toHexString(o.number.hashCode());
                }
                Map<String, String> wx = new LinkedHashMap<>();
                wx.put("appid", m.wxAppId);
                wx.put("partnerid", m.wxPartnerId);
                wx.put("prepayid", o.number);
                wx.put("package", "Sign=WXPay");
                wx.put("noncestr", Long.toHexString(o.createTime));
                wx.put("timestamp", String.valueOf(o.createTime / 1000));
                // The sign is the hex hash code of the order number joined with the creation time;
                // WeChat Pay's PayReq sign is an MD5 or HMAC-SHA256 digest over the sorted fields
                // and the merchant's API key.
                wx.put("sign", Integer.toHexString((o.number + o.createTime).hashCode()));
                return wx;
            }
        });
        paths.put(NOTIFY, ex -> {
            Map<String, String> p = new HashMap<>();
            HjwServer.parseForm(new String(HjwServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            String answer = "fail";
            synchronized (state) {
                for (Order o : money(state).orders) {
                    if (!o.number.equals(p.get("out_trade_no"))) continue;
                    if (!o.paid) {
                        o.paid = true;
                        o.refundState = 1;
                        o.payNo = p.containsKey("trade_no") ? p.get("trade_no") : "T" + o.number;
                        state.data().balanceOf(o.agentId).freightMoney += o.money;
                        o.logId = log(state, o.agentId, "1", "1", o.money, "运费充值").id;
                        state.data().actionLog(o.agentId, 6, "运费充值", String.format("运费充值 %.2f元", o.money), "native:zhanghuyue", "", null);
                    }
                    answer = "success";
                }
            }
            HjwServer.send(ex, 200, "text/plain;charset=utf-8", answer);
        });
        actions.put("agency_my_balance_payment_way", req -> {
            synchronized (req.state()) {
                req.user();
                return money(req.state()).ways;
            }
        });
        actions.put("agency_my_balance_bank_list", req -> {
            synchronized (req.state()) {
                req.user();
                return money(req.state()).banks;
            }
        });
        // a payment application: the remittance waits for the company's check
        actions.put("agency_my_balance_payment_apply", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Money m = money(req.state());
                Map<String, String> way = null;
                for (Map<String, String> w : m.ways) {
                    if (w.get("id").equals(req.param("getWayId"))) way = w;
                }
                if (way == null) throw new Reply("400", "请选择收款方式");
                for (String f : new String[]{"name", "time", "bank", "bankNo", "affix"}) {
                    if (req.param(f, null) == null) throw new Reply("400", "参数错误：" + f);
                }
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", req.state().data().newId());
                a.put("number", "P" + a.get("id"));
                a.put("agentId", me.id);
                a.put("moneyType", 2);
                a.put("moneyWay", "货款申请");
                a.put("moneyTitle", req.param("moneyTitle", ""));
                a.put("payWay", way.get("getWay"));
                a.put("payNo", req.param("bank") + " " + req.param("bankNo"));
                a.put("payNote", req.param("name") + "，付款时间 " + req.param("time") + "，凭证 " + req.param("affix"));
                a.put("money", money(req.param("money")));
                a.put("createTime", System.currentTimeMillis());
                m.applications.add(0, a);
                req.state().data().actionLog(me.id, 9, "货款申请", String.format("货款申请 %.2f元", a.get("money")), "native:huokuanzhanghu", "", null);
                return null;
            }
        });
        actions.put("agency_my_balance_payment_history", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> a : money(req.state()).applications) {
                    if (me.id.equals(a.get("agentId"))) list.add(a);
                }
                return TeamActions.page(list, req.intParam("pageIndex", 1), req.intParam("pageSize", 15));
            }
        });
        actions.put("agency_my_balance_freight_list", req -> flow(req, "1"));
        actions.put("agency_my_balance_goods_list", req -> flow(req, "2"));
        actions.put("agency_my_balance_refund_list", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<Map<String, Object>> items = new ArrayList<>();
                List<Order> orders = money(req.state()).orders;
                for (int i = orders.size() - 1; i >= 0; i--) {
                    Order o = orders.get(i);
                    if (o.paid && o.agentId.equals(me.id)) items.add(refundItem(o, money(req.state()).refundFeeRate));
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("freightMoney", req.state().data().balanceOf(me.id).freightMoney);
                r.put("items", TeamActions.page(items, req.intParam("pageIndex", 1), req.intParam("pageSize", 15)));
                return r;
            }
        });
        // a refund of a paid recharge (id = its money-flow id): at most what the freight balance still holds
        actions.put("agency_my_balance_refund_apply", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Money m = money(req.state());
                Order o = null;
                for (Order x : m.orders) {
                    if (x.paid && x.agentId.equals(me.id) && x.logId.equals(req.param("id"))) o = x;
                }
                if (o == null) throw new Reply("404", "没有这笔充值");
                if (o.refundState != 1) throw new Reply("400", "这笔充值不可退款");
                double amount = money(req.param("money"));
                Data.Balance b = req.state().data().balanceOf(me.id);
                if (amount > o.money || amount > b.freightMoney) throw new Reply("400", "运费余额不足，不能退款");
                b.freightMoney -= amount;
                o.refundState = 2;
                o.refundMoney = amount;
                o.refundTime = System.currentTimeMillis();
                o.refundLogId = log(req.state(), me.id, "1", "2", amount, "运费退款").id;
                req.state().data().actionLog(me.id, 5, "运费退款", String.format("运费退款 %.2f元", amount), "native:zhanghuyue", "", null);
                return refundItem(o, m.refundFeeRate);
            }
        });
    }

    public static Money money(State state) {
        return state.area(FILE, Money.class);
    }

    /** The amount in yuan; "400" unless a number above 0. */
    static double money(String s) {
        try {
            double v = Double.parseDouble(s);
            if (v > 0) return v;
        } catch (RuntimeException e) {
            // falls through
        }
        throw new Reply("400", "请输入正确的金额");
    }

    static Data.MoneyLog log(State state, String agentId, String type, String way, double money, String remark) {
        Data.MoneyLog l = new Data.MoneyLog();
        l.id = state.data().newId();
        l.agentId = agentId;
        l.moneyType = type;
        l.moneyWay = way;
        l.money = money;
        l.remark = remark;
        l.createTime = System.currentTimeMillis();
        state.data().moneyLogs.add(l);
        return l;
    }

    /** The agent's flow of one money type, newest first, filtered by its kind's name (moneyWay), paged. */
    private static Object flow(Request req, String type) {
        synchronized (req.state()) {
            Account me = req.user();
            String kind = req.param("moneyWay", "");
            List<Map<String, Object>> list = new ArrayList<>();
            List<Data.MoneyLog> logs = req.state().data().moneyLogs;
            for (int i = logs.size() - 1; i >= 0; i--) {
                Data.MoneyLog l = logs.get(i);
                if (!l.agentId.equals(me.id) || !type.equals(l.moneyType)) continue;
                String name = ("1".equals(type) ? "运费" : "货款")
                        + (l.remark != null && l.remark.contains("退款") ? "退款" : "1".equals(l.moneyWay) ? "充值" : "扣款");
                if (!kind.isEmpty() && !kind.equals(name)) continue;
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("id", l.id);
                f.put("number", l.id);
                f.put("moneyWay", name);
                f.put("moneyType", Integer.parseInt(type));
                f.put("payNote", l.remark);
                f.put("money", "1".equals(l.moneyWay) ? l.money : -l.money);
                f.put("createTime", l.createTime);
                for (Order o : money(req.state()).orders) {
                    if (l.id.equals(o.logId) || l.id.equals(o.refundLogId)) {
                        Map<String, Object> r = refundItem(o, money(req.state()).refundFeeRate);
                        f.put("number", o.number);
                        f.put("payWay", o.payWay);
                        f.put("payNo", o.payNo);
                        f.put("moneyState", o.refundState);
                        f.put("returnMoney", r.get("returnMoney"));
                        f.put("returnServiceMoney", r.get("returnServiceMoney"));
                    }
                }
                list.add(f);
            }
            return TeamActions.page(list, req.intParam("pageIndex", 1), req.intParam("pageSize", 15));
        }
    }

    private static Map<String, Object> refundItem(Order o, double feeRate) {
        Map<String, Object> r = new LinkedHashMap<>();
        double fee = Math.round(o.refundMoney * feeRate * 100) / 100.0;
        r.put("id", o.logId);
        r.put("number", o.number);
        r.put("moneyWay", "运费充值");
        r.put("moneyType", 1);
        r.put("payWay", o.payWay);
        r.put("payNo", o.payNo);
        r.put("money", o.money);
        r.put("rechargeMoney", o.money);
        r.put("rechargeTime", o.createTime);
        r.put("hasMoney", o.refundState == 1 ? o.money : 0);
        r.put("moneyState", o.refundState);
        r.put("createTime", o.refundState == 1 ? o.createTime : o.refundTime);
        r.put("returnMoney", o.refundState == 1 ? 0 : o.refundMoney - fee);
        r.put("returnServiceMoney", o.refundState == 1 ? 0 : fee);
        return r;
    }
}
