// Stand-in for the Bukkit API (no Minecraft server runs here): an event that a listener can cancel.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancelled);
}
