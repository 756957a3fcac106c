/*
 * Describes a card clear transaction request: a fill sequence and clear mode go out as attributes,
 * and the card data goes out as a nested card1 element built from Card1.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cardClearTransactionRequest")
public class CardClearTransactionRequest extends Request {

  /**
   * The fill sequence here is matched by the fillSeq echoed in CardClearTransactionResponse.
   */
  public int getFillSeq() {
    return this.fillSeq;
  }

  public void setFillSeq(int value) {
    this.fillSeq = value;
  }
  /**
   * Plain int, so an unset mode is written as 0.
   */
  public int getClearMode() {
    return this.clearMode;
  }

  public void setClearMode(int clearMode) {
    this.clearMode = clearMode;
  }

  /**
   * If card1 is left null, the nested element is omitted on marshal even though the schema marks
   * it required.
   */
  public Card1 getCard1() {
    return this.card1;
  }

  public void setCard1(Card1 card1) {
    this.card1 = card1;
  }

  /**
   * Both int attributes default to 0, which is written out when no setter is called.
   */
  @XmlAttribute(required = true)
  private int fillSeq;

  @XmlAttribute(required = true)
  private int clearMode;

  /**
   * card stripe
   */

  @XmlElement(required = true)
  private Card1 card1;
}
