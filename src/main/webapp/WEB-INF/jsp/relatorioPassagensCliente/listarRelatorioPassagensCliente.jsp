<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Relatório de Passagens por Cliente</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Relatório de Passagens por Cliente</h1>
	<form action="${pageContext.request.contextPath}/v2/listarRelatorioPassagensCliente" method="post">
		<label>Data inicial (dd/mm/aaaa) <input type="text" name="dataInicio"></label>
		<label>Data final <input type="text" name="dataFim"></label>
		<label>Origem <select name="origem"><option value="">Todas</option>
			<c:forEach items="${listaDeLocalidades}" var="l"><option value="${l.id}">${l.cidade}</option></c:forEach></select></label>
		<label>Destino <select name="destino"><option value="">Todos</option>
			<c:forEach items="${listaDeLocalidades}" var="l"><option value="${l.id}">${l.cidade}</option></c:forEach></select></label>
		<label>Empresa <select name="empresaId"><option value="">Todas</option>
			<c:forEach items="${listaDeEmpresas}" var="e"><option value="${e.empresaId}">${e.nombempresa}</option></c:forEach></select></label>
		<label>Agência <select name="puntoVenta"><option value="">Todas</option>
			<c:forEach items="${listaDeAgencias}" var="a"><option value="${a.puntoVentaId}">${a.nombPuntoVenta}</option></c:forEach></select></label>
		<label>Status <select name="status"><option value="">Todos</option><option value="V">Venda</option><option value="C">Cancelamento</option></select></label>
		<label>Cliente <input type="text" name="nomeCliente"></label>
		<label>Cartão <input type="text" name="numeroCartao"></label>
		<label>Autorização <input type="text" name="autorizacao"></label>
		<label>Localizador (transação) <input type="text" name="localizador"></label>
		<button type="submit">Buscar</button>
	</form>
	<p>
		<a href="${pageContext.request.contextPath}/v2/excelRelatorioPassagensCliente">Exportar XLS</a>
		<a href="${pageContext.request.contextPath}/v2/PDFRelatorioPassagensCliente">Exportar PDF</a>
	</p>
	<table border="1">
		<tr><th>Empresa</th><th>Origem</th><th>Destino</th><th>Localizador</th><th>Bilhete</th><th>Venda</th><th>Viagem</th><th>Serviço</th><th>Poltrona</th><th>Preço</th><th>Autorização</th><th>Cartão</th><th>Operadora</th><th>Cliente</th><th>E-mail</th><th>Telefone</th><th>Celular</th><th>Nascimento</th><th>Documento</th><th>NSU</th><th>NSU Host</th><th>Status</th></tr>
		<c:forEach items="${sessao.lsCarrinhoRelatorioPassagensClienteBean}" var="r">
			<tr><td>${r.empresa}</td><td>${r.origem}</td><td>${r.destino}</td><td>${r.localizador}</td><td>${r.bilhete}</td><td>${r.dtVenda}</td><td>${r.dtViagem}</td><td>${r.servico}</td><td>${r.poltrona}</td><td>${r.precoPago}</td>
				<td>${r.autorizacao}</td><td>${r.numeroCartao}</td><td>${r.operadora}</td><td>${r.nomeCliente}</td><td>${r.email}</td><td>${r.telefone}</td><td>${r.celular}</td><td>${r.dtNascimento}</td><td>${r.documento}</td><td>${r.nsu}</td><td>${r.nsuHost}</td><td>${r.status}</td></tr>
		</c:forEach>
	</table>
</body>
</html>
