// Stand-in for the Bukkit API (no Minecraft server runs here): the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
    ENTITY_EXPERIENCE_ORB_PICKUP
}
