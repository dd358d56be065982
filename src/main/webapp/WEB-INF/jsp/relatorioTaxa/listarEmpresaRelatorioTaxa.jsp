<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Relatório de taxas</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Relatório de taxas</h1>
	<form action="${pageContext.request.contextPath}/v2/listarEmpresaRelatorioTaxa" method="post">
		<label>Empresa <select name="empresaId"><option value="">Todas</option>
			<c:forEach items="${listaDeEmpresas}" var="e"><option value="${e.empresaId}">${e.nombempresa}</option></c:forEach></select></label>
		<label>Agência <select name="puntoVenta"><option value="">Todas</option>
			<c:forEach items="${listaDeAgencias}" var="a"><option value="${a.puntoVentaId}">${a.nombPuntoVenta}</option></c:forEach></select></label>
		<label>De (dd/mm/aaaa) <input type="text" name="dataInicio" value="${sessao.dataInicio}"></label>
		<label>Até <input type="text" name="dataFim" value="${sessao.dataFim}"></label>
		<button type="submit">Buscar</button>
	</form>
	<form action="${pageContext.request.contextPath}/v2/exportRelatorioTaxa" method="post">
		<select name="format"><option value="pdf">PDF</option><option value="xls">XLS</option></select>
		<button type="submit">Exportar</button>
	</form>
	<table border="1">
		<tr><th>Empresa</th><th>Agência</th><th>Status</th><th>Qtd. bilhetes</th><th>Qtd. transações</th><th>Valor total</th><th>Valor da taxa</th></tr>
		<c:forEach items="${sessao.lsCarrinhoRelatorioTaxaBean}" var="t">
			<tr><td>${t.empresa}</td><td>${t.tipoAplicacao}</td><td>${t.status}</td><td>${t.qtdCarrinho}</td><td>${t.qtdPagamento}</td><td>${t.preco}</td><td>${t.valorTaxa}</td></tr>
		</c:forEach>
	</table>
	<c:set var="total" value="${sessao.calculaTotaisUtil}"/>
	<c:if test="${not empty total}"><ul>
		<li>Total de bilhetes vendidos: ${total.qtdBilhetes}</li>
		<li>Total dos bilhetes vendidos, debitados os cancelados: ${total.bilhetesVendidosDebitandoCancelados}</li>
		<li>Total de transações: ${total.qtdTransacoes}</li>
		<li>Total das transações sem canceladas: ${total.somaQtdTransacoesNaoCanceladas}</li>
		<li>Total das transações com canceladas: ${total.somaValorPreco}</li>
		<li>Total das taxas: ${total.somaValorTaxa}</li>
	</ul></c:if>
</body>
</html>
