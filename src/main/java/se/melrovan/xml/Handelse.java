package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for HandelseTYPE complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HandelseTYPE", propOrder = {
    "inloggadAnvandare",
    "kassabeteckning",
    "registreringstidpunkt",
    "registreraArtikel",
    "andraRegistreradArtikel",
    "raderaRegistreradArtikel",
    "parkeraRegistreradArtikel",
    "oppnaParkering",
    "raderaParkeradArtikel",
    "andraParkeradArtikel",
    "flyttaParkeradArtikel",
    "stangaParkering",
    "oppnaKassaladaVidNollforsaljning",
    "anvandaClear",
    "stallaPrisforfragan",
    "forandraVaxelkassa",
    "kassakvitto",
    "returkvitto",
    "kopiaAvKassakvitto",
    "proFormaKvitto",
    "ovningskvitto",
    "xDagrapport",
    "zDagrapport",
    "ovrigRapport",
    "startAvKassaregister",
    "stoppAvKassaregister",
    "omstartAvKassaregister",
    "inloggningIKassaregister",
    "utloggningUrKassaregister",
    "stallaOmKlockan",
    "stallaOmTillOvningslage",
    "stallaOmTillNormallage",
    "statuskodFranKontrollprogrammet",
    "verifieringAvKvittodataMellanKontrollprogramOchKontrollserver"
})
public class Handelse {

    // JAXB reads and writes the fields directly because of FIELD access, so these getters and
    // setters are never called during marshalling or unmarshalling. Renaming a field changes
    // nothing on the wire, but changing the name in @XmlElement does. Each field name must still
    // match its entry in propOrder, or creating the JAXBContext fails. This element has no
    // required flag, so a null user is simply left out of the output.
    @XmlElement(name = "InloggadAnvandare")
    protected String inloggadAnvandare;
    // required=true only marks the element as mandatory in a schema generated from this class.
    // Plain marshalling does not enforce it: a null register designation is silently omitted, and
    // the XML is only rejected if a Schema is set on the Marshaller or Unmarshaller.
    @XmlElement(name = "Kassabeteckning", required = true)
    protected String kassabeteckning;
    // The dateTime schema type keeps the calendar's own lexical form, so any timezone offset it
    // holds is written as is. If the timezone is undefined, no offset is written at all. Like the
    // register designation, a null here is dropped on marshal and not rejected.
    @XmlElement(name = "Registreringstidpunkt", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar registreringstidpunkt;
    // From here down, each event is a separate optional element. Nothing in this class forces
    // exactly one to be set. Every non-null field is written, in propOrder sequence, so setting
    // two events on one instance produces both elements in the output.
    @XmlElement(name = "RegistreraArtikel")
    protected RegistreraArtikel registreraArtikel;
    @XmlElement(name = "AndraRegistreradArtikel")
    protected AndraRegistreradArtikel andraRegistreradArtikel;
    @XmlElement(name = "RaderaRegistreradArtikel")
    protected RaderaRegistreradArtikel raderaRegistreradArtikel;
    @XmlElement(name = "ParkeraRegistreradArtikel")
    protected ParkeraRegistreradArtikel parkeraRegistreradArtikel;
    @XmlElement(name = "OppnaParkering")
    protected OppnaParkering oppnaParkering;
    @XmlElement(name = "RaderaParkeradArtikel")
    protected RaderaParkeradArtikel raderaParkeradArtikel;
    @XmlElement(name = "AndraParkeradArtikel")
    protected AndraParkeradArtikel andraParkeradArtikel;
    @XmlElement(name = "FlyttaParkeradArtikel")
    protected FlyttaParkeradArtikel flyttaParkeradArtikel;
    @XmlElement(name = "StangaParkering")
    protected StangaParkering stangaParkering;
    // The token type means JAXB collapses surrounding whitespace before matching the enum
    // constant. The element is optional, so leaving it null writes nothing rather than some
    // negative value.
    @XmlElement(name = "OppnaKassaladaVidNollforsaljning")
    @XmlSchemaType(name = "token")
    protected OppnaKassaladaVidNollforsaljning oppnaKassaladaVidNollforsaljning;
    // Token-based enum like the cash drawer field above: only the literals listed in the enum
    // unmarshal. An unknown literal gives null and a validation event, not an exception, when
    // unmarshalled without a schema.
    @XmlElement(name = "AnvandaClear")
    @XmlSchemaType(name = "token")
    protected AnvandaClear anvandaClear;
    @XmlElement(name = "StallaPrisforfragan")
    protected StallaPrisforfragan stallaPrisforfragan;
    @XmlElement(name = "ForandraVaxelkassa")
    protected ForandraVaxelkassa forandraVaxelkassa;
    @XmlElement(name = "Kassakvitto")
    protected Kassakvitto kassakvitto;
    @XmlElement(name = "Returkvitto")
    protected Returkvitto returkvitto;
    @XmlElement(name = "KopiaAvKassakvitto")
    protected KopiaAvKassakvitto kopiaAvKassakvitto;
    // The field type is ProFormaKvittoTYPE, while its neighbours use names without the suffix. The
    // element name on the wire is ProFormaKvitto regardless of the Java type name.
    @XmlElement(name = "ProFormaKvitto")
    protected ProFormaKvittoTYPE proFormaKvitto;
    @XmlElement(name = "Ovningskvitto")
    protected Ovningskvitto ovningskvitto;
    // The accessors are named getXDagrapport and setXDagrapport. Because access is FIELD, that
    // bean naming does not affect binding; the XML name comes only from the annotation.
    @XmlElement(name = "XDagrapport")
    protected XDagrapport xDagrapport;
    @XmlElement(name = "ZDagrapport")
    protected ZDagrapport zDagrapport;
    @XmlElement(name = "OvrigRapport")
    protected OvrigRapport ovrigRapport;
    // The start, stop, restart, login and logout events are single-value token enums. Their
    // presence alone records the event, and absence is represented only by null.
    @XmlElement(name = "StartAvKassaregister")
    @XmlSchemaType(name = "token")
    protected StartAvKassaregister startAvKassaregister;
    @XmlElement(name = "StoppAvKassaregister")
    @XmlSchemaType(name = "token")
    protected StoppAvKassaregister stoppAvKassaregister;
    @XmlElement(name = "OmstartAvKassaregister")
    @XmlSchemaType(name = "token")
    protected OmstartAvKassaregister omstartAvKassaregister;
    @XmlElement(name = "InloggningIKassaregister")
    @XmlSchemaType(name = "token")
    protected InloggningIKassaregister inloggningIKassaregister;
    @XmlElement(name = "UtloggningUrKassaregister")
    @XmlSchemaType(name = "token")
    protected UtloggningUrKassaregister utloggningUrKassaregister;
    @XmlElement(name = "StallaOmKlockan")
    protected StallaOmKlockan stallaOmKlockan;
    @XmlElement(name = "StallaOmTillOvningslage")
    @XmlSchemaType(name = "token")
    protected StallaOmTillOvningslage stallaOmTillOvningslage;
    @XmlElement(name = "StallaOmTillNormallage")
    @XmlSchemaType(name = "token")
    protected StallaOmTillNormallage stallaOmTillNormallage;
    // This is a plain string, not an enum, so any status text is accepted and written unchanged. A
    // null value omits the element.
    @XmlElement(name = "StatuskodFranKontrollprogrammet")
    protected String statuskodFranKontrollprogrammet;
    // This is the last element in propOrder. New event elements must be inserted into propOrder at
    // the position the schema sequence expects, not simply appended, or strict schema validation
    // rejects the order.
    @XmlElement(name = "VerifieringAvKvittodataMellanKontrollprogramOchKontrollserver")
    protected VerifieringAvKvittodataMellanKontrollprogramOchKontrollserver verifieringAvKvittodataMellanKontrollprogramOchKontrollserver;

    /**
     * Gets the value of the inloggadAnvandare property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInloggadAnvandare() {
        return inloggadAnvandare;
    }

    /**
     * Sets the value of the inloggadAnvandare property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInloggadAnvandare(String value) {
        this.inloggadAnvandare = value;
    }

    /**
     * Gets the value of the kassabeteckning property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKassabeteckning() {
        return kassabeteckning;
    }

    /**
     * Sets the value of the kassabeteckning property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKassabeteckning(String value) {
        this.kassabeteckning = value;
    }

    /**
     * Gets the value of the registreringstidpunkt property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getRegistreringstidpunkt() {
        // This returns the stored reference itself. XMLGregorianCalendar is mutable, so changes
        // made by the caller alter this event's timestamp.
        return registreringstidpunkt;
    }

    /**
     * Sets the value of the registreringstidpunkt property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setRegistreringstidpunkt(XMLGregorianCalendar value) {
        // The caller's calendar is stored without a copy. Later changes to that object by the
        // caller show up in this event's timestamp.
        this.registreringstidpunkt = value;
    }

    /**
     * Gets the value of the registreraArtikel property.
     * 
     * @return
     *     possible object is
     *     {@link RegistreraArtikel }
     *     
     */
    public RegistreraArtikel getRegistreraArtikel() {
        return registreraArtikel;
    }

    /**
     * Sets the value of the registreraArtikel property.
     * 
     * @param value
     *     allowed object is
     *     {@link RegistreraArtikel }
     *     
     */
    public void setRegistreraArtikel(RegistreraArtikel value) {
        this.registreraArtikel = value;
    }

    /**
     * Gets the value of the andraRegistreradArtikel property.
     * 
     * @return
     *     possible object is
     *     {@link AndraRegistreradArtikel }
     *     
     */
    public AndraRegistreradArtikel getAndraRegistreradArtikel() {
        return andraRegistreradArtikel;
    }

    /**
     * Sets the value of the andraRegistreradArtikel property.
     * 
     * @param value
     *     allowed object is
     *     {@link AndraRegistreradArtikel }
     *     
     */
    public void setAndraRegistreradArtikel(AndraRegistreradArtikel value) {
        this.andraRegistreradArtikel = value;
    }

    /**
     * Gets the value of the raderaRegistreradArtikel property.
     * 
     * @return
     *     possible object is
     *     {@link RaderaRegistreradArtikel }
     *     
     */
    public RaderaRegistreradArtikel getRaderaRegistreradArtikel() {
        return raderaRegistreradArtikel;
    }

    /**
     * Sets the value of the raderaRegistreradArtikel property.
     * 
     * @param value
     *     allowed object is
     *     {@link RaderaRegistreradArtikel }
     *     
     */
    public void setRaderaRegistreradArtikel(RaderaRegistreradArtikel value) {
        this.raderaRegistreradArtikel = value;
    }

    /**
     * Gets the value of the parkeraRegistreradArtikel property.
     * 
     * @return
     *     possible object is
     *     {@link ParkeraRegistreradArtikel }
     *     
     */
    public ParkeraRegistreradArtikel getParkeraRegistreradArtikel() {
        return parkeraRegistreradArtikel;
    }

    /**
     * Sets the value of the parkeraRegistreradArtikel property.
     * 
     * @param value
     *     allowed object is
     *     {@link ParkeraRegistreradArtikel }
     *     
     */
    public void setParkeraRegistreradArtikel(ParkeraRegistreradArtikel value) {
        this.parkeraRegistreradArtikel = value;
    }

    /**
     * Gets the value of the oppnaParkering property.
     * 
     * @return
     *     possible object is
     *     {@link OppnaParkering }
     *     
     */
    public OppnaParkering getOppnaParkering() {
        return oppnaParkering;
    }

    /**
     * Sets the value of the oppnaParkering property.
     * 
     * @param value
     *     allowed object is
     *     {@link OppnaParkering }
     *     
     */
    public void setOppnaParkering(OppnaParkering value) {
        this.oppnaParkering = value;
    }

    /**
     * Gets the value of the raderaParkeradArtikel property.
     * 
     * @return
     *     possible object is
     *     {@link RaderaParkeradArtikel }
     *     
     */
    public RaderaParkeradArtikel getRaderaParkeradArtikel() {
        return raderaParkeradArtikel;
    }

    /**
     * Sets the value of the raderaParkeradArtikel property.
     * 
     * @param value
     *     allowed object is
     *     {@link RaderaParkeradArtikel }
     *     
     */
    public void setRaderaParkeradArtikel(RaderaParkeradArtikel value) {
        this.raderaParkeradArtikel = value;
    }

    /**
     * Gets the value of the andraParkeradArtikel property.
     * 
     * @return
     *     possible object is
     *     {@link AndraParkeradArtikel }
     *     
     */
    public AndraParkeradArtikel getAndraParkeradArtikel() {
        return andraParkeradArtikel;
    }

    /**
     * Sets the value of the andraParkeradArtikel property.
     * 
     * @param value
     *     allowed object is
     *     {@link AndraParkeradArtikel }
     *     
     */
    public void setAndraParkeradArtikel(AndraParkeradArtikel value) {
        this.andraParkeradArtikel = value;
    }

    /**
     * Gets the value of the flyttaParkeradArtikel property.
     * 
     * @return
     *     possible object is
     *     {@link FlyttaParkeradArtikel }
     *     
     */
    public FlyttaParkeradArtikel getFlyttaParkeradArtikel() {
        return flyttaParkeradArtikel;
    }

    /**
     * Sets the value of the flyttaParkeradArtikel property.
     * 
     * @param value
     *     allowed object is
     *     {@link FlyttaParkeradArtikel }
     *     
     */
    public void setFlyttaParkeradArtikel(FlyttaParkeradArtikel value) {
        this.flyttaParkeradArtikel = value;
    }

    /**
     * Gets the value of the stangaParkering property.
     * 
     * @return
     *     possible object is
     *     {@link StangaParkering }
     *     
     */
    public StangaParkering getStangaParkering() {
        return stangaParkering;
    }

    /**
     * Sets the value of the stangaParkering property.
     * 
     * @param value
     *     allowed object is
     *     {@link StangaParkering }
     *     
     */
    public void setStangaParkering(StangaParkering value) {
        this.stangaParkering = value;
    }

    /**
     * Gets the value of the oppnaKassaladaVidNollforsaljning property.
     * 
     * @return
     *     possible object is
     *     {@link OppnaKassaladaVidNollforsaljning }
     *     
     */
    public OppnaKassaladaVidNollforsaljning getOppnaKassaladaVidNollforsaljning() {
        return oppnaKassaladaVidNollforsaljning;
    }

    /**
     * Sets the value of the oppnaKassaladaVidNollforsaljning property.
     * 
     * @param value
     *     allowed object is
     *     {@link OppnaKassaladaVidNollforsaljning }
     *     
     */
    public void setOppnaKassaladaVidNollforsaljning(OppnaKassaladaVidNollforsaljning value) {
        this.oppnaKassaladaVidNollforsaljning = value;
    }

    /**
     * Gets the value of the anvandaClear property.
     * 
     * @return
     *     possible object is
     *     {@link AnvandaClear }
     *     
     */
    public AnvandaClear getAnvandaClear() {
        return anvandaClear;
    }

    /**
     * Sets the value of the anvandaClear property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnvandaClear }
     *     
     */
    public void setAnvandaClear(AnvandaClear value) {
        this.anvandaClear = value;
    }

    /**
     * Gets the value of the stallaPrisforfragan property.
     * 
     * @return
     *     possible object is
     *     {@link StallaPrisforfragan }
     *     
     */
    public StallaPrisforfragan getStallaPrisforfragan() {
        return stallaPrisforfragan;
    }

    /**
     * Sets the value of the stallaPrisforfragan property.
     * 
     * @param value
     *     allowed object is
     *     {@link StallaPrisforfragan }
     *     
     */
    public void setStallaPrisforfragan(StallaPrisforfragan value) {
        this.stallaPrisforfragan = value;
    }

    /**
     * Gets the value of the forandraVaxelkassa property.
     * 
     * @return
     *     possible object is
     *     {@link ForandraVaxelkassa }
     *     
     */
    public ForandraVaxelkassa getForandraVaxelkassa() {
        return forandraVaxelkassa;
    }

    /**
     * Sets the value of the forandraVaxelkassa property.
     * 
     * @param value
     *     allowed object is
     *     {@link ForandraVaxelkassa }
     *     
     */
    public void setForandraVaxelkassa(ForandraVaxelkassa value) {
        this.forandraVaxelkassa = value;
    }

    /**
     * Gets the value of the kassakvitto property.
     * 
     * @return
     *     possible object is
     *     {@link Kassakvitto }
     *     
     */
    public Kassakvitto getKassakvitto() {
        return kassakvitto;
    }

    /**
     * Sets the value of the kassakvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link Kassakvitto }
     *     
     */
    public void setKassakvitto(Kassakvitto value) {
        this.kassakvitto = value;
    }

    /**
     * Gets the value of the returkvitto property.
     * 
     * @return
     *     possible object is
     *     {@link Returkvitto }
     *     
     */
    public Returkvitto getReturkvitto() {
        return returkvitto;
    }

    /**
     * Sets the value of the returkvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link Returkvitto }
     *     
     */
    public void setReturkvitto(Returkvitto value) {
        this.returkvitto = value;
    }

    /**
     * Gets the value of the kopiaAvKassakvitto property.
     * 
     * @return
     *     possible object is
     *     {@link KopiaAvKassakvitto }
     *     
     */
    public KopiaAvKassakvitto getKopiaAvKassakvitto() {
        return kopiaAvKassakvitto;
    }

    /**
     * Sets the value of the kopiaAvKassakvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link KopiaAvKassakvitto }
     *     
     */
    public void setKopiaAvKassakvitto(KopiaAvKassakvitto value) {
        this.kopiaAvKassakvitto = value;
    }

    /**
     * Gets the value of the proFormaKvitto property.
     * 
     * @return
     *     possible object is
     *     {@link ProFormaKvittoTYPE }
     *     
     */
    public ProFormaKvittoTYPE getProFormaKvitto() {
        return proFormaKvitto;
    }

    /**
     * Sets the value of the proFormaKvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProFormaKvittoTYPE }
     *     
     */
    public void setProFormaKvitto(ProFormaKvittoTYPE value) {
        this.proFormaKvitto = value;
    }

    /**
     * Gets the value of the ovningskvitto property.
     * 
     * @return
     *     possible object is
     *     {@link Ovningskvitto }
     *     
     */
    public Ovningskvitto getOvningskvitto() {
        return ovningskvitto;
    }

    /**
     * Sets the value of the ovningskvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ovningskvitto }
     *     
     */
    public void setOvningskvitto(Ovningskvitto value) {
        this.ovningskvitto = value;
    }

    /**
     * Gets the value of the xDagrapport property.
     * 
     * @return
     *     possible object is
     *     {@link XDagrapport }
     *     
     */
    public XDagrapport getXDagrapport() {
        // Only the field is consulted by JAXB. A subclass overriding this getter does not change
        // what is marshalled.
        return xDagrapport;
    }

    /**
     * Sets the value of the xDagrapport property.
     * 
     * @param value
     *     allowed object is
     *     {@link XDagrapport }
     *     
     */
    public void setXDagrapport(XDagrapport value) {
        this.xDagrapport = value;
    }

    /**
     * Gets the value of the zDagrapport property.
     * 
     * @return
     *     possible object is
     *     {@link ZDagrapport }
     *     
     */
    public ZDagrapport getZDagrapport() {
        return zDagrapport;
    }

    /**
     * Sets the value of the zDagrapport property.
     * 
     * @param value
     *     allowed object is
     *     {@link ZDagrapport }
     *     
     */
    public void setZDagrapport(ZDagrapport value) {
        this.zDagrapport = value;
    }

    /**
     * Gets the value of the ovrigRapport property.
     * 
     * @return
     *     possible object is
     *     {@link OvrigRapport }
     *     
     */
    public OvrigRapport getOvrigRapport() {
        return ovrigRapport;
    }

    /**
     * Sets the value of the ovrigRapport property.
     * 
     * @param value
     *     allowed object is
     *     {@link OvrigRapport }
     *     
     */
    public void setOvrigRapport(OvrigRapport value) {
        this.ovrigRapport = value;
    }

    /**
     * Gets the value of the startAvKassaregister property.
     * 
     * @return
     *     possible object is
     *     {@link StartAvKassaregister }
     *     
     */
    public StartAvKassaregister getStartAvKassaregister() {
        return startAvKassaregister;
    }

    /**
     * Sets the value of the startAvKassaregister property.
     * 
     * @param value
     *     allowed object is
     *     {@link StartAvKassaregister }
     *     
     */
    public void setStartAvKassaregister(StartAvKassaregister value) {
        this.startAvKassaregister = value;
    }

    /**
     * Gets the value of the stoppAvKassaregister property.
     * 
     * @return
     *     possible object is
     *     {@link StoppAvKassaregister }
     *     
     */
    public StoppAvKassaregister getStoppAvKassaregister() {
        return stoppAvKassaregister;
    }

    /**
     * Sets the value of the stoppAvKassaregister property.
     * 
     * @param value
     *     allowed object is
     *     {@link StoppAvKassaregister }
     *     
     */
    public void setStoppAvKassaregister(StoppAvKassaregister value) {
        this.stoppAvKassaregister = value;
    }

    /**
     * Gets the value of the omstartAvKassaregister property.
     * 
     * @return
     *     possible object is
     *     {@link OmstartAvKassaregister }
     *     
     */
    public OmstartAvKassaregister getOmstartAvKassaregister() {
        return omstartAvKassaregister;
    }

    /**
     * Sets the value of the omstartAvKassaregister property.
     * 
     * @param value
     *     allowed object is
     *     {@link OmstartAvKassaregister }
     *     
     */
    public void setOmstartAvKassaregister(OmstartAvKassaregister value) {
        this.omstartAvKassaregister = value;
    }

    /**
     * Gets the value of the inloggningIKassaregister property.
     * 
     * @return
     *     possible object is
     *     {@link InloggningIKassaregister }
     *     
     */
    public InloggningIKassaregister getInloggningIKassaregister() {
        return inloggningIKassaregister;
    }

    /**
     * Sets the value of the inloggningIKassaregister property.
     * 
     * @param value
     *     allowed object is
     *     {@link InloggningIKassaregister }
     *     
     */
    public void setInloggningIKassaregister(InloggningIKassaregister value) {
        this.inloggningIKassaregister = value;
    }

    /**
     * Gets the value of the utloggningUrKassaregister property.
     * 
     * @return
     *     possible object is
     *     {@link UtloggningUrKassaregister }
     *     
     */
    public UtloggningUrKassaregister getUtloggningUrKassaregister() {
        return utloggningUrKassaregister;
    }

    /**
     * Sets the value of the utloggningUrKassaregister property.
     * 
     * @param value
     *     allowed object is
     *     {@link UtloggningUrKassaregister }
     *     
     */
    public void setUtloggningUrKassaregister(UtloggningUrKassaregister value) {
        this.utloggningUrKassaregister = value;
    }

    /**
     * Gets the value of the stallaOmKlockan property.
     * 
     * @return
     *     possible object is
     *     {@link StallaOmKlockan }
     *     
     */
    public StallaOmKlockan getStallaOmKlockan() {
        return stallaOmKlockan;
    }

    /**
     * Sets the value of the stallaOmKlockan property.
     * 
     * @param value
     *     allowed object is
     *     {@link StallaOmKlockan }
     *     
     */
    public void setStallaOmKlockan(StallaOmKlockan value) {
        this.stallaOmKlockan = value;
    }

    /**
     * Gets the value of the stallaOmTillOvningslage property.
     * 
     * @return
     *     possible object is
     *     {@link StallaOmTillOvningslage }
     *     
     */
    public StallaOmTillOvningslage getStallaOmTillOvningslage() {
        return stallaOmTillOvningslage;
    }

    /**
     * Sets the value of the stallaOmTillOvningslage property.
     * 
     * @param value
     *     allowed object is
     *     {@link StallaOmTillOvningslage }
     *     
     */
    public void setStallaOmTillOvningslage(StallaOmTillOvningslage value) {
        this.stallaOmTillOvningslage = value;
    }

    /**
     * Gets the value of the stallaOmTillNormallage property.
     * 
     * @return
     *     possible object is
     *     {@link StallaOmTillNormallage }
     *     
     */
    public StallaOmTillNormallage getStallaOmTillNormallage() {
        return stallaOmTillNormallage;
    }

    /**
     * Sets the value of the stallaOmTillNormallage property.
     * 
     * @param value
     *     allowed object is
     *     {@link StallaOmTillNormallage }
     *     
     */
    public void setStallaOmTillNormallage(StallaOmTillNormallage value) {
        this.stallaOmTillNormallage = value;
    }

    /**
     * Gets the value of the statuskodFranKontrollprogrammet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatuskodFranKontrollprogrammet() {
        // This may return null either because the element was absent or because it was never set.
        // The two cases cannot be told apart here.
        return statuskodFranKontrollprogrammet;
    }

    /**
     * Sets the value of the statuskodFranKontrollprogrammet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatuskodFranKontrollprogrammet(String value) {
        this.statuskodFranKontrollprogrammet = value;
    }

    /**
     * Gets the value of the verifieringAvKvittodataMellanKontrollprogramOchKontrollserver property.
     * 
     * @return
     *     possible object is
     *     {@link VerifieringAvKvittodataMellanKontrollprogramOchKontrollserver }
     *     
     */
    public VerifieringAvKvittodataMellanKontrollprogramOchKontrollserver getVerifieringAvKvittodataMellanKontrollprogramOchKontrollserver() {
        return verifieringAvKvittodataMellanKontrollprogramOchKontrollserver;
    }

    /**
     * Sets the value of the verifieringAvKvittodataMellanKontrollprogramOchKontrollserver property.
     * 
     * @param value
     *     allowed object is
     *     {@link VerifieringAvKvittodataMellanKontrollprogramOchKontrollserver }
     *     
     */
    public void setVerifieringAvKvittodataMellanKontrollprogramOchKontrollserver(VerifieringAvKvittodataMellanKontrollprogramOchKontrollserver value) {
        this.verifieringAvKvittodataMellanKontrollprogramOchKontrollserver = value;
    }

}
