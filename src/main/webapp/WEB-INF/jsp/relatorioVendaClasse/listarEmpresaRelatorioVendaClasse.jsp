<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Vendas por classe</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Relatório de vendas por classe</h1>
	<form action="${pageContext.request.contextPath}/v2/listarEmpresaRelatorioVendaClasse" method="post">
		<label>Empresa <select name="empresaId"><option value="">Todas</option>
			<c:forEach items="${sessao.lsEmpresasTotalbus}" var="e"><option value="${e.empresaId}">${e.nombempresa}</option></c:forEach></select></label>
		<label>Agência <select name="puntoVenta"><option value="">Todas</option>
			<c:forEach items="${sessao.lsPuntoVenta}" var="p"><option value="${p.puntoVentaId}">${p.nombPuntoVenta}</option></c:forEach></select></label>
		<label>Classe <select name="classe"><option value="TODAS">Todas</option>
			<c:forEach items="${sessao.lsClasseTotalbus}" var="cl"><option value="${cl.descClase}">${cl.descClase}</option></c:forEach></select></label>
		<label>De (dd/mm/aaaa) <input type="text" name="dataInicio" value="${sessao.dataInicio}"></label>
		<label>Até <input type="text" name="dataFim" value="${sessao.dataFim}"></label>
		<button type="submit">Buscar</button>
	</form>
	<c:forEach items="${sessao.lsTotalCarrinhoRelatorioVendaClasseBean}" var="t">
		<p>Quantidade: ${t.somaQtdCarrinho} | Total: ${t.somaPreco} | Preço médio: ${t.precoMedio}</p>
		<form action="${pageContext.request.contextPath}/v2/exportRelatorioVendaClasse" method="post">
			<button name="format" value="pdf">Exportar PDF</button> <button name="format" value="xls">Exportar XLS</button>
		</form>
	</c:forEach>
	<table border="1">
		<tr><th>Linha</th><th>Origem</th><th>Destino</th><th>Preço</th><th>Data da venda</th><th>Serviço</th><th>Poltrona</th><th>Bandeira</th><th>Classe</th><th>Agência</th></tr>
		<c:forEach items="${carrinhoRelatorioVendaClasseBeanList}" var="v">
			<tr><td>${v.codigoLinha}</td><td>${v.origem}</td><td>${v.destino}</td><td>${v.preco}</td><td><fmt:formatDate value="${v.dataVenda}" pattern="dd/MM/yyyy HH:mm"/></td>
				<td>${v.servico}</td><td>${v.poltrona}</td><td>${v.bandeira}</td><td>${v.classe}</td><td>${v.tipoAplicacao}</td></tr>
		</c:forEach>
	</table>
</body>
</html>
