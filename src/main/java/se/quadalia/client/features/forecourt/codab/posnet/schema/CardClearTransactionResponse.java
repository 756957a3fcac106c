/*
 * Describes the reply to a card clear transaction: it echoes the fill sequence, may carry company
 * and customer names as optional attributes, and returns the card data as a nested card1 element
 * of type Card1.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No propOrder is given; attributes have no order, and card1 is the only child element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cardClearTransactionResponse")
public class CardClearTransactionResponse extends Response {

  /**
   * Reads the same fillSeq attribute that the request sent.
   */
  public int getFillSeq() {
    return this.fillSeq;
  }

  public void setFillSeq(int value) {
    this.fillSeq = value;
  }


  /**
   * Null when the companyName attribute is absent, since it is not marked required.
   */
  public String getCompanyName() {
    return this.companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  /**
   * Company name
   */
  @XmlAttribute(name = "companyName")
  private String companyName;

  /**
   * Null when the customerName attribute is absent, in the same way as companyName.
   */
  public String getCustomerName() {
    return this.customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  /**
   * Customer name
   */
  @XmlAttribute(name = "customerName")
  private String customerName;


  /**
   * Declared protected, unlike the private fields around it; field access binds both kinds alike.
   */
  @XmlAttribute(required = true)
  protected int fillSeq;

  /**
   * Stripe
   */
  @XmlElement(name = "card1", required = true)
  private Card1 card1;

  /**
   * May be null after unmarshal if the card1 element was missing from the XML.
   */
  public Card1 getCard1() {
    return this.card1;
  }

  public void setCard1(Card1 card1) {
    this.card1 = card1;
  }

}
