// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The account screens (ui/mine): addresses, profile, certificates, help and legal texts, messages,
 * login and pay passwords, WeChat binding (LoginActions' map). Their own data is mine.json beside seed.json.
 */
public class MineActions {
    /** The shape of mine.json. */
    public static class MineData {
        public Map<String, String> payPwds = new HashMap<>(); // account id -> MD5 of the pay password
        public List<Doc> accredits = new ArrayList<>();
        public List<Doc> news = new ArrayList<>();             // classId "1" help, "2" legal
    }

    public static class Doc {
        public String id, agentId, classId, title, accreditNo, content;
        public long createTime;
    }

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Random RANDOM = new Random();

    public static MineData data(State state) {
        return state.area("mine.json", MineData.class);
    }

    /** For calls that take a pay password: "804" when none is set or given, "805" when it is wrong. */
    public static void checkPayPwd(State state, Account user, String payPwd) {
        synchronized (state) {
            String pwd = data(state).payPwds.get(user.id);
            if (pwd == null) throw new Reply("804", "请先设置支付密码");
            if (payPwd == null || payPwd.isEmpty()) throw new Reply("804", "请输入支付密码");
            if (!pwd.equalsIgnoreCase(payPwd)) throw new Reply("805", "支付密码错误");
        }
    }

    public static void register(HjwServer server) {
        Map<String, Action> actions = server.actions;
        actions.put("agency_my_addr_list", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                int type = req.intParam("addrType", 1);
                List<Data.Address> list = new ArrayList<>();
                for (Data.Address a : req.state().data().addresses) {
                    if (a.agentId.equals(me.id) && a.addrType == type) list.add(a);
                }
                return TeamActions.page(list, req.intParam("pageIndex", 1), req.intParam("pageSize", 15));
            }
        });
        actions.put("agency_my_addr_delete", req -> {
            synchronized (req.state()) {
                Data.Address a = address(req, req.user());
                req.state().data().addresses.remove(a);
                return null;
            }
        });
        // new when id is empty (added first), else changes the user's own address; a phone that is
        // no mobile number is answered with "801", which the app shows in a dialog
        actions.put("agency_my_addr_edit", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                String[] f = {"shipTo", "phone", "province", "city", "area", "addr"};
                for (String name : f) {
                    if (req.param(name, "").trim().isEmpty()) throw new Reply("400", "请填写完整的地址信息：" + name);
                }
                if (!MOBILE.matcher(req.param("phone").trim()).matches()) {
                    throw new Reply("801", "收货人手机号码格式不正确\n请输入11位手机号码");
                }
                int type = req.intParam("addrType", 1);
                if (type != 1 && type != 2) throw new Reply("400", "地址类型错误");
                Data.Address a;
                if (req.param("id", "").isEmpty()) {
                    a = new Data.Address();
                    a.id = req.state().data().newId();
                    a.agentId = me.id;
                    req.state().data().addresses.add(0, a);
                } else {
                    a = address(req, me);
                }
                a.addrType = type;
                a.shipTo = req.param("shipTo").trim();
                a.phone = req.param("phone").trim();
                a.province = req.param("province");
                a.city = req.param("city");
                a.area = req.param("area");
                a.addr = req.param("addr").trim();
                return a;
            }
        });
        actions.put("agency_my_addr_parse", req -> {
            req.user();
            return Arrays.asList(parse(req.param("str", "")));
        });
        // every field the app sends is saved (it sends the whole profile)
        actions.put("agency_my_user_edit", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                if (req.param("nick") != null && req.param("nick").trim().isEmpty()) throw new Reply("400", "昵称不能为空");
                if (req.param("headImg") != null) me.headImg = req.param("headImg");
                if (req.param("nick") != null) me.nick = req.param("nick").trim();
                if (req.param("userSex") != null) me.userSex = req.param("userSex");
                if (req.param("province") != null) me.province = req.param("province");
                if (req.param("city") != null) me.city = req.param("city");
                if (req.param("area") != null) me.area = req.param("area");
                return me.toApp();
            }
        });
        // the user's own certificates (account empty) or those of an agent of the user's team
        actions.put("agency_my_accredit_list", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                Account who = me;
                String account = req.param("account", "");
                if (!account.isEmpty() && !account.equals(me.account)) {
                    who = req.state().account(account);
                    if (who == null || !TeamActions.team(req.state(), me.id).contains(who)) {
                        throw new Reply("403", "只能查看自己团队代理的授权书");
                    }
                }
                List<JsonObject> items = new ArrayList<>();
                for (Doc d : data(req.state()).accredits) {
                    if (d.agentId.equals(who.id)) items.add(doc(server, d, "accredit"));
                }
                return items;
            }
        });
        actions.put("agency_my_news_list", req -> {
            synchronized (req.state()) {
                req.user();
                List<JsonObject> items = new ArrayList<>();
                for (Doc d : data(req.state()).news) {
                    if (d.classId.equals(req.param("classId", ""))) items.add(doc(server, d, "news"));
                }
                return items;
            }
        });
        actions.put("agency_my_msg_list", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<JsonObject> items = new ArrayList<>();
                List<Data.Message> mine = new ArrayList<>();
                for (Data.Message m : req.state().data().messages) {
                    if (m.agentId.equals(me.id)) mine.add(m);
                }
                mine.sort((a, b) -> Long.compare(b.createTime, a.createTime));
                for (Data.Message m : TeamActions.page(mine, req.intParam("pageIndex", 1), req.intParam("pageSize", 15))) {
                    JsonObject o = HjwServer.GSON.toJsonTree(m).getAsJsonObject();
                    o.remove("agentId");
                    o.addProperty("isRead", m.isRead ? 1 : 0);
                    items.add(o);
                }
                return items;
            }
        });
        actions.put("agency_my_msg_read", req -> {
            synchronized (req.state()) {
                for (Data.Message m : messages(req)) m.isRead = true;
                return null;
            }
        });
        actions.put("agency_my_msg_delete", req -> {
            synchronized (req.state()) {
                req.state().data().messages.removeAll(messages(req));
                return null;
            }
        });
        for (String kind : new String[]{"pwd", "pay_pwd"}) {
            Action code = req -> {
                synchronized (req.state()) {
                    Account me = req.user();
                    if (!req.param("account", "").equals(me.phone)) throw new Reply("403", "只能向本人手机号发送验证码");
                    String c = String.format("%06d", RANDOM.nextInt(1000000));
                    req.state().data().codes.put(me.phone, c);
                    System.out.println("[sms] " + me.phoneArea + me.phone + " code " + c);
                    return null;
                }
            };
            actions.put("agency_my_" + kind + "_code", code);
            actions.put("agency_my_" + kind + "_voice_code", code);
            actions.put("agency_my_" + kind + "_modify", req -> {
                synchronized (req.state()) {
                    Account me = req.user();
                    String c = req.param("code", "");
                    if (!req.param("account", "").equals(me.phone) || !c.equals(req.state().data().codes.get(me.phone))) {
                        throw new Reply("803", "验证码错误");
                    }
                    String pwd = req.param("pwd", "");
                    if (!pwd.matches("[0-9a-fA-F]{32}")) throw new Reply("400", "密码格式错误");
                    req.state().data().codes.remove(me.phone);
                    if (kind.equals("pwd")) me.pwd = pwd.toLowerCase();
                    else data(req.state()).payPwds.put(me.id, pwd.toLowerCase());
                    return null;
                }
            });
        }
        // the app's WeChat authorization code (field id) stands for the WeChat user
        actions.put("agency_my_wx_binding", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                String openid = req.param("id", "");
                if (openid.isEmpty()) throw new Reply("400", "微信授权失败");
                Map<String, String> bound = LoginActions.data(req.state()).wxBound; // WeChat user -> account id
                if (bound.containsValue(me.id)) throw new Reply("400", "您已绑定微信，请先解绑");
                if (bound.containsKey(openid)) throw new Reply("400", "该微信已绑定其他账号");
                bound.put(openid, me.id);
                return null;
            }
        });
        actions.put("agency_my_wx_unbinding", req -> {
            synchronized (req.state()) {
                if (!LoginActions.data(req.state()).wxBound.values().remove(req.user().id)) throw new Reply("400", "您还未绑定微信");
                return null;
            }
        });
        // the pages of the certificates and texts: /mine/page?kind=news|accredit&id=...
        server.paths.put("/mine/page", ex -> {
            Map<String, String> q = new HashMap<>();
            HjwServer.parseForm(ex.getRequestURI().getRawQuery(), q);
            Doc found = null;
            synchronized (server.state()) {
                MineData d = data(server.state());
                for (Doc doc : "accredit".equals(q.get("kind")) ? d.accredits : d.news) {
                    if (doc.id.equals(q.get("id"))) found = doc;
                }
            }
            if (found == null) {
                HjwServer.send(ex, 404, "text/plain;charset=utf-8", "404");
                return;
            }
            String body = found.content != null ? found.content : "编号：" + found.accreditNo;
            HjwServer.send(ex, 200, "text/html;charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + found.title
                    + "</title></head><body><h1>" + found.title + "</h1><p>" + body + "</p></body></html>");
        });
    }

    private static JsonObject doc(HjwServer server, Doc d, String kind) {
        JsonObject o = HjwServer.GSON.toJsonTree(d).getAsJsonObject();
        o.remove("content");
        o.remove("agentId");
        o.addProperty(kind.equals("news") ? "newsUrl" : "accreditUrl", server.url() + "mine/page?kind=" + kind + "&id=" + d.id);
        return o;
    }

    /** The user's address named by the field id; "404" when it is not the user's. */
    private static Data.Address address(Request req, Account me) {
        for (Data.Address a : req.state().data().addresses) {
            if (a.id.equals(req.param("id")) && a.agentId.equals(me.id)) return a;
        }
        throw new Reply("404", "地址不存在");
    }

    /** The user's messages named by the comma-separated field ids; "404" when none is the user's. */
    private static List<Data.Message> messages(Request req) {
        Account me = req.user();
        List<String> ids = Arrays.asList(req.param("ids", "").split(","));
        List<Data.Message> list = new ArrayList<>();
        for (Data.Message m : req.state().data().messages) {
            if (m.agentId.equals(me.id) && ids.contains(m.id)) list.add(m);
        }
        if (list.isEmpty()) throw new Reply("404", "消息不存在");
        return list;
    }

    /**
     * Reads a pasted address such as "张三 13800000000 广东省深圳市南山区科技园路1号": the mobile number,
     * the province / city / district from areas.json, the rest of that part as the detail, the other part as the name.
     */
    private static Map<String, String> parse(String text) {
        Map<String, String> r = new HashMap<>();
        Matcher m = MOBILE.matcher(text);
        if (m.find()) {
            r.put("mobile", m.group());
            text = text.substring(0, m.start()) + " " + text.substring(m.end());
        }
        JsonObject[] found = new JsonObject[3];
        for (String part : text.split("[\\s,，;；:：]+")) {
            if (part.isEmpty()) continue;
            String rest = match(part, areas().getAsJsonArray("provinces"), found, 0);
            if (rest != null) r.put("detail", rest);
            else if (!r.containsKey("name")) r.put("name", part);
        }
        if (found[0] == null) throw new Reply("400", "未能识别出地址，请手动填写");
        String[] keys = {"province_name", "city_name", "county_name"};
        for (int i = 0; i < 3; i++) r.put(keys[i], found[i] == null ? "" : found[i].get("name").getAsString());
        return r;
    }

    /** Matches the start of text against the areas of this level and below; returns the rest, null when none matched. */
    private static String match(String text, com.google.gson.JsonArray areas, JsonObject[] found, int level) {
        if (areas == null || level > 2) return null;
        for (com.google.gson.JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            String name = a.get("name").getAsString();
            String shortName = name.replaceAll("(省|市|区|县|自治区)$", "");
            String head = text.startsWith(name) ? name : shortName.length() > 1 && text.startsWith(shortName) ? shortName : null;
            if (head == null) continue;
            found[level] = a;
            String rest = text.substring(head.length());
            String deeper = match(rest, a.getAsJsonArray("children"), found, level + 1);
            return deeper != null ? deeper : rest;
        }
        return null;
    }

    private static JsonObject areas;

    private static synchronized JsonObject areas() {
        if (areas == null) {
            try {
                areas = HjwServer.GSON.fromJson(new String(Files.readAllBytes(Paths.get(System.getProperty("hjw.server.areas",
                        "stubs/server/areas.json"))), StandardCharsets.UTF_8), JsonObject.class);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read areas", e);
            }
        }
        return areas;
    }
}
