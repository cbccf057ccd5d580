// Stand-in for the Bukkit API (no Minecraft server runs here): an online player whose messages,
// clickable texts, sounds and teleports go to the server's log in order, and who looks where the host turns it.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
    private static final double EYE_HEIGHT = 1.62;
    private final Server server;
    private final String name;
    private Location location;
    private double[] facing = {1, 0, 0};
    private Scoreboard scoreboard;
    private String clickCommand;
    public final Set<String> permissions = new HashSet<>();

    public Player(Server server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.location = location;
        this.scoreboard = server.getScoreboardManager().getNewScoreboard();
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        // Always the offline-mode UUID from the name, never an account UUID as an online-mode
        // server gives.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public boolean isOnline() {
        return true;
    }

    public org.bukkit.World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        notice("(teleported to " + location + ")");
        return true;
    }

    public boolean hasPermission(String node) {
        // Only nodes added to permissions count, whereas Bukkit also applies operator status and
        // each permission's default.
        return permissions.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        notice(message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        notice("(sound " + sound + " at " + location + ")");
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(BaseComponent component) {
            clickCommand = component.getClickEvent().getValue();
            notice(component.toPlainText() + " (click: " + clickCommand + ")");
        }
    }

    private void notice(String text) {
        server.log.add("[" + name + "] " + text);
    }

    public boolean performCommand(String commandLine) {
        return server.dispatchCommand(this, commandLine);
    }

    /** Clicks the last clickable text the player was sent. */
    public boolean click() {
        return clickCommand != null && performCommand(clickCommand.substring(1));
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    /** Turns the player's eyes to the centre of the block. */
    public void face(Block block) {
        Location eye = block.getLocation();
        facing = new double[] {eye.getX() + 0.5 - location.getX(), eye.getY() + 0.5 - location.getY() - EYE_HEIGHT,
                eye.getZ() + 0.5 - location.getZ()};
    }

    /** The blocks along the way the player faces from its eyes, through air, the first other block last. */
    public List<Block> getLineOfSight(Set<Material> transparent, int maxDistance) {
        // transparent is ignored and only air is seen through, which Bukkit does only when the set
        // is null.
        double length = Math.sqrt(facing[0] * facing[0] + facing[1] * facing[1] + facing[2] * facing[2]);
        List<Block> sight = new ArrayList<>();
        for (double step = 0; step <= maxDistance; step += 0.05) {
            Block block = new Location(getWorld(), location.getX() + facing[0] / length * step,
                    location.getY() + EYE_HEIGHT + facing[1] / length * step, location.getZ() + facing[2] / length * step).getBlock();
            if (!sight.contains(block)) sight.add(block);
            if (block.getType() != Material.AIR) break;
        }
        return sight;
    }
}
