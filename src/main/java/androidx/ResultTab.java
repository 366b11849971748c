/*
 * A promotions tab that lists only promotions whose status is "Resultado", compared ignoring case.
 */
package androidx;

public class ResultTab extends PromotionsTab {
    public String status() { return "Resultado"; }
}
