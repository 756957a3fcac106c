/*
 * Builds Codab forecourt messages through the schema ObjectFactory and checks CodabUtil on them. A
 * connect response with a terminal configuration and two products must turn into formatted XML
 * holding the namespace, the sequence number and product attributes, in element order. Request and
 * response must pair only when their header sequence numbers are equal and not null.
 */
package se.quadalia.client.features.forecourt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import se.quadalia.client.features.forecourt.codab.posnet.schema.Codab;
import se.quadalia.client.features.forecourt.codab.posnet.schema.ConnectResponse;
import se.quadalia.client.features.forecourt.codab.posnet.schema.Header;
import se.quadalia.client.features.forecourt.codab.posnet.schema.ObjectFactory;
import se.quadalia.client.features.forecourt.codab.posnet.schema.Product;
import se.quadalia.client.features.forecourt.codab.posnet.util.CodabUtil;

public class CodabUtilTest {

	private final ObjectFactory factory = new ObjectFactory();

	/**
	 * Only the header's sequence number is set; a null argument leaves seqnum null for the pairing
	 * checks.
	 */
	private Codab codab(Integer seqnum) {
		Codab codab = factory.createCodab();
		Header header = factory.createHeader();
		header.setSeqnum(seqnum);
		codab.setHeader(header);
		return codab;
	}

	private Product product(int id, String name) {
		Product product = factory.createProduct();
		product.setProductId(id);
		product.setProductName(name);
		return product;
	}

	@Test
	public void connectResponseMarshalsWithItsProducts() {
		ConnectResponse response = factory.createConnectResponse();
		ConnectResponse.TerminalConfiguration configuration = factory.createConnectResponseTerminalConfiguration();
		configuration.setCurrency("SEK");
		response.setTerminalConfiguration(configuration);
		ConnectResponse.Products products = factory.createConnectResponseProducts();
		products.getProduct().add(product(1, "Diesel"));
		products.getProduct().add(product(2, "Bensin 95"));
		response.setProducts(products);
		Codab codab = codab(7);
		codab.setConnectResponse(response);

		String xml = CodabUtil.getCodabAsFormattedString(codab);
		assertTrue(xml, xml.contains("http://codab.se/posnet"));
		assertTrue(xml, xml.contains("seqnum=\"7\""));
		// Each product is expected as attributes, with productId written before productName.
		assertTrue(xml, xml.contains("productId=\"1\" productName=\"Diesel\""));
		assertTrue(xml, xml.contains("productId=\"2\" productName=\"Bensin 95\""));
		// The configuration element must come before the products element in the output.
		assertTrue(xml, xml.indexOf("terminalConfiguration") < xml.indexOf("products"));
		// The pattern matches a product start tag with or without a prefix, but not products,
		// because a space must follow. Splitting gives one piece more than there are matches, so
		// two products give three pieces.
		assertEquals(2, xml.split("<[a-z0-9]*:?product ").length - 1);
	}

	@Test
	public void requestAndResponsePairBySequenceNumber() {
		// new Integer(42) is a different object from the boxed 42, so pairing must compare values,
		// not references.
		assertTrue(CodabUtil.isPair(codab(42), codab(new Integer(42))));
		assertFalse(CodabUtil.isPair(codab(42), codab(43)));
		// A missing sequence number on either side never pairs.
		assertFalse(CodabUtil.isPair(codab(42), codab(null)));
		assertFalse(CodabUtil.isPair(codab(null), codab(42)));
	}
}
