/*
 * Seeds user "ana" in the database and starts the Servidor once for the whole class. The tests
 * then post multipart forms with user, password and an XML file to identification.action. A
 * correct password stores the upload and replies with its name, which can be fetched back over
 * HTTP. A wrong password gives 401 and stores nothing.
 */
package br.cse.borboleta.web.server;

import static org.junit.Assert.assertEquals;

import br.cse.borboleta.desktop.databaseManager.DataBaseConnector;
import br.cse.borboleta.util.Util;

import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.sql.PreparedStatement;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServidorTest {
	private static final String URL_BASE = "http://localhost:8090/borboleta/";

	@BeforeClass
	public static void inicia() throws Exception {
		// REPLACE lets reruns reuse the same user row without a duplicate-key failure. The
		// password is hashed with SHA-256 inside the database.
		PreparedStatement pst = DataBaseConnector.getInstance().openConnection()
				.prepareStatement("REPLACE INTO usuarios VALUES (?, SHA2(?, 256))");
		pst.setString(1, "ana");
		pst.setString(2, "segredo");
		pst.executeUpdate();
		new Servidor().inicia();
	}

	private HttpURLConnection envia(String senha, String xml) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(URL_BASE + "identification.action").openConnection();
		con.setDoOutput(true);
		// The boundary XyZ must match the delimiters written in corpo, including the final
		// "--XyZ--".
		con.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
		String corpo = "--XyZ\r\nContent-Disposition: form-data; name=\"usuario\"\r\n\r\nana\r\n"
				+ "--XyZ\r\nContent-Disposition: form-data; name=\"senha\"\r\n\r\n" + senha + "\r\n"
				+ "--XyZ\r\nContent-Disposition: form-data; name=\"arquivo\"; filename=\"p.xml\"\r\n"
				+ "Content-Type: text/xml\r\n\r\n" + xml + "\r\n--XyZ--\r\n";
		OutputStream out = con.getOutputStream();
		out.write(corpo.getBytes("UTF-8"));
		out.close();
		return con;
	}

	@Test
	public void guardaEServeOUpload() throws Exception {
		HttpURLConnection con = envia("segredo", "<Pacientes/>");
		assertEquals(200, con.getResponseCode());
		// readUTF expects a two-byte length prefix before the name, so the server must write it
		// with writeUTF.
		String nome = new DataInputStream(con.getInputStream()).readUTF();
		assertEquals("<Pacientes/>", new String(Files.readAllBytes(new File(Util.DIRETORIO_BASE, nome).toPath()), "UTF-8"));
		HttpURLConnection get = (HttpURLConnection) new URL(URL_BASE + nome).openConnection();
		assertEquals("<Pacientes/>", new String(get.getInputStream().readAllBytes(), "UTF-8"));
	}

	@Test
	public void senhaErradaNaoGuarda() throws Exception {
		File diretorio = Util.getDiretorioUsuario("ana");
		// Files in ana's directory are counted before the rejected upload and compared after it.
		int antes = diretorio.list().length;
		assertEquals(401, envia("errada", "<Pacientes/>").getResponseCode());
		assertEquals(antes, diretorio.list().length);
	}
}
