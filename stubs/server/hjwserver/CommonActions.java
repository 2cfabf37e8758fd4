// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import java.util.Map;

/** Calls that need no login: app texts and settings. */
public class CommonActions {
    public static void register(Map<String, Action> actions) {
        actions.put("agency_common_get_summary", req -> req.state().summary());
    }
}
