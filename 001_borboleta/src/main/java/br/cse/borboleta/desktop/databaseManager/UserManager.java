/*
 * Checks a login against the usuarios table. The database hashes the given password with SHA2 at
 * 256 bits and compares the result with the stored value, so the plain password is only a query
 * parameter.
 */
package br.cse.borboleta.desktop.databaseManager;

import br.cse.borboleta.desktop.exceptions.BorboletaException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Usuarios do servidor web, na tabela usuarios (senha guardada como SHA2 de 256 bits).
 */
public class UserManager {

	public static boolean verificaUsuario(String usuario, String senha) throws SQLException, BorboletaException {
		PreparedStatement pst = DataBaseConnector.getInstance().openConnection()
				.prepareStatement("SELECT usuario FROM usuarios WHERE usuario = ? AND senha = SHA2(?, 256)");
		try {
			pst.setString(1, usuario);
			pst.setString(2, senha);
			// next() returns true only when some row matched both the user and the hashed
			// password. No match yields false.
			return pst.executeQuery().next();
		} finally {
			DataBaseManager.close(pst);
		}
	}
}
