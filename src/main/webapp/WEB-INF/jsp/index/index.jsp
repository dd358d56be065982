<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI</title></head>
<body>
	<h1>MGVI</h1>
	<ul>
		<li><a href="${pageContext.request.contextPath}/v2/dashboard">Dashboard</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarClientes">Clientes</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarPassageiro">Passageiros</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/preferenciaViagem">Preferências de viagem</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/notificacaoApp">Notificações do aplicativo</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarRelatorioCancelamento">Relatório de cancelamentos</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarRelatorioFinanceiro">Relatório financeiro</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarRelatorioPassagensCliente">Relatório de passagens por cliente</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarEmpresaRelatorioTaxa">Relatório de taxas</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarEmpresaRelatorioTaxaDetalhado">Relatório de taxas detalhado</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarRelatorioTransacao">Relatório de transações</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarEmpresaRelatorioVendaClasse">Relatório de vendas por classe</a></li>
		<li><a href="${pageContext.request.contextPath}/v2/listarEmpresaLinhaRelatorioVenda">Relatório de vendas</a></li>
	</ul>
	<p><a href="${pageContext.request.contextPath}/v1/logout">Sair</a></p>
</body>
</html>
