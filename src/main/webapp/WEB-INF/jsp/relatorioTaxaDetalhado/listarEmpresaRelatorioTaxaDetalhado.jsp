<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Relatório de taxas detalhado</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Relatório de taxas detalhado</h1>
	<form action="${pageContext.request.contextPath}/v2/listarEmpresaRelatorioTaxaDetalhado" method="post">
		<label>Empresa <select name="empresaId"><option value="">Todas</option>
			<c:forEach items="${listaDeEmpresas}" var="e"><option value="${e.empresaId}">${e.nombempresa}</option></c:forEach></select></label>
		<label>Agência <select name="puntoVenta"><option value="">Todas</option>
			<c:forEach items="${listaDeAgencias}" var="a"><option value="${a.puntoVentaId}">${a.nombPuntoVenta}</option></c:forEach></select></label>
		<label>Status <select name="status"><option value="">Todos</option><option value="V">Vendida</option><option value="C">Cancelada</option></select></label>
		<label>De (dd/mm/aaaa) <input type="text" name="dataInicio" value="${sessao.dataInicio}"></label>
		<label>Até <input type="text" name="dataFim" value="${sessao.dataFim}"></label>
		<button type="submit">Buscar</button>
	</form>
	<p>
		<a href="${pageContext.request.contextPath}/v2/excelRelatorioTaxaDetalhado">Exportar XLS</a>
		<a href="${pageContext.request.contextPath}/v2/PDFRelatorioTaxaDetalhado">Exportar PDF</a>
	</p>
	<table border="1">
		<tr><th>Empresa</th><th>Agência</th><th>Status</th><th>Data da venda</th><th>Titular do cartão</th><th>Número do cartão</th><th>Bandeira</th><th>Bilhetes</th><th>Preço</th><th>Taxa</th></tr>
		<c:forEach items="${sessao.lsCarrinhoRelatorioTaxaDetalhadoBean}" var="t">
			<tr><td>${t.empresa}</td><td>${t.tipoAplicacao}</td><td>${t.status}</td><td>${t.dataVenda}</td><td>${t.titularCartao}</td><td>${t.numeroCartao}</td>
				<td>${t.bandeira}</td><td>${t.qtdCarrinho}</td><td>${t.preco}</td><td>${t.taxa}</td></tr>
		</c:forEach>
	</table>
	<c:if test="${not empty sessao.calculaTotaisUtil}">
		<p>Total de bilhetes: ${sessao.calculaTotaisUtil.qtdBilhetes} &mdash; Valor total: ${sessao.calculaTotaisUtil.somaValorPreco}</p>
	</c:if>
</body>
</html>
