package eu.quamera.baxi.log;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;

import eu.quamera.baxi.client.BaxiCtrl;

/**
 * The log files: when they are needed, and that a failed write leaves no file open.
 */
public class FileAccessTest {

	private static int openFiles() {
		// Counts this JVM's open file descriptors through Linux /proc, which is why the test below
		// assumes /proc/self/fd exists.
		return new File("/proc/self/fd").list().length;
	}

	@Test
	public void unknownTraceLevelNeedsNoLogFolder() {
		// pom.xml is a file, so no folder can be made below it.
		assertTrue(new FileAccess(null).initialize(-1, "pom.xml/logs", "test", 0));
	}

	@Test
	public void failedWritesLeaveNoFileOpen() throws Exception {
		assumeTrue(new File("/dev/full").exists() && new File("/proc/self/fd").isDirectory());
		File folder = new File("target/test-logs/full-" + System.nanoTime());
		folder.mkdirs();
		// Every write to /dev/full fails as on a full disk.
		Files.createSymbolicLink(Paths.get(folder.getPath(), FileAccess.getBaxiLogFileName("full")), Paths.get("/dev/full"));
		// Both log names lead to /dev/full, so every write the test causes fails.
		Files.createSymbolicLink(Paths.get(folder.getPath(), FileAccess.getBaxiLogFileName("fullFatal")), Paths.get("/dev/full"));
		// A 50000-character line, written 20 times below.
		String line = new String(new char[50000]).replace('\0', 'x');

		BaxiCtrl baxi = new BaxiCtrl();
		baxi.setLogFileLen(0);
		FileAccess log = new FileAccess(baxi);
		assertTrue(log.initialize(4, folder.getPath(), "full", 0));
		// Silences FileAccess's own java.util.logging output about the failures this test expects.
		Logger quiet = Logger.getLogger(FileAccess.class.getName());
		quiet.setLevel(Level.OFF);
		int before = openFiles();
		for (int i = 0; i < 20; i++) {
			log.writeToLog(EnTraceLevel.LOG_ERR, line);
		}
		// Leaves a slack of 10 for descriptors opened meanwhile. A file left open by each of the
		// 20 failed writes would exceed it.
		assertTrue(openFiles() < before + 10);

		NetsError.getInstance().initialize(4, folder.getPath(), "full");
		try {
			before = openFiles();
			for (int i = 0; i < 20; i++) {
				NetsError.getInstance().fatal(line);
			}
			assertTrue(openFiles() < before + 10);
		} finally {
			// Points the shared NetsError back at the usual folder, so later tests do not log to
			// /dev/full.
			NetsError.getInstance().initialize(4, "target/test-logs", "baxilog");
		}
	}
}
