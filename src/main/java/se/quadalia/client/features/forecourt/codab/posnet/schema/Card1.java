/*
 * Holds a card's stripe text and card name as two optional XML attributes on the card1 element of
 * the card clear messages.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access lets JAXB bind these private fields even though they are declared after the
 * accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "card1")
public class Card1 {

  public String getStripe() {
    return this.stripe;
  }

  public void setStripe(String stripe) {
    this.stripe = stripe;
  }

  /**
   * Returns null when the cardName attribute was absent; null values are dropped on marshal.
   */
  public String getCardName() {
    return this.cardName;
  }

  public void setCardName(String cardName) {
    this.cardName = cardName;
  }

  /**
   * Stripe
   */
  @XmlAttribute(name = "stripe")
  private String stripe;

  /**
   *  CardName
   */
  @XmlAttribute(name = "cardName")
  private String cardName;


}
