/*
 * Table item type that adds nothing to ItemTabela; LerProcedimento creates each one.
 */
package br.cse.borboleta.movel.data;

public class Procedimento extends ItemTabela {
}
