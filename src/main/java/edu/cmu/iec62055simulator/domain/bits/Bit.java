/*
 * Wraps a single-character BitString that may hold only "0" or "1". For any other value setBit
 * throws InvalidBitException and leaves the held value unchanged. The no-argument constructor sets
 * no value, so toString needs one of the other constructors or a setBit call first.
 */
package edu.cmu.iec62055simulator.domain.bits;

import edu.cmu.iec62055simulator.exceptions.InvalidBitException;

/**
 * 
 * <p>
 * Bit is represented as a bitstring of length 1.
 * </p>
 */
public class Bit {
	private BitString bit;

	public Bit() {
	}

	public Bit(BitString bitString) throws InvalidBitException {
		setBit(bitString);
	}
	
	public Bit(char bitString) throws InvalidBitException{
		// BitString.getBits creates one Bit per character through this constructor.
		setBit(new BitString(String.valueOf(bitString)));
	}

	public BitString getBit() {
		return this.bit;
	}

	public void setBit(BitString bit) throws InvalidBitException {

		final String[] ILLEGAL_BITSTRING = { "Invalid value supplied for bit" };

		// Bit only accepted "0" and "1" values
		if (!(bit.getLength() == 1 && (bit.getBitString().equals("0") || bit
				.getBitString().equals("1")))) {
			throw new InvalidBitException(ILLEGAL_BITSTRING);
		} else {
			this.bit = bit;
		}
	}

	@Override
	public String toString() {
		return bit.toString();
	}

}
