package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Grades a spec checker: runs its JUnit 4 tests and reports them in ascending SpecCheckTest
 * order, whatever order JUnit ran them in.
 */
public class SpecCheck {

	/**
	 * Runs the tests of testClass and returns a plain-text report: each check, passed or failed,
	 * with its points, then the total.
	 */
	public static String grade(Class<?> testClass) {
		return report(run(testClass));
	}

	/**
	 * Runs the tests of testClass as grade does and shows the report in a window. Only when every
	 * check passes are the listed files written to zipName + ".zip", under the package's folder.
	 */
	public static void testAndZip(Class<?> testClass, String zipName, String packageName, String... files) {
		Map<Description, Failure> results = run(testClass);
		String text = report(results);
		// A null value means a pass, so any non-null one is a failed check or a class-level
		// failure.
		if (results.values().stream().anyMatch(Objects::nonNull)) {
			text += "\nNo zip was written: every check must pass first.";
		}
		else {
			try {
				text += "\nYour submission was written to " + zip(zipName + ".zip", packageName, files);
			}
			catch (IOException e) {
				text += "\nNo zip was written: " + e;
			}
		}
		JTextArea area = new JTextArea(text, 25, 90);
		area.setEditable(false);
		// Scrolled to the end, where the total and the zip's fate are.
		area.setCaretPosition(text.length());
		JOptionPane.showMessageDialog(null, new JScrollPane(area), testClass.getSimpleName(), JOptionPane.PLAIN_MESSAGE);
	}

	/**
	 * Each test that finished or failed, mapped to its failure, or to null when it passed. A
	 * class-level failure comes under its own description, such as "initializationError".
	 */
	private static Map<Description, Failure> run(Class<?> testClass) {
		Map<Description, Failure> results = new LinkedHashMap<Description, Failure>();
		JUnitCore core = new JUnitCore();
		core.addListener(new RunListener() {
			@Override
			public void testFailure(Failure failure) {
				results.put(failure.getDescription(), failure);
			}

			@Override
			public void testFinished(Description description) {
				// JUnit reports testFailure before testFinished for the same test, so putIfAbsent
				// keeps the failure. A plain put would turn it into a pass.
				results.putIfAbsent(description, null);
			}
		});
		core.run(testClass);
		return results;
	}

	private static String report(Map<Description, Failure> results) {
		// List.sort is stable, so checks that share an order, or have no annotation, stay in the
		// order JUnit ran them.
		List<Description> checks = new ArrayList<Description>(results.keySet());
		// A failure that names no check sorts first, so it can't be missed.
		checks.sort(Comparator.comparingInt(d -> d.getAnnotation(SpecCheckTest.class) == null ? Integer.MIN_VALUE : d.getAnnotation(SpecCheckTest.class).order()));
		String result = "";
		int passed = 0;
		int earned = 0;
		int possible = 0;
		for (Description d : checks) {
			SpecCheckTest spec = d.getAnnotation(SpecCheckTest.class);
			// A check without the annotation, such as initializationError, is worth no points yet
			// still counts in the number of checks.
			int points = spec == null ? 0 : spec.nPoints();
			Failure failure = results.get(d);
			possible += points;
			if (failure == null) {
				passed++;
				earned += points;
				result += String.format("PASS  %s: %d of %d points%n", d.getMethodName(), points, points);
			}
			else {
				// An assertion's message says what was wrong; any other exception is named too.
				Throwable e = failure.getException();
				String why = e instanceof AssertionError ? e.getMessage() : e.toString();
				// msg is printed right before the reason with no separator, so a message like
				// "Sums are wrong. " carries its own trailing space.
				result += String.format("FAIL  %s: 0 of %d points%n      %s%s%n", d.getMethodName(), points, spec == null ? "" : spec.msg(), why);
			}
		}
		// %n is the platform line separator, so callers comparing the report must use
		// System.lineSeparator().
		return result + String.format("%n%d of %d checks passed. Points: %d of %d%n", passed, checks.size(), earned, possible);
	}

	/**
	 * Reads every file before the zip is opened, so a missing file leaves no zip behind.
	 */
	private static String zip(String zipFile, String packageName, String... files) throws IOException {
		Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
		for (String file : files) {
			Path path = Paths.get(file);
			// Only the file name is kept: with packageName "mini2", "src/mini2/A.java" is stored
			// as "mini2/A.java". Two files with one name leave only the last.
			entries.put(packageName.replace('.', '/') + "/" + path.getFileName(), Files.readAllBytes(path));
		}
		// Absolute, so the returned path says where the zip landed whatever the working directory.
		File out = new File(zipFile).getAbsoluteFile();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out))) {
			for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
				zip.putNextEntry(new ZipEntry(entry.getKey()));
				zip.write(entry.getValue());
			}
		}
		return out.getPath();
	}
}
