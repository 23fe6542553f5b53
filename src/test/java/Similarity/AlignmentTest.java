/*
 * Runs the whole alignment of two benchmark ontologies and checks the result by reading what it
 * prints to standard output, then checks the pair filter on hand-made pairs. The printed alignment
 * is captured, matched with a regular expression, and compared with an expected map of local
 * names.
 */
package Similarity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class AlignmentTest {
	private static final String ONTO1 = "data/benchmarks/101/onto.rdf";
	private static final String ONTO2 = "data/benchmarks/201/onto.rdf";

	@Test
	public void alignsTheRenamedEntities() {
		// Standard output is swapped for a buffer and restored in the finally block, so a failing
		// parse does not leave later tests printing into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			new sim_ling(ONTO1, ONTO2).parsing();
		} finally {
			System.setOut(out);
		}
		// Group 1 and group 2 are the local names after the '#' in the entity1 and entity2
		// references, and group 3 is the text of the measure element.
		Matcher m = Pattern.compile("#(\\w+)'/>\\s*<entity2[^#]*#(\\w+)'/>\\s*<measure[^>]*>([^<]+)<").matcher(buf.toString());
		Map<String, String> pairs = new HashMap<String, String>();
		while (m.find()) {
			// The map is keyed by the first ontology's name, so a second cell for the same entity
			// would overwrite the first rather than add an entry.
			pairs.put(m.group(1), m.group(2));
			assertTrue(m.group(0), Double.parseDouble(m.group(3)) > 0.6);
		}
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("Publication", "Publication");
		expected.put("Book", "Books");
		expected.put("Person", "Person");
		expected.put("author", "hasAuthor");
		expected.put("title", "hasTitle");
		expected.put("knuth", "knuth");
		assertEquals(expected, pairs);
	}

	/**
	 * A second path that names no file is expected to end in IllegalArgumentException rather than
	 * an empty alignment.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void missingSecondFileFails() {
		new sim_ling(ONTO1, "data/benchmarks/999/onto.rdf").parsing();
	}

	@Test
	public void shortSecondPathStillWritesTheAlignment() throws IOException {
		Files.copy(Paths.get(ONTO2), Paths.get("target/short.rdf"), StandardCopyOption.REPLACE_EXISTING);
		// The test only checks that the alignment file exists at this fixed path after parsing, so
		// it is deleted first to keep an old run from passing the check.
		File out = new File("C:\\short.rdf.rdf");
		out.delete();
		new sim_ling(ONTO1, "target/short.rdf").parsing();
		assertTrue(out.exists());
	}

	@Test
	public void affineTabKeepsEachNodeOnce() {
		// the same name in both ontologies is no conflict
		assertEquals("A=B B=C ", kept(new Msim("A", "B", 0.5), new Msim("B", "C", 0.6)));
		// a better pair replaces both kept pairs it shares a node with
		assertEquals("A=Y ", kept(new Msim("A", "X", 0.5), new Msim("B", "Y", 0.6), new Msim("A", "Y", 0.9)));
		// and is dropped when it does not beat the second one
		assertEquals("A=X B=Y ", kept(new Msim("A", "X", 0.5), new Msim("B", "Y", 0.95), new Msim("A", "Y", 0.9)));
	}

	/**
	 * Wraps the pairs in a Vector, filters them with a fresh sim_ling, and joins the kept pairs as
	 * "node1=node2 " in their returned order.
	 */
	private static String kept(Msim... pairs) {
		Vector<Msim> v = new Vector<Msim>();
		for (Msim m : pairs)
			v.add(m);
		String s = "";
		for (Object o : new sim_ling(ONTO1, ONTO2).affine_tab(v))
			s += ((Msim) o).getNode1() + "=" + ((Msim) o).getNode2() + " ";
		return s;
	}
}
