/*
 * Declares the XML element names of a schema as QName constants spread over two namespaces, and
 * provides two factory methods that wrap a value in a JAXBElement carrying one of those names.
 * JAXB reads the @XmlElementDecl annotations when a JAXBContext is built over this class or its
 * package. It uses them to tie each declared global element to its Java type, both for writing and
 * for reading documents. The factories keep no state: each call builds a fresh wrapper around a
 * shared, immutable constant. For that reason the constant, the annotation's namespace and name,
 * and the element in the XML must all agree exactly.
 */
package se.melrovan.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry holding the element names of the journal memory export schema and the factory methods for its root elements.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every constant is created once, in declaration order, when the class is initialised, and
	 * none reads another, so reordering these lines changes nothing. Being private, they can be
	 * reached only from inside this class. Two QNames are equal only when both the namespace URI
	 * and the local part match character for character; the prefix plays no part in equality. The
	 * two-argument constructor leaves the prefix empty, so the marshaller chooses the prefix it
	 * writes.
	 */
	private final static QName _Registreringstidpunkt_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Registreringstidpunkt");
    /**
     * Each constant spells out its namespace URI in full. Editing the literal on one line moves
     * only that element into a different namespace, and documents still using the old URI no
     * longer match it.
     */
    private final static QName _Mervardesskattesats_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Mervardesskattesats");
    /**
     * The local parts are all non-null literals, which the QName constructor requires. A null
     * would make it throw while the class initialises, and the failure would surface as
     * ExceptionInInitializerError and then NoClassDefFoundError on any later use of ObjectFactory.
     */
    private final static QName _AntalKvittokopior_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalKvittokopior");
    /**
     * The TEST ending belongs to the local name itself. This QName and the one for
     * TillverkningsnummerForKontrollsystemet without the ending are therefore two unrelated names,
     * because matching is exact and case-sensitive and never works on a prefix or suffix.
     */
    private final static QName _TillverkningsnummerForKontrollsystemetTEST_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TillverkningsnummerForKontrollsystemetTEST");
    private final static QName _AndraParkeradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AndraParkeradArtikel");
    private final static QName _ForetagetsNamn_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ForetagetsNamn");
    private final static QName _AntalAvRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalAvRegistreradArtikel");
    private final static QName _LopnummerForOvningskvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "LopnummerForOvningskvitto");
    /**
     * Names beginning with Tidigare are separate element names from their counterparts without it.
     * For example, TidigareAntalAvRegistreradArtikel here and AntalAvRegistreradArtikel on the
     * preceding constants differ, so renaming one leaves the other untouched.
     */
    private final static QName _TidigareAntalAvRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigareAntalAvRegistreradArtikel");
    private final static QName _StangaParkering_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "StangaParkering");
    private final static QName _ZDagrapport_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ZDagrapport");
    /**
     * The LISTA ending is stored verbatim in the local part. A QName carries no notion of
     * repetition, so nothing in this constant decides whether the element holds one child or many.
     */
    private final static QName _TotalaForsaljningsbeloppIUtlandskValutaLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotalaForsaljningsbeloppIUtlandskValutaLISTA");
    private final static QName _RabattPaSaldArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RabattPaSaldArtikel");
    private final static QName _OrsakTillAndring_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "OrsakTillAndring");
    private final static QName _TidigareMervardesskattesatsForRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigareMervardesskattesatsForRegistreradArtikel");
    private final static QName _BenamningPaRabatt_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "BenamningPaRabatt");
    private final static QName _LopnummerForUrsprungligtKassakvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "LopnummerForUrsprungligtKassakvitto");
    private final static QName _ExportAvDataFranJournalminneEnligtSKVFS202116_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/instans/utredningsstod/1.0", "ExportAvDataFranJournalminneEnligtSKVFS2021-16");
    private final static QName _InloggadAnvandare_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "InloggadAnvandare");
    private final static QName _KontrollkodForKvittotSomKopianAvser_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "KontrollkodForKvittotSomKopianAvser");
    private final static QName _TotaltForsaljningsbeloppIUtlandskValuta_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotaltForsaljningsbeloppIUtlandskValuta");
    private final static QName _NamnPaVerksamheten_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "NamnPaVerksamheten");
    private final static QName _StallaOmTillNormallage_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "StallaOmTillNormallage");
    private final static QName _TillverkningsnummerForKontrollsystemet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TillverkningsnummerForKontrollsystemet");
    private final static QName _UtloggningUrKassaregister_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "UtloggningUrKassaregister");
    private final static QName _AntalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp");
    private final static QName _UtlandskValutaTEST_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "UtlandskValutaTEST");
    private final static QName _PrisPaSaldArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "PrisPaSaldArtikel");
    private final static QName _DatumOchKlockslagNarOriginalkvittoFramstalldes_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "DatumOchKlockslagNarOriginalkvittoFramstalldes");
    private final static QName _RabattPaKvittoniva_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RabattPaKvittoniva");
    private final static QName _TotaltMervardesskattebeloppPerSkattesats_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotaltMervardesskattebeloppPerSkattesats");
    private final static QName _MervardesskattPaOlikaSkattesatserLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "MervardesskattPaOlikaSkattesatserLISTA");
    private final static QName _TidigareRabatterPaRegistreradArtikelLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigareRabatterPaRegistreradArtikelLISTA");
    private final static QName _Artikelnummer_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Artikelnummer");
    private final static QName _UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern");
    private final static QName _TotalForsaljningssummaForOlikaHuvudgrupper_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotalForsaljningssummaForOlikaHuvudgrupper");
    private final static QName _StallaOmKlockan_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "StallaOmKlockan");
    private final static QName _RaderaRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RaderaRegistreradArtikel");
    private final static QName _PersonnummerMedSekelTEST_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "PersonnummerMedSekelTEST");
    private final static QName _LopnummerForZDagrapportPaKvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "LopnummerForZDagrapportPaKvitto");
    private final static QName _GrandTotalNetto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "GrandTotalNetto");
    private final static QName _Handelse_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Handelse");
    private final static QName _OrganisationsnummerTEST_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "OrganisationsnummerTEST");
    private final static QName _Kassabeteckning_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Kassabeteckning");
    private final static QName _OppnaKassaladaVidNollforsaljning_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "OppnaKassaladaVidNollforsaljning");
    private final static QName _DatumOchKlockslagNarKvittoFramstalls_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "DatumOchKlockslagNarKvittoFramstalls");
    private final static QName _SaldArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "SaldArtikel");
    private final static QName _TypAvRadering_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TypAvRadering");
    private final static QName _RabattPaRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RabattPaRegistreradArtikel");
    private final static QName _StallaPrisforfragan_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "StallaPrisforfragan");
    private final static QName _TidigareEnhetForViktLangdTidEllerVolym_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigareEnhetForViktLangdTidEllerVolym");
    private final static QName _XDagrapport_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "XDagrapport");
    private final static QName _PrisPaRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "PrisPaRegistreradArtikel");
    private final static QName _ForandraVaxelkassa_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ForandraVaxelkassa");
    private final static QName _BeteckningPaValtKassaregisterForExportAvDataFranJournalminnet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "BeteckningPaValtKassaregisterForExportAvDataFranJournalminnet");
    private final static QName _VersionsnummerForKassaregistret_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "VersionsnummerForKassaregistret");
    private final static QName _ProFormaKvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ProFormaKvitto");
    private final static QName _GrandTotalRetur_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "GrandTotalRetur");
    private final static QName _StoppAvKassaregister_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "StoppAvKassaregister");
    private final static QName _Returkvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Returkvitto");
    private final static QName _LopnummerForKassakvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "LopnummerForKassakvitto");
    private final static QName _AntalReturer_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalReturer");
    private final static QName _AntalSaldaTjanster_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalSaldaTjanster");
    private final static QName _ForandringAvVaxelkassaIUtlandskValuta_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ForandringAvVaxelkassaIUtlandskValuta");
    private final static QName _Avstamningskod_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Avstamningskod");
    private final static QName _OmstartAvKassaregister_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "OmstartAvKassaregister");
    private final static QName _Sokparameter_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Sokparameter");
    private final static QName _TidigareRabattPaRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigareRabattPaRegistreradArtikel");
    private final static QName _IdentitetsbeteckningPaParkering_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "IdentitetsbeteckningPaParkering");
    private final static QName _OrganisationsnummerEllerPersonnummer_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "OrganisationsnummerEllerPersonnummer");
    private final static QName _TillverkningsnummerForKontrollenheten_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TillverkningsnummerForKontrollenheten");
    private final static QName _TotaltBeloppIOvningslage_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotaltBeloppIOvningslage");
    private final static QName _RaderaParkeradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RaderaParkeradArtikel");
    private final static QName _VerifieringAvKvittodataMellanKontrollprogramOchKontrollserver_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "VerifieringAvKvittodataMellanKontrollprogramOchKontrollserver");
    private final static QName _VaxelkassaIUtlandskValuta_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "VaxelkassaIUtlandskValuta");
    private final static QName _Kontrollkod_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Kontrollkod");
    private final static QName _TidigarePrisPaRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigarePrisPaRegistreradArtikel");
    private final static QName _DatumOchKlockslagNarReturkvittoFramstalls_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "DatumOchKlockslagNarReturkvittoFramstalls");
    private final static QName _TotaltBeloppPaKvittokopior_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotaltBeloppPaKvittokopior");
    private final static QName _MangdAvRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "MangdAvRegistreradArtikel");
    private final static QName _MervardesskattPaRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "MervardesskattPaRegistreradArtikel");
    private final static QName _TillverkningsnummerForKassaregistret_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TillverkningsnummerForKassaregistret");
    private final static QName _OvrigRapport_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "OvrigRapport");
    private final static QName _ArtikelnsRegistreringstidpunkt_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ArtikelnsRegistreringstidpunkt");
    /**
     * ElektroniskKopiaAvKassakvitto, KopiaAvKassakvitto and ElektronisktKassakvitto share most of
     * their letters but are three distinct local parts. Each must be spelled exactly as in the
     * documents it is meant to match, because a one-letter difference gives an unrelated name.
     */
    private final static QName _ElektroniskKopiaAvKassakvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ElektroniskKopiaAvKassakvitto");
    private final static QName _EnhetForViktLangdTidEllerVolym_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "EnhetForViktLangdTidEllerVolym");
    private final static QName _Ovningskvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Ovningskvitto");
    private final static QName _MervardesskattPaForsaljningsbeloppet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "MervardesskattPaForsaljningsbeloppet");
    private final static QName _InloggningIKassaregister_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "InloggningIKassaregister");
    private final static QName _TotaltForsaljningsbeloppISvenskaKronor_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotaltForsaljningsbeloppISvenskaKronor");
    private final static QName _TidigareMangdAvRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigareMangdAvRegistreradArtikel");
    private final static QName _AvstamningskodForKvittotSomKopianAvser_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AvstamningskodForKvittotSomKopianAvser");
    private final static QName _DatumOchKlockslagNarRapportFramstalls_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "DatumOchKlockslagNarRapportFramstalls");
    private final static QName _BeloppIUtlandskValuta_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "BeloppIUtlandskValuta");
    /**
     * TotalForsaljningssumma is also the start of longer names such as
     * TotalForsaljningssummaForHuvudgrupp and TotalForsaljningssummaPerBetalningsmedel. Matching
     * compares whole strings, so an element with one of the longer names never matches this
     * constant.
     */
    private final static QName _TotalForsaljningssumma_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotalForsaljningssumma");
    private final static QName _UtlandskValuta_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "UtlandskValuta");
    private final static QName _DatumOchKlockslagTEST_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "DatumOchKlockslagTEST");
    private final static QName _AntalKassaladoppningar_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalKassaladoppningar");
    private final static QName _PrisPaEfterfragadArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "PrisPaEfterfragadArtikel");
    private final static QName _NamnPaOvrigRapport_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "NamnPaOvrigRapport");
    private final static QName _StallaOmTillOvningslage_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "StallaOmTillOvningslage");
    private final static QName _TidigareBenamningPaRabatt_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigareBenamningPaRabatt");
    private final static QName _AnvandaClear_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AnvandaClear");
    private final static QName _AntalAvSaldArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalAvSaldArtikel");
    private final static QName _AntalKassakvitton_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalKassakvitton");
    private final static QName _IdentitetsbeteckningForTidigareParkering_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "IdentitetsbeteckningForTidigareParkering");
    private final static QName _ReturernasBelopp_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ReturernasBelopp");
    private final static QName _TotalForsaljningssummaForHuvudgrupp_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotalForsaljningssummaForHuvudgrupp");
    private final static QName _RabatternasBelopp_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RabatternasBelopp");
    private final static QName _StatuskodFranKontrollprogrammet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "StatuskodFranKontrollprogrammet");
    private final static QName _OppnaParkering_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "OppnaParkering");
    private final static QName _TidigareMervardesskattPaRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigareMervardesskattPaRegistreradArtikel");
    private final static QName _IdentitetsbeteckningForRegistreringAvArtiklar_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "IdentitetsbeteckningForRegistreringAvArtiklar");
    private final static QName _LopnummerPaOriginalkvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "LopnummerPaOriginalkvitto");
    private final static QName _NyTidVidOmstallningAvKlockan_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "NyTidVidOmstallningAvKlockan");
    private final static QName _ModellEllerProgramForKassaregistret_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ModellEllerProgramForKassaregistret");
    private final static QName _Kassaregistersystemet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Kassaregistersystemet");
    private final static QName _TotalaForsaljningssummorPerBetalningsmedelLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotalaForsaljningssummorPerBetalningsmedelLISTA");
    private final static QName _ForsaljningssummaPerBetalningsmedel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ForsaljningssummaPerBetalningsmedel");
    private final static QName _RegistreringLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RegistreringLISTA");
    private final static QName _MervardesskattesatsForSaldArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "MervardesskattesatsForSaldArtikel");
    private final static QName _VaxelkassorIUtlandskValutaLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "VaxelkassorIUtlandskValutaLISTA");
    private final static QName _DenAdressDarForsaljningSker_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "DenAdressDarForsaljningSker");
    private final static QName _KontrollkodPaKopiaAvKassakvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "KontrollkodPaKopiaAvKassakvitto");
    private final static QName _MervardesskattPaSaldArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "MervardesskattPaSaldArtikel");
    private final static QName _RabatterPaKvittonivaLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RabatterPaKvittonivaLISTA");
    private final static QName _TidpunktForNarExportAvDataFranJournalminnetSker_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidpunktForNarExportAvDataFranJournalminnetSker");
    private final static QName _NamnPaHuvudgrupp_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "NamnPaHuvudgrupp");
    private final static QName _TotaltRabattbeloppPaKvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotaltRabattbeloppPaKvitto");
    private final static QName _AntalKvittonSomTagitsFramIOvningslage_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalKvittonSomTagitsFramIOvningslage");
    private final static QName _RabattensBelopp_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RabattensBelopp");
    private final static QName _TidigareBeloppPaRabatten_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigareBeloppPaRabatten");
    private final static QName _KopiaAvKassakvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "KopiaAvKassakvitto");
    private final static QName _TypAvArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TypAvArtikel");
    private final static QName _BeteckningPaValdaKassaregisterForExportAvDataFranJournalminnenLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "BeteckningPaValdaKassaregisterForExportAvDataFranJournalminnenLISTA");
    private final static QName _TotalForsaljningssummaPerBetalningsmedel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotalForsaljningssummaPerBetalningsmedel");
    private final static QName _GrandTotalForsaljning_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "GrandTotalForsaljning");
    private final static QName _OrganisationsnummerEllerPersonnummerTEST_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "OrganisationsnummerEllerPersonnummerTEST");
    private final static QName _InloggadAnvandareVidExportAvDataFranJournalminnet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "InloggadAnvandareVidExportAvDataFranJournalminnet");
    private final static QName _RabatterPaRegistreradArtikelLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RabatterPaRegistreradArtikelLISTA");
    private final static QName _AntalSaldaVaror_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalSaldaVaror");
    private final static QName _BeteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "BeteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran");
    private final static QName _KassaregistersystemLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "KassaregistersystemLISTA");
    private final static QName _ValdPeriodForExportAvDataFranJournalminne_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ValdPeriodForExportAvDataFranJournalminne");
    private final static QName _FlyttaParkeradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "FlyttaParkeradArtikel");
    private final static QName _TillverkningsnummerForKontrollenhetenTEST_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TillverkningsnummerForKontrollenhetenTEST");
    private final static QName _VaxelkassansBeloppISvenskaKronor_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "VaxelkassansBeloppISvenskaKronor");
    private final static QName _InformationOmForetaget_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "InformationOmForetaget");
    private final static QName _ModellbeteckningForKassaregistret_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ModellbeteckningForKassaregistret");
    private final static QName _RabattensBeloppPaKvittoniva_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RabattensBeloppPaKvittoniva");
    private final static QName _LopnummerForKvittokopia_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "LopnummerForKvittokopia");
    private final static QName _AndraRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AndraRegistreradArtikel");
    private final static QName _Betalningsmedel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Betalningsmedel");
    private final static QName _TotaltBeloppAvOavslutadeForsaljningar_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotaltBeloppAvOavslutadeForsaljningar");
    private final static QName _ValdSluttidpunktForExportAvDataFranJournalminnet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ValdSluttidpunktForExportAvDataFranJournalminnet");
    private final static QName _MangdAvSaldArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "MangdAvSaldArtikel");
    private final static QName _TidigarePrisPerEnhet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TidigarePrisPerEnhet");
    private final static QName _UrsprungligRegistreringstidpunkt_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "UrsprungligRegistreringstidpunkt");
    private final static QName _Kassakvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Kassakvitto");
    private final static QName _DatumOchKlockslagNarProFormaKvittoFramstalls_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "DatumOchKlockslagNarProFormaKvittoFramstalls");
    private final static QName _TotaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp");
    private final static QName _LopnummerForZDagrapport_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "LopnummerForZDagrapport");
    private final static QName _ValdStarttidpunktForExportAvDataFranJournalminnet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ValdStarttidpunktForExportAvDataFranJournalminnet");
    private final static QName _RabatterPaSaldArtikelLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RabatterPaSaldArtikelLISTA");
    private final static QName _ForandringAvVaxelkassaISvenskaKronor_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ForandringAvVaxelkassaISvenskaKronor");
    private final static QName _LopnummerTEST_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "LopnummerTEST");
    private final static QName _TillverkningsnummerForKassaregistretTEST_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TillverkningsnummerForKassaregistretTEST");
    private final static QName _StartAvKassaregister_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "StartAvKassaregister");
    private final static QName _PrisPerEnhet_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "PrisPerEnhet");
    private final static QName _TotalaForsaljningssummorForOlikaHuvudgrupperLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "TotalaForsaljningssummorForOlikaHuvudgrupperLISTA");
    private final static QName _AntalOavslutadeForsaljningar_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "AntalOavslutadeForsaljningar");
    private final static QName _OriginalkvittoUtskrivetUtanKontaktMedKontrollservern_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "OriginalkvittoUtskrivetUtanKontaktMedKontrollservern");
    private final static QName _RegistreraArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "RegistreraArtikel");
    /**
     * MervardesskattPerSkattesats and TotaltMervardesskattebeloppPerSkattesats end the same way
     * but are compared as complete local parts. Sharing a suffix gives them no relation in JAXB.
     */
    private final static QName _MervardesskattPerSkattesats_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "MervardesskattPerSkattesats");
    private final static QName _MervardesskattesatsForRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "MervardesskattesatsForRegistreradArtikel");
    private final static QName _SaldaArtiklarLISTA_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "SaldaArtiklarLISTA");
    private final static QName _Artikelnamn_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "Artikelnamn");
    private final static QName _ElektronisktKassakvitto_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ElektronisktKassakvitto");
    private final static QName _ParkeraRegistreradArtikel_QNAME = new QName("http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", "ParkeraRegistreradArtikel");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExportAvDataFranJournalminneEnligtSKVFS202116 }{@code >}
     * 
     * @param value is the value to be set to the document.
     * @return an instance of the JAXB wrapper of the document node.
     */
    @XmlElementDecl(namespace = "http://xmls.melrovan.se/se/melrovan/td/instans/utredningsstod/1.0", name = "ExportAvDataFranJournalminneEnligtSKVFS2021-16")
    public JAXBElement<ExportAvDataFranJournalminneEnligtSKVFS202116> createExportAvDataFranJournalminneEnligtSKVFS202116(ExportAvDataFranJournalminneEnligtSKVFS202116 value) {
        // Builds a new wrapper on every call from the shared QName, the declared type
        // ExportAvDataFranJournalminneEnligtSKVFS202116, a null scope and the given value.
        // JAXBElement replaces a null scope with JAXBElement.GlobalScope, marking a top-level
        // element rather than one local to an enclosing class. The value is held by reference, so
        // changes made to it later appear when the wrapper is marshalled. A null argument is
        // accepted, and isNil() then reports true. Handing the result to a Marshaller writes a
        // root element in the instans namespace whose local name keeps the hyphen.
        return new JAXBElement<ExportAvDataFranJournalminneEnligtSKVFS202116>(_ExportAvDataFranJournalminneEnligtSKVFS202116_QNAME, ExportAvDataFranJournalminneEnligtSKVFS202116 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Handelse }{@code >}
     * 
     * @param value is the value to be set to the document.
     * @return an instance of the JAXB wrapper of the document node.
     */
    @XmlElementDecl(namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", name = "Handelse")
    public JAXBElement<Handelse> createHandelse(Handelse value) {
        // Uses the same construction as the export factory, but with the komponent namespace and
        // the Handelse local part, so a Handelse object can be marshalled on its own as an element
        // named Handelse. Each call returns a distinct JAXBElement: two calls with the same
        // Handelse give two wrappers sharing one value object, and setValue on one replaces only
        // that wrapper's value. The declared type is fixed to Handelse.class whatever is passed
        // in.
        return new JAXBElement<Handelse>(_Handelse_QNAME, Handelse.class, null, value);
    }
}
