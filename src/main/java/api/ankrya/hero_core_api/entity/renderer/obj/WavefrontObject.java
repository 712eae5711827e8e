/*
 * Parses OBJ text line by line into vertex, texture and normal lists, plus faces grouped by g or o
 * name. Faces go to whichever group was named last, starting with default, and other keywords are
 * ignored.
 */
package api.ankrya.hero_core_api.entity.renderer.obj;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

// Faces by group; each corner holds zero-based {vertex, texture, normal} indices, -1 where absent.
public class WavefrontObject {
	public final List<float[]> vertices = new ArrayList<>();
	public final List<float[]> textures = new ArrayList<>();
	public final List<float[]> normals = new ArrayList<>();
	public final Map<String, List<int[][]>> groups = new LinkedHashMap<>();

	public WavefrontObject(InputStream in) throws IOException {
		// default exists even when unused, so a file with no g or o lines still has a group for
		// its faces.
		List<int[][]> faces = groups.computeIfAbsent("default", k -> new ArrayList<>());
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null; ) {
			// A blank line splits into one empty token and falls through to the default case.
			String[] p = line.trim().split("\\s+");
			switch (p[0]) {
				case "v" -> vertices.add(floats(p));
				case "vt" -> textures.add(floats(p));
				case "vn" -> normals.add(floats(p));
				// Naming a group that was seen before appends to its existing list instead of
				// starting a new one.
				case "g", "o" -> faces = groups.computeIfAbsent(p.length > 1 ? p[1] : "default", k -> new ArrayList<>());
				case "f" -> {
					int[][] face = new int[p.length - 1][];
					for (int i = 1; i < p.length; i++) {
						String[] idx = p[i].split("/");
						// For example, the token 3//2 gives {2, -1, 1} and the token 7 gives {6,
						// -1, -1}.
						face[i - 1] = new int[] { index(idx, 0), index(idx, 1), index(idx, 2) };
					}
					faces.add(face);
				}
				default -> { }
			}
		}
	}

	/**
	 * Always returns three floats: a vt with two values leaves the third at 0, and any values past
	 * the third are dropped.
	 */
	private static float[] floats(String[] p) {
		float[] f = new float[3];
		for (int i = 1; i < p.length && i <= 3; i++) f[i - 1] = Float.parseFloat(p[i]);
		return f;
	}

	// OBJ indices start at 1.
	private static int index(String[] idx, int i) {
		return idx.length <= i || idx[i].isEmpty() ? -1 : Integer.parseInt(idx[i]) - 1;
	}
}
