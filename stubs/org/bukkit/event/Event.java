// Stand-in for the Bukkit API (no Minecraft server runs here): something that happened on the server.
package org.bukkit.event;

public abstract class Event {
}
