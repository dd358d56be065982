<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Relatório Financeiro</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Relatório Financeiro</h1>
	<form action="${pageContext.request.contextPath}/v2/listarRelatorioFinanceiro" method="post">
		<label>Data inicial (dd/mm/aaaa) <input type="text" name="relatorioFinanceiro.dataInicio"></label>
		<label>Data final <input type="text" name="relatorioFinanceiro.dataFim"></label>
		<label>Origem <select name="relatorioFinanceiro.origem"><option value="">Todas</option>
			<c:forEach items="${listaDeLocalidades}" var="l"><option value="${l.id}">${l.cidade}</option></c:forEach></select></label>
		<label>Destino <select name="relatorioFinanceiro.destino"><option value="">Todos</option>
			<c:forEach items="${listaDeLocalidades}" var="l"><option value="${l.id}">${l.cidade}</option></c:forEach></select></label>
		<label>Empresa <select name="relatorioFinanceiro.empresaId"><option value="">Todas</option>
			<c:forEach items="${listaDeEmpresas}" var="e"><option value="${e.empresaId}">${e.nombempresa}</option></c:forEach></select></label>
		<label>Agência <select name="relatorioFinanceiro.puntoVenta"><option value="">Todas</option>
			<c:forEach items="${listaDeAgencias}" var="a"><option value="${a.puntoVentaId}">${a.nombPuntoVenta}</option></c:forEach></select></label>
		<label>Status <select name="relatorioFinanceiro.status"><option value="">Todos</option><option value="V">Venda</option><option value="C">Cancelamento</option></select></label>
		<br>(use % para parte do texto)
		<label>Passageiro <input type="text" name="relatorioFinanceiro.nomePassageiro"></label>
		<label>Cliente <input type="text" name="relatorioFinanceiro.nomeCliente"></label>
		<label>Autorização <input type="text" name="relatorioFinanceiro.autorizacao"></label>
		<label>NSU <input type="text" name="relatorioFinanceiro.nsu"></label>
		<button type="submit">Buscar</button>
	</form>
	<form action="${pageContext.request.contextPath}/v2/exportRelatorioFinanceiro" method="post">
		<button type="submit" name="format" value="pdf">Exportar PDF</button>
		<button type="submit" name="format" value="xls">Exportar XLS</button>
	</form>
	<table border="1">
		<tr><th>Empresa</th><th>Viagem</th><th>Venda</th><th>Cancelamento</th><th>Origem</th><th>Destino</th><th>Tarifa</th><th>Preço pago</th><th>Total</th><th>Bilhete</th><th>Autorização</th><th>Poltrona</th><th>Serviço</th><th>Localizador</th><th>Passageiro</th><th>E-mail</th><th>Cartão</th><th>Operadora</th><th>Agência</th><th>NSU</th><th>NSU Host</th><th>Status</th></tr>
		<c:forEach items="${sessao.lsRelatorioFinanceiroBean}" var="r">
			<tr><td>${r.empresa}</td><td>${r.dtViagem}</td><td>${r.dtVenda}</td><td>${r.dtDevolucao}</td><td>${r.origem} ${r.siglaOrigem}</td><td>${r.destino} ${r.siglaDestino}</td><td>${r.tarifa}</td><td>${r.precoPago}</td><td>${r.valorTotal}</td>
				<td>${r.bilhete}</td><td>${r.autorizacao}</td><td>${r.poltrona}</td><td>${r.servico}</td><td>${r.localizador}</td><td>${r.nomePassageiro}</td>
				<td><a href="${pageContext.request.contextPath}/v2/relatorioFinanceiroCliente/?id=${r.idCliente}">${r.email}</a></td>
				<td>${r.numeroCartao}</td><td>${r.operadora}</td><td>${r.agencia}</td><td>${r.nsu}</td><td>${r.nsuHost}</td><td>${r.status}</td></tr>
		</c:forEach>
	</table>
</body>
</html>
