package br.com.lanbemex.mgvi.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * AES-GCM decryption of the BROKER_HISTORY transport text: Base64 of a 12-byte IV followed by the
 * ciphertext and its 128-bit tag. The key (Base64) is the setting "aesgcm.chave".
 */
@Component
public class AESGCMHelper {

	private static final int TAMANHO_IV = 12;

	private static final int TAMANHO_TAG = 128;

	@Value("${aesgcm.chave}")
	private String chave;

	public String decrypt(String texto) throws GeneralSecurityException {
		byte[] dados = Base64.getDecoder().decode(texto.trim());
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(chave), "AES"),
				new GCMParameterSpec(TAMANHO_TAG, dados, 0, TAMANHO_IV));
		byte[] aberto = cipher.doFinal(Arrays.copyOfRange(dados, TAMANHO_IV, dados.length));
		return new String(aberto, StandardCharsets.UTF_8);
	}
}
