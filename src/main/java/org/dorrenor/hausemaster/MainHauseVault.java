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
    	ConfigurationFile setCon = new ConfigurationFile(this);
    	ConfigurationFile.createConfig();
    	HauseEconomy setEco = new HauseEconomy(this);
    	MessageConfig setMes = new MessageConfig(this);
    	MessageConfig.createConfigEN();
    	MessageConfig.createConfigRU();
    	MessageConfig.createConfigCH();
    	MessageConfig.createConfigGE();
    	MessageConfig.createConfigIT();
    	houses setHouse = new houses(this);
    	houses.createConfig();
    	createhouse setCH = new createhouse(this);
    	TableListener setTL = new TableListener(this);
        
        ScoreboardMN setScore = new ScoreboardMN(this);
        TableListener.editHouseParamsPerHour();
        buyhouse setBuyhouse = new buyhouse(this);
        renthouse setRents = new renthouse(this);
        renthouse.checkHourRent();
        createhouse.checkRentOver();
        
    }

    @Override
    public void onDisable() {
    	
    }       
	
}
