/*
 * Tests SpecCheck's grading report and its zip gate, using the real SpecChecker and the small
 * Sample class, whose results are known in advance. The helper window starts testAndZip on the
 * Swing event thread, polls until its dialog shows, takes the dialog's text and disposes it. Each
 * zip goes in a TemporaryFolder that the rule creates afresh for each test.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import mini2.SpecChecker;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpecCheckJobsTest {

	/**
	 * A relative path, resolved against the working directory, so these tests must run from the
	 * project root.
	 */
	private static final String STUDENT_FILE = "stubs/src/mini2/UpUpAndArray.java";

	/** Checks for the grading rules: the first in order fails, one throws. */
	public static class Sample {
		@Test
		@SpecCheckTest(order = 2, nPoints = 3)
		public void passes() {
		}

		/**
		 * Order 1 puts this check first in the report, even though it is declared second.
		 */
		@Test
		@SpecCheckTest(order = 1, nPoints = 2, msg = "Sums are wrong. ")
		public void fails() {
			// 2 + 3 is 5, so the failure message is "sum expected:<4> but was:<5>", which the
			// report places after msg.
			Assert.assertEquals("sum", 4, 2 + 3);
		}

		@Test
		@SpecCheckTest(order = 3, nPoints = 1)
		public void throwsException() {
			int[] empty = new int[0];
			// This throws ArrayIndexOutOfBoundsException, not AssertionError, so the report shows
			// the exception's toString with its class name.
			empty[0] = 1;
		}
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void gradeRunsSpecCheckerInGradingOrder() {
		String report = SpecCheck.grade(SpecChecker.class);
		assertTrue(report, report.startsWith("PASS  testForClasses: 0 of 0 points"));
		// JUnit runs test252Insert6 (order 52) before test25SwapPairs1 (order 25).
		assertTrue(report, report.indexOf("PASS  test25SwapPairs1: 1 of 1") < report.indexOf("PASS  test252Insert6: 1 of 1"));
		assertTrue(report, report.endsWith("50 of 50 checks passed. Points: 48 of 48" + System.lineSeparator()));
	}

	@Test
	public void gradeReportsFailuresWithTheirPointsAndMessages() {
		String n = System.lineSeparator();
		// Only passes succeeds: earned 3, possible 2 + 3 + 1 = 6, 1 of 3 checks.
		assertEquals("FAIL  fails: 0 of 2 points" + n
				+ "      Sums are wrong. sum expected:<4> but was:<5>" + n
				+ "PASS  passes: 3 of 3 points" + n
				+ "FAIL  throwsException: 0 of 1 points" + n
				+ "      java.lang.ArrayIndexOutOfBoundsException: Index 0 out of bounds for length 0" + n
				+ n + "1 of 3 checks passed. Points: 3 of 6" + n, SpecCheck.grade(Sample.class));
		// A class-level failure names no check, yet it is reported.
		assertTrue(SpecCheck.grade(Object.class).startsWith("FAIL  initializationError: 0 of 0 points"));
	}

	/**
	 * The timeout stops the run if a dialog never appears, since window would otherwise poll
	 * forever.
	 */
	@Test(timeout = 120000)
	public void testAndZipZipsOnlyWhenEveryCheckPasses() throws Exception {
		// No extension here, because testAndZip appends ".zip".
		String zip = tmp.getRoot() + "/ok";
		String text = window(SpecChecker.class, zip, STUDENT_FILE);
		assertTrue(text, text.contains("50 of 50 checks passed.") && text.endsWith("written to " + zip + ".zip"));
		try (ZipFile zipFile = new ZipFile(zip + ".zip")) {
			assertEquals(1, zipFile.size());
			ZipEntry entry = zipFile.getEntry("mini2/UpUpAndArray.java");
			assertArrayEquals(Files.readAllBytes(Paths.get(STUDENT_FILE)), zipFile.getInputStream(entry).readAllBytes());
		}

		text = window(Sample.class, tmp.getRoot() + "/failing", STUDENT_FILE);
		assertTrue(text, text.endsWith("No zip was written: every check must pass first."));
		// As when started outside a project root: the listed file isn't there.
		text = window(SpecChecker.class, tmp.getRoot() + "/missing", "src/mini2/UpUpAndArray.java");
		assertTrue(text, text.endsWith("NoSuchFileException: src/mini2/UpUpAndArray.java"));
		// The failing run never reaches zip, and the missing run fails in readAllBytes before any
		// output stream opens, so neither file exists.
		assertFalse(new File(tmp.getRoot(), "failing.zip").exists() || new File(tmp.getRoot(), "missing.zip").exists());
	}

	/** Starts testAndZip as SpecChecker.main does, then reads and closes the window it shows. */
	private static String window(Class<?> testClass, String zipName, String file) throws Exception {
		// testAndZip blocks in showMessageDialog until the dialog closes, so it is queued on the
		// event thread while this thread finds and closes the dialog.
		SwingUtilities.invokeLater(() -> SpecCheck.testAndZip(testClass, zipName, "mini2", file));
		JDialog[] dialog = new JDialog[1];
		while (dialog[0] == null) {
			Thread.sleep(100);
			// The modal dialog pumps events, so this search still runs on the event thread while
			// the dialog is open.
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						dialog[0] = (JDialog) w;
					}
				}
			});
		}
		String text = textArea(dialog[0]).getText();
		// Disposing the dialog lets showMessageDialog return, which ends the queued testAndZip
		// call.
		SwingUtilities.invokeAndWait(dialog[0]::dispose);
		return text;
	}

	private static JTextArea textArea(Container container) {
		for (Component c : container.getComponents()) {
			// Depth-first search, since the text area sits inside a scroll pane inside the option
			// pane.
			JTextArea area = c instanceof JTextArea ? (JTextArea) c : c instanceof Container ? textArea((Container) c) : null;
			if (area != null) {
				return area;
			}
		}
		return null;
	}
}
