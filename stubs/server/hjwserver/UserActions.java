// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import java.util.Map;

/** Calls about the logged-in user's own account. */
public class UserActions {
    public static void register(Map<String, Action> actions) {
        actions.put("agency_user_info", req -> {
            synchronized (req.state()) {
                return req.user().toApp();
            }
        });
    }
}
