/*
 * Tests BaxiCtrl features that need no terminal: writing settings back to baxi.ini, loading
 * defaults, argument checks with their reject codes, and the naming and content of log files. Each
 * test gets a new client whose socket listener port is a free port. The client is closed
 * afterwards even if open was never called. The baxi.ini tests create that file and delete it in
 * finally, so BaxiCtrl instances created later read only baxi.properties again.
 */
package eu.quamera.baxi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import eu.quamera.baxi.StandIn;

/**
 * Settings, input checks and log files; no terminal is needed for these.
 */
public class BaxiCtrlSettingsTest {

	private BaxiCtrl baxi;

	@Before
	public void createClient() throws Exception {
		baxi = new BaxiCtrl();
		// A free port keeps this client's listener from clashing with any other listener on the
		// default port.
		baxi.setSocketListenerPort(StandIn.freePort());
	}

	@After
	public void closeClient() {
		baxi.close();
	}

	@Test
	public void writePropertiesToFileChangesOnlyTheChangedValues() throws Exception {
		// baxi.ini is read and written before baxi.properties, so the checked-in file stays as it is.
		Path ini = Paths.get("baxi.ini");
		String original = new String(Files.readAllBytes(Paths.get("baxi.properties")), StandardCharsets.ISO_8859_1);
		// baxi.properties is copied into baxi.ini byte for byte, so the expected text below can be
		// derived from the original.
		Files.write(ini, original.getBytes(StandardCharsets.ISO_8859_1));
		try {
			BaxiCtrl fromIni = new BaxiCtrl();
			fromIni.setHostPort(9999);
			fromIni.setTraceLevel(2);
			fromIni.writePropertiesToFile();
			String written = new String(Files.readAllBytes(ini), StandardCharsets.ISO_8859_1);
			// Only the two changed lines may differ. The \r\n endings and every other line must be
			// written back unchanged.
			assertEquals(original.replace("HostPort=9670\r\n", "HostPort=9999\r\n").replace("TraceLevel=4\r\n", "TraceLevel=2\r\n"),
					written);
		} finally {
			Files.delete(ini);
		}
	}

	@Test
	public void emptySettingsFileIsPassedOver() throws Exception {
		Path ini = Paths.get("baxi.ini");
		// An empty baxi.ini must not stop the client from being built. It then reports the
		// loopback host address.
		Files.write(ini, new byte[0]);
		try {
			assertEquals("127.0.0.1", new BaxiCtrl().getHostIpAddress());
		} finally {
			Files.delete(ini);
		}
	}

	@Test
	public void setDefaultPropertiesLoadsTheDefaults() {
		// These values come from setDefaultProperties, whatever the settings files held when the
		// client was built.
		baxi.setDefaultProperties();
		assertEquals("nrjavaserial", baxi.getCommunicationDriver());
		assertEquals("203.0.113.10", baxi.getHostIpAddress());
		assertEquals(0, baxi.getLogFileLen());
		assertEquals(1, baxi.getIndicateEotTransaction());
		assertEquals(0, baxi.getCutterSupport());
		assertEquals(1, baxi.getUseDisplayTextID());
		assertEquals(6001, baxi.getSocketListenerPort());
		assertEquals(7, baxi.getLinkControlTimeout());
		assertEquals("00000000", baxi.getTerminalID());
	}

	@Test
	public void badArgumentsAreRefusedWithTheirRejectCode() throws Exception {
		// Called before open, transferAmount returns 0 with reject code 7103.
		assertEquals(0, transferAmount(0x30, "0000"));
		assertEquals(7103, baxi.getMethodRejectCode());

		// open refuses a terminal ID containing letters with 7430. getMethodRejectInfo returns the
		// same text that MethodReject gives for that code.
		baxi.setTerminalID("12AB5678");
		assertEquals(0, baxi.open());
		assertEquals(7430, baxi.getMethodRejectCode());
		assertEquals(MethodReject.getMethodRejectString(7430), baxi.getMethodRejectInfo());
		baxi.setTerminalID("12345678");
		// VendorInfoExtended with three fields is refused with 7404. The four-field form used next
		// is accepted, and open returns 1.
		baxi.setVendorInfoExtended("QPS;Kassa;1.0;");
		assertEquals(0, baxi.open());
		assertEquals(7404, baxi.getMethodRejectCode());

		baxi.setVendorInfoExtended("QPS;Kassa;1.0;0001;");
		assertEquals(1, baxi.open());
		// Once open, a type of 0x130 gives 7503, a two-digit operator gives 7506, and
		// administration code 0x1000 gives 7507.
		assertEquals(0, transferAmount(0x130, "0000"));
		assertEquals(7503, baxi.getMethodRejectCode());
		assertEquals(0, transferAmount(0x30, "12"));
		assertEquals(7506, baxi.getMethodRejectCode());
		assertEquals(MethodReject.getMethodRejectString(7506), baxi.getMethodRejectInfo());
		assertEquals(0, baxi.administration(new AdministrationArgs(0x1000, "0000")));
		assertEquals(7507, baxi.getMethodRejectCode());
	}

	private int transferAmount(int type, String operator) {
		TransferAmountArgs args = new TransferAmountArgs();
		args.setOperID(operator);
		args.setType1(type);
		args.setAmount1(100);
		return baxi.transferAmount(args);
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void logFilesAreNamedByLogFileLenAndFilledByTraceLevel() throws Exception {
		// The date is taken before open, so the expected names carry the same day as the files
		// written just below.
		Date today = new Date();
		File longNames = new File("target/test-logs/long-" + System.nanoTime());
		baxi.setLogFilePath(longNames.getPath());
		// A setter wins over the file's LogFilePrefix=baxilog.
		baxi.setLogFilePrefix("setter");
		baxi.setLogFileLen(0);
		baxi.setTraceLevel(4);
		assertEquals(1, baxi.open());
		baxi.close();
		// LogFileLen 0 gives long names: the prefix, one of Bax, Appl, Link or Host, then
		// _yyyy_MM_dd.log.
		String suffix = new SimpleDateFormat("'_'yyyy'_'MM'_'dd'.log'").format(today);
		for (String name : new String[] { "Bax", "Appl", "Link", "Host" }) {
			assertTrue(name, new File(longNames, "setter" + name + suffix).isFile());
		}
		String bax = read(new File(longNames, "setterBax" + suffix));
		// At trace level 4 the Bax log holds both the settings listing and the Open() call.
		assertTrue(bax.contains("LogFilePrefix          = setter"));
		assertTrue(bax.contains("Open()"));
		assertTrue(read(new File(longNames, "setterAppl" + suffix)).contains("Java                   = "));

		File shortNames = new File("target/test-logs/short-" + System.nanoTime());
		baxi.setLogFilePath(shortNames.getPath());
		baxi.setLogFileLen(1);
		baxi.setTraceLevel(1);
		assertEquals(1, baxi.open());
		baxi.close();
		// LogFileLen 1 gives short names with no prefix: BL, AL, LL or HL followed by yyMMdd.log.
		suffix = new SimpleDateFormat("yyMMdd'.log'").format(today);
		for (String name : new String[] { "BL", "AL", "LL", "HL" }) {
			assertTrue(name, new File(shortNames, name + suffix).isFile());
		}
		String errorsOnly = read(new File(shortNames, "BL" + suffix));
		assertTrue(errorsOnly.contains("LogFileLen             = 1"));
		// At trace level 1 the settings are still listed, but the Open() call is not logged.
		assertFalse(errorsOnly.contains("Open()"));
	}
}
