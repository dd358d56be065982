<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="dados" value="${sessao.preferenciaViagemDTO}"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Preferências de viagem</title></head>
<body>
	<p><a href="${ctx}/v2/">Início</a></p>
	<h1>Preferências de viagem</h1>
	<form id="busca" action="${ctx}/v2/buscarServicosFavoritos" method="post">
		<label>Origem <select id="origem" name="dados.localidadeOrigem"><option value=""></option>
			<c:forEach items="${listaDeLocalidades}" var="l"><option value="${l.id}" ${l.id == dados.localidadeOrigem ? 'selected' : ''}>${l.cidade}</option></c:forEach>
		</select></label>
		<label>Destino <select id="destino" name="dados.localidadeDestino"></select></label>
		<fmt:formatDate var="hoje" value="${dataConsultaAtual}" pattern="dd/MM/yyyy"/>
		<label>Data (dd/mm/aaaa) <input type="text" name="dados.dataViagem" value="${empty dados.dataViagem ? hoje : dados.dataViagem}"></label>
		<button type="submit">Buscar serviços</button>
		<a href="${ctx}/v2/limparSessaoPreferencia">Limpar</a>
	</form>
	<c:set var="busca" value="${sessao.responseBuscaCorridas}"/>
	<c:if test="${busca != null}">
		<h2>${busca.origem.cidade} - ${busca.destino.cidade} em ${busca.data}</h2>
		<table border="1">
			<tr><th>Classe</th><th>Empresa</th><th>Saída</th><th>Preço</th><th>Poltronas livres</th><th>Favorito</th><th>Preferência</th></tr>
			<c:forEach items="${busca.lsServicos}" var="s">
				<tr><td>${s.classe}</td><td>${s.empresa}</td><td>${s.saida}</td><td>${s.preco}</td><td>${s.poltronasLivres}</td>
					<td>${s.servicoIsFavorito ? 'Favorito' : ''} ${s.turno}</td>
					<td><c:choose><c:when test="${s.servicoIsFavorito}">
						<form class="acao" action="${ctx}/v2/desfavoritarClasseServico" method="post">
							<input type="hidden" name="preferenciaViagemId" value="${s.preferenciaViagemId}"><button type="submit">Desfavoritar</button>
						</form></c:when><c:otherwise>
						<form class="acao" action="${ctx}/v2/favoritarClasseServico" method="post">
							<input type="hidden" name="dados.localidadeOrigem" value="${dados.localidadeOrigem}">
							<input type="hidden" name="dados.localidadeDestino" value="${dados.localidadeDestino}">
							<input type="hidden" name="dados.classeServico" value="${s.classe}">
							<select name="dados.turno"><option>madrugada</option><option>manha</option><option>tarde</option><option>noite</option></select>
							<input type="text" name="dados.localizacaoAssento" placeholder="Localização do assento">
							<input type="text" name="dados.posicaoAssento" placeholder="Posição do assento">
							<button type="submit">Favoritar</button>
						</form></c:otherwise></c:choose></td></tr>
			</c:forEach>
		</table>
	</c:if>
	<script>
		var origem = document.getElementById('origem'), destino = document.getElementById('destino');
		function destinos(escolhido) {
			fetch('${ctx}/v2/buscaDestino?origemId=' + origem.value).then(function (r) { return r.json(); }).then(function (d) {
				destino.innerHTML = '';
				d.list.forEach(function (l) { destino.add(new Option(l.cidade, l.id, false, l.id == escolhido)); });
			});
		}
		origem.onchange = function () { destinos(); };
		if (origem.value) destinos('${dados.localidadeDestino}');
		document.querySelectorAll('form.acao').forEach(function (f) {
			f.onsubmit = function (e) {
				e.preventDefault();
				fetch(f.action, {method: 'POST', body: new URLSearchParams(new FormData(f))}).then(function (r) { return r.json(); })
					.then(function (res) { if (res == 'sucesso') document.getElementById('busca').submit(); else alert(res); });
			};
		});
	</script>
</body>
</html>
