/*
 * Holds one XML record of an article line, bound by JAXB directly through its fields and written
 * in the element order fixed by propOrder. Unmarshalling fills the protected fields, and
 * marshalling reads them back. The getters and setters only read and write a field, with no
 * checks, defaults or copies, so each field stays null until it is set or an element is found. The
 * fields prefixed Tidigare repeat the Antal, Mangd, Enhet, Pris, Rabatter and Mervardesskatt
 * fields with matching types and required flags. After them the record carries a parking
 * identifier, an original timestamp and a free-text reason.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access makes JAXB use the fields rather than the getters. propOrder lists Java field
 * names, not XML element names, so renaming a field without updating this list makes JAXB context
 * creation fail. The list order is also the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AndraParkeradArtikelTYPE", propOrder = { "identitetsbeteckningForRegistreringAvArtiklar",
		"typAvArtikel", "namnPaHuvudgrupp", "artikelnummer", "artikelnamn", "antalAvRegistreradArtikel",
		"mangdAvRegistreradArtikel", "enhetForViktLangdTidEllerVolym", "prisPerEnhet", "prisPaRegistreradArtikel",
		"rabatterPaRegistreradArtikelLISTA", "mervardesskattesatsForRegistreradArtikel", "mervardesskattPaRegistreradArtikel",
		"tidigareAntalAvRegistreradArtikel", "tidigareMangdAvRegistreradArtikel", "tidigareEnhetForViktLangdTidEllerVolym",
		"tidigarePrisPerEnhet", "tidigarePrisPaRegistreradArtikel", "tidigareRabatterPaRegistreradArtikelLISTA",
		"tidigareMervardesskattesatsForRegistreradArtikel", "tidigareMervardesskattPaRegistreradArtikel",
		"identitetsbeteckningPaParkering", "ursprungligRegistreringstidpunkt", "orsakTillAndring" })
public class AndraParkeradArtikel {

	// This element has no required flag, so a null value is left out of the marshalled XML instead
	// of being written as an empty element.
	@XmlElement(name = "IdentitetsbeteckningForRegistreringAvArtiklar")
	protected String identitetsbeteckningForRegistreringAvArtiklar;
	// required only marks the element as mandatory in the schema type; the setter still accepts
	// null. The token schema type binds TypAvArtikel as an xs:token value.
	@XmlElement(name = "TypAvArtikel", required = true)
	@XmlSchemaType(name = "token")
	protected TypAvArtikel typAvArtikel;
	@XmlElement(name = "NamnPaHuvudgrupp")
	protected String namnPaHuvudgrupp;
	@XmlElement(name = "Artikelnummer")
	protected String artikelnummer;
	@XmlElement(name = "Artikelnamn", required = true)
	protected String artikelnamn;
	// BigDecimal keeps decimal text such as 1.5 exact. MangdAvRegistreradArtikel, just below, is
	// kept as plain text, so it is never parsed as a number here.
	@XmlElement(name = "AntalAvRegistreradArtikel", required = true)
	protected BigDecimal antalAvRegistreradArtikel;
	@XmlElement(name = "MangdAvRegistreradArtikel")
	protected String mangdAvRegistreradArtikel;
	@XmlElement(name = "EnhetForViktLangdTidEllerVolym")
	protected String enhetForViktLangdTidEllerVolym;
	// PrisPerEnhet is optional while PrisPaRegistreradArtikel is required, and nothing here
	// derives or cross-checks them. For example, antal 2 with PrisPerEnhet 10.00 and
	// PrisPaRegistreradArtikel 25.00 is stored exactly as given.
	@XmlElement(name = "PrisPerEnhet")
	protected BigDecimal prisPerEnhet;
	@XmlElement(name = "PrisPaRegistreradArtikel", required = true)
	protected BigDecimal prisPaRegistreradArtikel;
	// The field name keeps the LISTA suffix, while AndraRegistreradArtikel names its field without
	// it. Both classes map it to the same XML element, but their accessor names differ, so code
	// handling both classes must call different methods.
	@XmlElement(name = "RabatterPaRegistreradArtikelLISTA")
	protected RabatterPaRegistreradArtikel rabatterPaRegistreradArtikelLISTA;
	@XmlElement(name = "MervardesskattesatsForRegistreradArtikel", required = true)
	protected BigDecimal mervardesskattesatsForRegistreradArtikel;
	@XmlElement(name = "MervardesskattPaRegistreradArtikel", required = true)
	protected BigDecimal mervardesskattPaRegistreradArtikel;
	// This is the first of the Tidigare group. TidigareAntal, TidigarePrisPa and both Tidigare
	// Mervardesskatt fields are required in the schema type, just like their counterparts above,
	// and the rest are optional.
	@XmlElement(name = "TidigareAntalAvRegistreradArtikel", required = true)
	protected BigDecimal tidigareAntalAvRegistreradArtikel;
	@XmlElement(name = "TidigareMangdAvRegistreradArtikel")
	protected String tidigareMangdAvRegistreradArtikel;
	@XmlElement(name = "TidigareEnhetForViktLangdTidEllerVolym")
	protected String tidigareEnhetForViktLangdTidEllerVolym;
	@XmlElement(name = "TidigarePrisPerEnhet")
	protected BigDecimal tidigarePrisPerEnhet;
	@XmlElement(name = "TidigarePrisPaRegistreradArtikel", required = true)
	protected BigDecimal tidigarePrisPaRegistreradArtikel;
	// This field uses its own type, TidigareRabatterPaRegistreradArtikel, rather than
	// RabatterPaRegistreradArtikel, so a value from one list field cannot be assigned to the
	// other.
	@XmlElement(name = "TidigareRabatterPaRegistreradArtikelLISTA")
	protected TidigareRabatterPaRegistreradArtikel tidigareRabatterPaRegistreradArtikelLISTA;
	@XmlElement(name = "TidigareMervardesskattesatsForRegistreradArtikel", required = true)
	protected BigDecimal tidigareMervardesskattesatsForRegistreradArtikel;
	@XmlElement(name = "TidigareMervardesskattPaRegistreradArtikel", required = true)
	protected BigDecimal tidigareMervardesskattPaRegistreradArtikel;
	// Of the two record classes, only this one has this element. It comes after the whole Tidigare
	// group and before the timestamp in propOrder.
	@XmlElement(name = "IdentitetsbeteckningPaParkering")
	protected String identitetsbeteckningPaParkering;
	// The dateTime schema type makes this field serialize as a full date-and-time value rather
	// than a date alone.
	@XmlElement(name = "UrsprungligRegistreringstidpunkt", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar ursprungligRegistreringstidpunkt;
	// This optional free text is the last element written.
	@XmlElement(name = "OrsakTillAndring")
	protected String orsakTillAndring;

	// The accessors from here on are plain field reads and writes. Passing null to any setter
	// clears the field, so its element is dropped from marshalled output.
	public String getIdentitetsbeteckningForRegistreringAvArtiklar() {
		return identitetsbeteckningForRegistreringAvArtiklar;
	}

	public void setIdentitetsbeteckningForRegistreringAvArtiklar(String value) {
		this.identitetsbeteckningForRegistreringAvArtiklar = value;
	}

	public TypAvArtikel getTypAvArtikel() {
		return typAvArtikel;
	}

	public void setTypAvArtikel(TypAvArtikel value) {
		this.typAvArtikel = value;
	}

	public String getNamnPaHuvudgrupp() {
		return namnPaHuvudgrupp;
	}

	public void setNamnPaHuvudgrupp(String value) {
		this.namnPaHuvudgrupp = value;
	}

	public String getArtikelnummer() {
		return artikelnummer;
	}

	public void setArtikelnummer(String value) {
		this.artikelnummer = value;
	}

	public String getArtikelnamn() {
		return artikelnamn;
	}

	public void setArtikelnamn(String value) {
		this.artikelnamn = value;
	}

	public BigDecimal getAntalAvRegistreradArtikel() {
		return antalAvRegistreradArtikel;
	}

	public void setAntalAvRegistreradArtikel(BigDecimal value) {
		this.antalAvRegistreradArtikel = value;
	}

	public String getMangdAvRegistreradArtikel() {
		return mangdAvRegistreradArtikel;
	}

	public void setMangdAvRegistreradArtikel(String value) {
		this.mangdAvRegistreradArtikel = value;
	}

	public String getEnhetForViktLangdTidEllerVolym() {
		return enhetForViktLangdTidEllerVolym;
	}

	public void setEnhetForViktLangdTidEllerVolym(String value) {
		this.enhetForViktLangdTidEllerVolym = value;
	}

	public BigDecimal getPrisPerEnhet() {
		return prisPerEnhet;
	}

	public void setPrisPerEnhet(BigDecimal value) {
		this.prisPerEnhet = value;
	}

	public BigDecimal getPrisPaRegistreradArtikel() {
		return prisPaRegistreradArtikel;
	}

	public void setPrisPaRegistreradArtikel(BigDecimal value) {
		this.prisPaRegistreradArtikel = value;
	}

	// The getter name includes LISTA because it follows the field name.
	public RabatterPaRegistreradArtikel getRabatterPaRegistreradArtikelLISTA() {
		return rabatterPaRegistreradArtikelLISTA;
	}

	public void setRabatterPaRegistreradArtikelLISTA(RabatterPaRegistreradArtikel value) {
		this.rabatterPaRegistreradArtikelLISTA = value;
	}

	public BigDecimal getMervardesskattesatsForRegistreradArtikel() {
		return mervardesskattesatsForRegistreradArtikel;
	}

	public void setMervardesskattesatsForRegistreradArtikel(BigDecimal value) {
		this.mervardesskattesatsForRegistreradArtikel = value;
	}

	public BigDecimal getMervardesskattPaRegistreradArtikel() {
		return mervardesskattPaRegistreradArtikel;
	}

	public void setMervardesskattPaRegistreradArtikel(BigDecimal value) {
		this.mervardesskattPaRegistreradArtikel = value;
	}

	public BigDecimal getTidigareAntalAvRegistreradArtikel() {
		return tidigareAntalAvRegistreradArtikel;
	}

	public void setTidigareAntalAvRegistreradArtikel(BigDecimal value) {
		this.tidigareAntalAvRegistreradArtikel = value;
	}

	public String getTidigareMangdAvRegistreradArtikel() {
		return tidigareMangdAvRegistreradArtikel;
	}

	public void setTidigareMangdAvRegistreradArtikel(String value) {
		this.tidigareMangdAvRegistreradArtikel = value;
	}

	public String getTidigareEnhetForViktLangdTidEllerVolym() {
		return tidigareEnhetForViktLangdTidEllerVolym;
	}

	public void setTidigareEnhetForViktLangdTidEllerVolym(String value) {
		this.tidigareEnhetForViktLangdTidEllerVolym = value;
	}

	public BigDecimal getTidigarePrisPerEnhet() {
		return tidigarePrisPerEnhet;
	}

	public void setTidigarePrisPerEnhet(BigDecimal value) {
		this.tidigarePrisPerEnhet = value;
	}

	public BigDecimal getTidigarePrisPaRegistreradArtikel() {
		return tidigarePrisPaRegistreradArtikel;
	}

	public void setTidigarePrisPaRegistreradArtikel(BigDecimal value) {
		this.tidigarePrisPaRegistreradArtikel = value;
	}

	public TidigareRabatterPaRegistreradArtikel getTidigareRabatterPaRegistreradArtikelLISTA() {
		return tidigareRabatterPaRegistreradArtikelLISTA;
	}

	public void setTidigareRabatterPaRegistreradArtikelLISTA(TidigareRabatterPaRegistreradArtikel value) {
		this.tidigareRabatterPaRegistreradArtikelLISTA = value;
	}

	public BigDecimal getTidigareMervardesskattesatsForRegistreradArtikel() {
		return tidigareMervardesskattesatsForRegistreradArtikel;
	}

	public void setTidigareMervardesskattesatsForRegistreradArtikel(BigDecimal value) {
		this.tidigareMervardesskattesatsForRegistreradArtikel = value;
	}

	public BigDecimal getTidigareMervardesskattPaRegistreradArtikel() {
		return tidigareMervardesskattPaRegistreradArtikel;
	}

	public void setTidigareMervardesskattPaRegistreradArtikel(BigDecimal value) {
		this.tidigareMervardesskattPaRegistreradArtikel = value;
	}

	public String getIdentitetsbeteckningPaParkering() {
		return identitetsbeteckningPaParkering;
	}

	public void setIdentitetsbeteckningPaParkering(String value) {
		this.identitetsbeteckningPaParkering = value;
	}

	public XMLGregorianCalendar getUrsprungligRegistreringstidpunkt() {
		return ursprungligRegistreringstidpunkt;
	}

	// XMLGregorianCalendar is mutable, and this setter stores the reference it receives. If the
	// caller later changes that calendar, this record's timestamp changes too.
	public void setUrsprungligRegistreringstidpunkt(XMLGregorianCalendar value) {
		this.ursprungligRegistreringstidpunkt = value;
	}

	public String getOrsakTillAndring() {
		return orsakTillAndring;
	}

	public void setOrsakTillAndring(String value) {
		this.orsakTillAndring = value;
	}

}
