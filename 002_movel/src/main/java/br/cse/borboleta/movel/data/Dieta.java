/*
 * A lookup-table item carrying only ItemTabela's id and description.
 */
package br.cse.borboleta.movel.data;

public class Dieta extends ItemTabela {
}
