/*
 * Mutable record of one visit: scalar fields are written through setters, and its parts are kept
 * in Vectors created with the object. No method replaces those Vectors, so they are never null.
 * inicial is the only scalar field with a getter. The lists for profissionais, atividades,
 * exameFisico and the three media are returned directly, so callers add to them in place.
 * procedimentos and problemasNecessidades have no getter and are reached only through their add
 * methods.
 */
package br.cse.borboleta.movel.data;

import java.util.Date;
import java.util.Vector;

/**
 * Encontro domiciliar (visita): os campos que LerEncontroDomiciliar le e as listas das suas partes.
 */
public class EncontroDomiciliar {

	/**
	 * Until set, int fields stay at 0, booleans at false and strings at null.
	 */
	private int id;
	private Date data;
	private boolean inicial;
	/**
	 * Written only by setProfComAPD, which sets true, and setAPD, which sets false; no setter
	 * takes a value.
	 */
	private boolean profComAPD;
	private boolean reavaliacaoMedica;
	private boolean reavaliacaoEnfermagem;
	private boolean reavaliacaoFisio;
	private String retornoOutro;
	private boolean rotina;
	private boolean realizada;
	private String motivoNaoRealizacao;
	private String profissional1;
	private String profissional2;
	private String profissional3;
	private String observacao;
	private String outroProfissionalRetorno;
	private String anotacoes;
	private String anamnese;
	/**
	 * retornoAPD, tempoRetorno, altaAPD and organizacaoTrabalho are int codes stored without any
	 * range check.
	 */
	private int retornoAPD;
	private int tempoRetorno;
	private int altaAPD;
	private String outroRetorno;
	private boolean profissionalMedico;
	private boolean profissionalEnfermagem;
	private boolean profissionalEnfermeira;
	private boolean profissionalFisioterapia;
	private String profissionalOutro;
	private int organizacaoTrabalho;
	private Vector profissionais = new Vector();
	private Vector atividades = new Vector();
	private Vector exameFisico = new Vector();
	private Vector procedimentos = new Vector();
	private Vector problemasNecessidades = new Vector();
	/**
	 * audioList and imgList can be filled through their getters or through addAudio and addImg;
	 * videoList has only its getter.
	 */
	private Vector audioList = new Vector();
	private Vector imgList = new Vector();
	private Vector videoList = new Vector();

	public void setId(int id) {
		this.id = id;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public void setInicial(boolean inicial) {
		this.inicial = inicial;
	}

	public boolean getInicial() {
		return inicial;
	}

	/**
	 * Takes no argument and always sets true; setAPD sets the same field back to false.
	 */
	public void setProfComAPD() {
		profComAPD = true;
	}

	public void setAPD() {
		profComAPD = false;
	}

	public void setReavaliacaoMedica(boolean reavaliacaoMedica) {
		this.reavaliacaoMedica = reavaliacaoMedica;
	}

	public void setReavaliacaoEnfermagem(boolean reavaliacaoEnfermagem) {
		this.reavaliacaoEnfermagem = reavaliacaoEnfermagem;
	}

	public void setReavaliacaoFisio(boolean reavaliacaoFisio) {
		this.reavaliacaoFisio = reavaliacaoFisio;
	}

	public void setRetornoOutro(String retornoOutro) {
		this.retornoOutro = retornoOutro;
	}

	public void setRotina(boolean rotina) {
		this.rotina = rotina;
	}

	public void setRealizada(boolean realizada) {
		this.realizada = realizada;
	}

	public void setMotivoNaoRealizacao(String motivoNaoRealizacao) {
		this.motivoNaoRealizacao = motivoNaoRealizacao;
	}

	public void setProfissional1(String profissional1) {
		this.profissional1 = profissional1;
	}

	public void setProfissional2(String profissional2) {
		this.profissional2 = profissional2;
	}

	public void setProfissional3(String profissional3) {
		this.profissional3 = profissional3;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public void setOutroProfissionalRetorno(String outroProfissionalRetorno) {
		this.outroProfissionalRetorno = outroProfissionalRetorno;
	}

	public void setAnotacoes(String anotacoes) {
		this.anotacoes = anotacoes;
	}

	public void setAnamnese(String anamnese) {
		this.anamnese = anamnese;
	}

	public void setRetornoAPD(int retornoAPD) {
		this.retornoAPD = retornoAPD;
	}

	public void setTempoRetorno(int tempoRetorno) {
		this.tempoRetorno = tempoRetorno;
	}

	public void setAltaAPD(int altaAPD) {
		this.altaAPD = altaAPD;
	}

	public void setOutroRetorno(String outroRetorno) {
		this.outroRetorno = outroRetorno;
	}

	public void setProfissionalMedico(boolean profissionalMedico) {
		this.profissionalMedico = profissionalMedico;
	}

	public void setProfissionalEnfermagem(boolean profissionalEnfermagem) {
		this.profissionalEnfermagem = profissionalEnfermagem;
	}

	public void setProfissionalEnfermeira(boolean profissionalEnfermeira) {
		this.profissionalEnfermeira = profissionalEnfermeira;
	}

	public void setProfissionalFisioterapia(boolean profissionalFisioterapia) {
		this.profissionalFisioterapia = profissionalFisioterapia;
	}

	public void setProfissionalOutro(String profissionalOutro) {
		this.profissionalOutro = profissionalOutro;
	}

	public void setOrganizacaoTrabalho(int organizacaoTrabalho) {
		this.organizacaoTrabalho = organizacaoTrabalho;
	}

	public Vector getProfissionais() {
		return profissionais;
	}

	public Vector getAtividades() {
		return atividades;
	}

	public Vector getExameFisico() {
		return exameFisico;
	}

	public Vector getAudioList() {
		return audioList;
	}

	public Vector getImgList() {
		return imgList;
	}

	public Vector getVideoList() {
		return videoList;
	}

	/**
	 * procedimentos has no getter, so this method is the only way to add to it.
	 */
	public void addProcedimento(Procedimento procedimento) {
		procedimentos.addElement(procedimento);
	}

	/**
	 * The visit is not set on the added ProblemaNecessidade here; callers link it separately
	 * through setEncontroDomiciliar.
	 */
	public void addProblemaNecessidade(ProblemaNecessidade problemaNecessidade) {
		problemasNecessidades.addElement(problemaNecessidade);
	}

	public void addAudio(Audio audio) {
		audioList.addElement(audio);
	}

	public void addImg(Imagem imagem) {
		imgList.addElement(imagem);
	}
}
