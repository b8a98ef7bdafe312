/*
 * Maps the 4 subclass bits to one of eight subclasses by exact string match. Any bits in 1000 to
 * 1111, or a string of the wrong length, throw.
 */
package edu.cmu.iec62055simulator.tokengenerator.attributes;

import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.exceptions.InvalidTokenSubClassException;

/**
 * <p>
 * The 4 bit subclass of a token. Subclasses 1000 to 1111 are reserved.
 * </p>
 */
public class TokenSubClass {

	/**
	 * Each bit sequence must be unique and exactly 4 characters long, or it can never match a
	 * valid subclass field.
	 */
	public static enum Type {
		ELECTRICITY("0000"),
		WATER("0001"),
		GAS("0010"),
		TIME("0011"),
		ELECTRICITY_CURRENCY("0100"),
		WATER_CURRENCY("0101"),
		GAS_CURRENCY("0110"),
		TIME_CURRENCY("0111");

		private final String bitSequence;

		private Type(String bitSequence) {
			this.bitSequence = bitSequence;
		}

		public String getBitSequence() {
			return bitSequence;
		}
	}

	private Type type;

	private TokenSubClass(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	/**
	 * returns the token subclass of the given subclass bits
	 * 
	 * @param subclassBitString
	 * @return
	 * @throws InvalidTokenSubClassException if the bits name no token subclass
	 */
	public static TokenSubClass getTokenSubClassType(BitString subclassBitString) throws InvalidTokenSubClassException {
		// Tries the constants in declaration order and returns the first equal bit string.
		// Reaching the end of the loop means no match.
		for (Type type : Type.values()) {
			if (type.getBitSequence().equals(subclassBitString.getBitString())) {
				return new TokenSubClass(type);
			}
		}
		throw new InvalidTokenSubClassException("Invalid token subclass bits " + subclassBitString);
	}
}
