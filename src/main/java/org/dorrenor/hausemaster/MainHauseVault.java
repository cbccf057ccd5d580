/*
 * Plugin entry point that, on enable, turns on Vault and WorldGuard, then builds the
 * configuration, economy, message and house stores and writes their files. Only after that does it
 * register the sign listener, scoreboard and commands and start the scheduled tasks. The stores
 * come first because the sign listener reads messages and house records.
 */
package org.dorrenor.hausemaster;

import org.bukkit.plugin.java.JavaPlugin;
import org.dorrenor.commands.buyhouse;
import org.dorrenor.commands.createhouse;
import org.dorrenor.commands.renthouse;
import org.dorrenor.config.ConfigurationFile;
import org.dorrenor.config.HauseEconomy;
import org.dorrenor.config.MessageConfig;
import org.dorrenor.config.houses;
import org.dorrenor.listeners.TableListener;
import org.dorrenor.score.ScoreboardMN;

public class MainHauseVault extends JavaPlugin {

    @Override
    public void onEnable() {
    	getServer().getPluginManager().enablePlugin(getServer().getPluginManager().getPlugin("Vault"));
    	getServer().getPluginManager().enablePlugin(getServer().getPluginManager().getPlugin("WorldGuard"));
    	new ConfigurationFile(this);
    	ConfigurationFile.createConfig();
    	new HauseEconomy(this);
    	new MessageConfig(this);
    	MessageConfig.createConfigEN();
    	MessageConfig.createConfigRU();
    	MessageConfig.createConfigCH();
    	MessageConfig.createConfigGE();
    	MessageConfig.createConfigIT();
    	new houses(this);
    	houses.createConfig();
    	new createhouse(this);
    	// MessageConfig is set up before this line, so TableListener's static message field,
    	// filled when the class first initializes here, is read after the message files are
    	// created. The constructor also stores the plugin that editHouseParamsPerHour schedules
    	// with, so it must run before that call.
    	new TableListener(this);
        
        new ScoreboardMN(this);
        TableListener.editHouseParamsPerHour();
        new buyhouse(this);
        new renthouse(this);
        renthouse.checkHourRent();
        createhouse.checkRentOver();
        
    }

    @Override
    public void onDisable() {
    	
    }       
	
}
