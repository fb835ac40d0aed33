package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * App-wide configuration: update record (thinkWorld/appUpdateRecord), the "C3" page URLs
 * (thinkWorld/getById2C3Url) and the animation config (marketConfig/selectStaticSvga).
 */
public class AppApi extends Area {

    private final JsonObject updates;
    private final JsonObject seedUpdates;
    private final JsonObject svgConfig;
    private final JsonObject pages = new JsonObject();

    AppApi(StandInServer server) {
        super(server);
        JsonObject d = data("app");
        updates = d.getAsJsonObject("appUpdate");
        seedUpdates = updates.deepCopy();
        svgConfig = d.getAsJsonObject("svgConfig");
        for (JsonElement e : d.getAsJsonArray("c3")) {
            pages.add(e.getAsJsonObject().get("id").getAsString(), e);
        }
        // The package the update record's url points at.
        server.area(FilesApi.class).put(d.get("apkName").getAsString(),
                "stand-in apk".getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive");
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorld/appUpdateRecord", c -> {
            JsonObject u = updates.getAsJsonObject(c.need("part"));
            if (u == null) throw ApiError.fail("no update record for part " + c.str("part"));
            return u;
        });
        r.get("thinkWorld/getById2C3Url", c -> {
            JsonElement page = pages.get(c.need("id"));
            if (page == null) throw ApiError.fail("no page with id " + c.str("id"));
            return page;
        });
        r.get("marketConfig/selectStaticSvga", c -> svgConfig);
    }

    /** Test hook: withdraw the update record of a part, so the endpoint answers an error. */
    public void withdraw(String part) {
        synchronized (store) {
            updates.remove(part);
        }
    }

    /** Test hook: publish a new version (and whether updating is forced) for a part, e.g. "Android". */
    public void setVersion(String part, String version, int focusUpdate) {
        synchronized (store) {
            if (!updates.has(part)) updates.add(part, seedUpdates.getAsJsonObject(part).deepCopy());
            JsonObject u = updates.getAsJsonObject(part);
            u.addProperty("version", version);
            u.addProperty("focusUpdate", focusUpdate);
        }
    }
}
