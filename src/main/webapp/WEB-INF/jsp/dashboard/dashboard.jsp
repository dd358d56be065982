<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Dashboard</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Dashboard</h1>
	<form id="estatistica">
		<h2>Agências</h2>
		<c:forEach items="${listaDeAgencias}" var="agencia">
			<label><input type="checkbox" name="puntoVentaIds[]" value="${agencia.puntoVentaId}" checked> ${agencia.nombPuntoVenta}</label>
		</c:forEach>
		<button type="submit">Atualizar</button>
	</form>
	<h2>Empresas</h2>
	<ul><c:forEach items="${listaDeEmpresas}" var="empresa"><li>${empresa.nome}</li></c:forEach></ul>
	<h2>Hoje</h2>
	<pre id="resultado"></pre>
	<script>
		document.getElementById('estatistica').onsubmit = function (e) {
			e.preventDefault();
			fetch('${pageContext.request.contextPath}/v2/dashboard/estatisticaDeAcesso', {method: 'POST', body: new URLSearchParams(new FormData(this))})
				.then(function (r) { return r.json(); })
				.then(function (dados) { document.getElementById('resultado').textContent = JSON.stringify(dados, null, 2); });
		};
	</script>
</body>
</html>
