// Stand-in for the WorldGuard API (not served here): one region manager per world.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.protection.managers.RegionManager;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;

public class RegionContainer {
    private final Map<World, RegionManager> managers = new HashMap<>();

    /**
     * Makes a manager for any world, unlike WorldGuard, which can return null.
     */
    public RegionManager get(World world) {
        return managers.computeIfAbsent(world, key -> new RegionManager());
    }
}
