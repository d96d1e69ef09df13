/*
 * Table item type with no members of its own; LerProfissional creates one per XML item.
 */
package br.cse.borboleta.movel.data;

public class Profissional extends ItemTabela {
}
