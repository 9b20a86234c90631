// Stand-in of Bukkit's YamlConfiguration: a flat YAML file, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();
	// A missing file is an empty configuration.
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			Map<String, Object> values = new Yaml().load(Files.readString(file.toPath()));
			if(values != null) {
				config.values.putAll(values);
			}
		} catch(IOException e) {
		}
		return config;
	}
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}
	public void set(String path, Object value) {
		values.compute(path, (key, old) -> value);
	}
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
