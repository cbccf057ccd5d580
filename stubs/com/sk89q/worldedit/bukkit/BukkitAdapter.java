// Stand-in for the WorldEdit API (not served here): the world as the region manager keys it.
package com.sk89q.worldedit.bukkit;

import org.bukkit.World;

public final class BukkitAdapter {
    /**
     * Returns the Bukkit world itself, unlike WorldEdit, which wraps it in its own World type.
     */
    public static World adapt(World world) {
        return world;
    }
}
