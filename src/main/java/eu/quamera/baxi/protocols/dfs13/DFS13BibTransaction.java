/*
 * Builds the outgoing DFS 13 BIB frame from the bib data string and the amount carried by a
 * GuiCommand. The first character of the bib data selects a sub-function, and getByteArray
 * switches on it. For each selector it calls the private get helpers to cut fixed-width fields out
 * of the bib data into instance fields, then sizes a byte array and writes the command byte, a
 * sub-function byte, the six-character operator ID, an 11-digit amount for every selector but '5',
 * and that selector's fields. The helpers must run before the copies, because the copy code reads
 * only the instance fields, which keep their values between calls.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

public class DFS13BibTransaction extends DFS13Message
{
  /**
   * Field widths in characters of the bib data; INFO_4_LEN is the width of kid in selector '7',
   * and INFO_1_LEN also helps place info5 for selector '@'.
   */
  private static final int INFO_1_LEN = 11;
  private static final int INFO_2_LEN = 11;
  private static final int INFO_3_LEN = 11;
  private static final int INFO_4_LEN = 25;
  private static final int INFO_5_LEN = 4;
  private static final int INFO_6_LEN = 6;

  /**
   * Fields cut from the bib data by the get helpers; a helper stores an empty string when the bib
   * data is too short for its range.
   */
  private String info1;
  private String info2;
  private String info3;
  private String info5;
  private String info6;
  private String kid;
  private String operID;

  public DFS13BibTransaction(GuiCommand gCmd)
  {
    super(Message.Type.DFS_13_FRAME);
    // The command supplies the bib data string and the amount that getByteArray reads on each
    // call.
    this._GuiCmd = gCmd;
    // Written as the first byte of every frame this class builds.
    this._cmd = Cmd.BIB;
  }

  @Override
  public byte[] getByteArray()
  {
    // index is the next write position in buf; every copy advances it by the bytes written, so the
    // order of the copies below is the frame layout.
    int size = 0;
    int index = 0;
    boolean bWithCommissionDate = false;
    boolean bCardUsed = false;
    byte[] buf = null;

    // Every frame carries the operator ID right after the sub-function byte, so it is read before
    // the switch for all selectors.
    getOperID();

    // A selector not listed below matches no case and leaves buf null, which is then returned.
    switch (this._GuiCmd.getBibData().charAt(0))
    {
    case '1':
      getInfo1();
      getInfo2();
      getInfo3(29);
      getInfo5(40);
      getInfo6(44);

      // A commission date counts as absent when info6 is six spaces, and the frame then drops
      // those six bytes; 55 = 1 cmd + 1 sub-function + 6 operID + 11 amount + 11 info1 + 10 info2
      // + 10 info3 + 4 info5 + 1 separator, and 61 adds the 6-byte date.
      if ((this.info6 == null) || (("      ").equals(this.info6)))
      {
        bWithCommissionDate = false;
        size = 55;
      }
      else
      {
        bWithCommissionDate = true;
        size = 61;
      }

      // The array is allocated at its final size before any write, so the size chosen above must
      // equal the sum of the copies that follow.
      buf = new byte[size];

      // cmd
      buf[index++] = this._cmd;

      // sub f
      buf[index++] = 0x31;

      // operID
      System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
      index += operID.length();

      // The amount comes from the command, not the bib data, and is always 11 characters long.
      String s = getAmountString(_GuiCmd.getBibAmount());

      System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
      index += s.length();

      System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length()), 0, buf, index, this.info1.length());
      index += this.info1.length();

      // Only the first ten of info2's eleven characters go into the frame; the same holds for
      // info3 below.
      System.arraycopy(Conversions.charArr2ByteArr(this.info2.toCharArray(), this.info2.length() - 1), 0, buf, index, this.info2.length() - 1);
      index += this.info2.length() - 1;

      System.arraycopy(Conversions.charArr2ByteArr(this.info3.toCharArray(), this.info3.length() - 1), 0, buf, index, this.info3.length() - 1);
      index += this.info3.length() - 1;

      System.arraycopy(Conversions.charArr2ByteArr(this.info5.toCharArray(), this.info5.length()), 0, buf, index, this.info5.length());
      index += this.info5.length();

      // The 0x1C byte comes after info5 and before the optional date, so it is written even when
      // no date follows.
      buf[index++] = 0x1C;

      if (bWithCommissionDate)
      {
        System.arraycopy(Conversions.charArr2ByteArr(this.info6.toCharArray(), this.info6.length()), 0, buf, index, this.info6.length());
        index += this.info6.length();
      }
      break;
    case '2':
      getInfo1();
      getInfo2();
      getInfo3(29);

      // Selector '2' takes two six-character dates from positions 40 to 52, so info5 and info6 are
      // read further on, at 65 and 69, instead of 40 and 44 as in selector '1'.
      String issueDate  = _GuiCmd.getBibData().substring(40, 46);
      String validDate  = _GuiCmd.getBibData().substring(46, 52);

      getInfo5(65);
      getInfo6(69);

      if ((this.info6 == null) || (("      ").equals(this.info6)))
      {
        bWithCommissionDate = false;
        // 66 = 19 header bytes (cmd, sub-function, operID, amount) + 10 info1 + 10 info2 + 11
        // info3 + 6 + 6 dates + 4 info5; no 0x1C separator is written for this selector.
        size = 66;
      }
      else
      {
        bWithCommissionDate = true;
        size = 72;
      }

      buf = new byte[size];

      // cmd
      buf[index++] = this._cmd;

      // sub f
      buf[index++] = 0x32;

      // operID
      System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
      index += operID.length();

      // s was declared in case '1', and all cases share the switch's scope, so later cases only
      // reassign it.
      s = getAmountString(_GuiCmd.getBibAmount());

      System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
      index += s.length();

      // Here info1 loses its last character while info3 is copied whole, the reverse of selector
      // '1'.
      System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length()), 0, buf, index, this.info1.length() - 1);
      index += this.info1.length() - 1;

      System.arraycopy(Conversions.charArr2ByteArr(this.info2.toCharArray(), this.info2.length()), 0, buf, index, this.info2.length() - 1);
      index += this.info2.length() - 1;

      System.arraycopy(Conversions.charArr2ByteArr(this.info3.toCharArray(), this.info3.length()), 0, buf, index, this.info3.length());
      index += this.info3.length();

      System.arraycopy(Conversions.charArr2ByteArr(issueDate.toCharArray(), issueDate.length()), 0, buf, index, issueDate.length());
      index += issueDate.length();

      System.arraycopy(Conversions.charArr2ByteArr(validDate.toCharArray(), validDate.length()), 0, buf, index, validDate.length());
      index += validDate.length();

      System.arraycopy(Conversions.charArr2ByteArr(this.info5.toCharArray(), this.info5.length()), 0, buf, index, this.info5.length());
      index += this.info5.length();

      if (bWithCommissionDate)
      {
        System.arraycopy(Conversions.charArr2ByteArr(this.info6.toCharArray(), this.info6.length()), 0, buf, index, this.info6.length());
        index += this.info6.length();
      }
      break;
    case '3':
      getInfo1();
      getInfo2();
      getInfo6(29);

      // bCardUsed is set only when info1 is eleven spaces, and in that case info1 is left out of
      // the frame.
      if ("           ".equals(this.info1))
        bCardUsed = true;
      else
        bCardUsed = false;

      if ((this.info6 == null) || (("      ").equals(this.info6)))
      {
        bWithCommissionDate = false;

        // 31 = 19 header bytes + 11 info2 + 1 separator; a non-blank info1 adds 11 (42) and a
        // commission date adds 6 (37 or 48).
        if (bCardUsed)
          size = 31;
        else
          size = 42;
      }
      else
      {
        bWithCommissionDate = true;

        if (bCardUsed)
          size = 37;
        else
          size = 48;
      }

      buf = new byte[size];

      // cmd
      buf[index++] = this._cmd;

      // sub f
      buf[index++] = 0x33;

      // operID
      System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
      index += operID.length();

      s = getAmountString(_GuiCmd.getBibAmount());

      System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
      index += s.length();

      System.arraycopy(Conversions.charArr2ByteArr(this.info2.toCharArray(), this.info2.length()), 0, buf, index, this.info2.length());
      index += this.info2.length();

      // In both branches the 0x1C separator is written once, after info2 or after info1, and the
      // date, when present, follows it.
      if (bCardUsed)
      {
        if (bWithCommissionDate)
        {
          buf[index++] = 0x1C;

          System.arraycopy(Conversions.charArr2ByteArr(this.info6.toCharArray(), this.info6.length()), 0, buf, index, this.info6.length());
          index += this.info6.length();
        }
        else
        {
          buf[index++] = 0x1C;
        }
      }
      else
      {
        System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length()), 0, buf, index, this.info1.length());
        index += this.info1.length();

        buf[index++] =  0x1C;

        if (bWithCommissionDate)
        {
          System.arraycopy(Conversions.charArr2ByteArr(this.info6.toCharArray(), this.info6.length()), 0, buf, index, this.info6.length());
          index += this.info6.length();
        }
      }
      break;
    case '4':
      getInfo1();
      getInfo2();
      getInfo6(29);

      if ((this.info6 == null) || (("      ").equals(this.info6)))
      {
        bWithCommissionDate = false;
        // 31 = 19 header bytes + 1 flag byte + 11 info2; the date adds 6.
        size = 31;
      }
      else
      {
        bWithCommissionDate = true;
        size = 37;
      }

      buf = new byte[size];

      // cmd
      buf[index++] = this._cmd;

      // sub f
      buf[index++] = 0x34;

      // operID
      System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
      index += operID.length();

      s = getAmountString(_GuiCmd.getBibAmount());

      System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
      index += s.length();

      // The flag byte is '1' only when info1 is eleven zeros; a blank or any other info1 gives
      // '0', and info1 itself is not sent.
      if ("           ".equals(this.info1))
        buf[index++] = 0x30;
      else if ("00000000000".equals(this.info1))
        buf[index++] = 0x31;
      else
        buf[index++] = 0x30;

      System.arraycopy(Conversions.charArr2ByteArr(this.info2.toCharArray(), this.info2.length()), 0, buf, index, this.info2.length());
      index += this.info2.length();

      if (bWithCommissionDate)
      {
        System.arraycopy(Conversions.charArr2ByteArr(this.info6.toCharArray(), this.info6.length()), 0, buf, index, this.info6.length());
        index += this.info6.length();
      }
      break;
    case '5':
      getInfo1();

      // Without the card number field in the bib data, info1 is empty and no card number is sent.
      if ("           ".equals(this.info1) || this.info1.isEmpty())
        bCardUsed = true;
      else
        bCardUsed = false;

      // Selector '5' sends no amount: 8 = cmd + sub-function + 6 operID, and 19 adds the
      // 11-character info1.
      if (bCardUsed)
        size = 8;
      else
        size = 19;

      buf = new byte[size];

      // cmd
      buf[index++] = this._cmd;

      // sub f
      buf[index++] = 0x35;

      // operID
      System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
      index += operID.length();

      if (!bCardUsed)
      {
        System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length()), 0, buf, index, this.info1.length());
        index += this.info1.length();
      }
      break;
    case 'A':
      // Header only: cmd, sub-function, operID and amount, 1 + 1 + 6 + 11 = 19 bytes.
      size = 19;
      buf = new byte[size];

      // cmd
      buf[index++] = this._cmd;

      // sub f
      buf[index++] = 0x41;

      // operID
      System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
      index += operID.length();


      s = getAmountString(_GuiCmd.getBibAmount());

      System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
      index += s.length();

      break;

    case 'B':
    case 'C':

      getInfo1();
      // info6 is read at 69 here, the same position selector '2' uses.
      getInfo6(69);


      if ((this.info6 == null) || (("      ").equals(this.info6)))
      {
        bWithCommissionDate = false;
        // 30 = 19 header bytes + 11 info1; 36 adds the date.
        size = 30;
      }
      else
      {
        bWithCommissionDate = true;
        size = 36;
      }

      buf = new byte[size];

      // cmd
      buf[index++] = this._cmd;

      // sub f
      buf[index++] = (byte)_GuiCmd.getBibData().charAt(0);

      // operID
      System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
      index += operID.length();

      s = getAmountString(_GuiCmd.getBibAmount());

      System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
      index += s.length();

      System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length()), 0, buf, index, this.info1.length());
      index += this.info1.length();


      if (bWithCommissionDate)
      {
        System.arraycopy(Conversions.charArr2ByteArr(this.info6.toCharArray(), this.info6.length()), 0, buf, index, this.info6.length());
        index += this.info6.length();
      }
      break;

   // Same fields, separator rules and sizes as selector '3'; only the sub-function byte differs.
   case 'D':
      getInfo1();
      getInfo2();
      getInfo6(29);

      if ("           ".equals(this.info1))
        bCardUsed = true;
      else
        bCardUsed = false;

      if ((this.info6 == null) || (("      ").equals(this.info6)))
      {
        bWithCommissionDate = false;

        if (bCardUsed)
          size = 31;
        else
          size = 42;
      }
      else
      {
        bWithCommissionDate = true;

        if (bCardUsed)
          size = 37;
        else
          size = 48;
      }

      buf = new byte[size];

      // cmd
      buf[index++] = this._cmd;

      // sub f
      buf[index++] = 0x44;

      // operID
      System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
      index += operID.length();

      s = getAmountString(_GuiCmd.getBibAmount());

      System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
      index += s.length();

      System.arraycopy(Conversions.charArr2ByteArr(this.info2.toCharArray(), this.info2.length()), 0, buf, index, this.info2.length());
      index += this.info2.length();

      if (bCardUsed)
      {
        if (bWithCommissionDate)
        {
          buf[index++] = 0x1C;

          System.arraycopy(Conversions.charArr2ByteArr(this.info6.toCharArray(), this.info6.length()), 0, buf, index, this.info6.length());
          index += this.info6.length();
        }
        else
        {
          buf[index++] = 0x1C;
        }
      }
      else
      {
        System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length()), 0, buf, index, this.info1.length());
        index += this.info1.length();

        buf[index++] =  0x1C;

        if (bWithCommissionDate)
        {
          System.arraycopy(Conversions.charArr2ByteArr(this.info6.toCharArray(), this.info6.length()), 0, buf, index, this.info6.length());
          index += this.info6.length();
        }
      }
      break;
   case '9':
     getInfo1();

     // 28 = 19 header bytes + the first 9 of info1's 11 characters.
     size = 28;

     buf = new byte[size];

     // cmd
     buf[index++] = this._cmd;

     // sub f
     buf[index++] = 0x39;

     // operID
     System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
     index += operID.length();

     s = getAmountString(_GuiCmd.getBibAmount());

     System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
     index += s.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length() - 2), 0, buf, index, this.info1.length() - 2);
     index += this.info1.length() - 2;

     break;
   case '@':
     getInfo1();
     getInfo2();

     // 11 + INFO_1_LEN + 7 = 29, the position just after info2, so info5 is the four characters
     // that follow info2.
     getInfo5(11 + INFO_1_LEN + 7);

     // 44 = 19 header bytes + 11 info1 + 4 info5 + 10 info2; here info5 is written between info1
     // and info2.
     size = 44;

     buf = new byte[size];

     // cmd
     buf[index++] = this._cmd;

     // sub f
     buf[index++] = '@';

     // operID
     System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
     index += operID.length();

     s = getAmountString(_GuiCmd.getBibAmount());

     System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
     index += s.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length()), 0, buf, index, this.info1.length());
     index += this.info1.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.info5.toCharArray(), this.info5.length()), 0, buf, index, this.info5.length());
     index += this.info5.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.info2.toCharArray(), this.info2.length() - 1), 0, buf, index, this.info2.length() - 1);
     index += this.info2.length();

     break;

   case '7':
     getInfo1();
     getInfo2();
     getInfo3(29);
     // kid spans positions 40 to 65 (25 characters), between info3 and info5, and this selector
     // never sends a commission date.
     this.kid = _GuiCmd.getBibData().substring(40, 40 + INFO_4_LEN);
     getInfo5(65);

     bWithCommissionDate = false;
     // 80 = 19 header bytes + 11 info1 + 10 info2 + 10 info3 + 4 info5 + 25 kid + 1 separator.
     size = 80;

     buf = new byte[size];

     // cmd
     buf[index++] = this._cmd;

     // sub f
     buf[index++] = 0x37;

     // operID
     System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
     index += operID.length();

     s = getAmountString(_GuiCmd.getBibAmount());

     System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
     index += s.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length()), 0, buf, index, this.info1.length());
     index += this.info1.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.info2.toCharArray(), this.info2.length() - 1), 0, buf, index, this.info2.length() - 1);
     index += this.info2.length() - 1;

     System.arraycopy(Conversions.charArr2ByteArr(this.info3.toCharArray(), this.info3.length() - 1), 0, buf, index, this.info3.length() - 1);
     index += this.info3.length() - 1;

     System.arraycopy(Conversions.charArr2ByteArr(this.info5.toCharArray(), this.info5.length()), 0, buf, index, this.info5.length());
     index += this.info5.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.kid.toCharArray(), this.kid.length()), 0, buf, index, this.kid.length());
     index += this.kid.length();

     buf[index++] = 0x1C;

     break;

   case '8':
     getInfo1();
     getInfo2();
     getInfo3(29);
     getInfo5(40);
     getInfo6(44);

     if ((this.info6 == null) || (("      ").equals(this.info6)))
     {
       bWithCommissionDate = false;
       // 52 = 19 header bytes + 11 info1 + 4 info5 + 10 info2 + 8 info3 (its last three characters
       // dropped); the date adds 6, and no 0x1C separator is written.
       size = 52;
     }
     else
     {
       bWithCommissionDate = true;
       size = 58;
     }

     buf = new byte[size];

     // cmd
     buf[index++] = this._cmd;

     // sub f
     buf[index++] = 0x38;

     // operID
     System.arraycopy(Conversions.charArr2ByteArr(this.operID.toCharArray(), this.operID.length()), 0, buf, index, operID.length());
     index += operID.length();

     s = getAmountString(_GuiCmd.getBibAmount());

     System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, buf, index, s.length());
     index += s.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.info1.toCharArray(), this.info1.length()), 0, buf, index, this.info1.length());
     index += this.info1.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.info5.toCharArray(), this.info5.length()), 0, buf, index, this.info5.length());
     index += this.info5.length();

     System.arraycopy(Conversions.charArr2ByteArr(this.info2.toCharArray(), this.info2.length() - 1), 0, buf, index, this.info2.length() - 1);
     index += this.info2.length() - 1;

     System.arraycopy(Conversions.charArr2ByteArr(this.info3.toCharArray(), this.info3.length() - 3), 0, buf, index, this.info3.length() - 3);
     index += this.info3.length() - 3;

     if (bWithCommissionDate)
     {
       System.arraycopy(Conversions.charArr2ByteArr(this.info6.toCharArray(), this.info6.length()), 0, buf, index, this.info6.length());
       index += this.info6.length();
     }
     break;
    }

    return buf;
  }

  private void getOperID()
  {
    try
    {
      // Positions 1 to 7 of the bib data hold the six-character operator ID; bib data shorter than
      // seven characters gives an empty ID.
      this.operID = _GuiCmd.getBibData().substring(1, 7);
    }
    catch (StringIndexOutOfBoundsException e)
    {
      this.operID = "";
    }
  }

  /**
   * Ritorna formattato il campo importo per il messaggio di trasmissione
   */
  private String getAmountString(int amount)
  {
    // Left-pads the decimal amount with '0' to 11 characters, e.g. 1234 becomes "00000001234"; an
    // int's decimal form, sign included, has at most 11 characters, so len is never negative, and
    // a negative amount keeps its '-' after the padding, e.g. -5 gives "000000000-5".
    String s = Integer.toString(amount);
    int len = 11 - s.length();

    char[] c = new char[len];

    for (int i = 0; i < len; i++)
      c[i] = '0';

    s = new String(c);

    s += amount;

    return s;
  }

  private void getInfo1()
  {
    try
    {
      // info1 is the 11 characters after the operator ID, positions 7 to 18; info2 follows at 18
      // to 29.
      this.info1 = _GuiCmd.getBibData().substring(7, 7 + INFO_1_LEN);
    }
    catch (StringIndexOutOfBoundsException e)
    {
      this.info1 = "";
    }

  }

  private void getInfo2()
  {
    try
    {
      this.info2 = _GuiCmd.getBibData().substring(7 + INFO_1_LEN, 7 + INFO_1_LEN + INFO_2_LEN);
    }
    catch (StringIndexOutOfBoundsException e)
    {
      this.info2 = "";
    }
  }

  /**
   * Unlike info1 and info2, the later fields take their start position from the caller because it
   * differs by selector, e.g. info5 is read at 40, 65 or 29.
   */
  private void getInfo3(int offset)
  {
    try
    {
      this.info3 = _GuiCmd.getBibData().substring(offset, offset + INFO_3_LEN);
    }
    catch (StringIndexOutOfBoundsException e)
    {
      this.info3 = "";
    }
  }

  private void getInfo5(int offset)
  {
    try
    {
      this.info5 = _GuiCmd.getBibData().substring(offset, offset + INFO_5_LEN);
    }
    catch (StringIndexOutOfBoundsException e)
    {
      this.info5 = "";
    }
  }

  private void getInfo6(int offset)
  {
    try
    {
      this.info6 = _GuiCmd.getBibData().substring(offset, offset + INFO_6_LEN);
    }
    catch (StringIndexOutOfBoundsException e)
    {
      this.info6 = "";
    }
  }

}
