/*
 * Completes a house sale that was offered earlier and stored in createhouse's request map, with
 * arguments house name, seller, buyer and price. The command goes ahead only when the issuing
 * player is the buyer and the whole command text equals the stored request. After checks on the
 * seller, the seller's permission, the region, current ownership and the buyer's balance, it
 * rewrites the house's Owner entry, pays the seller from the buyer, makes the buyer a region
 * member, relabels the house sign and drops the request.
 */
package org.dorrenor.commands;

import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.dorrenor.config.HauseEconomy;
import org.dorrenor.config.MessageConfig;
import org.dorrenor.config.houses;
import org.dorrenor.decor.ColorAndText;
import org.dorrenor.hausemaster.MainHauseVault;

public class buyhouse implements CommandExecutor {

    /**
     * Every player message below is read from this shared message configuration by key.
     */
    private static YamlConfiguration config = MessageConfig.getConfig();

    private static MainHauseVault plugin;

    /**
     * Registers itself as the buyhouse executor, so that command must be declared for the plugin
     * or getCommand returns null.
     */
    public buyhouse(MainHauseVault mainPlugin) {
        plugin = mainPlugin;
        plugin.getCommand("buyhouse").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        // Returning true even on a wrong argument count stops Bukkit from printing the usage text.
        if (args.length != 4) return true;

        // Argument order is house, seller, buyer, price; getPlayer gives null for anyone offline.
        Player sender = Bukkit.getPlayer(args[1]);
        Player player = Bukkit.getPlayer(args[2]);

        //Only the player who got the offer may take it, and only on its terms
        if (createhouse.getRequest().get(player) == null || !player.equals(commandSender)) return true;
        // The stored request must match exactly, e.g. "/buyhouse villa Alice Bob 500" is accepted
        // only for the arguments villa Alice Bob 500.
        if (createhouse.getRequest().get(player).equals("/buyhouse " + String.join(" ", args))) {

            if (sender == null) {
                player.sendMessage(ColorAndText.colorText(config.getString("Player Isn't Online")));
                return true;
            }
            //Checking For Player Permission to set him owner/member
            if (!sender.hasPermission("hausemaster.basic.all") && !sender.hasPermission("hausemaster.basic.buy")) {
                player.sendMessage(ColorAndText.colorText(config.getString("Havent Permission")));
                return true;
            }
            //checking if player is online
            if (player == null) {
                sender.sendMessage(ColorAndText.colorText(config.getString("Player Isn't Online")));
                return true;
            }

            ProtectedRegion region = createhouse.getregion(player, args[0]);
            //Checking for region to not constract null pointer error
            if (region == null) {
                player.sendMessage(ColorAndText.colorText(config.getString("Region isnt exists")));
                return true;
            }
            //checking that the seller still owns the house and hasn't rented it out since the offer
            if (!args[1].equals(houses.getDeepParams(args[0], "Owner")) || houses.getDeepParams(args[0], "Guess") != null) {
                player.sendMessage(ColorAndText.colorText(config.getString("Request is old")));
                return true;
            }
            //checking if on recieving player have enough money
            int balance = HauseEconomy.getBalance(player);
            if (Integer.parseInt(args[3]) < 0) return true;
            // With a balance of 300 and a price of 500, the buyer is refused.
            if (Integer.parseInt(args[3]) > balance) {
                player.sendMessage(ColorAndText.colorText(config.getString("You Havent Enough Money")));
                return true;
            }
            //setting player owner
            Map<String, Object> info = houses.getHouseByName(args[0]);
            info.put("Owner", player.getName());
            houses.setParams(args[0], info);

            //transferring money
            HauseEconomy.deposit(sender, Integer.parseInt(args[3]));
            HauseEconomy.withdraw(player, Integer.parseInt(args[3]));
            //replacing region members
            createhouse.removeMembersAndOwner(sender, args[0]);
            DefaultDomain domain = region.getMembers();
            domain.addPlayer(args[2]);
            sender.sendMessage(ColorAndText.colorText(config.getString("You Sold House To").replace("<player>", args[2]).replace("<price>", args[3])));
            player.sendMessage(ColorAndText.colorText(config.getString("You Bought House from").replace("<player>", args[1]).replace("<price>", args[3])));
            //Changing sign
            Sign sign = (Sign) ((Location) houses.getHouseByName(args[0]).get("Table")).getBlock().getState();
            sign.setLine(0, ColorAndText.colorText("&4SOLD"));
            sign.setLine(2, args[2]);
            sign.setLine(3, ColorAndText.colorText("&b[Settings]"));
            sign.update();

            // Removing the request means repeating the same command does nothing.
            createhouse.getRequest().remove(player);
        }
        return true;
    }
}
