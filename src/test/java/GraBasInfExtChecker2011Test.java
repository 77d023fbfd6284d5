/*
 * Runs the checker as a child JVM per case, writes answer-set facts to its standard input, and
 * checks the trimmed standard output and the exit code: a matching witness prints OK and exits 0,
 * mismatches print FAIL, and malformed input prints WARN with a nonzero exit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Starts the checker in a child JVM for each case, since main exits after OK and keeps its state
 * in static fields.
 */
public class GraBasInfExtChecker2011Test {
	// -(1+2)+9 g -4: both signs, a part opened by 'o' and closed by 'c', separator 'g'
	static final String CHARS = "char(m,1). char(o,2). char(1,3). char(p,4). char(2,5). char(c,6).\n"
			+ "char(p,7). char(9,8). char(g,9). char(m,10). char(4,11).\n";

	/**
	 * Returns the trimmed output and the exit code, in that order.
	 */
	private static Object[] run(String facts) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The child reuses this JVM's java binary and classpath, and its stderr is discarded.
		Process process = new ProcessBuilder(java, "--add-exports", "java.base/sun.security.pkcs=ALL-UNNAMED",
				"-cp", System.getProperty("java.class.path"), "GraBasInfExtChecker2011")
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// Closing standard input ends the input that the checker reads.
		try (OutputStream in = process.getOutputStream()) {
			in.write(facts.getBytes(StandardCharsets.UTF_8));
		}
		// Stdout is read fully before waitFor, so a full pipe cannot stall the child.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
		return new Object[] { out, process.waitFor() };
	}

	@Test
	public void matchingWitnessPrintsOk() throws Exception {
		Object[] result = run(CHARS + "sol.\nvalues(p,6,m,4).\n");
		assertEquals("OK", result[0]);
		assertEquals(0, result[1]);
	}

	@Test
	public void otherwiseFails() throws Exception {
		assertEquals("FAIL", run(CHARS + "sol. values(p,5,m,4).")[0]);
		assertEquals("FAIL", run("char(1,1). char(g,2). char(2,3). sol. values(p,1,p,2).")[0]);
		assertEquals("FAIL", run(CHARS + "values(p,6,m,4).")[0]);
	}

	@Test
	public void badSolverOutputWarns() throws Exception {
		// Each input is a solver status line, an unexpected atom, a malformed values fact, or two
		// chars at position 1.
		String[] inputs = { "NO ANSWER SET FOUND", "UNKNOWN", CHARS + "sol. foo.", "values(p,6m,4).",
				"values(x,6,m,4).", "values(p,6,q,4).", "values(,6,m,4).", "values(p,6,,4).",
				"char(1,1). char(2,1). sol." };
		for (String input : inputs) {
			Object[] result = run(input);
			// The input is the assertion message, so a failure names its case.
			assertEquals(input, "WARN", result[0]);
			assertNotEquals(input, 0, result[1]);
		}
	}
}
