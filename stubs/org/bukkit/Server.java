// Stand-in for the Bukkit API (no Minecraft server runs here): one world named "world", the online
// players, plug-ins, services, scheduler and scoreboards, and the command dispatch a server does.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
    private final World world = new World("world");
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager;
    private final ServicesManager servicesManager = new ServicesManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    /** What every player noticed, in order, as "[name] text". */
    public final List<String> log = new ArrayList<>();

    public Server(File pluginsFolder) {
        pluginManager = new PluginManager(this, pluginsFolder);
        Bukkit.setServer(this);
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /** The player comes online, standing at the location. */
    public Player join(String name, Location location) {
        return players.computeIfAbsent(name, key -> new Player(this, name, location));
    }

    public Player getPlayer(String name) {
        // Exact, case-sensitive match only; Bukkit's getPlayer(String) falls back to the closest
        // case-insensitive name prefix.
        return players.get(name);
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            // The first word is looked up as typed, with no lower-casing, aliases or plugin-name
            // prefix as Bukkit's command map allows.
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null && plugin.isEnabled()) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        return false;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }
}
