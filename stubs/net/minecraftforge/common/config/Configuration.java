// Stand-in for Forge's Configuration: "category.name=value" lines in a file; a missing value takes its default.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, String> values = new LinkedHashMap<>();

	public Configuration(File file) throws IOException
	{
		this.file = file;
		if(file.isFile())
			for(String line : Files.readAllLines(file.toPath()))
				if(line.contains("="))
					values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
	}

	/**
	 * The comment is never stored; Forge keeps it and writes it into the file on save.
	 */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
	{
		try
		{
			return Math.max(minValue, Math.min(maxValue, Integer.parseInt(getString(name, category, defaultValue + "", comment))));
		} catch(NumberFormatException err)
		{
			values.put(category + "." + name, defaultValue + "");
			return defaultValue;
		}
	}

	public String getString(String name, String category, String defaultValue, String comment)
	{
		return values.computeIfAbsent(category + "." + name, key -> defaultValue);
	}

	public void save() throws IOException
	{
		List<String> lines = new ArrayList<>();
		values.forEach((key, value) -> lines.add(key + "=" + value));
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), lines);
	}
}
