// Stand-in for the WorldGuard API (not served here): the players of a region, by name or UUID.
package com.sk89q.worldguard.domains;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class DefaultDomain {
    private final Set<String> players = new LinkedHashSet<>();
    private final Set<UUID> uniqueIds = new LinkedHashSet<>();

    public void addPlayer(String name) {
        players.add(name);
    }

    public void addPlayer(UUID uniqueId) {
        uniqueIds.add(uniqueId);
    }

    public void removeAll() {
        players.clear();
        uniqueIds.clear();
    }

    public Set<String> getPlayers() {
        return players;
    }

    public Set<UUID> getUniqueIds() {
        return uniqueIds;
    }
}
