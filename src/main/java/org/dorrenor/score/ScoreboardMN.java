/*
 * Shows a player a sidebar of house details while they look at a sold settings sign. On each move,
 * the listener checks the blocks in the player's line of sight, up to three away, for a sign whose
 * first line is red SOLD and whose fourth line is [Settings]. It then finds the region at that
 * sign and builds either the owner board or the renter board from the house values and message
 * templates. A player who looks at no such sign is given an empty scoreboard. The constructor
 * stores the plugin in a static field and registers this listener.
 */
package org.dorrenor.score;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.dorrenor.config.MessageConfig;
import org.dorrenor.config.houses;
import org.dorrenor.decor.ColorAndText;
import org.dorrenor.hausemaster.MainHauseVault;

public class ScoreboardMN implements Listener{
	
	/**
	 * The message templates are captured once, when the class is initialised, and every board
	 * built later reads from this same object.
	 */
	private static YamlConfiguration config = MessageConfig.getConfig();
	 
	/**
	 * Standing and wall signs for six wood types; a sign of any type not listed here is ignored by
	 * the listener.
	 */
	private static Material[] signMaterials = {Material.ACACIA_SIGN,Material.ACACIA_WALL_SIGN,Material.BIRCH_SIGN,Material.BIRCH_WALL_SIGN,
			Material.DARK_OAK_SIGN,Material.DARK_OAK_WALL_SIGN,Material.JUNGLE_SIGN,Material.JUNGLE_WALL_SIGN,Material.OAK_SIGN,
			Material.OAK_WALL_SIGN,Material.SPRUCE_SIGN,Material.SPRUCE_WALL_SIGN};
	
	private static MainHauseVault plugin;
    public ScoreboardMN(MainHauseVault mainPlugin) {
    plugin=mainPlugin;
    Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	//創建一個可以顯示計分板
		public static void createScoreBoard(Player player,String regionname){
			// A fresh board on every call keeps lines from an earlier region from carrying over.
			// The objective is named after the region so the listener can tell this region's board
			// is already shown.
			Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
			Objective obj = board.registerNewObjective(regionname,"dummy",ColorAndText.colorText(config.getString("ScoreBoard Title")));
			obj.setDisplaySlot(DisplaySlot.SIDEBAR);
			
			// Each line is a score entry, so two lines with identical text would merge into one;
			// the bottom line ends in a colour reset to keep it apart from the top one.
			Score score11 = obj.getScore(ColorAndText.colorText(config.getString("ScoreBoard line")));
			// The sidebar sorts by score, highest first, so 11 is the top line and 1 the bottom.
			score11.setScore(11);
			
			
			Score score10 = obj.getScore(ColorAndText.colorText(config.getString("House Name").replace("<housename>", houses.getDeepParams(regionname, "CustomeName").toString())));
			score10.setScore(10);
			
			Score score9 = obj.getScore(ColorAndText.colorText(config.getString("Region Name").replace("<regionname>", regionname)));
			score9.setScore(9);
			
			Score score8 = obj.getScore(ColorAndText.colorText(config.getString("Owner Name").replace("<owner>", houses.getDeepParams(regionname, "Owner").toString())));
			score8.setScore(8);
			
			Score score7 = obj.getScore(ColorAndText.colorText(config.getString("House Balance")));	
			score7.setScore(7);
			
			// One template fills two placeholders, giving the current balance and the maximum on a
			// single line.
			Score score6 = obj.getScore(ColorAndText.colorText(config.getString("House Balance Number").replace("<balance>", houses.getDeepParams(regionname, "House Balance").toString()).replace("<maxbalance>", houses.getDeepParams(regionname, "Pay Balance Max").toString())));
			score6.setScore(6);
			
			Score score5 = obj.getScore(ColorAndText.colorText(config.getString("Payment in Hour").replace("<pay in hour>", houses.getDeepParams(regionname, "Pay Per Hour").toString())));
			score5.setScore(5);
			
			Score score4 = obj.getScore(ColorAndText.colorText(config.getString("Square").replace("<block>", houses.getDeepParams(regionname, "Square").toString())));
			score4.setScore(4);
			
			Score score3 = obj.getScore(ColorAndText.colorText(config.getString("Capital Up House Balance")));
			score3.setScore(3);
			
			// This command hint is fixed text and is not read from the message config.
			Score score2 = obj.getScore(ColorAndText.colorText("&e/myhouse moneyup <rg> <price>"));
			score2.setScore(2);
			
			Score score1 = obj.getScore(ColorAndText.colorText(config.getString("ScoreBoard line") + "&r"));
			score1.setScore(1);
			
			player.setScoreboard(board);
		}
		
		
		//創建一個可以顯示計分板
		public static void createScoreBoardGuess(Player player,String regionname){
			Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
			// The renter view has no region-name or hourly-pay lines and shows the rent instead,
			// so it needs only nine lines.
			Objective obj = board.registerNewObjective(regionname,"dummy",ColorAndText.colorText(config.getString("ScoreBoard Title")));
			obj.setDisplaySlot(DisplaySlot.SIDEBAR);
			
			Score score9 = obj.getScore(ColorAndText.colorText(config.getString("ScoreBoard line")));
			score9.setScore(9);
			
			Score score8 = obj.getScore(ColorAndText.colorText(config.getString("You Rent this House")));
			score8.setScore(8);

			Score score7 = obj.getScore(ColorAndText.colorText(config.getString("House Name").replace("<housename>", houses.getDeepParams(regionname, "CustomeName").toString())));
			score7.setScore(7);
						
			Score score6 = obj.getScore(ColorAndText.colorText(config.getString("Owner Name").replace("<owner>", houses.getDeepParams(regionname, "Owner").toString())));
			score6.setScore(6);
			
			Score score5 = obj.getScore(ColorAndText.colorText(config.getString("House Balance")));	
			score5.setScore(5);
			
			// Built directly rather than from a template; a balance of 50 and a maximum of 200
			// show as "50/200$".
			Score score4 = obj.getScore(ColorAndText.colorText("&e"+houses.getDeepParams(regionname, "House Balance")+"/"+houses.getDeepParams(regionname, "Pay Balance Max")+"$"));
			score4.setScore(4);
			
			Score score3 = obj.getScore(ColorAndText.colorText(config.getString("Rent Pay in Hour").replace("<rent in hour>", houses.getDeepParams(regionname, "Rent Pay").toString())));
			score3.setScore(3);
			
			Score score2 = obj.getScore(ColorAndText.colorText(config.getString("Square").replace("<block>", houses.getDeepParams(regionname, "Square").toString())));
			score2.setScore(2);
			
			Score score1 = obj.getScore(ColorAndText.colorText(config.getString("ScoreBoard line") + "&r"));
			score1.setScore(1);
			
			player.setScoreboard(board);
		}
		
		@EventHandler
		public void playerSeeTable(PlayerMoveEvent e) {
			Player player = e.getPlayer();
			// With null as the transparent set, only air counts as see-through, so the list ends
			// at the first solid block within three blocks.
			List<Block> list =player.getLineOfSight(null, 3);
			
			for(Block block : list) {
				// Counting matches above zero is just a membership test against the sign types.
				if(block != null && Arrays.stream(signMaterials).filter(p -> (p.equals(block.getType()))).count()>0) {
				// This cast holds because the block type was just matched against sign materials.
				Sign sign = (Sign) block.getState();
				if(sign.getLine(0).equals(ColorAndText.colorText("&4SOLD")) && sign.getLine(3).equals(ColorAndText.colorText("&b[Settings]"))) {
					String regionname=houses.getRegionBySameBlock(player, block);
					// 創建計分板
					if(regionname!=null && (player.getScoreboard().getObjective(regionname)==null) && houses.getDeepParams(regionname, "Owner").equals(player.getName())) {
						createScoreBoard(player, regionname);
					}
					//創建租房的細分板
					if(regionname!=null && (player.getScoreboard().getObjective(regionname)==null) && houses.getDeepParams(regionname, "Guess")!=null && houses.getDeepParams(regionname, "Guess").equals(player.getName())) {
						createScoreBoardGuess(player,regionname);
					}
					// Returning at the first settings sign leaves the shown board in place and
					// skips the reset below.
					return;
				 }
				}
			}
			// Reached when no settings sign is in view, and this also replaces any other
			// scoreboard the player had.
			player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
		}
}
