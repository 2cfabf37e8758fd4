// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

/** A non-success answer: thrown by an {@link Action}, sent as the envelope {recode, remsg, redata}. */
public class Reply extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final String recode;
    public final String remsg;
    public final Object redata;

    public Reply(String recode, String remsg) {
        this(recode, remsg, null);
    }

    public Reply(String recode, String remsg, Object redata) {
        super(recode + " " + remsg, null, false, false);
        this.recode = recode;
        this.remsg = remsg;
        this.redata = redata;
    }

    /** "999": the request has no valid session. */
    public static Reply noSession() {
        return new Reply("999", "登录已失效，请重新登录");
    }
}
