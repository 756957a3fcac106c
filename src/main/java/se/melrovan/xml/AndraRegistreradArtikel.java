/*
 * Holds one XML record of an article line with current and Tidigare amounts, bound by JAXB through
 * its fields. It has the same elements in the same order as AndraParkeradArtikel, except that it
 * has no IdentitetsbeteckningPaParkering element. Unmarshalling fills the fields directly, and
 * marshalling writes them in propOrder. The accessors only store and return references, without
 * checks, defaults or copies, so each field is null until it is set or read from XML.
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
 * propOrder names Java fields, and here the two list fields are named without LISTA. A rename that
 * does not also update this list makes JAXB context creation fail, and reordering the list changes
 * the output element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AndraRegistreradArtikelTYPE", propOrder = { "identitetsbeteckningForRegistreringAvArtiklar", "typAvArtikel",
		"namnPaHuvudgrupp", "artikelnummer", "artikelnamn", "antalAvRegistreradArtikel", "mangdAvRegistreradArtikel",
		"enhetForViktLangdTidEllerVolym", "prisPerEnhet", "prisPaRegistreradArtikel", "rabatterPaRegistreradArtikel",
		"mervardesskattesatsForRegistreradArtikel", "mervardesskattPaRegistreradArtikel", "tidigareAntalAvRegistreradArtikel",
		"tidigareMangdAvRegistreradArtikel", "tidigareEnhetForViktLangdTidEllerVolym", "tidigarePrisPerEnhet",
		"tidigarePrisPaRegistreradArtikel", "tidigareRabatterPaRegistreradArtikel",
		"tidigareMervardesskattesatsForRegistreradArtikel", "tidigareMervardesskattPaRegistreradArtikel",
		"ursprungligRegistreringstidpunkt", "orsakTillAndring" })
public class AndraRegistreradArtikel {

	// This element is optional, so a null value is simply omitted when marshalling.
	@XmlElement(name = "IdentitetsbeteckningForRegistreringAvArtiklar")
	protected String identitetsbeteckningForRegistreringAvArtiklar;
	// The required flag and the token schema type affect only the schema type. A null set through
	// the accessor is still accepted.
	@XmlElement(name = "TypAvArtikel", required = true)
	@XmlSchemaType(name = "token")
	protected TypAvArtikel typAvArtikel;
	@XmlElement(name = "NamnPaHuvudgrupp")
	protected String namnPaHuvudgrupp;
	@XmlElement(name = "Artikelnummer")
	protected String artikelnummer;
	@XmlElement(name = "Artikelnamn", required = true)
	protected String artikelnamn;
	// This count is a BigDecimal, so decimal quantities keep their exact scale, while
	// MangdAvRegistreradArtikel below stays as unparsed text.
	@XmlElement(name = "AntalAvRegistreradArtikel", required = true)
	protected BigDecimal antalAvRegistreradArtikel;
	@XmlElement(name = "MangdAvRegistreradArtikel")
	protected String mangdAvRegistreradArtikel;
	@XmlElement(name = "EnhetForViktLangdTidEllerVolym")
	protected String enhetForViktLangdTidEllerVolym;
	@XmlElement(name = "PrisPerEnhet")
	protected BigDecimal prisPerEnhet;
	// PrisPaRegistreradArtikel is required but is not computed from PrisPerEnhet and the count.
	// The class stores whatever values the caller or the XML supplies.
	@XmlElement(name = "PrisPaRegistreradArtikel", required = true)
	protected BigDecimal prisPaRegistreradArtikel;
	// The element name carries the LISTA suffix but the field does not. That gives different
	// accessor names from AndraParkeradArtikel for the same element.
	@XmlElement(name = "RabatterPaRegistreradArtikelLISTA")
	protected RabatterPaRegistreradArtikel rabatterPaRegistreradArtikel;
	@XmlElement(name = "MervardesskattesatsForRegistreradArtikel", required = true)
	protected BigDecimal mervardesskattesatsForRegistreradArtikel;
	@XmlElement(name = "MervardesskattPaRegistreradArtikel", required = true)
	protected BigDecimal mervardesskattPaRegistreradArtikel;
	// The Tidigare fields mirror the fields above with the same types and required flags. Nothing
	// here compares a value with its Tidigare counterpart.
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
	// This field has a type separate from the current list, so the two list values are not
	// interchangeable.
	@XmlElement(name = "TidigareRabatterPaRegistreradArtikelLISTA")
	protected TidigareRabatterPaRegistreradArtikel tidigareRabatterPaRegistreradArtikel;
	@XmlElement(name = "TidigareMervardesskattesatsForRegistreradArtikel", required = true)
	protected BigDecimal tidigareMervardesskattesatsForRegistreradArtikel;
	@XmlElement(name = "TidigareMervardesskattPaRegistreradArtikel", required = true)
	protected BigDecimal tidigareMervardesskattPaRegistreradArtikel;
	// This element directly follows the Tidigare group because this class has no parking
	// identifier between them. It is serialized as a dateTime.
	@XmlElement(name = "UrsprungligRegistreringstidpunkt", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar ursprungligRegistreringstidpunkt;
	@XmlElement(name = "OrsakTillAndring")
	protected String orsakTillAndring;

	// From here down, each accessor only reads or assigns its field. A setter given null removes
	// that element from the next marshalled output.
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

	// The accessor name lacks LISTA, unlike the matching method in AndraParkeradArtikel.
	public RabatterPaRegistreradArtikel getRabatterPaRegistreradArtikel() {
		return rabatterPaRegistreradArtikel;
	}

	public void setRabatterPaRegistreradArtikel(RabatterPaRegistreradArtikel value) {
		this.rabatterPaRegistreradArtikel = value;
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

	public TidigareRabatterPaRegistreradArtikel getTidigareRabatterPaRegistreradArtikel() {
		return tidigareRabatterPaRegistreradArtikel;
	}

	public void setTidigareRabatterPaRegistreradArtikel(TidigareRabatterPaRegistreradArtikel value) {
		this.tidigareRabatterPaRegistreradArtikel = value;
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

	public XMLGregorianCalendar getUrsprungligRegistreringstidpunkt() {
		return ursprungligRegistreringstidpunkt;
	}

	// The setter keeps the caller's mutable calendar object, not a copy, so later changes to that
	// object show up here.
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
