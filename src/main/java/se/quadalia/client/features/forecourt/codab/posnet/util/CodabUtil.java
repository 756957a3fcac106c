/*
 * Turns a Codab object into indented XML text through one JAXB marshaller, built once when the
 * class loads, and checks whether a request and a response carry the same header sequence number.
 * All callers share that marshaller, so each marshal call locks it.
 */
package se.quadalia.client.features.forecourt.codab.posnet.util;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import se.quadalia.client.features.forecourt.codab.posnet.schema.Codab;

public class CodabUtil {
	private final static Marshaller marshaller;
	
	static {
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(Codab.class);
			
			marshaller = jaxbContext.createMarshaller();
	        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);		
		} catch (JAXBException ex) {
			// A failure here makes class initialization fail, so every later use of this class
			// fails as well.
			throw new RuntimeException("Error creating marshaller", ex);
		}	
	}
	
	public static String getCodabAsFormattedString(Codab codab) {
		try {
			StringWriter stringWriter = new StringWriter(1000);
			// Do a synchronize on marshaller object
			synchronized (marshaller) {
				marshaller.marshal(codab, stringWriter);	
			}
			return stringWriter.toString();
		} catch (JAXBException ex) {
			throw new RuntimeException("Error marshalling codab");
		}
	}	
	
	/**
	 * Both sequence numbers must be non-null to pair, and they are compared as int values, so two
	 * separate objects that both hold 7 still match.
	 */
	public static boolean isPair(final Codab request, final Codab response){
		
		if((request.getHeader().getSeqnum() != null) && (response.getHeader().getSeqnum() != null)){
		
			if(request.getHeader().getSeqnum().intValue() == response.getHeader().getSeqnum().intValue()){
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}
}
