<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Erro</title></head>
<body>
	<h1>Ocorreu um erro</h1>
	<p>Não foi possível concluir a operação.</p>
	<p><a href="${pageContext.request.contextPath}/v2/">Início</a></p>
</body>
</html>
