// Stand-in for the server's API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit logs the failure through its logger, not stderr.
 */
public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (!file.exists()) return cfg;
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			Map<String, Object> map = new Yaml().load(in);
			if (map != null) cfg.root = map;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cfg;
	}
}
