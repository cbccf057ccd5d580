// Stand-in for the Bukkit API (no Minecraft server runs here): a plug-in with its server, data
// folder and commands, as the server's plug-in manager sets it up from plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {
    private Server server;
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private boolean enabled;

    public void init(Server server, File dataFolder, Map<?, ?> commands) {
        this.server = server;
        this.dataFolder = dataFolder;
        if (commands == null) return;
        for (Map.Entry<?, ?> command : commands.entrySet()) {
            Object usage = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("usage") : null;
            this.commands.put(String.valueOf(command.getKey()), new PluginCommand(usage == null ? "" : usage.toString()));
        }
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) onEnable();
        else onDisable();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
