// Stand-in for the Mixin runtime: a java agent adding each listed mixin's members to its target.
package host;
import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.Manifest;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public class MixinAgent {
	// Configs come from the agent argument and from the MixinConfigs of each jar manifest.
	public static void premain(String args, Instrumentation inst) throws Exception {
		List<String> configs = new ArrayList<>(args == null ? List.of() : List.of(args.split(",")));
		for (URL u : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) try (InputStream in = u.openStream()) {
			String c = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
			if (c != null) configs.addAll(List.of(c.split(",")));
		}
		Map<String, List<String>> mixins = new HashMap<>();
		for (String cfg : configs) {
			JsonObject o = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(cfg.trim()))).getAsJsonObject();
			for (JsonElement m : o.getAsJsonArray("mixins")) {
				String name = (o.get("package").getAsString() + "." + m.getAsString()).replace('.', '/');
				ClassNode node = new ClassNode();
				new ClassReader(bytesOf(name)).accept(node, ClassReader.SKIP_CODE);
				for (AnnotationNode a : node.invisibleAnnotations) if (a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;"))
					for (Object t : (List<?>) a.values.get(1)) mixins.computeIfAbsent(((Type) t).getInternalName(), k -> new ArrayList<>()).add(name);
			}
		}
		inst.addTransformer(new ClassFileTransformer() { public byte[] transform(ClassLoader l, String className, Class<?> c, ProtectionDomain pd, byte[] bytes) {
			if (!mixins.containsKey(className)) return null;
			try {
				ClassNode target = new ClassNode();
				new ClassReader(bytes).accept(target, 0);
				for (String m : mixins.get(className)) {
					ClassNode mixin = new ClassNode();
					new ClassReader(bytesOf(m)).accept(new ClassRemapper(mixin, new SimpleRemapper(m, className)), 0);
					target.interfaces.addAll(mixin.interfaces);
					target.fields.addAll(mixin.fields);
					// Members are only copied, whereas Mixin applies @Inject callbacks and merges
					// @Shadow and @Overwrite members into the target, which this agent does not.
					for (MethodNode mn : mixin.methods) if (!mn.name.startsWith("<")) target.methods.add(mn);
				}
				ClassWriter w = new ClassWriter(0);
				target.accept(w);
				return w.toByteArray();
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}});
	}

	private static byte[] bytesOf(String name) throws IOException {
		try (InputStream in = ClassLoader.getSystemResourceAsStream(name + ".class")) { return in.readAllBytes(); }
	}
}
