package Similarity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MeasuresTest {
	@Test
	public void jaroWinkler() {
		Jaro_Winkler j = new Jaro_Winkler();
		assertEquals(0.961, j.Similarity("MARTHA", "MARHTA"), 0.001);
		// An empty string scores exactly 0.
		assertEquals(0, j.Similarity("", "MARTHA"), 0);
		// the match window follows the longer string, whichever comes first
		assertEquals(0.813, j.Similarity("DIXON", "DICKSONX"), 0.001);
		assertEquals(0.813, j.Similarity("DICKSONX", "DIXON"), 0.001);
	}

	@Test
	public void mongeElkanDropsStopWordsAndAverages() {
		// martha scores 0.961 against marhta, zzz 0; "the" is dropped, so the mean is over two words
		assertEquals(0.4806, new Monge_Elkan().mongelkan("The martha zzz", "marhta"), 0.001);
	}

	@Test
	public void globalSimilarityBlends() {
		Msim m = new Msim("title", "hasTitle", 0.8);
		m.setMsim1(0.5);
		m.setSim_glob();
		// The expected 0.71 equals 0.7 * 0.8 + 0.3 * 0.5.
		assertEquals(0.71, m.get_Sim_glob(), 1e-9);
		m.setMsim1(-1);
		m.setSim_glob();
		// With msim1 at -1 the global value is just the first measure, 0.8.
		assertEquals(0.8, m.get_Sim_glob(), 1e-9);
	}
}
