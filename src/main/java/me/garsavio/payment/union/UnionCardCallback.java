/*
 * Receives card-list events: a request to add a card, or the chosen UnionCard.
 */
package me.garsavio.payment.union;

import me.garsavio.payment.order2.UnionCard;

public interface UnionCardCallback {
    void addUnionCardClicked();

    void unionCardSelected(UnionCard card);
}
