/*
 * Stores a binary value as a string of characters and gives position-based access, where position
 * 0 is always the rightmost character. getBit, getNibble, extractBits, replaceBit and
 * substituteNibble all convert that right-based position into a left-based string index, while
 * getBits returns bits in left-to-right order. replaceBit, rotate and convertTokenToBitString
 * change this object; the other operations return a new BitString, so callers that share an
 * instance see the changes. Bit and Nibble wrap short BitStrings built by these methods.
 */
package edu.cmu.iec62055simulator.domain.bits;

import edu.cmu.iec62055simulator.exceptions.InvalidBitException;
import edu.cmu.iec62055simulator.exceptions.InvalidNibbleBitStringException;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * <p>
 * A bitstring is represented as a sequence of 1's and 0's. Also included in this class are various utility methods which allow the user to "explode" a bitstring into an array
 * of bits or nibbles. There is also methods which allow the user to bit shift and replacing a portion of a bitstring.
 * </p>
 */
public class BitString implements Comparable<BitString>  {
	
	public static enum Direction {LEFT, RIGHT};
	
	/**
	 * Content starts as an empty string, which setBitString itself would never accept.
	 */
	private String bitString = "";
	private String bitStringName = "";
	/**
	 * The constructors record this value, but getLength ignores it and reports the content's
	 * actual length.
	 */
	private int length = 64;

	/**
	 * default constructor
	 */
	public BitString() {
	}

	/**
	 * create a bit string of a length of many "0's". Helpful in substitutions
	 * where a certain portion of a bitstring is replaced by zeros.
	 * 
	 * @param length
	 */
	public BitString(int length) {
		// Formatting 0 with a zero-padded width gives the zeros; a length of 4 yields "0000".
		String bitString = initializeZeroBitString(length);
		setBitString(bitString);
		setLength(length);
	}

	/**
	 * creates a bitstring from its content
	 * 
	 * @param bitString
	 * @throws IllegalArgumentException
	 */
	public BitString(String bitString) {
		setBitString(bitString);
		setLength(bitString.length());
	}

	/**
	 * constructor which allows creation of a bitstring with a name for debugging purposes
	 * 
	 * @param bitString
	 */
	public BitString(String bitString, String bitStringName) {
		setBitString(bitString);
		setBitStringName(bitStringName);
		setLength(bitString.length());
	}

	public String getBitString() {
		return this.bitString;
	}

	public void setBitString(String bitString) throws IllegalArgumentException {
		final String BIT_STRING_CONTENT_ERROR = "Bit string error should not be null and contain 1 and 0's only";
		// Null or empty input throws IllegalArgumentException, because the pattern requires at
		// least one character.
		if (null != bitString && bitString.matches("^[0 1]{1,}$")) {
			this.bitString = bitString;
		} else {
			throw new IllegalArgumentException(BIT_STRING_CONTENT_ERROR);
		}
	}

	public int getLength() {
		return this.bitString.length();
	}

	public void setLength(int length) {
		this.length = length;
	}

	public String getBitStringName() {
		return bitStringName;
	}

	public void setBitStringName(String bitStringName) {
		this.bitStringName = bitStringName;
	}

	/**
	 * orders bitstrings by content, then by name; returns 0 when both equal the other bitstring's
	 */
	@Override
	public int compareTo(BitString bitString) {
		// Content is compared character by character as text, so "011" sorts before "10" even
		// though its value is larger.
		int contentOrder = this.bitString.compareTo(bitString.getBitString());
		return contentOrder != 0 ? contentOrder : bitStringName.compareTo(bitString.getBitStringName());
	}

	/*-------------------------Core Methods--------------------------------------------*/

	/**
	 * Only used by KCT. Converts a 20-digit token, represented in a string
	 * (left padded with zeroes), into a 66 bit bitstring, left padded with zeroes.
	 * 
	 * @param tokenString
	 */
	public void convertTokenToBitString(String tokenString) {
		final int DIGITS_IN_TOKEN = 20;
		final int BITS_IN_TOKEN = 66;

		// a numeric token must have exactly 20 digits
		if (null != tokenString && tokenString.matches("^[0-9]*")
				&& tokenString.length() != DIGITS_IN_TOKEN) {
			throw new IllegalArgumentException("Invalid token string entered");
		}

		// The decimal token is converted to binary and left-padded with zeros to 66 characters.
		// For "00000000000000000005" the binary is "101", so the result is 63 zeros followed by
		// "101". The format never truncates, so a value needing more than 66 bits stays longer.
		String tokenBits = new BigInteger(tokenString).toString(2);
		this.setBitString(String.format("%" + BITS_IN_TOKEN + "s", tokenBits).replace(' ', '0'));
	}

	/**
	 * concatenates multiple bitstrings
	 * @param bitStrings
	 * @return
	 */
	public static BitString concat(BitString... bitStrings) {
		// Arguments are joined left to right, so the first one becomes the most significant bits.
		// With no arguments the joined string is empty, which the constructor rejects.
		String concatString = "";
		for (BitString string : bitStrings) {
			concatString += string.getBitString();
		}

		return new BitString(concatString);
	}

	/**
	 * return the bitstring as a string
	 */
	public String toString() {
		return bitString;
	}

	/**
	 * replaces the nibble located at nibblePosition and returns the result as a
	 * new bitstring; this bitstring is left unchanged.
	 * 
	 * @param nibblePosition: 0 to 15
	 * @param substituteNibble
	 * @return
	 */
	public BitString substituteNibble(int nibblePosition, Nibble substituteNibble) {

		final int SIZE_OF_NIBBLE = 4;
		// Despite its name, this is the index of the leftmost nibble: 15 for a 64-bit string.
		final int NO_OF_NIBBLES = (this.bitString.length() / SIZE_OF_NIBBLE) - 1;

		// check the validity of the nibblePosition
		if (nibblePosition > NO_OF_NIBBLES) {
			return new Nibble();
		}

		// nibble positions are counted from the right
		int endNibbleIndex = (NO_OF_NIBBLES - nibblePosition) * SIZE_OF_NIBBLE;
		int startNibbleIndex = endNibbleIndex + SIZE_OF_NIBBLE;

		String newBitStringVal = this.bitString.substring(0,
				endNibbleIndex)
				+ substituteNibble.toString()
				+ this.bitString.substring(startNibbleIndex,
						this.bitString.length());

		return new BitString(newBitStringVal);
	}

	/**
	 * <p>Extracts a particular nibble given a certain position, 0 being the rightmost nibble.</p>
	 * 
	 * 
	 * @param nibbleIndex
	 * @return
	 */
	public Nibble getNibble(int nibbleIndex) {

		final int SIZE_OF_NIBBLE = 4;
		final int NO_OF_NIBBLES = (this.bitString.length() / SIZE_OF_NIBBLE) - 1;

		try {
			// check the validity of the nibblePosition
			if (nibbleIndex > NO_OF_NIBBLES) {
				return new Nibble();
			}

			// nibble positions are counted from the right
			int startNibbleIndex = (NO_OF_NIBBLES - nibbleIndex) * SIZE_OF_NIBBLE;
			int endNibbleIndex = startNibbleIndex + SIZE_OF_NIBBLE;

			BitString nibbleBitString = new BitString(this.bitString.substring(
					startNibbleIndex, endNibbleIndex));

			return new Nibble(nibbleBitString);
		} catch (InvalidNibbleBitStringException e) {
			e.printStackTrace();
		}
		return new Nibble();
	}

	/**
	 * <p>Extracts a particular bit given a certain position. </p>
	 * 
	 * 
	 * @param position
	 * @return
	 */
	public Bit getBit(int position) {
		
		// create the bit index which takes into consideration that bitstrings are displayed leftwards
		int bitPosition = this.bitString.length() - position - 1;
		int bitNextPosition = this.bitString.length() - position;

		try {
			// Position 0 reads the last character. A position at or past the length returns a Bit
			// with no value set.
			if (this.bitString.length() > position) {
				return new Bit(new BitString(this.bitString.substring(
						bitPosition,
						bitNextPosition)));
			}
		} catch (InvalidBitException e) {
			e.printStackTrace();
		}
		return new Bit();
	}
	
	/**
	 * replaces the bit at the given position, counted from the right
	 * 
	 * @param replacedBitPosition
	 * @param replacementBit
	 */
	public void replaceBit(int replacedBitPosition, Bit replacementBit) {
		
		// create the bit index which takes into consideration that bitstrings are displayed leftwards
		int bitPosition = this.bitString.length() - replacedBitPosition - 1;
		
		// The string is rebuilt around the replaced character, so this object changes. A position
		// at or past the length leaves it unchanged.
		if (this.bitString.length() > replacedBitPosition) {
			this.bitString = this.bitString.substring(0,bitPosition) + replacementBit.toString() + this.bitString.substring(bitPosition + 1,this.bitString.length());
		}
	}

	/**
	 * <p> explodes the whole bitstring into an array of 1 bit objects </p>
	 * @return
	 */
	public Bit[] getBits() {
		
		// Bits are added in string order, so element 0 is the leftmost character, the reverse of
		// getBit's numbering.
		ArrayList<Bit> explodedBitString = new ArrayList<Bit>();
		
		try{
			for(int i = 0; i < this.bitString.length(); i++){
				explodedBitString.add(new Bit(this.bitString.charAt(i)));
			}
			
		}catch(InvalidBitException e){
			e.printStackTrace();
		}
		
		
		return explodedBitString.toArray(new Bit[explodedBitString.size()]);
	}
	
	/**
	 * <p>Bit rotation of a bitstring, either in left or in right direction</p>
	 * 
	 * @param direction
	 * @param steps
	 * @return 
	 */
	public BitString rotate(Direction direction, int steps) {
		// Steps of 0, negative, or at least the length leave the content unchanged. For example,
		// "1000" rotated LEFT by 1 becomes "0001", and rotated RIGHT by 1 becomes "0100". This
		// object is changed as well; the return value is a separate copy of the new content.
		if(steps > 0 && steps < this.bitString.length()){
			if(direction == Direction.LEFT ){
				this.bitString = this.bitString.substring(steps, this.bitString.length()) + this.bitString.substring(0, steps);
			}
			else if (direction == Direction.RIGHT){
				this.bitString = this.bitString.substring(this.bitString.length() - steps, this.bitString.length())
						+ this.bitString.substring(0, this.bitString.length() - steps);
			}
		}
		
		return new BitString(this.bitString);
	}

	/**
	 * initialize bitstring with all empty "0" values
	 * @param length
	 * @return
	 */
	private String initializeZeroBitString(int length) {
		return String.format("%0" + length + "d", 0);
	}

	/**
	 * allows extraction of a subset of bits from a bitstring
	 * @param startIndex
	 * @param numberOfBits
	 * @return
	 */
	public BitString extractBits (int startIndex, int numberOfBits) {
		
		// Bits are counted from the right. For a 66-bit string, extractBits(16, 16) gives endIndex
		// 50 and beginIndex 34, which are bits 16 to 31. A range reaching past the leftmost bit
		// produces a negative index, and substring throws.
		int endIndex = this.bitString.length() - startIndex;
		int beginIndex = this.bitString.length() - startIndex - numberOfBits;
	
		return new BitString(this.bitString.substring(beginIndex,endIndex));
	}
}
