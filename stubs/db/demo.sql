-- Demo data of the Oracle stand-in, for a run by hand. Dates are relative to today (SYSDATE).
-- @API_PORT@ is replaced by the API stand-in's port when the stand-ins start.

INSERT INTO CONSTANTE (CONSTANTE_ID, NOMBCONSTANTE, VALORCONSTANTE, ACTIVO) VALUES (1, 'URL_API', 'http://localhost:@API_PORT@/api[mgvi]', 1);
