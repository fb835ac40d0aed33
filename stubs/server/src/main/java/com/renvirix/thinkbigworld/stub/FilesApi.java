package com.renvirix.thinkbigworld.stub;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Pages and files the server hands out URLs for: <root>page/<anything> answers a plain HTML page
 * naming the path and query; <root>files/<name> answers a stored file (put()), and a small
 * placeholder picture for image names nothing stored: a solid square in a colour of that name's own.
 */
public class FilesApi extends Area {

    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();

    FilesApi(StandInServer server) {
        super(server);
    }

    @Override
    protected void register(Router r) {
        r.raw("page/", this::page);
        r.raw("files/", this::file);
    }

    /** Stores a file and returns its URL. */
    public synchronized String put(String name, byte[] bytes, String type) {
        files.put(name, bytes);
        types.put(name, type);
        return server.rootUrl() + "files/" + name;
    }

    public synchronized byte[] get(String name) {
        return files.get(name);
    }

    private void page(HttpExchange ex, String rest) throws IOException {
        String query = ex.getRequestURI().getQuery();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(rest)
                + "</title></head><body><h1>" + escape(rest) + "</h1><p>" + escape(query == null ? "" : query)
                + "</p></body></html>";
        Router.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = files.get(name);
            type = types.get(name);
        }
        if (bytes == null && name.matches(".*\\.(png|jpg|jpeg|webp)")) {
            bytes = placeholder(name);
            type = "image/png";
        }
        if (bytes == null) {
            Router.send(ex, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            Router.send(ex, 200, type, bytes);
        }
    }

    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536f, 0.5f, 0.85f));
        g.fillRect(0, 0, 160, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
