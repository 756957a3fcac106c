/*
 * Calls two InputValidator methods directly on a validator built with a null argument: the format
 * check for the extended vendor info string, and the order in which validateForTransferAmount
 * reports its error codes.
 */
package eu.quamera.baxi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputValidatorTest {

	private final InputValidator validator = new InputValidator(null);

	@Test
	public void vendorInfoNeedsFourDelimitersAndALetterPrefix() {
		assertTrue(validator.validateVendorInfoExtended("QPS;Kassa;1.0;0001;"));
		// Each rejected string differs from the accepted one in one of these ways: three
		// delimiters only, a digit in the prefix, a four-letter prefix, longer version and number
		// fields, or a non-ASCII letter.
		assertFalse(validator.validateVendorInfoExtended("QPS;Kassa;1.0;0001"));
		assertFalse(validator.validateVendorInfoExtended("Q1S;Kassa;1.0;0001;"));
		assertFalse(validator.validateVendorInfoExtended("QPSX;Kassa;1.0;001;"));
		assertFalse(validator.validateVendorInfoExtended("QPS;Kassa;1.0.0.0;000000000000001;"));
		assertFalse(validator.validateVendorInfoExtended("QPS;Kassa;1.0;0001\u00e5;"));
	}

	@Test
	public void transferAmountChecksComeInOrder() {
		eu.quamera.baxi.threadIO.GuiCommand command = new eu.quamera.baxi.threadIO.GuiCommand();
		command.setOperID("12");
		command.setType1(256);
		// Each change to the command uncovers the next code, so the first failing check decides
		// the result, and -1 means that all checks passed.
		assertEquals(7503, validator.validateForTransferAmount(command));
		command.setType1(0x30);
		assertEquals(7506, validator.validateForTransferAmount(command));
		command.setOperID("0000");
		command.setPaymentConditionCode("A-1");
		assertEquals(7512, validator.validateForTransferAmount(command));
		command.setPaymentConditionCode("A1");
		command.setAuthCode("1234567890123456");
		assertEquals(7513, validator.validateForTransferAmount(command));
		command.setAuthCode("");
		assertEquals(-1, validator.validateForTransferAmount(command));
	}
}
