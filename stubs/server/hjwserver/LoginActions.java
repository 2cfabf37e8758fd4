// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Log in, codes, WeChat login and binding, forgotten password, registration and the verification steps.
 * Area data login.json: wxBound (WeChat user -> account id; the stand-in takes WeChat's authorization
 * code as the WeChat user it names) and idImages (account id -> [front, back] photo urls).
 */
public class LoginActions {
    /** The shape of login.json. */
    public static class LoginData {
        public Map<String, String> wxBound = new HashMap<>();
        public Map<String, String[]> idImages = new HashMap<>();
    }

    private static final Random RANDOM = new Random();

    public static void register(Map<String, Action> actions) {
        actions.put("agency_login_pwd", req -> {
            synchronized (req.state()) {
                Account a = req.state().account(req.param("account"));
                if (a == null || !md5(req.param("pwd", "")).equals(a.pwd)) throw new Reply("201", "账号或密码错误");
                return login(req, a);
            }
        });
        actions.put("agency_login_code", req -> {
            synchronized (req.state()) {
                return login(req, registered(req, checkCode(req)));
            }
        });
        Action registered = req -> {
            synchronized (req.state()) {
                registered(req, req.param("account"));
                return null;
            }
        };
        actions.put("agency_login_check_account", registered);
        actions.put("agency_login_send_code", LoginActions::sendCode);
        actions.put("agency_login_voice_code", LoginActions::sendCode);
        Action forgotCode = req -> {
            registered.handle(req);
            return sendCode(req);
        };
        actions.put("agency_forget_pwd_send_code", forgotCode);
        actions.put("agency_forget_pwd_voice_code", forgotCode);
        actions.put("agency_forget_pwd_submit", req -> {
            synchronized (req.state()) {
                Account a = registered(req, checkCode(req));
                a.pwd = md5(req.param("pwd", ""));
                return login(req, a);
            }
        });
        actions.put("agency_login_wx", req -> {
            synchronized (req.state()) {
                String id = data(req.state()).wxBound.get(req.param("appCode", ""));
                return id == null ? null : login(req, req.state().account(id));
            }
        });
        actions.put("agency_login_wx_bind", req -> {
            synchronized (req.state()) {
                String wx = req.param("appCode", "");
                if (wx.isEmpty()) throw new Reply("201", "微信授权已失效");
                Account a = registered(req, checkCode(req));
                data(req.state()).wxBound.put(wx, a.id);
                return login(req, a);
            }
        });
        actions.put("agency_reg_check_account", req -> {
            synchronized (req.state()) {
                if (req.state().account(req.param("account")) != null) throw new Reply("201", "该手机号已注册");
                return null;
            }
        });
        actions.put("agency_reg_send_code", LoginActions::sendCode);
        actions.put("agency_reg_voice_code", LoginActions::sendCode);
        actions.put("agency_reg_submit", req -> {
            synchronized (req.state()) {
                String phone = req.param("account", "");
                if (req.state().account(phone) != null) throw new Reply("201", "该手机号已注册");
                Account up = req.state().account(req.param("inviteAccount"));
                if (up == null || up.renzhengState != 4) throw new Reply("201", "推荐人不存在");
                checkCode(req);
                Account a = new Account();
                a.id = req.state().data().newId();
                a.account = a.phone = a.nick = phone;
                a.pwd = md5(req.param("pwd", ""));
                a.phoneArea = req.param("phoneArea", "+86");
                a.area = a.headImg = a.userSex = a.province = a.city = a.renzhengName = a.renzhengType = a.renzhengNo = a.agencyLevelName = "";
                a.renzhengState = 1;
                a.parentId = up.id;
                req.state().accounts().add(a);
                return login(req, a);
            }
        });
        actions.put("agency_reg_verified", req -> {
            synchronized (req.state()) {
                Account a = req.user();
                String[] need = {"renzhengName", "renzhengType", "renzhengNo", "renzhengUpImg", "renzhengDownImg"};
                String[] msg = {"请填写真实姓名", "请选择证件类型", "请填写证件号码", "请上传证件正面照片", "请上传证件反面照片"};
                for (int i = 0; i < need.length; i++) {
                    if (req.param(need[i], "").isEmpty()) throw new Reply("201", msg[i]);
                }
                a.renzhengName = a.nick = req.param("renzhengName");
                a.renzhengType = req.param("renzhengType");
                a.renzhengNo = req.param("renzhengNo");
                data(req.state()).idImages.put(a.id, new String[]{req.param("renzhengUpImg"), req.param("renzhengDownImg")});
                a.renzhengState = 2;
                return a.toApp();
            }
        });
        // remind the superior: a message in the superior's box (and the SMS gateway's log)
        actions.put("agency_reg_notice_sms", req -> {
            synchronized (req.state()) {
                Account a = req.user();
                Account up = req.state().account(a.parentId);
                if (up == null || a.renzhengState != 2) throw new Reply("201", "没有待审核的申请");
                Data.Message m = new Data.Message();
                m.id = req.state().data().newId();
                m.agentId = up.id;
                m.title = "代理审核提醒";
                m.content = a.renzhengName + "（" + a.account + "）已提交实名认证，请尽快审核";
                m.createTime = System.currentTimeMillis();
                req.state().data().messages.add(m);
                System.out.println("[hjw-server] sms to " + up.phone + ": " + m.content);
                return null;
            }
        });
        // the verified agent continues to the main screen: 5 -> 4
        actions.put("agency_reg_confirm", req -> {
            synchronized (req.state()) {
                Account a = req.user();
                if (a.renzhengState != 5 && a.renzhengState != 4) throw new Reply("201", "审核尚未通过");
                a.renzhengState = 4;
                return a.toApp();
            }
        });
        actions.put("agency_reg_replace_recommend", req -> {
            synchronized (req.state()) {
                Account a = req.user();
                Account up = req.state().account(req.param("inviteAccount"));
                if (up == null || up == a || up.renzhengState != 4) throw new Reply("201", "推荐人不存在");
                if (a.renzhengState != 6) throw new Reply("201", "当前状态不能更换推荐人");
                a.parentId = up.id;
                a.renzhengState = 2;
                return a.toApp();
            }
        });
    }

    /** SMS or voice code: a new random 6-digit code for the phone, kept in data().codes and logged. */
    private static Object sendCode(Request req) {
        synchronized (req.state()) {
            String phone = req.param("account", "");
            if (phone.isEmpty()) throw new Reply("201", "请输入手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            req.state().data().codes.put(phone, code);
            System.out.println("[hjw-server] " + (req.param("type") == null ? "sms" : "voice") + " code to "
                    + req.param("phoneArea", "+86") + " " + phone + ": " + code);
            return null;
        }
    }

    /** Checks and uses up the code sent to the phone (param account); returns the phone. */
    private static String checkCode(Request req) {
        String phone = req.param("account", "");
        String code = req.state().data().codes.get(phone);
        if (code == null || !code.equals(req.param("code"))) throw new Reply("201", "验证码错误");
        req.state().data().codes.remove(phone);
        return phone;
    }

    private static Account registered(Request req, String phone) {
        Account a = req.state().account(phone);
        if (a == null) throw new Reply("201", "该手机号未注册");
        return a;
    }

    private static Object login(Request req, Account a) {
        req.login(a.id);
        return a.toApp();
    }

    public static LoginData data(State state) {
        return state.area("login.json", LoginData.class);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
