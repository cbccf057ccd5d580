/*
 * Stores house records in houses.yml under the key "Houses", where each house name maps to a map
 * of its parameters. Every setter rebuilds the whole Houses map, sets it on the config and writes
 * the file at once. The constructor must set plugin, then createConfig must load or create the
 * file, before any other call. getParams returns the map held in the config when one was set in
 * memory, or a fresh copy built from YAML sections after loading from disk.
 */
package org.dorrenor.config;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.dorrenor.hausemaster.MainHauseVault;

public class houses {

	private static YamlConfiguration config;
	private static MainHauseVault plugin;
	public houses(MainHauseVault mainPlugin) {
		plugin = mainPlugin;
	}
	
	public static YamlConfiguration getConfig() {
		return config;
	}

	@SuppressWarnings("unchecked")
	public static void createConfig() {
		// On a first run an empty file and a config with an empty Houses map are created;
		// otherwise the file is loaded.
		File file = new File(plugin.getDataFolder(), "houses.yml");
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {e.printStackTrace();}
			config = new YamlConfiguration();
			config.set("Houses", new HashMap<String, Map<String, Object>>());
		}else {
			config = YamlConfiguration.loadConfiguration(file);
		}
		// Saving here also writes the empty Houses map out on a first run.
		save();
	}
	
	private static void save() {
		try {
			config.save(new File(plugin.getDataFolder(), "houses.yml"));
		} catch (IOException e) {e.printStackTrace();}
	}
	
	@SuppressWarnings("unchecked")
	public static Map<String, Map<String, Object>> getParams(){
		Object object = config.get("Houses");
		// This branch returns the live map held by the config, so changes to it reach the config
		// even before a save.
		if (object != null && object instanceof Map) {
			return (Map<String, Map<String, Object>>) object;
		}
		// A freshly loaded file gives nested sections rather than maps, so each house is copied
		// into a new HashMap one level deep.
		if (object != null && object instanceof MemorySection) {
            MemorySection ms = (MemorySection) object;
            Map<String, Map<String, Object>> result = new HashMap<>();
            for (String houseName : ms.getKeys(false)) {
                MemorySection houseSection = (MemorySection) ms.get(houseName);
                Map<String, Object> houseMap = new HashMap<>();
                for (String paramKey : houseSection.getKeys(false)) {
                    houseMap.put(paramKey, houseSection.get(paramKey));
                }
                result.put(houseName, houseMap);
            }
            return result;
        }
		// When "Houses" is missing, an empty map is returned, so callers see no houses.
		return new HashMap<String, Map<String, Object>>();
	}
	
	/**
	 * Replaces a house's whole record, adding it if it is new, then saves.
	 */
	public static void setParams(String key, Map<String, Object> map) {
		Map<String, Map<String, Object>> mapToSave = getParams();
		mapToSave.put(key, map);
		config.set("Houses", mapToSave);
		save();
	}
	
	public static void removeParams(String key) {
		Map<String, Map<String, Object>> mapToSave = getParams();
		mapToSave.remove(key);
		config.set("Houses", mapToSave);
		save();
	}
	
	public static Map<String, Object> getHouseByName(String name) {
		Map<String, Map<String, Object>> allHouses = getParams();
		// An unknown name returns null.
		return (allHouses.containsKey(name)) ? allHouses.get(name) : null;
	}
	
	public static void setDeepParams(String region, String name, Object param) {
		Map<String, Object> mapToSave = getHouseByName(region);
		// An unknown house name is ignored and nothing is saved.
		if(mapToSave != null) {
			mapToSave.put(name, param);
			setParams(region, mapToSave);
		}
	}
	
	public static Object getDeepParams(String region, String name) {
		Map<String, Object> house = getHouseByName(region);
		if(house != null) {
			return house.get(name);
		}
		return null;
	}
	/**
	 * Scans every house for one whose "Table" value equals the block's location and returns that
	 * house name, or null if none matches.
	 */
	public static String getRegionBySameBlock(Player player, Block block) {
			Map<String, Map<String,Object>> map = getParams();
			for(Map.Entry<String, Map<String, Object>> houseEntry : map.entrySet()) {
				for(Map.Entry<String, Object> paramEntry : houseEntry.getValue().entrySet()) {
					if(paramEntry.getKey().equals("Table") && paramEntry.getValue().equals(block.getLocation())) {
						return houseEntry.getKey();
					}
				}
			}
		return null;
	}
}
