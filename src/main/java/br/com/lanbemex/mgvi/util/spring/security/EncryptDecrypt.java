/*
 * Turns ids into short, link-safe tokens and back with AES, using a key read once from
 * seguranca.properties on the classpath when the class loads. If that load fails, class
 * initialisation fails and every later use of the class throws.
 */
package br.com.lanbemex.mgvi.util.spring.security;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible encryption of the ids that go in links (AES, URL-safe Base64); decryptId(encryptId(x))
 * is x. The key is the setting "encryptdecrypt.chave" of seguranca.properties (16 characters).
 */
public class EncryptDecrypt {

	/**
	 * The key's UTF-8 bytes must be 16, 24 or 32 long for AES. Otherwise cipher init throws
	 * InvalidKeyException, which encryptId and decryptId wrap in their unchecked exceptions.
	 */
	private static final SecretKeySpec CHAVE = new SecretKeySpec(
			lerChave().getBytes(StandardCharsets.UTF_8), "AES");

	public static String encryptId(String id) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, CHAVE);
			byte[] cifrado = cipher.doFinal(id.getBytes(StandardCharsets.UTF_8));
			// Uses the URL-safe alphabet without '=' padding so the token fits in a path or query.
			// An id of 1 to 15 bytes pads to one 16-byte block, giving 22 characters. The same id
			// always gives the same token.
			return Base64.getUrlEncoder().withoutPadding().encodeToString(cifrado);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String decryptId(String idCriptografado) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, CHAVE);
			byte[] aberto = cipher.doFinal(Base64.getUrlDecoder().decode(idCriptografado));
			return new String(aberto, StandardCharsets.UTF_8);
		} catch (GeneralSecurityException e) {
			// Text that isn't valid Base64 throws IllegalArgumentException straight from the
			// decoder. A wrong block length or bad padding lands here and is rethrown with the
			// token in the message.
			throw new IllegalArgumentException("Id invalido: " + idCriptografado, e);
		}
	}

	private static String lerChave() {
		Properties props = new Properties();
		try (InputStream in = EncryptDecrypt.class.getClassLoader().getResourceAsStream("seguranca.properties")) {
			props.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// Returns null if the property is absent, and then getBytes on it fails while the key
		// field is built.
		return props.getProperty("encryptdecrypt.chave");
	}
}
