/*
 * Maps the 2 class bits to one of three classes by exact string match. Bits matching no class,
 * including 11 or a string of the wrong length, throw.
 */
package edu.cmu.iec62055simulator.tokengenerator.attributes;

import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.exceptions.InvalidTokenClassException;

/**
 * <p>
 * The 2 bit class of a token. Class 11 is reserved.
 * </p>
 */
public class TokenClass {

	/**
	 * The declaration order of the constants is the order in which getTokenClassType tries them.
	 * Each bit sequence must be unique.
	 */
	public static enum Type {
		TRANSFER_CREDIT("00"),
		INITIATE_METER_TEST_DISPLAY("01"),
		METER_SPECIFIC_MANAGEMENT("10");

		private final String bitSequence;

		private Type(String bitSequence) {
			this.bitSequence = bitSequence;
		}

		public String getBitSequence() {
			return bitSequence;
		}
	}

	private Type type;

	private TokenClass(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	/**
	 * returns the token class of the given class bits
	 * 
	 * @param classBitString
	 * @return
	 * @throws InvalidTokenClassException if the bits name no token class
	 */
	public static TokenClass getTokenClassType(BitString classBitString) throws InvalidTokenClassException {
		// The match compares whole strings, so "000" matches nothing and throws, just as "11"
		// does.
		for (Type type : Type.values()) {
			if (type.getBitSequence().equals(classBitString.getBitString())) {
				return new TokenClass(type);
			}
		}
		throw new InvalidTokenClassException("Invalid token class bits " + classBitString);
	}
}
