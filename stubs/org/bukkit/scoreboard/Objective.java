// Stand-in for the Bukkit API (no Minecraft server runs here): an objective whose entries are the
// lines of a sidebar; the same text twice is one line.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {
    private final String displayName;
    private DisplaySlot displaySlot;
    private final Map<String, Score> scores = new LinkedHashMap<>();

    Objective(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public DisplaySlot getDisplaySlot() {
        return displaySlot;
    }

    public void setDisplaySlot(DisplaySlot displaySlot) {
        this.displaySlot = displaySlot;
    }

    public Score getScore(String entry) {
        return scores.computeIfAbsent(entry, key -> new Score());
    }

    /** The entries from the highest score down, as a sidebar shows them. */
    public List<String> getEntries() {
        List<String> entries = new ArrayList<>(scores.keySet());
        entries.sort((a, b) -> scores.get(b).getScore() - scores.get(a).getScore());
        return entries;
    }
}
