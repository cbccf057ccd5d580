// Stand-in for the Bukkit API (no Minecraft server runs here): where an objective shows.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    SIDEBAR
}
