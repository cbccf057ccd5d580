/*
 * Handles a player accepting a rent offer and charges rent every hour after that. onCommand checks
 * that the typed command matches the offer stored for that player in createhouse.getRequest(). It
 * then records the tenant and price in the house data, moves the first payment from tenant to
 * owner, hands region membership to the tenant and can lock building. checkHourRent starts a
 * repeating task that either charges each tenant or ends the rent and gives the region back to the
 * owner. The constructor must run before checkHourRent, because the task is scheduled on the
 * static plugin it sets.
 */
package org.dorrenor.commands;

import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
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

public class renthouse implements CommandExecutor{
	/**
	 * Captured once when the class is initialised, so it holds whatever MessageConfig.getConfig()
	 * returned at that moment.
	 */
	private static YamlConfiguration config = MessageConfig.getConfig();
	/**
	 * Static, so the constructor's value is what checkHourRent later schedules against.
	 */
	private static MainHauseVault plugin;
	public renthouse(MainHauseVault mainPlugin) {
		plugin = mainPlugin;
		plugin.getCommand("renthouse").setExecutor(this);
	}

	/**
	 * Argument order: args[0] house/region name, args[1] owner name, args[2] tenant name, args[3]
	 * price, args[4] the word "false" to lock building. It always returns true, so Bukkit never
	 * prints a usage message.
	 */
	public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
		// Any other argument count is ignored without a message.
		if(args.length != 5) return true;
		// Names are resolved to online players only; an offline name gives null.
		Player sender = Bukkit.getPlayer(args[1]);
		Player player = Bukkit.getPlayer(args[2]);
		// Only the player who got the offer may take it, and only on its terms
		if(createhouse.getRequest().get(player) != null && player.equals(commandSender) && createhouse.getRequest().get(player).equals("/renthouse " + String.join(" ", args))) {
			if(sender == null) {
				player.sendMessage(ColorAndText.colorText(config.getString("Player Isn't Online")));
				return true;
			}
			if(!sender.hasPermission("hausemaster.basic.all") && !sender.hasPermission("hausemaster.basic.rent")) {
				player.sendMessage(ColorAndText.colorText(config.getString("Havent Permission")));
				return true;
			}
			if(player == null) {
				sender.sendMessage(ColorAndText.colorText(config.getString("Player Isn't Online")));
				return true;
			}
			// A null region means the name in args[0] has no matching region.
			ProtectedRegion region = createhouse.getregion(player, args[0]);
			if(region == null) {
				player.sendMessage(ColorAndText.colorText(config.getString("Region isnt exists")));
				return true;
			}
			// The offer counts as stale if the house owner has changed since it was made, or if a
			// tenant is already recorded under "Guess".
			if(!args[1].equals(houses.getDeepParams(args[0], "Owner")) || houses.getDeepParams(args[0], "Guess") != null) {
				player.sendMessage(ColorAndText.colorText(config.getString("Request is old")));
				return true;
			}
			int balance = HauseEconomy.getBalance(player);
			if(Integer.parseInt(args[3]) < 0) {
				return true;
			}
			// The balance is floored, so a balance of 49.9 becomes 49 and a price of 50 is
			// rejected.
			if(Integer.parseInt(args[3]) > balance) {
				player.sendMessage(ColorAndText.colorText(config.getString("You Havent Enough Money")));
				return true;
			}
			
			//Remove Owner
			
			Map<String, Object> info = houses.getHouseByName(args[0]);
			// The price stored as "Rent Pay" is what checkHourRent later charges each hour.
			info.put("Guess", player.getName());
			info.put("Rent Pay", Integer.parseInt(args[3]));
			// The record is written before money moves, so the withdraw below uses the tenant name
			// just stored.
			houses.setParams(args[0], info);
			// The first period's rent is paid at once and goes to the owner in full, with nothing
			// to the house balance.
			HauseEconomy.withdraw(info.get("Guess").toString(), Integer.parseInt(args[3]));
			HauseEconomy.deposit(info.get("Owner").toString(), Integer.parseInt(args[3]));
			// The owner and current members are cleared from the region before the tenant is added
			// as its only new member.
			createhouse.removeMembersAndOwner(sender, args[0]);
			
			DefaultDomain domain = region.getMembers();
			domain.addPlayer(args[2]);
			
			// Only the exact text "false" locks the building flags; any other value leaves them as
			// they were.
			if(args[4].equals("false")) {
				region.setFlag(Flags.BLOCK_BREAK, StateFlag.State.DENY);
				region.setFlag(Flags.BLOCK_PLACE, StateFlag.State.DENY);
				region.setFlag(Flags.ITEM_FRAME_ROTATE, StateFlag.State.DENY);
				region.setFlag(Flags.DESTROY_VEHICLE, StateFlag.State.DENY);
				region.setFlag(Flags.PLACE_VEHICLE, StateFlag.State.DENY);
				region.setFlag(Flags.BUILD, StateFlag.State.DENY);
				region.setFlag(Flags.PISTONS, StateFlag.State.DENY);
			}
			
			sender.sendMessage(ColorAndText.colorText(config.getString("You Rent House To").replace("<player>", args[2]).replace("<price>", args[3])));
			player.sendMessage(ColorAndText.colorText(config.getString("You Take Rent House from").replace("<player>", args[1]).replace("<price>", args[3])));
			sender.sendMessage(ColorAndText.colorText(config.getString("Home rent is paid (Owner)").replace("<price>", String.valueOf(Integer.parseInt(args[3])))));
			player.sendMessage(ColorAndText.colorText(config.getString("Home rent is paid (Player)").replace("<price>", String.valueOf(Integer.parseInt(args[3])))));
			// The request is removed last, so the same accepted command cannot be run a second
			// time.
			createhouse.getRequest().remove(player);
		}
		return true;
	}

	/**
	 * The task runs on the main server thread, first after 100 ticks and then every 72000 ticks,
	 * one hour at 20 ticks per second. Each call schedules another task.
	 */
	public static void checkHourRent() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
	        @Override
	        @SuppressWarnings("deprecation")
			public void run() {
	        	Map<String, Map<String, Object>> allHouses = houses.getParams();
	        	for(Map.Entry<String, Map<String, Object>> houseEntry : allHouses.entrySet()) {
	        		// Houses with no tenant, or an empty tenant name, are skipped.
	        		if(houseEntry.getValue().get("Guess") == null || houseEntry.getValue().get("Guess").equals("")) continue;
	        		int balance = HauseEconomy.getBalance(houseEntry.getValue().get("Guess").toString());
	        		// The cast requires "Rent Pay" to be stored as an Integer.
	        		int toPay = (int)houseEntry.getValue().get("Rent Pay");
	        		// A tenant who cannot cover the full rent loses the house; there is no partial
	        		// payment.
	        		if(toPay > balance) {
	        			Player player = Bukkit.getPlayer(houseEntry.getValue().get("Owner").toString());
	        			if(player != null && player.isOnline()) {
	        				player.sendMessage(ColorAndText.colorText(config.getString("Home rent is over (Owner)")));
	        			}
	        			Player rentador = Bukkit.getPlayer(houseEntry.getValue().remove("Guess").toString());
	        			if(rentador != null && rentador.isOnline()) {
	        				rentador.sendMessage(ColorAndText.colorText(config.getString("Home rent is over (Player)")));
	        			}
	        			// The house's "Table" location supplies the world in which the region is
	        			// looked up.
	        			createhouse.removeMembersAndOwnerByWorld(((Location) houseEntry.getValue().get("Table")).getWorld(), houseEntry.getKey());
	        			houseEntry.getValue().remove("Guess");
	        			houseEntry.getValue().remove("Rent Pay");
	        			ProtectedRegion region = createhouse.getregion(((Location) houseEntry.getValue().get("Table")).getWorld(), houseEntry.getKey());
	        			DefaultDomain domain = region.getMembers();
	        			// The owner becomes a member again, and setting each flag to null removes
	        			// the lock set at rental time.
	        			domain.addPlayer(houseEntry.getValue().get("Owner").toString());
	        			region.setFlag(Flags.BLOCK_BREAK, null);
	        			region.setFlag(Flags.BLOCK_PLACE, null);
	        			region.setFlag(Flags.ITEM_FRAME_ROTATE, null);
	        			region.setFlag(Flags.DESTROY_VEHICLE, null);
	        			region.setFlag(Flags.PLACE_VEHICLE, null);
	        			region.setFlag(Flags.BUILD, null);
	        			region.setFlag(Flags.PISTONS, null);
	        			// The record, now without tenant and price, is written back to houses.yml.
	        			houses.setParams(houseEntry.getKey(), houseEntry.getValue());
	        			continue;
	        		}
	        		if(toPay <= balance) {
	        			int toHousePay = (int)houseEntry.getValue().get("Pay Per Hour");
	        			int housebalance = (int)houseEntry.getValue().get("House Balance");
	        			int maxBalance = (int)houseEntry.getValue().get("Pay Balance Max");
	        			// part of the rent tops up the house balance, never beyond its maximum
	        			int toPayHouse = (maxBalance-housebalance) >= toHousePay ? toHousePay : (maxBalance-housebalance);
	        			int toPayPlayer = toPay - toPayHouse;
	        			// The tenant always pays the full rent, while the owner receives only what
	        			// is left after the house share.
	        			HauseEconomy.withdraw(houseEntry.getValue().get("Guess").toString(), toPay);
	        			HauseEconomy.deposit(houseEntry.getValue().get("Owner").toString(), toPayPlayer);
	        			houseEntry.getValue().put("House Balance", housebalance+toPayHouse);
	        			Player player = Bukkit.getPlayer(houseEntry.getValue().get("Owner").toString());
	        			if(player != null && player.isOnline()) {
	        				player.sendMessage(ColorAndText.colorText(config.getString("Home rent is paid (Owner)").replace("<price>", String.valueOf(toPayPlayer))));
	        			}
	        			Player rentador = Bukkit.getPlayer(houseEntry.getValue().get("Guess").toString());
	        			if(rentador != null && rentador.isOnline()) {
	        				rentador.sendMessage(ColorAndText.colorText(config.getString("Home rent is paid (Player)").replace("<price>", String.valueOf(toPay))));
	        			}
	        			houses.setParams(houseEntry.getKey(), houseEntry.getValue());
	        			continue;
	        		}
	        	}
	        }
		}, 100L, 72000L); //раз в час
	}
	
}
