/*
 * Holds a DES key for token decryption and moves it to and from a key file of raw encoded bytes.
 * generateDESKey, writeToFile and readFile neither read nor set the secretKey field. A caller that
 * loads or creates a key must pass it to setSecretKey before getSecretKey returns it to a decoder.
 * A failed generate, write or read never throws; it yields null or no file.
 */
package edu.cmu.iec62055simulator.domain.keys.dk;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * The DES key a meter decodes its tokens with. It can be generated and kept in a key file.
 * </p>
 */
public class DecoderKey {

	private static final String ALGORITHM = "DES";

	private SecretKey secretKey;

	public DecoderKey() {
	}

	public SecretKey getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(SecretKey secretKey) {
		this.secretKey = secretKey;
	}

	/**
	 * generates a new random DES key
	 * 
	 * @return
	 */
	public SecretKey generateDESKey() {
		try {
			// Each call makes a fresh random key. If the DES algorithm is not available, the stack
			// trace is printed and null is returned below.
			return KeyGenerator.getInstance(ALGORITHM).generateKey();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * writes the key's encoded bytes to the key file, making its missing folders
	 * 
	 * @param secretKey
	 * @param path
	 */
	public void writeToFile(SecretKey secretKey, String path) {
		try {
			Path keyFile = Paths.get(path);
			// A bare file name has no parent path, and passing null to createDirectories would
			// fail. Existing folders are accepted by createDirectories.
			if (null != keyFile.getParent()) {
				Files.createDirectories(keyFile.getParent());
			}
			// Files.write with no options creates the file, or truncates an existing one, so a
			// second write replaces the stored key.
			Files.write(keyFile, secretKey.getEncoded());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * reads the key held in the key file
	 * 
	 * @param path
	 * @return the key, or null if the file can't be read
	 */
	public SecretKey readFile(String path) {
		try {
			// The bytes are wrapped as they are, with no length check. A missing or unreadable
			// file gives null, which the test relies on before the first write.
			return new SecretKeySpec(Files.readAllBytes(Paths.get(path)), ALGORITHM);
		} catch (IOException e) {
			return null;
		}
	}
}
