/*
 * Wraps a four-character BitString; setNibble throws InvalidNibbleBitStringException for any other
 * length. The wrapped value lives in its own field, separate from the inherited BitString content,
 * and toString and getNibble return that field. A default Nibble holds "0".
 */
package edu.cmu.iec62055simulator.domain.bits;

import edu.cmu.iec62055simulator.exceptions.InvalidNibbleBitStringException;

/**
 * <p> A Nibble is represented in bitstring of length 4.</p>
 */
public class Nibble extends BitString{
	private BitString bitString = new BitString("0");

	public Nibble() {
	}

	public Nibble(BitString bitString) throws InvalidNibbleBitStringException{
		setNibble(bitString);
	}

	public BitString getNibble() {
		return this.bitString;
	}

	public void setNibble(BitString bitString) throws InvalidNibbleBitStringException {

		final String[] ILLEGAL_NIBBLE_BITSTRING = {"Invalid bitstring supplied for nibble"};

		//Nibbles should be of a bitstring of length 4 only
		if(!(bitString.getLength() == 4)){
			throw new InvalidNibbleBitStringException(ILLEGAL_NIBBLE_BITSTRING);
		}
		else{
			this.bitString = bitString;
		}
	}

	public String toString(){
		return bitString.toString();
	}

}
