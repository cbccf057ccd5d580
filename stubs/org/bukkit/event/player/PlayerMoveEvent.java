// Stand-in for the Bukkit API (no Minecraft server runs here): a player moves or turns.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * No from, to or cancelling, which Bukkit's move event has.
 */
public class PlayerMoveEvent extends Event {
    private final Player player;

    public PlayerMoveEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
