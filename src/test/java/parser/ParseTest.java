/*
 * Parses benchmark 101 into a graph and checks node kinds, the links built from statements and the
 * neighbour lists. JUnit creates a new instance for each test, so the file is parsed once per
 * test.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import graph.classes.LINK;
import graph.classes.NODE;
import graph.classes.O_graph;

import java.util.Vector;

import org.junit.Test;

public class ParseTest {
	private final O_graph onto = new parse().parsefile("data/benchmarks/101/onto.rdf");

	/**
	 * Follows the first link of the given type from the named node. A node with no such link makes
	 * the lookup return null, and this helper then fails.
	 */
	private NODE target(String type, String name) {
		Vector links = onto.getRelatedLinkbyType(type, onto.findNode(name));
		return ((LINK) links.elementAt(0)).getTarget();
	}

	@Test
	public void nodesTakeTheirKind() {
		assertEquals("Class", onto.findNode("Book").getType());
		assertEquals("Property", onto.findNode("author").getType());
		assertEquals("Property", onto.findNode("title").getType());
		assertEquals("Person", onto.findNode("knuth").getType());
		assertEquals("comment", onto.findNode("A human being.@en").getType());
	}

	@Test
	public void statementsBecomeLinks() {
		assertEquals("Publication", target("subClassOf", "Book").getName());
		assertEquals("Publication", target("domain", "author").getName());
		assertEquals("Person", target("range", "author").getName());
		assertEquals("A human being.@en", target("comment", "Person").getName());
		// the range of title is xsd:string, which is no node
		assertNull(onto.getRelatedLinkbyType("range", onto.findNode("title")));
	}

	@Test
	public void neighboursLeaveOutCommentsAndLabels() {
		// Publication is reached by Book through subClassOf and by author and title through
		// domain, which gives the three neighbours.
		Vector v = onto.getRelatednode(onto.findNode("Publication"));
		assertEquals(3, v.size());
		assertTrue(v.contains(onto.findNode("Book")));
		assertTrue(v.contains(onto.findNode("author")));
		assertTrue(v.contains(onto.findNode("title")));
		// A node with no neighbours gives null, not an empty Vector.
		assertNull(onto.getRelatednode(onto.findNode("knuth")));
	}
}
