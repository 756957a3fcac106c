package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegistreraArtikelTYPE complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegistreraArtikelTYPE">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdentitetsbeteckningForRegistreringAvArtiklar" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TypAvArtikel" type="{}TypAvArtikelTYPE"/>
 *         &lt;element name="NamnPaHuvudgrupp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Artikelnummer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Artikelnamn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AntalAvRegistreradArtikel" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MangdAvRegistreradArtikel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EnhetForViktLangdTidEllerVolym" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PrisPerEnhet" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="PrisPaRegistreradArtikel" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RabatterPaRegistreradArtikelLISTA" type="{}RabatterPaRegistreradArtikelTYPE" minOccurs="0"/>
 *         &lt;element name="MervardesskattesatsForRegistreradArtikel" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MervardesskattPaRegistreradArtikel" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistreraArtikelTYPE", propOrder = {
    "identitetsbeteckningForRegistreringAvArtiklar",
    "typAvArtikel",
    "namnPaHuvudgrupp",
    "artikelnummer",
    "artikelnamn",
    "antalAvRegistreradArtikel",
    "mangdAvRegistreradArtikel",
    "enhetForViktLangdTidEllerVolym",
    "prisPerEnhet",
    "prisPaRegistreradArtikel",
    "rabatterPaRegistreradArtikel",
    "mervardesskattesatsForRegistreradArtikel",
    "mervardesskattPaRegistreradArtikel"
})
public class RegistreraArtikel
{

    // Optional element; leaving it null omits IdentitetsbeteckningForRegistreringAvArtiklar from
    // the output, which the schema allows through minOccurs="0".
    @XmlElement(name = "IdentitetsbeteckningForRegistreringAvArtiklar")
    protected String identitetsbeteckningForRegistreringAvArtiklar;

    // Required by the schema, yet nothing here enforces it. A null value marshals with the element
    // missing and fails only under schema validation. The token schema type means surrounding
    // whitespace in the value is collapsed on the XML side.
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

    // Held as BigDecimal so fractional counts such as 1.5 keep their exact decimal form through
    // marshalling. Required, so a null count yields a document the schema rejects.
    @XmlElement(name = "AntalAvRegistreradArtikel",
                required = true)
    protected BigDecimal antalAvRegistreradArtikel;

    /**
     * Ex 1,5 liter
     * 
     */
    @XmlElement(name = "MangdAvRegistreradArtikel")
    protected String mangdAvRegistreradArtikel;

    /**
     * Ex gram, liter, timme
     * 
     */
    @XmlElement(name = "EnhetForViktLangdTidEllerVolym")
    protected String enhetForViktLangdTidEllerVolym;

    // Optional unit price. It sits next to PrisPaRegistreradArtikel, which is the required line
    // amount, so a line can carry a total without a unit price.
    @XmlElement(name = "PrisPerEnhet")
    protected BigDecimal prisPerEnhet;

    /**
     * Exkl. mervärdesskatt
     * 
     */
    @XmlElement(name = "PrisPaRegistreradArtikel",
                required = true)
    protected BigDecimal prisPaRegistreradArtikel;

    // Optional discount list for this one line. The XML element name carries the LISTA suffix
    // while the Java field drops it, so any rename has to keep the name attribute unchanged.
    @XmlElement(name = "RabatterPaRegistreradArtikelLISTA")
    protected RabatterPaRegistreradArtikel rabatterPaRegistreradArtikel;

    // Required VAT rate as a decimal. The stored value goes out exactly as given, with no scaling
    // or rounding in this class.
    @XmlElement(name = "MervardesskattesatsForRegistreradArtikel",
                required = true)
    protected BigDecimal mervardesskattesatsForRegistreradArtikel;

    // Required VAT amount for the line. This class never checks it against price times rate, so
    // any agreement between the two is up to the caller.
    @XmlElement(name = "MervardesskattPaRegistreradArtikel",
                required = true)
    protected BigDecimal mervardesskattPaRegistreradArtikel;

    /**
     * Gets the value of the identitetsbeteckningForRegistreringAvArtiklar
     * property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIdentitetsbeteckningForRegistreringAvArtiklar()
    {
        // Plain field read with no copy or default, so an unset optional element returns null.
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
        // Stores the reference as given. Assigning null removes the element on the next marshal.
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
        // Returns null until it is set or unmarshalled, even though the element is required.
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
     * Gets the value of the antalAvRegistreradArtikel property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getAntalAvRegistreradArtikel()
    {
        // The BigDecimal is returned by reference. That is harmless because BigDecimal is
        // immutable.
        return antalAvRegistreradArtikel;
    }

    /**
     * Sets the value of the antalAvRegistreradArtikel property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setAntalAvRegistreradArtikel(BigDecimal value)
    {
        this.antalAvRegistreradArtikel = value;
    }

    /**
     * Ex 1,5 liter
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMangdAvRegistreradArtikel()
    {
        return mangdAvRegistreradArtikel;
    }

    /**
     * Sets the value of the mangdAvRegistreradArtikel property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMangdAvRegistreradArtikel(String value)
    {
        this.mangdAvRegistreradArtikel = value;
    }

    /**
     * Ex gram, liter, timme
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
    public BigDecimal getPrisPaRegistreradArtikel()
    {
        return prisPaRegistreradArtikel;
    }

    /**
     * Sets the value of the prisPaRegistreradArtikel property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setPrisPaRegistreradArtikel(BigDecimal value)
    {
        this.prisPaRegistreradArtikel = value;
    }

    /**
     * Gets the value of the rabatterPaRegistreradArtikel property.
     * 
     * @return possible object is {@link RabatterPaRegistreradArtikel }
     * 
     */
    public RabatterPaRegistreradArtikel getRabatterPaRegistreradArtikel()
    {
        // Returns null when the line has no discounts. Callers must handle that case, since there
        // is no lazy empty container as in list getters.
        return rabatterPaRegistreradArtikel;
    }

    /**
     * Sets the value of the rabatterPaRegistreradArtikel property.
     * 
     * @param value allowed object is {@link RabatterPaRegistreradArtikel }
     * 
     */
    public void setRabatterPaRegistreradArtikel(
            RabatterPaRegistreradArtikel value)
    {
        this.rabatterPaRegistreradArtikel = value;
    }

    /**
     * Gets the value of the mervardesskattesatsForRegistreradArtikel property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMervardesskattesatsForRegistreradArtikel()
    {
        return mervardesskattesatsForRegistreradArtikel;
    }

    /**
     * Sets the value of the mervardesskattesatsForRegistreradArtikel property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setMervardesskattesatsForRegistreradArtikel(BigDecimal value)
    {
        this.mervardesskattesatsForRegistreradArtikel = value;
    }

    /**
     * Gets the value of the mervardesskattPaRegistreradArtikel property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMervardesskattPaRegistreradArtikel()
    {
        return mervardesskattPaRegistreradArtikel;
    }

    /**
     * Sets the value of the mervardesskattPaRegistreradArtikel property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setMervardesskattPaRegistreradArtikel(BigDecimal value)
    {
        this.mervardesskattPaRegistreradArtikel = value;
    }

}
