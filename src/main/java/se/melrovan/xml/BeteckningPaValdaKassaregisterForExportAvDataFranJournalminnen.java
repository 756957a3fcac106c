/*
 * Wraps a list of text identifiers as one XML list element. The list is created lazily, and
 * callers fill it by adding to the returned live list.
 */
package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BeteckningPaValdaKassaregisterForExportAvDataFranJournalminnenLISTATYPE", propOrder = { "beteckningPaValtKassaregisterForExportAvDataFranJournalminnet" })
public class BeteckningPaValdaKassaregisterForExportAvDataFranJournalminnen {

	@XmlElement(name = "BeteckningPaValtKassaregisterForExportAvDataFranJournalminnet", required = true)
	protected List<String> beteckningPaValtKassaregisterForExportAvDataFranJournalminnet;

	// The list is created on first access, so this never returns null. There is no setter, so
	// callers change the contents by mutating the returned list, which is the stored one.
	public List<String> getBeteckningPaValtKassaregisterForExportAvDataFranJournalminnet() {
		if (beteckningPaValtKassaregisterForExportAvDataFranJournalminnet == null) {
			beteckningPaValtKassaregisterForExportAvDataFranJournalminnet = new ArrayList<String>();
		}
		return this.beteckningPaValtKassaregisterForExportAvDataFranJournalminnet;
	}

}
