/*
 * Wraps the Vault Economy service behind static methods that take whole-number amounts and floor
 * balances to int. The constructor looks up the registered provider and must run before any static
 * call. Each Player overload passes the player's name on to the matching String overload's Vault
 * call.
 */
package org.dorrenor.config;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.dorrenor.hausemaster.MainHauseVault;

public class HauseEconomy {
	private static Economy eco = null;
	private static MainHauseVault plugin;
	public HauseEconomy(MainHauseVault mainPlugin) {
		plugin = mainPlugin;
		final RegisteredServiceProvider<Economy> rsp = plugin.getServer().getServicesManager().getRegistration(Economy.class);
        // Without a registered provider, eco stays null.
        if (rsp == null)
            return;
        eco = rsp.getProvider();
	}
	
	public static Economy getEco() {
		return eco;
	}
	public static int getBalance(Player player) {
		// Rounds down, so a balance of 12.7 is reported as 12.
		return (int)Math.floor(eco.getBalance(player.getName()));
	}
	public static void deposit(Player player, int sum) {
		eco.depositPlayer(player.getName(), sum);
	}
	public static void withdraw(Player player, int sum) {
		eco.withdrawPlayer(player.getName(), sum);
	}
	public static int getBalance(String player) {
		return (int)Math.floor(eco.getBalance(player));
	}
	public static void deposit(String player, int sum) {
		eco.depositPlayer(player, sum);
	}
	public static void withdraw(String player, int sum) {
		eco.withdrawPlayer(player, sum);
	}
}
