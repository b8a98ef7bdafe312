/*
 * Holds the 4 random number bits of a token, and accepts them only through a factory that checks
 * their length.
 */
package edu.cmu.iec62055simulator.tokengenerator.attributes;

import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.exceptions.InvalidRNDNoException;

/**
 * <p>
 * The 4 bit random number of a token.
 * </p>
 */
public class RND {

	private static final int NO_OF_BITS = 4;

	private BitString bitString;

	private RND(BitString bitString) {
		this.bitString = bitString;
	}

	public BitString getBitString() {
		return bitString;
	}

	/**
	 * Only the length is checked, so any 4 bit value, 0000 to 1111, is accepted.
	 */
	public static RND getRandomNo(BitString randomNoBitString) throws InvalidRNDNoException {
		if (randomNoBitString.getLength() != NO_OF_BITS) {
			throw new InvalidRNDNoException("Random number must have " + NO_OF_BITS + " bits");
		}
		return new RND(randomNoBitString);
	}
}
