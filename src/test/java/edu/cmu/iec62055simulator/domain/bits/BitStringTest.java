/*
 * Checks that converting a decimal token keeps its full 66 bit width, and that bit 0 is the least
 * significant.
 */
package edu.cmu.iec62055simulator.domain.bits;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitStringTest {

	@Test
	public void tokenKeepsItsLeadingZeroBits() {
		BitString token = new BitString();
		// A 20 digit decimal 5 must still come out as 66 bits, padded with leading zeros.
		token.convertTokenToBitString("00000000000000000005");

		assertEquals(66, token.getLength());
		assertEquals("101", token.extractBits(0, 3).getBitString());
	}
}
