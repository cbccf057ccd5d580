/*
 * Tests the files the plug-in writes into its data folder on enable, and what survives a stop and
 * start of the server.
 */
package org.dorrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class DataFolderTest extends PluginTest {

    @Test
    void enableWritesTheFilesAndASecondEnableKeepsThem() throws Exception {
        // The plug-in's data folder, under the fresh temp folder each test gets.
        File data = new File(folder, "plugins/HauseMaster");
        for (String name : new String[] {"config.yml", "houses.yml", "messages/EN.yml", "messages/RU.yml", "messages/CH.yml",
                "messages/GE.yml", "messages/IT.yml"}) {
            assertTrue(new File(data, name).isFile(), name);
        }
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(data, "config.yml"));
        assertEquals("EN", config.getString("Language"));
        assertEquals(10, config.getInt("Default priority"));

        File english = new File(data, "messages/EN.yml");
        // Replacing EN.yml with one custom key and then restarting checks that enable does not
        // overwrite an existing message file.
        Files.write(english.toPath(), "House Created: 'Built!'".getBytes(StandardCharsets.UTF_8));
        host.stop();
        host.start();
        assertEquals("Built!", YamlConfiguration.loadConfiguration(english).getString("House Created"));
    }

    @Test
    void housesAndTheirSignSurviveARestart() throws Exception {
        house();
        host.stop();
        host.start();
        // The sign position is reloaded as a Location equal to where the sign was put.
        assertEquals(new Location(Bukkit.getWorld("world"), 5, 61, 2), param("Table"));
        assertEquals("My Home", param("CustomeName"));

        run("bob click 5 61 2");
        assertEquals("bob", param("Owner"));
        // bob's 3000 minus the 1000 price shows that the price also survived the restart.
        assertEquals(2000, balance("bob"));
        assertTrue(run("block 5 61 2").contains("SOLD | My Home | bob"));
    }
}
