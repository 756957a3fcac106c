/*
 * Pairs Jasper report resource paths with characters-per-line widths as implicitly static
 * constants.
 */
package se.quadalia.commons.jasperreports;

public interface ReportProperty {

    String LOCATION_A4 = "/jasperreports/PosDocument_A4.jasper";
    String LOCATION_A4_2_COLUMNS = "/jasperreports/PosDocument_A4_2Columns.jasper";

    int CHARACTERS_PER_LINE_A4 = 86;
    int CHARACTERS_PER_LINE_A4_TWO_COLUMNS = 46;

}
