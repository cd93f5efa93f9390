// Backend stand-in for the app's server (no published server exists to use); see BackendServer.
package com.evrilor.yinhedao.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in, part 1: the generic record store (named collections of JSON records, each with a
 * numeric id and an owner) and the JSON helpers, including fit(), which shapes a record into the
 * fields and types of one of the app's response beans (found by reflection), so Gson on the app side
 * always parses what it gets.
 */
final class Store {

    /** Codes that beans without a matching ...Str field only display. */
    static final Set<String> NAMED = new HashSet<>(java.util.Arrays.asList("education", "companyScale",
            "financingStage", "belongToIndustry", "careerWorkplace"));

    private final Map<String, List<JsonObject>> colls = new LinkedHashMap<>();
    private long lastId = 1000;
    private long lastStamp;

    /** Next id, unique over all collections. */
    synchronized long newId() {
        return ++lastId;
    }

    /** "yyyy-MM-dd HH:mm:ss", strictly increasing (a second per call at most), so times can page. */
    synchronized String stamp() {
        long now = System.currentTimeMillis() / 1000 * 1000;
        lastStamp = Math.max(now, lastStamp + 1000);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastStamp));
    }

    /** The real time now, same format (for comparisons; stamp() may run ahead). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    synchronized List<JsonObject> all(String coll) {
        return colls.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    /** Records whose fields equal the given key/value pairs (compared as text). */
    synchronized List<JsonObject> where(String coll, Object... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(coll)) {
            boolean ok = true;
            for (int i = 0; i < kv.length && ok; i += 2) {
                ok = s(r, (String) kv[i]).equals(String.valueOf(kv[i + 1]));
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    JsonObject first(String coll, Object... kv) {
        List<JsonObject> l = where(coll, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    synchronized JsonObject insert(String coll, JsonObject r) {
        all(coll).add(r);
        return r;
    }

    synchronized void delete(String coll, Collection<JsonObject> rs) {
        all(coll).removeAll(rs);
    }

    synchronized JsonArray dump(String coll) {
        JsonArray a = new JsonArray();
        all(coll).forEach(a::add);
        return a;
    }

    // ---- JSON helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(s(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean has(JsonObject o, String k) {
        return !s(o, k).trim().isEmpty();
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    /** Adds to into the fields of from that into lacks; returns into. */
    static JsonObject fill(JsonObject into, JsonObject from) {
        if (from != null) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                if (!into.has(e.getKey()) || into.get(e.getKey()).isJsonNull()) {
                    into.add(e.getKey(), e.getValue());
                }
            }
        }
        return into;
    }

    /** Copies the request into the record, leaving out the token and nulls. */
    static JsonObject merge(JsonObject into, JsonObject req) {
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!e.getKey().equals("token") && !e.getValue().isJsonNull()) {
                into.add(e.getKey(), e.getValue());
            }
        }
        return into;
    }

    /** The page of list that page/size (or pageIndex/pageSize) ask for, the whole list without them. */
    static <T> List<T> page(List<T> list, JsonObject req) {
        long p = Math.max(n(req, "page"), n(req, "pageIndex"));
        long size = Math.max(n(req, "size"), n(req, "pageSize"));
        if (size <= 0) {
            return list;
        }
        int from = (int) Math.min(list.size(), (Math.max(p, 1) - 1) * size);
        return new ArrayList<>(list.subList(from, (int) Math.min(list.size(), from + size)));
    }

    // ---- shapes of the app's beans

    /** The value of type t that an absent answer stands for: {} for a bean, [] for a list, 0, "". */
    static JsonElement empty(Type t) {
        Class<?> c = raw(t);
        if (c == null || c == Object.class || c == Void.class) {
            return JsonNull.INSTANCE;
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            return new JsonArray();
        }
        if (Number.class.isAssignableFrom(c) || c.isPrimitive()) {
            return new JsonPrimitive(0);
        }
        if (c == String.class) {
            return new JsonPrimitive("");
        }
        return fit(new JsonObject(), t);
    }

    /**
     * v shaped to type t: bean fields by name (recursively), lists element by element, values of a
     * kind the field can't take left out. null when v doesn't fit at all.
     */
    static JsonElement fit(JsonElement v, Type t) {
        Class<?> c = raw(t);
        if (v == null || v.isJsonNull() || c == null || c == Object.class || c == JsonElement.class) {
            return v == null || v.isJsonNull() ? null : v;
        }
        if (c == String.class || c == CharSequence.class) {
            return v.isJsonPrimitive() ? v : null;
        }
        if (c == boolean.class || c == Boolean.class) {
            if (!v.isJsonPrimitive()) {
                return null;
            }
            String x = v.getAsString();
            return new JsonPrimitive(x.equals("true") || x.equals("1"));
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (!v.isJsonPrimitive() || c == char.class) {
                return null;
            }
            try {
                double d = Double.parseDouble(v.getAsString().trim());
                boolean whole = c != double.class && c != Double.class && c != float.class && c != Float.class;
                return whole ? (d == Math.rint(d) ? new JsonPrimitive((long) d) : null) : new JsonPrimitive(d);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (Collection.class.isAssignableFrom(c)) {
            Type e = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            JsonArray out = new JsonArray();
            if (v.isJsonPrimitive() && raw(e) == String.class) {
                // a comma list where the bean holds a list of strings
                for (String x : v.getAsString().split(",")) {
                    if (!x.trim().isEmpty()) {
                        out.add(x.trim());
                    }
                }
                return out;
            }
            if (!v.isJsonArray()) {
                return null;
            }
            for (JsonElement x : v.getAsJsonArray()) {
                JsonElement f = fit(x, e);
                if (f != null) {
                    out.add(f);
                }
            }
            return out;
        }
        if (Map.class.isAssignableFrom(c)) {
            return v.isJsonObject() ? v : null;
        }
        if (c.isEnum()) {
            return v.isJsonPrimitive() ? v : null;
        }
        if (c.isArray()) {
            return v.isJsonArray() ? fit(v, new ParameterizedType() {
                public Type[] getActualTypeArguments() {
                    return new Type[]{c.getComponentType()};
                }

                public Type getRawType() {
                    return List.class;
                }

                public Type getOwnerType() {
                    return null;
                }
            }) : null;
        }
        if (!v.isJsonObject() || c.getName().startsWith("java.")) {
            return null;
        }
        JsonObject src = v.getAsJsonObject();
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic() && !f.getName().startsWith("__")
                        && names.add(f.getName())) {
                    fields.add(f);
                }
            }
        }
        JsonObject out = new JsonObject();
        for (Field f : fields) {
            String name = f.getName();
            // a code the bean only shows as text gets the name of the code (see Rules.decorate)
            if (NAMED.contains(name) && f.getType() == String.class && !names.contains(name + "Str") && src.has(name + "Str")) {
                name = name + "Str";
            }
            JsonElement x = fit(src.get(name), f.getGenericType());
            if (x != null) {
                out.add(f.getName(), x);
            }
        }
        return out;
    }

    /** items (already a page) with total put into a wrapper bean t: its list field, count, extras. */
    static JsonElement wrap(List<JsonObject> items, int total, Type t, JsonObject extra) {
        JsonArray arr = new JsonArray();
        items.forEach(arr::add);
        Class<?> c = raw(t);
        if (c == null || Collection.class.isAssignableFrom(c) || c == Object.class) {
            return fit(arr, t);
        }
        JsonObject w = copy(extra);
        w.addProperty("count", total);
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Collection.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                    w.add(f.getName(), arr);
                    return fit(w, t);
                }
            }
        }
        return fit(w, t);
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        return t instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) t).getRawType() : null;
    }
}
