/*
 * Checks the rejection of reserved or wrong-length class and subclass bits, and the exponent
 * scaling in Amount.
 */
package edu.cmu.iec62055simulator.tokengenerator.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.exceptions.InvalidTokenClassException;
import edu.cmu.iec62055simulator.exceptions.InvalidTokenSubClassException;

import org.junit.Test;

public class AttributesTest {

	@Test
	public void reservedOrMisSizedClassBitsAreRejected() {
		// 11 is reserved and 000 is too long, so neither matches a class.
		assertThrows(InvalidTokenClassException.class, () -> TokenClass.getTokenClassType(new BitString("11")));
		assertThrows(InvalidTokenClassException.class, () -> TokenClass.getTokenClassType(new BitString("000")));
		// Subclasses from 1000 up have no enum constant.
		assertThrows(InvalidTokenSubClassException.class,
				() -> TokenSubClass.getTokenSubClassType(new BitString("1000")));
	}

	@Test
	public void exponentScalesTheMantissa() throws Exception {
		// m = 5, e = 2
		assertEquals(50.0, Amount.getUnitsPurchasedFromBitString(new BitString("1000000000000101"))
				.getAmountPurchased(), 1e-9);
	}
}
