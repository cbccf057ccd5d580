/*
 * Keeps the plug-in's config.yml as a static YamlConfiguration that every caller shares. The
 * constructor must run before createConfig, which reads the plug-in's data folder through the
 * stored field. getConfig returns null until createConfig has run.
 */
package org.dorrenor.config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.dorrenor.hausemaster.MainHauseVault;

public class ConfigurationFile {

	private static YamlConfiguration config;
	private static MainHauseVault plugin;
	public ConfigurationFile(MainHauseVault mainPlugin) {
		plugin = mainPlugin;
	}

	public static YamlConfiguration getConfig() {
		return config;
	}

	// Writes config.yml with its defaults on the first run and loads it on every call
	public static void createConfig() {
		if (!plugin.getDataFolder().exists()) plugin.getDataFolder().mkdirs();
		File file = new File(plugin.getDataFolder(), "config.yml");
		// An existing file is left as it is, so values a server owner edited survive every later
		// load.
		if (!file.exists()) {
			try {
				Writer s = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
				s.write("#Language of the messages: EN, RU, CH, GE or IT" + "\r\n");
				s.write("Language: EN" + "\r\n");
				s.write("#Priority given to the region of every new house" + "\r\n");
				s.write("Default priority: 10" + "\r\n");
				s.close();
			} catch (IOException e) {e.printStackTrace();}
		}
		config = YamlConfiguration.loadConfiguration(file);
	}
}
