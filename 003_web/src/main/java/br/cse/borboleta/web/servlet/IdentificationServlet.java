/*
 * Handles multipart uploads sent by GET or POST. It reads the "usuario" and "senha" form fields
 * and checks them with UserManager.verificaUsuario, then saves each uploaded file into a per-user
 * directory under the servlet context's real root. On success it replies with a writeUTF string
 * "usuario/filename" naming the last file saved. Failures get a plain-text message with status 401
 * or 500.
 */
package br.cse.borboleta.web.servlet;

import br.cse.borboleta.desktop.databaseManager.UserManager;
import br.cse.borboleta.desktop.exceptions.BorboletaException;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class IdentificationServlet extends HttpServlet {
	
	private static final String PREFIXO_PACIENTE = "paciente";
	
	private static final long serialVersionUID = 1L;

	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
	}

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {

		criaXMLPaciente(request, response);

	}

	private void criaXMLPaciente(HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		// A request that is not multipart returns here without writing anything, so the client
		// receives an empty default response.
		if (!ServletFileUpload.isMultipartContent(request)) {
			return;
		}

		FileItemFactory factory = new DiskFileItemFactory();
		ServletFileUpload upload = new ServletFileUpload(factory);

		File file = null;
		
		try {
			String usuario = null;
			String senha = null;

			// File parts are held back and only written once the credentials pass, since the form
			// fields may come after the files in the body.
			List<FileItem> arquivos = new ArrayList<FileItem>();
			List<FileItem> items = upload.parseRequest(request);
			for (FileItem item:items) {
				if (item.isFormField()) {
					if (item.getFieldName().equals("usuario")) {
						usuario = item.getString();
					} else if (item.getFieldName().equals("senha")) {
						senha = item.getString();
					}
				} else {
					arquivos.add(item);
				}
			}
			
			if (!UserManager.verificaUsuario(usuario, senha)) {
				response.getWriter().write("Usuario/senha invalido");
				response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
				return;
			}
			
			for (FileItem arquivo : arquivos) {
				// Each part gets its own new file, so after the loop file refers only to the last
				// one, which is the one named in the reply.
				file = criaArquivo(usuario);
				arquivo.write(file);
			}
			
			// A request with no file parts leaves file null and is routed to the "XML nao foi
			// recebido" branch.
			if (file == null) {
				throw new EOFException();
			}
			DataOutputStream dos = new DataOutputStream(response.getOutputStream());
			// writeUTF puts a two-byte length before the string, so the client must read it the
			// same way.
			dos.writeUTF(usuario+"/"+file.getName());
			dos.close();			
		} catch (SQLException e) {
			response.getWriter().write("Erro acessando banco de dados : " + e.getMessage());
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			e.printStackTrace();
		} catch (BorboletaException e) {
			response.getWriter().write("Erro acessando banco de dados : " + e.getMessage());
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			e.printStackTrace();
		} catch (EOFException e) {
			response.getWriter().write("XML nao foi recebido");
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			if (file != null) {
				file.delete();
			}
		} catch (Exception e) {
			
			response.getWriter().write("Erro salvando arquivo :" + e.getMessage());
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			e.printStackTrace();
			if (file != null) {
				file.delete();
			}
		}
	}
	
	private File criaArquivo(String usuario) throws IOException {
		File base = new File(this.getServletContext().getRealPath("/")).getCanonicalFile();
		// Canonical paths resolve "..", so a usuario such as "../x" lands outside base and is
		// rejected below. A null usuario becomes the directory "null".
		File diretorio = new File(base, String.valueOf(usuario)).getCanonicalFile();
		// The separator suffix stops a sibling such as "/app2" from passing as a child of "/app".
		if (!diretorio.equals(base)
				&& !diretorio.getPath().startsWith(base.getPath() + File.separator)) {
			throw new IOException("Usuario invalido");
		}
		diretorio.mkdirs();
		
		// mkdirs must run first because createTempFile needs an existing directory. The name is
		// made unique, in the form paciente_<digits>.xml.
		return File.createTempFile(PREFIXO_PACIENTE + "_", ".xml", diretorio);
	}


}
