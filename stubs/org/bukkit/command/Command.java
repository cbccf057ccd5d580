// Stand-in for the Bukkit API (no Minecraft server runs here): a command with its usage text.
package org.bukkit.command;

public class Command {
    private final String usage;

    public Command(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }
}
