// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's in-memory state, seeded from seed.json (system property hjw.server.seed,
 * default stubs/server/seed.json relative to the working directory).
 * Handlers that read or change it synchronize on this object.
 */
public class State {
    /** The shape of seed.json. */
    private static class Seed {
        List<Account> accounts;
        JsonObject summary;
        Data data;
    }

    private final String seedPath;
    private List<Account> accounts;
    private JsonObject summary;
    private Data data;
    private final Map<String, Object> areas = new HashMap<>(); // area data file -> its data
    private final Map<String, String> sessions = new HashMap<>(); // token -> account id

    public State() {
        this(System.getProperty("hjw.server.seed", "stubs/server/seed.json"));
    }

    public State(String seedPath) {
        this.seedPath = seedPath;
        reset();
    }

    /** Reloads the seed and drops all sessions. */
    public synchronized void reset() {
        Seed seed;
        try (Reader r = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = HjwServer.GSON.fromJson(dated(JsonParser.parseReader(r)), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + Paths.get(seedPath).toAbsolutePath(), e);
        }
        accounts = seed.accounts != null ? seed.accounts : new ArrayList<Account>();
        summary = seed.summary != null ? seed.summary : new JsonObject();
        data = seed.data != null ? seed.data : new Data();
        areas.clear();
        sessions.clear();
    }

    /**
     * The data files are dated as of SEED_DAY: every time in them (epoch milliseconds) moves by the
     * time since, so "the last 7 days" keeps the same records whenever the server starts.
     */
    private static final long SEED_DAY = 1796000000000L;

    private static JsonElement dated(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(dated(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dated(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double v = e.getAsDouble();
            if (v >= 1.6e12 && v < 2.0e12 && v == Math.rint(v)) {
                return new JsonPrimitive(e.getAsLong() + System.currentTimeMillis() - SEED_DAY);
            }
        }
        return e;
    }

    /** All accounts (the live list; change it only while synchronized on this state). */
    public synchronized List<Account> accounts() {
        return accounts;
    }

    /** The shared business data (the live object; change it only while synchronized on this state). */
    public synchronized Data data() {
        return data;
    }

    /**
     * An area's own data, read from stubs/server/&lt;file&gt; (beside seed.json) into a new T on
     * first use after each reset; handlers keep it in memory and change it in place.
     */
    public synchronized <T> T area(String file, Class<T> type) {
        Object a = areas.get(file);
        if (a == null) {
            try (Reader r = Files.newBufferedReader(Paths.get(seedPath).resolveSibling(file), StandardCharsets.UTF_8)) {
                a = HjwServer.GSON.fromJson(dated(JsonParser.parseReader(r)), type);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
            areas.put(file, a);
        }
        return type.cast(a);
    }

    public synchronized JsonObject summary() {
        return summary;
    }

    /** The account with this id or login account (phone), or null. */
    public synchronized Account account(String idOrAccount) {
        if (idOrAccount == null) return null;
        for (Account a : accounts) {
            if (idOrAccount.equals(a.id)) return a;
        }
        for (Account a : accounts) {
            if (idOrAccount.equals(a.account)) return a;
        }
        return null;
    }

    /** Opens a session for the account and returns its new token. */
    public synchronized String openSession(String accountId) {
        if (account(accountId) == null) throw new IllegalArgumentException("no account " + accountId);
        account(accountId).lastLogin = System.currentTimeMillis();
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, accountId);
        return token;
    }

    /** The account bound to the token, or null. */
    public synchronized Account sessionUser(String token) {
        if (token == null) return null;
        String id = sessions.get(token);
        return id == null ? null : account(id);
    }
}
