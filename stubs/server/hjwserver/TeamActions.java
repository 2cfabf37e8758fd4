// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Calls about the user's team: the agents below the user in the tree of superiors. */
public class TeamActions {
    public static void register(Map<String, Action> actions) {
        // search the team: type "1" every subordinate, "2" those the user recommended (direct);
        // name matches the real name or the phone; paged with pageIndex (from 1) and pageSize
        actions.put("agency_team_search", req -> {
            synchronized (req.state()) {
                Account me = req.user();
                List<Account> found = "2".equals(req.param("type", "1"))
                        ? children(req.state(), me.id) : team(req.state(), me.id);
                String name = req.param("name", "");
                List<JsonObject> items = new ArrayList<>();
                for (Account a : found) {
                    if (a.renzhengName.contains(name) || a.account.contains(name)) items.add(GroupActions.row(req.state(), a, me));
                }
                return page(items, req.intParam("pageIndex", 1), req.intParam("pageSize", 15));
            }
        });
    }

    /** Direct subordinates of the agent. */
    static List<Account> children(State state, String id) {
        List<Account> list = new ArrayList<>();
        for (Account a : state.accounts()) {
            if (id.equals(a.parentId)) list.add(a);
        }
        return list;
    }

    /** Every agent below the agent, level by level. */
    static List<Account> team(State state, String id) {
        List<Account> list = children(state, id);
        for (int i = 0; i < list.size(); i++) {
            list.addAll(children(state, list.get(i).id));
        }
        return list;
    }

    /** One page (pageIndex from 1) of a list; empty past the end. */
    static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
    }
}
