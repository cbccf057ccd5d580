// Stand-in for the Bukkit API (no Minecraft server runs here): a section of keys and values, as a
// configuration holds it; a nested map read from a file becomes a section of its own.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class MemorySection {
    private static final String LOCATION = "org.bukkit.Location";
    private final Map<String, Object> map = new LinkedHashMap<>();

    protected MemorySection() {
    }

    protected MemorySection(Map<?, ?> values) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            map.put(String.valueOf(entry.getKey()), read(entry.getValue()));
        }
    }

    private static Object read(Object value) {
        if (!(value instanceof Map)) return value;
        Map<?, ?> values = (Map<?, ?>) value;
        if (!LOCATION.equals(values.get("=="))) return new MemorySection(values);
        return new Location(Bukkit.getWorld(String.valueOf(values.get("world"))), ((Number) values.get("x")).doubleValue(),
                ((Number) values.get("y")).doubleValue(), ((Number) values.get("z")).doubleValue());
    }

    /** The values as plain maps, with each Location as its world and coordinates. */
    protected static Object write(Object value) {
        if (value instanceof MemorySection) return write(((MemorySection) value).map);
        if (value instanceof Location) {
            Location location = (Location) value;
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("==", LOCATION);
            values.put("world", location.getWorld().getName());
            values.put("x", location.getX());
            values.put("y", location.getY());
            // No yaw or pitch is written, unlike Bukkit's Location serialization.
            values.put("z", location.getZ());
            return values;
        }
        if (!(value instanceof Map)) return value;
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            values.put(String.valueOf(entry.getKey()), write(entry.getValue()));
        }
        return values;
    }

    public Object get(String path) {
        // The path is one key: dots never reach into nested sections as in Bukkit.
        return map.get(path);
    }

    public void set(String path, Object value) {
        if (value == null) map.remove(path);
        else map.put(path, value);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public Set<String> getKeys(boolean deep) {
        // deep is ignored, so nested paths never appear, unlike Bukkit with deep true.
        return new LinkedHashSet<>(map.keySet());
    }
}
