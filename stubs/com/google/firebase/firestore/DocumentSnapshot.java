// Stand-in for com.google.firebase:firebase-firestore DocumentSnapshot (not served by any registry): a document's fields at one moment, mapped onto classes by Gson.
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final JsonObject fields;   // null: no such document

    DocumentSnapshot(String id, JsonObject fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return fields != null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return fields == null ? null : (Map<String, Object>) toJava(fields);
    }

    public <T> T toObject(Class<T> valueType) {
        // Gson maps by field names, unlike Firestore, whose mapper goes through public getters,
        // setters or fields and honours its own annotations such as PropertyName.
        return fields == null ? null : FirebaseFirestore.GSON.fromJson(fields, valueType);
    }

    /** Firestore's value types: Long for integers, Double for other numbers, List, Map, String, Boolean. */
    private static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) map.put(f.getKey(), toJava(f.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(toJava(item));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        Number n = p.getAsNumber();
        return n instanceof Double || n instanceof Float || n instanceof BigDecimal ? (Object) n.doubleValue() : (Object) n.longValue();
    }
}
