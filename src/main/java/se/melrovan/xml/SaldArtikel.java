package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SaldArtikelTYPE complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SaldArtikelTYPE">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdentitetsbeteckningForRegistreringAvArtiklar" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TypAvArtikel" type="{}TypAvArtikelTYPE"/>
 *         &lt;element name="NamnPaHuvudgrupp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Artikelnummer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Artikelnamn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AntalAvSaldArtikel" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MangdAvSaldArtikel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EnhetForViktLangdTidEllerVolym" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PrisPerEnhet" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="PrisPaSaldArtikel" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RabatterPaSaldArtikelLISTA" type="{}RabatterPaSaldArtikelTYPE" minOccurs="0"/>
 *         &lt;element name="MervardesskattesatsForSaldArtikel" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MervardesskattPaSaldArtikel" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ArtikelnsRegistreringstidpunkt" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SaldArtikelTYPE", propOrder = {
    "identitetsbeteckningForRegistreringAvArtiklar",
    "typAvArtikel",
    "namnPaHuvudgrupp",
    "artikelnummer",
    "artikelnamn",
    "antalAvSaldArtikel",
    "mangdAvSaldArtikel",
    "enhetForViktLangdTidEllerVolym",
    "prisPerEnhet",
    "prisPaSaldArtikel",
    "rabatterPaSaldArtikel",
    "mervardesskattesatsForSaldArtikel",
    "mervardesskattPaSaldArtikel",
    "artikelnsRegistreringstidpunkt"
})
public class SaldArtikel
{

    // This type matches RegistreraArtikel element for element except for the "Sald" names and the
    // extra registration timestamp. Changes to shared fields usually belong in both types.
    @XmlElement(name = "IdentitetsbeteckningForRegistreringAvArtiklar")
    protected String identitetsbeteckningForRegistreringAvArtiklar;

    // Required token-typed enum. A null value or an unknown lexical value leaves the element out,
    // and schema validation rejects the result.
    @XmlElement(name = "TypAvArtikel",
                required = true)
    @XmlSchemaType(name = "token")
    protected TypAvArtikel typAvArtikel;

    /**
     * Exempelvis Kaffe, Kökshandduk m.m.
     * 
     */
    @XmlElement(name = "NamnPaHuvudgrupp")
    protected String namnPaHuvudgrupp;

    /**
     * Kan vara alfanumerisk, d.v.s. bestå av tal eller bokstäver
     * 
     */
    @XmlElement(name = "Artikelnummer")
    protected String artikelnummer;

    /**
     * Namnet på artikeln, exempelvis Nescafe
     * 
     */
    @XmlElement(name = "Artikelnamn",
                required = true)
    protected String artikelnamn;

    // Exact decimal quantity sold. It is required, and no sign or range check happens here.
    @XmlElement(name = "AntalAvSaldArtikel",
                required = true)
    protected BigDecimal antalAvSaldArtikel;

    /**
     * Ex 1,5 liter
     * 
     */
    @XmlElement(name = "MangdAvSaldArtikel")
    protected String mangdAvSaldArtikel;

    /**
     * Ex g, kg, ml, l, min, h
     * 
     */
    @XmlElement(name = "EnhetForViktLangdTidEllerVolym")
    protected String enhetForViktLangdTidEllerVolym;

    // Optional unit price. PrisPaSaldArtikel remains the required line amount.
    @XmlElement(name = "PrisPerEnhet")
    protected BigDecimal prisPerEnhet;

    /**
     * Exkl. mervärdesskatt
     * 
     */
    @XmlElement(name = "PrisPaSaldArtikel",
                required = true)
    protected BigDecimal prisPaSaldArtikel;

    // Optional per-line discounts. The element name carries LISTA while the field name does not.
    @XmlElement(name = "RabatterPaSaldArtikelLISTA")
    protected RabatterPaSaldArtikel rabatterPaSaldArtikel;

    // Required VAT rate, passed through without any rounding or scaling.
    @XmlElement(name = "MervardesskattesatsForSaldArtikel",
                required = true)
    protected BigDecimal mervardesskattesatsForSaldArtikel;

    // Required VAT amount. It is not derived from the price and rate in this class.
    @XmlElement(name = "MervardesskattPaSaldArtikel",
                required = true)
    protected BigDecimal mervardesskattPaSaldArtikel;

    /**
     * Tidpunkt när registreringen (radposten) har genomförts.
     * 
     */
    @XmlElement(name = "ArtikelnsRegistreringstidpunkt",
                required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar artikelnsRegistreringstidpunkt;

    /**
     * Gets the value of the identitetsbeteckningForRegistreringAvArtiklar
     * property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIdentitetsbeteckningForRegistreringAvArtiklar()
    {
        // Returns null when the optional identifier is absent.
        return identitetsbeteckningForRegistreringAvArtiklar;
    }

    /**
     * Sets the value of the identitetsbeteckningForRegistreringAvArtiklar
     * property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setIdentitetsbeteckningForRegistreringAvArtiklar(String value)
    {
        this.identitetsbeteckningForRegistreringAvArtiklar = value;
    }

    /**
     * Gets the value of the typAvArtikel property.
     * 
     * @return possible object is {@link TypAvArtikel }
     * 
     */
    public TypAvArtikel getTypAvArtikel()
    {
        return typAvArtikel;
    }

    /**
     * Sets the value of the typAvArtikel property.
     * 
     * @param value allowed object is {@link TypAvArtikel }
     * 
     */
    public void setTypAvArtikel(TypAvArtikel value)
    {
        this.typAvArtikel = value;
    }

    /**
     * Exempelvis Kaffe, Kökshandduk m.m.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNamnPaHuvudgrupp()
    {
        return namnPaHuvudgrupp;
    }

    /**
     * Sets the value of the namnPaHuvudgrupp property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNamnPaHuvudgrupp(String value)
    {
        this.namnPaHuvudgrupp = value;
    }

    /**
     * Kan vara alfanumerisk, d.v.s. bestå av tal eller bokstäver
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getArtikelnummer()
    {
        return artikelnummer;
    }

    /**
     * Sets the value of the artikelnummer property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setArtikelnummer(String value)
    {
        this.artikelnummer = value;
    }

    /**
     * Namnet på artikeln, exempelvis Nescafe
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getArtikelnamn()
    {
        return artikelnamn;
    }

    /**
     * Sets the value of the artikelnamn property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setArtikelnamn(String value)
    {
        this.artikelnamn = value;
    }

    /**
     * Gets the value of the antalAvSaldArtikel property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getAntalAvSaldArtikel()
    {
        return antalAvSaldArtikel;
    }

    /**
     * Sets the value of the antalAvSaldArtikel property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setAntalAvSaldArtikel(BigDecimal value)
    {
        this.antalAvSaldArtikel = value;
    }

    /**
     * Ex 1,5 liter
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMangdAvSaldArtikel()
    {
        return mangdAvSaldArtikel;
    }

    /**
     * Sets the value of the mangdAvSaldArtikel property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMangdAvSaldArtikel(String value)
    {
        this.mangdAvSaldArtikel = value;
    }

    /**
     * Ex g, kg, ml, l, min, h
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEnhetForViktLangdTidEllerVolym()
    {
        return enhetForViktLangdTidEllerVolym;
    }

    /**
     * Sets the value of the enhetForViktLangdTidEllerVolym property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEnhetForViktLangdTidEllerVolym(String value)
    {
        this.enhetForViktLangdTidEllerVolym = value;
    }

    /**
     * Gets the value of the prisPerEnhet property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPrisPerEnhet()
    {
        return prisPerEnhet;
    }

    /**
     * Sets the value of the prisPerEnhet property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setPrisPerEnhet(BigDecimal value)
    {
        this.prisPerEnhet = value;
    }

    /**
     * Exkl. mervärdesskatt
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPrisPaSaldArtikel()
    {
        return prisPaSaldArtikel;
    }

    /**
     * Sets the value of the prisPaSaldArtikel property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setPrisPaSaldArtikel(BigDecimal value)
    {
        this.prisPaSaldArtikel = value;
    }

    /**
     * Gets the value of the rabatterPaSaldArtikel property.
     * 
     * @return possible object is {@link RabatterPaSaldArtikel }
     * 
     */
    public RabatterPaSaldArtikel getRabatterPaSaldArtikel()
    {
        // Returns null, not an empty holder, when the line has no discounts.
        return rabatterPaSaldArtikel;
    }

    /**
     * Sets the value of the rabatterPaSaldArtikel property.
     * 
     * @param value allowed object is {@link RabatterPaSaldArtikel }
     * 
     */
    public void setRabatterPaSaldArtikel(RabatterPaSaldArtikel value)
    {
        this.rabatterPaSaldArtikel = value;
    }

    /**
     * Gets the value of the mervardesskattesatsForSaldArtikel property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMervardesskattesatsForSaldArtikel()
    {
        return mervardesskattesatsForSaldArtikel;
    }

    /**
     * Sets the value of the mervardesskattesatsForSaldArtikel property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setMervardesskattesatsForSaldArtikel(BigDecimal value)
    {
        this.mervardesskattesatsForSaldArtikel = value;
    }

    /**
     * Gets the value of the mervardesskattPaSaldArtikel property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMervardesskattPaSaldArtikel()
    {
        return mervardesskattPaSaldArtikel;
    }

    /**
     * Sets the value of the mervardesskattPaSaldArtikel property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setMervardesskattPaSaldArtikel(BigDecimal value)
    {
        this.mervardesskattPaSaldArtikel = value;
    }

    /**
     * Tidpunkt när registreringen (radposten) har genomförts.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getArtikelnsRegistreringstidpunkt()
    {
        // Returns the mutable calendar by reference, so edits to it affect this line.
        return artikelnsRegistreringstidpunkt;
    }

    /**
     * Sets the value of the artikelnsRegistreringstidpunkt property.
     * 
     * @param value allowed object is
     *            {@link XMLGregorianCalendar }
     * 
     */
    public void setArtikelnsRegistreringstidpunkt(XMLGregorianCalendar value)
    {
        // Stores the caller's calendar object without copying it. A null value drops a required
        // element.
        this.artikelnsRegistreringstidpunkt = value;
    }

}
