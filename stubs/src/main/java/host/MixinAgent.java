// Stand-in for the Mixin runtime (stubs/): a java agent that adds each listed mixin's interfaces, fields and methods to its target.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public class MixinAgent {
    public static void premain(String args, Instrumentation inst) throws Exception {
        List<String> configs = new ArrayList<>();
        if (args != null) configs.addAll(List.of(args.split(",")));
        for (URL u : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) try (InputStream in = u.openStream()) {
            String c = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            if (c != null) configs.addAll(List.of(c.split(",")));
        }
        Map<String, List<String>> mixins = new HashMap<>();
        for (String cfg : configs) {
            JsonObject o = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(cfg.trim()))).getAsJsonObject();
            for (JsonElement m : o.getAsJsonArray("mixins")) {
                String name = (o.get("package").getAsString() + "." + m.getAsString()).replace('.', '/');
                ClassNode node = read(name);
                for (AnnotationNode a : node.invisibleAnnotations) if (a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;"))
                    for (Object t : (List<?>) a.values.get(1)) mixins.computeIfAbsent(((Type) t).getInternalName(), k -> new ArrayList<>()).add(name);
            }
        }
        inst.addTransformer(new ClassFileTransformer() { public byte[] transform(ClassLoader loader, String className, Class<?> cls, ProtectionDomain pd, byte[] bytes) {
            List<String> ms = mixins.get(className);
            if (ms == null) return null;
            try {
                ClassNode target = new ClassNode();
                new ClassReader(bytes).accept(target, 0);
                for (String m : ms) {
                    ClassNode mixin = new ClassNode();
                    new ClassReader(bytesOf(m)).accept(new ClassRemapper(mixin, new SimpleRemapper(m, className)), 0);
                    target.interfaces.addAll(mixin.interfaces);
                    target.fields.addAll(mixin.fields);
                    for (MethodNode mn : mixin.methods) if (!mn.name.startsWith("<")) target.methods.add(mn);
                }
                ClassWriter w = new ClassWriter(0);
                target.accept(w);
                return w.toByteArray();
            } catch (Exception e) { e.printStackTrace(); return null; }
        }});
    }

    private static byte[] bytesOf(String name) throws java.io.IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name + ".class")) { return in.readAllBytes(); }
    }

    private static ClassNode read(String name) throws java.io.IOException {
        ClassNode node = new ClassNode();
        new ClassReader(bytesOf(name)).accept(node, ClassReader.SKIP_CODE);
        return node;
    }
}
