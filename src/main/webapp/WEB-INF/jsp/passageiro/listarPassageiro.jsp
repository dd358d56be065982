<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Passageiros</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Passageiros</h1>
	<form action="${pageContext.request.contextPath}/v2/buscarPassageiro" method="post">
		<label>Nome (use % para parte do nome) <input type="text" name="passageiro.nomePassageiro"></label>
		<label>Número de operação <input type="text" name="passageiro.numOperacion"></label>
		<button type="submit">Buscar</button>
	</form>
	<p>
		<a href="${pageContext.request.contextPath}/v2/excelRelatorioPassageiro">Exportar XLS</a>
		<a href="${pageContext.request.contextPath}/v2/PDFRelatorioPassageiro">Exportar PDF</a>
	</p>
	<table border="1">
		<tr><th>Passageiro</th><th>RG</th><th>CPF</th><th>Origem</th><th>Destino</th><th>Operação</th><th>Bilhete</th><th>Venda</th><th>Viagem</th><th>Poltrona</th><th>Preço</th><th>Status</th></tr>
		<c:forEach items="${sessao.lsPassageiro}" var="p">
			<tr><td>${p.nomePassageiro}</td><td>${p.rg}</td><td>${p.cpf}</td><td>${p.origem}</td><td>${p.destino}</td><td>${p.numOperacion}</td><td>${p.numBilhete}</td>
				<td><fmt:formatDate value="${p.dataVenda}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${p.dataViagem}" pattern="dd/MM/yyyy"/></td>
				<td>${p.numAsiento}</td><td>${p.precoPagado}</td><td>${p.status}</td></tr>
		</c:forEach>
	</table>
</body>
</html>
