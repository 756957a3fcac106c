/*
 * Tests BaxiCtrl's TLD and JSON sending against a TerminalStandIn process. Each test opens the
 * client with a terminal and calls sendTLD, sendJson or getTLDTag. It then checks the frames the
 * terminal printed and the events the recorder saw. A refused argument shows up as a 0 return, and
 * its reason is read through getMethodRejectCode. The print message tests check that a long JSON
 * print message is split into chunks, that each chunk waits for the terminal's answer to the one
 * before, and that a refused chunk stops the rest.
 */
package eu.quamera.baxi.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

import eu.quamera.baxi.util.ECRPrintJsonParser;

/**
 * sendTLD, sendJson and getTLDTag against the terminal stand-in.
 */
public class BaxiCtrlDataTest extends TerminalTestBase {

	/**
	 * ISO-8859-1 gives one byte per char, so tags and values compare byte for byte with what
	 * getTLDTag returns.
	 */
	private static byte[] ascii(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}

	@Test
	public void tldRequestIsAnsweredAsTldReceived() throws Exception {
		openWithTerminal("12345678");
		// A return of 1 only means the request was accepted and sent. The answer arrives later, on
		// another thread, as an OnTLDReceived event.
		assertEquals(1, baxi.sendTLD(new SendTldArgs("REQ", ascii("1001"))));
		terminal.await(line -> line.equals("RECV I19200000001001"), WAIT);
		TLDReceivedEventArgs answer = events.await("OnTLDReceived", WAIT);
		assertEquals("RESP", answer.TldType);
		// getTLDTag finds tag 1001 in the received TLD data and returns only its value bytes.
		assertArrayEquals(ascii("STATUS OK"), baxi.getTLDTag(ascii("1001"), answer.TldData));
	}

	@Test
	public void tldArgumentsAreChecked() throws Exception {
		openWithTerminal("12345678");
		assertEquals(0, baxi.sendTLD(new SendTldArgs("ASK", ascii("1001"))));
		assertEquals(7508, baxi.getMethodRejectCode());
		assertEquals(0, baxi.sendTLD(new SendTldArgs("REQ", ascii("10x1"))));
		assertEquals(7509, baxi.getMethodRejectCode());
		// Only a request may be a bare tag
		assertEquals(0, baxi.sendTLD(new SendTldArgs("CMD", ascii("1001"))));
		assertEquals(7509, baxi.getMethodRejectCode());
	}

	@Test
	public void getTldTagPicksTagsOutOfTheStatusReply() throws Exception {
		openWithTerminal("12345678");
		byte[] statusReply = baxi.getTerminalDeviceData_TLD();
		assertArrayEquals(ascii("SN12345678"), baxi.getTLDTag(ascii("1010"), statusReply));
		assertArrayEquals(ascii("12345678"), baxi.getTLDTag(ascii("1002"), statusReply));
		// A tag that is not in the data gives null, not an empty array.
		assertEquals(null, baxi.getTLDTag(ascii("4004"), statusReply));
	}

	@Test
	public void jsonRequestIsAnsweredAsJsonReceived() throws Exception {
		openWithTerminal("12345678");
		assertEquals(1, baxi.sendJson(new SendJsonArgs("{\"getinfo\":{\"ver\":\"1.0\"}}")));
		terminal.await(line -> line.equals("RECV I1>20000000{\"getinfo\":{\"ver\":\"1.0\"}}"), WAIT);
		String answer = events.await("OnJsonReceived", WAIT);
		assertTrue(answer, answer.startsWith("{\"getinfo\":{") && answer.contains("\"status\":\"00\""));

		// A JSON array and a truncated object are both refused with the same reject code, 7515.
		assertEquals(0, baxi.sendJson(new SendJsonArgs("[1,2]")));
		assertEquals(7515, baxi.getMethodRejectCode());
		assertEquals(0, baxi.sendJson(new SendJsonArgs("{\"getinfo\":")));
		assertEquals(7515, baxi.getMethodRejectCode());
	}

	private static String longPrintMessage() {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < 60; i++) {
			rows.append(i == 0 ? "" : ",").append("{\"type\":\"text\",\"data\":\"Row ").append(i)
					.append(" of the receipt printed by the terminal's own printer\"}");
		}
		return "{\"printmsg\":{\"ver\":\"1.0\",\"rows\":[" + rows + "]}}";
	}

	@Test
	public void longPrintMessageGoesOutOneChunkAtATime() throws Exception {
		openWithTerminal("12345678");
		String json = longPrintMessage();
		// Splitting with the same 2975 limit gives the number of chunks the client should send, so
		// the test knows how many frames to expect. Sixty rows make the message long enough to
		// need more than one chunk.
		int chunks = ECRPrintJsonParser.renderECRPrintJsonMsg(json, 2975).size();
		assertTrue(chunks > 1);

		assertEquals(1, baxi.sendJson(new SendJsonArgs(json)));
		terminal.await(line -> line.startsWith("RECV I1>20000000{\"printmsg\":{\"ver\":\"1.0\",\"more\":0"), WAIT);
		// Waits until the terminal has answered every chunk, so the frame list below is complete
		// before it is counted.
		terminal.await(line -> terminal.lines(frame -> frame.startsWith("SEND I1?")).size() == chunks, WAIT);
		List<String> frames = terminal.lines(line -> line.startsWith("RECV I1>") || line.startsWith("SEND I1?"));
		// Each chunk gives one RECV line and one SEND answer, so 2 * chunks lines in all. Strict
		// alternation shows that no chunk was sent before the terminal answered the previous one.
		assertEquals(2 * chunks, frames.size());
		for (int i = 0; i < frames.size(); i++) {
			// Each chunk after the first only follows the terminal's answer to the one before.
			assertTrue(frames.toString(), frames.get(i).startsWith(i % 2 == 0 ? "RECV" : "SEND"));
			// Bounds each logged frame line by the 2975 chunk limit plus 15 characters of marker
			// and header.
			assertTrue(frames.get(i).length() <= 5 + 10 + 2975);
		}
	}

	@Test
	public void printReplyWithoutStatusLeavesTheEventsFlowing() throws Exception {
		openWithTerminal("12345678");
		terminal.command("json {\"printmsg\":{\"ver\":\"1.0\"}}");
		// The test waits for the printmsg answer first, so the barcode event that follows shows
		// events still being delivered after a print reply that has no status.
		events.<String>await("OnJsonReceived", answer -> answer.startsWith("{\"printmsg\""), WAIT);
		terminal.command("barcode 7310865004703");
		assertEquals("7310865004703", events.await("OnBarcodeReader", WAIT));
	}

	@Test
	public void refusedChunkDropsTheRestOfThePrintMessage() throws Exception {
		openWithTerminal("12345678");
		// After this command the test expects a status 01 answer, and only one printmsg frame
		// reaching the terminal.
		terminal.command("refuseprint");
		assertEquals(1, baxi.sendJson(new SendJsonArgs(longPrintMessage())));
		events.<String>await("OnJsonReceived", answer -> answer.contains("\"status\":\"01\""), WAIT);

		assertEquals(1, baxi.sendJson(new SendJsonArgs("{\"getinfo\":{\"ver\":\"1.0\"}}")));
		events.<String>await("OnJsonReceived", answer -> answer.startsWith("{\"getinfo\""), WAIT);
		// Exactly one printmsg frame was sent, so the remaining chunks were dropped after the
		// refusal. The getinfo request sent after it still went through.
		assertEquals(1, terminal.lines(line -> line.startsWith("RECV I1>20000000{\"printmsg\"")).size());
	}
}
