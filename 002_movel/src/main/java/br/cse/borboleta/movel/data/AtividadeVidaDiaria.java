/*
 * A lookup-table item with only ItemTabela's id and description, under its own type.
 */
package br.cse.borboleta.movel.data;

public class AtividadeVidaDiaria extends ItemTabela {
}
