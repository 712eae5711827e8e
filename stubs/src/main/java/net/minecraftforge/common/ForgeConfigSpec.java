// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.*;
import java.util.*;

public class ForgeConfigSpec {
	public List<ConfigValue<?>> values;
	ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public void load(Config config) {
		// Copies values as they are, with no type or range check, unlike Forge, which validates
		// them.
		for (ConfigValue<?> v : values) if (config.contains(v.path)) v.value = config.get(v.path);
	}

	public static class Builder {
		private List<String> path = new ArrayList<>();
		private List<ConfigValue<?>> values = new ArrayList<>();
		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		public Builder comment(String comment) { return this; }
		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> p = new ArrayList<>(path); p.add(name);
			ConfigValue<T> v = new ConfigValue<>(String.join(".", p), defaultValue);
			values.add(v);
			return v;
		}
		public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
	}

	public static class ConfigValue<T> {
		public String path;
		Object value;
		ConfigValue(String path, T value) { this.path = path; this.value = value; }
		public T get() { return (T) value; }
	}
}
