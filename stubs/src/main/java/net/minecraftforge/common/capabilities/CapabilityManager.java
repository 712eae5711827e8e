// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;
import java.util.*;

public class CapabilityManager {
	private static Map<String, Capability<?>> CAPS = new HashMap<>();
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		String name = token.getClass().getGenericSuperclass().getTypeName();
		return (Capability<T>) CAPS.computeIfAbsent(name, Capability::new);
	}
}
