<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="opcoes"><c:forEach items="${empresas}" var="e"><option value="${e.key}">${e.key} - ${e.value}</option></c:forEach></c:set>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Notificações do aplicativo</title></head>
<body>
	<p><a href="${ctx}/v2/">Início</a></p>
	<h1>Notificações do aplicativo</h1>
	<p>Fuso horário: ${fusoHorario}</p>
	<h2>Enviar agora</h2>
	<form action="${ctx}/v2/notificacaoApp" method="post">
		<label>Empresa <select name="notificacao.topico">${opcoes}</select></label>
		<label>Título <input type="text" name="notificacao.notificacao.notificacaoTitulo"></label>
		<label>Texto <input type="text" name="notificacao.notificacao.notificacaoTexto"></label>
		<button type="submit">Enviar</button>
	</form>
	<h2>Agendar</h2>
	<form action="${ctx}/v2/agendarNotificacaoApp" method="post">
		<label>Empresa <select name="notificacao.topico">${opcoes}</select></label>
		<label>Data e hora (${fusoHorario}) <input type="datetime-local" name="notificacao.dataHoraAgendamento"></label>
		<label>Título <input type="text" name="notificacao.notificacao.notificacaoTitulo"></label>
		<label>Texto <input type="text" name="notificacao.notificacao.notificacaoTexto"></label>
		<button type="submit">Agendar</button>
	</form>
	<h2>Agendadas</h2>
	<form action="${ctx}/v2/listarNotificacoesAgendadas" method="get">
		<label>Empresa <select name="identificadorEmpresa">${opcoes}</select></label>
		<button type="submit">Listar</button>
	</form>
	<form action="${ctx}/v2/deletarTopicoFirebase" method="post">
		<label>Empresa <select name="notificacao.identificadorEmpresa">${opcoes}</select></label>
		<label>Item <input type="text" name="notificacao.identificadorItem"></label>
		<button type="submit">Excluir</button>
	</form>
	<pre id="resposta"></pre>
	<script>
		document.querySelectorAll('form[method]').forEach(function (f) {
			f.onsubmit = function (e) {
				e.preventDefault();
				var dados = new URLSearchParams(new FormData(f));
				fetch(f.method == 'get' ? f.action + '?' + dados : f.action, f.method == 'get' ? {} : {method: 'POST', body: dados})
					.then(function (r) { return r.text(); })
					.then(function (t) { document.getElementById('resposta').textContent = t; });
			};
		});
	</script>
</body>
</html>
