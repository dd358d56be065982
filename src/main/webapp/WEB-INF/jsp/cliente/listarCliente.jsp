<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt"%>
<c:set var="v2" value="${pageContext.request.contextPath}/v2"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Clientes</title></head>
<body>
	<p><a href="${v2}/">Início</a></p>
	<h1>Clientes</h1>
	<form action="${v2}/pesquisarClientes" method="post">
		<label>Nome <input type="text" name="pesquisaCliente.nome"></label>
		<label>E-mail <input type="text" name="pesquisaCliente.email"></label>
		<label>Documento <input type="text" name="pesquisaCliente.documento"></label>
		<label>Celular <input type="text" name="pesquisaCliente.celular"></label>
		<label>Telefone <input type="text" name="pesquisaCliente.telefone"></label>
		<label>Login <input type="text" name="pesquisaCliente.usuario"></label>
		<label>Senha <input type="text" name="pesquisaCliente.senha"></label>
		<label>Ativo <select name="pesquisaCliente.ativo"><option value="">Todos</option><option value="1">Sim</option><option value="0">Não</option></select></label>
		<label>Cadastro de <input type="text" name="pesquisaCliente.dataCadastroDe" placeholder="dd/mm/aaaa"></label>
		<label>até <input type="text" name="pesquisaCliente.dataCadastroAte" placeholder="dd/mm/aaaa"></label>
		<button type="submit">Pesquisar</button>
	</form>
	<p><a href="${v2}/excelRelatorioCliente">Exportar XLS</a> <a href="${v2}/PDFRelatorioCliente">Exportar PDF</a> (da última pesquisa)</p>
	<table border="1">
		<tr><th>Id</th><th>Nome</th><th>Sobrenome</th><th>E-mail</th><th>Documento</th><th>Celular</th><th>Telefone</th><th>Login</th><th>Ativo</th><th>Cadastro</th><th>Ações</th></tr>
		<c:forEach items="${lsClientesTotalbus}" var="cli">
			<tr><td>${cli.clienteId}</td><td>${cli.nombCliente}</td><td>${cli.apellidoPaterno}</td><td>${cli.descCorreo}</td><td>${cli.numIdentificaUno}</td>
				<td>${cli.numTelefono}</td><td>${cli.numTelefonodos}</td><td>${cli.login}</td><td>${cli.activo}</td><td><fmt:formatDate value="${cli.fecCadastro}" pattern="dd/MM/yyyy"/></td>
				<td><a class="json" href="${v2}/cliente?clienteId=${cli.idCriptografado}">Ver / editar</a>
					<a class="json" href="${v2}/cliente/carregarCompras?clienteId=${cli.clienteId}&amp;numIdentificaUno=${cli.numIdentificaUno}">Compras</a></td></tr>
		</c:forEach>
	</table>
	<h2>Editar cliente</h2>
	<form class="json" action="${v2}/cliente/editar" method="post">
		<input type="hidden" name="cliente.clienteId">
		<c:forTokens items="nome,apellidoPaterno,apellidoMaterno,email,documento,celular,telefone,dataNascimento,sexo,login,senha,activo,endereco,numero,complemento,bairro,cep,cidade,estado,pais" delims="," var="campo">
			<label>${campo} <input type="text" name="cliente.${campo}"></label>
		</c:forTokens>
		<button type="submit">Salvar</button>
	</form>
	<h2>Cancelar compra</h2>
	<form class="json" action="${v2}/cliente/cancelarCompras/" method="post">
		<label>Transação <input type="text" name="id"></label> <button type="submit">Cancelar</button>
	</form>
	<h2>E-mails</h2>
	<p><a class="json" href="${v2}/cliente/obterDadosEnvioDeEmail">Empresas e e-mails</a></p>
	<form class="json" action="${v2}/cliente/enviarEmailBpePorNUmeroOperacion" method="post">
		<c:forTokens items="empresaId,clienteId,numeroOperacion,nome,tipoOperacao,email" delims="," var="campo">
			<label>${campo} <input type="text" name="dto.${campo}"></label>
		</c:forTokens>
		<button type="submit">Reenviar e-mail da passagem</button>
	</form>
	<form class="json" action="${v2}/cliente/enviarEmailBpeCancelamento" method="post">
		<c:forTokens items="empresaId,clienteId,boletoId,nome,tipoOperacao,email" delims="," var="campo">
			<label>${campo} <input type="text" name="dto.${campo}"></label>
		</c:forTokens>
		<button type="submit">Enviar e-mail do cancelamento</button>
	</form>
	<h2>Resposta</h2>
	<pre id="resposta"></pre>
	<script>
		function mostrar(r) {
			return r.text().then(function (t) { document.getElementById('resposta').textContent = r.status + ' ' + t; return r.ok ? JSON.parse(t) : {}; });
		}
		document.querySelectorAll('a.json').forEach(function (a) { a.onclick = function (e) {
			e.preventDefault();
			fetch(a.href).then(mostrar).then(function (d) {
				if (Array.isArray(d) && Array.isArray(d[0])) d = Object.fromEntries(d);
				for (var k in d.cliente) { var f = document.getElementsByName('cliente.' + k)[0]; if (f) f.value = (k == 'senha' && !d.podeVisualizarSenha) || d.cliente[k] == null ? '' : d.cliente[k]; }
			});
		}; });
		document.querySelectorAll('form.json').forEach(function (f) { f.onsubmit = function (e) {
			e.preventDefault();
			fetch(f.action, {method: 'POST', body: new URLSearchParams(new FormData(f))}).then(mostrar);
		}; });
	</script>
</body>
</html>
