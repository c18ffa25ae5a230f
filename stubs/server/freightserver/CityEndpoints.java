/*
 * Part of the replacement backend: provinces, their cities and the cities' districts, from data-cities.json.
 */
package freightserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CityEndpoints {

    private CityEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-cities.json");
        s.route("App/logistical/provinceList", req -> children(s, "0"));
        // pid is a province (its cities) or a city (its districts)
        s.route("App/logistical/cityList", req -> children(s, req.get("pid") == null ? "" : req.get("pid")));
    }

    private static JsonArray children(FreightServer s, String pid) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("cities")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("pid").getAsString().equals(pid)) {
                list.add(row);
            }
        }
        return list;
    }
}
