/*
 * A lookup-table item that adds nothing to ItemTabela's id and description.
 */
package br.cse.borboleta.movel.data;

public class Exame extends ItemTabela {
}
