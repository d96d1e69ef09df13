/*
 * Table item type with no members of its own; LerTipoCuidado creates each one.
 */
package br.cse.borboleta.movel.data;

public class TipoCuidado extends ItemTabela {
}
