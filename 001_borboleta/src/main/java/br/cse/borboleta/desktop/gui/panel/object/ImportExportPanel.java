package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.Paciente;
import br.cse.borboleta.desktop.databaseManager.DataBaseConnector;
import br.cse.borboleta.desktop.databaseManager.DataBaseManager;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;
import br.cse.borboleta.desktop.gui.panel.spec.BorboletaPanel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Componente que implementa funcionalidade de escolha de elementos a serem
 * movidos de uma lista para outra.
 */
public class ImportExportPanel extends BorboletaPanel {
	
    private static final long serialVersionUID = 2088232386291705323L;
    
	/**
	 * Items move between the two models rather than being copied: an object removed from one list
	 * is added to the end of the other.
	 */
	protected JList listDisponivel;
    protected JList listEscolhidos;
    protected ImportExportListModel listObjetosDisponivel;
    protected ImportExportListModel listObjetosEscolhidos;
    
    protected static final String incluirString = "Incluir";
    protected static final String excluirString = "Excluir";
    protected JButton incluirButton;
    protected JButton excluirButton;
    protected JButton acaoButton;
    protected JPanel buttonPane;
    
    protected JLabel lblUsuario;
    protected JTextField usuario;
    
    /**
     * Construtor. Define um Layout Horizontal para os componentes do painel.
     *
     * @param acao - label com o texto para o botão principal.
     * @param actionListener - action listener que responda ao clique no botão
     *                         principal.
     */
    public ImportExportPanel(String acao, ActionListener actionListener, boolean mostraUsuario) {
        
        // Horizontal layout places the available list, the button column and the chosen list from
        // left to right, in the order they are added below.
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        // adiciona uma borda em volta do painel.
    	setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        
        // Create the list models.
        listObjetosDisponivel = new ImportExportListModel();
        
        //Cria a lista com os componentes disponíveis.
        listDisponivel = new JList(listObjetosDisponivel);
        listDisponivel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // The model is still empty here, so rows filled in later by read() start with no
        // selection.
        listDisponivel.setSelectedIndex(0);
        listDisponivel.setVisibleRowCount(5);
        JScrollPane listScrollPaneDisponivel = new JScrollPane(listDisponivel);
        
        //Create the list of chosen components and its scroll pane.
        listObjetosEscolhidos = new ImportExportListModel();
      
        // create list for chosen items
        listEscolhidos = new JList(listObjetosEscolhidos);
        listEscolhidos.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        listEscolhidos.setVisibleRowCount(5);
        JScrollPane listScrollPaneEscolhidos = new JScrollPane(listEscolhidos);
        
        //Create action button panel    
        ImageIcon iconExcluir = new ImageIcon(getClass().getResource("/imagens/seta_esquerda.gif"), "Excluir");
        excluirButton = new JButton(iconExcluir);
        excluirButton.addActionListener(new ExcluirListener());
        
        ImageIcon iconIncluir = new ImageIcon(getClass().getResource("/imagens/seta_direita.gif"), "Incluir");
        incluirButton = new JButton(iconIncluir);
        incluirButton.setActionCommand(incluirString);
        incluirButton.addActionListener(new IncluirListener());
        
        // The label doubles as the action command, so a listener passed in can tell this button
        // apart through getActionCommand().
        acaoButton = new JButton(acao);
        acaoButton.setEnabled(true);
        acaoButton.setActionCommand(acao);
        
        // A null listener is allowed; ImportPanel passes null and attaches its own listener after
        // this constructor returns.
        if ( null != actionListener ) {
        	acaoButton.addActionListener(actionListener);
        }
        
        buttonPane = new JPanel();
        buttonPane.setLayout(new BoxLayout(buttonPane,BoxLayout.Y_AXIS));
        buttonPane.add(incluirButton);
        buttonPane.add(excluirButton);
        buttonPane.add(acaoButton);
        
        buttonPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        
        //Adds the available list, the button panel and the chosen list
        add(listScrollPaneDisponivel);    
        add(buttonPane);
        add(listScrollPaneEscolhidos);
        
        // lblUsuario and usuario exist only when mostraUsuario is true; otherwise they stay null,
        // and setUsuario and usuarioValido must not be called.
        if (mostraUsuario) {
        	lblUsuario = new JLabel("Exportar para:");
        	usuario = new JTextField("");
        	
        	buttonPane.add(lblUsuario);
        	
        	// Caps the text field at 200x30 so the vertical BoxLayout of buttonPane does not
        	// stretch it to fill the column.
        	Dimension dim = new Dimension(200, 30);
        	usuario.setMaximumSize(dim);
        	buttonPane.add(usuario);
        }
    }
    
    /**
     * Ajusta o estado dos botões conforme o número de elementos que cada uma das
     * listas contenha.
     */
    protected void ajustaBotoes() {
        // Each button is enabled only while its source list has items; the action needs at least
        // one chosen item.
        incluirButton.setEnabled(listObjetosDisponivel.getSize() != 0 );
        excluirButton.setEnabled(listObjetosEscolhidos.getSize() != 0 );
        acaoButton.setEnabled(listObjetosEscolhidos.getSize() != 0 );
    }
    
    /**
     * Realiza a operação de incluir o elemento. Remove-o da lista de disponíveis
     * e adiciona-o à lista de escolhidos. Caso o elemento seja um Paciente,
     * registra-o na base como escolhido.
     *
     * @param index - número da linha no objeto listDisponivel a ser incluído.
     */
    protected void inclui(int index) {
        // index must be a valid row of the available list, or getElementAt throws
        // IndexOutOfBoundsException.
        Object object = listObjetosDisponivel.getElementAt(index);
        
        //Remove da lista disponível
        listObjetosDisponivel.remove(index);
        
        //Adiciona à lista de escolhidos
        listObjetosEscolhidos.addElement(object);

        // Seleciona a linha após aquela que está sendo incluída.
        if (listObjetosDisponivel.getSize() != 0) {
            // After the removal, index already points at the next row. If the last row was
            // removed, index equals the new size and steps back one. Example: size 3, remove 2, so
            // size 2 and row 1 is selected.
            if (index == listObjetosDisponivel.getSize()) {
                //remove a última linha da lista
                index--;
            }
            listDisponivel.setSelectedIndex(index);
            listDisponivel.ensureIndexIsVisible(index);
        }
        
        // Se o objeto for um Paciente registra-o na base como escolhido.
        if (object instanceof Paciente) {
            try {
                ExportPacientePanel.dbInsertUpdateEscolhidos((Paciente) object); 
            }
            catch(Exception ee) {
                System.out.println(ee.toString());
                ee.printStackTrace();
                JOptionPane.showMessageDialog(this,
                    "A operação de atualização do banco de dados não pode ser completada. Um erro ocorreu.",
                    "Erro de conexão com o banco de dados",
                    JOptionPane.ERROR_MESSAGE);
            }
        }
        
        ajustaBotoes();
    }
    
    /**
     * Always takes row 0 until the list is empty; each Paciente is recorded separately, so a
     * database error shows one dialog per item.
     */
    public void selecionaTodos() {
    	while ( listObjetosDisponivel.getSize() > 0 ) {
    		inclui(0);
    	}
    }
    
    /**
     * Realiza a operação de excluir o(s) objeto(s) escolhido(s) e movê-lo/os
     * para a lista original de disponíveis.
     *
     * @param index - número da linha a ser excluída do objeto listEscolhido.
     * @throws BorboletaDataBaseException Em caso de problema com a conexão ao banco.
     */
    protected void exclui(int index) throws BorboletaDataBaseException  {
        // The item moves back to the available list before the database delete, so a failed delete
        // leaves it moved with the exception propagated.
        Object object = listObjetosEscolhidos.getElementAt(index);
        listObjetosEscolhidos.remove(index);
        listObjetosDisponivel.addElement(object);

        if (listObjetosEscolhidos.getSize() != 0) {
            if (index == listObjetosEscolhidos.getSize()) {
                //remove a última linha da lista
                index--;
            }
            listEscolhidos.setSelectedIndex(index);
            listEscolhidos.ensureIndexIsVisible(index);
        }
        
        // Se o objeto for um Paciente remove-o da tabela de escolhidos.
        if (object instanceof Paciente) {
        	Paciente paciente = (Paciente) object;
            Connection connection = null;
            try {
            	connection = DataBaseConnector.getInstance().openConnection();
             
            	// Removes the patient's row from cadastroEscolhido, matched on Q1 sent as a
            	// string.
            	PreparedStatement stmt = connection.prepareStatement("DELETE FROM cadastroEscolhido WHERE Q1 = ?");
            	stmt.setString(1, String.valueOf(paciente.getQ1()));
            	stmt.execute();
            }
            catch (BorboletaFileException bfe) {
            	throw new BorboletaDataBaseException("Não foi possível conectar-se ao banco de dados.\n" +  bfe.toString());        	
            }
            catch(SQLException sqle) {
            	throw new BorboletaDataBaseException("Ocorreu um erro de comunicação com o banco de dados.\n" + sqle.toString());
            }
            finally {
            	// connection is still null here if openConnection threw.
            	DataBaseManager.close (connection);
            }        	
        }
        
        ajustaBotoes();
    }
    
    class IncluirListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            int[] indexes = listDisponivel.getSelectedIndices();
            //Para evitar problemas com os índices a operação deve ser feita do maior
            //valor para o menor.
            Arrays.sort(indexes);
            // Works from the highest index down so that each removal does not shift rows still to
            // be moved. Example: with {1, 3} selected, removing 1 first would turn row 3 into row
            // 2.
            for (int x = indexes.length-1; x >= 0; x--) {
                inclui(indexes[x]);
            }
        }
    }
    
    class ExcluirListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            int[] indexes = listEscolhidos.getSelectedIndices();
            //Para evitar problemas com os índices a operação deve ser feita do maior
            //valor para o menor.
            Arrays.sort(indexes);
            for (int x = indexes.length-1; x >= 0; x--) {
            	try {
            		exclui(indexes[x]);
            	} catch (BorboletaDataBaseException e1) {
            		e1.printStackTrace();
            		JOptionPane.showMessageDialog(ImportExportPanel.this,
            				"A operação de atualização do banco de dados não pode ser completada. Um erro ocorreu.",
            				"Erro de conexão com o banco de dados",
            				JOptionPane.ERROR_MESSAGE);
            	}
            }
        }
    }
    
    /**
     * Used while ImportListener is saving; ajustaBotoes restores the buttons afterwards.
     */
    protected void desabilitaBotoes() {
        incluirButton.setEnabled(false);
        excluirButton.setEnabled(false);
        acaoButton.setEnabled(false);
    }
    
    
    protected void setUsuario(String usuario) {
    	this.usuario.setText(usuario);
    }
    
    /**
     * Any non-empty text counts, including spaces only.
     */
    protected boolean usuarioValido() {
    	if ( usuario.getText().length() > 0) {
    		return true;
    	}
    	
    	return false;
    }
    
    /**
     * List model backed by an ArrayList. Each change fires the matching event so that the JList
     * refreshes.
     */
    class ImportExportListModel extends AbstractListModel {
		private static final long serialVersionUID = 1L;
		private List dados = new ArrayList();

        public void add(Object obj) {
            // The size is read before adding, so the event names the new row's position.
            int index = getSize();
            dados.add(obj);
            fireIntervalAdded(this, index, index);
        }
        
        public void addElement(Object obj) {
            add(obj);
        }
        
        public void add(int index, Object obj) {
            dados.add(index, obj);
            fireIntervalAdded(this, index, index);
        }

        public void addAll(Collection col) {
            int index = getSize();
            dados.addAll(col);
            if (!col.isEmpty())
                fireIntervalAdded(this,index,getSize()-1);
        }
        
        public void clear(){
            // Computed before clear; an empty list gives -1, and then no event is fired.
            int index = getSize() - 1;
            dados.clear();
            if(index >= 0)
                fireIntervalRemoved(this, 0, index);
        }
        
        /**
         * The event is fired after the row is gone, as the listeners expect.
         */
        public Object remove(int index) {
            Object rv = dados.get(index);
            dados.remove(index);
            fireIntervalRemoved(this, index, index);
            return rv;
        }
        
        public Object getElementAt(int index) {
            return dados.get(index);
        }
        
        public int getSize() {
            return dados.size();
        }
        
        public List getList(){
            // Read-only view: later changes to the model still show through it.
            return Collections.unmodifiableList(dados);
        }
    }
    
}
