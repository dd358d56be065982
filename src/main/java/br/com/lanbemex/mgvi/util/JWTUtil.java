package br.com.lanbemex.mgvi.util;

import br.com.lanbemex.mgvi.bean.TransacaoBean;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Reads the JWT of a seat (HMAC256, key "jwt.chave"); its subject describes the transaction.
 */
@Component
public class JWTUtil {

	@Value("${jwt.chave}")
	private String chave;

	public TransacaoBean parseTransacao(String token) {
		String subject = JWT.require(Algorithm.HMAC256(chave)).build().verify(token).getSubject();
		return new TransacaoBean(subject);
	}
}
