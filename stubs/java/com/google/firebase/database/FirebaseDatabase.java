/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served;
 * its cloud cannot be reached here). One in-memory JSON-like tree per process: nodes are Maps,
 * leaves String/Long/Double/Boolean. It starts from the app's asset firebase_database.json (the
 * project's copy of its remote tree), if there is one.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.getReference().setValue(loadAsset("firebase_database.json"));
        }
        return instance;
    }

    /** The JSON tree of an asset of the running application (as Maps, Lists and leaves), or null. */
    private static Object loadAsset(String name) {
        try {
            android.content.Context app = (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            try (java.io.InputStream in = app.getAssets().open(name)) {
                String text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                return toTree(new org.json.JSONTokener(text).nextValue());
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static Object toTree(Object json) throws org.json.JSONException {
        if (json instanceof org.json.JSONObject) {
            org.json.JSONObject o = (org.json.JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (java.util.Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toTree(o.get(key)));
            }
            return map;
        }
        // Arrays stay Java Lists, which read and DataSnapshot.child cannot step into, whereas the
        // real database stores an array as children keyed "0", "1" and so on that a path can
        // reach.
        if (json instanceof org.json.JSONArray) {
            org.json.JSONArray a = (org.json.JSONArray) json;
            java.util.List<Object> list = new java.util.ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(toTree(a.get(i)));
            return list;
        }
        return org.json.JSONObject.NULL.equals(json) ? null : json;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path == null ? "" : path.replaceAll("^/+|/+$", ""));
    }

    public DatabaseReference getReference() {
        return getReference("");
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node instanceof Map && ((Map<?, ?>) node).isEmpty() ? null : node;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        String[] parts = path.isEmpty() ? new String[0] : path.split("/");
        if (parts.length == 0) {
            root.clear();
            // A non-map value written at the root leaves the tree empty here, while the real
            // database can hold a single leaf value at its root.
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        Map<String, Object> node = root;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = node.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(parts[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (value == null) node.remove(parts[parts.length - 1]);
        else node.put(parts[parts.length - 1], value);
    }
}
