/*
 * A promotions tab that lists only promotions whose status is "Encerrada", compared ignoring case.
 */
package androidx;

public class ClosedTab extends PromotionsTab {
    public String status() { return "Encerrada"; }
}
