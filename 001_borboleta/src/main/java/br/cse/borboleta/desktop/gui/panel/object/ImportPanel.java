package br.cse.borboleta.desktop.gui.panel.object;

import br.cse.borboleta.desktop.data.spec.BorboletaObject;
import br.cse.borboleta.desktop.exceptions.BorboletaDataBaseException;
import br.cse.borboleta.desktop.exceptions.BorboletaFileException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public abstract class ImportPanel extends ImportExportPanel {
    private static final long serialVersionUID = -9217187723052196475L;
	
    private static final String importString = "Importar";
    
    /**
     * The file chooser opens inside the constructor, so read() runs before a subclass's own field
     * initialisers. Cancelling leaves both lists empty.
     */
    public ImportPanel() {
    	super (importString, null, false);
    	
        // Attached here because null was passed to the superclass constructor.
        acaoButton.addActionListener(new ImportListener());
        JFileChooser fc = new JFileChooser();
        int returnVal = fc.showOpenDialog(this);
        
        if (returnVal == JFileChooser.APPROVE_OPTION) {
        	try {
                read(fc.getSelectedFile());
            } catch (Exception e) {
        		e.printStackTrace();
        		JOptionPane.showMessageDialog(this, e.toString(),
        				"Erro de arquivo", JOptionPane.ERROR_MESSAGE);
             }
        }
    }
    
    public abstract void read (File file) throws Exception; 
    public abstract void dbInsertUpdate (BorboletaObject object)
    throws BorboletaDataBaseException, BorboletaFileException;
    
    class ImportListener implements ActionListener {
    	public ImportListener() {
    	}
    	
     	// Envia o objeto para o banco de dados e remove a entrada
     	// para cada objeto que estiver listado como escolhido. 
        public void actionPerformed(ActionEvent e)
        {
        	int linha = 0;
        	
            try {
                desabilitaBotoes();
                // Runs from the last chosen row to the first, so exclui(linha) never shifts a
                // row still to be saved. On the first exception the loop stops: earlier items are
                // saved and moved back, and the rest stay chosen.
                linha = listObjetosEscolhidos.getSize()-1;
                for ( ; linha >= 0; linha--){
                    BorboletaObject object = (BorboletaObject)listObjetosEscolhidos.getElementAt(linha);
                    ImportPanel.this.dbInsertUpdate(object);
                    exclui(linha);
                }
                ajustaBotoes();
                JOptionPane.showMessageDialog(ImportPanel.this, "Os dados foram gravados com sucesso.");
            }
            catch(Exception ee) {
                System.out.println(ee.toString());
                ee.printStackTrace();
                ajustaBotoes();
                JOptionPane.showMessageDialog(ImportPanel.this,
                "A operação de atualização do banco de dados não pode ser completada. Um erro ocorreu.",
                "Erro de conexão com o banco de dados",
                JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
