/*
 * Drives house signs and the hourly house fee. A sign written as H:SALE with a house name becomes
 * a green sale sign, and its block location is stored as that house's Table. Right-clicking the
 * sign buys the house, and the sign then shows SOLD with [Settings]. Every handler recognizes a
 * sign by its colored marker lines and finds its house by scanning all house records for a Table
 * equal to the block's location. The constructor must run before editHouseParamsPerHour, which
 * schedules with the stored plugin.
 */
package org.dorrenor.listeners;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.IntStream;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.dorrenor.commands.createhouse;
import org.dorrenor.config.HauseEconomy;
import org.dorrenor.config.MessageConfig;
import org.dorrenor.config.houses;
import org.dorrenor.decor.ColorAndText;
import org.dorrenor.decor.Transform;
import org.dorrenor.hausemaster.MainHauseVault;

public class TableListener implements Listener {
	
	/**
	 * Captured once when the class first initializes; every message key used below is looked up in
	 * this object.
	 */
	private static YamlConfiguration config = MessageConfig.getConfig();
	/**
	 * Standing and wall sign types for six wood kinds; a block whose type is not listed is ignored
	 * by the break and click handlers.
	 */
	private static Material[] signMaterials = {Material.ACACIA_SIGN,Material.ACACIA_WALL_SIGN,Material.BIRCH_SIGN,Material.BIRCH_WALL_SIGN,Material.DARK_OAK_SIGN,Material.DARK_OAK_WALL_SIGN,Material.JUNGLE_SIGN,Material.JUNGLE_WALL_SIGN,Material.OAK_SIGN,Material.OAK_WALL_SIGN,Material.SPRUCE_SIGN,Material.SPRUCE_WALL_SIGN};
	/**
	 * Set by the constructor and used as the owner of the repeating task, so
	 * editHouseParamsPerHour needs an instance to exist first.
	 */
	private static MainHauseVault plugin;

    public TableListener(MainHauseVault plugin) {
    	TableListener.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    /**
     * Acts only when line one reads H:SALE, line two names a house and line three is exactly 0. A
     * house may have just one sign, and an empty Table value means it has none.
     */
    @EventHandler
    public void checkWriteSign(SignChangeEvent e) {
    	Player player = e.getPlayer();
    	if (e.getLines()[0] != null && e.getLines()[0].length() > 0 && e.getLines()[0].equals("H:SALE") && e.getLines()[1] != null && e.getLines()[1].length() > 0 && e.getLines()[2] != null && e.getLines()[2].length() > 0 && e.getLines()[2].equals("0")) {
    		Map<String, Object> houseParams = houses.getHouseByName(e.getLine(1));
    		if (houseParams == null) {
    			player.sendMessage(ColorAndText.colorText(config.getString("Region isnt exists")));
    			return;
    		}
    		// An empty string marks a house without a sign; any other value, such as a stored
    		// Location, rejects the new one.
    		if (!houseParams.get("Table").equals("")) {
    			player.sendMessage(ColorAndText.colorText(config.getString("Table already exists")));
    			return;
    		}
    		// Recording the location links this sign block to the house, and the rewritten lines
    		// are the marker text the other handlers test.
    		houses.setDeepParams(e.getLine(1), "Table", e.getBlock().getLocation());
    		e.setLine(0, ColorAndText.colorText("&2SALE"));
    		e.setLine(1, houseParams.get("CustomeName").toString());
    		e.setLine(2, ColorAndText.colorText("&cno owner"));
    		// Price is grouped with dots, for example 1500000 becomes 1.500.000, shown as
    		// 1.500.000$ in green.
    		e.setLine(3, ColorAndText.colorText("&2" + Transform.transformPoint(houseParams.get("Price").toString())) + "$");
    		player.sendMessage(ColorAndText.colorText(config.getString("Table Created")));
    	}
    }
    
    /**
     * A sale sign clears its house's Table when broken, while a sold sign can be broken only by
     * the player named as Owner, who then also gives up ownership. ignoreCancelled skips breaks
     * another plugin already cancelled.
     */
    @EventHandler(ignoreCancelled = true)
    public void checkBreakSign(BlockBreakEvent e) {
    	if (e.getBlock() == null) return;
    	// The cast to Sign below relies on this filter letting through only listed sign types.
    	if (!(Arrays.stream(signMaterials).filter(material -> material.equals(e.getBlock().getType())).count() > 0)) return;
    	Player player = e.getPlayer();
    	Sign sign = (Sign) e.getBlock().getState();
    	// Sale signs are recognized by their colored first and third lines, then tied to a house
    	// by a Table equal to this block's location.
    	if (sign.getLine(0).equals(ColorAndText.colorText("&2SALE")) && sign.getLine(2).equals(ColorAndText.colorText("&cno owner"))) {
    		for (Map.Entry<String, Map<String, Object>> houseEntry : houses.getParams().entrySet()) {
    			for (Map.Entry<String, Object> paramEntry : houseEntry.getValue().entrySet()) {
    				if (paramEntry.getKey().equals("Table") && paramEntry.getValue().equals(e.getBlock().getLocation())) {
    					createhouse.removeMembersAndOwner(player, houseEntry.getKey());
    					// Clearing Table to an empty string lets checkWriteSign accept a new sign
    					// for this house.
    					houses.setDeepParams(houseEntry.getKey(), "Table", "");
    					player.sendMessage(ColorAndText.colorText(config.getString("Table Disabled")));
    					return;
    				}
    			}
        	}
    	}
    	if (sign.getLine(0).equals(ColorAndText.colorText("&4SOLD")) && sign.getLine(3).equals(ColorAndText.colorText("&b[Settings]"))) {
    		for (Map.Entry<String, Map<String, Object>> houseEntry : houses.getParams().entrySet()) {
    			for (Map.Entry<String, Object> paramEntry : houseEntry.getValue().entrySet()) {
    				if (paramEntry.getKey().equals("Table") && paramEntry.getValue().equals(e.getBlock().getLocation())) {
    					// Ownership is checked by player name; for anyone else the break is
    					// cancelled, so the sign stays.
    					if (!houseEntry.getValue().get("Owner").equals(player.getName())) {
    						e.setCancelled(true);
    						player.sendMessage(ColorAndText.colorText(config.getString("You Are Not Owner")));
    						return;
    					}
    					createhouse.removeMembersAndOwner(player, houseEntry.getKey());
    					houses.setDeepParams(houseEntry.getKey(), "Table", "");
    					// Both Table and Owner are cleared, so the house is neither linked to a
    					// sign nor owned, and the hourly charge skips it.
    					houses.setDeepParams(houseEntry.getKey(), "Owner", "");
    					player.sendMessage(ColorAndText.colorText(config.getString("House Disabled")));
    					return;
    				}
    			}
        	}
    	}
    }
    
    /**
     * Right-clicking a sale sign buys its house; right-clicking a sold sign shows the owner the
     * house command help and the player named in Guess the rent help.
     */
    @EventHandler
    public void checkClickSign(PlayerInteractEvent e) {
    	if (e.getClickedBlock() == null) return;
    	if (!(Arrays.stream(signMaterials).filter(material -> material.equals(e.getClickedBlock().getType())).count() > 0)) return;
    	// Left clicks and physical actions stop here, so only right clicks on a block buy or show
    	// help.
    	if (!e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) return;
    	Player player = e.getPlayer();
    	Sign sign = (Sign) e.getClickedBlock().getState();
    	if (sign.getLine(0).equals(ColorAndText.colorText("&2SALE")) && sign.getLine(2).equals(ColorAndText.colorText("&cno owner"))) {
    		Map<String, Map<String, Object>> map = houses.getParams();
    		for (Map.Entry<String, Map<String, Object>> houseEntry : map.entrySet()) {
    			for (Map.Entry<String, Object> paramEntry : houseEntry.getValue().entrySet()) {
    				if (paramEntry.getKey().equals("Table") && paramEntry.getValue().equals(e.getClickedBlock().getLocation())) {
    					int balance = HauseEconomy.getBalance(player);
                		// Price is parsed from its string form, so a stored value that is not a
                		// whole number throws here. For example, a balance of 800 against a price
                		// of 1000 sends the not-enough-money message and nothing else changes.
                		int price = Integer.parseInt(map.get(houseEntry.getKey()).get("Price").toString());
                		if (balance >= price) {
                			// Money is withdrawn only after buyHouse succeeds and the sign is
                			// rewritten, so a missing region manager or region costs the player
                			// nothing.
                			if (buyHouse(player, houseEntry.getKey(), e.getClickedBlock())) {
                				signEdit(player, e.getClickedBlock());
                				HauseEconomy.withdraw(player, price);
                			}
                		}
                		else player.sendMessage(ColorAndText.colorText(config.getString("You Havent Enough money on bank")));
                		// Returns after the first matching house, whether or not the purchase went
                		// through.
                		return;
    				}
    			}
        	}
    	}
    	if (sign.getLine(0).equals(ColorAndText.colorText("&4SOLD")) && sign.getLine(3).equals(ColorAndText.colorText("&b[Settings]"))) {
    		Map<String, Map<String, Object>> map = houses.getParams();
    		for (Map.Entry<String, Map<String, Object>> houseEntry : map.entrySet()) {
    			for (Map.Entry<String, Object> paramEntry : houseEntry.getValue().entrySet()) {
    				if (paramEntry.getKey().equals("Table") && paramEntry.getValue().equals(e.getClickedBlock().getLocation())) {
    					// The owner gets four help lines with <region> replaced by the region key,
    					// plus the rent help line when a Guess name is set.
    					if (houseEntry.getValue().get("Owner").equals(player.getName())) {
    						player.sendMessage(ColorAndText.colorText(config.getString("House command help 1").replace("<region>", houseEntry.getKey())));
        					player.sendMessage(ColorAndText.colorText(config.getString("House command help 2").replace("<region>", houseEntry.getKey())));
        					player.sendMessage(ColorAndText.colorText(config.getString("House command help 3").replace("<region>", houseEntry.getKey())));
        					player.sendMessage(ColorAndText.colorText(config.getString("House command help 4").replace("<region>", houseEntry.getKey())));
        					if (houseEntry.getValue().get("Guess") != null) {
            					player.sendMessage(ColorAndText.colorText(config.getString("House Rent command help 1").replace("<region>", houseEntry.getKey())));
            				}
    					}
    					// The player named in Guess is sent the rent help line.
    					if (houseEntry.getValue().get("Guess") != null && houseEntry.getValue().get("Guess").equals(player.getName())) {
    						player.sendMessage(ColorAndText.colorText(config.getString("House Rent command help 1").replace("<region>", houseEntry.getKey())));
    					}	
    				}
    			}
        	}
    	}
    }
    
    /**
     * Grants the house's WorldGuard region to the player and returns whether that worked; the
     * region manager comes from the player's current world. On failure it breaks the sign with its
     * drops and returns false, so the caller neither edits the sign nor takes money.
     */
    private static boolean buyHouse(Player player, String regionname, Block block) {
    	RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
    	RegionManager regions = container.get(BukkitAdapter.adapt(player.getWorld()));
    	if (regions == null) {
    		player.sendMessage(ColorAndText.colorText(config.getString("World isnt exists")));
			block.breakNaturally();
			return false;
    	}
    	ProtectedRegion region = regions.getRegion(regionname);
    	if(region == null) {
    		player.sendMessage(ColorAndText.colorText(config.getString("Region isnt exists")));
    		block.breakNaturally();
			return false;
    	}
    	BlockVector3 min = region.getMinimumPoint();
        BlockVector3 max = region.getMaximumPoint();
        // The teleport target is the midpoint of the region's X and Z bounds, one block above the
        // player's height; for example, min X 10 and max X 20 give X 15.0.
        Location locToTp = new Location(player.getWorld(), IntStream.of(max.getBlockX(), min.getBlockX()).average().getAsDouble(), player.getLocation().getY()+1, IntStream.of(max.getBlockZ(), min.getBlockZ()).average().getAsDouble());
    	player.teleport(locToTp);
    	DefaultDomain domain = region.getMembers();
    	// The UUID goes into the region's members, while the Owner param stores the name that the
    	// break, click and hourly checks compare against.
    	domain.addPlayer(player.getUniqueId());
    	houses.setDeepParams(regionname, "Owner", player.getName());
    	player.sendMessage(ColorAndText.colorText(config.getString("You bought house")));
    	return true;
    }
    
    /**
     * Rewrites the sign into its sold form while keeping line two, the custom name; the SOLD and
     * [Settings] lines are the markers the break and click handlers test.
     */
    private static void signEdit(Player player, Block block) {
    	Sign sign = (Sign) block.getState();
		sign.setLine(0, ColorAndText.colorText("&4SOLD"));
		sign.setLine(2, player.getName());
		sign.setLine(3, ColorAndText.colorText("&b[Settings]"));
		// Sign is a block state snapshot, so the new lines reach the world only after update.
		sign.update();
    }
    
    // Charges the hourly fee (every 72000 ticks); a house whose balance can't cover it goes back on sale
    public static void editHouseParamsPerHour() {
    	// The task runs on the server's main thread with a start delay of 0, so one charge happens
    	// right when the plugin enables.
    	Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
    	    @Override
    	    public void run() {
    	    	Map<String, Map<String, Object>> allHouses = houses.getParams();
    	    	for (Map.Entry<String, Map<String, Object>> houseEntry : allHouses.entrySet()) {
    	    		// Only owned houses are charged: Owner must be present and not empty.
    	    		if (houseEntry.getValue().get("Owner") != null && !houseEntry.getValue().get("Owner").equals("")) {
    	    			// Both values are cast from the stored object, so they must be stored as
    	    			// Integer or the cast throws.
    	    			int housebalance = (int) houseEntry.getValue().get("House Balance");
    	    			int toPay = (int) houseEntry.getValue().get("Pay Per Hour");
    	    			// For example, House Balance 50 with Pay Per Hour 100 puts the house back
    	    			// on sale, while a balance of 300 with pay 100 leaves 200.
    	    			if (toPay > housebalance) {
    	    				// removeMembersAndOwnerByWorld is given the world of the stored sign
    	    				// location, which must be a Location for this cast.
    	    				createhouse.removeMembersAndOwnerByWorld(((Location) houseEntry.getValue().get("Table")).getWorld(), houseEntry.getKey());
    	    				Location loc = (Location) houseEntry.getValue().get("Table");
    	    				Sign sign = (Sign) loc.getBlock().getState();
							// The owner is refunded the full Price by name before Owner is
							// cleared.
							HauseEconomy.deposit(houseEntry.getValue().get("Owner").toString(), Integer.parseInt(houseEntry.getValue().get("Price").toString()));
							sign.setLine(0, ColorAndText.colorText("&2SALE"));
				    		sign.setLine(1, houseEntry.getValue().get("CustomeName").toString());
				    		sign.setLine(2, ColorAndText.colorText("&cno owner"));
				    		sign.setLine(3, ColorAndText.colorText("&2" + Transform.transformPoint(houseEntry.getValue().get("Price").toString())) + "$");
				    		sign.update();
				    		// The name is read before Owner is cleared, so the notice can still
				    		// reach the former owner.
				    		String ownerName = houseEntry.getValue().get("Owner").toString();
				    		houseEntry.getValue().put("Owner", "");
    	    				// Changes go into the map entry itself and are then saved through
    	    				// setParams for this region.
    	    				houses.setParams(houseEntry.getKey(), houseEntry.getValue());
    	    				Player player = Bukkit.getPlayer(ownerName);
    	    				if (player != null && player.isOnline()) player.sendMessage(ColorAndText.colorText(config.getString("Automatically Sold")));
    	    				continue;
    	    			}
    	    			if (toPay <= housebalance) {
    	    				// Deducts one hour's fee, notifies the owner if online and saves the
    	    				// new balance.
    	    				houseEntry.getValue().put("House Balance", housebalance - toPay);
    	    				Player player = Bukkit.getPlayer(houseEntry.getValue().get("Owner").toString());
    	    				if (player != null && player.isOnline()) player.sendMessage(ColorAndText.colorText(config.getString("Success Auto House Pay")));
    	    				houses.setParams(houseEntry.getKey(), houseEntry.getValue());
    	    				continue;
    	    			}
    	    		}
    	    	}
    	    }
    	}, 0L, 72000L);
    }
}
