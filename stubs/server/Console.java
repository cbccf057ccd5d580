// Stand-in for the Minecraft server's console: no server can run here, so this sets up the stand-in
// server with Vault, WorldGuard and an economy, loads the plug-in through plugin.yml as a server does,
// then reads lines from standard input (see README), prints what players get and disables the
// plug-in at the end.
package server;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

/**
 * Each line is split on spaces and dispatched on its first word; a first word that is no host
 * command is taken as a joined player's name and handed to actAsPlayer, and the printed counter
 * makes each server log line appear once, ahead of that line's answer.
 */
public class Console {
    public final Server server;
    public final MemoryEconomy economy = new MemoryEconomy();
    private final World world;
    private final PluginManager plugins;
    private JavaPlugin plugin;
    private int printed;

    /** A server running in the folder: the plug-in's data goes to plugins/<name>/ under it. */
    public Console(File folder) throws ReflectiveOperationException, IOException {
        server = new Server(new File(folder, "plugins"));
        world = server.getWorld("world");
        plugins = server.getPluginManager();
        for (String name : new String[] {"Vault", "WorldGuard"}) {
            Map<String, Object> description = new HashMap<>();
            description.put("name", name);
            description.put("main", JavaPlugin.class.getName());
            plugins.loadPlugin(description);
        }
        server.getServicesManager().register(Economy.class, economy);
        start();
    }

    /** Loads the plug-in through plugin.yml on the classpath and enables it. */
    public void start() throws ReflectiveOperationException, IOException {
        try (InputStream description = Console.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            plugin = plugins.loadPlugin(new Yaml().load(description));
        }
        plugins.enablePlugin(plugin);
    }

    public void stop() {
        plugins.disablePlugin(plugin);
    }

    /** Runs one line and returns what it printed: what players noticed, then the host's answer. */
    public String run(String line) {
        String answer;
        try {
            answer = act(line.trim().split(" "), line);
        } catch (RuntimeException e) {
            answer = "cannot run '" + line + "': " + e + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (; printed < server.log.size(); printed++) out.append(server.log.get(printed)).append('\n');
        return out.append(answer).toString();
    }

    private String act(String[] words, String line) {
        switch (words[0]) {
            case "join":
                server.join(words[1], new Location(world, number(words[2]) + 0.5, number(words[3]), number(words[4]) + 0.5));
                return "";
            case "perm":
                player(words[1]).permissions.add(words[2]);
                return "";
            case "money":
                economy.depositPlayer(words[1], Double.parseDouble(words[2]));
                return "";
            case "region":
                regions().addRegion(new ProtectedCuboidRegion(words[1], vector(words, 2), vector(words, 5)));
                return "";
            case "tick":
                server.getScheduler().tick(Long.parseLong(words[1]));
                return "";
            case "balance":
                return words[1] + ": " + economy.getBalance(words[1]) + "\n";
            case "sidebar":
                Objective sidebar = player(words[1]).getScoreboard().getObjective(DisplaySlot.SIDEBAR);
                return sidebar == null ? "no sidebar\n" : sidebar.getDisplayName() + "\n  " + String.join("\n  ", sidebar.getEntries()) + "\n";
            case "block":
                Block block = block(words, 1);
                BlockState state = block.getState();
                if (!(state instanceof Sign)) return block.getType() + "\n";
                Sign sign = (Sign) state;
                return block.getType() + " | " + sign.getLine(0) + " | " + sign.getLine(1) + " | " + sign.getLine(2) + " | " + sign.getLine(3) + "\n";
            case "rg":
                ProtectedRegion region = regions().getRegion(words[1]);
                if (region == null) return "no region " + words[1] + "\n";
                List<String> members = new ArrayList<>(region.getMembers().getPlayers());
                for (UUID id : region.getMembers().getUniqueIds()) members.add(playerName(id));
                Map<String, Object> flags = new HashMap<>();
                region.getFlags().forEach((flag, value) -> flags.put(flag.getName(), value));
                return region.getId() + ": priority " + region.getPriority() + ", owners " + region.getOwners().getPlayers()
                        + ", members " + members + ", flags " + flags + "\n";
            default:
                return actAsPlayer(player(words[0]), words, line);
        }
    }

    private String actAsPlayer(Player player, String[] words, String line) {
        if (words[1].startsWith("/")) {
            return player.performCommand(line.substring(line.indexOf('/') + 1)) ? "" : "unknown command " + words[1] + "\n";
        }
        switch (words[1]) {
            case "sign":
                Block block = block(words, 2);
                block.setType(Material.OAK_SIGN);
                String[] lines = Arrays.copyOf(line.trim().split(" ", 6)[5].split("\\|", -1), 4);
                for (int i = 0; i < 4; i++) if (lines[i] == null) lines[i] = "";
                plugins.callEvent(new SignChangeEvent(block, player, lines));
                Sign sign = (Sign) block.getState();
                // Unlike a Bukkit server, which leaves the sign's text unchanged when a listener
                // cancels SignChangeEvent, this writes the lines whether or not the event was
                // cancelled.
                for (int i = 0; i < 4; i++) sign.setLine(i, lines[i]);
                sign.update();
                return "";
            case "click":
                plugins.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block(words, 2)));
                return "";
            case "break":
                BlockBreakEvent breaking = new BlockBreakEvent(block(words, 2), player);
                plugins.callEvent(breaking);
                if (!breaking.isCancelled()) block(words, 2).setType(Material.AIR);
                return "";
            case "look":
                player.face(block(words, 2));
                plugins.callEvent(new PlayerMoveEvent(player));
                return "";
            case "chat":
                return player.click() ? "" : "nothing to click\n";
            default:
                throw new IllegalArgumentException("unknown action " + words[1]);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null) throw new IllegalArgumentException(name + " has not joined");
        return player;
    }

    private String playerName(UUID id) {
        for (Player player : server.getOnlinePlayers()) {
            if (player.getUniqueId().equals(id)) return player.getName();
        }
        return id.toString();
    }

    private RegionManager regions() {
        return WorldGuard.getInstance().getPlatform().getRegionContainer().get(world);
    }

    private static int number(String word) {
        return Integer.parseInt(word);
    }

    private static BlockVector3 vector(String[] words, int from) {
        return BlockVector3.at(number(words[from]), number(words[from + 1]), number(words[from + 2]));
    }

    private Block block(String[] words, int from) {
        return world.getBlockAt(number(words[from]), number(words[from + 1]), number(words[from + 2]));
    }

    public static void main(String[] args) throws ReflectiveOperationException, IOException {
        Console console = new Console(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) System.out.print(console.run(line));
        }
        console.stop();
    }
}
