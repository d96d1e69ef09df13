package br.cse.borboleta.web.server;

import br.cse.borboleta.util.Util;
import br.cse.borboleta.web.servlet.IdentificationServlet;

import org.mortbay.http.handler.ResourceHandler;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.ServletHttpContext;

/**
 * Servidor web do programa borboleta
 * 
 */
public class Servidor {

	/**
	 * Starts Jetty on port 8090 with one context, /borboleta, serving static files from
	 * Util.DIRETORIO_BASE plus the identification servlet.
	 */
	public void inicia() throws Exception {

		// Criando Servidor jetty
		Server server = new Server();

		// Adiciona listener na porta 8090
		server.addListener(":8090");
		server.setTrace(true);

		// Criando contexto "/borboleta"
		ServletHttpContext context = new ServletHttpContext();
		context.setContextPath("/borboleta");

		// Setando o resource default
		context.setResourceBase(Util.DIRETORIO_BASE);
		context.addHandler(new ResourceHandler());

		// Adiciono servlet de identificacao ao contexto
		context.addServlet("Identification Servlet",
				"/identification.action", IdentificationServlet.class
						.getName());

		// Adiciono contexto ao servidor
		server.addContext(context);

		// Inicio servidor
		server.start();
	}

	/**
	 * Startup failures are only printed, not rethrown.
	 */
	public static void main(String[] args) {
		try {
			Servidor s = new Servidor();
			s.inicia();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
