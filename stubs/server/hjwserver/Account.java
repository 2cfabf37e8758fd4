// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.google.gson.JsonObject;

/** An account; the field names are the JSON names the app's UserBean reads. */
public class Account {
    public String id;
    public String account;      // phone number used to log in
    public String pwd;          // MD5 hex (lower case) of the password; never sent to the app
    public String phone;
    public String phoneArea;    // e.g. "+86"
    public String area;         // district, e.g. "南山区"
    public String nick;
    public String headImg;
    public String userSex;
    public String province;
    public String city;
    public String renzhengName;
    public String renzhengType; // ID type text, e.g. "身份证"
    public String renzhengNo;
    /** 1 needs real-name step, 2 registered waiting, 3 verifying, 4 approved, 5 verified, 6 superior rejected. */
    public int renzhengState;
    public int agencyLevel;
    public String agencyLevelName;
    public boolean shareholder;
    public String parentId;     // the superior's id (null for the top)
    public long lastLogin;      // when the last session opened (0: never)

    /** The account as the app sees it: without pwd and parentId. */
    public JsonObject toApp() {
        JsonObject o = HjwServer.GSON.toJsonTree(this).getAsJsonObject();
        o.remove("pwd");
        o.remove("parentId");
        return o;
    }
}
