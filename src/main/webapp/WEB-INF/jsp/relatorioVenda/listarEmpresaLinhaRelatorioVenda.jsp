<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Vendas</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Relatório de vendas</h1>
	<form action="${pageContext.request.contextPath}/v2/listarEmpresaLinhaRelatorioVenda" method="post">
		<label><input type="radio" name="relatorioVenda.tipo" value="consolidado" checked> Consolidado</label>
		<label><input type="radio" name="relatorioVenda.tipo" value="detalhado"> Detalhado</label>
		<label>Data <select name="relatorioVenda.tipoData"><option value="venda">da venda</option><option value="viagem">da viagem</option></select></label>
		<label>De (dd/mm/aaaa) <input type="text" name="relatorioVenda.dataInicio" required></label>
		<label>Até <input type="text" name="relatorioVenda.dataFim" required></label><br>
		<label>Empresa <select name="relatorioVenda.empresaId"><option value="">Todas</option>
			<c:forEach items="${listaDeEmpresas}" var="e"><option value="${e.empresaId}">${e.nombempresa}</option></c:forEach></select></label>
		<label>Agência <select name="relatorioVenda.puntoVenta"><option value="">Todas</option>
			<c:forEach items="${listaDeAgencias}" var="p"><option value="${p.puntoVentaId}">${p.nombPuntoVenta}</option></c:forEach></select></label>
		<label>Origem (consolidado) <select name="relatorioVenda.origem"><option value="">Todas</option>
			<c:forEach items="${listaDeLocalidades}" var="l"><option value="${l.id}">${l.cidade}</option></c:forEach></select></label>
		<label>Destino (consolidado) <select name="relatorioVenda.destino"><option value="">Todos</option>
			<c:forEach items="${listaDeLocalidades}" var="l"><option value="${l.id}">${l.cidade}</option></c:forEach></select></label>
		<button type="submit">Buscar</button>
	</form>
	<c:if test="${not empty sessao.dadosListagemRelatorioVenda}">
		<form action="${pageContext.request.contextPath}/v2/exportRelatorioVendas" method="post">
			<button name="format" value="pdf">Exportar PDF</button> <button name="format" value="xls">Exportar XLS</button>
		</form>
	</c:if>
	<table border="1">
	<c:choose><c:when test="${sessao.tipoRelatorio == 0}">
		<tr><th>Empresa</th><th>Origem</th><th>Destino</th><th>Agência</th><th>Quantidade</th><th>Tarifa</th><th>Ticket médio</th></tr>
		<c:forEach items="${sessao.dadosListagemRelatorioVenda}" var="v">
			<tr><td>${v.empresa}</td><td>${v.origem}</td><td>${v.destino}</td><td>${v.tipoAplicacao}</td><td>${v.quantidade}</td><td>${v.tarifa}</td><td>${v.ticket}</td></tr>
		</c:forEach>
	</c:when><c:otherwise>
		<tr><th>Serviço</th><th>Empresa</th><th>Login</th><th>Venda</th><th>Viagem</th><th>Origem</th><th>Destino</th><th>Poltrona</th><th>Bilhete</th><th>Tarifa</th><th>Cliente</th><th>Celular</th><th>E-mail</th><th>Agência</th></tr>
		<c:forEach items="${sessao.dadosListagemRelatorioVenda}" var="v">
			<tr><td>${v.servico}</td><td>${v.empresa}</td><td>${v.loginUsuario}</td><td>${v.dtVenda}</td><td>${v.dtViagem}</td><td>${v.origem}</td><td>${v.destino}</td><td>${v.poltrona}</td>
				<td>${v.bilhete}</td><td>${v.tarifa}</td><td>${v.nomeComprador}</td><td>${v.celularComprador}</td><td>${v.emailComprador}</td><td>${v.tipoAplicacao}</td></tr>
		</c:forEach>
	</c:otherwise></c:choose>
	</table>
</body>
</html>
