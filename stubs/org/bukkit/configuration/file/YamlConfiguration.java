// Stand-in for the Bukkit API (no Minecraft server runs here): a configuration read from and
// written to a YAML file through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends MemorySection {

    public YamlConfiguration() {
    }

    private YamlConfiguration(Map<?, ?> values) {
        super(values);
    }

    /** An empty configuration when the file can't be read, as a server does after logging it. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Object values = new Yaml().load(reader);
            return new YamlConfiguration(values instanceof Map ? (Map<?, ?>) values : Collections.emptyMap());
        } catch (IOException e) {
            // Missing file: trace here, silent in Bukkit.
            e.printStackTrace();
            return new YamlConfiguration();
        }
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Bukkit creates missing parent folders; this does not.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(write(this), writer);
        }
    }
}
