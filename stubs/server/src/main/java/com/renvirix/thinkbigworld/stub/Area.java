package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonObject;

/**
 * The endpoints of one job area. A subclass reads its seed from standin-data/<name>.json in its
 * constructor, keeps its own state, and registers its paths in register(). Other areas reach it
 * through server.area(Type.class).
 */
public abstract class Area {

    protected final StandInServer server;
    protected final Store store;

    protected Area(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    protected abstract void register(Router r);

    /** The seed file standin-data/<name>.json, with every "{root}" replaced by the server's root URL. */
    protected JsonObject data(String name) {
        return server.data(name);
    }
}
