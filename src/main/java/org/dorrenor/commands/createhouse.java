/*
 * Runs the /myhouse command, which turns WorldGuard regions into houses whose data (owner, price,
 * balance, renter) is kept through houses.getHouseByName and houses.setParams. onCommand checks
 * the argument count, subcommand and permission, then passes control to one handler each for
 * create, remove, moneyup, sale and rent. Sale and rent offers reach the target as a clickable
 * command, are kept in regionRequest and expire one minute later. checkRentOver ticks rent timers
 * down and ends a rental through rentStopCode. The constructor must run first, since it stores the
 * plugin that every scheduled task is registered with.
 */
package org.dorrenor.commands;

import static org.apache.commons.lang.math.NumberUtils.toInt;
import static org.dorrenor.decor.ColorAndText.colorText;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.dorrenor.config.ConfigurationFile;
import org.dorrenor.config.HauseEconomy;
import org.dorrenor.config.MessageConfig;
import org.dorrenor.config.houses;
import org.dorrenor.decor.Transform;
import org.dorrenor.hausemaster.MainHauseVault;
import org.dorrenor.score.ScoreboardMN;

/**
 * Every field and method is static, so all instances share one plugin reference, one pair of
 * loaded configs and one offer map.
 */
public class createhouse implements CommandExecutor
{
	private static YamlConfiguration config = ConfigurationFile.getConfig();
	/**
	 * Every player-facing text is looked up by key in this message file and colored by colorText.
	 */
	private static YamlConfiguration messages = MessageConfig.getConfig();
	/**
	 * Pending sale or rent offers, keyed by the player who got the offer and holding the offer's
	 * click command. A newer offer to the same player replaces the entry, and each one-minute
	 * timeout below drops only its own offer.
	 */
	private static Map<Player, String> regionRequest = new HashMap<>();
	/**
	 * Set only by the constructor; the offer timeouts and checkRentOver schedule tasks with it.
	 */
	private static MainHauseVault plugin;

	public createhouse(MainHauseVault mainPlugin)
	{
		plugin = mainPlugin;
		// Registers this instance as the handler of /myhouse, so every /myhouse call arrives in
		// onCommand.
		plugin.getCommand("myhouse").setExecutor(this);
	}

	/**
	 * Returns the live map rather than a copy, so a caller can read or remove a pending offer in
	 * place.
	 */
	public static Map<Player, String> getRequest()
	{
		return regionRequest;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Only players can use the subcommands, because every handler needs a player, a world and
		// a wallet.
		if(!(sender instanceof Player))
		{
			sender.sendMessage(colorText(messages.getString("Not Player")));
			return true;
		}

		Player player = (Player)sender;

		// toInt yields 0 for text that is not a number, so the > 0 check rejects it before
		// Integer.parseInt can throw. The house name must be 1 to 14 characters. For example,
		// "/myhouse create home1 5000 Big_House" makes region home1 a house priced 5000.
		if(args.length == 4 && player.hasPermission("hausemaster.create") && args[0].equals("create") && toInt(args[2]) > 0 && args[3].length() < 15 && args[3].length() > 0)
		{
			createRegionHouse(player, args[1], Integer.parseInt(args[2]), args[3]);
			return true;
		}
		else if(args.length == 2 && player.hasPermission("hausemaster.remove") && args[0].equals("remove"))
		{
			removeRegionHouse(player, args[1]);
			return true;
		}
		else if(args.length == 3 && (player.hasPermission("hausemaster.basic.all") || player.hasPermission("hausemaster.basic.moneyup")) && args[0].equals("moneyup") && toInt(args[2]) > 0)
		{
			addToHouseBalance(player, args[1], Integer.parseInt(args[2]));
			return true;
		}
		else if(args.length == 2 && args[0].equals("sale") && (player.hasPermission("hausemaster.basic.all") || player.hasPermission("hausemaster.basic.sale")))
		{
			saleHouseToServer(player, args[1]);
			return true;
		}
		else if(args.length == 4 && args[0].equals("sale") && toInt(args[3]) > 0 && (player.hasPermission("hausemaster.basic.all") || player.hasPermission("hausemaster.basic.sale")))
		{
			saleHouseToPlayer(player, args[1], args[2], Integer.parseInt(args[3]));
			return true;
		}
		else if(args.length == 3 && args[0].equals("rent") && args[2].equals("stop") && (player.hasPermission("hausemaster.basic.all") || player.hasPermission("hausemaster.basic.rentstop")))
		{
			stopHouseRent(player, args[1]);
			return true;
		}
		else if(args.length == 5 && args[0].equals("rent") && toInt(args[3]) > 0 && (args[4].equals("true") || args[4].equals("false")) && (player.hasPermission("hausemaster.basic.all") || player.hasPermission("hausemaster.basic.rent")))
		{
			rentHouseToPlayer(player, args[1], args[2], Integer.parseInt(args[3]), args[4]);
			return true;
		}
		// A false result makes Bukkit show the command's usage text, which covers bad arguments
		// and missing permissions alike.
		return false;
	}

	/**
	 * The region must already exist in the player's world. Rent rates come from its block volume:
	 * 1 pay per hour for each 10 blocks, with the balance capped at two weeks of hourly pay.
	 */
	private static void createRegionHouse(final Player player, final String regionname, final int price, String nameOfHouse)
	{
		ProtectedRegion region = getregion(player, regionname);
		if(region != null)
		{
			// Checked before the region is changed, so a duplicate create leaves the existing
			// house and its owners untouched.
			if(houses.getHouseByName(regionname) != null)
			{
				player.sendMessage(colorText(messages.getString("House already exists")));
				return;
			}
			region.setPriority(config.getInt("Default priority"));
			DefaultDomain owners = region.getOwners();
			// A new house starts with no owners or members.
			owners.removeAll();
			DefaultDomain members = region.getMembers();
			members.removeAll();
			BlockVector3 min = region.getMinimumPoint();
			BlockVector3 max = region.getMaximumPoint();
			// Each span is the absolute difference, whichever corner is larger. The +1 below
			// counts both edge blocks: from (0,60,0) to (9,64,9) the size is 10 * 5 * 10 = 500
			// blocks.
			double x = min.getBlockX() > max.getBlockX() ? min.getBlockX() - max.getBlockX() : max.getBlockX() - min.getBlockX();
			double y = min.getBlockY() > max.getBlockY() ? min.getBlockY() - max.getBlockY() : max.getBlockY() - min.getBlockY();
			double z = min.getBlockZ() > max.getBlockZ() ? min.getBlockZ() - max.getBlockZ() : max.getBlockZ() - min.getBlockZ();
			int square = Math.abs((int)((x + 1) * (y + 1) * (z + 1)));
			// Integer division truncates: 500 blocks give 50 per hour, and 509 blocks also give
			// 50.
			int payPerHour = square / 10;
			// 24 hours * 14 days = 336 hours, so 50 per hour gives a maximum of 16800.
			int maxPay = payPerHour*24*14;
			Map<String, Object> map = new HashMap<>();
			// An empty Owner means the house has no owner. saleHouseToServer writes the same value
			// back when it sells a house.
			map.put("Owner", "");
			// Command arguments cannot hold spaces, so underscores in the typed name become spaces
			// in the shown name.
			map.put("CustomeName", nameOfHouse.replaceAll("_", " "));
			map.put("Price", price);
			// The rest of this class reads Table as the Location of the house's sign block.
			map.put("Table", "");
			// The balance starts at one hour's pay.
			map.put("House Balance", payPerHour);
			map.put("Square", square);
			map.put("Pay Per Hour", payPerHour);
			map.put("Pay Balance Max", maxPay);
			houses.setParams(regionname, map);
			player.sendMessage(colorText(messages.getString("House Created")));
		}
	}

	/**
	 * Deleting a house is refused while it has a renter. A house counts as rented when its Guess
	 * key, which holds the renter's name, is set.
	 */
	private static void removeRegionHouse(Player player, String regionname)
	{
		RegionContainer regionContainer = WorldGuard.getInstance().getPlatform().getRegionContainer();
		RegionManager regionManager = regionContainer.get(BukkitAdapter.adapt(player.getWorld()));
		if(regionManager == null)
		{
			player.sendMessage(colorText(messages.getString("World isnt exists")));
			return;
		}
		ProtectedRegion region = regionManager.getRegion(regionname);
		if(region == null)
		{
			player.sendMessage(colorText(messages.getString("Region isnt exists")));
			return;
		}
		if(houses.getHouseByName(regionname) == null)
		{
			player.sendMessage(colorText(messages.getString("House isnt exists")));
			return;
		}
		if(houses.getHouseByName(regionname).get("Guess") != null)
		{
			player.sendMessage(colorText(messages.getString("The region is currently being rented")));
			return;
		}
		DefaultDomain owners = region.getOwners();
		owners.removeAll();
		DefaultDomain members = region.getMembers();
		members.removeAll();
		// The region itself stays in WorldGuard. Only its owners, members and house data are
		// removed.
		houses.removeParams(regionname);
		player.sendMessage(colorText(messages.getString("House deleted")));
	}

	/**
	 * Looks the region up in the player's own world. On failure it tells that player why and
	 * returns null.
	 */
	public static ProtectedRegion getregion(Player player, String regionname)
	{
		RegionContainer regionContainer = WorldGuard.getInstance().getPlatform().getRegionContainer();
		RegionManager regionManager = regionContainer.get(BukkitAdapter.adapt(player.getWorld()));
		if(regionManager == null)
		{
			player.sendMessage(colorText(messages.getString("World isnt exists")));
			return null;
		}
		ProtectedRegion region = regionManager.getRegion(regionname);
		if(region == null)
		{
			player.sendMessage(colorText(messages.getString("Region isnt exists")));
			return null;
		}
		return region;
	}

	/**
	 * Silent version for callers with no player, such as the rent timer. It returns null when the
	 * world has no region manager or the region is missing.
	 */
	public static ProtectedRegion getregion(World world, String regionname)
	{
		RegionContainer regionContainer = WorldGuard.getInstance().getPlatform().getRegionContainer();
		RegionManager regionManager = regionContainer.get(BukkitAdapter.adapt(world));
		if(regionManager == null)
			return null;
		return regionManager.getRegion(regionname);
	}

	/**
	 * Clears both owners and members. It does nothing, apart from the lookup's message, when the
	 * region is missing.
	 */
	public static void removeMembersAndOwner(Player player, String regionname)
	{
		ProtectedRegion region = getregion(player, regionname);
		if(region != null)
		{
			DefaultDomain owners = region.getOwners();
			owners.removeAll();
			DefaultDomain members = region.getMembers();
			members.removeAll();
		}
	}

	public static void removeMembersAndOwnerByWorld(World world, String regionname)
	{
		ProtectedRegion region = getregion(world, regionname);
		if(region != null)
		{
			DefaultDomain owners = region.getOwners();
			owners.removeAll();
			DefaultDomain members = region.getMembers();
			members.removeAll();
		}
	}

	/**
	 * Moves money from the player's wallet into a house's balance, never beyond Pay Balance Max.
	 * The wallet check uses the requested amount, even when less is taken.
	 */
	private static void addToHouseBalance(Player player, String regionname, int price)
	{
		int balance = HauseEconomy.getBalance(player);
		if(price > balance)
		{
			player.sendMessage(colorText(messages.getString("You Havent Enough Money")));
			return;
		}

		Map<String, Object> info = houses.getHouseByName(regionname);
		if(info == null)
		{
			player.sendMessage(colorText(messages.getString("Region isnt exists")));
			return;
		}

		// The values are read through toString, so this works whether they are stored as numbers
		// or as text.
		int houseBalance = Integer.parseInt(info.get("House Balance").toString());
		int maxBalance = Integer.parseInt(info.get("Pay Balance Max").toString());
		if(houseBalance == maxBalance)
		{
			player.sendMessage(colorText(messages.getString("Full House Balance")));
			return;
		}

		// With a balance of 16000, a maximum of 16800 and 2000 offered, the else branch sets the
		// balance to 16800 and takes only 800.
		if(houseBalance + price <= maxBalance)
		{
			info.put("House Balance", houseBalance + price);
			houses.setParams(regionname, info);
			HauseEconomy.withdraw(player, price);
			player.sendMessage(colorText(messages.getString("You Paid for House")).replace("<price>", String.valueOf(price)));
		}
		else
		{
			info.put("House Balance", maxBalance);
			houses.setParams(regionname, info);
			HauseEconomy.withdraw(player, maxBalance - houseBalance);
			player.sendMessage(colorText(messages.getString("You Paid for House")).replace("<price>", String.valueOf(maxBalance - houseBalance)));
		}
		// The scoreboard is rebuilt only when the player is showing this house's objective, so the
		// new balance appears there.
		if(player.getScoreboard().getObjective(regionname) != null)
		{
			player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
			ScoreboardMN.createScoreBoard(player, regionname);
		}
	}

	/**
	 * Only the owner can sell, and only when there is no renter. The sign is reset to its for-sale
	 * text, the owner is cleared and the full Price is paid out.
	 */
	private static void saleHouseToServer(Player player, String regionname)
	{
		ProtectedRegion region = getregion(player, regionname);
		if(region != null)
		{
			Map<String, Object> info = houses.getHouseByName(regionname);
			if(info != null && info.get("Owner").toString().equals(player.getName()))
			{
				if(info.get("Guess") != null)
				{
					player.sendMessage(colorText(messages.getString("The region is currently being rented")));
					return;
				}
				DefaultDomain owners = region.getOwners();
				owners.removeAll();
				DefaultDomain members = region.getMembers();
				members.removeAll();
				// The block at the stored Table location is cast to a Sign, so it must still be a
				// sign.
				Sign sign = (Sign)((Location)info.get("Table")).getBlock().getState();
				sign.setLine(0, colorText("&2SALE"));
				sign.setLine(1, info.get("CustomeName").toString());
				sign.setLine(2, colorText("&cno owner"));
				sign.setLine(3, colorText("&2" + Transform.transformPoint(info.get("Price").toString())) + "$");
				sign.update();
				info.put("Owner", "");
				houses.setParams(regionname, info);
				// The int cast needs Price to be stored as an Integer, which createRegionHouse
				// does.
				HauseEconomy.deposit(player, (int)info.get("Price"));
				player.sendMessage(colorText(messages.getString("You Sold House to Server").replace("<price>", info.get("Price").toString())));
			}
			else
				player.sendMessage(colorText(messages.getString("You Are Not Owner")));
		}
		else
			player.sendMessage(colorText(messages.getString("Region isnt exists")));
	}

	/**
	 * Sends the target a clickable /buyhouse offer carrying all of its terms. The offer expires
	 * after 1200 ticks, which is one minute at 20 ticks per second. It is only reported as old if
	 * it is still the player's pending offer in regionRequest by then.
	 */
	public static void saleHouseToPlayer(final Player sender, final String regionname, final String playerToSale, final int price)
	{
		// Bukkit.getPlayer resolves the typed name to an online player or null.
		final Player player = Bukkit.getPlayer(playerToSale);
		if(player != null && player.isOnline())
		{
			if(sender.equals(player))
			{
				sender.sendMessage(colorText(messages.getString("You Cant Request Yourself")));
				return;
			}
			// The region is looked up in the target's world, not the seller's.
			ProtectedRegion region = getregion(player, regionname);
			if(region == null)
			{
				sender.sendMessage(colorText(messages.getString("Region isnt exists")));
				return;
			}

			Map<String, Object> info = houses.getHouseByName(regionname);

			if(info != null && info.get("Owner").toString().equals(sender.getName()))
			{
				if(info.get("Guess") != null)
				{
					sender.sendMessage(colorText(messages.getString("The region is currently being rented")));
					return;
				}
				sender.sendMessage(colorText(messages.getString("You Send Request For House")));
				player.sendMessage(colorText(messages.getString("You Got Request For House")).replace("<player>", sender.getName()).replace("<house name>", info.get("CustomeName").toString()).replace("<price>", String.valueOf(price)));
				player.sendMessage(colorText(messages.getString("You Got Request For House 2")));
				final  TextComponent component = new TextComponent(colorText(messages.getString("Button Buy")));
				// The command holds the region, seller, buyer and price, so clicking it repeats
				// the exact terms.
				component.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/buyhouse " + regionname + " " + sender.getName() + " " + playerToSale + " " + price));
				player.spigot().sendMessage(component);
				// The command text is stored as the offer's identity. The timeout compares it by
				// value, so a later offer with identical terms counts as the same one.
				regionRequest.put(player, component.getClickEvent().getValue());
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					@Override
					public void run()
					{
						if(component.getClickEvent().getValue().equals(regionRequest.get(player)))
						{
							regionRequest.remove(player);
							player.sendMessage(colorText(messages.getString("Request is old")));
							sender.sendMessage(colorText(messages.getString("Request is old")));
						}
					}
				}, 1200L);
			}
			else
				sender.sendMessage(colorText(messages.getString("You Are Not Owner")));
		}
		else
			sender.sendMessage(colorText(messages.getString("Player Isn't Online")));
	}

	/**
	 * Works like saleHouseToPlayer, with two extra checks on the price and the house balance. For
	 * example, with 50 pay per hour the rent must be at least 51 and the balance at least 150
	 * before an offer is sent.
	 */
	public static void rentHouseToPlayer(final Player sender, final String regionname, final String playerToSale, final int price, final String breakOrNot)
	{
		final Player player = Bukkit.getPlayer(playerToSale);
		if(player != null && player.isOnline())
		{
			if(sender.equals(player))
			{
				sender.sendMessage(colorText(messages.getString("You Cant Request Yourself")));
				return;
			}
			ProtectedRegion region = getregion(player, regionname);
			if(region == null)
			{
				sender.sendMessage(colorText(messages.getString("Region isnt exists")));
				return;
			}

			Map<String, Object> info = houses.getHouseByName(regionname);

			if(info != null && info.get("Owner").toString().equals(sender.getName()))
			{
				if(info.get("Guess") != null)
				{
					sender.sendMessage(colorText(messages.getString("The region is currently being rented")));
					return;
				}
				// These int casts need the stored values to be Integers, as createRegionHouse
				// writes them.
				if(price <= (int)info.get("Pay Per Hour"))
				{
					sender.sendMessage(colorText(messages.getString("Price must be higher").replace("<price>", info.get("Pay Per Hour").toString())));
					return;
				}
				// The house balance must cover at least three hours of pay.
				if(3 * (int)info.get("Pay Per Hour") > (int)info.get("House Balance"))
				{
					sender.sendMessage(colorText(messages.getString("Top up your balance to rent").replace("<price>", String.valueOf((int)info.get("Pay Per Hour") * 3))));
					return;
				}
				sender.sendMessage(colorText(messages.getString("You Send Request For Rent House")));
				player.sendMessage(colorText(messages.getString("You Got Request For Rent House")).replace("<player>", sender.getName()).replace("<house name>", info.get("CustomeName").toString()).replace("<price>", String.valueOf(price)));
				player.sendMessage(colorText(messages.getString("You Got Request For Rent House 2")));
				final  TextComponent component = new TextComponent(colorText(messages.getString("Button Rent")));
				component.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/renthouse " + regionname + " " + sender.getName() + " " + playerToSale + " " + price + " " + breakOrNot));
				player.spigot().sendMessage(component);
				regionRequest.put(player, component.getClickEvent().getValue());
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					@Override
					public void run()
					{
						if(component.getClickEvent().getValue().equals(regionRequest.get(player)))
						{
							regionRequest.remove(player);
							player.sendMessage(colorText(messages.getString("Request is old")));
							sender.sendMessage(colorText(messages.getString("Request is old")));
						}
					}
				}, 1200L);
			}
			else
				sender.sendMessage(colorText(messages.getString("You Are Not Owner")));
		}
		else
			sender.sendMessage(colorText(messages.getString("Player Isn't Online")));
	}

	/**
	 * An owner's stop does not end the rent at once: it starts a 180-minute timer, which
	 * checkRentOver counts down. That matches the "3" hours shown. Any other caller goes to
	 * rentStopCode, which ends the rent at once if they are the renter.
	 */
	public static void stopHouseRent(Player player, String regionname)
	{
		ProtectedRegion region = getregion(player, regionname);
		if(region == null)
		{
			player.sendMessage(colorText(messages.getString("Region isnt exists")));
			return;
		}

		Map<String, Object> info = houses.getHouseByName(regionname);
		// With no house data there is nothing to stop, and no message is sent.
		if(info == null)
			return;

		if(info.get("Owner").equals(player.getName()))
		{
			if(info.get("Guess") == null)
			{
				player.sendMessage(colorText(messages.getString("Your house is not for rent")));
				return;
			}
			Player rentman = Bukkit.getPlayer((String)info.get("Guess"));
			// The renter must be online to receive the notice, otherwise no timer starts.
			if(rentman == null || rentman.isOnline() == false)
			{
				player.sendMessage(colorText(messages.getString("Player Isn't Online")));
				return;
			}
			player.sendMessage(colorText(messages.getString("Owner stops rent (Owner)").replace("<time>", "3")));
			rentman.sendMessage(colorText(messages.getString("Owner stops rent (Player)").replace("<time>", "3")));
			player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1f, 0);
			rentman.playSound(rentman.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1f, 0);
			info.put("Rent Timer", 180);
			houses.setParams(regionname, info);
		}
		else
			rentStopCode(player, regionname, info, region);
	}

	/**
	 * Ends a rental at once: it clears the renter's keys, makes the owner the only member (not an
	 * owner), and unsets the listed protection flags so the region's default rules apply again.
	 * The changed map is saved only in the success branch.
	 */
	private static void rentStopCode(Player player, String regionname, Map<String, Object> info, ProtectedRegion region)
	{
		if(info != null && info.get("Guess") != null && info.get("Guess").toString().equals(player.getName()))
		{
			// This repeats the region lookup and clears owners as well. The members are cleared
			// again below before the owner is added back.
			removeMembersAndOwner(player, regionname);
			info.remove("Guess");
			info.remove("Rent Pay");
			info.remove("Rent Timer");
			DefaultDomain members = region.getMembers();
			members.removeAll();
			members.addPlayer(info.get("Owner").toString());
			region.setFlag(Flags.BLOCK_BREAK, null);
			region.setFlag(Flags.BLOCK_PLACE, null);
			region.setFlag(Flags.ITEM_FRAME_ROTATE, null);
			region.setFlag(Flags.DESTROY_VEHICLE, null);
			region.setFlag(Flags.PLACE_VEHICLE, null);
			region.setFlag(Flags.BUILD, null);
			region.setFlag(Flags.PISTONS, null);
			final Player owner = Bukkit.getPlayer(info.get("Owner").toString());
			if(owner != null && owner.isOnline())
				owner.sendMessage(colorText(messages.getString("Home rent is over (Owner)")));
			if(player != null && player.isOnline())
				player.sendMessage(colorText(messages.getString("Home rent is over (Player)")));
			houses.setParams(regionname, info);
		}
		else
			player.sendMessage(colorText(messages.getString("You are not rentman")));
	}

	/**
	 * Version used by the timer when the renter may be offline. The renter is given by name, and
	 * the region's world is taken from the sign's Location.
	 */
	private static void rentStopCode(String player, String regionname, Map<String, Object> info, ProtectedRegion region)
	{
		if(info != null && info.get("Guess") != null && info.get("Guess").toString().equals(player))
		{
			removeMembersAndOwnerByWorld(((Location)info.get("Table")).getWorld(), regionname);
			info.remove("Guess");
			info.remove("Rent Pay");
			info.remove("Rent Timer");
			DefaultDomain members = region.getMembers();
			members.removeAll();
			members.addPlayer(info.get("Owner").toString());
			region.setFlag(Flags.BLOCK_BREAK, null);
			region.setFlag(Flags.BLOCK_PLACE, null);
			region.setFlag(Flags.ITEM_FRAME_ROTATE, null);
			region.setFlag(Flags.DESTROY_VEHICLE, null);
			region.setFlag(Flags.PLACE_VEHICLE, null);
			region.setFlag(Flags.BUILD, null);
			region.setFlag(Flags.PISTONS, null);
			final Player owner = Bukkit.getPlayer(info.get("Owner").toString());
			if(owner != null && owner.isOnline())
				owner.sendMessage(colorText(messages.getString("Home rent is over (Owner)")));
			// Only an online renter is told. The changes above take effect either way.
			final Player rentman = Bukkit.getPlayer(player);
			if(rentman != null && rentman.isOnline())
				rentman.sendMessage(colorText(messages.getString("Home rent is over (Player)")));
			houses.setParams(regionname, info);
		}
	}

	// Counts down the rent timers once a minute and ends rentals whose timer ran out
	public static void checkRentOver()
	{
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
		{
			@Override
			public void run()
			{
				Map<String, Map<String, Object>> params = houses.getParams();
				for(Map.Entry<String, Map<String, Object>> entry : params.entrySet())
				{
					if(params.get(entry.getKey()).get("Rent Timer") != null)
					{
						// The timer is lowered in the map from getParams, then saved below through
						// setParams, or through rentStopCode when it ends.
						params.get(entry.getKey()).put("Rent Timer", (int)params.get(entry.getKey()).get("Rent Timer") - 1);
						// The renter is reminded when two hours and one hour are left
						final Player rentman = Bukkit.getPlayer((String)params.get(entry.getKey()).get("Guess"));
						if(rentman != null && rentman.isOnline() && ((int)params.get(entry.getKey()).get("Rent Timer") == 120 || (int)params.get(entry.getKey()).get("Rent Timer") == 60))
						{
							rentman.sendMessage(colorText(messages.getString("Owner stops rent (Player)").replace("<time>", String.valueOf((int)params.get(entry.getKey()).get("Rent Timer") / 60))));
						}
						if((int)params.get(entry.getKey()).get("Rent Timer") <= 0)
						{
							ProtectedRegion region = getregion(((Location)params.get(entry.getKey()).get("Table")).getWorld(), entry.getKey());
							// When the region is missing, the house is skipped this round without
							// a save. It is checked again next minute.
							if(region == null)
								continue;
							rentStopCode((String)params.get(entry.getKey()).get("Guess"), entry.getKey(), params.get(entry.getKey()), region);
						}
						else
							houses.setParams(entry.getKey(), params.get(entry.getKey()));
					}
				}
			}
		}, 0, 1200);
	}
}
