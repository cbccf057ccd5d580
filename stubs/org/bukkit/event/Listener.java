// Stand-in for the Bukkit API (no Minecraft server runs here): a class with @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
