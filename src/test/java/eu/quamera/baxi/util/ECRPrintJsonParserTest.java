/*
 * Checks that a print message too large for one terminal frame is cut into GUI commands whose JSON
 * body fits within LIMIT. Many rows are spread over chunks flagged with more. A single long text
 * row is split by its data, including escaped characters. A barcode row that cannot be split makes
 * the renderer return null.
 */
package eu.quamera.baxi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedList;

import org.junit.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import eu.quamera.baxi.threadIO.GuiCommand;

public class ECRPrintJsonParserTest {

	/**
	 * This is the largest JSON body allowed per chunk; the 10-character header in front of it is
	 * not counted.
	 */
	private static final int LIMIT = 2975;

	private static JsonObject printmsg(GuiCommand chunk) {
		// Each chunk's data starts with the 10-character header 1>20000000, and the JSON object
		// follows from index 10.
		assertTrue(chunk.getData().startsWith("1>20000000"));
		return JsonParser.parseString(chunk.getData().substring(10)).getAsJsonObject().getAsJsonObject("printmsg");
	}

	@Test
	public void rowsAreSpreadOverChunksThatFit() {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < 100; i++) {
			// Each row is about 47 characters, so 100 rows are well over 2975 and must span
			// several chunks.
			rows.append(i == 0 ? "" : ",").append("{\"type\":\"text\",\"data\":\"Row ").append(i).append(" of a long receipt\"}");
		}
		LinkedList<GuiCommand> chunks = ECRPrintJsonParser.renderECRPrintJsonMsg(
				"{\"printmsg\":{\"ver\":\"1.0\",\"rows\":[" + rows + "]}}", LIMIT);
		assertTrue(chunks.size() > 1);
		int row = 0;
		for (int i = 0; i < chunks.size(); i++) {
			assertTrue(chunks.get(i).getData().length() - 10 <= LIMIT);
			JsonObject printmsg = printmsg(chunks.get(i));
			// more is 1 on every chunk except the last, which carries 0. Rows must keep their
			// order across chunks, as counted by row.
			assertEquals(i < chunks.size() - 1 ? 1 : 0, printmsg.get("more").getAsInt());
			for (JsonElement element : printmsg.getAsJsonArray("rows")) {
				assertEquals("Row " + row++ + " of a long receipt", element.getAsJsonObject().get("data").getAsString());
			}
		}
		assertEquals(100, row);
	}

	@Test
	public void oneTooLongRowIsSplitByItsData() {
		StringBuilder data = new StringBuilder();
		// 7000 characters cannot fit in 2975, so the single row must be split over at least three
		// chunks.
		for (int i = 0; i < 7000; i++) {
			data.append((char) ('a' + i % 26));
		}
		LinkedList<GuiCommand> chunks = ECRPrintJsonParser.renderECRPrintJsonMsg(
				"{\"printmsg\":{\"ver\":\"1.0\",\"rows\":[{\"type\":\"text\",\"font\":\"B\",\"data\":\"" + data + "\"}]}}", LIMIT);
		StringBuilder joined = new StringBuilder();
		for (GuiCommand chunk : chunks) {
			assertTrue(chunk.getData().length() - 10 <= LIMIT);
			JsonArray rows = printmsg(chunk).getAsJsonArray("rows");
			assertEquals("text", rows.get(0).getAsJsonObject().get("type").getAsString());
			joined.append(rows.get(0).getAsJsonObject().get("data").getAsString());
		}
		// Only the first chunk is checked for font B, while every chunk must keep type text.
		assertEquals("B", printmsg(chunks.getFirst()).getAsJsonArray("rows").get(0).getAsJsonObject().get("font").getAsString());
		assertEquals(data.toString(), joined.toString());
		assertEquals(0, printmsg(chunks.getLast()).get("more").getAsInt());

		// Line breaks and quotes take two characters each in the message
		String lines = data.toString().replace('q', '\n').replace('z', '"');
		joined.setLength(0);
		for (GuiCommand chunk : ECRPrintJsonParser.renderECRPrintJsonMsg("{\"printmsg\":{\"ver\":\"1.0\",\"rows\":[{\"type\":\"text\",\"data\":"
				+ new JsonPrimitive(lines) + "}]}}", LIMIT)) {
			assertTrue(chunk.getData().length() - 10 <= LIMIT);
			joined.append(printmsg(chunk).getAsJsonArray("rows").get(0).getAsJsonObject().get("data").getAsString());
		}
		assertEquals(lines, joined.toString());

		StringBuilder barcode = new StringBuilder("{\"printmsg\":{\"ver\":\"1.0\",\"rows\":[{\"type\":\"barcode\",\"symbol\":\"");
		barcode.append(data).append("\"}]}}");
		// A barcode symbol of the same length has no data to split, so the renderer is expected to
		// return null.
		assertNull(ECRPrintJsonParser.renderECRPrintJsonMsg(barcode.toString(), LIMIT));
	}
}
