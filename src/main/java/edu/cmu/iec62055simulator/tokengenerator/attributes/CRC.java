/*
 * Wraps the 16 CRC bits of a decrypted block. The factory checks only their length, and the value
 * is stored without being compared to the data.
 */
package edu.cmu.iec62055simulator.tokengenerator.attributes;

import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.exceptions.InvalidCRCBitsException;

/**
 * <p>
 * The 16 bit CRC of a token's data block.
 * </p>
 */
public class CRC {

	private static final int NO_OF_BITS = 16;

	private BitString bitString;

	private CRC(BitString bitString) {
		this.bitString = bitString;
	}

	public BitString getBitString() {
		return bitString;
	}

	/**
	 * The bits are kept as given, so callers read them back unchanged through getBitString.
	 */
	public static CRC getCRCFromDataBlock(BitString crcBitString) throws InvalidCRCBitsException {
		if (crcBitString.getLength() != NO_OF_BITS) {
			throw new InvalidCRCBitsException("CRC must have " + NO_OF_BITS + " bits");
		}
		return new CRC(crcBitString);
	}
}
