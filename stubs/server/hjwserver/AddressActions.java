// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The province / city / district picker (AddressPickerWindow): areas from areas.json (system
 * property hjw.server.areas, default stubs/server/areas.json), read once; every item is
 * {"code", "name"}. The user must be logged in, as for every agency_ call after login.
 */
public class AddressActions {
    /** The shape of areas.json: provinces, each with cities, each with districts. */
    private static class Area {
        String code;
        String name;
        List<Area> children;
    }

    private static class Areas {
        List<Area> provinces;
    }

    private static List<Area> provinces;

    public static void register(Map<String, Action> actions) {
        actions.put("agency_index_order_addr_getProvince", req -> {
            req.user();
            return items(provinces());
        });
        // the child areas of a province (its cities) or of a city (its districts), by field "code"
        actions.put("agency_index_order_addr_getChild", req -> {
            req.user();
            String code = req.param("code", "");
            Area parent = find(provinces(), code);
            if (parent == null) throw new Reply("404", "未知的地区编码：" + code);
            if (parent.children == null) throw new Reply("404", "该地区没有下级地区：" + parent.name);
            return items(parent.children);
        });
    }

    private static synchronized List<Area> provinces() {
        if (provinces == null) {
            String path = System.getProperty("hjw.server.areas", "stubs/server/areas.json");
            try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
                Areas areas = HjwServer.GSON.fromJson(r, Areas.class);
                provinces = areas.provinces != null ? areas.provinces : new ArrayList<Area>();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read areas " + Paths.get(path).toAbsolutePath(), e);
            }
        }
        return provinces;
    }

    /** The area with this code among the areas and their descendants, or null. */
    private static Area find(List<Area> areas, String code) {
        if (areas == null) return null;
        for (Area a : areas) {
            if (a.code.equals(code)) return a;
            Area child = find(a.children, code);
            if (child != null) return child;
        }
        return null;
    }

    private static List<Map<String, String>> items(List<Area> areas) {
        List<Map<String, String>> items = new ArrayList<>();
        for (Area a : areas) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("code", a.code);
            item.put("name", a.name);
            items.add(item);
        }
        return items;
    }
}
