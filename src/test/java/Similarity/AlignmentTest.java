package Similarity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class AlignmentTest {
	private static final String ONTO1 = "data/benchmarks/101/onto.rdf";
	private static final String ONTO2 = "data/benchmarks/201/onto.rdf";

	@Test
	public void alignsTheRenamedEntities() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			new sim_ling(ONTO1, ONTO2).parsing();
		} finally {
			System.setOut(out);
		}
		Matcher m = Pattern.compile("#(\\w+)'/>\\s*<entity2[^#]*#(\\w+)'/>\\s*<measure[^>]*>([^<]+)<").matcher(buf.toString());
		Map<String, String> pairs = new HashMap<String, String>();
		while (m.find()) {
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

	@Test(expected = IllegalArgumentException.class)
	public void missingSecondFileFails() {
		new sim_ling(ONTO1, "data/benchmarks/999/onto.rdf").parsing();
	}
}
