<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>MGVI - Login</title></head>
<body>
	<h1>MGVI</h1>
	<c:if test="${not empty erro}"><p class="erro">${erro}</p></c:if>
	<form action="${pageContext.request.contextPath}/v1/logar" method="post">
		<label>Usuário <input type="text" name="login"></label>
		<label>Senha <input type="password" name="senha"></label>
		<button type="submit">Entrar</button>
	</form>
</body>
</html>
