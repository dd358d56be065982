<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt"%>
<jsp:useBean id="hoje" class="java.util.Date"/>
<fmt:setLocale value="${pageContext.request.locale}"/>
<fmt:formatDate var="dataHoje" value="${hoje}" dateStyle="short"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Relatório de Cancelamentos</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Relatório de Cancelamentos</h1>
	<form action="${pageContext.request.contextPath}/v2/listarRelatorioCancelamento" method="post">
		<label>Data inicial (${dataHoje}) <input type="text" name="dataInicio" value="${empty param.dataInicio ? dataHoje : param.dataInicio}"></label>
		<label>Data final <input type="text" name="dataFim" value="${empty param.dataFim ? dataHoje : param.dataFim}"></label>
		<label>Empresa <select name="empresaId"><option value="">Todas</option>
			<c:forEach items="${sessao.lsEmpresasTotalbus}" var="e"><option value="${e.empresaId}" ${param.empresaId == e.empresaId ? 'selected' : ''}>${e.nombempresa}</option></c:forEach></select></label>
		<label>Agência <select name="puntoVentaId"><option value="">Todas</option>
			<c:forEach items="${sessao.lsPuntoVenta}" var="a"><option value="${a.puntoVentaId}" ${param.puntoVentaId == a.puntoVentaId ? 'selected' : ''}>${a.nombPuntoVenta}</option></c:forEach></select></label>
		<button type="submit">Buscar</button>
	</form>
	<p>
		<a href="${pageContext.request.contextPath}/v2/excelRelatorioCancelamento">Exportar XLS</a>
		<a href="${pageContext.request.contextPath}/v2/excelRelatorioCancelamentoSegundaVersao">Exportar XLS (segunda versão)</a>
		<a href="${pageContext.request.contextPath}/v2/PDFRelatorioCancelamento">Exportar PDF</a>
	</p>
	<table border="1">
		<tr><th>Empresa</th><th>Bilhete</th><th>Venda</th><th>Devolução</th><th>Titular</th><th>E-mail</th><th>Cartão</th><th>Bandeira</th><th>Preço pago</th><th>Outros</th><th>Pedágio</th><th>Taxa embarque</th><th>Seguro</th><th>Total</th><th>Multa</th><th>Autorização</th><th>NSU</th><th>Parcelas</th></tr>
		<c:forEach items="${carrinhoRelatorioCancelamentoBeanList}" var="r">
			<tr><td>${r.empresa}</td><td>${r.bilhete}</td><td>${r.dataVenda}</td><td>${r.dataDevolucao}</td><td>${r.titularCartao}</td><td>${r.email}</td><td>${r.numeroCartao}</td><td>${r.bandeira}</td>
				<td>${r.precioPagado}</td><td>${r.importeOutros}</td><td>${r.importePedagio}</td><td>${r.importeTaxaEmbarque}</td><td>${r.importeSeguro}</td><td>${r.somatoriaValores}</td><td>${r.multa}</td>
				<td>${r.autorizacao}</td><td>${r.nsu}</td><td>${r.quantidadeParcelas}</td></tr>
		</c:forEach>
	</table>
</body>
</html>
