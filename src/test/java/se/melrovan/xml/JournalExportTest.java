/*
 * Builds a journal memory export holding a register designation, an export time and company
 * details, then marshals it with JAXB. It checks the root element, the utreko namespace
 * declaration and a prefixed element in the XML. Reading the text back must return each value that
 * was set.
 */
package se.melrovan.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class JournalExportTest {

	@Test
	public void journalExportMarshalsAndReadsBack() throws Exception {
		ObjectFactory factory = new ObjectFactory();
		ExportAvDataFranJournalminneEnligtSKVFS202116 export = new ExportAvDataFranJournalminneEnligtSKVFS202116();
		export.setBeteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran("KASSA-01");
		export.setTidpunktForNarExportAvDataFranJournalminnetSker(
				DatatypeFactory.newInstance().newXMLGregorianCalendar("2026-12-12T10:15:30"));
		InformationOmForetaget company = new InformationOmForetaget();
		company.setOrganisationsnummerEllerPersonnummer("556000-0000");
		company.setForetagetsNamn("Exempel AB");
		company.setDenAdressDarForsaljningSker("Storgatan 1");
		export.setInformationOmForetaget(company);

		// Building the context from ObjectFactory makes its element factory methods and the types
		// they use known to JAXB.
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
		StringWriter xml = new StringWriter();
		// Wrapping the export in the factory's JAXBElement supplies the root element name used in
		// the output.
		context.createMarshaller().marshal(factory.createExportAvDataFranJournalminneEnligtSKVFS202116(export), xml);
		String text = xml.toString();
		// The XML element name keeps the hyphen in SKVFS2021-16, which the Java class name drops.
		assertTrue(text, text.contains("<utrein:ExportAvDataFranJournalminneEnligtSKVFS2021-16"));
		assertTrue(text, text.contains("xmlns:utreko=\"http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0\""));
		assertTrue(text, text.contains("<utreko:ForetagetsNamn>Exempel AB</utreko:ForetagetsNamn>"));

		// Unmarshalling by declared type returns a JAXBElement whose value is the export.
		JAXBElement<ExportAvDataFranJournalminneEnligtSKVFS202116> read = context.createUnmarshaller()
				.unmarshal(new StreamSource(new StringReader(text)), ExportAvDataFranJournalminneEnligtSKVFS202116.class);
		ExportAvDataFranJournalminneEnligtSKVFS202116 back = read.getValue();
		assertEquals("KASSA-01", back.getBeteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran());
		assertEquals(export.getTidpunktForNarExportAvDataFranJournalminnetSker(), back.getTidpunktForNarExportAvDataFranJournalminnetSker());
		assertEquals("556000-0000", back.getInformationOmForetaget().getOrganisationsnummerEllerPersonnummer());
		assertEquals("Storgatan 1", back.getInformationOmForetaget().getDenAdressDarForsaljningSker());
	}
}
