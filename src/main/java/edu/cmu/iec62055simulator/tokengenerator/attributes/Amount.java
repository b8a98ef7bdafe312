/*
 * Decodes the 16 bit units purchased field into an amount of mantissa × 10^exponent tenths.
 * Construction goes only through the static factory, which rejects any other length first.
 */
package edu.cmu.iec62055simulator.tokengenerator.attributes;

import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.exceptions.InvalidUnitsPurchasedBitsException;

/**
 * <p>
 * The 16 bit units purchased of a token: bits 15-14 are the exponent e and bits 13-0 the
 * mantissa m of an amount of m x 10^e tenths of a kWh.
 * </p>
 */
public class Amount {

	private static final int NO_OF_BITS = 16;

	/**
	 * amount purchased in kWh
	 */
	private double amountPurchased;

	private Amount(double amountPurchased) {
		this.amountPurchased = amountPurchased;
	}

	public double getAmountPurchased() {
		return amountPurchased;
	}

	public static Amount getUnitsPurchasedFromBitString(BitString unitsPurchasedBitString)
			throws InvalidUnitsPurchasedBitsException {
		// Checking the length first means the two extractBits calls below always see exactly 16
		// bits.
		if (unitsPurchasedBitString.getLength() != NO_OF_BITS) {
			throw new InvalidUnitsPurchasedBitsException("Units purchased must have " + NO_OF_BITS + " bits");
		}
		// The top two bits give an exponent from 0 to 3.
		int exponent = Integer.parseInt(unitsPurchasedBitString.extractBits(14, 2).getBitString(), 2);
		// The low 14 bits give a mantissa from 0 to 16383.
		int mantissa = Integer.parseInt(unitsPurchasedBitString.extractBits(0, 14).getBitString(), 2);

		// "0000010011010010" gives m=1234, e=0, so 123.4. The maximum is 16383 × 1000 / 10 =
		// 1638300.
		return new Amount(mantissa * Math.pow(10, exponent) / 10);
	}
}
