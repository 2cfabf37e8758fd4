// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/** One appapi call as an {@link Action} sees it: form parameters, the session token, the state. */
public class Request {
    private final HttpExchange exchange;
    private final State state;
    private final Map<String, String> params;
    private String token;

    Request(HttpExchange exchange, State state, Map<String, String> params, String token) {
        this.exchange = exchange;
        this.state = state;
        this.params = params;
        this.token = token;
    }

    public State state() {
        return state;
    }

    public String action() {
        return params.get("action");
    }

    /** The parameter, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or def when absent or empty. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The parameter as int, 0 when absent or empty. */
    public int intParam(String name) {
        return intParam(name, 0);
    }

    /** The parameter as int, def when absent or empty; "400" when not a number. */
    public int intParam(String name, int def) {
        String v = param(name, null);
        if (v == null) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Reply("400", "参数错误：" + name);
        }
    }

    /** The value of the request's token cookie (or the one set by {@link #login}), null when none. */
    public String token() {
        return token;
    }

    /** The session's account, or null when the request has no valid session. */
    public Account userOrNull() {
        return state.sessionUser(token);
    }

    /** The session's account; throws Reply "999" when the request has no valid session. */
    public Account user() {
        Account a = userOrNull();
        if (a == null) throw Reply.noSession();
        return a;
    }

    /** Opens a session for the account and sets the token cookie on the answer; returns the token. */
    public String login(String accountId) {
        token = state.openSession(accountId);
        exchange.getResponseHeaders().add("Set-Cookie", "token=" + token + "; Path=/");
        return token;
    }
}
