<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Relatório de transações</title></head>
<body>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
	<h1>Relatório de transações</h1>
	<form action="${pageContext.request.contextPath}/v2/listarRelatorioTransacao" method="post">
		<input type="hidden" name="dto.source" value="ECOMMERCE">
		<label>Status <select name="dto.status"><option value="confirmada">Confirmadas</option><option value="todas">Todas (histórico)</option>
			<option value="negadoOperadora">Negadas pela operadora</option><option value="anulada">Anuladas</option><option value="negadoRisco">Negadas pelo risco</option></select></label>
		<label>Empresa <select name="dto.empresaId"><option value="">Todas</option>
			<c:forEach items="${sessao.lsEmpresasTotalbus}" var="e"><option value="${e.empresaId}">${e.nombempresa}</option></c:forEach></select></label>
		<label>Agência <select name="dto.puntoVentaId"><option value="">Todas</option>
			<c:forEach items="${sessao.lsPuntoVenta}" var="a"><option value="${a.puntoVentaId}">${a.nombPuntoVenta}</option></c:forEach></select></label>
		<label>De (dd/mm/aaaa) <input type="text" name="dto.dataInicio" required></label>
		<label>Até <input type="text" name="dto.dataFim" required></label>
		<button type="submit">Buscar</button>
	</form>
	<form action="${pageContext.request.contextPath}/v2/exportRelatorioTransacao" method="post">
		<select name="format"><option value="pdf">PDF</option><option value="xls">XLS</option></select>
		<button type="submit">Exportar</button>
	</form>
	<table border="1">
		<tr><th>Empresa</th><th>Data da venda</th><th>Data da viagem</th><th>Origem</th><th>Destino</th><th>Valor</th><th>Bilhete</th><th>Poltrona</th><th>Localizador</th>
			<th>Passageiro</th><th>E-mail</th><th>Autorização</th><th>NSU</th><th>NSU host</th><th>Cartão</th><th>Status</th><th>Motivo</th></tr>
		<c:forEach items="${sessao.lsRelatorioTransacaoBean}" var="b">
			<c:set var="v" value="${b.confirmacao.bloqueios[0].transacaoBean}"/>
			<tr><td>${b.pagamento.empresaId}</td><td>${empty b.fecmodif ? b.dataVenda : b.fecmodif}</td><td>${v.data}</td><td>${v.origem}</td><td>${v.destino}</td>
				<td>${b.pagamento.valorTransacao}</td><td>${v.boletoId}</td><td>${v.poltrona}</td><td>${b.confirmacao.localizador}</td><td>${b.pagamento.titular}</td>
				<td>${b.email.email}</td><td>${b.comprovante.pagamentoAutorizacao}</td><td>${b.comprovante.sitefNsu}</td><td>${b.comprovante.sitefNsuHost}</td>
				<td>${b.comprovante.cartao}</td><td>${b.status}</td><td>${empty b.message ? b.mensagem : b.message}</td></tr>
		</c:forEach>
	</table>
</body>
</html>
