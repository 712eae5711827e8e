// Stand-in for Forge 40's CapabilityManager (stubs/): one capability per token type.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPS = new HashMap<>();
    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(CapabilityToken<T> token) {
        String name = token.getClass().getGenericSuperclass().getTypeName();
        return (Capability<T>) CAPS.computeIfAbsent(name, Capability::new);
    }
}
